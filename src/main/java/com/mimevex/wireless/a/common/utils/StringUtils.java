package com.mimevex.wireless.a.common.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    /** Text to show for a value that may be missing: "" for null. */
    public static String getValue(String value) {
        return value == null ? "" : value;
    }

    /** The value, or the given default when it is null or empty. */
    public static String getValue(String value, String defValue) {
        // Unlike getValue(String), empty counts as missing here.
        return TextUtils.isEmpty(value) ? defValue : value;
    }

    /** A count as text: "0" for null. */
    public static String getValue(Integer value) {
        return value == null ? "0" : String.valueOf(value);
    }

    /**
     * Cuts the list into consecutive pieces of at most size elements (the last may be shorter),
     * e.g. to keep the parameters of one SQL statement bounded.
     */
    public static <T> List<List<T>> split(List<T> list, int size) {
        List<List<T>> result = new ArrayList<>();
        // null gives an empty list, never null.
        if (list == null) {
            return result;
        }
        // Example: 5 elements in pieces of 2 give [a, b], [c, d], [e].
        for (int i = 0; i < list.size(); i += size) {
            // Copied because subList is a view, which later changes to the source list would
            // break.
            result.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return result;
    }
}
