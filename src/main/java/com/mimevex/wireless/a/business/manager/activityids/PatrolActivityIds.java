/*
 * Ids for the patrol module: home 3000 with task 3100 and query 3101, laid out in a two-column
 * grid.
 */
package com.mimevex.wireless.a.business.manager.activityids;

public class PatrolActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 3000;

    /**
     * 二级入口id起始值
     */
    public static final int SECOND_ID_START = 3100;

    public static final int SECOND_ID_TASK = 3100;//巡检任务
    public static final int SECOND_ID_QUERY = 3101;//巡检查询


    public static final int SECOND_ID_END = 3101;


    private static PatrolActivityIds patrolActivityIds = null;

    private PatrolActivityIds() {
        // Overrides the default of three columns: getMaxGridNum(3) gives 4 here, (1 + 1) * 2,
        // instead of 3.
        setColumns(2);
    }

    public static PatrolActivityIds getInstance() {
        if (patrolActivityIds == null) {
            patrolActivityIds = new PatrolActivityIds();
        }
        return patrolActivityIds;
    }

}
