/*
 * Fetches the work teams and their members used when dispatching or resending a work order.
 * ArrangePersonRequest sends the serving user id, and optionally the work order id, to the v2
 * workteams/query path. The response is a list of ArrangeGroup, each holding a team id, a name and
 * its ArrangePerson members.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 工单分配或重发时获取联系人
 */
public class NetGetLaborerEntity {
    public static class ArrangePersonRequest extends BaseRequest {

        public Long userId;//服务人
        public Long woId;//手机端跳转过来

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v2/workteams/query");
        }

        public ArrangePersonRequest(long userId) {
            this.userId = userId;
        }

        /**
         * Chains to the one-argument constructor, so both forms set userId; the one-argument form
         * leaves woId null.
         */
        public ArrangePersonRequest(long userId, long woId) {
            this(userId);
            this.woId = woId;
        }
    }

    public static final int ARRANGE_PERSON_STAT_OFF = 0;//离线
    public static final int ARRANGE_PERSON_STAT_ON = 1;//在线
    public static final int ARRANGE_PERSON_STAT_NO_CHECK = 2;//未检测

    public static class ArrangePerson implements Serializable {
        /**
         * A fixed serial version id; keeping it stable lets serialized instances still be read
         * after compatible field changes.
         */
        private static final long serialVersionUID = -8979175454662968049L;

        public Long emId;
        public String name;
        public String phone;
        public Integer status;
        public Integer woNumber;
    }

    public static class ArrangeGroup {
        public Long wtId;
        public String name;
        /**
         * Starts as an empty list whenever an ArrangeGroup is constructed.
         */
        public List<ArrangePerson> members = new ArrayList<>();
    }

    public class ArrangePersonResponse extends BaseResponse<List<ArrangeGroup>> {
    }
}
