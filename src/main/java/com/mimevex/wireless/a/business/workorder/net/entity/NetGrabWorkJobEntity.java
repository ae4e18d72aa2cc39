/*
 * Paged request for the work orders open for grabbing, sent to the v1 order/grab/list path, which
 * has no /m prefix unlike most paths here. The body holds only the page number and size.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 抢单
 */

public class NetGrabWorkJobEntity {

    public static class GrabWorkJobRequest extends BaseRequest {
        public NetPage.NetPageRequest page;

        /**
         * The number and size are stored unchanged in a new NetPageRequest.
         */
        public GrabWorkJobRequest(int pageNum, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            page.pageNumber = pageNum;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/v1/order/grab/list");
        }
    }

    public class GrabWorkJobListResponse extends BaseResponse<NetWorkJobBaseEntity.WorkJobSimpleListResponseData> {
    }
}
