/*
 * Builds the request for per-project message counts and describes the reply, a list holding one
 * projectId and amount pair per entry.
 */
package com.mimevex.wireless.a.business.message.net.entity;

import com.mimevex.wireless.a.business.message.net.MessageServerConfig;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.List;

/**
 * Description: project msg 查询
 * 

 */
public class NetProjectMsgQueryEntity {

    public static class projectMsgRequest extends BaseRequest{


        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL+ MessageServerConfig.MESSAGE_PROJECT_URL);
        }

        /**
         * project : []
         * userId : 0
         */

        public List<Long> project;
        public Long userId;

        /**
         * Only userId is set here; project stays null until the caller fills in the project ids.
         */
        public projectMsgRequest(Long userId) {
            this.userId = userId;
        }

    }

    /**
     * Reply class passed by requestProjectMessage; its data is the list of per-project counts.
     */
    public static class projectMsgResponse extends BaseResponse<List<projectMsgResponseData>>{

    }

    public static class projectMsgResponseData {


        /**
         * projectId : 0
         * amount : 0
         */

        public Long projectId;
        public Integer amount;

    }

}
