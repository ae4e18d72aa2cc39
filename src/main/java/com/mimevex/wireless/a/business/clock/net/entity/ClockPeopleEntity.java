/*
 * Holds the request for saving person-based clock-in settings: a list of employee ids plus an
 * operation type, sent to the person settings endpoint; no response type is declared alongside it.
 */
package com.mimevex.wireless.a.business.clock.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

import java.util.List;

public class ClockPeopleEntity {

    /**
     * 人员打卡设置请求
     */
    public static class ClockPeopleRequest extends BaseRequest {
        public List<Long> person;
        public Integer type;

        public ClockPeopleRequest(List<Long> person, Integer type) {
            this.person = person;
            this.type = type;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/clock/setting/person");
        }
    }
}
