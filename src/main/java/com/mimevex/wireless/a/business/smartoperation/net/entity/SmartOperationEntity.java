/*
 * Defines the request and response types for the access-token call. The request carries no fields
 * and only supplies its URL. The response wraps an operation holding the token and project code
 * that the activity reads.
 */
package com.mimevex.wireless.a.business.smartoperation.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.smartoperation.net.SmartOperationNetConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * Function: 智慧运营 实体
 */
public class SmartOperationEntity {

    //**********************获取access_token**************************************

    public static class SmartOperationRequest extends BaseRequest {
        public SmartOperationRequest() {
        }

        @Override
        public String getUrl() {
            // The URL is the configured server base followed by /m/v1/monitoring/accesstoken.
            return SystemConfig.SERVER_URL + SmartOperationNetConfig.GET_OPERATION_ACCESSTOKEN_URL;
        }


    }
    /**
     * 获取access_token响应实体
     */
    public static class SmartOperationResponse extends BaseResponse<operation> {

    }

    public static class operation{
        public String accesstoken;
        public String projectcode;
    }
}
