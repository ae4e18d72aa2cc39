/*
 * Fetches the members of one work group. The request carries the group's wtId, and the response
 * returns a list of PersonBean, the same type used in person clock-in settings, so returned
 * members compare equal to configured people by emId.
 */
package com.mimevex.wireless.a.business.clock.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

public class ClockWorkTeamPeopleEntivity {

    /**
     * 组内成员请求
     */
    public static class ClockWorkTeamPeopleRequest extends BaseRequest {
        public Long wtId;

        public ClockWorkTeamPeopleRequest(Long wtId) {
            this.wtId = wtId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/clock/person/members");
        }
    }

    /**
     * 组内成员响应
     */
    public static class ClockWorkTeamPeopleResponse extends BaseResponse<List<ClockWayListEntity.PersonBean>> {

    }
}
