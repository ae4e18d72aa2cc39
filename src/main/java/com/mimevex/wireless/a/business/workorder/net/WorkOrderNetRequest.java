/*
 * Collects the work-order network calls into one shared object. Each public method takes a
 * caller-built BaseRequest, a success listener and a NetErrorListener typed to one response class,
 * plus a Context. It hands all of them, together with that class literal, to the inherited
 * addRequest. The methods differ only in the response class, so the listener types fix what each
 * call's result is delivered as, while everything else about the outgoing call comes from the
 * request object and the NetRequest base. Callers obtain the object through getInstance, which
 * builds it once with the first Context supplied.
 */
package com.mimevex.wireless.a.business.workorder.net;

import android.content.Context;

import com.android.volley.Response;
import com.mimevex.wireless.a.business.workorder.net.entity.NetAcceptWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetApprovalWorkJobListEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetApprovalWorkOrderEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetArchiveWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetArrangeWorkJobListEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetArrangeWorkOrderEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGetApproverEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGetLaborerEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGetLaborerTeamEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGetOtherWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGrabWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGrabbedWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetOperateGrabOrderEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetQueryWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetSaveWorkJobStepsEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetUndoWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetVerifyWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoChargeEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoFaultPositionEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoToolEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobDetailEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.WorkOrderNumberEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

/**
 * Description:workorder的请求类，包含了所有的工单service
 */
public class WorkOrderNetRequest extends NetRequest {

    // 单例
    private static WorkOrderNetRequest instance;
    /**
     * Holds the Context from the first getInstance call only; it is assigned together with the
     * instance and is not replaced afterwards.
     */
    private static Context mContext;

