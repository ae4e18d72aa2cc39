/*
 * Builds a paged request for the work orders awaiting approval. The constructor wraps the page
 * number and size in a new NetPageRequest, getUrl points at the v1 unapproval path, and the
 * results are typed as the shared WorkJobSimpleListResponseData.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 审批
*/
public class NetApprovalWorkJobListEntity {

    public static class ApprovalWorkJobListRequest extends BaseRequest{
        public NetPage.NetPageRequest page;
        /**
         * The page number and size are copied as given, with no range check.
         */
        public ApprovalWorkJobListRequest(int pageNum, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            page.pageNumber = pageNum;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/wos/unapproval");
        }
    }

    public class ApprovalWorkJobListResponse extends BaseResponse<NetWorkJobBaseEntity.WorkJobSimpleListResponseData>{}
}
