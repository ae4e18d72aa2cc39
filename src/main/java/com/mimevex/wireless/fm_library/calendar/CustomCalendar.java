package com.mimevex.wireless.fm_library.calendar;

public abstract class CustomCalendar {
}
