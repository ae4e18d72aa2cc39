/*
 * Describes the monitoring function permission, taking its name from the first home
 * smart-operation title and its image from a fixed drawable. getInstance lazily builds one shared
 * instance and sets its permission type to 0, and reset restores that type on the shared instance.
 */
package com.mimevex.wireless.a.business.smartoperation.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.SmartOperationActivityIds;

/**
 * Function: 监控权限
 */
public class MonitorFunctionPermission extends FunctionPermission {
    public static final String MONITOR_FUNCTION = "monitoring";

    private Context mContext = null;
    private static MonitorFunctionPermission instance = null;

    public MonitorFunctionPermission(Context context) {
        super(MONITOR_FUNCTION, SmartOperationActivityIds.HOME_ID, "", 0);

        mContext = context;
        String HOME_TITLE[] = mContext.getResources().getStringArray(R.array.home_grid_smartoperation);

        // With an empty title array, the name keeps whatever the super constructor set.
        if (HOME_TITLE.length > 0){
            setName(HOME_TITLE[0]);
        }

        setImgId(R.drawable.home_function_smartoperation);
    }

    private void initFunctionPermission() {
        setPermissionType(0);
    }

    /**
     * The first caller's context is kept, and contexts passed on later calls are ignored.
     */
    public static MonitorFunctionPermission getInstance(Context context) {
        if (instance == null) {
            instance = new MonitorFunctionPermission(context);
            instance.initFunctionPermission();
        }
        return instance;
    }

    @Override
    public void reset() {
        if (null != instance) {
            instance.initFunctionPermission();
        }
    }
}
