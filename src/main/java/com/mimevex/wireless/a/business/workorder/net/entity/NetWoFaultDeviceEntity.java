/*
 * Request that adds, modifies or deletes a fault device on a work order, with the action picked by
 * operateType from the OPERATE_TYPE codes; it posts to the same path, with the same fields, as
 * WoEquipmentRequest.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class NetWoFaultDeviceEntity {

    public static final int OPERATE_TYPE_ADD = 0;
    public static final int OPERATE_TYPE_MOD = 1;
    public static final int OPERATE_TYPE_DEL = 2;

    public static class WoFaultDeviceRequest extends BaseRequest {

        public Long woId;
        public Long equipmentId;
        public String repairDesc;
        public String failureDesc;
        public Integer operateType;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/save/equipment");
        }
    }
}
