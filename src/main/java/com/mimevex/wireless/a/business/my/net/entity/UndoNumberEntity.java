/*
 * Asks the server for pending-task counts. The request names the screen the counts are for through
 * its type value. The response data carries one integer counter per task category, filled by the
 * server.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 待办任务数量
 */
public class UndoNumberEntity {

    public static class UndoNumberRequest extends BaseRequest {
        /**
         * 0 首页, 1 工单, 2 巡检, 4 库存, 7 访客
         */
        public Integer type;

        /**
         * Stores the type as given; values other than those listed in the field doc are not
         * rejected here.
         */
        public UndoNumberRequest(int type) {
            this.type = type;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + UserServerConfig.USER_UNDO_TASK_NUMBER);
        }
    }

    public static class UndoNumberResponse extends BaseResponse<UndoNumberResponseData> {
    }

    /**
     * Counters are primitive ints, so any counter the parser does not set stays at Java's default
     * of 0 rather than null. A missing category therefore reads the same as an empty one.
     */
    public static class UndoNumberResponseData {
        public int unReadBulletinNumber; // 未读公告
        public int patrolTaskNumber; // 巡检任务
        public int unApprovalRequirementNumber; // 待审批需求
        public int undoRequirementNumber; // 待处理需求
        public int unEvaluateRequirementNumber; // 待评价需求
        public int undoOrderNumber; // 待处理工单
        public int unArrangeOrderNumber; // 待派工工单
        public int unApprovalOrderNumber; // 待审批工单
        public int unArchivedOrderNumber; // 待存档工单
        public int scheduledMaintainNumber; // 计划性维护
        public int materialBookNumber; // 物料预定
        public int materialMyBookNumber; // 我的预定
        public int unApprovalInventoryNumber; // 待审批出库
        public int toBeOutInventoryNumber; // 待出库
        public int contractNumber; // 合同
        public int unPaidPaymentNumber; // 未支付
        public int paidPaymentNumber; // 已支付
        public int refundPaymentNumber; // 退款
        public int undoInspectionNumber; // 待巡查
        public int unArchivedInspectionNumber; // 待存档巡查
        public int visitListNumber; // 访客
    }
}
