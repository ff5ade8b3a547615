// Part of the server stand-in: the account and money endpoints (SMS codes, register, password and
// phone changes, delivery addresses, settlement cards, real-name binding, earnings, rewards and
// withdrawals), each doing its work on the in-memory data.
package com.ju.alliance.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.ju.alliance.server.Endpoints.find;
import static com.ju.alliance.server.Endpoints.inRange;
import static com.ju.alliance.server.Endpoints.monthIfNoRange;
import static com.ju.alliance.server.Endpoints.now;
import static com.ju.alliance.server.Endpoints.param;
import static com.ju.alliance.server.Endpoints.str;

final class EndpointsMoney {

    private static final String REGISTER = "sms_qpos_register", NEW_PASSWORD = "sms_qpos_uppassword", NEW_PHONE = "sms_qpos_upphone";
    /** The withdrawal rules the users' withdrawinfo tells: at least 10 yuan, 2 yuan fee each. */
    private static final double MIN_WITHDRAW = 10, FEE = 2;
    private static final SecureRandom RANDOM = new SecureRandom();

    private EndpointsMoney() {
    }

    static void register(StandInServer s) {
        // account: SMS codes, register, password and phone changes
        s.endpoints.put("app_customers/GetSms", (p, c) -> {
            String phone = param(p, "phoneNo"), type = param(p, "type");
            boolean known = find(s, "users", "phone", phone) != null;
            if (type.equals(REGISTER) == known) throw new StandInServer.Fail(known ? "该手机号已注册" : "该手机号未注册");
            s.table("smsCodes").remove(first(s, "smsCodes", r -> str(r, "phone").equals(phone) && str(r, "type").equals(type)));
            JsonObject sms = row("phone", phone, "type", type, "code", String.format("%06d", RANDOM.nextInt(1000000)));
            s.table("smsCodes").add(sms);
            return row("randomCode", str(sms, "code"));
        });
        s.endpoints.put("app_customers/Register", (p, c) -> {
            String phone = param(p, "phoneNo");
            if (find(s, "users", "phone", phone) != null) throw new StandInServer.Fail("该手机号已注册");
            String spread = param(p, "spreadNo");
            JsonObject referee = first(s, "users", r -> !spread.isEmpty() && (spread.equals(str(r, "phone")) || spread.equals(str(r, "customerNo")) || spread.equals(str(r, "activationCode"))));
            if (referee == null) throw new StandInServer.Fail("推荐人不存在");
            checkCode(s, phone, REGISTER, p);
            String no = "C" + (max(s, "users", "customerNo") + 1);
            JsonObject user = row("customerNo", no, "phone", phone, "password", param(p, "password"), "nickName", param(p, "nickName"),
                    "readName", "", "idcardno", "", "idCardStatus", "0", "grade", "1", "possessTeam", "无", "activationCode", "JU" + no.substring(1),
                    "refreeName", str(referee, "readName"), "refreePhone", str(referee, "phone"), "higName", str(referee, "readName"),
                    "higPhone", str(referee, "phone"), "higherLevel", str(referee, "customerNo"), "addressflag", "0",
                    "servicePhone", str(referee, "servicePhone"), "createTime", now(), "withdrawinfo", str(referee, "withdrawinfo"));
            s.table("users").add(user);
            return null;
        });
        s.endpoints.put("app_customers/UpPasswordOrPhone", (p, c) -> {
            String type = param(p, "type");
            if (type.equals(NEW_PHONE)) {
                JsonObject user = user(s, c);
                String newPhone = param(p, "newPhone");
                if (!str(user, "phone").equals(param(p, "oldPhone"))) throw new StandInServer.Fail("原手机号不正确");
                if (!newPhone.matches("1\\d{10}")) throw new StandInServer.Fail("请输入正确的新手机号");
                if (find(s, "users", "phone", newPhone) != null) throw new StandInServer.Fail("新手机号已注册");
                checkCode(s, str(user, "phone"), NEW_PHONE, p);
                user.addProperty("phone", newPhone);
            } else if (type.equals(NEW_PASSWORD)) {
                JsonObject user = find(s, "users", "phone", param(p, "phoneNo"));
                if (user == null) throw new StandInServer.Fail("该手机号未注册");
                if (param(p, "password").isEmpty()) throw new StandInServer.Fail("请输入密码");
                checkCode(s, str(user, "phone"), NEW_PASSWORD, p);
                user.addProperty("password", param(p, "password"));
            } else {
                throw new StandInServer.Fail("未知的操作类型");
            }
            return null;
        });

        // delivery addresses; the default one (status "1") is also the user's take* fields
        s.endpoints.put("app_takeInfoController/queryAddress", (p, c) -> mine(s, "addresses", user(s, c)));
        s.endpoints.put("app_takeInfoController/addAddress", (p, c) -> {
            JsonObject user = user(s, c);
            s.table("addresses").add(row("id", String.valueOf(max(s, "addresses", "id") + 1), "customerNo", c,
                    "takeOperator", param(p, "customerName"), "takePhone", param(p, "phoneNo"), "takeAddress", param(p, "address"),
                    "temp1", param(p, "region"), "status", mine(s, "addresses", user).size() == 0 ? "1" : "0"));
            syncAddress(s, user);
            return null;
        });
        s.endpoints.put("app_takeInfoController/updateAddress", (p, c) -> {
            JsonObject user = user(s, c), address = own(s, "addresses", user, param(p, "id"), "地址不存在");
            String[][] fields = {{"takeOperator", "customerName"}, {"takePhone", "phoneNo"}, {"takeAddress", "address"}, {"temp1", "region"}};
            for (String[] f : fields) if (!param(p, f[1]).isEmpty()) address.addProperty(f[0], param(p, f[1]));
            if (param(p, "status").equals("1")) makeDefault(s, "addresses", user, address);
            syncAddress(s, user);
            return null;
        });
        s.endpoints.put("app_takeInfoController/deleteAddress", (p, c) -> {
            JsonObject user = user(s, c), address = own(s, "addresses", user, param(p, "id"), "地址不存在");
            s.table("addresses").remove(address);
            JsonArray left = mine(s, "addresses", user);
            if (str(address, "status").equals("1") && left.size() > 0) makeDefault(s, "addresses", user, left.get(0).getAsJsonObject());
            syncAddress(s, user);
            return null;
        });

        // settlement cards and real-name binding; a bank is known by its code or its card BIN
        s.endpoints.put("app_cardManageController/queryCard", (p, c) -> mine(s, "cards", user(s, c)));
        s.endpoints.put("app_cardManageController/updateCard", (p, c) -> {
            JsonObject user = user(s, c);
            makeDefault(s, "cards", user, own(s, "cards", user, param(p, "id"), "结算卡不存在"));
            return null;
        });
        s.endpoints.put("app_cardManageController/deleteCard", (p, c) -> {
            JsonObject card = own(s, "cards", user(s, c), param(p, "id"), "结算卡不存在");
            if (str(card, "status").equals("1")) throw new StandInServer.Fail("默认结算卡不能删除");
            s.table("cards").remove(card);
            return null;
        });
        s.endpoints.put("app_cardManageController/addCard", (p, c) -> {
            JsonObject user = user(s, c);
            if (!str(user, "idCardStatus").equals("1")) throw new StandInServer.Fail("请先完成实名认证");
            if (!param(p, "bankAccountName").equals(str(user, "readName")) || !param(p, "identityNo").equals(str(user, "idcardno"))) {
                throw new StandInServer.Fail("持卡人须与实名认证信息一致");
            }
            addCard(s, user, p, mine(s, "cards", user).size() == 0);
            return null;
        });
        s.endpoints.put("app_certificationController/getbrankType", (p, c) -> {
            JsonObject bank = bankOf(s, param(p, "bankAccountNo"));
            if (bank == null) throw new StandInServer.Fail("无法识别该银行卡");
            return row("bankCode", str(bank, "code"), "bankName", str(bank, "name"));
        });
        s.endpoints.put("app_certificationController/newbindinfo", (p, c) -> {
            JsonObject user = user(s, c);
            if (str(user, "idCardStatus").equals("1")) throw new StandInServer.Fail("已完成实名认证");
            if (param(p, "realName").isEmpty() || param(p, "identityNo").isEmpty()) throw new StandInServer.Fail("请填写姓名和身份证号");
            if (find(s, "users", "idcardno", param(p, "identityNo")) != null) throw new StandInServer.Fail("该身份证已被认证");
            JsonObject card = addCard(s, user, p, true);
            makeDefault(s, "cards", user, card);
            user.addProperty("readName", param(p, "realName"));
            user.addProperty("idcardno", param(p, "identityNo"));
            user.addProperty("idCardStatus", "1");
            return null;
        });

        // earnings: rewards (state "2" credited, "1" not yet) less withdrawals that did not fail
        s.endpoints.put("app_withdrawController/getrewardtype", (p, c) ->
                filter(s.table("rewardTypes"), r -> param(p, "type").isEmpty() || param(p, "type").equals(str(r, "dictId"))));
        s.endpoints.put("app_withdrawController/depsoitrate", (p, c) -> {
            JsonObject rates = new JsonObject();
            for (JsonElement r : filter(s.table("depsoitRates"), r -> param(p, "type").isEmpty() || param(p, "type").equals(str(r, "type")))) {
                rates.addProperty(str(r.getAsJsonObject(), "dictId"), str(r.getAsJsonObject(), "info"));
            }
            return rates;
        });
        s.endpoints.put("app_withdrawController/earnings", (p, c) -> {
            JsonArray credited = filter(mine(s, "rewards", user(s, c)), r -> str(r, "state").equals("2"));
            JsonObject sums = sumByType(s, credited);
            String lastMonth = YearMonth.now().minusMonths(1).toString();
            double withdrawn = sum(filter(mine(s, "withdrawals", user(s, c)), r -> str(r, "failReason").isEmpty()), "amount");
            sums.addProperty("rewardamtlast", sum(filter(credited, r -> str(r, "createTime").startsWith(lastMonth)), "rewardAmt"));
            sums.addProperty("rewardyet", withdrawn);
            sums.addProperty("rewardavailablealllast", round(sum(credited, "rewardAmt") - withdrawn));
            return sums;
        });
        s.endpoints.put("app_rewardhistory/rewardhistory", (p, c) ->
                sumByType(s, filter(ranged(mine(s, "rewards", user(s, c)), monthIfNoRange(p)), r -> param(p, "type").isEmpty() || param(p, "type").equals(str(r, "state")))));
        s.endpoints.put("app_newwithdraw/getRewardDetail", (p, c) -> {
            JsonArray rows = filter(ranged(mine(s, "rewards", user(s, c)), p), r -> param(p, "type").isEmpty() || param(p, "type").equals(str(r, "rewardType")));
            JsonArray out = new JsonArray();
            for (JsonElement r : page(newestFirst(rows), p)) {
                JsonObject o = r.getAsJsonObject();
                out.add(row("info", str(o, "info"), "rewardAmt", money(o.get("rewardAmt").getAsDouble()), "createTime", str(o, "createTime")));
            }
            return out;
        });
        s.endpoints.put("app_chardDate/getreward", (p, c) -> {
            // the credited rewards of each of the last n months (or days): "0" the current one
            int n = param(p, "type").matches("\\d+") ? Integer.parseInt(param(p, "type")) : 7;
            boolean months = !param(p, "month").isEmpty();
            JsonArray credited = filter(mine(s, "rewards", user(s, c)), r -> str(r, "state").equals("2"));
            JsonObject points = new JsonObject();
            for (int i = 0; i < n; i++) {
                String prefix = months ? YearMonth.now().minusMonths(i).toString() : LocalDate.now().minusDays(i).toString();
                points.addProperty(String.valueOf(i), money(sum(filter(credited, r -> str(r, "createTime").startsWith(prefix)), "rewardAmt")));
            }
            JsonArray out = new JsonArray();
            out.add(points);
            return out;
        });

        // withdrawals: to the default card, within the available earnings
        s.endpoints.put("app_withdrawController/withdraw", (p, c) -> {
            JsonObject user = user(s, c);
            double amount;
            try {
                amount = Double.parseDouble(param(p, "amount"));
            } catch (NumberFormatException e) {
                throw new StandInServer.Fail("请输入正确的提现金额");
            }
            if (!str(user, "idCardStatus").equals("1")) throw new StandInServer.Fail("请先完成实名认证");
            JsonObject card = first(s, "cards", r -> str(r, "customerNo").equals(c) && str(r, "status").equals("1"));
            if (card == null) throw new StandInServer.Fail("请先绑定结算卡");
            if (amount < MIN_WITHDRAW) throw new StandInServer.Fail("单笔提现最低10元");
            JsonObject earnings = (JsonObject) s.endpoints.get("app_withdrawController/earnings").handle(p, c);
            if (amount > earnings.get("rewardavailablealllast").getAsDouble()) throw new StandInServer.Fail("可提现金额不足");
            JsonObject w = row("id", String.valueOf(max(s, "withdrawals", "id") + 1), "customerNo", c, "type", param(p, "type"),
                    "remitAmount", money(amount - FEE), "bankAccountName", str(card, "bankAccountName"), "bankAccountNo", str(card, "bankAccountNo"),
                    "openBankName", str(card, "openBankName"), "createTime", now(), "failReason", "");
            w.addProperty("amount", round(amount));
            s.table("withdrawals").add(w);
            return null;
        });
        s.endpoints.put("app_newwithdraw/getWithdrawDetail", (p, c) -> page(newestFirst(ranged(mine(s, "withdrawals", user(s, c)), p)), p));
    }

