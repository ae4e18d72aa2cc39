/*
 * Describes the clock history lookup. A request with a type, a timestamp and an employee id goes
 * to the history endpoint, and the response holds a list of SignInRecord entries.
 */
package com.mimevex.wireless.a.business.clock.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ClockSignInRecordEntity {


    /**
     * 签入记录请求
     */
    public static class ClockSignInRecordRequest extends BaseRequest {
        public Integer type;
        public Long time;//时间戳
        public Long emId;//人员 id

        public ClockSignInRecordRequest(Integer type, Long time, Long emId) {
            this.type = type;
            this.time = time;
            this.emId = emId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/clock/history");
        }
    }

    /**
     * 签入记录响应
     */
    public class ClockSignInResponse extends BaseResponse<List<SignInRecord>> {

    }

    /**
     * 签入记录 json
     */
    public static class SignInRecord implements Serializable{

        private static final long serialVersionUID = 1537581071952538993L;
        public Long recordId;
        public Long signId;
        public String name;
        public Long time;
        /**
         * signin is a Boolean, like the flag sent by ClockSignInOrOutRequest, so one history list
         * can hold both sign-in and sign-out entries, and the value may also be null.
         */
        public Boolean signin;
        public Integer type;
    }
}
