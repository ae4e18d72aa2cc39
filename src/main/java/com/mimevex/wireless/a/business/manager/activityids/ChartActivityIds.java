/*
 * Ids for the chart module: home 10000, equal to HomeIdsConfig.START_CHART, which
 * StartActivityHelper maps to the chart screen; START and END are both 10100, so no named
 * second-level entries exist.
 */
package com.mimevex.wireless.a.business.manager.activityids;

/**
 * <p/>
 * Explain: 详细功能IDS类，用来枚举出每种具体功能的id
 * <p/>
 */
public class ChartActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 10000;

    /**
     * 二级入口id起始值
     */
    public static final int SECOND_ID_START = 10100;
    public static final int SECOND_ID_END = 10100;


    private static ChartActivityIds chartActivityIds = null;

    private ChartActivityIds() {

    }

    public static ChartActivityIds getInstance() {
        if (chartActivityIds == null) {
            chartActivityIds = new ChartActivityIds();
        }
        return chartActivityIds;
    }

}
