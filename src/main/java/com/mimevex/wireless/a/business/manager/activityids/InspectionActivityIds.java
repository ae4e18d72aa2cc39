/*
 * Ids for the inspection module: home 21000 matches HomeIdsConfig.START_INSPECTION, and task,
 * acceptance and query are spaced by 100 with no START or END constants.
 */
package com.mimevex.wireless.a.business.manager.activityids;

public class InspectionActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 21000;
    public static final int SECOND_ID_TASK = 21100;
    public static final int SECOND_ID_ACCEPTANCE = 21200;
    public static final int SECOND_ID_QUERY = 21300;

    private static InspectionActivityIds instance = null;

    /**
     * Public, so separate instances can be made beside the one getInstance keeps.
     */
    public InspectionActivityIds() {

    }

    public static InspectionActivityIds getInstance() {
        if (instance == null) {
            instance = new InspectionActivityIds();
        }
        return instance;
    }
}
