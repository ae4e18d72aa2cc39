/*
 * Queues the inspection module's network calls through one shared instance. Each method passes the
 * caller's prepared BaseRequest to the inherited addRequest, together with the response entity
 * class expected for that call, the success and error listeners, and a context. getInstance
 * creates the instance on its first call and keeps that first context; later calls return the same
 * object and ignore their context. The constructor is public as well, so separate instances can
 * still be created.
 */
package com.mimevex.wireless.a.business.inspection.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionContentDetailEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionOptEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskDetailEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskSubmitEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;

public class InspectionNetRequest extends NetRequest {
    private static InspectionNetRequest instance;
    private static Context mContext;


    /**
     * The check and the assignment are not synchronized; callers rely on calling this from one
     * thread.
     */
    public static InspectionNetRequest getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new InspectionNetRequest(context);
        }
        return instance;
    }

    /**
     * Passes the context to NetRequest; unlike getInstance, it does not set the static mContext.
     */
    public InspectionNetRequest(Context context) {
        super(context);
    }

    /**
     * 获取巡检任务
     *
     * @param InspectionTaskRequest
     * @param listener
     * @param errorListener
     * @param context
     */
    public void getInspectionTask(BaseRequest InspectionTaskRequest, Response.Listener<InspectionTaskEntity.InspectionTaskResponse> listener, NetErrorListener<InspectionTaskEntity.InspectionTaskResponse> errorListener, Context context) {
        // The endpoint and body come from the request object; this method only fixes the response
        // type.
        addRequest(InspectionTaskRequest, InspectionTaskEntity.InspectionTaskResponse.class, listener, errorListener, context);
    }

    /**
     * 获取巡检信息
     *
     * @param InspectionTaskRequest
     * @param listener
     * @param errorListener
     * @param context
     */
    public void QueryInspectionTask(BaseRequest InspectionTaskRequest, Response.Listener<InspectionTaskEntity.InspectionTaskResponse> listener, NetErrorListener<InspectionTaskEntity.InspectionTaskResponse> errorListener, Context context) {
        // Uses the same response type as getInspectionTask, so the two calls differ only in the
        // request the caller builds.
        addRequest(InspectionTaskRequest, InspectionTaskEntity.InspectionTaskResponse.class, listener, errorListener, context);
    }

    /**
     * 获取巡检信息
     *
     * @param InspectionTaskDetailRequest
     * @param listener
     * @param errorListener
     * @param context
     */
    public void getInspectionDetail(BaseRequest InspectionTaskDetailRequest, Response.Listener<InspectionTaskDetailEntity.InspectTaskDetailResponse> listener, NetErrorListener<InspectionTaskDetailEntity.InspectTaskDetailResponse> errorListener, Context context) {
        // Replies are read as InspectTaskDetailResponse, so the request should target the
        // task-detail endpoint.
        addRequest(InspectionTaskDetailRequest, InspectionTaskDetailEntity.InspectTaskDetailResponse.class, listener, errorListener, context);
    }

    /**
     * 获取巡检内容详情
     *
     * @param InspectionContentDetailRequest
     * @param listener
     * @param errorListener
     * @param context
     */
    public void getContentDetail(BaseRequest InspectionContentDetailRequest, Response.Listener<InspectionContentDetailEntity.InspectionContentDetailResponse> listener, NetErrorListener<InspectionContentDetailEntity.InspectionContentDetailResponse> errorListener, Context context) {
        // The context passed here is per call and separate from the one stored by getInstance.
        addRequest(InspectionContentDetailRequest, InspectionContentDetailEntity.InspectionContentDetailResponse.class, listener, errorListener, context);
    }

    /**
     * 操作巡检任务
     *
     * @param InspectionOptRequest
     * @param listener
     * @param errorListener
     * @param context
     */
    public void operateTask(BaseRequest InspectionOptRequest, Response.Listener<InspectionOptEntity.InspectionOptResponse> listener, NetErrorListener<InspectionOptEntity.InspectionOptResponse> errorListener, Context context) {
        // Task operations return an InspectionOptResponse; the kind of operation is set inside the
        // caller's request.
        addRequest(InspectionOptRequest, InspectionOptEntity.InspectionOptResponse.class, listener, errorListener, context);
    }

    /**
     * 提交巡检任务
     *
     * @param InspectionTaskSubmitRequest
     * @param listener
     * @param errorListener
     * @param context
     */
    public void inspectionSubmit(BaseRequest InspectionTaskSubmitRequest, Response.Listener<InspectionTaskSubmitEntity.TaskSubmitResponse> listener, NetErrorListener<InspectionTaskSubmitEntity.TaskSubmitResponse> errorListener, Context context) {
        // Submission replies are read as TaskSubmitResponse; listener and error listener must be
        // typed to match.
        addRequest(InspectionTaskSubmitRequest, InspectionTaskSubmitEntity.TaskSubmitResponse.class, listener, errorListener, context);
    }
}
