/*
 * Shows a popup of action rows for a service demand and turns taps into option codes for a
 * listener or into a direct operate request. setOptViewVisibile stores the demand and its context
 * values, hides every row, then shows the rows that match the demand's status; showApprovalSave
 * can later reveal the save row. Most handlers report an OPT_TYPE_ code to the registered
 * OnOptClickListener and dismiss. The finish handler instead calls operateDemand, which shows a
 * waiting dialog, sends the request through ServiceDemandNetRequest and reports OPT_TYPE_CLOSE
 * only on success.
 */
package com.mimevex.wireless.a.business.servicecontrol.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandNetRequest;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetOperateDemandDetailEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

public class DemandOptBtnPopupWindow extends CustomPopWindow {

    private NetServiceDemandBaseEntity.DemandDetail demandDetail;
    /**
     * Stays -1 until setOptViewVisibile supplies the id that operateDemand sends.
     */
    private long demandId = -1;

    LinearLayout uncheckLl;

    LinearLayout uncheckWoLl;

    LinearLayout unfinishLl;

    LinearLayout unfinishWoLl;

    LinearLayout evaluateLl;

    private WaittingDialog mLoadingDialog;
    private int formType;
    /**
     * operateDemand sends this as the request reason for every operate type except
     * OPERATE_TYPE_PASS.
     */
    private String handleContent;

    LinearLayout apprvalSaveLl;

    /**
     * Gates onUnfinishFinish: when false, no complete request is sent and a notice is shown
     * instead.
     */
    private boolean isCanCompleted;

    /**
     * Codes passed to OnOptClickListener. Each handler sends one fixed code, and OPT_TYPE_CLOSE is
     * sent only after operateDemand succeeds.
     */
    public static final int OPT_TYPE_UN_CHECK_WO = 0;
    public static final int OPT_TYPE_UN_FINISH_WO = 1;
    /**
     * 评价
     */
    public static final int OPT_TYPE_EVALUATE = 2;

    public static final int OPT_TYPE_APPROVAL = 3;
    public static final int OPT_TYPE_APPROVAL_SAVE = 4;
    public static final int OPT_TYPE_FINISH_SAVE = 5;
    public static final int OPT_TYPE_CLOSE = -1;
    LinearLayout mLayout;

    public DemandOptBtnPopupWindow(Activity context) {
        super(context);
    }

    public void cancelWin() {
        dismiss();
    }

    /**
     * demandDetail must be non-null, because refreshBtn reads its status straight away. Hiding all
     * rows first means a window reused for a new demand shows only the rows for the new status.
     */
    public void setOptViewVisibile(NetServiceDemandBaseEntity.DemandDetail demandDetail, long demandId, int formType, String content, boolean isCanCompleted) {
        this.demandDetail = demandDetail;
        this.demandId = demandId;
        this.formType = formType;
        this.handleContent = content;
        this.isCanCompleted = isCanCompleted;
        resetOptBtn();

        refreshBtn();
    }

    private void resetOptBtn() {
        uncheckLl.setVisibility(View.GONE);
        uncheckWoLl.setVisibility(View.GONE);
        unfinishLl.setVisibility(View.GONE);
        unfinishWoLl.setVisibility(View.GONE);
        evaluateLl.setVisibility(View.GONE);
        apprvalSaveLl.setVisibility(View.GONE);
    }

    /**
     * Maps status to rows: 0 shows uncheckLl, 1 shows unfinishLl plus unfinishWoLl when the demand
     * has no orders, 2 shows evaluateLl, and any other value hides them all. For status 1 with two
     * orders, size() is 2, so unfinishWoLl stays GONE; with a null or empty list it shows.
     */
    private void refreshBtn() {
        switch (demandDetail.status) {
            case 0:
                uncheckWoLl.setVisibility(View.GONE);
                uncheckLl.setVisibility(View.VISIBLE);
                break;
            case 1:
                unfinishWoLl.setVisibility(demandDetail.orders == null || demandDetail.orders.size() <= 0 ? View.VISIBLE : View.GONE);
                unfinishLl.setVisibility(View.VISIBLE);
                break;
            case 2:
                evaluateLl.setVisibility(View.VISIBLE);
                break;
            default:
                resetOptBtn();
                break;
        }
    }

