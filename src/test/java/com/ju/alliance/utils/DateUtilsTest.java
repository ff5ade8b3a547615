/*
 * Checks DateUtils' string results against java.time values computed from today: month and day
 * ranges as yyyy-MM-dd with 00:00:00 or 23:59:59, shifting a day, and dateCompare's ordering.
 */
package com.ju.alliance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void monthRangeRunsFromTheFirstToTheLastDay() {
        LocalDate today = LocalDate.now();
        assertEquals(today.withDayOfMonth(1) + " 00:00:00", DateUtils.getFirstDayOfMonth());
        // lengthOfMonth gives the month's last day, for example 29 for February in a leap year.
        assertEquals(today.withDayOfMonth(today.lengthOfMonth()) + " 23:59:59", DateUtils.getLastDayOfMonth());
    }

    @Test
    public void yesterdayAndTodayCoverWholeDays() {
        LocalDate today = LocalDate.now();
        assertEquals(today.minusDays(1).toString(), DateUtils.geDayOfYesterday());
        assertEquals(today.minusDays(1) + " 00:00:00", DateUtils.getBeginDayOfYesterday());
        assertEquals(today.minusDays(1) + " 23:59:59", DateUtils.getEndDayOfYesterDay());
        assertEquals(today + " 00:00:00", DateUtils.getBeginDay());
        assertEquals(today + " 23:59:59", DateUtils.getEndDay());
    }

    @Test
    public void shiftsADayAcrossMonthAndYearEnds() {
        // Both cases cross a boundary: a leap day into March and a year end into January.
        assertEquals("2024-03-01", DateUtils.getDayAfter("2024-02-29", 1));
        assertEquals("2020-01-01", DateUtils.getDayAfter("2019-12-31", 1));
    }

    @Test
    public void dateCompareAllowsDaysUpToTheLimit() {
        // dateCompare is true when the first date is not after the second: earlier and equal pass,
        // one day later fails.
        assertTrue(DateUtils.dateCompare("2024-05-08", "2024-05-09"));
        assertTrue(DateUtils.dateCompare("2024-05-09", "2024-05-09"));
        assertFalse(DateUtils.dateCompare("2024-05-10", "2024-05-09"));
    }
}
