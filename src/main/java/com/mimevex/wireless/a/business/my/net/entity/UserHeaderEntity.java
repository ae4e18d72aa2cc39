/*
 * Request and response for setting the user's avatar. The request carries the id of a picture that
 * has already been uploaded and sends it to the avatar path on the configured server.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 修改头像
 */
public class UserHeaderEntity {

    public static class UserHeaderRequest extends BaseRequest {
        /**
         * 上传后的图片 id
         */
        public Long pictureId;

        public UserHeaderRequest(Long pictureId) {
            this.pictureId = pictureId;
        }

        @Override
        public String getUrl() {
            // SystemConfig.SERVER_URL starts as an empty string, so this URL is only complete once
            // a server address has been assigned.
            return wrapUrl(SystemConfig.SERVER_URL + UserServerConfig.USER_HEADER_URL);
        }
    }

    public static class UserHeaderResponse extends BaseResponse {
    }
}
