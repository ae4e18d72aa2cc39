/*
 * Paged request for the work orders tied to one asset, sent to the v1 workorder/query path. It
 * carries the asset id, a type of ASSET_REPAIR or ASSET_MAINTAIN, and the isLaborers flag, and the
 * results use the shared simple work order list data.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetGetOtherWorkJobEntity {
    public static final int ASSET_REPAIR = 1;//资产绑定的工单
    public static final int ASSET_MAINTAIN = 2;//资产绑定的维护保修工单

    public static class NetGetOtherWorkJobRequest extends BaseRequest {

        public NetPage.NetPageRequest page;
        /**
         * 扫码或搜索设备编号跳转过来，为对应的设备的code
         */
        public Long eqId;
        /**
         * 扫码或搜索设备编号跳转过来，1代表维修，2代表维护保养
         */
        public int type;
        /**
         * 否排除资产自身的工单 (isLaborers==true或不传，是，false为不是)
         */
        public Boolean isLaborers;

        /**
         * eqId is a Long and may be passed as null. isLaborers arrives as a primitive boolean, so
         * the Boolean field is never null when built through this constructor.
         */
        public NetGetOtherWorkJobRequest(Long eqId, int type, boolean isLaborers, int pageNum, int pageSize) {
            this.eqId = eqId;
            this.type = type;
            this.isLaborers = isLaborers;
            this.page = new NetPage.NetPageRequest();
            page.pageNumber = pageNum;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/query");
        }
    }

    public class NetGetOtherWorkJobResponse extends BaseResponse<NetWorkJobBaseEntity.WorkJobSimpleListResponseData> {
    }
}
