package com.ju.alliance.utils;

/**
 * 类型转换
 */
public class SwitCoverUtils {

    /**
     * The whole number in text, e.g. "08" gives 8; text that is no whole number gives 0.
     */
    public static Integer toInt(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public static Integer toInteger(String text) {
        return toInt(text);
    }

    public static String toString(Object value) {
        return String.valueOf(value);
    }
}
