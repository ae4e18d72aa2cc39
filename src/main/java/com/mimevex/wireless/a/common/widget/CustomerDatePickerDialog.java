package com.mimevex.wireless.a.common.widget;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * 日期选择框 with wheels; without the day wheel it picks a year and month only (the day passed to
 * the listener is then 1).
 */
public class CustomerDatePickerDialog extends DatePickerDialog {

    public CustomerDatePickerDialog(Context context, OnDateSetListener listener, int year,
                                    int monthOfYear, int dayOfMonth, boolean showDay) {
        // The holo theme gives the wheel picker, whose day wheel can be hidden. Day 1 exists in
        // every month, so it stays valid whichever month is chosen.
        super(context, AlertDialog.THEME_HOLO_LIGHT, listener, year, monthOfYear, showDay ? dayOfMonth : 1);
        if (!showDay) {
            // The platform's id for the day wheel. When it is 0 the platform has none, and the
            // wheel stays visible.
            int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
            View day = dayId == 0 ? null : getDatePicker().findViewById(dayId);
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
    }
}
