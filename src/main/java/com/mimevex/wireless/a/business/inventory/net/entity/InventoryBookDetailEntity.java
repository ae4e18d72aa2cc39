/*
 * Describes the exchange for fetching one stock reservation's detail by the endpoint path it
 * names. InventoryBookDetailRequest carries the id and builds the URL. The server's reply is read
 * as InventoryBookDetailResponse, whose payload InventoryBookDetail holds the header fields plus
 * two lists: InventoryBook line items and InventoryHistories steps.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class InventoryBookDetailEntity {
    /**
     * Six int codes with distinct values 1 through 6; keep them unique, because two codes sharing
     * a value could no longer be told apart.
     */
    public static final int UNAUDIT = 1;
    public static final int AUDITED = 2;
    public static final int MY_BOOK = 3;
    public static final int BOOK_OUT = 4;
    public static final int WORK_ORDER_BOOK = 5;
    public static final int MESSAGE_BOOK_DETAILS = 6;

    public static class InventoryBookDetailResponse extends BaseResponse<InventoryBookDetail> {
    }

    public static class InventoryBookDetailRequest extends BaseRequest {

        /**
         * Boxed Long, so the constructor accepts and stores null as readily as an id.
         */
        public Long requestId;

        public InventoryBookDetailRequest(Long requestId) {
            this.requestId = requestId;
        }

        @Override
        public String getUrl() {
            // Appends the detail path to SystemConfig.SERVER_URL and hands the result to
            // BaseRequest's wrapUrl.
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v2/stock/reservations/detail");
        }

    }

    public static class InventoryBookDetail implements Serializable {
        /**
         * Changing this value makes previously serialized InventoryBookDetail instances fail to
         * deserialize.
         */
        private static final long serialVersionUID = 7502591613182819570L;
        public Long administrator;
        public String administratorName;
        public String remarks;
        public Long reservationDate;
        public String reservationPersonName;
        public Long reservationPersonId;
        public Long supervisor;
        public String supervisorName;
        public Long warehouseId;
        public String warehouseName;
        public Long receivingDate;
        public String receivingPersonName;
        public String reservationNote;
        public String receivingNote;
        public String reservationCode;
        public String operateDesc;
        public Long activityId;
        public Integer status;
        public Long woId;
        public String woCode;
        /**
         * Both list element types implement Serializable, which serializing the whole detail
         * object requires.
         */
        public List<InventoryBook> materials;
        public List<InventoryHistories> histories;
    }

    public static class InventoryBook implements Serializable {
        private static final long serialVersionUID = 2638005646439380503L;
        public Long inventoryId;
        public String materialName;
        public String materialUnit;
        public String materialCode;
        public Double bookAmount;
        public Double receiveAmount;
        public Double amount;
        public String materialBatchChangeId;
        public String materialBrand;
        public String materialModel;
        public Double cost;
        public Long materialBatchId;
    }

    /**
     * With no explicit serialVersionUID, Java derives one from the class's structure, so adding,
     * removing or renaming a field changes it.
     */
    public static class InventoryHistories implements Serializable {
        public Long historyId;
        public Integer step;
        public String handler;
        public String content;
        public Long operationDate;
    }
}
