/*
 * Pairs the request for /m/v1/chart/order/monthly, built from SystemConfig.SERVER_URL and passed
 * through wrapUrl, with a response whose payload is a list of MonthTotal entries. Each entry holds
 * an all amount and a finished amount.
 */
package com.mimevex.wireless.a.business.chart.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class ChartWoMonthEntity {


    public class ChartWoMonthResponse extends BaseResponse<List<NetChartBaseEntity.MonthTotal>> {}

    public static class ChartWoMonthRequest extends BaseRequest {

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/chart/order/monthly");
        }
    }
}
