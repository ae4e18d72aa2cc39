/*
 * Paged list request for work orders waiting to be closed, sent to the v1 to-be-closed path. The
 * response reuses the shared simple work order list data.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 归档
*/
public class NetArchiveWorkJobEntity {

    public static class ArchiveWorkJobRequest extends BaseRequest{
        public NetPage.NetPageRequest page;

        /**
         * A new NetPageRequest is made for each request and filled with the given number and size
         * unchanged.
         */
        public ArchiveWorkJobRequest(int pageNum, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            page.pageNumber = pageNum;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/to-be-closed");
        }
    }

    public class ArchiveWorkJobListResponse extends BaseResponse<NetWorkJobBaseEntity.WorkJobSimpleListResponseData>{}
}
