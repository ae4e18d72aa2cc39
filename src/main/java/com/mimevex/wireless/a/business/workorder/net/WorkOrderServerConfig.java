/*
 * Holds work-order endpoint paths as string constants and builds full upload URLs from some of
 * them. Each getter joins SystemConfig.SERVER_URL, a path, in some cases a numeric id and a fixed
 * suffix, then appends the access token held by OAuthFM's shared instance at the moment of the
 * call. A URL string built before a token refresh therefore keeps the old token. Several constants
 * share one path value, such as both grab-list constants and both equipment constants, so the path
 * alone cannot tell those calls apart.
 */
package com.mimevex.wireless.a.business.workorder.net;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;

/**
 * Description:  所有工单的url都在此
 */
public class WorkOrderServerConfig {


    // 获取待关闭工单 （工单1.1）
    public static final String GET_ARCHIVE_WORK_ORDER_URL = "/m/v1/workorder/to-be-closed";
    //获取待关闭工单  --------------test
    public static final String GET_ARCHIVE_WORK_ORDER_URL_TEST = "/m/v1/workorder/undo";

    // 获取待验证的工单（工单1.2）
    public static final String GET_VERIFY_WORK_ORDER_URL = "/m/v1/workorder/unverified";
    //获取待验证的工单  -------------test
    public static final String GET_VERIFY_WORK_ORDER_URL_TEST = "/m/v1/workorder/undo";

    // 获取待处理的工单（工单1.3）
    public static final String GET_UNDO_WORK_ORDER_URL = "/m/v1/workorder/undo";

    // 获取待派工列表 （工单1.4）
    public static final String GET_ARRANGE_WORK_ORDER_URL = "/m/v1/workorder/undispatch";

    // 获取待审批工单列表 （工单1.5）
    public static final String GET_APPROVAL_WORK_ORDER_URL = "/m/v1/workorder/wos/unapproval";

    // 获取其他工单（包括历史工单） （工单1.6）工单列表查询
    public static final String GET_OTHER_WORK_ORDER_URL = "/m/v1/workorder/query";

    // 获取工单的详情（工单1.7）
    public static final String GET_WORK_ORDER_DETAIL_URL = "/m/v2/workorder/wos/detail";
    // 查询派工人（工单1.9）（工单的过滤）
    public static final String GET_ARRANGE_PERSON_LIST_URL = "/m/v2/workteams/query";
    // 查询班组下是否有默认员工(1.10)
    public static final String GET_LABORER_TEAM_URL = "/m/v1/workteams/laborer";
    //工单派工(1.11)
    public static final String ARRANGE_ORDER_URL = "/m/v1/workorder/wos/dispatch";
    //工单审核(1.12)
    public static final String APPROVAL_ORDER_URL = "/m/v1/workorder/wos/approval";
    //保存工单信息(1.13)
    public static final String WORK_ORDER_SAVE_URL = "/m/v1/workorder/wos/complete";
    //查询条件 分页操作接口（1.14）
    public static final String QUERY_WORK_ORDER_URL = "/m/v1/workorder/hquery";
    //同步用户转单数目
    public static final String USER_UNDO_WORK_ORDER_NUMBER = "/m/v1/common/tasks/undo";
    //保存步骤
    public static final String WORK_ORDER_SAVE_STEPS_URL = "/m/v1/preventive/mpmsteps/finish";

    /**
     * *************** 工单的接口文档************开始
     */

    // 获取工单列表
    public static final String GET_JOB_URL = "/v1/order/orderlist";
    // 获取已处理工单数目
    public static final String GET_UNDO_WORK_ORDER_NUMBER_URL = "/v1/order/processed";
    // 抢单
    public static final String QINAG_ORDER_URL = "/v1/order/pick";
    // 转单
    public static final String TRANSMIT_ORDER_URL = "/v1/order/transmit";
    // 保存派工单
    public static final String WORK_ORDER_OPERATE_URL = "/v1/order/operate";
    // 重新获取审核人
    public static final String GET_WORK_ORDER_APPROVER_URL = "/m/v1/workorder/approvers";
    //重新获取审核人
    public static final String GET_APPROVAL_PERSON_LIST_URL = "/v1/approval/laborers";
    //申请审核
    public static final String WORK_ORDER_APPROVAL_APPLY_URL = "/m/v1/workorder/approvals/request";

