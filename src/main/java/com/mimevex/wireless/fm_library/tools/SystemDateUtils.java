package com.mimevex.wireless.fm_library.tools;

import java.util.Calendar;

/**
 * Date range helpers for the month views of the query screens.
 */
public class SystemDateUtils {
    /**
     * compareTime answer for a time on a day before today.
     */
    public static final int AT_LEAST_YESTERDAY = -1;

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * AT_LEAST_YESTERDAY when the time falls on a day before today, 0 for today, 1 for a later day
     * or no time.
     */
    public static int compareTime(Long time) {
        if (time == null) {
            return 1;
        }
        Calendar today = Calendar.getInstance();
        // Truncates to midnight today in the default time zone.
        setCalendarValue(today, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        long start = today.getTimeInMillis();
        // From here, today holds the start of tomorrow, which is the exclusive end of today.
        today.add(Calendar.DAY_OF_MONTH, 1);
        if (time < start) {
            return AT_LEAST_YESTERDAY;
        }
        return time < today.getTimeInMillis() ? 0 : 1;
    }

    /**
     * Sets the calendar to the start (00:00:00.000) of the given day; month is 0-based.
     */
    public static void setCalendarValue(Calendar calendar, int year, int month, int day) {
        calendar.clear();
        calendar.set(year, month, day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Sets beg to the first moment and end to the last moment of the month (0-based).
     */
    public static void setCalendarPreciseValue(Calendar beg, Calendar end, int year, int month) {
        setCalendarValue(beg, year, month, 1);
        setCalendarValue(end, year, month, 1);
        end.add(Calendar.MONTH, 1);
        // The first moment of the next month minus 1 ms. For month 0, end becomes 23:59:59.999 on
        // the last day of January.
        end.add(Calendar.MILLISECOND, -1);
    }

    /**
     * Moves the range one month back (pre true) or forward (pre false); null keeps the month that
     * beg is in. Then beg and end span that whole month.
     */
    public static void showMonth(Boolean pre, Calendar beg, Calendar end) {
        // Moving from day 1 keeps the month step independent of the day of the month.
        beg.set(Calendar.DAY_OF_MONTH, 1);
        if (pre != null) {
            beg.add(Calendar.MONTH, pre ? -1 : 1);
        }
        // Both calendars are rebuilt from year and month only, so beg's time of day is dropped.
        setCalendarPreciseValue(beg, end, beg.get(Calendar.YEAR), beg.get(Calendar.MONTH));
    }
}
