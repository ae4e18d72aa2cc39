/*
 * Builds the patrol entry of the home function grid and its two sub-functions, task and query,
 * from string-array resources. getInstance lazily creates one shared instance and then fills it
 * through initFunctionPermission, which registers each sub-item with addOrUpdateFunction. reset
 * runs that registration again on the shared instance.
 */
package com.mimevex.wireless.a.business.patrol.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.PatrolActivityIds;

public class PatrolFunctionPermission extends FunctionPermission {

    /**
     * patrol permission key.
     */
    public static final String PATROL_FUNCTION = "patrol";
    public static final String PATROL_SUB_FUNCTION_TASK = "task";
    public static final String PATROL_SUB_FUNCTION_QUERY = "query";
    /**
     * Kept so that initFunctionPermission can read resources after the constructor has returned.
     */
    private Context mContext = null;

    private static PatrolFunctionPermission instance = null;

    public PatrolFunctionPermission(Context context) {
        super(PATROL_FUNCTION, PatrolActivityIds.HOME_ID, "", 0);
        mContext = context;
        String[] menuArray = context.getResources().getStringArray(R.array.home_grid_patrol);
        // If the array is empty, the name passed to super stays in place.
        if (menuArray.length > 0) {
            setName(menuArray[0]);
        }
        setImgId(R.drawable.home_function_patrol);
    }

    /**
     * second_grid_patrol must hold at least two entries: index 0 names the task item and index 1
     * names the query item. A shorter array throws ArrayIndexOutOfBoundsException.
     */
    private void initFunctionPermission() {
        setPermissionType(0);
        String[] arrays = mContext.getResources().getStringArray(R.array.second_grid_patrol);
        FunctionItem task = new FunctionItem();
        task.setKey(PATROL_SUB_FUNCTION_TASK);
        task.setId(PatrolActivityIds.SECOND_ID_TASK);
        task.setName(arrays[0]);
        task.setFormal(true);
        task.setImgId(R.drawable.home_function_patrol_task);
        task.setPermissionType(0);
        addOrUpdateFunction(task);

        FunctionItem query = new FunctionItem();
        query.setKey(PATROL_SUB_FUNCTION_QUERY);
        query.setId(PatrolActivityIds.SECOND_ID_QUERY);
        query.setName(arrays[1]);
        query.setImgId(R.drawable.home_function_patrol_query);
        query.setFormal(true);
        query.setPermissionType(0);
        addOrUpdateFunction(query);
    }

    /**
     * Only the context from the first call is kept. Contexts passed on later calls are ignored.
     */
    public static PatrolFunctionPermission getInstance(Context context) {
        if (instance == null) {
            instance = new PatrolFunctionPermission(context);
            instance.initFunctionPermission();
        }
        return instance;
    }

    @Override
    public void reset() {
        if (instance != null) {
            instance.initFunctionPermission();
        }
    }

}
