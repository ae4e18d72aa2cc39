/*
 * Request body for the password-change endpoint; its URL is SystemConfig.SERVER_URL plus the
 * change-password path, passed through wrapUrl.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 修改密码
 */
public class ChangePasswordEntity {

    public static class ChangePasswordRequest extends BaseRequest {
        public String oldPassword;
        public String newPassword;

        /**
         * ResetPasswordActivity builds this only after its local checks, so requests from there
         * have two non-empty passwords that differ.
         */
        public ChangePasswordRequest(String oldPassword, String newPassword) {
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + UserServerConfig.USER_CHANGE_PWD_URL);
        }
    }
}
