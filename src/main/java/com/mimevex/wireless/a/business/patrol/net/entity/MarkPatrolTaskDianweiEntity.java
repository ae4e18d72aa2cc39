/*
 * Describes the request that marks one patrol task item on the server. A caller builds
 * MarkPatrolTaskDianweiRequest with the item's content id, and the request supplies its own
 * endpoint through getUrl.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

/**
 * 标记巡检任务点位
 */
public class MarkPatrolTaskDianweiEntity {

    /**
     * 请求参数实体
     */
    public static class MarkPatrolTaskDianweiRequest extends BaseRequest {
        public Long contentId; //巡检任务项id
        /**
         * Takes a primitive long and boxes it into contentId, so a request built here starts with
         * a non-null id.
         */
        public MarkPatrolTaskDianweiRequest(long contentId) {
            this.contentId = contentId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/patrol/tasks/mark");
        }
    }
}
