/*
 * Covers two calls around starting an approval. ApprovalRequest fetches the candidate approvers
 * for a post id and is answered with a list of ApprovalPersonSearchActivity.Approver.
 * ApprovalApplyRequest then submits an Approval (template id, type and parameter list) with the
 * chosen approver ids and the work order id, and its response carries no data.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.workorder.common.ApprovalPersonSearchActivity;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 在发起审批之前获取审批人
*/
public class NetGetApproverEntity {

    public static class ApprovalRequest extends BaseRequest{
        public Long postId;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/approvers");
        }

        public ApprovalRequest(long postId) {
            this.postId = postId;
        }
    }

    public class ApprovalResponse extends BaseResponse<List<ApprovalPersonSearchActivity.Approver>>{
    }

    //===============================================================================================审批流程

    public static class Approval {
        public Long templateId;//审批模板实体唯一标识
        public Integer approvalType;//审批模板分类
        /**
         * Starts as an empty list, so callers can add ApprovalContent items without a null check.
         */
        public List<NetWorkJobBaseEntity.ApprovalContent> parameters=new ArrayList<>();//参数
    }

    public  static class ApprovalApplyRequest extends BaseRequest{

        public Approval approval;//审批信息
        public Long woId;
        public List<Long> approverIds;//审批人

        /**
         * Pre-creates the approver id list and the Approval object so callers fill them in place;
         * woId stays null until assigned.
         */
        public ApprovalApplyRequest() {
            approverIds=new ArrayList<>();
            approval=new Approval();
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/approvals/request");
        }
    }

    public class AppprovalApplyResponse extends BaseResponse {//没有具体的响应数据

    }
}
