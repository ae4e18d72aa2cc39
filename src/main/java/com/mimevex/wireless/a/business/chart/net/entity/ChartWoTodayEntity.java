/*
 * Pairs the request for /m/v1/chart/order/today, built from SystemConfig.SERVER_URL and passed
 * through wrapUrl, with a response whose payload is a list of WorkOrderOfToday entries. Each entry
 * holds all, finish and type counts.
 */
package com.mimevex.wireless.a.business.chart.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class ChartWoTodayEntity {


    public class ChartWoTodayResponse extends BaseResponse<List<NetChartBaseEntity.WorkOrderOfToday>> {}

    public static class ChartWoTodayRequest extends BaseRequest {

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/chart/order/today");
        }
    }
}
