/*
 * Pairs a paged demand-list query with its response. The request carries a query type and a page
 * block, and the response data returns the matching demands plus page information.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/**
 * 我的需求列表查询
 */
public class NetGetMyDemandSimpleEntity {

    /**
     * 查询类型: 我的全部需求
     */
    public static final int MY_DEMAND_SIMPLE_TYPE_QUERY = 3;

    public static class DemandSimpleRequest extends BaseRequest {
        public Integer queryType;
        public NetPage.NetPageRequest page;

        /**
         * Wraps the page arguments in a new NetPageRequest. Example: (1, 20,
         * MY_DEMAND_SIMPLE_TYPE_QUERY) sends queryType 3 with page.pageNumber 1 and page.pageSize
         * 20.
         */
        public DemandSimpleRequest(int pageNumber, int pageSize, int queryType) {
            this.queryType = queryType;
            this.page = new NetPage.NetPageRequest();
            this.page.pageNumber = pageNumber;
            this.page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + UserServerConfig.GET_DEMAND_SIMPLE_LIST_URL);
        }
    }

    public static class DemandSimpleResponse extends BaseResponse<DemandSimpleResponseData> {
    }

    /**
     * contents holds SimpleDemand items, the same type the demand detail response parses into.
     */
    public static class DemandSimpleResponseData {
        public List<MyDemandBaseEntity.SimpleDemand> contents;
        public NetPage.NetPageResponse page;
    }
}