    /** The caller, or a refusal when the request carries no known customer. */
    private static JsonObject user(StandInServer s, String customerNo) {
        JsonObject user = customerNo == null ? null : find(s, "users", "customerNo", customerNo);
        if (user == null) throw new StandInServer.Fail("请先登录");
        return user;
    }

    /** Checks the code last sent to the phone for the operation and uses it up. */
    private static void checkCode(StandInServer s, String phone, String type, Map<String, String> p) {
        JsonObject sms = first(s, "smsCodes", r -> str(r, "phone").equals(phone) && str(r, "type").equals(type));
        if (sms == null || !str(sms, "code").equals(param(p, "authCode"))) throw new StandInServer.Fail("验证码错误");
        s.table("smsCodes").remove(sms);
    }

    /** The user's rows of a table; rows seeded with "daysAgo" get their date (createTime holds the time) on first use. */
    private static JsonArray mine(StandInServer s, String table, JsonObject user) {
        for (JsonElement r : s.table(table)) {
            JsonObject o = r.getAsJsonObject();
            if (o.has("daysAgo")) {
                o.addProperty("createTime", LocalDate.now().minusDays(o.remove("daysAgo").getAsInt()) + " " + str(o, "createTime"));
            }
        }
        return filter(s.table(table), r -> str(r, "customerNo").equals(str(user, "customerNo")));
    }

