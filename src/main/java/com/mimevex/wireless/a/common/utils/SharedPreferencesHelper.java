/*
 * Process-wide store of string values in the private "fm_collect_data" preferences file, created
 * on the first getInstance call. Reads return null for a missing key. Writes and clear are queued
 * with apply, so they return before reaching disk.
 */
package com.mimevex.wireless.a.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 数据采集的本地缓存: the usage records wait here until they are uploaded; a successful upload
 * clears the whole store.
 */
public class SharedPreferencesHelper {

    private static final String PREFS_NAME = "fm_collect_data";
    private static SharedPreferencesHelper instance;
    private final SharedPreferences mPrefs;

    private SharedPreferencesHelper(Context context) {
        // The single instance outlives any caller, so it keeps the application context.
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesHelper(context);
        }
        return instance;
    }

    public String getString(String key) {
        return mPrefs.getString(key, null);
    }

    public void putString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public void clear() {
        mPrefs.edit().clear().apply();
    }
}
