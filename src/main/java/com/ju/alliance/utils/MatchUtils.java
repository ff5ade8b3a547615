package com.ju.alliance.utils;

/**
 * 格式匹配
 */
public class MatchUtils {

    /**
     * True for a plain number such as "20", "-3" or "12.50", which new BigDecimal reads.
     */
    public static boolean isDecimal(String text) {
        return text != null && text.matches("[-+]?\\d+(\\.\\d+)?");
    }
}
