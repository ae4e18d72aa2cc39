/*
 * Paged list request for work orders left unexecuted after a post transfer, sent to the v1
 * workorder/undo path with only the page number and size. The response reuses the shared simple
 * work order list data.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 调岗未执行工单列表
 */

public class NetUndoWorkJobEntity {

    public static class UndoWorkJobRequest extends BaseRequest {
        public NetPage.NetPageRequest page;

        /**
         * Page values go into a new NetPageRequest unchanged.
         */
        public UndoWorkJobRequest(int pageNum, int pageSize) {
            this.page = new NetPage.NetPageRequest();
            page.pageNumber = pageNum;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/undo");
        }
    }

    public class UndoWorkJobListResponse extends BaseResponse<NetWorkJobBaseEntity.WorkJobSimpleListResponseData> {
    }
}
