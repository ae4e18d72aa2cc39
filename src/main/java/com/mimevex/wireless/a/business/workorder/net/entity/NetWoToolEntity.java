/*
 * Request that adds, modifies or deletes a tool line on a work order, sending name, model, unit,
 * amount, cost and comment, with operateType picking the action from the OPERATE_TYPE codes;
 * WoToolsResponse types its reply data as a Long.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * @see: 工具数据添加/删除/修改/
 */
public class NetWoToolEntity {

    public static final int OPERATE_TYPE_ADD = 0;
    public static final int OPERATE_TYPE_MOD = 1;
    public static final int OPERATE_TYPE_DEL = 2;

    public static class WoToolRequest extends BaseRequest {
        public Long toolId;
        public Long woId;
        public String name;
        public String model;
        public String unit;
        public Integer amount;
        /**
         * Boxed, so both amount and cost can be sent as null.
         */
        public Double cost;
        public String comment;
        public Integer operateType;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/save/tool");
        }
    }

    public class WoToolsResponse extends BaseResponse<Long> {

    }
}
