/*
 * Holds the relative endpoint paths for the user-area calls and builds absolute URLs for images,
 * share pages, APK downloads and knowledge-base detail pages. Most builders prefix
 * SystemConfig.SERVER_URL, but getAppManagerImage and getApkDownloadUrl use a fixed update-server
 * host instead. Every builder returns an empty string when its input is missing. The builders that
 * embed an access token read it from OAuthFM at call time.
 */
package com.mimevex.wireless.a.business.my.net;

import android.text.TextUtils;

import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;

public class UserServerConfig {

    public static final String USER_INFO_URL = "/m/v1/user/info";
    public static final String USER_HEADER_URL = "/m/v1/user/photo";
    public static final String USER_EDIT_URL = "/v1/user/save";
    public static final String USER_Retrieve_PWD_URL = "/v1/user/back";
    public static final String USER_FEEDBACK_URL = "/feedback";
    public static final String USER_UNDO_TASK_NUMBER = "/m/v1/common/tasks/undo";
    public static final String USER_OUTLINE_DATA = "/m/v1/common/data/update";
    public static final String SERVER_ID_URL = "/m/v1/user/server";
    public static final String USER_BIND_PHONE_URL = "/m/v1/user/bind";
    public static final String USER_CHANGE_PWD_URL = "/m/v1/user/repwd";

    /**
     * These are the v2 forms of USER_UNDO_TASK_NUMBER and USER_MY_FAULT_URL.
     */
    public static final String USER_UNDO_TYPE_TASK_NUMBER = "/m/v2/common/tasks/undo";
    public static final String USER_MY_FAULT_URL = "/m/v1/workorder/hquery";
    public static final String USER_MY_FAULT_DETAIL_URL = "";
    public static final String GET_DEMAND_SIMPLE_LIST_URL = "/m/v1/servicecenter/list";
    public static final String GET_DEMAND_DETAIL_SERVICE_DEMAND_URL = "/m/v1/servicecenter/detail";
    public static final String QUERY_MY_FAULT_URL = "/m/v2/workorder/hquery";

    //照相的系统设置
    public final static String SELECT_PHOTO_SETTING_URL = "/m/v1/photo/select";

    // APP的基础信息
    public static final String ANDROID_BASE_INFO_URL = "/collection/mobile/base";

    //生成二维码
    public static final String GET_DOWNLOAD_QRCODE_URL = "/quickdownload/customer/qrcode";

    /**
     * A null or zero id gives an empty string. For id 42 the result is SERVER_URL +
     * "/common/files/id/42/img?access_token=" followed by the current token.
     */
    public static String getServerImage(Long id) {
        if (null == id || id == 0) return "";
        StringBuffer strBfr = new StringBuffer();
        strBfr.append(SystemConfig.SERVER_URL);
        strBfr.append("/common/files/id/");
        strBfr.append(id);
        strBfr.append("/img?access_token=");
        // When OAuthFM holds no token, the URL still comes back, ending right after
        // "access_token=".
        if (OAuthFM.getInstance().getToken() != null) {
            strBfr.append(OAuthFM.getInstance().getToken().getAccessToken());
        }
        return strBfr.toString();
    }

    /**
     * String ids point to the knowledge-base image folder rather than the file service, and no
     * token is added. For "a.png" the result is SERVER_URL + "/resource/img/kb/a.png".
     */
    public static String getServerImage(String id) {
        if (TextUtils.isEmpty(id)) return "";
        StringBuffer strBfr = new StringBuffer();
        strBfr.append(SystemConfig.SERVER_URL);
        strBfr.append("/resource/img/kb/");
        strBfr.append(id);
        return strBfr.toString();
    }

    /**
     * Ignores SERVER_URL and targets the fixed host on port 3000. For example, "x.png" gives that
     * host + "/file/download/x.png".
     */
    public static String getAppManagerImage(String fileName) {
        if (TextUtils.isEmpty(fileName)) return "";
        StringBuffer strBfr = new StringBuffer();
        strBfr.append("http://update-server.example:3000");
        strBfr.append("/file/download/");
        strBfr.append(fileName);
        return strBfr.toString();
    }

    /**
     * Unlike getServerImage(Long), id 0 is accepted and no token is appended. Id 7 gives
     * SERVER_URL + "/api/wechat/common/files/id/7/image".
     */
    public static String getServerImageUrl(Long id) {
        if (null == id) return "";
        StringBuffer strBfr = new StringBuffer();
        strBfr.append(SystemConfig.SERVER_URL);
        strBfr.append("/api/wechat");
        strBfr.append("/common/files/id/");
        strBfr.append(id);
        strBfr.append("/image");
        return strBfr.toString();
    }

    /**
     * Puts the current project id between the share path and the id. With project 3 and id 9, the
     * URL ends in "/share/3/9".
     */
    public static String getShareUrl(Long id) {
        if (null == id) {
            return "";
        }
        StringBuffer strBfr = new StringBuffer();
        strBfr.append(SystemConfig.SERVER_URL);
        strBfr.append("/wechat/view/visitor/invitation/share/");
        strBfr.append(UserPrefEntity.getProjectId() + "/");
        strBfr.append(id);
        return strBfr.toString();
    }

    /**
     * Uses the same fixed host as getAppManagerImage and appends the code as given, without URL
     * encoding.
     */
    public static String getApkDownloadUrl(String apkCode){
        if (TextUtils.isEmpty(apkCode)) {
            return "";
        }
        StringBuffer strBfr = new StringBuffer();
        strBfr.append("http://update-server.example:3000");
        strBfr.append("/quickdownload/customer/");
        strBfr.append(apkCode);
        return strBfr.toString();
    }

    /**
     * Puts the current language in the path, then adds query parameters in a fixed order: token,
     * docId, device_id, current_projectId and device-type. The token and device id values are left
     * empty when unavailable, while the project id and app type are appended exactly as FMAPP
     * returns them.
     */
    public static String getKnowledgeDetailUrl(Long id) {
        if (null == id) {
            return "";
        }
        StringBuffer strBfr = new StringBuffer();
        strBfr.append(SystemConfig.SERVER_URL);
        strBfr.append("/m/v1/repository/detail/");
        strBfr.append(FMAPP.getCurLanguage());
        strBfr.append("?access_token=");
        if (OAuthFM.getInstance().getToken() != null) {
            strBfr.append(OAuthFM.getInstance().getToken().getAccessToken());
        }
        strBfr.append("&docId=");
        strBfr.append(id);
        strBfr.append("&device_id=");
        if (!TextUtils.isEmpty(FMAPP.getDeviceId_2())) {
            strBfr.append(FMAPP.getDeviceId_2());
        }
        strBfr.append("&current_projectId=");
        strBfr.append(FMAPP.getCurProjectId());
        strBfr.append("&device-type=");
        strBfr.append(FMAPP.getCurAppType());
        return strBfr.toString();
    }
}
