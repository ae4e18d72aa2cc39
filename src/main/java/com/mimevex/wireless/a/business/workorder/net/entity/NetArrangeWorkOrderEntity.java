/*
 * Request body for dispatching a work order to people, sent to the v1 wos/dispatch path. It
 * carries the estimated arrival, completion and working time, plus a list of OrderPerson entries,
 * each naming a laborer id and whether that person is responsible.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/**
 * 分派(安排联系人)
*/
public class NetArrangeWorkOrderEntity {

    public static class ArrangeRequest extends BaseRequest{
        public Long woId;//手机端跳转传过来
        public Long estimatedArrivalDate;//预估到达时间
        public Long estimatedCompletionDate;//预估完成时间
        public Long estimatedWorkingTime;//预估工时

        /**
         * The constructor keeps the caller's list rather than a copy, so later changes to that
         * list show up in the request.
         */
        public List<OrderPerson> laborers;//人员(这里为联系人)

        /**
         * The constructor does not set this field, so it stays null unless assigned directly.
         */
        public String sendWorkContent;//发送短信内容

        public ArrangeRequest(long woId, Long estimatedArrivalDate, Long estimatedCompletionDate, Long estimatedWorkingTime, List<OrderPerson> laborers) {
            this.woId = woId;
            this.estimatedArrivalDate = estimatedArrivalDate;
            this.estimatedCompletionDate = estimatedCompletionDate;
            this.estimatedWorkingTime = estimatedWorkingTime;
            this.laborers = laborers;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/wos/dispatch");
        }
    }

    public static class OrderPerson {
        public long laborerId;
        public boolean responsible;
    }

    public class ArrangeResponse extends BaseResponse{

    }
}
