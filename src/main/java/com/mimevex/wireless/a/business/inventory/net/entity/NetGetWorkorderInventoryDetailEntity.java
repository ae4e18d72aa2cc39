/*
 * Requests one page of the materials tied to a work order id. The reply payload reuses
 * WorkJobMaterialDetailRequestData from NetInventoryBaseEntity.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetGetWorkorderInventoryDetailEntity {
    public static class MaterialDetailRequest extends BaseRequest {

        public Long woId;
        public NetPage.NetPageRequest page;

        /**
         * All three values are required here; woId is a primitive long, so it is never null in the
         * request.
         */
        public MaterialDetailRequest(long woId, int targetPage, int pageSize) {
            this.woId = woId;
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = targetPage;
            this.page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/materials/list");
        }

    }

    /**
     * The payload pairs paging info with MaterialDetail entries.
     */
    public class MaterialDetailResponse extends BaseResponse<NetInventoryBaseEntity.WorkJobMaterialDetailRequestData> {
    }

}
