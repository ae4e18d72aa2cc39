/*
 * Ids for the contract module: home 12000 and two second-level entries, manager 12100 and query
 * 12101, which StartActivityHelper maps to their screens.
 */
package com.mimevex.wireless.a.business.manager.activityids;

public class ContractActivityIds extends BaseActivityIds {

    public static final int HOME_ID = 12000;

    /**
     * START and END equal the first and last entry ids, so the range 12100 to 12101 is inclusive.
     */
    public static final int SECOND_ID_START = 12100;
    public static final int SECOND_ID_MANAGER = 12100;//合同管理
    public static final int SECOND_ID_QUERY = 12101;//合同查询
    public static final int SECOND_ID_END = 12101;


    private static ContractActivityIds activityIds = null;

    private ContractActivityIds() {

    }

    public static ContractActivityIds getInstance() {
        if (activityIds == null) {
            activityIds = new ContractActivityIds();
        }
        return activityIds;
    }
}
