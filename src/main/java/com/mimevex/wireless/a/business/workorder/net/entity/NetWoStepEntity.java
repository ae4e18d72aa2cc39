/*
 * Request that saves one step of a work order, sending its id, photo ids, a finished flag and a
 * comment to the step save endpoint.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

import java.util.List;

/**
 * @see:工单步骤完成状态
 */
public class NetWoStepEntity {

    public static class WoStepRequest extends BaseRequest {

        public Long woId;
        public Long stepId;
        public List<Long> photos;
        public Boolean finished;
        public String comment;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/save/step");
        }
    }
}
