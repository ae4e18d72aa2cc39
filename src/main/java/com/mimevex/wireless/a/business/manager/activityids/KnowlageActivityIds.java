/*
 * Ids for the Knowlage module: home 13000, equal to HomeIdsConfig.START_KNOWLAGE and separate from
 * KnowledgeActivityIds at 20000, with a single-value second-level range at 13100.
 */
package com.mimevex.wireless.a.business.manager.activityids;

public class KnowlageActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 13000;

    /**
     * 二级入口id起始值
     */
    public static final int SECOND_ID_START = 13100;
    public static final int SECOND_ID_END = 13100;


    private static KnowlageActivityIds activityIds = null;

    private KnowlageActivityIds() {

    }

    public static KnowlageActivityIds getInstance() {
        if (activityIds == null) {
            activityIds = new KnowlageActivityIds();
        }
        return activityIds;
    }

}
