package com.ju.alliance.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vise.log.ViseLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * The one call every presenter makes: posts RequestParamsUtil.genRequestData(params) to a server
 * address off the main thread and hands the reply back on the main thread. A reply holds a result
 * code ("00" is success), a message, and the data as DES hex with its mac, which parseResponseData
 * checks and turns into JSON.
 */
public class HttpUtil {

    public interface Callback {
        /** data: the decoded JSON, or null when the reply carries none. */
        void onSuccess(String data, String message);

        void onFail(String message);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    public static void post(String url, Map<String, Object> params, Callback callback) {
        String body = GSON.toJson(RequestParamsUtil.genRequestData(params));
        new Thread(() -> {
            String code, message, data = null;
            try {
                JsonObject reply = GSON.fromJson(new String(request(url, body), "UTF-8"), JsonObject.class);
                code = reply.get("code").getAsString();
                message = reply.has("msg") ? reply.get("msg").getAsString() : "";
                if (reply.has("data") && !reply.get("data").getAsString().isEmpty()) {
                    data = RequestParamsUtil.parseResponseData(reply.get("data").getAsString(), ServerUrls.DataKey, reply.has("mac") ? reply.get("mac").getAsString() : null);
                }
            } catch (Exception e) {
                ViseLog.e(url + " " + e);
                code = null;
                message = "网络连接失败，请稍后重试";
            }
            final boolean ok = ConstantUtils.NetRequestResponse.SUCCESSCODE.equals(code);
            final String msg = message, json = data;
            MAIN.post(() -> {
                if (ok) callback.onSuccess(json, msg);
                else callback.onFail(msg);
            });
        }).start();
    }

    /** Sends body (or a GET when body is null) and returns the reply's bytes. */
    public static byte[] request(String url, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        if (body != null) {
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            return bytes.toByteArray();
        } finally {
            conn.disconnect();
        }
    }
}
