/*
 * Defines a paged warehouse query. NetWareHouseListRequest holds only the page request, built from
 * the constructor's page number and size. The reply wraps WareHouseListResponseData, which is one
 * page of WareHouse summaries plus NetPage paging data.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * @description:仓库列表
 **/
public class NetWarehouseListEntity {

    //---------------------------------------Request------------------------------------

    public static class NetWareHouseListRequest extends BaseRequest {

        public NetPage.NetPageRequest page;

        /**
         * Both values are copied into a new NetPageRequest without any range check, so the caller
         * decides whether page numbering starts at zero or one.
         */
        public NetWareHouseListRequest(int pageNumber, int pageSize) {
            page = new NetPage.NetPageRequest();
            page.pageNumber = pageNumber;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/warehouse/query");
        }

    }

    //---------------------------------------Response-----------------------------------

    public class NetWareHouseListResponse extends BaseResponse<WareHouseListResponseData> {

    }

    public static class WareHouseListResponseData {

        public List<WareHouse> contents;
        public NetPage.NetPageResponse page;
    }

    /**
     * 仓库
     */
    public static class WareHouse implements Serializable {

        private static final long serialVersionUID = -9106093789288338067L;
        public String contact;
        public String location;
        /**
         * The three count fields are Strings, so callers must parse them before comparing them or
         * doing arithmetic.
         */
        public String lackMaterialCount;
        public String materialCount;
        public String materialTypeCount;
        public Long warehouseId;
        public String warehouseName;
    }
}
