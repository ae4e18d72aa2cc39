package com.mimevex.wireless.fm_library.calendar;

import java.util.Calendar;

/**
 * Month arithmetic for the calendar grid.
 */
public class SpecialCalendar {

    /**
     * Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
     */
    public boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * Days of a 1-based month; month 0 is the December before (the month before January).
     */
    public int getDaysOfMonth(boolean isLeapYear, int month) {
        switch (month) {
            case 2:
                return isLeapYear ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    /**
     * The weekday of the month's first day: 0 for Sunday to 6 for Saturday (month 1-based).
     */
    public int getWeekdayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clears the current time of day, so only the date set below counts.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday); minus one gives 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
