/*
 * Describes the home chart call. ChartRequest targets /m/v1/home/chart under
 * SystemConfig.SERVER_URL, and ChartDataResponse carries a ChartRequestData payload made of six
 * lists of NetWorkJobBaseEntity item types.
 */
package com.mimevex.wireless.a.business.chart.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class ChartEntity {

    /**
     * This is a non-static inner class, so constructing it directly needs an enclosing ChartEntity
     * instance.
     */
    public class ChartDataResponse extends BaseResponse<ChartRequestData> {
    }

    public static class ChartRequest extends BaseRequest {

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/home/chart");
        }
    }

    /**
     * Payload holder in which each public field is a list of one NetWorkJobBaseEntity item type; a
     * field stays null if it is never assigned.
     */
    public static class ChartRequestData {

        public List<NetWorkJobBaseEntity.CountOfToday> countOfToday;
        public List<NetWorkJobBaseEntity.Demand> demand;
        public List<NetWorkJobBaseEntity.Emergency> emergency;
        public List<NetWorkJobBaseEntity.Notice> notice;
        public List<NetWorkJobBaseEntity.WorkOrderCurrently> workOrderCurrently;
        public List<NetWorkJobBaseEntity.WorkOrderToday> workOrderToday;
    }
}
