/*
 * Request and response shapes for the paged basic equipment list. AssetDeviceBasicRequest carries
 * a page number, a page size and preRequestDate. The response wraps one page of AssetDeviceBasic
 * records together with paging metadata.
 */
package com.mimevex.wireless.a.business.assets.net.entity;

import com.mimevex.wireless.a.business.assets.net.AssetsServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AssetDeviceBasicEntity {

    public static class AssetDeviceBasicRequest extends BaseRequest {

        public NetPage.NetPageRequest page;
        /**
         * Boxed, so it may be null; it is stored exactly as passed.
         */
        public Long preRequestDate;

        public AssetDeviceBasicRequest(Long preRequestDate, int pageNumber, int pageSize) {

            // A fresh page object is built for every request, so two requests never share paging
            // state.
            page = new NetPage.NetPageRequest();
            page.pageNumber = pageNumber;
            page.pageSize = pageSize;
            this.preRequestDate = preRequestDate;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + AssetsServerConfig.GET_DEVICES_BASIC_URL);
        }
    }

    /**
     * The body is empty because only the generic argument matters; addRequest receives this class
     * literal so the parser knows to build AssetDeviceBasicResponseData.
     */
    public class AssetDeviceBasicResponse extends BaseResponse<AssetDeviceBasicResponseData> {
    }

    public static class AssetDeviceBasicResponseData {

        /**
         * Both fields start as empty objects, so an instance built by its constructor never holds
         * null here.
         */
        public NetPage.NetPageResponse page = new NetPage.NetPageResponse();
        public List<AssetDeviceBasic> contents = new ArrayList<>();
    }

    public static class AssetDeviceBasic {
        public Long eqId;
        public String code;
        public String name;
        /**
         * Position of the equipment as ids, from city down to room; any level may be null.
         */
        public Location position;
        public boolean deleted;
        public Long projectId;
        public Long equSystem;
        public String sysType;
        public String qrCode;
    }

    public static class Location {
        public Long cityId;
        public Long siteId;
        public Long buildingId;
        public Long floorId;
        public Long roomId;
    }
}
