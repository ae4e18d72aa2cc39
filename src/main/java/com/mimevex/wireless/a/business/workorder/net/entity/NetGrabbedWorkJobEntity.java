/*
 * Paged request for work orders already grabbed. It builds the same page body and targets the same
 * v1 order/grab/list path as NetGrabWorkJobEntity, so nothing in the request tells the two apart.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 已抢单
 */

public class NetGrabbedWorkJobEntity {

    public static class GrabbedWorkJobRequest extends BaseRequest {
        public NetPage.NetPageRequest page;

        /**
         * Page values are copied into a fresh NetPageRequest with no checks.
         */
        public GrabbedWorkJobRequest(int pageNum, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            page.pageNumber = pageNum;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/v1/order/grab/list");
        }
    }

    public class GrabbedWorkJobListResponse extends BaseResponse<NetWorkJobBaseEntity.WorkJobSimpleListResponseData> {
    }
}
