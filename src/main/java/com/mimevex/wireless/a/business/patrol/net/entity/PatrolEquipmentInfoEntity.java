/*
 * Requests one piece of equipment within a patrol task spot, named by task, spot and equipment
 * ids. The response reuses NetQueryPatrolTaskDetailEntity.DetailPatrolTaskEquipments as its
 * payload, so equipment has the same shape here as in the full detail.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 巡检设备信息
 */

public class PatrolEquipmentInfoEntity {

    /**
     * There is no constructor, so all three ids start null until the caller sets them.
     */
    public static class Request extends BaseRequest {
        public Long patrolTaskId;
        public Long patrolTaskSpotId;
        public Long equipmentId;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/patrol/tasks/equipment");
        }
    }

    //巡检设备信息返回数据
    public class Response extends BaseResponse<NetQueryPatrolTaskDetailEntity.DetailPatrolTaskEquipments> {
    }


}
