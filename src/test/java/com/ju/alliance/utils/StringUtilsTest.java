/*
 * Checks numeric, part-by-part version comparison and two-decimal, half-up amount formatting.
 */
package com.ju.alliance.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void comparesVersionsPartByPartAsNumbers() {
        assertEquals(1, StringUtils.compareVersion("1.0.10", "1.0.9"));
        // Parts compare as numbers, so 2 < 10 gives -1 where a plain string comparison would rank
        // "1.2" higher.
        assertEquals(-1, StringUtils.compareVersion("1.2", "1.10"));
        // A missing trailing part counts as zero, so "2.1" equals "2.1.0".
        assertEquals(0, StringUtils.compareVersion("2.1", "2.1.0"));
        assertEquals(1, StringUtils.compareVersion("2.0.1", "2.0"));
    }

    @Test
    public void formatsAmountsWithTwoDecimalsRoundingHalfUp() {
        assertEquals("12.35", StringUtils.valueFormatWithTwo("12.345"));
        assertEquals("7.00", StringUtils.valueFormatWithTwo("7"));
        assertEquals("0.10", StringUtils.valueFormatWithTwo("0.1"));
        // The literal text "null" formats as zero.
        assertEquals("0.00", StringUtils.valueFormatWithTwo("null"));
    }
}