    private static JsonObject own(StandInServer s, String table, JsonObject user, String id, String missing) {
        for (JsonElement r : mine(s, table, user)) if (str(r.getAsJsonObject(), "id").equals(id)) return r.getAsJsonObject();
        throw new StandInServer.Fail(missing);
    }

    private static void makeDefault(StandInServer s, String table, JsonObject user, JsonObject chosen) {
        for (JsonElement r : mine(s, table, user)) r.getAsJsonObject().addProperty("status", r == chosen ? "1" : "0");
    }

    /** The user's take* fields follow the default address; addressflag says whether there is one. */
    private static void syncAddress(StandInServer s, JsonObject user) {
        JsonObject d = first(s, "addresses", r -> str(r, "customerNo").equals(str(user, "customerNo")) && str(r, "status").equals("1"));
        user.addProperty("addressflag", d == null ? "0" : "1");
        for (String f : new String[]{"takeOperator", "takePhone", "takeAddress"}) user.addProperty(f, d == null ? "" : str(d, f));
    }

    /** Binds the card in the request (bankCode, bankAccountNo, reservePhoneNo) to the user. */
    private static JsonObject addCard(StandInServer s, JsonObject user, Map<String, String> p, boolean isDefault) {
        String no = param(p, "bankAccountNo").replace(" ", "");
        if (!no.matches("\\d{15,19}")) throw new StandInServer.Fail("银行卡号有误");
        if (find(s, "cards", "bankAccountNo", no) != null) throw new StandInServer.Fail("该银行卡已绑定");
        JsonObject bank = first(s, "banks", r -> str(r, "code").equals(param(p, "bankCode")));
        if (bank == null) throw new StandInServer.Fail("不支持该银行");
        String name = param(p, "realName").isEmpty() ? param(p, "bankAccountName") : param(p, "realName");
        JsonObject card = row("id", String.valueOf(max(s, "cards", "id") + 1), "customerNo", str(user, "customerNo"), "bankAccountName", name,
                "bankAccountNo", no, "openBankName", str(bank, "name"), "bankCode", str(bank, "code"),
                "reservePhoneNo", param(p, "reservePhoneNo"), "status", isDefault ? "1" : "0");
        s.table("cards").add(card);
        return card;
    }

