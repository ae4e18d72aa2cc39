/*
 * Defines the service-requirement permission as a top-level entry and five sub-functions (create,
 * approval, process, evaluate, query). The entry's display name and icon come from resources, and
 * the sub-function names are read by position from a string array. getInstance creates the single
 * instance on its first call with that context and fills in the sub-functions. reset() fills them
 * in again on that instance.
 */
package com.mimevex.wireless.a.business.servicecontrol.permission;

import android.content.Context;

import com.mimevex.wireless.a.business.manager.activityids.ServiceActivityIds;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;

/**
 * 服务需求的功能权限: 首页宫格一项(key "requirement", id 4000), 下属功能新建、审批、处理、评价、查询
 */
public class RequirementFunctionPermission extends FunctionPermission {

    public static final String REQUIREMENT_FUNCTION = "requirement";
    public static final String REQUIREMENT_SUB_FUNCTION_CREATE = "create";
    public static final String REQUIREMENT_SUB_FUNCTION_APPROVAL = "approval";
    public static final String REQUIREMENT_SUB_FUNCTION_PROCESS = "process";
    public static final String REQUIREMENT_SUB_FUNCTION_EVALUATE = "evaluate";
    public static final String REQUIREMENT_SUB_FUNCTION_QUERY = "query";

    private Context mContext = null;
    private static RequirementFunctionPermission instance = null;

    public RequirementFunctionPermission(Context context) {
        // The name starts empty and is replaced only when home_grid_service_center has at least
        // one entry.
        super(REQUIREMENT_FUNCTION, ServiceActivityIds.HOME_ID, "", 0);
        mContext = context;
        String[] menuArray = context.getResources().getStringArray(R.array.home_grid_service_center);
        if (menuArray.length > 0) {
            setName(menuArray[0]);
        }
        setImgId(R.drawable.home_function_service);
    }

    /**
     * 下属功能的名称按 second_grid_service_center 的顺序: 新建、审批、处理、评价、查询
     */
    private void initFunctionPermission() {
        // Every item, and this permission itself, start with permission type 0 here;
        // ServiceCtrlActivity shows only items whose type is nonzero.
        setPermissionType(0);
        // The array needs at least five entries, or reading arrays[4] throws
        // ArrayIndexOutOfBoundsException.
        String[] arrays = mContext.getResources().getStringArray(R.array.second_grid_service_center);
        addFunctionItem(REQUIREMENT_SUB_FUNCTION_CREATE, ServiceActivityIds.SECOND_ID_CREATE, arrays[0], R.drawable.home_function_service_create);
        addFunctionItem(REQUIREMENT_SUB_FUNCTION_APPROVAL, ServiceActivityIds.SECOND_ID_APPROVAL, arrays[1], R.drawable.home_function_service_uncheck);
        addFunctionItem(REQUIREMENT_SUB_FUNCTION_PROCESS, ServiceActivityIds.SECOND_ID_UN_FINISH, arrays[2], R.drawable.home_function_service_unfinish);
        addFunctionItem(REQUIREMENT_SUB_FUNCTION_EVALUATE, ServiceActivityIds.SECOND_ID_EVALUATE, arrays[3], R.drawable.home_function_service_finish);
        addFunctionItem(REQUIREMENT_SUB_FUNCTION_QUERY, ServiceActivityIds.SECOND_ID_QUERY, arrays[4], R.drawable.home_function_service_query);
    }

    private void addFunctionItem(String key, int id, String name, int imgId) {
        FunctionItem item = new FunctionItem();
        item.setKey(key);
        item.setId(id);
        item.setName(name);
        item.setImgId(imgId);
        item.setFormal(true);
        item.setPermissionType(0);
        // Items go through addOrUpdateFunction, so refilling through reset() passes the same keys
        // again.
        addOrUpdateFunction(item);
    }

    public static RequirementFunctionPermission getInstance(Context context) {
        // The context from the first call is kept for the life of the instance, and contexts
        // passed to later calls are not used.
        if (instance == null) {
            instance = new RequirementFunctionPermission(context);
            instance.initFunctionPermission();
        }
        return instance;
    }

    @Override
    public void reset() {
        // Acts on the static instance, which need not be this object.
        if (instance != null) {
            instance.initFunctionPermission();
        }
    }
}
