/*
 * Builds a paged query for fault reports filtered by a SearchCondition. Its response uses the same
 * list data type as the work-order list.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 我的报障列表查询
 */
public class NetQueryMyFaultEntity {

    /**
     * 查询条件: 报障人
     */
    public static class SearchCondition {
        /**
         * Boxed, so it can be left null in the condition.
         */
        public Long emId;
    }

    public static class NetQueryMyFaultRequest extends BaseRequest {
        public NetPage.NetPageRequest page;
        public SearchCondition searchCondition;

        /**
         * Copies page number and size into a new NetPageRequest. It stores the given condition
         * object itself, and accepts null without a check.
         */
        public NetQueryMyFaultRequest(int pageNumber, int pageSize, SearchCondition searchCondition) {
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = pageNumber;
            this.page.pageSize = pageSize;
            this.searchCondition = searchCondition;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + UserServerConfig.QUERY_MY_FAULT_URL);
        }
    }

    /**
     * Same data type as NetMyfaultSimpleEntity's response, so one list adapter can read both.
     */
    public static class NetQueryMyFaultResponse extends BaseResponse<NetWorkJobBaseEntity.WorkJobSimpleListResponseData> {
    }
}