    /**
     * Lazily creates the single instance, so the context argument matters only on the first call;
     * every later call returns the existing object whatever Context it passes.
     */
    public static WorkOrderNetRequest getInstance(Context context) {
        // Null only before the first call, so this branch runs once and sets both static fields
        // together.
        if (instance == null) {
            mContext = context;
            // The constructor is private, so this line is the only place an instance is made.
            instance = new WorkOrderNetRequest(context);
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to get an object; the Context goes straight to
     * the NetRequest constructor.
     */
    private WorkOrderNetRequest(Context context) {
        super(context);
    }

    // ########################################获取各种状态工单列表###################################################

    // 1 获取待关闭工单列表
    public void requestGetArchiveWorkOrder(BaseRequest request,
                                           Response.Listener<NetArchiveWorkJobEntity.ArchiveWorkJobListResponse> listener,
                                           NetErrorListener<NetArchiveWorkJobEntity.ArchiveWorkJobListResponse>
                                                   errorListener, Context contex) {

        // The class literal names the same type as the listener's type argument,
        // ArchiveWorkJobListResponse, so the success callback receives that list type. The
        // per-call contex is passed through and is separate from the Context captured by
        // getInstance.
        addRequest(request, NetArchiveWorkJobEntity.ArchiveWorkJobListResponse.class, listener,
                errorListener, contex);
    }

    // 2 获取待验证工单列表
    public void requestGetVerifyWorkOrder(BaseRequest request,
                                          Response.Listener<NetVerifyWorkJobEntity.VerifyWorkJobListResponse> listener,
                                          NetErrorListener<NetVerifyWorkJobEntity.VerifyWorkJobListResponse>
                                                  errorListener, Context contex) {

        // Same pattern as the to-be-closed list; only the entity's list response type and the
        // listener types change.
        addRequest(request, NetVerifyWorkJobEntity.VerifyWorkJobListResponse.class, listener,
                errorListener, contex);
    }

    // 3 获取待处理工单列表
    public void requestGetUndoWorkOrder(BaseRequest request,
                                        Response.Listener<NetUndoWorkJobEntity.UndoWorkJobListResponse> listener,
                                        NetErrorListener<NetUndoWorkJobEntity.UndoWorkJobListResponse> errorListener,
                                        Context contex) {

        // Result type is UndoWorkJobListResponse; nothing here narrows the list, so any conditions
        // travel in the request.
        addRequest(request, NetUndoWorkJobEntity.UndoWorkJobListResponse.class, listener,
                errorListener, contex);
    }

    // 4 获取待派工工单列表
    public void requestGetArrangeWorkOrder(BaseRequest request,
                                           Response.Listener<NetArrangeWorkJobListEntity.ArrangeWorkJobListResponse> listener,
                                           NetErrorListener<NetArrangeWorkJobListEntity.ArrangeWorkJobListResponse>
                                                   errorListener, Context contex) {

        // The arrange list uses NetArrangeWorkJobListEntity, not NetArrangeWorkOrderEntity; the
        // latter's ArrangeResponse is the result of the dispatch call further down.
        addRequest(request, NetArrangeWorkJobListEntity.ArrangeWorkJobListResponse.class, listener,
                errorListener, contex);
    }

    // 5 获取待审批工单列表
    public void requestGetApprovalWorkOrder(
            BaseRequest request,
            Response.Listener<NetApprovalWorkJobListEntity.ApprovalWorkJobListResponse> listener,
            NetErrorListener<NetApprovalWorkJobListEntity.ApprovalWorkJobListResponse>
                    errorListener, Context contex) {

        // Likewise the approval list comes from NetApprovalWorkJobListEntity, while
        // NetApprovalWorkOrderEntity supplies the result of the approval action itself.
        addRequest(request, NetApprovalWorkJobListEntity.ApprovalWorkJobListResponse.class, listener,
                errorListener, contex);
    }

    // 6 获取历史工单列表
    public void requestGetHistoryWorkOrder(
            BaseRequest request,
            Response.Listener<NetQueryWorkJobEntity.NetQueryWorkJobResponse> listener,
            NetErrorListener<NetQueryWorkJobEntity.NetQueryWorkJobResponse> errorListener,
            Context contex) {

        // History results are typed as the query entity's NetQueryWorkJobResponse rather than a
        // history-specific type.
        addRequest(request, NetQueryWorkJobEntity.NetQueryWorkJobResponse.class, listener, errorListener
                , contex);
    }

    // 7 工单详细信息
    public void requestWorkOrderDetail(
            BaseRequest request,
            Response.Listener<NetWorkJobDetailEntity.NetWorkJobDetailResponse> listener,
            NetErrorListener<NetWorkJobDetailEntity.NetWorkJobDetailResponse> errorListener,
            Context contex) {

        // Detail arrives as NetWorkJobDetailResponse; the order to fetch can only be named by the
        // request, since no other argument carries an id.
        addRequest(request, NetWorkJobDetailEntity.NetWorkJobDetailResponse.class, listener,
                errorListener, contex);
    }

    // 8 工单接单
    public void requestAcceptWorkOrder(
            BaseRequest request,
            Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse> listener,
            NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse> errorListener,
            Context contex) {

        // Accepting an order returns AcceptWorkJobResponse rather than the bare BaseResponse used
        // by several save calls, so the caller gets a typed result.
        addRequest(request, NetAcceptWorkJobEntity.AcceptWorkJobResponse.class, listener, errorListener
                , contex);
    }

    // 9 获取查询的派工人
    public void requestArrangePerson(
            BaseRequest request,
            Response.Listener<NetGetLaborerEntity.ArrangePersonResponse> listener,
            NetErrorListener<NetGetLaborerEntity.ArrangePersonResponse> errorListener,
            Context contex) {

        // People for dispatch come back as the laborer entity's ArrangePersonResponse, a different
        // type from the team lookup below.
        addRequest(request, NetGetLaborerEntity.ArrangePersonResponse.class, listener, errorListener
                , contex);
    }

    //10 获取查询班组下是否有默认员工
    public void requestLaborerTeam(
            BaseRequest request,
            Response.Listener<NetGetLaborerTeamEntity.LaborerTeamResponse> listener,
            NetErrorListener<NetGetLaborerTeamEntity.LaborerTeamResponse> errorListener,
            Context contex) {

        // The team check returns LaborerTeamResponse. A caller that lists people and then checks a
        // team makes two separate calls, and this class keeps no state linking them.
        addRequest(request, NetGetLaborerTeamEntity.LaborerTeamResponse.class, listener, errorListener
                , contex);
    }

    //11 工单派工
    public void requestArrange(
            BaseRequest request,
            Response.Listener<NetArrangeWorkOrderEntity.ArrangeResponse> listener,
            NetErrorListener<NetArrangeWorkOrderEntity.ArrangeResponse> errorListener,
            Context contex) {

        // The dispatch result is NetArrangeWorkOrderEntity.ArrangeResponse, distinct from the
        // arrange-list response above.
        addRequest(request, NetArrangeWorkOrderEntity.ArrangeResponse.class, listener, errorListener
                , contex);
    }

    //12 工单审核
    public void requestApproval(
            BaseRequest request,
            Response.Listener<NetApprovalWorkOrderEntity.ApprovalResponse> listener,
            NetErrorListener<NetApprovalWorkOrderEntity.ApprovalResponse> errorListener,
            Context contex) {

        // NetApprovalWorkOrderEntity.ApprovalResponse has the same simple name as
        // NetGetApproverEntity.ApprovalResponse used by requestGetApprover. Both are reached only
        // through their outer classes, so the qualified names here are what keep them apart.
        addRequest(request, NetApprovalWorkOrderEntity.ApprovalResponse.class, listener, errorListener
                , contex);
    }

    //13 保存工单信息
    public void requestSave(
            BaseRequest request,
            Response.Listener<BaseResponse> listener,
            NetErrorListener<BaseResponse> errorListener,
            Context contex) {

        // Save returns plain BaseResponse, so the success listener gets only what the base
        // response type holds.
        addRequest(request, BaseResponse.class, listener, errorListener
                , contex);
    }

    //14 获取所有工单
    public void requestGetOtherWorkOrder(BaseRequest request,
                                         Response.Listener<NetGetOtherWorkJobEntity.NetGetOtherWorkJobResponse> listener,
                                         NetErrorListener<NetGetOtherWorkJobEntity.NetGetOtherWorkJobResponse> errorListener,
                                         Context contex) {

        // Another list query, typed as NetGetOtherWorkJobResponse; its body differs from
        // requestGetHistoryWorkOrder only in that type.
        addRequest(request, NetGetOtherWorkJobEntity.NetGetOtherWorkJobResponse.class, listener,
                errorListener, contex);
    }

    //15 获取审批人
    public void requestGetApprover(
            BaseRequest request,
            Response.Listener<NetGetApproverEntity.ApprovalResponse> listener,
            NetErrorListener<NetGetApproverEntity.ApprovalResponse> errorListener,
            Context contex) {

        // Result type is the approver entity's ApprovalResponse, not the one returned by
        // requestApproval.
        addRequest(request, NetGetApproverEntity.ApprovalResponse.class, listener, errorListener
                , contex);
    }

    //16 申请审核
    public void requestApprovalApply(
            BaseRequest request,
            Response.Listener<NetGetApproverEntity.AppprovalApplyResponse> listener,
            NetErrorListener<NetGetApproverEntity.AppprovalApplyResponse> errorListener,
            Context contex) {

        // Uses the same outer entity as requestGetApprover but its AppprovalApplyResponse type, so
        // looking up approvers and applying for approval yield different result types.
        addRequest(request, NetGetApproverEntity.AppprovalApplyResponse.class, listener, errorListener
                , contex);
    }


    //17 保存步骤信息
    public void requestSaveSteps(BaseRequest request,
                                 Response.Listener<NetSaveWorkJobStepsEntity.SaveWorkJobStepsResponse> listener,
                                 NetErrorListener<NetSaveWorkJobStepsEntity.SaveWorkJobStepsResponse> errorListener,
                                 Context contex) {

        // Step saving here returns SaveWorkJobStepsResponse, whereas requestSaveStep at the end of
        // the class yields BaseResponse, so choose by the result the caller needs.
        addRequest(request, NetSaveWorkJobStepsEntity.SaveWorkJobStepsResponse.class, listener,
                errorListener, contex);
    }


    //########################################抢单处理################################################

    //1 获取可抢的工单
    public void requestGetGrabWorkOrderList(BaseRequest request,
                                            Response.Listener<NetGrabWorkJobEntity.GrabWorkJobListResponse> listener,
                                            NetErrorListener<NetGrabWorkJobEntity.GrabWorkJobListResponse> errorListener,
                                            Context contex) {

        // Grabbable orders arrive as GrabWorkJobListResponse.
        addRequest(request, NetGrabWorkJobEntity.GrabWorkJobListResponse.class, listener,
                errorListener, contex);
    }

    //2 获取已经抢到了的工单
    public void requestGetGrabbedWorkOrderList(BaseRequest request,
                                               Response.Listener<NetGrabbedWorkJobEntity.GrabbedWorkJobListResponse> listener,
                                               NetErrorListener<NetGrabbedWorkJobEntity.GrabbedWorkJobListResponse> errorListener,
                                               Context contex) {

        // Grabbed orders come back as GrabbedWorkJobListResponse, a different entity and type from
        // the grabbable list above.
        addRequest(request, NetGrabbedWorkJobEntity.GrabbedWorkJobListResponse.class, listener,
                errorListener, contex);
    }

    //3 抢单 进单 转单
    public void requestOperateGrabWorkOrder(BaseRequest request,
                                            Response.Listener<NetOperateGrabOrderEntity.GrabOrderResponse> listener,
                                            NetErrorListener<NetOperateGrabOrderEntity.GrabOrderResponse> errorListener,
                                            Context contex) {

        // One method serves grabbing, entering and transferring. Nothing here tells them apart, so
        // the request object is the only per-operation input, and all three yield
        // GrabOrderResponse.
        addRequest(request, NetOperateGrabOrderEntity.GrabOrderResponse.class, listener,
                errorListener, contex);
    }

    //#################################### 工单详情中的操作#######################################

    //1 保存付款状态
    public void requestOperatePayment(BaseRequest request,
                                      Response.Listener<BaseResponse> listener,
                                      NetErrorListener<BaseResponse> errorListener,
                                      Context context) {
        // The payment save yields BaseResponse only; from here on the context parameter is named
        // context rather than contex.
        addRequest(request, BaseResponse.class, listener, errorListener, context);
    }

    //2  获取用户可转单的工作数目
    public void requestUndoWorkOrderNumber(BaseRequest request,
                                           Response.Listener<WorkOrderNumberEntity.UndoNumberResponse> listener,
                                           NetErrorListener<WorkOrderNumberEntity.UndoNumberResponse> errorListener,
                                           Context context) {
        // The count arrives inside UndoNumberResponse; nothing is computed here.
        addRequest(request, WorkOrderNumberEntity.UndoNumberResponse.class, listener,
                errorListener, context);
    }

    //3 保存用户的手写签名 手机端
    public void requestSaveHandWriteSign(BaseRequest request,
                                         Response.Listener<BaseResponse> listener,
                                         NetErrorListener<BaseResponse> errorListener,
                                         Context context) {
        // The body is identical to the payment and labour-time saves, so only the caller's request
        // distinguishes these calls.
        addRequest(request, BaseResponse.class, listener,
                errorListener, context);
    }

    //4 保存工人工时
    public void requestSaveLaborerTime(BaseRequest request,
                                       Response.Listener<BaseResponse> listener,
                                       NetErrorListener<BaseResponse> errorListener,
                                       Context context) {
        // The labour-time save also resolves to BaseResponse.
        addRequest(request, BaseResponse.class, listener,
                errorListener, context);
    }

    //5 操作工单工具
    public void requestOperateTool(BaseRequest request,
                                   Response.Listener<NetWoToolEntity.WoToolsResponse> listener,
                                   NetErrorListener<NetWoToolEntity.WoToolsResponse> errorListener,
                                   Context context) {
        // Tool operations return WoToolsResponse. This method has no operation argument, so what
        // is done to a tool is decided by the request.
        addRequest(request, NetWoToolEntity.WoToolsResponse.class, listener,
                errorListener, context);
    }

    //6 操作工单charge
    public void requestOperateCharge(BaseRequest request,
                                     Response.Listener<NetWoChargeEntity.WoChargeResponse> listener,
                                     NetErrorListener<NetWoChargeEntity.WoChargeResponse> errorListener,
                                     Context context) {
        // Charge operations likewise return WoChargeResponse, with the operation carried by the
        // request.
        addRequest(request, NetWoChargeEntity.WoChargeResponse.class, listener,
                errorListener, context);
    }

    //7 编辑报障工单 设备
    public void requestEditFaultDevice(BaseRequest request,
                                       Response.Listener<BaseResponse> listener,
                                       NetErrorListener<BaseResponse> errorListener,
                                       Context context) {
        // The device edit returns BaseResponse, while the location edit below, which shares its
        // number in the comments, returns a typed response.
        addRequest(request, BaseResponse.class, listener, errorListener, context);
    }

    //7 编辑报障工单 位置
    public void requestEditFaultLocation(BaseRequest request,
                                         Response.Listener<NetWoFaultPositionEntity.WoFaultPositionResponse> listener,
                                         NetErrorListener<NetWoFaultPositionEntity.WoFaultPositionResponse> errorListener,
                                         Context context) {
        // The location edit result is WoFaultPositionResponse, so its listener receives a typed
        // object rather than only the base response.
        addRequest(request, NetWoFaultPositionEntity.WoFaultPositionResponse.class, listener,
                errorListener, context);
    }

    //8 添加工单内容
    public void requestAddWoContent(
            BaseRequest request,
            Response.Listener<BaseResponse> listener,
            NetErrorListener<BaseResponse> errorListener,
            Context context) {
        // Adding content yields BaseResponse.
        addRequest(request, BaseResponse.class, listener,
                errorListener, context);
    }

    //9 保存暂停、继续、完成步骤
    public void requestSaveStep
    (BaseRequest request,
     Response.Listener<BaseResponse> listener,
     NetErrorListener<BaseResponse> errorListener,
     Context context) {
        // One method covers pause, resume and finish. The request carries which of them is meant,
        // and every outcome arrives as BaseResponse.
        addRequest(request, BaseResponse.class, listener,
                errorListener, context);
    }
}
