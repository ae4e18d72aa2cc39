/*
 * Defines the request and response for saving Bluetooth clock-in settings. The request carries an
 * operation type and a list of BluetoothBean devices, and the response wraps a list of Long
 * values.
 */
package com.mimevex.wireless.a.business.clock.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class ClockBluetoothEntity {
    /**
     * 蓝牙打卡设置请求
     */
    public static class ClockBluetoothRequest extends BaseRequest {
        public Integer type;//操作类型
        public List<ClockWayListEntity.BluetoothBean> bluetooth;

        public ClockBluetoothRequest(Integer type, List<ClockWayListEntity.BluetoothBean> bluetooth) {
            this.type = type;
            this.bluetooth = bluetooth;
        }

        @Override
        public String getUrl() {
            // The endpoint is SERVER_URL plus a fixed settings path, passed through the inherited
            // wrapUrl before use.
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/clock/setting/bluetooth");
        }
    }

    /**
     * 蓝牙设置成功响应
     */
    public static class ClockBluetoothResponse extends BaseResponse<List<Long>> {

    }
}
