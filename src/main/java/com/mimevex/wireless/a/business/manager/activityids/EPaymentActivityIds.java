/*
 * Ids for the e-payment module: home 17000, equal to HomeIdsConfig.START_EPAYMNET, and six
 * second-level entries from create (17100) to refund query (17105), each opened by
 * StartActivityHelper.
 */
package com.mimevex.wireless.a.business.manager.activityids;

public class EPaymentActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 17000;

    /**
     * 二级入口id起始值
     */
    public static final int SECOND_ID_START = 17100;

    public static final int SECOND_ID_CREAT = 17100;//创建缴费工单
    public static final int SECOND_ID_UNPAY = 17101;//待缴费
    public static final int SECOND_ID_PAYED = 17102;//已缴费
    public static final int SECOND_ID_PAY_QUERY = 17103;//缴费查询
    public static final int SECOND_ID_REFUND = 17104;//退款
    public static final int SECOND_ID_REFUND_QUERY = 17105;//退款查询

    public static final int SECOND_ID_END = 17105;
    private static EPaymentActivityIds epaymentactivityids = null;

    /**
     * The constructor is public, so new creates instances beside the shared one, each with its own
     * columns and filter list.
     */
    public EPaymentActivityIds() {

    }

    public static EPaymentActivityIds getInstance() {
        if (epaymentactivityids == null) {
            epaymentactivityids = new EPaymentActivityIds();
        }
        return epaymentactivityids;
    }

}
