/*
 * Builds the request that saves or finishes a patrol task. A SubmitPatrolTaskRequest wraps the
 * user id, an operation code and a SubmitPatrolTask, and posts them to the v4 save path. The task
 * holds MPatrolSpot entries, each with SubmitSpotTask results and ExceptionEquipment reports.
 * These lists start empty, so callers can add to them directly.
 */
package com.mimevex.wireless.a.business.patrol.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡检任务提交和保存
 */
public class SubmitPatrolTaskEntity {
    /**
     * Values for operateType: 1 saves progress, and 2 completes the task.
     */
    public static final int OPERATE_SAVE = 1; //保存
    public static final int OPERATE_FINISH = 2; //完成

    /**
     * 请求参数实体
     */
    public static class SubmitPatrolTaskRequest extends BaseRequest {
        public Long userId;
        public Integer operateType; //触发更新或提交保存等操作行为
        public SubmitPatrolTask patrolTask;


        /**
         * operateType takes either OPERATE_SAVE or OPERATE_FINISH.
         */
        public SubmitPatrolTaskRequest(long userId, int operateType, SubmitPatrolTask submitPatrolTask) {
            this.userId = userId;
            this.operateType = operateType;
            this.patrolTask = submitPatrolTask;
        }

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v4/patrol/tasks/save");
        }
    }

    //提交给服务器巡检任务的数据类型
    public static class SubmitPatrolTask {
        public Long patrolTaskId;

        public Long startDateTime;      //开始时间
        public Long endDateTime;        //根据时间最后的巡检项填入时间确定

        /**
         * Starts as an empty list, so a task with no spots is sent with an empty array rather than
         * null.
         */
        public List<MPatrolSpot> spots = new ArrayList<>();
    }

    /**
     * finished is boxed and starts null. contents and exceptionEquipment start as empty lists.
     */
    public static class MPatrolSpot {
        public Boolean finished;
        public Long patrolSpotId;

        public Long startDateTime;
        public Long endDateTime;
        public List<SubmitSpotTask> contents = new ArrayList<>();

        public List<ExceptionEquipment> exceptionEquipment = new ArrayList<>();
    }

    /**
     * The only submit type here that implements Serializable. status and desc are boxed or
     * reference fields and start null.
     */
    public static class ExceptionEquipment implements Serializable {
        private static final long serialVersionUID = -1940966892813316272L;
        public Long eqId;
        public Integer status;
        public String desc;
    }

    public static class SubmitSpotTask {
        /**
         * Keys each result to the server's result id, which DetailPatrolTaskItem carries under the
         * same name.
         */
        public Long patrolTaskSpotResultId;

        public String resultSelect;     //选择型为用户选择的结果
        /**
         * Sent as a String, while PatrolTaskItemDetail.resultInput is a Double, so a value taken
         * from there must be converted to text first.
         */
        public String resultInput;     //输入型为用户输入的结果
        /**
         * Null until set, since nothing initializes it.
         */
        public List<Long> photoIds;
        public String comment;
    }

    /**
     * 返回参数实体
     */
    public class SubmitPatrolTaskResponse extends BaseResponse<SubmitPatrolTaskEntity.SubmitPatrolTaskResponseData> {

    }

    /**
     * Declares no fields.
     */
    public static class SubmitPatrolTaskResponseData {

    }
}
