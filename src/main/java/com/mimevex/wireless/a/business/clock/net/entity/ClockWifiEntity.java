/*
 * Holds the request for saving WiFi clock-in settings, which carries an operation type and a list
 * of WifiBean networks. The response returns a list of Long values. It has the same shape as the
 * Bluetooth settings entity but uses its own endpoint.
 */
package com.mimevex.wireless.a.business.clock.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class ClockWifiEntity {
    /**
     * WiFi 打卡设置请求
     */
    public static class ClockWiFiRequest extends BaseRequest {
        public Integer type;//操作类型
        public List<ClockWayListEntity.WifiBean> wifi;

        public ClockWiFiRequest(Integer type, List<ClockWayListEntity.WifiBean> wifi) {
            this.type = type;
            this.wifi = wifi;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/clock/setting/wifi");
        }
    }

    /**
     * WiFi 设置响应
     */
    public static class ClockWiFiResponse extends BaseResponse<List<Long>> {
    }

}
