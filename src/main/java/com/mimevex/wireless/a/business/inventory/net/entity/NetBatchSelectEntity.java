/*
 * Requests one page of stock batches and models the paged reply. The constructor fixes the page,
 * and the caller sets inventoryId and type afterwards. The reply's BatchSelectResponseData pairs
 * that page's Batch list with the server's paging info.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class NetBatchSelectEntity {
    /**
     * The three distinct values 0, 1 and 2 fit the type field of NetBatchSelectRequest.
     */
    public static final int SELECT_TYPE_ALL = 0;
    public static final int SELECT_TYPE_ABLE = 1;
    public static final int SELECT_TYPE_VERIFY = 2;

    public class NetBatchSelectResponse extends BaseResponse<BatchSelectResponseData> {

    }

    public static class NetBatchSelectRequest extends BaseRequest {
        public NetPage.NetPageRequest page;
        /**
         * The constructor sets neither field, so both stay null until the caller assigns them.
         */
        public Long inventoryId;
        public Integer type;

        /**
         * Builds a fresh page object each time, e.g. new NetBatchSelectRequest(2, 20) gives
         * page.pageNumber 2 and page.pageSize 20.
         */
        public NetBatchSelectRequest(int targetPage, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = targetPage;
            this.page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v2/stock/batch/list");
        }

    }

    public static class BatchSelectResponseData {
        /**
         * Holds only the batches of the requested page; page describes where that slice sits.
         */
        public List<Batch> contents;
        public NetPage.NetPageResponse page;
    }

    public static class Batch implements Serializable {
        private static final long serialVersionUID = -1231667759505803599L;
        public Long batchId;
        public String providerName;
        public Double localNum;
        public Double adjustNum;
        public Long dueDate;
        public Long date;
        /**
         * Cost is kept as text, while the quantities are Double, so parse it before doing any
         * arithmetic.
         */
        public String cost;
        public String mark;
        public Double amount;
    }

}
