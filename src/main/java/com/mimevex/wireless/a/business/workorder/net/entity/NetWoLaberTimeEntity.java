/*
 * Request that records one laborer's actual arrival and finish times on a work order, both sent as
 * Long values, posted to the laborer save endpoint.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * @see:添加维修工的到场时间，完成时间
 */
public class NetWoLaberTimeEntity {

    public static class WoLaberTimeRequest extends BaseRequest {

        public Long woId ;
        public Long laborerId;
        public Long actualArrivalDate;
        public Long actualFinishDate;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/save/laborer");
        }
    }
}
