/*
 * Paged list request for work orders awaiting verification, sent to the v1 unverified path. The
 * constructor fills a fresh NetPageRequest, and the response reuses the shared simple work order
 * list data.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetVerifyWorkJobEntity {

    public static class VerifyWorkJobRequest extends BaseRequest {
        public NetPage.NetPageRequest page;

        /**
         * The number and size are copied as given, without range checks.
         */
        public VerifyWorkJobRequest(int pageNum, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            page.pageNumber = pageNum;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/unverified");
        }
    }

    public class VerifyWorkJobListResponse extends BaseResponse<NetWorkJobBaseEntity.WorkJobSimpleListResponseData> {
    }

}
