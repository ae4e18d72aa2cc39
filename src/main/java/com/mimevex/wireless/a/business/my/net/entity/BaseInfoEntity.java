/*
 * Holds the body fields of the app base-info upload as public strings, all null until the caller
 * sets them. getUrl joins SystemConfig.SERVER_URL with the base-info path and passes the result
 * through wrapUrl.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * APP 的基础信息(应用、用户、项目、手机)
 */
public class BaseInfoEntity {

    public static class BaseInfoRequest extends BaseRequest {
        public String appName;
        public String appKey;
        public String channelCode;
        public String version;
        public String versionCode;
        public String userName;
        public String project;
        public String origin;
        public String mobileModel;
        public String mobileSdk;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + UserServerConfig.ANDROID_BASE_INFO_URL);
        }
    }
}
