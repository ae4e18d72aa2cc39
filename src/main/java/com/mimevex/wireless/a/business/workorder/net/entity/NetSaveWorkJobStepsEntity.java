/*
 * Request that marks one preventive maintenance step of a work order as finished or not, sent to
 * the v1 preventive/mpmsteps/finish path. It carries the reason, step id, order, description and
 * chosen team.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetSaveWorkJobStepsEntity {

    public static class SaveWorkJobStepsRequest extends BaseRequest {
        /**
         * Defaults to false, so a step is reported unfinished unless this is set.
         */
        public Boolean finished = false;//是否完成
        public String comment;//未完成原因(comment)
        public Long pmsId;//步骤id
        public Long woId;//工单id
        public Integer sort;//步骤排序
        public String step;//步骤描述
        public String workTeamName;//选择的联系人组

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/preventive/mpmsteps/finish");
        }
    }

    public class SaveWorkJobStepsResponse extends BaseResponse {
    }
}
