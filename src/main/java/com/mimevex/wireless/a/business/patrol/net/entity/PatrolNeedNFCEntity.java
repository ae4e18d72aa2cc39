/*
 * Asks the server whether patrol needs NFC for a project. The request carries projectId, and the
 * response payload is a single Integer.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 判断巡检是否需要NFC信息
 */
public class PatrolNeedNFCEntity {

    /**
     * 请求参数实体
     */
    public static class PatrolNeedNFCRequest extends BaseRequest {
        public Long projectId;

        @Override
        public String getUrl() {
            // Returns the joined address directly, without passing it through wrapUrl as most
            // requests in this package do.
            return SystemConfig.SERVER_URL + "/m/v1/project/nfc/setting";
        }
    }

    /**
     * 返回参数实体
     */
    public static class PatrolNeedNFCResponse extends BaseResponse<Integer> {
    }
}
