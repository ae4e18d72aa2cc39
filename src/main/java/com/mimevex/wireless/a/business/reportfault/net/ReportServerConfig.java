/*
 * Holds the server paths used by the report feature and builds the two upload URLs. Each path is
 * relative and gets SystemConfig.SERVER_URL put in front of it. The request classes pass the list
 * paths to wrapUrl in their getUrl, while the upload URLs append the current OAuth access token as
 * a query parameter.
 */
package com.mimevex.wireless.a.business.reportfault.net;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;

public class ReportServerConfig {
    /**
     * Same path as REPORT_UPLOAD_URL.
     */
    public static final String REPORT_FAULT_UPLOAD_IMAGE_URL = "/m/v2/servicecenter/submit";
    public static final String REPORT_FAULT_UPLOAD_IMAGE_URL_END = "/img/";
    public static final String REPORT_FAULT_UPLOAD_AUDIO_URL = "/m/v1/files/upload/voicemedia/WorkOrder/";
    public static final String REPORT_FAULT_UPLOAD_AUDIO_URL_END = "/audio/";
    public static final String REPORT_UPLOAD_URL = "/m/v2/servicecenter/submit";


    public static final String REPORT_GET_ORGLIST_URL = "/m/v1/organizations/list";
    public static final String REPORT_GET_POSITIONS_PLACE_URL = "/m/v1/place/city/site/building";
    public static final String REPORT_GET_POSITIONS_FLOOR_URL = "/m/v1/place/floors";
    public static final String REPORT_GET_POSITIONS_ROOM_URL = "/m/v1/place/rooms";
    public static final String REPORT_GET_PRIORITY_INFO_URL = "/m/v1/priority";
    public static final String REPORT_GET_SERVICE_TYPE_LIST_URL = "/m/v1/servicetype";
    public static final String REPORT_GET_FLOW_INFO_URL = "/m/v1/process/list";

    public static String getReportFaultImageUploadUrl() {
        // The token is read on each call, so a URL kept across a token refresh still carries the
        // old token.
        return SystemConfig.SERVER_URL + REPORT_FAULT_UPLOAD_IMAGE_URL + "?access_token=" + OAuthFM.getInstance().getToken().getAccessToken();
    }

    /**
     * 故障报修语音上传地址，需要获得工单id
     * @param id 工单id
     */
    public static String getReportFaultAudioUploadUrl(long id) {
        // For id 42 this gives SERVER_URL +
        // "/m/v1/files/upload/voicemedia/WorkOrder/42/audio/?access_token=" + the token.
        return SystemConfig.SERVER_URL + REPORT_FAULT_UPLOAD_AUDIO_URL + String.valueOf(id) + REPORT_FAULT_UPLOAD_AUDIO_URL_END + "?access_token=" + OAuthFM.getInstance().getToken().getAccessToken();
    }
}
