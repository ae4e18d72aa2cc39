/*
 * Fetches the count of undone patrol tasks. The request adds no fields of its own beyond the
 * common/tasks/undo path, and the response payload holds the count.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 返回巡检数量的实体类
 *
 */
public class PatrolNumberEntity {

    /**
     * 请求参数的实体类
     */
    public static class PatrolNumberRequest extends BaseRequest {

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/common/tasks/undo");
        }
    }

    /**
     * 返回的数据结果
     */
    public class UndoNumberResponse extends BaseResponse<PatrolNumberResponseData> {

    }

    /**
     * 返回的巡检数量数据实体类
     */
    public static class PatrolNumberResponseData {
        /**
         * A primitive int, so an absent count reads as 0 rather than null.
         */
        public int patrolTaskNumber;//巡检任务的数量
    }

}
