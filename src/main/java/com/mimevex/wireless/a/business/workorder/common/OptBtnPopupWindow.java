/*
 * Shows a popup menu of work-order actions and decides which action groups are visible for one
 * order. setOptViewVisibile stores the order, hides every group except cancel, then turns groups
 * on according to grab type, order status, the user's role list and whether the user is listed as
 * a laborer on the order. Each button handler dismisses the popup and then either reports a
 * (status, option) pair to OnOptClickListener, or first sends a grab, accept or continue request
 * behind a loading dialog and reports only on success. The view fields are set by the view
 * injector's inject, and setOptViewVisibile must be called before any handler, because the
 * handlers read mWorkJobDetail without a null check.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetAcceptWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetOperateGrabOrderEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies CustomPopWindow with its layout through initView, its content container through
 * initPopupWindow and its touch handling through customOnTouch.
 */
public class OptBtnPopupWindow extends CustomPopWindow {
    //抢单按钮
    LinearLayout grabLl;
    //签单按钮
    LinearLayout applyApprovalLl;
    //写单按钮
    LinearLayout writeLl;
    //继续按钮
    LinearLayout continueLl;
    //接受按钮
    LinearLayout acceptLl;
    //派工按钮
    LinearLayout arrangeLl;
    //审批按钮
    LinearLayout approvalLl;
    //确认按钮
    LinearLayout verifyLl;
    //质检按钮
    LinearLayout queryLl;
    //归档按钮
    LinearLayout archiveLl;
    //生成电子支付单按钮
    LinearLayout epaymentLl;
    //取消按钮
    LinearLayout cancelLl;
    /**
     * Outer container of all button groups. Its top edge marks where the menu starts for the
     * dismiss-on-touch check.
     */
    LinearLayout mLinearLayout;
    /**
     * The only receiver of actions. Every handler checks it for null, so with no listener a button
     * just dismisses the popup, though grab, accept and continue still send their request.
     */
    private OnOptClickListener onOptClickListener;
    /**
     * Order the buttons act on, set by setOptViewVisibile. Handlers read status and woId from it,
     * and a successful grab writes grabStatus back into this same object.
     */
    private NetWorkJobBaseEntity.DetailWorkOrder mWorkJobDetail;
    /**
     * Activity used for dialogs, string lookups, notices, analytics events and the network request
     * singleton.
     */
    private Activity mContext;
    /**
     * Most recently created loading dialog. showLoading reuses it while it is still showing, and
     * closeLoading dismisses it.
     */
    private WaittingDialog mLoadingDialog;

    public OptBtnPopupWindow(Activity context) {
        super(context);
        mContext = context;
    }

    /**
     * 抢单操作
     */
    public void grabClick() {
        // The popup is dismissed before the date-time picker opens, so the picker is not stacked
        // on top of the menu.
        dismiss();
        operateWorkOrder();
    }

    /**
     * 抢单操作
     */
    private void operateWorkOrder() {
        // Only the ok callback of DateTimeSureListener is implemented, so closing the picker any
        // other way sends no grab request.
        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(mContext, null);
        dateTimePicKDialog.dateTimePicKDialog(mContext.getString(R.string.work_order_grab_list_set_date_tip), mContext.getString(R.string.work_order_grab_list_grab_tip), new DateTimePickDialogUtil.DateTimeSureListener() {

            @Override
            public void ok(long time) {
                sendQiandanRequest(time);
            }
        });
    }

