/*
 * Holds the patrol module's endpoint paths as relative strings. Callers prepend the server base.
 * Most paths start with /m/ and a version segment, but a few start directly with /v1/. Only
 * getPatrolImageUploadUrl builds a full address itself.
 */
package com.mimevex.wireless.a.business.patrol.net;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;

public class PatrolServerConfig {

    //巡检任务查询列表
    public static final String PATROL_QUERY_LIST_URL = "/m/v1/patrol/tasks/query";
    // 上传图片 /m/v1/files/upload/PatrolTaskSpotResult/(taskId)/img/
    public static final String PATROL_UPLOAD_IMAGE_URL = "/m/v1/files/upload/PatrolTaskSpotResult/";
    /**
     * Closes the upload path after the task id that getPatrolImageUploadUrl inserts between this
     * and PATROL_UPLOAD_IMAGE_URL.
     */
    public static final String PATROL_UPLOAD_IMAGE_URL_END = "/img/";

    //巡检历史信息
    public static final String PATROL_SPOT_TASK_URL = "/v1/patrol/tasks/spotId";

    //巡检任务详情
    public static final String PATROL_QUERY_DETAIL_URL = "/m/v1/patrol/tasks/info";
    //是否需要nfc接口 v1
    public static final String PATROL_NEEDNFC = "/m/v1/project/nfc/setting";
    //巡检任务信息v2
    public static final String PATROL_INFO_URL = "/m/v2/patrol/tasks/info";
    //巡检任务v2
    public static final String PATROL_TASK_URL = "/m/v2/patrol/tasks";
    //提交巡检任务v4
    public static final String PATROL_SUBMIT_PATROL_TASK_URL = "/m/v4/patrol/tasks/save";
    //巡检任务打点接口v1
    public static final String PATROL_TASK_DIANWEI_MARK_URL = "/m/v1/patrol/tasks/mark";
    //巡检设备历史查询
    public static final String PATROL_EQUIPMENT_HISTORY_URL = "/m/v2/patrol/equipment/history";

    //提交巡检点任务
    public static final String PATROL_SUBMIT_SPOT_TASK_URL = "/v1/patrol/tasks/items/save";



    //未完成的巡检点任务
    public static final String UNDO_PATROL_TASK_URL = "/v1/patrol/tasks/user/uncomplete/count";

    //获取巡检设备信息
    public static final String PATROL_EQUIPMENT_INFO_URL = "/m/v1/patrol/tasks/equipment";


    public static final String USER_PATROL_TASK_NUMBER = "/m/v1/common/tasks/undo";//获取个人任务数目
    public static final String PATROL_TASK_STATUS_URL = "/m/v3/patrol/status";//修改执行状态
    public static final String PATROL_SPOT = "/m/v3/patrol/spotlist";//巡检点列表
    public static final String PATROL_CONTENT = "/m/v3/patrol/contentlist";//巡检模版列表
    public static final String PATROL_TASK_LIST = "/m/v3/patrol/tasklist";//巡检任务列表
    public static final String WORK_TEAM_LIST = "/m/v1/common/workTeam";//工作组列表


    /**
     * 获取巡检图片上传路径
     */
    public static String getPatrolImageUploadUrl(long taskId) {
        // For taskId 42 the result is SERVER_URL +
        // "/m/v1/files/upload/PatrolTaskSpotResult/42/img/?access_token=" followed by the token.
        // The token is read at each call, so the URL carries whatever token OAuthFM holds at that
        // moment.
        return SystemConfig.SERVER_URL + PATROL_UPLOAD_IMAGE_URL + taskId + PATROL_UPLOAD_IMAGE_URL_END
                + "?access_token=" + OAuthFM.getInstance().getToken().getAccessToken();
    }
}
