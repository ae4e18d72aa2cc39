/*
 * Registers the visitor feature as a home function with two sub-functions, create and list, taking
 * labels from array resources and icons from drawables. The constructor sets only the top-level
 * name and icon; the sub-items appear once initFunctionPermission runs. getInstance builds one
 * shared object and fills it once, and reset refills that same object through addOrUpdateFunction.
 */
package com.mimevex.wireless.a.business.visit.permission;

import android.content.Context;

import com.mimevex.wireless.a.business.manager.activityids.VisitActivityIds;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionItem;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;

/**
 * 访客的权限功能
 */
public class VisitFunctionPermission extends FunctionPermission {
    public final static String VISIT_FUNCTION = "visitor";

    public final static String VISIT_SUB_FUNCTION_CREATE = "create";
    public final static String VISIT_SUB_FUNCTION_LIST= "query";
    public final static String VISIT_SUB_FUNCTION_DETAIL= "detail";

    /**
     * Shared object built on the first getInstance call and returned unchanged afterwards.
     */
    private static VisitFunctionPermission instance;
    private Context mContext = null;

    /**
     * The label comes from the first entry of the home array. If that array is empty, the name
     * stays the empty string passed to the super constructor.
     */
    public VisitFunctionPermission(Context context) {
        super(VISIT_FUNCTION,VisitActivityIds.HOME_ID,"",0);
        mContext = context;
        String[] menus = context.getResources().getStringArray(R.array.home_grid_visit);
        if(menus.length > 0){
            setName(menus[0]);
        }
        setImgId(R.drawable.home_function_visitor);
    }

    /**
     * Needs second_grid_visit to hold at least two entries, used for the create and list labels in
     * that order. Both items and the function itself get permission type 0.
     */
    private void initFunctionPermission(){
        setPermissionType(0);
        String[] subMenus = mContext.getResources().getStringArray(R.array.second_grid_visit);

        FunctionItem item = new FunctionItem();
        item.setKey(VISIT_SUB_FUNCTION_CREATE);
        item.setId(VisitActivityIds.SECOND_ID_CREATE);
        item.setName(subMenus[0]);
        item.setFormal(true);
        item.setImgId(R.drawable.visit_create);
        item.setPermissionType(0);
        addOrUpdateFunction(item);

        item = new FunctionItem();
        item.setKey(VISIT_SUB_FUNCTION_LIST);
        item.setId(VisitActivityIds.SECOND_ID_LIST);
        item.setName(subMenus[1]);
        item.setImgId(R.drawable.visit_list);
        item.setFormal(true);
        item.setPermissionType(0);
        addOrUpdateFunction(item);

    }


    /**
     * 单例模式
     */
    public static VisitFunctionPermission getInstance(Context context) {
        // Only the context from the first call is kept in mContext; contexts passed later are
        // ignored.
        if (instance == null) {
            instance = new VisitFunctionPermission(context);
            instance.initFunctionPermission();
        }
        return instance;
    }


    /**
     * Works on the shared instance rather than on this object, and does nothing before getInstance
     * has created it.
     */
    @Override
    public void reset() {
        if(instance != null){
            instance.initFunctionPermission();
        }
    }
}
