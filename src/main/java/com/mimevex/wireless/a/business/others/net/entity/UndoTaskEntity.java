/*
 * Carries the home screen's pending-task counts: UndoTaskRequest sends a user id, and
 * UndoTaskResponseData returns four counters matching the four TaskType values in HomeEntity.
 */
package com.mimevex.wireless.a.business.others.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 获取首页面需要的数据。
 *
 */
public class UndoTaskEntity {

    public class UndoTaskResponse extends BaseResponse<UndoTaskResponseData> {

    }

    public static class UndoTaskRequest extends BaseRequest {
        public Long userId;

        public UndoTaskRequest(Long userId) {
            this.userId = userId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v3/equipments/query");
        }
    }

    /**
     * Counters are boxed Integers, so an unset one is null rather than zero and must be checked
     * before unboxing.
     */
    public static class UndoTaskResponseData {
        /**
         * 未完成工单
         */
        public Integer undoOrderNumber;
        /**
         * 待巡检任务
         */
        public Integer patrolTaskNumber;
        /**
         * 待安排工单
         */
        public Integer unArrangeOrderNumber;
        /**
         * 待审核工单
         */
        public Integer unApprovalNumber;

    }
}
