/*
 * Describes the call that fetches pending work-order counts: the request supplies only its
 * endpoint, and the response wraps a data object holding five integer counters.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class WorkOrderNumberEntity {

    public static class WorkOrderNumberRequest extends BaseRequest {
        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/common/tasks/undo");
        }
    }

    /**
     * Not static, unlike the other nested types, so creating one needs an enclosing
     * WorkOrderNumberEntity instance.
     */
    public class UndoNumberResponse extends BaseResponse<WorkOrderNumberResponseData> {

    }

    /**
     * Any counter that is never assigned keeps the int default of 0.
     */
    public static class WorkOrderNumberResponseData {
        public int grabOrderNumber;//工单抢单 商户待抢单数据          0
        public int undoOrderNumber;//待办工单                        1
        public int unArrangeOrderNumber;//待派单工单                 2
        public int unApprovalOrderNumber;//待审批工单                3
        public int grabbedOrderNumber;//待验证 外委中待验证的数据     4

    }

}
