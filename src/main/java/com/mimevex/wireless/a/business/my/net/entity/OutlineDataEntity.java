/*
 * Asks the server whether each kind of offline data changed since the last sync. The request sends
 * the previous sync time, and the response data holds one boolean per kind of data.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;

/**
 * 离线数据是否有更新
 */
public class OutlineDataEntity {

    public static class OutlineDataRequest extends BaseRequest {
        /**
         * 上次同步时间
         */
        public Long preRequestDate;

        /**
         * Takes a primitive long, so a request built here always carries a non-null time even
         * though the field is boxed.
         */
        public OutlineDataRequest(long preRequestDate) {
            this.preRequestDate = preRequestDate;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + UserServerConfig.USER_OUTLINE_DATA);
        }
    }

    public static class OutlineDataResponse extends BaseResponse<OutlineDataResponseData> {
    }

    /**
     * 各类离线数据在服务器上是否有更新
     */
    public static class OutlineDataResponseData implements Serializable {
        /**
         * Serializable with a fixed version id so the flags can be passed in an Intent or Bundle.
         * Flags the parser leaves unset stay false.
         */
        private static final long serialVersionUID = 1L;
        public boolean deviceNew;
        public boolean deviceTypeNew;
        public boolean locationNew;
        public boolean departmentNew;
        public boolean priorityTypeNew;
        public boolean workFlowNew;
        public boolean serviceTypeNew;
        public boolean requirementTypeNew;
        public boolean satisfactionDegreeNew;
    }
}
