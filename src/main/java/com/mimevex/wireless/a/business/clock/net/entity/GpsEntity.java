/*
 * Describes saving GPS clock-in locations. The constants supply the operation codes for the
 * request's type field: 1 to add, 2 to delete and 3 to modify. The request also carries a list of
 * LocationsRequest and an accuracy, and the response returns a list of Long values.
 */
package com.mimevex.wireless.a.business.clock.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class GpsEntity {
    //  1.添加，2.删除，3.修改
    public static final int OPT_LOCATION_TYPE_ADD = 1;
    public static final int OPT_LOCATION_TYPE_DEL = 2;
    public static final int OPT_LOCATION_TYPE_MOD = 3;

    /**
     * GPS设置请求
     */
    public static class ClockLocationRequest extends BaseRequest {
        /**
         * No constructor is declared, so type, location and accuracy are assigned on the instance
         * after it is created.
         */
        public Integer type;//操作类型 1 添加 2删除 3 修改
        public List<ClockWayListEntity.LocationsRequest> location;
        public Integer accuracy;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/clock/setting/location");
        }
    }

    /**
     * GPS设置响应
     */
    public static class ClockGpsResponse extends BaseResponse<List<Long>> {
    }
}
