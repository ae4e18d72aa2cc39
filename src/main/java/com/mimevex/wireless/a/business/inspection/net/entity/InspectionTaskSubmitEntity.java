/*
 * Defines the request that saves or uploads the results of one inspection content within a task.
 * It sends a list of CheckItem entries to the submit path under SystemConfig.SERVER_URL, and its
 * response carries a Boolean payload.
 */
package com.mimevex.wireless.a.business.inspection.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class InspectionTaskSubmitEntity {

    /**
     * Values for TaskSubmitRequest.operateType: 0 saves a draft and 1 uploads.
     */
    public static int OPERATE_TYPE_SAVE = 0;
    public static int OPERATE_TYPE_UPLOAD = 1;
    public static String TASK_ALL_CHECKED = "task_all_checked";

    public static class TaskSubmitRequest extends BaseRequest {
        // 巡更主键id
        public Long taskId;
        // 内容主键id
        public Long contentId;
        // 操作类型 0-暂存；1-上传
        public Integer operateType;
        // 内容类型：1-位置；2-设备
        public Integer contentType;
        // 巡检项
        public List<CheckItem> items;

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/inspection/submit";
        }
    }

    public static class TaskSubmitResponse extends BaseResponse<Boolean>{

    }

    /**
     * photoIds starts as an empty list, so a new CheckItem never returns null for it until the
     * field is reassigned.
     */
    public static class CheckItem {

        // 巡检项id
        public Long itemId;
        // 输入框内容
        public String resultInput;
        // 选择框内容
        public String resultSelect;
        // 输入/选择 备注
        public String comment;
        // 图片id集合
        public List<Long> photoIds = new ArrayList<>();
    }

}
