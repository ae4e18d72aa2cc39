/*
 * Ids for the default icon group: home 1000, equal to HomeIdsConfig.START_DEFAULT, with scan 1100
 * and one-key repair 1101 filling the inclusive range from START to END.
 */
package com.mimevex.wireless.a.business.manager.activityids;

/**
 *
 * <p/>
 * Explain: 详细功能IDS类，用来枚举出每种具体功能的id
 * <p/>
 */

public class DefaultActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 1000;

    /**
     * 二级入口id起始值
     */
    public static final int SECOND_ID_START = 1100;

    public static final int SECOND_ID_SCAN = 1100;//扫一扫
    public static final int SECOND_ID_REPORT = 1101;//一键报修
    public static final int SECOND_ID_END = 1101;


    private static DefaultActivityIds activityIds = null;

    private DefaultActivityIds() {

    }

    /**
     * Lazily created once; the private constructor makes this the only source.
     */
    public static DefaultActivityIds getInstance() {
        if (activityIds == null) {
            activityIds = new DefaultActivityIds();
        }
        return activityIds;
    }

}
