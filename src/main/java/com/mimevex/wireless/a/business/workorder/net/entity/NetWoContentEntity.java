/*
 * Request body that saves a work order's written work content and its picture ids, posted to the
 * work content save endpoint through wrapUrl.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

import java.util.List;

public class NetWoContentEntity {

    public static class WoContentRequest extends BaseRequest {
        public Long woId;
        public String workContent;
        public List<Long> pictures;

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/save/workcontent");
        }
    }
}
