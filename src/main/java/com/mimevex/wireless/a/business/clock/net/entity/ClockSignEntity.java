/*
 * Builds three clock sign requests. ClockSignInOrOutRequest goes to a single sign endpoint and
 * uses its signin flag to mark direction; it also carries the clock method type, that method's id
 * and a location. ClockSignInRequest and ClockSignOutRequest go to separate signin and signout
 * endpoints with fewer fields, and the sign-out request sends only the employee id and time.
 */
package com.mimevex.wireless.a.business.clock.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class ClockSignEntity {
    public static class ClockSignInOrOutRequest extends BaseRequest {

        public Long emId;
        public Long time;
        public Boolean signin;//true：签入，false：签出
        public Integer type;
        public Long typeId;//打卡 id
        /**
         * location reuses LocationsRequest from ClockWayListEntity, whose coordinates are Double
         * and whose distance starts at 0.0f.
         */
        public ClockWayListEntity.LocationsRequest location;

        public ClockSignInOrOutRequest(Long emId, Long time, Boolean signin, Integer type, Long typeId, ClockWayListEntity.LocationsRequest location) {
            this.emId = emId;
            this.time = time;
            this.signin = signin;
            this.type = type;
            this.typeId = typeId;
            this.location = location;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/clock/sign");
        }
    }

    /**
     * 签出请求
     */
    public static class ClockSignOutRequest extends BaseRequest {
        public Long emId;
        public Long time;

        public ClockSignOutRequest(Long emId, Long time) {
            this.emId = emId;
            this.time = time;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/clock/signout");
        }
    }

    /**
     * 签入请求
     */
    public static class ClockSignInRequest extends BaseRequest {

        public Long emId;
        public Long time;
        /**
         * This request has no signin flag or location, so only its endpoint path distinguishes it
         * from a sign-out.
         */
        public Integer type;
        public Long typeId;

        public ClockSignInRequest(Long emId, Long time, Integer type, Long typeId) {
            this.emId = emId;
            this.time = time;
            this.type = type;
            this.typeId = typeId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/clock/signin");
        }
    }

}
