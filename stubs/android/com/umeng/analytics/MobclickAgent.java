// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which the registry does not
// serve. There is no analytics service here: events and page views are only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "event " + eventId + " " + label);
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end " + page);
    }

    /**
     * Empty in this stub; Umeng counts sessions from these calls.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
