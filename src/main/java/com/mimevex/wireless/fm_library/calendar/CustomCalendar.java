package com.mimevex.wireless.fm_library.calendar;

/**
 * Gives the short text that a CalendarView shows under each day (e.g. the number of tasks).
 */
public abstract class CustomCalendar {

    /**
     * month is 1-based; an empty string shows nothing.
     */
    public abstract String getDayDescribe(int year, int month, int day);
}
