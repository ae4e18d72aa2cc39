/*
 * Request that adds, modifies or deletes one equipment entry on a work order, sending its repair
 * and failure descriptions with an OPT_TYPE code.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class NetWoEquipmentEntity {

    public static final int OPT_TYPE_ADD = 0;
    public static final int OPT_TYPE_MOD = 1;
    public static final int OPT_TYPE_DEL = 2;

    public static class WoEquipmentRequest extends BaseRequest {
        public Long woId;
        public Long equipmentId;
        public String repairDesc;
        public String failureDesc;

        /**
         * Meant to carry OPT_TYPE_ADD, OPT_TYPE_MOD or OPT_TYPE_DEL; being boxed, it can also be
         * left null.
         */
        public Integer operateType;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/save/equipment");
        }
    }
}
