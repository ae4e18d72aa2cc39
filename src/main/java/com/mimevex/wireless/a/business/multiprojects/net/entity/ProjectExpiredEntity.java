package com.mimevex.wireless.a.business.multiprojects.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 项目是否已过期
 */
public class ProjectExpiredEntity {

    /**
     * No constructor sets projectId; the caller fills it before sending.
     */
    public static class ProjectExpiredRequest extends BaseRequest {

        public Long projectId;

        @Override
        public String getUrl() {
            // Same server base as the project list.
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/project/expired");
        }
    }

    /**
     * data 为 true 表示项目已过期
     */
    public static class ProjectExpiredResponse extends BaseResponse<Boolean> {
    }
}
