/*
 * Holds one lazily created permission entry for the asset function, keyed by "asset" and the asset
 * home activity id, with its name and icon taken from resources. getInstance builds it once from
 * the first context passed and sets permission type 0, and reset sets that type on the shared
 * instance again.
 */
package com.mimevex.wireless.a.business.assets.permission;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.permission.FunctionPermission;
import com.mimevex.wireless.a.business.manager.activityids.AssetActivityIds;

public class AssetFunctionPermission extends FunctionPermission{
    public static final String ASSET_FUNCTION = "asset";

    private static AssetFunctionPermission instance;
    private Context mContext=null;
    public AssetFunctionPermission(Context context){
        super(ASSET_FUNCTION,AssetActivityIds.HOME_ID,"",0);
        this.mContext=context;
        String[]names=context.getResources().getStringArray(R.array.home_grid_asset);
        // With an empty resource array the name stays the empty string given to the superclass
        // constructor.
        if(names.length>0){
            this.setName(names[0]);
        }
        this.setImgId(R.drawable.home_function_assets);
    }

    private void initFunctionPermission() {
        setPermissionType(0);
    }

    public static AssetFunctionPermission getInstance(Context context){
        // Later calls return the first instance and ignore their context argument.
        if(instance==null){
            instance=new AssetFunctionPermission(context);
            instance.initFunctionPermission();
        }
        return instance;
    }

    /**
     * 恢复默认状态
     */
    @Override
    public void reset() {
        // Nothing to reset before getInstance has run once.
        if(instance==null){
            return;
        }
        instance.initFunctionPermission();
    }
}
