/*
 * Sends a change to one fault location record of a work order: the request names the order, the
 * record, an OPT_TYPE operation code, the Location ids and a repair note, and
 * WoFaultPositionResponse types the reply data as a Long.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class NetWoFaultPositionEntity {

    public static final int OPT_TYPE_ADD = 0;
    public static final int OPT_TYPE_MOD = 1;
    public static final int OPT_TYPE_DEL = 2;

    public static class WoFaultPositionRequest extends BaseRequest {

        public WoFaultPositionRequest() {
        }

        /**
         * Sets all five fields in one call; the no-argument constructor leaves each of them null
         * so they can be assigned one by one.
         */
        public WoFaultPositionRequest(Long woId, Long recordId, Integer operateType, NetWorkJobBaseEntity.Location location, String repairDesc) {
            this.woId = woId;
            this.recordId = recordId;
            this.operateType = operateType;
            this.location = location;
            this.repairDesc = repairDesc;
        }

        public Long woId;
        public Long recordId;
        public Integer operateType;
        public NetWorkJobBaseEntity.Location location;
        public String repairDesc;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/update/location");
        }
    }

    public static class WoFaultPositionResponse extends BaseResponse<Long> {

    }


}
