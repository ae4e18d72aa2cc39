/*
 * Pairs the request for /m/v1/chart/order/statistics, built from SystemConfig.SERVER_URL and
 * passed through wrapUrl, with a response whose payload is a list of WorkOrderTotal entries. Each
 * entry holds all and finished amounts.
 */
package com.mimevex.wireless.a.business.chart.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class ChartWoTotalEntity {


    public class ChartWoTotalResponse extends BaseResponse<List<NetChartBaseEntity.WorkOrderTotal>> {}

    public static class ChartWoTotalRequest extends BaseRequest {

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/chart/order/statistics");
        }
    }
}
