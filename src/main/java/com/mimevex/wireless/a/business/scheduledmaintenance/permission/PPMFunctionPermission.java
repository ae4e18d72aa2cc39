/*
 * Supplies one lazily created, shared permission entry for the scheduled-maintenance function,
 * with its display name and icon taken from app resources. getInstance builds the object on first
 * call and sets its permission type to 0; reset repeats that step on the shared instance.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.PPMActivityIds;

public class PPMFunctionPermission extends FunctionPermission {
    public static final String PPM_FUNCTION = "ppm";
    private Context mContext = null;
    private static PPMFunctionPermission instance = null;

    public PPMFunctionPermission(Context context) {
        super(PPM_FUNCTION, PPMActivityIds.HOME_ID, "", 0);
        this.mContext = context;
        String[] workTypeNames = mContext.getResources().getStringArray(R.array.home_grid_ppm);
        // An empty array leaves the name unset here, so nothing is read past the array's end.
        if (workTypeNames.length > 0) {
            this.setName(workTypeNames[0]);
        }
        this.setImgId(R.drawable.home_function_maintance);
    }

    private void initFunctionPermission() {

        this.setPermissionType(0);
    }

    public static PPMFunctionPermission getInstance(Context context) {
        if (instance == null) {
            instance = new PPMFunctionPermission(context);
            instance.initFunctionPermission();
        }
        return instance;
    }

    @Override
    public void reset() {
        // This acts on the shared instance, not on this object, so a separately constructed object
        // is left unchanged.
        if (instance != null) {
            instance.initFunctionPermission();
        }
    }
}
