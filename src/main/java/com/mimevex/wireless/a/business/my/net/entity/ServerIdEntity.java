/*
 * Request body that sends a user id to fetch the server identifier; its URL is
 * SystemConfig.SERVER_URL plus the server-id path, passed through wrapUrl.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 用户所在的服务器标识(推送账号用)
 */
public class ServerIdEntity {

    public static class ServerIdRequest extends BaseRequest {
        public Long emId;

        /**
         * Stores the id as given; a null id is accepted here.
         */
        public ServerIdRequest(Long emId) {
            this.emId = emId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + UserServerConfig.SERVER_ID_URL);
        }
    }
}
