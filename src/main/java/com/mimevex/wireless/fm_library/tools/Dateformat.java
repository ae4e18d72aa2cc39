package com.mimevex.wireless.fm_library.tools;

import android.content.Context;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Formats and parses dates with SimpleDateFormat patterns, in the device's time zone.
 */
public class Dateformat {

    /**
     * A null time gives an empty string.
     */
    public static String getFormatString(Long time, String pattern) {
        if (time == null) {
            return "";
        }
        // A new formatter on each call, so calls from several threads never share one.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String getFormatString(long time, String pattern) {
        return getFormatString(Long.valueOf(time), pattern);
    }

    public static Date parseDate(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
    }

    /**
     * Month number (1 to 12) to the month's name in the app's language, e.g. 1 to "January".
     */
    public static Map<Long, String> getMonthMap(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // getMonths returns 13 entries (the last is empty for the Gregorian calendar); only the
        // first 12 are used.
        String[] months = new DateFormatSymbols(locale).getMonths();
        Map<Long, String> map = new HashMap<>();
        for (int i = 0; i < 12; i++) {
            // The keys are Long, so lookups need a long, e.g. map.get(1L). map.get(1) finds
            // nothing.
            map.put((long) (i + 1), months[i]);
        }
        return map;
    }
}
