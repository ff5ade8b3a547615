// Part of the server stand-in: goods, orders, coupons, machines, allies, allotments, rankings,
// notices and videos, each worked out from the in-memory data.
package com.ju.alliance.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.ju.alliance.server.Endpoints.find;
import static com.ju.alliance.server.Endpoints.inRange;
import static com.ju.alliance.server.Endpoints.monthIfNoRange;
import static com.ju.alliance.server.Endpoints.now;
import static com.ju.alliance.server.Endpoints.param;
import static com.ju.alliance.server.Endpoints.str;

final class EndpointsTrade {

    private EndpointsTrade() {
    }

    static void register(StandInServer s) {
        // goods and orders
        s.endpoints.put("app_astrictController/queryMachine", (p, me) ->
                rows(s, "goods", g -> str(g, "dictType").equals(param(p, "type"))));
        s.endpoints.put("app_astrictController/queryordertype", (p, me) -> s.table("payTypes"));
        s.endpoints.put("app_astrictController/queryaccount", (p, me) -> s.db.get("companyAccount"));
        s.endpoints.put("app_astrictController/queryOrder", (p, me) -> {
            String status = param(p, "status");
            List<JsonObject> mine = rows(s, "orders", o -> str(o, "owner").equals(me)
                    && (status.isEmpty() || status.equals("0") || str(o, "orderStatus").equals(status)));
            return page(newestFirst(mine, "createTime"), param(p, "currentPage"), param(p, "pageSize"));
        });
        s.endpoints.put("app_astrictController/order", (p, me) -> order(s, p, me));
        s.endpoints.put("app_vouche/query_vouche", (p, me) -> {
            String type = param(p, "type");
            JsonArray out = new JsonArray();
            for (JsonObject c : rows(s, "coupons", c -> str(c, "owner").equals(me))) {
                JsonObject coupon = c.deepCopy();
                coupon.addProperty("rewardType", couponState(c));
                if (type.isEmpty() || type.equals("0") || type.equals(couponState(c))) out.add(coupon);
            }
            return out;
        });

        // allies and allotments
        s.endpoints.put("app_allot/queryAlly", (p, me) -> {
            String q = param(p, "customerName");
            JsonArray out = new JsonArray();
            for (JsonObject ally : allies(s, me)) {
                if (!q.isEmpty() && !str(ally, "readName").contains(q) && !q.equals(str(ally, "activationCode"))
                        && !q.equals(str(ally, "customerNo")) && !q.equals(str(ally, "phone"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("customerNo", str(ally, "customerNo"));
                row.addProperty("customerName", name(ally));
                out.add(row);
            }
            return out;
        });
        s.endpoints.put("app_takeInfoController/queryally", (p, me) -> {
            String allyType = param(p, "allyType");
            JsonArray out = new JsonArray();
            for (JsonObject ally : allies(s, me)) {
                if (!allyType.isEmpty() && !allyType.equals(str(ally, "idCardStatus"))) continue;
                String no = str(ally, "customerNo");
                JsonObject row = new JsonObject();
                row.addProperty("customerNo", no);
                row.addProperty("customerName", name(ally));
                row.addProperty("readName", str(ally, "readName"));
                row.addProperty("phone", str(ally, "phone"));
                row.addProperty("grade", str(ally, "grade"));
                row.addProperty("idcardstatus", str(ally, "idCardStatus"));
                boolean bought = rows(s, "orders", o -> str(o, "owner").equals(no) && !str(o, "orderStatus").equals("1")).size() > 0;
                row.addProperty("purchase", bought ? "1" : "0");
                out.add(row);
            }
            return out;
        });
        s.endpoints.put("app_allot/saveOwner", (p, me) -> allot(s, p, me));
        s.endpoints.put("app_allot/queryAllyDetail", (p, me) -> {
            boolean received = param(p, "type").equals("1");
            String b = param(p, "beginTime"), e = param(p, "endTime");
            JsonArray out = new JsonArray();
            for (JsonObject a : newestFirst(rows(s, "allotments", a -> true), "createTime")) {
                if (!str(a, received ? "to" : "from").equals(me) || !inRange(str(a, "createTime"), b, e)) continue;
                JsonObject row = a.deepCopy();
                JsonObject other = find(s, "users", "customerNo", str(a, received ? "from" : "to"));
                row.addProperty("customerName", other == null ? "" : name(other));
                out.add(row);
            }
            return out;
        });

        // machines, merchants and figures
        s.endpoints.put("app_rewardhistory/machineinfos", (p, me) -> {
            String status = param(p, "status");
            JsonArray out = new JsonArray();
            for (JsonObject m : rows(s, "machines", m -> str(m, "owner").equals(me) && (status.isEmpty() || str(m, "activated").equals(status)))) {
                JsonObject row = m.deepCopy();
                row.addProperty("pay_sum", sum(tradesOf(s, Arrays.asList(str(m, "sn_no")), "", "")).toPlainString());
                out.add(row);
            }
            return out;
        });
        s.endpoints.put("app_rewardhistory/machineinfoDetail", (p, me) -> {
            String who = param(p, "customerNo").isEmpty() ? me : param(p, "customerNo");
            monthIfNoRange(p);
            JsonArray out = new JsonArray();
            for (JsonObject t : newestFirst(tradesOf(s, sns(s, Arrays.asList(who)), param(p, "beginTime"), param(p, "endTime")), "paytime")) {
                JsonObject row = new JsonObject();
                row.addProperty("sellername", str(find(s, "machines", "sn_no", str(t, "sn_no")), "seller_name"));
                row.addProperty("payamt", str(t, "payamt"));
                row.addProperty("paytime", str(t, "paytime"));
                row.addProperty("paytype", str(t, "paytype"));
                out.add(row);
            }
            return out;
        });
        s.endpoints.put("app_rewardhistory/machineinfo", (p, me) -> figures(s, p, me));
        s.endpoints.put("app_login/GetRanking", (p, me) -> {
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String prefix = param(p, "type").equals("activate") ? day : day.substring(0, 7);
            List<JsonObject> ranking = new ArrayList<>();
            for (JsonObject u : rows(s, "users", u -> true)) {
                int n = rows(s, "machines", m -> str(m, "owner").equals(str(u, "customerNo")) && str(m, "activated").equals("1")
                        && str(m, "qpos_activate_time").startsWith(prefix)).size();
                JsonObject row = new JsonObject();
                row.addProperty("readName", name(u));
                row.addProperty("rewardAmt", String.valueOf(n));
                ranking.add(row);
            }
            ranking.sort(Comparator.comparing((JsonObject r) -> Integer.parseInt(str(r, "rewardAmt"))).reversed());
            return ranking;
        });

        // notices and videos
        s.endpoints.put("app_login/AppGetInform", (p, me) -> newestFirst(rows(s, "notices", n -> true), "createTime"));
        s.endpoints.put("app_chardDate/getvideo", (p, me) ->
                rows(s, "videos", v -> param(p, "type").isEmpty() || str(v, "type").equals(param(p, "type"))));
    }

    /** Places an order: checks goods, count, pay type and coupons, books coupons and earnings. */
    private static Object order(StandInServer s, Map<String, String> p, String me) {
        JsonObject goods = find(s, "goods", "dictId", param(p, "machineType"));
        if (goods == null) throw new StandInServer.Fail("商品不存在");
        int count = Integer.parseInt(param(p, "count").isEmpty() ? "0" : param(p, "count"));
        if (count < Integer.parseInt(str(goods, "astrictMinno")) || count > Integer.parseInt(str(goods, "astrictMaxno"))) {
            throw new StandInServer.Fail("起订量" + str(goods, "astrictMinno") + "台,最多不超过" + str(goods, "astrictMaxno") + "台");
        }
        String payType = param(p, "payType");
        if (find(s, "payTypes", "order_key", payType) == null) throw new StandInServer.Fail("请选择支付方式");
        if (param(p, "address").isEmpty()) throw new StandInServer.Fail("请选择收货地址");
        BigDecimal total = new BigDecimal(str(goods, "temp2")).multiply(new BigDecimal(count));
        List<JsonObject> coupons = new ArrayList<>();
        BigDecimal couponAmt = BigDecimal.ZERO;
        for (String id : param(p, "voucher").split("-")) {
            if (id.isEmpty()) continue;
            JsonObject c = find(s, "coupons", "id", id);
            if (c == null || !str(c, "owner").equals(me) || !couponState(c).equals("1")) throw new StandInServer.Fail("代金券不可用");
            coupons.add(c);
            couponAmt = couponAmt.add(new BigDecimal(str(c, "payamt")));
        }
        if (coupons.size() > count) throw new StandInServer.Fail("代金券不能大于购买机器数量");
        BigDecimal due = total.subtract(couponAmt);
        if (due.signum() < 0) throw new StandInServer.Fail("代金券不能大于机器金额");
        if (payType.equals("cash_coupon") && due.signum() != 0) throw new StandInServer.Fail("金额不匹配,请选择其他方式支付");
        boolean paid = payType.equals("cash_coupon") || payType.equals("depsoit_rate");
        String now = now(), orderNo = "D" + now.replaceAll("\\D", "") + String.format("%03d", s.table("orders").size() + 1);
        if (payType.equals("depsoit_rate")) spendEarnings(s, p, me, due, orderNo, now);
        for (JsonObject c : coupons) {
            c.addProperty("status", "3");
            c.addProperty("usedOrder", orderNo);
            c.addProperty("updateTime", now);
        }
        JsonObject o = new JsonObject();
        o.addProperty("owner", me);
        o.addProperty("remark", orderNo);
        o.addProperty("info", str(goods, "info"));
        o.addProperty("url", param(p, "url").isEmpty() ? str(goods, "imgurl") : param(p, "url"));
        o.addProperty("machineType", str(goods, "dictId"));
        o.addProperty("machineNo", String.valueOf(count));
        o.addProperty("temp1", param(p, "address"));
        o.addProperty("takeOper", param(p, "customerName"));
        o.addProperty("takePhone", param(p, "takePhone"));
        o.addProperty("temp2", due.setScale(2).toPlainString());
        o.addProperty("temp4", couponAmt.setScale(2).toPlainString());
        o.addProperty("payType", payType);
        o.addProperty("orderStatus", paid ? "2" : "1");
        o.addProperty("payStatus", paid ? "1" : "0");
        o.addProperty("note", param(p, "remark"));
        o.addProperty("createTime", now);
        s.table("orders").add(o);
        if (paid) return null;
        if (payType.equals("SDK_PAY")) return wechatPay(s, orderNo);
        JsonObject transfer = new JsonObject();
        transfer.addProperty("remark", orderNo);
        transfer.addProperty("temp2", str(o, "temp2"));
        return transfer;
    }

    /**
     * Paying from earnings: refused when the available earnings (app_withdrawController/earnings)
     * are short, else taken out of them as a withdrawal row that names the order.
     */
    private static void spendEarnings(StandInServer s, Map<String, String> p, String me, BigDecimal amount, String orderNo, String now) {
        JsonObject earnings = (JsonObject) s.endpoints.get("app_withdrawController/earnings").handle(p, me);
        if (new BigDecimal(earnings.get("rewardavailablealllast").getAsString()).compareTo(amount) < 0) {
            throw new StandInServer.Fail("可用收益不足");
        }
        int id = 0;
        for (JsonObject w : rows(s, "withdrawals", w -> true)) id = Math.max(id, Integer.parseInt(str(w, "id")));
        JsonObject spent = new JsonObject();
        spent.addProperty("id", String.valueOf(id + 1));
        spent.addProperty("customerNo", me);
        spent.addProperty("type", "depsoit_rate");
        spent.addProperty("amount", amount.doubleValue());
        spent.addProperty("remitAmount", amount.setScale(2).toPlainString());
        spent.addProperty("bankAccountName", str(find(s, "users", "customerNo", me), "readName"));
        spent.addProperty("bankAccountNo", orderNo);
        spent.addProperty("openBankName", "订单支付");
        spent.addProperty("createTime", now);
        spent.addProperty("failReason", "");
        s.table("withdrawals").add(spent);
    }

    /** The app's WeChat payment parameters for an order (the prepay id stands for WeChat's). */
    private static JsonObject wechatPay(StandInServer s, String orderNo) {
        JsonObject w = s.db.getAsJsonObject("wechat");
        JsonObject r = new JsonObject();
        r.addProperty("appid", str(w, "appid"));
        r.addProperty("partnerid", str(w, "partnerid"));
        r.addProperty("prepayid", "wx" + orderNo);
        r.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        r.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        String signed = "appid=" + str(r, "appid") + "&noncestr=" + str(r, "noncestr") + "&package=Sign=WXPay&partnerid="
                + str(r, "partnerid") + "&prepayid=" + str(r, "prepayid") + "&timestamp=" + str(r, "timestamp") + "&key=" + str(w, "key");
        try {
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8"))) sign.append(String.format("%02X", b & 0xff));
            r.addProperty("sign", sign.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return r;
    }

    /** Moves unactivated machines of the caller to one of the caller's allies and records it. */
    private static Object allot(StandInServer s, Map<String, String> p, String me) {
        JsonObject ally = find(s, "users", "customerNo", param(p, "lowerNo"));
        if (ally == null || !str(ally, "higherLevel").equals(me)) throw new StandInServer.Fail("只能调拨给自己的盟友");
        List<String> sns = Arrays.asList(param(p, "snNos").split(","));
        if (!String.valueOf(sns.size()).equals(param(p, "number"))) throw new StandInServer.Fail("调拨数量与机具不符");
        List<JsonObject> machines = new ArrayList<>();
        for (String sn : sns) {
            JsonObject m = find(s, "machines", "sn_no", sn);
            if (m == null || !str(m, "owner").equals(me) || str(m, "activated").equals("1")) {
                throw new StandInServer.Fail("机具" + sn + "不可调拨");
            }
            machines.add(m);
        }
        for (JsonObject m : machines) m.addProperty("owner", str(ally, "customerNo"));
        JsonObject address = null;
        if (s.db.has("addresses")) {
            for (JsonObject a : rows(s, "addresses", a -> str(a, "customerNo").equals(str(ally, "customerNo")) && str(a, "status").equals("1"))) {
                address = a;
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("from", me);
        a.addProperty("to", str(ally, "customerNo"));
        a.addProperty("snNos", String.join(",", sns));
        a.addProperty("takeOper", address == null ? name(ally) : str(address, "takeOperator"));
        a.addProperty("takePhone", address == null ? str(ally, "phone") : str(address, "takePhone"));
        a.addProperty("takeAddress", address == null ? "" : str(address, "takeAddress"));
        a.addProperty("createTime", now());
        s.table("allotments").add(a);
        JsonObject result = new JsonObject();
        result.addProperty("takeoper", str(a, "takeOper"));
        result.addProperty("takephone", str(a, "takePhone"));
        result.addProperty("takeaddress", str(a, "takeAddress"));
        return result;
    }

    /**
     * The figures of a customer (the caller when none is named) and the allies below, in the range:
     * allies and new allies, machines, activations, and trade sums of own and allies' machines.
     */
    private static JsonObject figures(StandInServer s, Map<String, String> p, String me) {
        String who = param(p, "customerNo").isEmpty() ? me : param(p, "customerNo");
        String b = param(p, "beginTime"), e = param(p, "endTime");
        List<String> allyNos = new ArrayList<>();
        int newAllies = 0;
        for (JsonObject ally : allies(s, who)) {
            allyNos.add(str(ally, "customerNo"));
            if (inRange(str(ally, "createTime"), b, e)) newAllies++;
        }
        List<String> team = new ArrayList<>(allyNos);
        team.add(who);
        int machines = 0, activatedAll = 0, activatedMine = 0, activatedAllies = 0;
        for (JsonObject m : rows(s, "machines", m -> true)) {
            boolean mine = str(m, "owner").equals(who), ally = allyNos.contains(str(m, "owner"));
            if (!mine && !ally) continue;
            machines++;
            if (!str(m, "activated").equals("1")) continue;
            activatedAll++;
            if (!inRange(str(m, "qpos_activate_time"), b, e)) continue;
            if (mine) activatedMine++;
            else activatedAllies++;
        }
        BigDecimal paySum = sum(tradesOf(s, sns(s, Arrays.asList(who)), b, e));
        BigDecimal paySumAllies = sum(tradesOf(s, sns(s, allyNos), b, e));
        JsonObject r = new JsonObject();
        for (String suffix : new String[]{"", "2"}) {
            r.addProperty("leagueno" + suffix, allyNos.size());
            r.addProperty("machineno" + suffix, machines);
            r.addProperty("activatemachine" + suffix, activatedMine + activatedAllies);
            r.addProperty("allytotal" + suffix, activatedMine + activatedAllies);
            r.addProperty("paysumally" + suffix, paySumAllies);
        }
        r.addProperty("newally", newAllies);
        r.addProperty("activatemachineally", activatedAllies);
        r.addProperty("activatemc", activatedMine);
        r.addProperty("activatemachineall", activatedAll);
        r.addProperty("paysum", paySum);
        return r;
    }

    /** "1" unused, "2" expired, "3" used. */
    private static String couponState(JsonObject c) {
        if (str(c, "status").equals("3")) return "3";
        return str(c, "temp1").compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0 ? "2" : "1";
    }

    private static List<JsonObject> allies(StandInServer s, String customerNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : rows(s, "users", u -> str(u, "higherLevel").equals(customerNo))) out.add(u);
        return out;
    }

    private static List<String> sns(StandInServer s, List<String> owners) {
        List<String> out = new ArrayList<>();
        for (JsonObject m : rows(s, "machines", m -> owners.contains(str(m, "owner")))) out.add(str(m, "sn_no"));
        return out;
    }

    private static List<JsonObject> tradesOf(StandInServer s, List<String> sns, String b, String e) {
        return rows(s, "trades", t -> sns.contains(str(t, "sn_no")) && inRange(str(t, "paytime"), b, e));
    }

    private static BigDecimal sum(List<JsonObject> trades) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject t : trades) total = total.add(new BigDecimal(str(t, "payamt")));
        return total;
    }

    /** The rows kept; a row seeded with "daysAgo" first gets that day's date before each of its times. */
    private static List<JsonObject> rows(StandInServer s, String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("daysAgo")) {
                String day = LocalDate.now().minusDays(r.remove("daysAgo").getAsInt()).toString();
                for (Map.Entry<String, JsonElement> f : r.entrySet()) {
                    if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().matches("\\d\\d:\\d\\d:\\d\\d")) f.setValue(new JsonPrimitive(day + " " + f.getValue().getAsString()));
                }
            }
            if (keep.test(r)) out.add(r);
        }
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, field)).reversed());
        return rows;
    }

    /** One page (1-based) of the rows; no paging values give every row. */
    private static List<JsonObject> page(List<JsonObject> rows, String currentPage, String pageSize) {
        if (currentPage.isEmpty() || pageSize.isEmpty()) return rows;
        int size = Integer.parseInt(pageSize), from = (Integer.parseInt(currentPage) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    private static String name(JsonObject user) {
        return str(user, "readName").isEmpty() ? str(user, "phone") : str(user, "readName");
    }
}
