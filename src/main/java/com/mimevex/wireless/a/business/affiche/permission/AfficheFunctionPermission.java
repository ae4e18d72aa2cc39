/*
 * Describes the announcement module as a single function permission with a name and icon, shared
 * as one lazily created instance. getInstance builds it and sets its permission type to 0, and
 * reset restores that type on the shared instance.
 */
package com.mimevex.wireless.a.business.affiche.permission;

import android.content.Context;

import com.mimevex.wireless.a.business.manager.activityids.AfficheActivityIds;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;

/**
 * 公告的功能权限: 首页宫格一项(key "bulletin", id 2000), 没有下属功能
 */
public class AfficheFunctionPermission extends FunctionPermission {

    public static final String AFFICHE_FUNCTION = "bulletin";

    private static AfficheFunctionPermission instance = null;

    public AfficheFunctionPermission(Context context) {
        // The empty string and 0 fill the remaining base-class fields. The name is read from
        // resources once, when the instance is created, and is not refreshed afterwards.
        super(AFFICHE_FUNCTION, AfficheActivityIds.HOME_ID, "", 0);
        setName(context.getString(R.string.home_grid_affiche));
        setImgId(R.drawable.home_function_affiche);
    }

    private void initFunctionPermission() {
        setPermissionType(0);
    }

    public static AfficheFunctionPermission getInstance(Context context) {
        if (instance == null) {
            instance = new AfficheFunctionPermission(context);
            instance.initFunctionPermission();
        }
        return instance;
    }

    @Override
    public void reset() {
        // Works on the shared instance rather than on this. It does nothing until getInstance has
        // been called at least once.
        if (instance != null) {
            instance.initFunctionPermission();
        }
    }
}