    /** The bank whose BIN is the longest one the card number starts with. */
    private static JsonObject bankOf(StandInServer s, String cardNo) {
        String no = cardNo.replace(" ", "");
        JsonObject best = null;
        int length = 0;
        for (JsonElement b : s.table("banks")) {
            for (JsonElement bin : b.getAsJsonObject().getAsJsonArray("bins")) {
                if (no.startsWith(bin.getAsString()) && bin.getAsString().length() > length) {
                    best = b.getAsJsonObject();
                    length = bin.getAsString().length();
                }
            }
        }
        return best;
    }

    private static JsonObject sumByType(StandInServer s, JsonArray rewards) {
        JsonObject sums = new JsonObject();
        for (JsonElement t : s.table("rewardTypes")) {
            String type = str(t.getAsJsonObject(), "dictId");
            sums.addProperty(type, sum(filter(rewards, r -> str(r, "rewardType").equals(type)), "rewardAmt"));
        }
        sums.addProperty("totalamt", sum(rewards, "rewardAmt"));
        return sums;
    }

    /** Rows within beginTime..endTime (yyyy-MM-dd HH:mm:ss); a missing bound is open. */
    private static JsonArray ranged(JsonArray rows, Map<String, String> p) {
        return filter(rows, r -> inRange(str(r, "createTime"), param(p, "beginTime"), param(p, "endTime")));
    }

