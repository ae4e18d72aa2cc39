/*
 * Describes the home chart request and the shape of its reply. The request's URL is the server
 * base plus the chart path, passed through wrapUrl. The reply uses the common BaseResponse
 * envelope, whose data holds the two lists of WoChartBaseEntity records.
 */
package com.mimevex.wireless.a.business.work.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.work.net.WorkServerConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class WorkOrderChartEntity {

    public static class WorkOrderChartRequest extends BaseRequest {

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + WorkServerConfig.WORK_INFO_URL);
        }
    }

    /***
     * {
        "status": 0,
        "data": {
            "workOrderCurrently": [
                {
                    "newAmount": 133,
                    "date": 1470585600000,
                    "finishedAmount": 116
                },
            ],
            "countOfToday": [
                {
                    "type": 1,
                    "count1": 367,
                    "count2": 226,
                },
            ]
        },
        "message": "Ok",
        "code": ""
     }
     */
    public static class WorkOrderChartData{
        /**
         * Each list can hold several entries, one per date or per type; the sample shows only one
         * of each.
         */
        public List<WoChartBaseEntity.WorkOrderCurrently> workOrderCurrently;
        public List<WoChartBaseEntity.CountOfToday> countOfToday;
    }
    /**
     * WorkNetRequest passes this class as the type replies are parsed into. The generic argument
     * fixes the type of the envelope's data.
     */
    public class WorkOrderChartResponse extends BaseResponse<WorkOrderChartData> {}
}
