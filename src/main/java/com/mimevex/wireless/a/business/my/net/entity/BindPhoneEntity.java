/*
 * Request body for the phone-binding endpoint; its URL is SystemConfig.SERVER_URL plus the
 * bind-phone path, passed through wrapUrl.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 绑定手机号: 只有手机号时服务器发送验证码, 带验证码时绑定
 */
public class BindPhoneEntity {

    public static class BindPhoneRequest extends BaseRequest {
        public String phone;
        public String code;

        /**
         * One constructor serves both steps. Both fields are stored as given, with no check here
         * on either value.
         */
        public BindPhoneRequest(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + UserServerConfig.USER_BIND_PHONE_URL);
        }
    }
}
