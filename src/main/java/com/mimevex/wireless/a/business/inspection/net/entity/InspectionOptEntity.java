/*
 * Request and response for performing one operation on an inspection task. The request carries the
 * task id, a description, photo ids, a signature image id and the operation type, and posts to the
 * operate path under SystemConfig.SERVER_URL.
 */
package com.mimevex.wireless.a.business.inspection.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class InspectionOptEntity {

    //页面操作类型，开始、完成、验收、关闭
    public static final int INSPECTION_OPT_TYPE_START = 1;
    public static final int INSPECTION_OPT_TYPE_FINISH = 2;
    public static final int INSPECTION_OPT_TYPE_ACCEPT = 3;
    public static final int INSPECTION_OPT_TYPE_CLOSE = 4;

    public static class InspectionOptRequest extends BaseRequest {

        public Long taskId;
        public String desc;
        public List<Long> photoIds;
        public Long signImgId;
        public Integer type;

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/inspection/operate";
        }
    }

    /**
     * Declares no payload type.
     */
    public static class InspectionOptResponse extends BaseResponse {

    }

}
