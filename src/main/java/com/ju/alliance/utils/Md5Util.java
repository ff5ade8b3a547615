/*
 * Computes a keyed MD5 digest of text, with key and text both as UTF-8, returned as hex.
 */
package com.ju.alliance.utils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Md5Util {

    /** HMAC-MD5 of the text with the key, as hex. */
    public static String hmacSign(String text, String key) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacMD5"));
            return EncodeUtil.bytesToHexString(mac.doFinal(text.getBytes("UTF-8")));
        } catch (Exception e) {
            // Any failure, including a null key or text, becomes an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
