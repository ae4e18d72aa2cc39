/*
 * Paged search over work orders, sent to the v1 workorder/hquery path. The request pairs a
 * NetPageRequest with an OrderQueryCondition of priorities, statuses, type, creation time range,
 * location, code and title, and the response is the shared simple work order list data.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NetQueryWorkJobEntity {

    public static class NetQueryWorkJobRequest extends BaseRequest {
        public NetPage.NetPageRequest page;
        public OrderQueryCondition searchCondition;

        public NetQueryWorkJobRequest(int pageNum, int pageSize, OrderQueryCondition condition) {
            this.page = new NetPage.NetPageRequest();
            page.pageNumber = pageNum;
            page.pageSize = pageSize;

            // The condition object is kept by reference, so changing it after building the request
            // also changes the request; a null condition leaves searchCondition null.
            this.searchCondition = condition;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/hquery");
        }
    }

    public static class OrderQueryCondition {
        /**
         * priority and status start as empty lists, so filter values can be added directly.
         */
        public List<Long> priority = new ArrayList<>();//优先级
        public List<Integer> status = new ArrayList<>();//工单状态
        public Long typeId;//工单类型
        public Long startDateTime;//创建开始时间
        public Long endDateTime;//创建结束时间
        public PositionPlaceEntity.Position location;//位置
        public String woCode;//工单号(编号)
        public String woDescription;//工单标题
    }

    public class NetQueryWorkJobResponse extends BaseResponse<NetWorkJobBaseEntity.WorkJobSimpleListResponseData> {
    }
}
