/*
 * Checks the app's request layer against the test server set up by AppTest. A login map is
 * encrypted and MAC-signed, then decrypted locally to confirm the plain text and the MAC.
 * Server-encrypted replies are decoded, and replies whose MAC does not match are refused. The last
 * two tests go to the live login URL: one with the correct MAC and one with a wrong one.
 */
package com.ju.alliance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ju.alliance.AppTest;
import com.ju.alliance.model.RequestModel;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestLayerTest extends AppTest {

    /**
     * Insertion order is kept, so the encoded form lists phoneNo before password, which the exact
     * string assertion in requestAndReplyRoundTrip depends on.
     */
    private final Map<String, Object> login = new LinkedHashMap<>();

    {
        login.put("phoneNo", "13800000001");
        login.put("password", "123456");
    }

    @Test
    public void requestAndReplyRoundTrip() throws Exception {
        RequestModel request = RequestParamsUtil.genRequestData(login);
        String plain = new String(EncodeUtil.hexStringToByte(DesUtil.desDecrypt(request.getRequestData(), ServerUrls.DataKey)), "UTF-8");
        // Zero characters are removed before comparing, so zero padding left by decryption does
        // not count against the plain text.
        assertEquals("phoneNo=13800000001&password=123456", plain.replace("\0", ""));
        assertEquals(Md5Util.hmacSign(plain.replace("\0", ""), ServerUrls.MacKey), request.getMac());
        String data = "{\"a\":\"中文\"}";
        // Chinese text makes the round trip prove that non-ASCII characters survive encryption and
        // UTF-8 decoding.
        assertEquals(data, RequestParamsUtil.parseResponseData(server.encrypt(data), ServerUrls.DataKey, Md5Util.hmacSign(data, ServerUrls.MacKey)));
    }

    @Test
    public void replyWhoseMacDoesNotMatchItsDataIsRefused() throws Exception {
        String sent = server.encrypt("{\"amount\":\"100\"}");
        // Both a MAC of different data and a null MAC must raise SecurityException; the
        // AssertionError from fail is not one, so an accepted reply still fails the test.
        for (String mac : new String[]{Md5Util.hmacSign("{\"amount\":\"1\"}", ServerUrls.MacKey), null}) {
            try {
                RequestParamsUtil.parseResponseData(sent, ServerUrls.DataKey, mac);
                fail("accepted with mac " + mac);
            } catch (SecurityException expected) {
                // refused
            }
        }
    }

    @Test
    public void serverAcceptsAndDecodes() {
        String[] reply = new String[1];
        HttpUtil.post(ServerUrls.BaseURl + ServerUrls.LoginURL, login, new HttpUtil.Callback() {
            public void onSuccess(String data, String message) { reply[0] = data; }
            public void onFail(String message) { reply[0] = "fail " + message; }
        });
        // post answers on a callback, so the test polls until the one-element array holds either
        // the data or a "fail" text.
        waitFor(() -> reply[0] != null);
        JsonObject user = new Gson().fromJson(reply[0], JsonObject.class);
        assertEquals("C1001", user.get("customerNo").getAsString());
        // The decoded user must not carry the password back to the client.
        assertNull(user.get("password"));
    }

    @Test
    public void wrongMacIsRefused() throws Exception {
        RequestModel request = RequestParamsUtil.genRequestData(login);
        // A valid request with its MAC overwritten is sent raw through HttpUtil.request, so the
        // server, not the client, has to reject it.
        request.setMac("00");
        JsonObject reply = new Gson().fromJson(new String(HttpUtil.request(ServerUrls.BaseURl + ServerUrls.LoginURL, new Gson().toJson(request)), "UTF-8"), JsonObject.class);
        assertEquals("96", reply.get("code").getAsString());
        assertEquals("签名校验失败", reply.get("msg").getAsString());
    }
}
