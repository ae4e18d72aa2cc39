/*
 * Ids for the inventory module: home 9000, equal to HomeIdsConfig.START_INVENTORY, and nine
 * consecutive second-level ids, each handled by its own case in StartActivityHelper.
 */
package com.mimevex.wireless.a.business.manager.activityids;

public class InventoryActivityIds extends BaseActivityIds {
    public static final int HOME_ID = 9000;

    /**
     * 二级入口id起始值
     */
    public static final int SECOND_ID_START = 9100;

    public static final int SECOND_ID_IN = 9100;//入库
    public static final int SECOND_ID_OUT = 9101;//出库
    public static final int SECOND_ID_MOVE = 9102;//移库
    public static final int SECOND_ID_CHECK = 9103;//盘点
    public static final int SECOND_ID_BOOK = 9104;//订货
    public static final int SECOND_ID_MY_BOOK = 9105;//我的订货
    public static final int SECOND_ID_APPROVAL = 9106;//订货审核
    public static final int SECOND_ID_QUERY = 9107;//物品查询
    public static final int SECOND_ID_CREATE = 9108;//库存请购
    /**
     * END repeats the last entry, create (9108), so START to END inclusive spans exactly the nine
     * entries; a new entry needs END moved with it.
     */
    public static final int SECOND_ID_END = 9108;


    private static InventoryActivityIds activityIds = null;

    private InventoryActivityIds() {

    }

    public static InventoryActivityIds getInstance() {
        if (activityIds == null) {
            activityIds = new InventoryActivityIds();
        }
        return activityIds;
    }

}
