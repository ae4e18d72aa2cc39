/*
 * Defines the integer codes for actions on a work order, from accept through evaluation, and the
 * request that sends one such code for an order id to the order-operate endpoint.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class NetWorkJobOperateEntity {
    public final static int WORK_JOB_OPERATE_ACCEPT = 1;//接受
    public final static int WORK_JOB_OPERATE_BACK = 2;//退单
    public final static int WORK_JOB_OPERATE_STOP = 3;//暂停
    public final static int WORK_JOB_OPERATE_GO_ON = 4;//继续
    public final static int WORK_JOB_OPERATE_WAIT = 5;//等待
    public final static int WORK_JOB_OPERATE_ERROR = 6;//维修失败
    public final static int WORK_JOB_OPERATE_EVALUATE = 7;//填报评价

    public static class NetWorkJobOperateRequest extends BaseRequest {
        public long id;
        public int operateType;
        public String content;
        public int timeliness;
        public int workQuality;
        public int serviceQuality;

        /**
         * Only the order id and action code are required; content and the three ratings stay null
         * or 0 unless the caller sets them before sending.
         */
        public NetWorkJobOperateRequest(long id, int operateType) {
            this.id = id;
            this.operateType = operateType;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/v1/order/operate");
        }
    }
}
