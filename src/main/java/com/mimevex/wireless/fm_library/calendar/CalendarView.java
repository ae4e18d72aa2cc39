package com.mimevex.wireless.fm_library.calendar;

public class CalendarView extends android.widget.LinearLayout {
    public CalendarView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
    public CalendarView(android.content.Context c) { super(c); }
}
