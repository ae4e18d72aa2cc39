/*
 * Defines the work-group list call. The request has no data fields and supplies only its endpoint,
 * and the response holds a list of PeopleOrg entries, each of which also carries list display
 * state.
 */
package com.mimevex.wireless.a.business.clock.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ClockPeopleOrgEntity {
    /**
     * 网络请求 工作组
     */
    public static class ClockPeopleOrgRequest extends BaseRequest {
        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/clock/person/workteam");
        }
    }

    /**
     * 网络返回 工作组
     */
    public static class ClockPeopleOrgResponse extends BaseResponse<List<PeopleOrg>> {
    }

    /**
     * 工作组实体
     */
    public static class PeopleOrg implements Serializable{
        private static final long serialVersionUID = 902586413646261437L;

        /**
         * wtId has the same name and Long type as the field that ClockWorkTeamPeopleRequest sends
         * when asking for a group's members.
         */
        public Long wtId;
        public String name;
        /**
         * The open and selected flags below are primitive booleans, so a newly built entry starts
         * collapsed and unselected, and neither can be null.
         */
        public Integer count;

        //true 展开 ，false 收起
        public boolean open;
        //true 选中 ，false 未选中
        public boolean selected;
    }

}
