/*
 * Describes the clock function entry in the home permission list. getInstance lazily creates one
 * shared object, takes its name from the first item of the home_grid_clock string array, gives it
 * the sign icon and sets its permission type to 0. reset puts that shared object's type back to 0.
 */
package com.mimevex.wireless.a.business.clock.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.SignActivityIds;

/**
 * 签到权限管理
 */

public class ClockFunctionPermission extends FunctionPermission {
    public static final String CLOCK_FUNCTION = "sign";
    private static ClockFunctionPermission instance;
    private Context mContext = null;

    public ClockFunctionPermission(Context context) {
        super(CLOCK_FUNCTION, SignActivityIds.HOME_ID, "", 0);
        mContext = context;
        String[] items = context.getResources().getStringArray(R.array.home_grid_clock);
        // An empty array skips setName, leaving whatever name the superclass constructor set from
        // its arguments.
        if (items.length > 0) {
            setName(items[0]);
        }
        setImgId(R.drawable.home_function_sign);
    }

    private void initFunctionPermission() {
        setPermissionType(0);
    }

    public static ClockFunctionPermission getInstance(Context context) {
        if (instance == null) {
            instance = new ClockFunctionPermission(context);
            instance.initFunctionPermission();
        }
        return instance;
    }

    /**
     * 重置该权限
     */
    @Override
    public void reset() {
        // Acts on the static shared instance, which need not be this object, and does nothing if
        // getInstance has not run yet.
        if (instance != null) {
            instance.initFunctionPermission();
        }
    }
}
