/*
 * Supplies the chart entry of the function-permission set as a lazily created shared instance.
 * Construction registers the chart key and ChartActivityIds.HOME_ID with FunctionPermission, takes
 * the display name from the first entry of home_grid_chart and sets the chart icon. Both
 * getInstance and reset then set permission type 0 on that shared instance.
 */
package com.mimevex.wireless.a.business.chart.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.ChartActivityIds;

public class ChartFunctionPermission extends FunctionPermission {

    public final static String CHART_FUNCTION = "chart";

    private static ChartFunctionPermission instance = null;

    private Context mContext = null;

    public ChartFunctionPermission(Context context) {
        super(CHART_FUNCTION, ChartActivityIds.HOME_ID, "", 0);
        this.mContext = context;

        String[] gridNAME = context.getResources().getStringArray(R.array.home_grid_chart);
        if (gridNAME.length > 0) {
            this.setName(gridNAME[0]);
        }

        this.setImgId(R.drawable.home_function_chart);
    }

    /**
     * 功能权限初始化
     */
    private void initFunctionPermission() {

        this.setPermissionType(0);
    }

    /**
     * Not synchronized, and only the context from the first call is used; later calls ignore their
     * context.
     */
    public static ChartFunctionPermission getInstance(Context context) {


        if (instance == null) {
            instance = new ChartFunctionPermission(context);

            instance.initFunctionPermission();
        }

        return instance;
    }

    @Override
    public void reset() {
        // Acts on the static instance rather than on this object, so an object built through the
        // public constructor keeps its own state.
        if (instance != null) {
            instance.initFunctionPermission();
        }
    }
}
