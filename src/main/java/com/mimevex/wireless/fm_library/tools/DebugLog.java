package com.mimevex.wireless.fm_library.tools;

import android.util.Log;

/**
 * Log helper of the library: every message goes to logcat under one tag.
 */
public class DebugLog {
    private static final String TAG = "fm_library";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null", because Log rejects a null message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
