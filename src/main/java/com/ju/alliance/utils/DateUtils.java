package com.ju.alliance.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the queries: a day is "yyyy-MM-dd", a range bound is "yyyy-MM-dd HH:mm:ss" and covers the
 * whole day (00:00:00 to 23:59:59).
 */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";

    private static String format(Calendar calendar) {
        return new SimpleDateFormat(DAY, Locale.CHINA).format(calendar.getTime());
    }

    private static Calendar daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }

    /**
     * 今天开始时间
     */
    public static String getBeginDay() {
        return format(daysFromToday(0)) + " 00:00:00";
    }

    /**
     * 今天结束时间
     */
    public static String getEndDay() {
        return format(daysFromToday(0)) + " 23:59:59";
    }

    /**
     * 昨天的日期
     */
    public static String geDayOfYesterday() {
        return format(daysFromToday(-1));
    }

    /**
     * 昨天开始时间
     */
    public static String getBeginDayOfYesterday() {
        return geDayOfYesterday() + " 00:00:00";
    }

    /**
     * 昨天结束时间
     */
    public static String getEndDayOfYesterDay() {
        return geDayOfYesterday() + " 23:59:59";
    }

    /**
     * 本月第一天开始时间
     */
    public static String getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar) + " 00:00:00";
    }

    /**
     * 本月最后一天结束时间
     */
    public static String getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar) + " 23:59:59";
    }

    /**
     * The number of days of a month as the month picker gives it, e.g. 29 for "2024年" and "2月" (or "02").
     */
    public static int getDaysOfMonth(String year, String month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(SwitCoverUtils.toInt(year.replace("年", "")), SwitCoverUtils.toInt(month.replace("月", "")) - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The day that lies the given number of days after day ("yyyy-MM-dd"): a day's rewards are booked
     * on the next day, so DaySumActivity queries the day after the one picked.
     */
    public static String getDayAfter(String day, int days) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(DAY, Locale.CHINA).parse(day));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format(calendar);
        } catch (ParseException e) {
            return day;
        }
    }

    /**
     * True when day is not later than limit (both "yyyy-MM-dd"); false when either can't be read.
     */
    public static boolean dateCompare(String day, String limit) {
        SimpleDateFormat format = new SimpleDateFormat(DAY, Locale.CHINA);
        try {
            Date date = format.parse(day);
            return !date.after(format.parse(limit));
        } catch (ParseException e) {
            return false;
        }
    }
}
