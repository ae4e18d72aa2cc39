/*
 * Ids for the asset module: home 7000, equal to HomeIdsConfig.START_ASSET, with a one-value
 * second-level range at 7100; a single lazily created instance comes from getInstance.
 */
package com.mimevex.wireless.a.business.manager.activityids;

public class AssetActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 7000;

    /**
     * 二级入口id起始值
     */
    public static final int SECOND_ID_START = 7100;
    public static final int SECOND_ID_END = 7100;


    private static AssetActivityIds activityIds = null;

    private AssetActivityIds() {

    }

    public static AssetActivityIds getInstance() {
        if (activityIds == null) {
            activityIds = new AssetActivityIds();
        }
        return activityIds;
    }

}
