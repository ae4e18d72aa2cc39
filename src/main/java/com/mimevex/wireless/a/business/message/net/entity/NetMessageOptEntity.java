/*
 * Carries the request that marks one message as read: msgId names the message and getUrl points at
 * the single-message read path.
 */
package com.mimevex.wireless.a.business.message.net.entity;

import com.mimevex.wireless.a.business.message.net.MessageServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * Description: 消息操作内容
 * 

 */
public class NetMessageOptEntity {

    public static class MessageOptRequest extends BaseRequest{

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL+ MessageServerConfig.MESSAGE_READ_URL);
        }

        /**
         * Boxed, so it stays null until set.
         */
        public Long msgId;
    }

}