    /**
     * 发送抢单请求
     */
    private void sendQiandanRequest(long time) {
        // The loading dialog is shown before the request is queued so that it covers the whole
        // round trip. Both callbacks close it.
        showLoading();
        // Builds the request from the stored user id, the order's woId and the time chosen in the
        // picker, passed through unchanged as a long.
        NetOperateGrabOrderEntity.GrabOrderRequest request = new NetOperateGrabOrderEntity.GrabOrderRequest(UserPrefEntity.getUserId(), mWorkJobDetail.woId, time);
        WorkOrderNetRequest.getInstance(mContext).requestOperateGrabWorkOrder(request, new Response.Listener<NetOperateGrabOrderEntity.GrabOrderResponse>() {
            @Override
            public void onResponse(NetOperateGrabOrderEntity.GrabOrderResponse response) {
                ShowNotice.showShortNotice(mContext, R.string.work_order_grab_ok);
                closeLoading();
                // The local copy is marked as awaiting grab approval so that callers holding the
                // same object see the new state without reloading it.
                mWorkJobDetail.grabStatus = NetWorkJobBaseEntity.WORK_ORDER_GRAB_APPROVING;
                if (onOptClickListener != null) {
                    // Reports the order's unchanged status with option -1, and only after a
                    // successful response.
                    onOptClickListener.onOptClickListener(mWorkJobDetail.status, -1);
                }
            }
        }, new NetRequest.NetErrorListener<NetOperateGrabOrderEntity.GrabOrderResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // The error type is ignored. Every failure shows the same notice and reports
                // nothing to the listener.
                ShowNotice.showShortNotice(mContext, R.string.work_order_grab_fail);
                closeLoading();
            }
        }, mContext);
    }

    /**
     * 拒绝接单
     */
    public void rejectAcceptOrderClick() {
        dismiss();
        if (onOptClickListener != null) {
            // The option depends on the order status. DISPATCHE reports option 1 and PROCESS
            // reports option 0; for example, a PROCESS order gives onOptClickListener(PROCESS, 0).
            // Any other status reports nothing.
            switch (mWorkJobDetail.status) {
                case NetWorkJobBaseEntity.DISPATCHE:
                    onOptClickListener.onOptClickListener(mWorkJobDetail.status, 1);
                    break;
                case NetWorkJobBaseEntity.PROCESS:
                    onOptClickListener.onOptClickListener(mWorkJobDetail.status, 0);
                    break;
            }
        }
    }

    /**
     * 接受同意
     */
    public void passAcceptOrderClick() {
        dismiss();
        showLoading();
        // Sends OPERATION_TYPE_ACCEPT for this order with an empty third argument.
        NetAcceptWorkJobEntity.AcceptWorkJobRequest request = new NetAcceptWorkJobEntity.AcceptWorkJobRequest(mWorkJobDetail.woId, NetAcceptWorkJobEntity.OPERATION_TYPE_ACCEPT, "");
        WorkOrderNetRequest.getInstance(mContext).requestAcceptWorkOrder(request, new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                ShowNotice.showShortNotice(mContext, R.string.work_order_accept_ok);
                closeLoading();
                if (onOptClickListener != null) {
                    // Option 9 is reported on success only. The status passed is the stored field,
                    // which this method does not update.
                    onOptClickListener.onOptClickListener(mWorkJobDetail.status, 9);
                }
            }
        }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeLoading();
                ShowNotice.showShortNotice(mContext, R.string.work_order_accept_fail);
            }
        }, mContext);
    }

    /**
     * 申请签单
     */
    public void applyApprovalClick() {
        dismiss();
        if (onOptClickListener != null) {
            // This passes a fixed APPLY_APPROVAL instead of the order status, so the listener can
            // tell an approval request apart from any real status value.
            onOptClickListener.onOptClickListener(NetWorkJobBaseEntity.APPLY_APPROVAL, -1);
        }
    }

    /**
     * 生成电子支付单
     */
    public void createEpayment() {
        dismiss();
        if (onOptClickListener != null) {
            // Option CREATE_E_PAYMENT is reserved for creating an electronic payment order.
            onOptClickListener.onOptClickListener(mWorkJobDetail.status, NetWorkJobBaseEntity.CREATE_E_PAYMENT);
        }
    }

    /**
     * The back, stop, terminate, save and finish handlers each log an analytics event and then
     * report options 0, 1, 2, 3 and 4 with the current status. The listener tells them apart by
     * option alone.
     */
    public void backOrderClick() {
        dismiss();
        // The event is logged before the listener check, so it is recorded even when no listener
        // is set.
        MobclickAgent.onEvent(mContext, "1086");
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(mWorkJobDetail.status, 0);
        }
    }

    public void stopOrderClick() {
        dismiss();
        MobclickAgent.onEvent(mContext, "1087");
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(mWorkJobDetail.status, 1);
        }
    }

    public void terminateOrderClick() {
        dismiss();
        MobclickAgent.onEvent(mContext, "1088");
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(mWorkJobDetail.status, 2);
        }
    }

    public void saveOrderClick() {
        dismiss();
        MobclickAgent.onEvent(mContext, "1088_1");
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(mWorkJobDetail.status, 3);
        }
    }

    public void finishOrderClick() {
        dismiss();
        MobclickAgent.onEvent(mContext, "1089");
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(mWorkJobDetail.status, 4);
        }
    }

    /**
     * 继续工单
     */
    public void continueOrderClick() {
        dismiss();
        showLoading();
        // Uses the same accept endpoint as passAcceptOrderClick but with OPERATION_TYPE_CONTINUE.
        // On success it shows no notice and reports option -1.
        NetAcceptWorkJobEntity.AcceptWorkJobRequest request = new NetAcceptWorkJobEntity.AcceptWorkJobRequest(mWorkJobDetail.woId, NetAcceptWorkJobEntity.OPERATION_TYPE_CONTINUE, "");
        WorkOrderNetRequest.getInstance(mContext).requestAcceptWorkOrder(request, new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                closeLoading();
                if (onOptClickListener != null) {
                    onOptClickListener.onOptClickListener(mWorkJobDetail.status, -1);
                }
            }
        }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeLoading();
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_fail);
            }
        }, mContext);
    }

    /**
     * 拒绝派单
     */
    public void terminalArrangeOrderClick() {
        dismiss();
        if (onOptClickListener != null) {
            // Options only separate buttons inside one group. Here 0 means refuse and
            // arrangeArrangeOrderClick's 1 means accept, for orders in CREATE or STOP_N, where
            // refreshNormalBtn can show arrangeLl.
            onOptClickListener.onOptClickListener(mWorkJobDetail.status, 0);
        }
    }

    /**
     * 接受派单【去派工】
     */
    public void arrangeArrangeOrderClick() {
        dismiss();
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(mWorkJobDetail.status, 1);
        }
    }

    /**
     * 批准
     */
    public void approvalOrderClick() {
        dismiss();
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(mWorkJobDetail.status, -1);
        }
    }

    /**
     * 确认
     */
    public void verifyOrderClick() {
        dismiss();
        if (onOptClickListener != null) {
            // verifyLl and archiveLl appear together for TERMINATE and FINISH. For those statuses,
            // verify reports 0 and archive reports 1.
            onOptClickListener.onOptClickListener(mWorkJobDetail.status, 0);
        }
    }

    /**
     * 质检
     */
    public void queryOrderClick() {
        dismiss();
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(mWorkJobDetail.status, -1);
        }
    }

    /**
     * 归档
     */
    public void archiveOrderClick() {
        dismiss();
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(mWorkJobDetail.status, 1);
        }
    }

    /**
     * 取消行为
     */
    public void cancelWin() {
        // Only closes the popup. The listener is not told.
        this.dismiss();
    }

    /**
     * 设置操作按钮的可见性
     *
     * @param mWorkJobDetail
     */
    public void setOptViewVisibile(NetWorkJobBaseEntity.DetailWorkOrder mWorkJobDetail) {
        // The order of the two calls matters. resetOptBtn hides the groups from a previous order,
        // and refreshOperateBtn only adds groups on top of that, apart from a few explicit GONE
        // calls. A null order leaves every reset group hidden.
        this.mWorkJobDetail = mWorkJobDetail;
        resetOptBtn();
        refreshOperateBtn();
    }

    /**
     * 隐藏所有操作按钮
     */
    private void resetOptBtn() {
        // cancelLl and mLinearLayout are not touched here, so cancel keeps whatever visibility it
        // had before.
        grabLl.setVisibility(View.GONE);
        applyApprovalLl.setVisibility(View.GONE);
        writeLl.setVisibility(View.GONE);
        continueLl.setVisibility(View.GONE);
        acceptLl.setVisibility(View.GONE);
        arrangeLl.setVisibility(View.GONE);
        approvalLl.setVisibility(View.GONE);
        verifyLl.setVisibility(View.GONE);
        queryLl.setVisibility(View.GONE);
        archiveLl.setVisibility(View.GONE);
        epaymentLl.setVisibility(View.GONE);
    }

    /**
     * 判断操作按钮
     */
    private void refreshOperateBtn() {
        // A null grabType is handled like 0 or 10. Any other grabType, such as 5, leaves every
        // reset group hidden.
        if (mWorkJobDetail != null && mWorkJobDetail.grabType != null) {
            // 抢单类型为0或10时按普通工单处理，其余类型不显示按钮
            if (mWorkJobDetail.grabType == 0 ||
                    mWorkJobDetail.grabType == 10) {
                refreshNormalBtn();
            }
        } else {
            refreshNormalBtn();
        }
    }

    private void refreshNormalBtn() {
        if (mWorkJobDetail == null) return;
        // Statuses with no case show nothing beyond what resetOptBtn left. CREATE and STOP_N share
        // the dispatch-role check.
        switch (mWorkJobDetail.status) {
            case NetWorkJobBaseEntity.CREATE:
            case NetWorkJobBaseEntity.STOP_N:
                refreshArrangeAuthor();
                break;
            case NetWorkJobBaseEntity.DISPATCHE:
                refreshAcceptAuthor();
                break;
            case NetWorkJobBaseEntity.PROCESS:
                refreshProgressAuthor();
                break;
            case NetWorkJobBaseEntity.STOP:
                refreshContinueAuthor();
                break;
            case NetWorkJobBaseEntity.TERMINATE:
                // TERMINATE and FINISH show verify and archive with no role or laborer check.
                verifyLl.setVisibility(View.VISIBLE);
                archiveLl.setVisibility(View.VISIBLE);
                break;
            case NetWorkJobBaseEntity.FINISH:
                verifyLl.setVisibility(View.VISIBLE);
                archiveLl.setVisibility(View.VISIBLE);
                break;
            case NetWorkJobBaseEntity.VALIDATATION:
                archiveLl.setVisibility(View.VISIBLE);
                break;
            case NetWorkJobBaseEntity.CLOSE:
                // CLOSE only hides cancelLl. The other groups are already hidden by resetOptBtn.
                cancelLl.setVisibility(View.GONE);
                break;
            case NetWorkJobBaseEntity.APPROVE:
                approvalLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void refreshVerifyArchiveAuthor() {
        // An empty or missing role list shows nothing. Roles are stored as CurrentRole ordinals.
        if (mWorkJobDetail == null || mWorkJobDetail.currentRoles == null || mWorkJobDetail.currentRoles.size() <= 0)
            return;
        // A supervisor, or a user holding both the validator and the archiver role, gets both
        // groups. Otherwise a validator gets verify only and an archiver gets archive only; for
        // example, roles holding only the validator ordinal show verifyLl alone.
        if (mWorkJobDetail.currentRoles.contains(NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_SUPERVISOR.ordinal())
                || mWorkJobDetail.currentRoles.containsAll(getRoleList())) {
            verifyLl.setVisibility(View.VISIBLE);
            archiveLl.setVisibility(View.VISIBLE);
            return;
        }

        if (mWorkJobDetail.currentRoles.contains(NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_VALIDATOR.ordinal())) {
            verifyLl.setVisibility(View.VISIBLE);
        } else if (mWorkJobDetail.currentRoles.contains(NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_ARCHIVER.ordinal())) {
            archiveLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new two-element list of the validator and archiver ordinals for the containsAll
     * check.
     */
    private List<Integer> getRoleList() {
        List<Integer> roles = new ArrayList<>();
        roles.add(NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_VALIDATOR.ordinal());
        roles.add(NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_ARCHIVER.ordinal());
        return roles;
    }

    private void refreshContinueAuthor() {
        // A user listed as a laborer on the order sees continue without any role check. Everyone
        // else needs the supervisor or tracker role.
        if (getLaberOperate()) {
            continueLl.setVisibility(View.VISIBLE);
            return;
        }

        if (mWorkJobDetail == null || mWorkJobDetail.currentRoles == null || mWorkJobDetail.currentRoles.size() <= 0)
            return;
        for (Integer currentRole : mWorkJobDetail.currentRoles) {
            // currentRole is an Integer compared with an int, so it is unboxed and compared by
            // value. A null element in the list would throw.
            if (currentRole == NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_SUPERVISOR.ordinal()
                    || currentRole == NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_TRACKER.ordinal()) {
                continueLl.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * 分配后活跃
     */
    private void refreshProgressAuthor() {
        // Laborers get the buttons for their personal status and then return, so their roles are
        // never checked here.
        if (getLaberOperate()) {
            refreshLaberOperate();
            return;
        }
        if (mWorkJobDetail == null || mWorkJobDetail.currentRoles == null || mWorkJobDetail.currentRoles.size() <= 0)
            return;
        for (Integer currentRole : mWorkJobDetail.currentRoles) {
            if (currentRole == NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_SUPERVISOR.ordinal()
                    || currentRole == NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_TRACKER.ordinal()) {
                // isShown is true only when the view and all its ancestors are visible and
                // attached to a window. While the popup is not showing, this check passes and the
                // group is set VISIBLE.
                if (!applyApprovalLl.isShown()) {
                    applyApprovalLl.setVisibility(View.VISIBLE);
                }
                // continue and write are exclusive in this state. continueLl is hidden again in
                // case an earlier call made it visible.
                continueLl.setVisibility(View.GONE);
                writeLl.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Returns true when any laborer's laborerId equals the stored employee id. mWorkJobDetail is
     * read without a null check, which refreshNormalBtn guarantees for all its callers. equals is
     * called on laborerId, so a null laborerId throws.
     */
    private boolean getLaberOperate() {
        if (mWorkJobDetail.workOrderLaborers != null
                && mWorkJobDetail.workOrderLaborers.size() > 0) {
            for (NetWorkJobBaseEntity.WorkOrderLaborer workOrderLaborer : mWorkJobDetail.workOrderLaborers) {
                if (workOrderLaborer.laborerId.equals(UserPrefEntity.getUserEmployeeId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断人员权限
     */
    private void refreshLaberOperate() {
        // Goes through every laborer entry that matches the user, not only the first, and skips
        // entries whose status is null.
        if (mWorkJobDetail.workOrderLaborers != null
                && mWorkJobDetail.workOrderLaborers.size() > 0) {
            for (NetWorkJobBaseEntity.WorkOrderLaborer workOrderLaborer : mWorkJobDetail.workOrderLaborers) {
                if (workOrderLaborer.laborerId.equals(UserPrefEntity.getUserEmployeeId())) {
                    if (workOrderLaborer.status != null) {
                        int status = workOrderLaborer.status;
                        switch (status) {
                            // A laborer who has not yet accepted sees apply-approval and accept.
                            // One who has accepted sees apply-approval and write, with continue
                            // hidden. Other personal statuses add nothing.
                            case NetWorkJobBaseEntity.STATUS_PERSONAL_UN_ACCEPT://未接受

                                applyApprovalLl.setVisibility(View.VISIBLE);
                                acceptLl.setVisibility(View.VISIBLE);

                                break;
                            case NetWorkJobBaseEntity.STATUS_PERSONAL_ACCEPT://已接受
                                if (!applyApprovalLl.isShown()) {
                                    applyApprovalLl.setVisibility(View.VISIBLE);
                                }
                                continueLl.setVisibility(View.GONE);
                                writeLl.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 分配后未活跃
     */
    private void refreshAcceptAuthor() {
        // For a dispatched order, laborers get their personal buttons and anyone else only has
        // cancelLl hidden.
        if (getLaberOperate()) {
            refreshLaberOperate();
        } else {
            cancelLl.setVisibility(View.GONE);
        }
    }

    /**
     * 派工权限判断
     */
    private void refreshArrangeAuthor() {
        // A supervisor or dispatcher sees apply-approval and arrange. The loop stops at the first
        // matching role.
        if (mWorkJobDetail == null || mWorkJobDetail.currentRoles == null || mWorkJobDetail.currentRoles.size() <= 0)
            return;

        for (Integer currentRole : mWorkJobDetail.currentRoles) {
            if (currentRole == NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_SUPERVISOR.ordinal()
                    || currentRole == NetWorkJobBaseEntity.CurrentRole.CURRENT_ROLE_DISPATCHER.ordinal()) {
                applyApprovalLl.setVisibility(View.VISIBLE);
                arrangeLl.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * 抢单的判断
     */
    private void refreshGrabBtn() {
        if (mWorkJobDetail.grabStatus != null) {
            mWorkJobDetail.grabStatus.intValue();
        }
    }

    /**
     * true shows and false hides the same eleven groups, cancelLl included. epaymentLl and
     * mLinearLayout are left as they are.
     */
    public void setAllViewHide(boolean isShowed) {
        if (isShowed) {
            grabLl.setVisibility(View.VISIBLE);
            applyApprovalLl.setVisibility(View.VISIBLE);
            writeLl.setVisibility(View.VISIBLE);
            continueLl.setVisibility(View.VISIBLE);
            acceptLl.setVisibility(View.VISIBLE);
            arrangeLl.setVisibility(View.VISIBLE);
            approvalLl.setVisibility(View.VISIBLE);
            verifyLl.setVisibility(View.VISIBLE);
            queryLl.setVisibility(View.VISIBLE);
            archiveLl.setVisibility(View.VISIBLE);
            cancelLl.setVisibility(View.VISIBLE);
        } else {

            grabLl.setVisibility(View.GONE);
            applyApprovalLl.setVisibility(View.GONE);
            writeLl.setVisibility(View.GONE);
            continueLl.setVisibility(View.GONE);
            acceptLl.setVisibility(View.GONE);
            arrangeLl.setVisibility(View.GONE);
            approvalLl.setVisibility(View.GONE);
            verifyLl.setVisibility(View.GONE);
            queryLl.setVisibility(View.GONE);
            archiveLl.setVisibility(View.GONE);
            cancelLl.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        // While a dialog is still showing, a second request reuses it instead of stacking another
        // dialog. Otherwise a new dialog replaces the stored reference.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new WaittingDialog(mContext, "");
        mLoadingDialog.show();
        // The cancel listener is empty, so cancelling the dialog only closes it. The request keeps
        // running and its callbacks still call closeLoading.
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    private void closeLoading() {
        // Does nothing if showLoading has never run. Otherwise it dismisses the last dialog
        // created.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        // A lift above the menu's top edge dismisses the popup; for example, y=120 with top=400
        // dismisses. Presses and moves never dismiss.
        int top = mLinearLayout.getTop();
        int y = (int) event.getY();

        if (event.getAction() == MotionEvent.ACTION_UP && (y < top)) {
            dismiss();
        }

        // Returns true in every case, so each touch is reported as handled.
        return true;
    }

    @Override
    public ViewGroup initPopupWindow() {
        // Returns the injected container, so the view fields must be bound before the popup asks
        // for its content.
        return mLinearLayout;
    }

    @Override
    public int initView() {
        // Layout whose ids the view injector looks up.
        return R.layout.activity_work_order_detail_btn_menu;
    }

    public void setOnOptClickListener(OnOptClickListener optClickListener) {
        // Replaces any earlier listener. Passing null turns off every report.
        onOptClickListener = optClickListener;
    }

    /**
     * status is the order's status, except for apply-approval, which passes APPLY_APPROVAL. option
     * identifies the button within that status: -1, 0 to 4, 9 or CREATE_E_PAYMENT, as the handlers
     * above set it.
     */
    public interface OnOptClickListener {
        void onOptClickListener(int status, int option);
    }
}
