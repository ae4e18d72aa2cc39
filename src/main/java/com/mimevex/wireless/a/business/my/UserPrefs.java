/*
 * Wraps one private SharedPreferences file behind typed get and put methods keyed by the constants
 * declared here. getPrefs builds a new wrapper on each call, but every wrapper opens the same file
 * through the application context, so a value written through one is visible through any other.
 * The put methods save with apply. The non-Global methods only forward to the Global ones, so all
 * keys share one namespace.
 */
package com.mimevex.wireless.a.business.my;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地设置: 程序的 SharedPreferences。"Global" 的键对所有用户通用(服务器地址、用户资料、离线数据状态...)。
 */
public class UserPrefs {

    /**
     * Name of the backing preferences file; renaming it makes every previously stored value
     * unreachable.
     */
    private static final String PREFS_NAME = "fm_user_prefs";

    /* 服务器地址 */
    public static final String Server_URL = "server_url";

    /* 用户资料 */
    public static final String PRE_USER_REAL_NAME = "pre_user_real_name";
    public static final String PRE_USER_ORG = "pre_user_org";
    public static final String PRE_USER_PHONE = "pre_user_phone";
    public static final String PRE_USER_PHOTO = "pre_user_photo";

    /* 是否允许从相册选择照片 */
    public static final String FOLLOW_ORDER_SELECT_PHOTO = "follow_order_select_photo";
    public static final String PATROL_SELECT_PHOTO = "patrol_select_photo";
    public static final String INSPECTION_SELECT_PHOTO = "inspection_select_photo";
    public static final String INSPECTION_CHECK_SELECT_PHOTO = "inspection_check_select_photo";

    /* 图片保存路径 */
    public static final String IMAGES_SAVE_PATH = "images_save_path";

    /* 离线数据: 上次更新时间和各类数据是否有更新 */
    public static final String SYS_DATA_PRE_TIME = "sys_data_pre_time";
    public static final String SYS_DATA_DEVICE = "sys_data_device";
    public static final String SYS_DATA_DEVICE_TYPE = "sys_data_device_type";
    public static final String SYS_DATA_LOCATION = "sys_data_location";
    public static final String SYS_DATA_ORG = "sys_data_org";
    public static final String SYS_DATA_PRIORITY = "sys_data_priority";
    public static final String SYS_DATA_FLOW = "sys_data_flow";
    public static final String SYS_DATA_STYPE = "sys_data_stype";
    public static final String SYS_DATA_DTYPE = "sys_data_dtype";
    public static final String SYS_DATA_EVALUTE = "sys_data_evalute";
    public static final String SYS_DATA_REPOSITORYTYPE = "sys_data_repository_type";

    private final SharedPreferences mPrefs;

    private UserPrefs(Context context) {
        // Using the application context keeps the wrapper from holding a reference to an Activity
        // passed in by the caller.
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static UserPrefs getPrefs(Context context) {
        return new UserPrefs(context);
    }

    public void putGlobalString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after a put returns the new value.
        mPrefs.edit().putString(key, value).apply();
    }

    public String getGlobalString(String key) {
        // Defaults to an empty string, so an unset key gives a non-null result.
        return getGlobalString(key, "");
    }

    public String getGlobalString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public void putGlobalBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public boolean getGlobalBoolean(String key, boolean defValue) {
        // Reading a key stored under another type, such as a long read as a boolean, throws
        // ClassCastException from SharedPreferences rather than returning the default.
        return mPrefs.getBoolean(key, defValue);
    }

    public void putGlobalLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    public long getGlobalLong(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    public void putGlobalInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public int getGlobalInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        putGlobalLong(key, value);
    }

    public long getLong(String key, long defValue) {
        return getGlobalLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return getGlobalString(key, defValue);
    }
}