    /**
     * *************** 工单的接口文档***********结束
     */

    /**
     * **************** 新的抢单处理 start ***************
     */
    //查询可以抢的工单
    public static final String GET_WORK_ORDER_GRAB_LIST_URL = "/v1/order/grab/list";
    //查询已经抢到的工单
    public static final String GET_WORK_ORDER_GRABBED_LIST_URL = "/v1/order/grab/list";
    //抢单 进单 转单
    public static final String OPERATE_WORK_ORDER_URL = "/m/v2/workorder/wos/operate";

    /**
     * *************** 新的抢单处理 end ****************
     */

    /**
     * 各种类型的图片、音频、视频上传
     */
    public static final String UPLOAD_IMAGE_URL_END = "picture";
    /**
     * Bare segment with no slashes; getAudioUploadUrl writes the same segment inline instead of
     * reading this constant, so editing it does not change that URL.
     */
    public static final String UPLOAD_AUDIO_URL_END = "voicemedia";
    /**
     * As with audio, getVideoUploadUrl spells this segment inline rather than using the constant.
     */
    public static final String UPLOAD_VIDEO_URL_END = "videomedia";


    /**
     * 个人的资料图像上传
     */
    public static final String HEADER_PORTRAIT_UPLOAD_IMAGE_URL = "/m/v1/files/upload/xxx/";

    /**
     * 工单图片上传
     */
    public static final String WORK_ORDER_UPLOAD_IMAGE_URL = "/m/v1/files/upload/picture/WorkOrder/";
    /**
     * Starts and ends with a slash, so the id goes before it and the query string follows
     * directly, giving ".../WorkOrder/42/img/?access_token=...".
     */
    public static final String WORK_ORDER_UPLOAD_IMAGE_URL_END = "/img/";

    /**
     * 工单上传用户手签
     */
    public static final String WORK_ORDER_UPLOAD_HNAD_WRITE_IMAGE_URL = "/m/v1/files/upload/WorkOrder/";
    /**
     * Leading slash and no trailing one, so appending it after the id yields
     * ".../WorkOrder/42/sign_customer?access_token=...".
     */
    public static final String WORK_ORDER_UPLOAD_CUSTOMER_HNAD_WRITE_IMAGE_URL_END = "/sign_customer";
    /**
     * Same shape as the customer suffix; the two signature URLs differ only in this last segment.
     */
    public static final String WORK_ORDER_UPLOAD_MANAGER_HNAD_WRITE_IMAGE_URL_END = "/sign_manager";


    /**
     * 文件/附件资料上传
     */
    public static final String UPLOAD_FILE_URL_END = "attachment";
    /**
     * Ends with a slash while UPLOAD_FILE_URL_END has none, so joining them gives
     * "/m/v1/files/upload/attachment".
     */
    public static final String FILE_UPLOAD_URL = "/m/v1/files/upload/";

    /*****************************
     * 工单的详情文档
     **************************************/

    //工单更新付款状态
    public static final String SAVE_WORK_ORDER_PAYMENT_URL = "/m/v1/workorder/update/payment";

    //更新签名
    public static final String SAVE_WORK_ORDER_SIGN_URL = "/m/v1/workorder/sign";

    //更新位置
    public static final String SET_WORK_ORDER_LOCATION_OPT_URL = "/m/v1/workorder/update/location";


    //更新工单工具
    public static final String SET_WORK_ORDER_TOOL_OPT_URL = "/m/v1/workorder/save/tool";


    //更新工单charge
    public static final String SET_WORK_ORDER_CHARGE_OPT_URL = "/m/v1/workorder/save/charge";


    //更新工单工人时间
    public static final String SET_WORK_ORDER_LABORER_TIME_URL = "/m/v1/workorder/save/laborer";


    //更新工单设备内容
    public static final String SET_WORK_ORDER_EQUIPMENT_OPT_URL = "/m/v1/workorder/save/equipment";


