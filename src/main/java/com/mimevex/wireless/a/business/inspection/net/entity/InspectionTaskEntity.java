/*
 * Holds the request, response and status values for the paged list of inspection tasks.
 * InspectionTaskRequest carries a task type and page settings and posts to the task path under
 * SystemConfig.SERVER_URL. The reply's InspectionTaskInfo pairs page data with a list of
 * InspectionTask rows. getStatusMap turns the task status codes into display labels taken from an
 * Android string array.
 */
package com.mimevex.wireless.a.business.inspection.net.entity;

import android.content.Context;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InspectionTaskEntity {

    //任务类型：1-待巡检；2-待完工；

    public static final int TASK_TYPE_UNDO = 1;
    public static final int TASK_TYPE_UNFINISH = 2;

    /**
     * Task status codes 0 to 4; getStatusMap maps exactly these five codes to labels.
     */
    public static final int TASK_STATUS_CREATED = 0;
    public static final int TASK_STATUS_PROCESS = 1;
    public static final int TASK_STATUS_FINISHED = 2;
    public static final int TASK_STATUS_ACCEPTED = 3;
    public static final int TASK_STATUS_CLOSED = 4;

    /**
     * Values for InspectionTask.relateOrderStatus: 0 means none entered, 1 means entry in progress
     * and 2 means completed.
     */
    public static final int INSPECTION_ORDER_NONE = 0;
    public static final int INSPECTION_ORDER_ING = 1;
    public static final int INSPECTION_ORDER_COMPLETED = 2;

    public static final int TASK_ORDER_STATUS_CREATE = 0;
    public static final int TASK_ORDER_STATUS_PUBLIC = 1;
    public static final int TASK_ORDER_STATUS_PROCESS = 2;
    public static final int TASK_ORDER_STATUS_PAUSE = 3;
    public static final int TASK_ORDER_STATUS_TERMINATED = 4;
    public static final int TASK_ORDER_STATUS_FINISHED = 5;
    public static final int TASK_ORDER_STATUS_VALIDATE = 6;
    public static final int TASK_ORDER_STATUS_ARCHIVE = 7;
    public static final int TASK_ORDER_STATUS_APPROVE = 8;
    public static final int TASK_ORDER_STATUS_stop = 9;


    /**
     * Builds a new LinkedHashMap on each call, so iteration follows status order 0 to 4. The
     * string array must hold at least five entries, or indexing throws
     * ArrayIndexOutOfBoundsException. For example, status 2 maps to the array's third entry.
     */
    public static Map<Integer, String> getStatusMap(Context context) {
        Map<Integer, String> map = new LinkedHashMap<>();
        String[] tasks = context.getResources().getStringArray(R.array.inspection_task_status);
        map.put(TASK_STATUS_CREATED, tasks[0]);
        map.put(TASK_STATUS_PROCESS, tasks[1]);
        map.put(TASK_STATUS_FINISHED, tasks[2]);
        map.put(TASK_STATUS_ACCEPTED, tasks[3]);
        map.put(TASK_STATUS_CLOSED, tasks[4]);
        return map;
    }

    public static class InspectionTaskRequest extends BaseRequest {


        //type 1-待巡检，2-待完工
        public Integer type;
        // 分页请求参数
        public NetPage.NetPageRequest page;


        /**
         * Sets only paging, so type stays null until the caller assigns it.
         */
        public InspectionTaskRequest(int pageNumber, int pageSize) {
            page = new NetPage.NetPageRequest();
            page.pageNumber = pageNumber;
            page.pageSize = pageSize;
        }

        @Override
        public String getUrl() {
            return SystemConfig.SERVER_URL + "/m/v1/inspection/task";
        }
    }

    public static class InspectionTask {
        // 创建时间
        public Long createTime;
        // 预约时间
        public Long reserveTime;
        // 巡更主键id
        public Long taskId;
        // 巡更名称
        public String name;
        // 巡更状态
        public Integer status;
        // 关联的维保活动状态：0-未录入维保；1-维保录入中；2-已完成；
        public Integer relateOrderStatus;

    }

    public class InspectionTaskResponse extends BaseResponse<InspectionTaskInfo> {

    }

    public static class InspectionTaskInfo {
        public NetPage.NetPageResponse page;
        public List<InspectionTask> contents;
    }

}
