package com.solrilix.base.utils;

import java.util.Calendar;

/**
 * Wall-clock helpers. Times are milliseconds since the epoch unless a name says otherwise.
 */
public class TimeUtils {
    private static final long DAY_MS = 24L * 60L * 60L * 1000L;

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return getCurrentTime();
    }

    /** The current time as text, as the preferences store it. */
    public static String currentTime() {
        return String.valueOf(getCurrentTime());
    }

    /** Hour of the day, 0-23. */
    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /** Day of the week, 1 (Sunday) to 7 (Saturday). */
    public static int getDayIndex() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    /** True when time falls on today's date. 0 is never today. */
    public static boolean isToday(long time) {
        if (time <= 0) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        return then.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /** True when at least days whole days have passed since time. */
    public static boolean isDaysPassed(long time, long days) {
        return getCurrentTime() - time >= days * DAY_MS;
    }

    /** True when the period of days that started at time has run out. */
    public static boolean isExpired(long time, long days) {
        return getCurrentTime() > time + days * DAY_MS;
    }

    /** True when time plus offset still lies ahead of now. */
    public static boolean isAfter(long time, long offset) {
        return time + offset > getCurrentTime();
    }

    /** True when now lies within [begin, end]. */
    public static boolean checkRange(long begin, long end) {
        long now = getCurrentTime();
        return now >= begin && now <= end;
    }
}
