/*
 * Ids for the affiche module: home 2000, equal to the inherited HomeIdsConfig.START_AFFICHE, and a
 * second-level range holding the single value 2100.
 */
package com.mimevex.wireless.a.business.manager.activityids;

/**
 *
 * <p/>
 * Explain: 详细功能IDS类，用来枚举出每种具体功能的id
 * <p/>
 */

public class AfficheActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 2000;

    /**
     * 二级入口id起始值
     */
    public static final int SECOND_ID_START = 2100;
    public static final int SECOND_ID_END = 2100;


    private static AfficheActivityIds activityIds = null;

    private AfficheActivityIds() {

    }

    /**
     * Lazily created once; the private constructor makes this the only source.
     */
    public static AfficheActivityIds getInstance() {
        if (activityIds == null) {
            activityIds = new AfficheActivityIds();
        }
        return activityIds;
    }

}
