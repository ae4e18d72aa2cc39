/*
 * Models the check of whether locally held base data is out of date: SystemDataNewRequest sends
 * the time of the previous request, and SystemDataNewResponseData answers with one Boolean flag
 * per category, such as priorities, workflows, devices and departments.
 */
package com.mimevex.wireless.a.business.others.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 验证系统中的基础数据是否是最新的。
 *
 */
public class SystemDataNewEntity {

    /**
     * The flags are Boolean objects, so an absent flag is null and needs a check before being read
     * as true or false.
     */
    public class SystemDataNewResponse extends BaseResponse<SystemDataNewResponseData> {
    }

    public static class SystemDataNewRequest extends BaseRequest {
        /**
         * Boxed Long, so it may be null; the constructor stores whatever it receives without
         * checking.
         */
        public Long preRequestDate;

        public SystemDataNewRequest(Long preRequestDate) {
            this.preRequestDate = preRequestDate;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v3/equipments/query");
        }
    }

    /**
     * 各类基础数据是否有更新
     *
     */
    public static class SystemDataNewResponseData {
        /**
         * 工单优先级
         */
        public Boolean priorityNew;
        /**
         * 工单流程
         */
        public Boolean workFlowNew;
        /**
         * 服务类型
         */
        public Boolean serviceTypeNew;
        /**
         * 设备列表
         */
        public Boolean deviceNew;
        /**
         * 设备位置列表
         */
        public Boolean locationNew;
        /**
         * 服务部门列表
         */
        public Boolean departmentNew;
        /**
         * 设备类型
         */
        public Boolean deviceTypeNew;
    }
}
