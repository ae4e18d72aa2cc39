/*
 * Ids for the PPM module: home 6000, equal to HomeIdsConfig.START_PPM; the second-level range is
 * the single value 6100, and getInstance hands out one lazily created instance.
 */
package com.mimevex.wireless.a.business.manager.activityids;

public class PPMActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 6000;

    /**
     * 二级入口id起始值
     */
    public static final int SECOND_ID_START = 6100;
    public static final int SECOND_ID_END = 6100;


    private static PPMActivityIds activityIds = null;

    private PPMActivityIds() {

    }

    public static PPMActivityIds getInstance() {
        if (activityIds == null) {
            activityIds = new PPMActivityIds();
        }
        return activityIds;
    }

}
