/*
 * Request body for approving or rejecting one approval step of a work order. woId and approvalId
 * identify the order and its approval process, operateType takes WORK_JOB_APPROVAL_PASS or
 * WORK_JOB_APPROVAL_REJECT, and content holds the approver's text.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 审批申请
*/
public class NetApprovalWorkOrderEntity {

    public static final int WORK_JOB_APPROVAL_PASS = 1;//审批通过

    public static final int WORK_JOB_APPROVAL_REJECT = 2;//审批驳回

    public static class ApprovalRequest extends BaseRequest{
        public Long woId;//手机端跳转传过来
        public String content;//保存审批内容
        public Integer operateType;//保存审批操作  审批通过or驳回，用户自己选
        public Long approvalId;//审批过程id

        /**
         * The argument order differs from the field order: woId and approvalId come first, then
         * content and operateType. Because both ids are long, swapping them still compiles.
         */
        public ApprovalRequest(long woId, long approvalId, String content, int operateType) {
            this.woId = woId;
            this.content = content;
            this.operateType = operateType;
            this.approvalId = approvalId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/wos/approval");
        }
    }

    public class ApprovalResponse extends BaseResponse{}

}
