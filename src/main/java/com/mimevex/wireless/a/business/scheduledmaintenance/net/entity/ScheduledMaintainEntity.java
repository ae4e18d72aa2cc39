package com.mimevex.wireless.a.business.scheduledmaintenance.net.entity;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.ScheduledMaintainServerConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScheduledMaintainEntity {

    public static final int S_UNDO = 1;
    public static final int S_PROCESSING = 2;
    public static final int S_FINISH = 3;
    public static final int S_LEAK = 4;

    /**
     * Builds a new map from localized strings on every call. LinkedHashMap keeps the insertion
     * order 1, 2, 3, 4, so iterating yields the undo, doing, finish and leak labels in that order.
     * A status such as 5 gets null from get.
     */
    public static Map<Integer, String> getTaskStatusMap(Context mContext) {
        Map<Integer, String> map = new LinkedHashMap<>();
        map.put(S_UNDO, mContext.getString(R.string.plan_maintain_undo));
        map.put(S_PROCESSING, mContext.getString(R.string.plan_maintain_doing));
        map.put(S_FINISH, mContext.getString(R.string.plan_maintain_finish));
        map.put(S_LEAK, mContext.getString(R.string.plan_maintain_leak));

        return map;
    }

    public static class ScheduledMaintainRequest extends BaseRequest {
        public Long startTime;
        public Long endTime;

        public ScheduledMaintainRequest(Long startTime, Long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }


        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + ScheduledMaintainServerConfig.GET_MAINTAIN_URL);
        }
    }

    public class ScheduledMaintainResponse extends BaseResponse<List<SimpleScheduledMaintain>> {

    }


    public static class SimpleScheduledMaintain {
        public Long pmtodoId;
        public String titleName;
        public Long pmId;
        public String pmName;
        /**
         * A primitive int, so it reads 0 when unset, unlike the boxed genStatus and status fields.
         */
        public int myType;
        public List<Long> woIds;
        public Long dateTodo;
        public Boolean genStatus;
        public Integer status;//状态
    }
}
