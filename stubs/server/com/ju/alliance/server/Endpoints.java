// Part of the server stand-in: the endpoints, each doing its work on the in-memory data.
package com.ju.alliance.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Date;
import java.util.Map;

final class Endpoints {

    private Endpoints() {
    }

    static void register(StandInServer s) {
        s.endpoints.put("app_login/AppLogin", (p, customerNo) -> {
            JsonObject user = find(s, "users", "phone", p.get("phoneNo"));
            if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                throw new StandInServer.Fail("手机号或密码错误");
            }
            JsonObject model = user.deepCopy();
            model.remove("password");
            return model;
        });
        s.endpoints.put("app_login/AppVersion", (p, customerNo) -> {
            JsonObject version = s.db.getAsJsonObject("version").deepCopy();
            version.addProperty("downloadURL", s.baseUrl() + StandInServer.APK_PATH.substring(1));
            version.remove("apkSize");
            return version;
        });
        EndpointsTrade.register(s);
        EndpointsMoney.register(s);
    }

    /** The first row of the table whose field equals the value, or null. */
    static JsonObject find(StandInServer s, String table, String field, String value) {
        for (JsonElement row : s.table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return row.getAsJsonObject();
        }
        return null;
    }

    /** A request that gives no beginTime and no endTime asks for the current month. */
    static Map<String, String> monthIfNoRange(Map<String, String> p) {
        if (param(p, "beginTime").isEmpty() && param(p, "endTime").isEmpty()) {
            p.put("beginTime", YearMonth.now().atDay(1) + " 00:00:00");
            p.put("endTime", YearMonth.now().atEndOfMonth() + " 23:59:59");
        }
        return p;
    }

    static String param(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || v.equals("null") ? "" : v;
    }

    /** A range bound must be a date that exists ("yyyy-MM-dd HH:mm:ss"), as the server reads it. */
    static void checkDates(Map<String, String> p) {
        for (String bound : new String[]{param(p, "beginTime"), param(p, "endTime")}) {
            try {
                if (!bound.isEmpty()) LocalDateTime.parse(bound, DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss").withResolverStyle(ResolverStyle.STRICT));
            } catch (DateTimeParseException e) {
                throw new StandInServer.Fail("日期有误 " + bound);
            }
        }
    }

    /** A missing bound leaves that side of the range open. */
    static boolean inRange(String time, String begin, String end) {
        return !time.isEmpty() && (begin.isEmpty() || time.compareTo(begin) >= 0) && (end.isEmpty() || time.compareTo(end) <= 0);
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