    /**
     * resetOptBtn hides apprvalSaveLl and refreshBtn never shows it, so this call only takes
     * effect when made after setOptViewVisibile.
     */
    public void showApprovalSave(boolean show) {
        apprvalSaveLl.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void approvalSave() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(OPT_TYPE_APPROVAL_SAVE);
        }
        dismiss();
    }

    public void onUncheckWo() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(OPT_TYPE_UN_CHECK_WO);
        }
        dismiss();
    }

    public void onUncheckPass() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(OPT_TYPE_APPROVAL);
        }
        dismiss();
    }

    public void onUnfinishWo() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(OPT_TYPE_UN_FINISH_WO);
        }
        dismiss();
    }

    /**
     * Unlike the other handlers, this one leaves the window open after reporting its code.
     */
    public void onUnfinishSave() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(OPT_TYPE_FINISH_SAVE);
        }
    }

    /**
     * Dismisses at once whether or not a request was sent. When one is sent, its callbacks call
     * dismiss again once the server answers, and the request carries no reqTypeId.
     */
    public void onUnfinishFinish() {
        if (isCanCompleted) {
            operateDemand(NetOperateDemandDetailEntity.OPERATE_TYPE_COMPLETE, null);
        } else {
            ShowNotice.showShortNotice(mContext, R.string.function_service_demand_relate_work_order_error_tip);
        }
        dismiss();
    }

    public void onEvaluate() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(OPT_TYPE_EVALUATE);
        }
        dismiss();
    }

    public void onCancel() {
        dismiss();
    }

    /**
     * reason defaults to handleContent. For OPERATE_TYPE_PASS it is replaced with the demand's
     * desc, so demandDetail must be set before that type is used.
     */
    public void operateDemand(int operateType, Long reqTypeId) {
        showLoading();
        String reason = handleContent;
        if (operateType == NetOperateDemandDetailEntity.OPERATE_TYPE_PASS)
            reason = demandDetail.desc;
        NetOperateDemandDetailEntity.OperateDemandDetailRequest request = new NetOperateDemandDetailEntity.OperateDemandDetailRequest(demandId, operateType, reason);
        request.reqTypeId = reqTypeId;
        ServiceDemandNetRequest.getInstance(mContext).requestOperateDemandDetail(request, new Response.Listener<BaseResponse>() {

            @Override
            public void onResponse(BaseResponse response) {
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_ok);
                closeLoading();
                // Only the success path notifies the listener; the error path below shows a
                // notice, closes the dialog and dismisses.
                if (onOptClickListener != null)
                    onOptClickListener.onOptClickListener(OPT_TYPE_CLOSE);
                dismiss();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_fail);
                closeLoading();
                dismiss();
            }
        }, mContext);
    }

    /**
     * Returns early if a dialog is already showing, so overlapping requests share one dialog
     * instead of stacking new ones.
     */
    private void showLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new WaittingDialog(mContext, "");
        mLoadingDialog.show();
        // The cancel listener is empty, so cancelling the dialog does not stop the request, and
        // its callbacks still run.
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * Dismisses without clearing the field. showLoading checks isShowing, so a dismissed dialog is
     * replaced by a new one next time.
     */
    private void closeLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Closes the window when a finger lifts at a y above mLayout's top, and reports every event as
     * consumed by returning true. For example, with mLayout's top at 600, lifting at y 450
     * dismisses and lifting at 700 does not.
     */
    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int height = mLayout.getTop();
        int y = (int) event.getY();

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismiss();
            }
        }
        return true;
    }

    private OnOptClickListener onOptClickListener;

    public interface OnOptClickListener {
        void onOptClickListener(int optType);
    }

    public void setOnOptClickListener(OnOptClickListener onOptClickListener) {
        this.onOptClickListener = onOptClickListener;
    }

    /**
     * Returns the bound mLayout, which is null until the injector has run.
     */
    @Override
    public ViewGroup initPopupWindow() {
        return mLayout;
    }

    @Override
    public int initView() {
        return R.layout.activity_demand_detail_btn_menu;
    }
}
