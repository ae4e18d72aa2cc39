/*
 * Request with four optional person and activity ids; it has no constructor, so every field stays
 * null until set directly, and getUrl builds the endpoint through wrapUrl.
 */
package com.mimevex.wireless.a.business.inventory.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class NetBookEntity {

    public static class NetBookRequest extends BaseRequest {

        public Long administrator;
        public Long reservePerson;
        public Long supervisor;
        public Long activityId;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/stock/reservation/person");
        }

    }

}
