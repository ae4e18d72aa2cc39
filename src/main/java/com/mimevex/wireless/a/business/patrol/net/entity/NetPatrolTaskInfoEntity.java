/*
 * Pairs a request for a patrol task's basic information, keyed by patrolTaskId and sent to the v2
 * info path, with a response whose payload is a PatrolTaskInfoEntity.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * 巡检任务基本信息
 */
public class NetPatrolTaskInfoEntity {

    /**
     * 请求参数实体
     */
    public static class Request extends BaseRequest{

        /**
         * Package-private, unlike the public ids of the other requests in this package, so it is
         * set only through the constructor or from inside the package.
         */
        Long patrolTaskId;

        public Request(Long patrolTaskId) {
            this.patrolTaskId = patrolTaskId;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v2/patrol/tasks/info");
        }
    }

    //巡检任务基本信息返回数据
    public class Response extends BaseResponse<PatrolTaskInfoEntity> {
    }
}
