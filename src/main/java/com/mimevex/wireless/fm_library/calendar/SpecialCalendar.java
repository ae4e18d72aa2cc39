package com.mimevex.wireless.fm_library.calendar;

public class SpecialCalendar {
}
