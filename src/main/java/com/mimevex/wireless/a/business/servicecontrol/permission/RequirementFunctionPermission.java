package com.mimevex.wireless.a.business.servicecontrol.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;

/**
 * 服务需求的权限功能
 */
public class RequirementFunctionPermission extends FunctionPermission {
    public final static String REQUIREMENT_FUNCTION = "requirement";

    public final static String REQUIREMENT_SUB_FUNCTION_CREATE = "create";
    public final static String REQUIREMENT_SUB_FUNCTION_APPROVAL = "approval";
    public final static String REQUIREMENT_SUB_FUNCTION_PROCESS = "process";
    public final static String REQUIREMENT_SUB_FUNCTION_EVALUATE = "evaluate";
    public final static String REQUIREMENT_SUB_FUNCTION_QUERY = "query";

    private static RequirementFunctionPermission instance;
    private Context mContext = null;

    public RequirementFunctionPermission(Context context) {
        super(REQUIREMENT_FUNCTION, 4000, "", 0);
        mContext = context;
        String[] menus = context.getResources().getStringArray(R.array.home_grid_service_center);
        if (menus.length > 0) {
            setName(menus[0]);
        }
        setImgId(R.drawable.home_function_service);
    }

    /**
     * 新建 4100、审批 4101、处理 4102、评价 4103、查询 4104，名称取自 second_grid_service_center
     */
    private void initFunctionPermission() {
        setPermissionType(0);
        String[] subMenus = mContext.getResources().getStringArray(R.array.second_grid_service_center);
        String[] keys = {REQUIREMENT_SUB_FUNCTION_CREATE, REQUIREMENT_SUB_FUNCTION_APPROVAL,
                REQUIREMENT_SUB_FUNCTION_PROCESS, REQUIREMENT_SUB_FUNCTION_EVALUATE, REQUIREMENT_SUB_FUNCTION_QUERY};
        int[] imgs = {R.drawable.home_function_service_create, R.drawable.home_function_service_uncheck,
                R.drawable.home_function_service_unfinish, R.drawable.home_function_service_finish,
                R.drawable.home_function_service_query};

        for (int i = 0; i < keys.length; i++) {
            FunctionItem item = new FunctionItem();
            item.setKey(keys[i]);
            item.setId(4100 + i);
            item.setName(subMenus[i]);
            item.setFormal(true);
            item.setImgId(imgs[i]);
            item.setPermissionType(0);
            addOrUpdateFunction(item);
        }
    }

    /**
     * 单例模式
     */
    public static RequirementFunctionPermission getInstance(Context context) {
        if (instance == null) {
            instance = new RequirementFunctionPermission(context);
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