    private static JsonArray newestFirst(JsonArray rows) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort((a, b) -> str(b.getAsJsonObject(), "createTime").compareTo(str(a.getAsJsonObject(), "createTime")));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** The page currentPage (from 1) of pageSize rows; all rows when no page is asked for. */
    private static JsonArray page(JsonArray rows, Map<String, String> p) {
        if (!param(p, "currentPage").matches("\\d+") || !param(p, "pageSize").matches("\\d+")) return rows;
        int size = Integer.parseInt(param(p, "pageSize")), from = (Integer.parseInt(param(p, "currentPage")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, rows.size()); i++) out.add(rows.get(i));
        return out;
    }

    private static JsonArray filter(JsonArray rows, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement r : rows) if (keep.test(r.getAsJsonObject())) out.add(r);
        return out;
    }

    private static JsonObject first(StandInServer s, String table, Predicate<JsonObject> match) {
        JsonArray rows = filter(s.table(table), match);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    private static int max(StandInServer s, String table, String field) {
        int max = 0;
        for (JsonElement r : s.table(table)) max = Math.max(max, Integer.parseInt(str(r.getAsJsonObject(), field).replaceAll("\\D", "")));
        return max;
    }

    private static double sum(JsonArray rows, String field) {
        double sum = 0;
        for (JsonElement r : rows) sum += r.getAsJsonObject().get(field).getAsDouble();
        return round(sum);
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }

    private static JsonObject row(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }
}
