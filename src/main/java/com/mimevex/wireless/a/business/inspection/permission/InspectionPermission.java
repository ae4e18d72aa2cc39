/*
 * Describes the inspection entry of the home grid and its task, acceptance and query sub-functions
 * as one FunctionPermission. getInstance builds one shared instance. The constructor sets the
 * entry's name and icon, then initFunctionPermission adds the three sub-function items. reset runs
 * that step again on the shared instance.
 */
package com.mimevex.wireless.a.business.inspection.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.InspectionActivityIds;

/**
 * @Description:巡检权限
 */
public class InspectionPermission extends FunctionPermission {
    //巡检
    public static final String INSPECTION_FUNCTION = "inspection";
    public static final String INSPECTION_SUB_FUNCTION_TASK = "task";
    public static final String INSPECTION_SUB_FUNCTION_ACCEPTANCE = "archive";
    public static final String INSPECTION_SUB_FUNCTION_QUERY = "query";

    private Context mContext;
    private static InspectionPermission instance = null;

    public InspectionPermission(Context context) {
        super(INSPECTION_FUNCTION, InspectionActivityIds.HOME_ID, "", 0);
        mContext = null;
        mContext = context;
        // The empty name passed to super is kept only when this array is empty; otherwise its
        // first entry becomes the display name.
        String[] functionNames = mContext.getResources().getStringArray(R.array.home_grid_inspection);
        if (functionNames.length > 0) {
            setName(functionNames[0]);
        }
        setImgId(R.drawable.home_function_inspection);
    }

    /**
     * Needs at least three entries in second_grid_inspection, read by index 0 to 2 for task,
     * acceptance and query; fewer throws ArrayIndexOutOfBoundsException. Each call sets the
     * permission type and every item's type back to 0, so repeated calls rebuild the same state.
     */
    private void initFunctionPermission() {
        setPermissionType(0);
        String[] functionNames = mContext.getResources().getStringArray(R.array.second_grid_inspection);
        //巡检任务
        FunctionItem taskItem = new FunctionItem();
        taskItem.setKey(INSPECTION_SUB_FUNCTION_TASK);
        taskItem.setId(InspectionActivityIds.SECOND_ID_TASK);
        taskItem.setName(functionNames[0]);
        taskItem.setFormal(true);
        taskItem.setImgId(R.drawable.inspection_task);
        taskItem.setPermissionType(0);
        addOrUpdateFunction(taskItem);
        //巡检验收
        FunctionItem acceptItem = new FunctionItem();
        acceptItem.setKey(INSPECTION_SUB_FUNCTION_ACCEPTANCE);
        acceptItem.setId(InspectionActivityIds.SECOND_ID_ACCEPTANCE);
        acceptItem.setName(functionNames[1]);
        acceptItem.setImgId(R.drawable.inspection_accept);
        acceptItem.setFormal(true);
        acceptItem.setPermissionType(0);
        addOrUpdateFunction(acceptItem);
        //巡检查询
        FunctionItem queryItem = new FunctionItem();
        queryItem.setKey(INSPECTION_SUB_FUNCTION_QUERY);
        queryItem.setId(InspectionActivityIds.SECOND_ID_QUERY);
        queryItem.setName(functionNames[2]);
        queryItem.setImgId(R.drawable.home_function_order_query);
        queryItem.setFormal(true);
        queryItem.setPermissionType(0);
        addOrUpdateFunction(queryItem);
    }


    /**
     * Creates and fills the instance only on the first call; later calls return it as is and
     * ignore their context, so the first caller's context is the one kept.
     */
    public static InspectionPermission getInstance(Context context) {
        if (instance == null) {
            instance = new InspectionPermission(context);
            instance.initFunctionPermission();
        }
        return instance;
    }

    @Override
    public void reset() {
        // Works on the static instance, not necessarily this object, and does nothing before
        // getInstance has run.
        if (instance != null) {
            instance.initFunctionPermission();
        }
    }
}
