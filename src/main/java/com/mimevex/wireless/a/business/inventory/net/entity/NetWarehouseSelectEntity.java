/*
 * Defines the paged warehouse selection query, which differs from the plain warehouse list by also
 * carrying an employeeId filter. The constructor fills in the page request, and employeeId stays
 * null unless the caller sets it. The reply wraps WareHouseSelectResponseData, which is one page
 * of WareHouseSelect entries, each with a name, an id and a list of WareHouseAdministrator
 * records.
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
public class NetWarehouseSelectEntity {

    //---------------------------------------Request------------------------------------

    public static class NetWareHouseSelectRequest extends BaseRequest {

        public NetPage.NetPageRequest page;
        /**
         * Optional filter that is set after construction; getUrl does not include it in the path.
         */
        public Long employeeId;

        public NetWareHouseSelectRequest(int pageNumber, int pageSize) {
            page = new NetPage.NetPageRequest();
            page.pageNumber = pageNumber;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/warehouses");
        }

    }

    //---------------------------------------Response-----------------------------------

    public class NetWareHouseSelectResponse extends BaseResponse<WareHouseSelectResponseData> {

    }

    public static class WareHouseSelectResponseData {
        public List<WareHouseSelect> contents;
        public NetPage.NetPageResponse page;
    }

    /**
     * 仓库
     */
    public static class WareHouseSelect implements Serializable {

        private static final long serialVersionUID = -9106093789288338067L;
        public String name;
        public Long warehouseId;
        /**
         * A warehouse can list several administrators, so callers should not assume there is
         * exactly one.
         */
        public List<WareHouseAdministrator> administrator;//库管理员
    }

    /**
     * 仓库管理员
     */
    public static class WareHouseAdministrator implements Serializable {

        private static final long serialVersionUID = 5015987153768815887L;
        public Long administratorId;//管理员id
        public String name;//管理员名称
    }
}
