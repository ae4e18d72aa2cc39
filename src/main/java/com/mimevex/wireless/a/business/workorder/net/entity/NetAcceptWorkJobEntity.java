/*
 * Defines integer operation codes and the request body for performing one action on a work order.
 * The request carries the work order id, one of the OPERATION_TYPE codes and a free-text
 * description, and is sent to the v2 wos/operate path; AcceptWorkJobResponse adds nothing to
 * BaseResponse.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetAcceptWorkJobEntity {

    /**
     * These codes run from 1 to 10 and do not match the numbering in NetSaveWorkJobEntity, where 5
     * means terminate rather than complete and 4 means save rather than terminate.
     */
    public static final int OPERATION_TYPE_REJECT = 1;//拒单
    public static final int OPERATION_TYPE_PAUSE_CONTINUE = 2;//暂停-继续
    public static final int OPERATION_TYPE_PAUSE_NOT_CONTINUE = 3; //暂停-不继续
    public static final int OPERATION_TYPE_TERMINATE = 4; //终止
    public static final int OPERATION_TYPE_COMPLETE = 5; //完成
    public static final int OPERATION_TYPE_VERIFY_PASS = 6; //通过
    public static final int OPERATION_TYPE_VERIFY_REJECT = 7; //驳回
    public static final int OPERATION_TYPE_ARCHIVE = 8; //归档
    public static final int OPERATION_TYPE_ACCEPT = 9;//接单
    public static final int OPERATION_TYPE_CONTINUE = 10;//继续

    public static class AcceptWorkJobRequest extends BaseRequest {
        public Long woId;
        public Integer operateType;
        public String operateDescription;

        /**
         * The primitive arguments are boxed into the Long and Integer fields, so woId and
         * operateType are never null once built; operateDescription may still be null.
         */
        public AcceptWorkJobRequest(long woId, int operateType, String operateDescription) {
            this.woId = woId;
            this.operateType = operateType;
            this.operateDescription = operateDescription;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v2/workorder/wos/operate");
        }
    }

    public class AcceptWorkJobResponse extends BaseResponse {

    }
}
