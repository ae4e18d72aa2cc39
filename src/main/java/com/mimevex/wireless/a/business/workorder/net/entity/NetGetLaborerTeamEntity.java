/*
 * Requests the work teams that a given laborer belongs to by sending laborerId to the v1
 * workteams/laborer path. The response is a list of LaborerTeam entries, each a team id and name.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/**
 * 联系人组+子组列表
 */

public class NetGetLaborerTeamEntity {
    public static class GetLaborerTeamRequest extends BaseRequest {
        public Long laborerId;//服务人(当前人)

        /**
         * The primitive id is boxed, so laborerId is never null once constructed.
         */
        public GetLaborerTeamRequest(long laborerId) {
            this.laborerId = laborerId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workteams/laborer");
        }
    }

    public static class LaborerTeam {
        public Long wtId;
        public String name;
    }

    public class LaborerTeamResponse extends BaseResponse<List<LaborerTeam>> {

    }
}
