package com.mimevex.wireless.a.business.collect;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimevex.wireless.a.business.collect.net.CollectEntity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据采集: usage records (log-in, log-out, time spent on a page) of the kinds the server asked
 * for, kept on the phone as one JSON array until they are uploaded.
 */
public class CollectUtils {

    /** 页面流 */
    private static final int TYPE_PAGE_FLOW = 2;
    /**
     * A single preferences key holds every record as one JSON array string, and each save rewrites
     * the whole array.
     */
    private static final String KEY_COLLECT_DATA = "collect_data";

    /** The kinds the server wants, from the collect settings. */
    public static final List<CollectEntity.CollectSetting> collectData = new ArrayList<>();

    /**
     * True only when a setting of this type has been received. While collectData is empty, nothing
     * is collected.
     */
    public static boolean needCollect(int type) {
        for (CollectEntity.CollectSetting setting : collectData) {
            if (setting != null && setting.type != null && setting.type == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the records waiting for upload (a JSON array), or null when there are none
     */
    public static String obtainCollectData(Context context) {
        return SharedPreferencesHelper.getInstance(context).getString(KEY_COLLECT_DATA);
    }

    public static void pageStart(Activity activity, int type, String event) {
        pageStart(activity, type, event, null);
    }

    /**
     * Records an event of the given kind, with the current page, user, project and time.
     */
    public static void pageStart(Activity activity, int type, String event, JsonObject data) {
        JsonObject record = new JsonObject();
        record.addProperty("type", type);
        record.addProperty("event", event);
        // The page is the activity's simple class name, so renaming an activity changes the page
        // recorded.
        record.addProperty("page", activity.getClass().getSimpleName());
        record.addProperty("userId", UserPrefEntity.getUserId());
        record.addProperty("projectId", UserPrefEntity.getProjectId());
        record.addProperty("time", System.currentTimeMillis());
        if (data != null) {
            record.add("data", data);
        }
        save(activity, record);
    }

    /** 进入页面 */
    public static void targetPageStart(Activity activity, String target) {
        if (needCollect(TYPE_PAGE_FLOW)) {
            // Start and end records carry the same target and differ only by the _START or _END
            // suffix.
            pageStart(activity, TYPE_PAGE_FLOW, target + "_START");
        }
    }

    /** 离开页面 */
    public static void targetPageEnd(Activity activity, String target) {
        if (needCollect(TYPE_PAGE_FLOW)) {
            pageStart(activity, TYPE_PAGE_FLOW, target + "_END");
        }
    }

    /**
     * Synchronized so that two records saved at the same time cannot both read the old array and
     * lose one of them. If the stored value is not a JSON array, the parse throws.
     */
    private static synchronized void save(Context context, JsonObject record) {
        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance(context);
        String saved = helper.getString(KEY_COLLECT_DATA);
        JsonArray records = saved == null ? new JsonArray() : JsonParser.parseString(saved).getAsJsonArray();
        records.add(record);
        helper.putString(KEY_COLLECT_DATA, records.toString());
    }
}
