/*
 * Requests one page of an item's stock records and models the paged reply. The endpoint depends on
 * whether inventoryId is set: a record lookup by id, or a lookup by code. Paging is fixed in the
 * constructor, and the other filters are assigned afterwards.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;


public class NetGetInventoryRecordEntity {

    public class InventoryRecordResponse extends BaseResponse<InventoryRecordResponseData> {
    }

    public static class InventoryRecordResponseData {
        public List<InventoryRecord> contents;
        public NetPage.NetPageResponse page;
    }

    public static class NetInventoryRecordRequest extends BaseRequest {
        public NetPage.NetPageRequest page;
        /**
         * inventoryId alone chooses the endpoint in getUrl; code and warehouseId are sent either
         * way.
         */
        public Long inventoryId;
        public String code;
        public Long warehouseId;

        /**
         * For example, new NetInventoryRecordRequest(1, 10) gives page.pageNumber 1 and
         * page.pageSize 10.
         */
        public NetInventoryRecordRequest(int targetPage, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = targetPage;
            this.page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            // A non-null id selects the plain record path, e.g. inventoryId 42 gives ".../record";
            // with inventoryId null, even when code is set, the path ends in ".../record/code".
            return wrapUrl(SystemConfig.SERVER_URL + (inventoryId != null ? "/m/v1/stock/inventory/record" : "/m/v1/stock/inventory/record/code"));
        }

    }

    public static class InventoryRecord implements Serializable {
        private static final long serialVersionUID = 6017946711967949118L;
        public Long recordId;
        public Long date;
        public Double number;
        public Double validNumber;
        public String provider;
        public String code;
        public Long dueDate;
        /**
         * The price is text, unlike the Double quantity fields.
         */
        public String price;
    }
}
