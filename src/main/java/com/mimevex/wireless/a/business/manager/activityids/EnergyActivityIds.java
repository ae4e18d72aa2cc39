/*
 * Ids for the energy module: home 8000, equal to HomeIdsConfig.START_ENERGY, with a second-level
 * range of the single value 8100 and one lazily created shared instance from getInstance.
 */
package com.mimevex.wireless.a.business.manager.activityids;

public class EnergyActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 8000;

    /**
     * 二级入口id起始值
     */
    public static final int SECOND_ID_START = 8100;
    public static final int SECOND_ID_END = 8100;


    private static EnergyActivityIds activityIds = null;

    private EnergyActivityIds() {

    }

    public static EnergyActivityIds getInstance() {
        if (activityIds == null) {
            activityIds = new EnergyActivityIds();
        }
        return activityIds;
    }

}
