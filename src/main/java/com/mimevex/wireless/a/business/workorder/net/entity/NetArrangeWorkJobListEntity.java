/*
 * Paged list request for work orders not yet dispatched, sent to the v1 undispatch path. The
 * constructor fills a fresh NetPageRequest, and the response reuses the shared simple work order
 * list data.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 分派
*/
public class NetArrangeWorkJobListEntity {

    public static class ArrangeWorkJobListRequest extends BaseRequest{
        public NetPage.NetPageRequest page;

        /**
         * Values pass through unchecked, so a zero or negative size is stored as is.
         */
        public ArrangeWorkJobListRequest(int pageNum, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            page.pageNumber = pageNum;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/undispatch");
        }
    }

    public class ArrangeWorkJobListResponse extends BaseResponse<NetWorkJobBaseEntity.WorkJobSimpleListResponseData>{

    }
}
