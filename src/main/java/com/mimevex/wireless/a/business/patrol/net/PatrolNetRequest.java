/*
 * Process-wide entry point for the patrol module's network calls, reached through getInstance.
 * Each public method takes a prepared BaseRequest, a success listener, an error listener and a
 * context. It hands them to the inherited addRequest together with the response class that both
 * listeners are typed on. All methods return void, so callers get results only through the
 * listeners. Several methods share one entity type but differ in the nested response class: task
 * and status use PatrolTaskEntity, while spot, content and task-list use PatrolBaseInfoEntity.
 */
package com.mimevex.wireless.a.business.patrol.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.patrol.net.entity.NetPatrolTaskInfoEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.NetQueryPatrolTaskDetailEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.NetQueryPatrolTaskEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolBaseInfoEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolEquipmentInfoEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolNeedNFCEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolNumberEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.PatrolTaskEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.SubmitPatrolTaskEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.WorkTeamEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

public class PatrolNetRequest extends NetRequest {

    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static PatrolNetRequest instance;
    /**
     * Set only when the instance is first created; contexts passed to later getInstance calls are
     * not stored here.
     */
    private static Context mContext = null;

    /**
     * Only the first caller's context reaches the constructor; later calls ignore their argument
     * and return the existing instance.
     */
    public static PatrolNetRequest getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new PatrolNetRequest(context);
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private PatrolNetRequest(Context context) {
        super(context);
    }

    /**
     * Replies are typed as the plain BaseResponse, with no patrol-specific body class.
     */
    public void requestMarkPatrolTaskDianwei(BaseRequest request, Response.Listener<BaseResponse> success,
                                             NetErrorListener<BaseResponse> error, Context context) {
        addRequest(request, BaseResponse.class, success, error, context);
    }

    /**
     * Uses the task-list response nested in PatrolTaskEntity; the status call further down uses a
     * different class from the same entity.
     */
    public void requestPatrolTask(BaseRequest request, Response.Listener<PatrolTaskEntity.PatrolTaskResponse> success,
                                  NetErrorListener<PatrolTaskEntity.PatrolTaskResponse> error, Context context) {
        addRequest(request, PatrolTaskEntity.PatrolTaskResponse.class, success, error, context);
    }

    /**
     * The context argument is forwarded per call and is separate from the one kept in mContext.
     */
    public void requestSubmitPatrolTask(BaseRequest request,
                Response.Listener<SubmitPatrolTaskEntity.SubmitPatrolTaskResponse> success,
                NetErrorListener<SubmitPatrolTaskEntity.SubmitPatrolTaskResponse> error, Context context) {
        addRequest(request, SubmitPatrolTaskEntity.SubmitPatrolTaskResponse.class, success, error, context);
    }

    /**
     * The query-list and query-detail calls use separate entity types, so each listener receives
     * its own response class.
     */
    public void requestQueryPatrolTask(BaseRequest request,
                Response.Listener<NetQueryPatrolTaskEntity.NetQueryPatrolTaskResponse> success,
                NetErrorListener<NetQueryPatrolTaskEntity.NetQueryPatrolTaskResponse> error, Context context) {
        addRequest(request, NetQueryPatrolTaskEntity.NetQueryPatrolTaskResponse.class, success, error, context);
    }

    public void requestQueryPatrolDetailTask(BaseRequest request,
                Response.Listener<NetQueryPatrolTaskDetailEntity.NetQueryPatrolTaskDetailResponse> success,
                NetErrorListener<NetQueryPatrolTaskDetailEntity.NetQueryPatrolTaskDetailResponse> error, Context context) {
        addRequest(request, NetQueryPatrolTaskDetailEntity.NetQueryPatrolTaskDetailResponse.class, success, error, context);
    }

    /**
     * Typed on the Response class nested in NetPatrolTaskInfoEntity.
     */
    public void requestPatrolInfo(BaseRequest request,
                Response.Listener<NetPatrolTaskInfoEntity.Response> success,
                NetErrorListener<NetPatrolTaskInfoEntity.Response> error, Context context) {
        addRequest(request, NetPatrolTaskInfoEntity.Response.class, success, error, context);
    }

    /**
     * The reply is parsed as PatrolNumberEntity.UndoNumberResponse.
     */
    public void requestPatrolTaskNumber(BaseRequest request,
                                        Response.Listener<PatrolNumberEntity.UndoNumberResponse> success,
                                        NetErrorListener<PatrolNumberEntity.UndoNumberResponse> error, Context context) {
        addRequest(request, PatrolNumberEntity.UndoNumberResponse.class, success, error, context);
    }
    /**
     * 上传巡检执行状态
     */
    public void requestPatrolStatus(BaseRequest request,
                                    Response.Listener<PatrolTaskEntity.PatrolTaskStatusResponse> success,
                                    NetErrorListener<PatrolTaskEntity.PatrolTaskStatusResponse> error, Context context) {
        addRequest(request, PatrolTaskEntity.PatrolTaskStatusResponse.class, success, error, context);
    }

    /**
     * 获取巡检基础-巡检点
     */
    public void requestPatrolSpot(BaseRequest request,
                                    Response.Listener<PatrolBaseInfoEntity.PatrolSpotResponse> success,
                                    NetErrorListener<PatrolBaseInfoEntity.PatrolSpotResponse> error, Context context) {
        addRequest(request, PatrolBaseInfoEntity.PatrolSpotResponse.class, success, error, context);
    }

    /**
     * 获取巡检基础-巡检模版
     */
    public void requestPatrolContent(BaseRequest request,
                                  Response.Listener<PatrolBaseInfoEntity.PatrolContentResponse> success,
                                  NetErrorListener<PatrolBaseInfoEntity.PatrolContentResponse> error, Context context) {
        addRequest(request, PatrolBaseInfoEntity.PatrolContentResponse.class, success, error, context);
    }
    /**
     * 获取巡检任务基础数据
     */
    public void requestPatrolTaskBase(BaseRequest request,
                                     Response.Listener<PatrolBaseInfoEntity.PatrolTaskListResponse> success,
                                     NetErrorListener<PatrolBaseInfoEntity.PatrolTaskListResponse> error, Context context) {
        addRequest(request, PatrolBaseInfoEntity.PatrolTaskListResponse.class, success, error, context);
    }

    /**
     * Typed on the Response class nested in PatrolEquipmentInfoEntity.
     */
    public void requestPatrolEquInfo(BaseRequest request,
                                     Response.Listener<PatrolEquipmentInfoEntity.Response> success,
                                     NetErrorListener<PatrolEquipmentInfoEntity.Response> error, Context context) {
        addRequest(request, PatrolEquipmentInfoEntity.Response.class, success, error, context);
    }

    /**
     * Listeners are typed on WorkTeamEntity.WorkTeamRespones, with the name spelled as declared.
     */
    public void requestAllWorkTeam(BaseRequest request, Response.Listener<WorkTeamEntity.WorkTeamRespones> success,
                                   NetErrorListener<WorkTeamEntity.WorkTeamRespones> error, Context context) {
        addRequest(request, WorkTeamEntity.WorkTeamRespones.class, success, error, context);
    }

    /**
     * The reply is parsed as PatrolNeedNFCEntity.PatrolNeedNFCResponse.
     */
    public void requestNFCSetting(BaseRequest request, Response.Listener<PatrolNeedNFCEntity.PatrolNeedNFCResponse> success,
                                  NetErrorListener<PatrolNeedNFCEntity.PatrolNeedNFCResponse> error, Context context) {
        addRequest(request, PatrolNeedNFCEntity.PatrolNeedNFCResponse.class, success, error, context);
    }
}
