package com.ju.alliance.utils;

import java.math.BigDecimal;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Compares two versions such as "1.2.10" part by part as numbers, a missing part counting as 0.
     * Returns 1 when version1 is newer, -1 when it is older and 0 when they are the same.
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int v1 = i < parts1.length ? Integer.parseInt(parts1[i].trim()) : 0;
            int v2 = i < parts2.length ? Integer.parseInt(parts2[i].trim()) : 0;
            if (v1 != v2) {
                return v1 > v2 ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * An amount with two decimals, rounded half up: "12.345" gives "12.35", "7" gives "7.00". Text that
     * is no number (a missing value prints as "null") gives "0.00".
     */
    public static String valueFormatWithTwo(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return "0.00";
        }
    }
}
