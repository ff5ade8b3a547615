/*
 * Converts between hex text and bytes, at two characters per byte.
 */
package com.ju.alliance.utils;

public class EncodeUtil {

    public static byte[] hexStringToByte(String hex) {
        // An odd trailing character is dropped, so "0A1" gives one byte.
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff prints -1 as "FF".
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