    //更新报障选择的设备位置
    public static final String SET_EDIT_EQUIPMENT_URL = "/m/v1/workorder/save/equipment";


    //添加工单内容
    public static final String ADD_WORK_ORDER_CONTENT_URL = "/m/v1/workorder/save/workcontent";


    //保存步骤、暂停步骤 及完成步骤
    public static final String SAVE_WORK_ORDER_STEP_URL = "/m/v1/workorder/save/step";

    //以下是各种图片上传活动的URL

    /**
     * 图片上传的URL
     */
    public static String getImageUploadUrl() {

        // The path is written inline and equals FILE_UPLOAD_URL plus UPLOAD_IMAGE_URL_END. The
        // token is read on every call, so build the URL just before each upload rather than
        // caching it.
        return SystemConfig.SERVER_URL + "/m/v1/files/upload/picture?access_token=" +
                OAuthFM.getInstance().getToken().getAccessToken();
    }

    /**
     * 音频上传的URL
     */

    public static String getAudioUploadUrl() {

        // Same construction as the image URL with the voicemedia segment; the token is again read
        // at call time.
        return SystemConfig.SERVER_URL + "/m/v1/files/upload/voicemedia?access_token=" +
                OAuthFM.getInstance().getToken().getAccessToken();
    }


    /**
     * 视频上传的URL
     */

    public static String getVideoUploadUrl() {

        // Same construction with the videomedia segment.
        return SystemConfig.SERVER_URL + "/m/v1/files/upload/videomedia?access_token=" +
                OAuthFM.getInstance().getToken().getAccessToken();
    }


    /**
     * 上传工单图片的URL
     */
    public static String getWorkOrderImageUploadUrl(long workOrderId) {

        // The prefix is written inline and matches WORK_ORDER_UPLOAD_IMAGE_URL. For id 42 the
        // result is SERVER_URL + "/m/v1/files/upload/picture/WorkOrder/42/img/?access_token="
        // followed by the current token.
        return SystemConfig.SERVER_URL + "/m/v1/files/upload/picture/WorkOrder/" + workOrderId +
                WORK_ORDER_UPLOAD_IMAGE_URL_END + "?access_token=" + OAuthFM.getInstance()
                .getToken().getAccessToken();
    }


    /**
     * 上传工单客户手签
     */

    public static String getWorkOrderCustomHandWriteImageUploadUrl(long workOrderId) {
        // For id 42 the result is SERVER_URL +
        // "/m/v1/files/upload/WorkOrder/42/sign_customer?access_token=" followed by the current
        // token.
        return SystemConfig.SERVER_URL + WORK_ORDER_UPLOAD_HNAD_WRITE_IMAGE_URL + workOrderId +
                WORK_ORDER_UPLOAD_CUSTOMER_HNAD_WRITE_IMAGE_URL_END + "?access_token=" +
                OAuthFM.getInstance().getToken().getAccessToken();
    }

    /**
     * 上传工单管理人员手签
     */

    public static String getWorkOrderManagerHandWriteImageUploadUrl(long workOrderId) {
        // Identical to the customer signature URL except for the sign_manager suffix.
        return SystemConfig.SERVER_URL + WORK_ORDER_UPLOAD_HNAD_WRITE_IMAGE_URL + workOrderId +
                WORK_ORDER_UPLOAD_MANAGER_HNAD_WRITE_IMAGE_URL_END + "?access_token=" +
                OAuthFM.getInstance().getToken().getAccessToken();
    }


    /**
     * 上传用户资料头像
     */

    public static String getHeaderPortraitImageUploadUrl(long workOrderId) {

        // The id goes between the prefix's trailing slash and "/img/". For 7 the result is
        // SERVER_URL + "/m/v1/files/upload/xxx/7/img/?access_token=" followed by the token.
        return SystemConfig.SERVER_URL + HEADER_PORTRAIT_UPLOAD_IMAGE_URL + workOrderId +
                "/img/" + "?access_token=" + OAuthFM.getInstance().getToken().getAccessToken();
    }
}
