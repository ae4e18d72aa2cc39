/*
 * Requests the equipment summary for one postId and holds the counts it returns. The reply gives
 * totals, a system count, a maintenance count and an Equipment breakdown by state.
 */
package com.mimevex.wireless.a.business.assets.net.entity;

import com.mimevex.wireless.a.business.assets.net.AssetsServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class AssetDeviceInfoEntity {

    public static class AssetDeviceInfoRequest extends BaseRequest {

        /**
         * Boxed, so it may be null; it is sent as given.
         */
        public Long postId;

        public AssetDeviceInfoRequest(Long postId) {
            this.postId = postId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + AssetsServerConfig.GET_DEVICES_CONDITION_URL);
        }
    }

    public class AssetDeviceInfoResponse extends BaseResponse<AssetDeviceInfoResponseData> {
    }

    public static class AssetDeviceInfoResponseData {

        public Integer totalCount;
        public Integer systemCount;
        public Integer maintainCount;
        public Equipment equipment;
    }

    /**
     * Each state count is a boxed Integer and is null when the reply leaves it out, so callers
     * must check before unboxing.
     */
    public static class Equipment {
        public Integer working;
        public Integer repairing;
        public Integer sleep;
        public Integer stop;
        public Integer scrap;
        public Integer idle;
    }
}
