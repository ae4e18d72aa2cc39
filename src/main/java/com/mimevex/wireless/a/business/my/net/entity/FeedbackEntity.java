/*
 * Request body for submitting feedback text; its URL is SystemConfig.SERVER_URL plus the feedback
 * path, passed through wrapUrl.
 */
package com.mimevex.wireless.a.business.my.net.entity;

import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 意见反馈
 */
public class FeedbackEntity {

    public static class FeedbackRequest extends BaseRequest {
        public String content;

        /**
         * The content is stored as given; no length or emptiness check happens here.
         */
        public FeedbackRequest(String content) {
            this.content = content;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + UserServerConfig.USER_FEEDBACK_URL);
        }
    }
}
