/*
 * Groups the request and response types for two employee-list calls. Each request builds its
 * address from SystemConfig.SERVER_URL plus a path constant from OthersServerConfig, passed
 * through wrapUrl, and the matching response carries a list of Employee or of EmployeeMoreInfo.
 */
package com.mimevex.wireless.a.business.others.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.others.net.OthersServerConfig;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 员工列表
 *
 */
public class EmployeeListEntity {

    /**
     * The response payload is a list of Employee records, typed through the BaseResponse generic
     * parameter.
     */
    public static class EmployeeListResponse extends BaseResponse<List<Employee>> {
    }

    public static class EmployeeListRequest extends BaseRequest {
        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + OthersServerConfig.GET_EMPLOYEE_LIST_URL);
        }
    }

    public static class Employee implements Serializable{
        public Long userId;
        public String name;
        public Long emId;
        /**
         * 头像
         */
        public Long pictureId;
    }

    public static class EmployeeMoreInfoListResponse extends BaseResponse<List<EmployeeMoreInfo>> {
    }

    public static class EmployeeMoreInfoListRequest extends BaseRequest {
        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + OthersServerConfig.GET_EMPLOYEE_MORE_INFO_LIST_URL);
        }
    }

    /**
     * Extends Employee, so each record also carries userId, name, emId and pictureId; location
     * reuses the Position type from fault reporting.
     */
    public static class EmployeeMoreInfo extends Employee implements Serializable {
        public String phone;
        public Long orgId;
        public String orgName;
        public PositionPlaceEntity.Position location;
        public String locationName;
    }


}
