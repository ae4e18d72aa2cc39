/*
 * Request for an approval action on a reservation activity, with the action chosen by type; it has
 * no constructor, so desc, type and activityId are null until set.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class NetInventoryApprovalOptEntity {
    /**
     * Four distinct codes, 0 through 3, that fit the type field below.
     */
    public static final int APPROVAL_OPT_PASS = 0;
    public static final int INVENTORY_OPT_REJECT = 1;
    public static final int INVENTORY_OPT_CANCEL_OUT = 2;
    public static final int INVENTORY_OPT_CANCEL_BOOK = 3;
    public static class InventoryApprovalOptRequest extends BaseRequest{

        public String desc;

        /**
         * Boxed Integer, so an unset type goes out as null rather than 0.
         */
        public Integer type;

        public Long activityId;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/reservation/approval");
        }

    }

}
