/*
 * Fetches the work teams of a project. WorkTeamRequest carries projectId, and the response payload
 * is a list of WorkTeam entries, each an id and a name.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 班组
 */

public class WorkTeamEntity {

    /**
     * 请求参数实体
     */
    public static class WorkTeamRequest extends BaseRequest {

        public Long projectId;

        @Override
        public String getUrl() {
            // Returned without passing through wrapUrl, like the NFC setting request.
            return SystemConfig.SERVER_URL + "/m/v1/common/workTeam";
        }
    }

    /**
     * 班组响应
     */
    public static class WorkTeamRespones extends BaseResponse<List<WorkTeam>> {

    }

    public static class WorkTeam implements Serializable {
        private static final long serialVersionUID = -959861036708097742L;
        /**
         * Both fields are boxed, so either may be null when absent.
         */
        public Long workTeamId;
        public String workTeamName;
    }


}
