/*
 * Shows a popup where a user approves or rejects a work order and may type a reason. A caller
 * stores the ids with refresh and can register an ApprovalListener. Either button dismisses the
 * popup, logs an analytics event, then sends one approval request built from the stored ids, the
 * typed text and the operation type. A loading dialog covers the request. On success the popup
 * shows the server message, notifies the listener and dismisses again. On error it only closes the
 * loading dialog.
 */
package com.mimevex.wireless.a.business.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetApprovalWorkOrderEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.umeng.analytics.MobclickAgent;

public class HomeApprovalPopupWindow extends CustomPopWindow {

    @InjectView(R.id.work_order_operate_title_tv)
    TextView mTitleTv;
    @InjectView(R.id.home_work_order_approval_content_tv)
    TextView mContentTv;
    @InjectView(R.id.ll_animation_show)
    LinearLayout mLinearLayout;
    @InjectView(R.id.home_work_order_approval_sl)
    ScrollView mScrollView;

    /**
     * Both ids start at 0 and keep their last values between refreshes. They are sent with every
     * request.
     */
    private long mWorkOrderId;
    private long approvalId;

    private ApprovalListener mApprovalSuccessListener;

    private WaittingDialog mLoadingDialog;

    /**
     * mTitleTv and mContentTv are used right after super(context), so they must already be bound
     * when the superclass constructor returns.
     */
    public HomeApprovalPopupWindow(Activity context) {
        super(context);
        this.mTitleTv.setText(mContext.getString(R.string.tip_approval_work_order));
        this.mContentTv.setHint(R.string.hint_reason_approval);
    }

    private void showLoading() {
        // Returning early while a dialog is still showing stops repeated calls from stacking
        // several loading dialogs.
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            return;
        mLoadingDialog = new WaittingDialog(mContext, "");
        mLoadingDialog.show();
        // The cancel listener is empty, so cancelling the dialog hides it but does not stop the
        // pending request.
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface p1) {
            }
        });
    }

    private void closeLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Nothing changes when woId is null. A null approvalId keeps the previous one. For example,
     * refresh(3L, 9L) then refresh(5L, null) leaves work order 5 with approval 9.
     */
    public void refresh(Long woId, Long approvalId) {
        if (woId != null) {
            mWorkOrderId = woId;
            if (approvalId != null) {
                this.approvalId = approvalId;
            }
            // The reason is cleared only when a new work order id is given, so text typed for an
            // earlier order is not sent with this one.
            mContentTv.setText("");
        }
    }

    /**
     * 审批驳回
     */
    @OnClick(R.id.home_work_order_approval_reject_btn)
    public void reject() {
        // The popup closes before the request is sent. The request still runs, with the loading
        // dialog as the only visible sign of it.
        dismiss();
        MobclickAgent.onEvent(mContext, "1124");
        approvalOperate(NetApprovalWorkOrderEntity.WORK_JOB_APPROVAL_REJECT);
    }

    /**
     * 通过
     */
    @OnClick(R.id.home_work_order_approval_pass_btn)
    public void pass() {
        dismiss();
        MobclickAgent.onEvent(mContext, "1125");
        approvalOperate(NetApprovalWorkOrderEntity.WORK_JOB_APPROVAL_PASS);
    }

    /**
     * 请求审批
     */
    private void approvalOperate(int operateType) {
        showLoading();
        // The reason is read at send time and may be an empty string.
        NetApprovalWorkOrderEntity.ApprovalRequest request = new NetApprovalWorkOrderEntity.ApprovalRequest(mWorkOrderId, approvalId, mContentTv.getText().toString(), operateType);
        WorkOrderNetRequest.getInstance(mContext).requestApproval(request, new Response.Listener<NetApprovalWorkOrderEntity.ApprovalResponse>() {
            @Override
            public void onResponse(NetApprovalWorkOrderEntity.ApprovalResponse response) {
                closeLoading();
                ShowNotice.showShortNotice(mContext, response.message);
                if (mApprovalSuccessListener != null)
                    mApprovalSuccessListener.approvalOperate();
                dismiss();
            }
        }, new NetRequest.NetErrorListener<NetApprovalWorkOrderEntity.ApprovalResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // An error shows no notice and does not call the listener.
                closeLoading();
            }
        }, mContext);
    }

    public void setApprovalSuccessListener(ApprovalListener successListener) {
        mApprovalSuccessListener = successListener;
    }

    public interface ApprovalListener {
        void approvalOperate();
    }

    @Override
    protected boolean customOnTouch(View view, MotionEvent motionEvent) {
        // The touch y is compared with the scroll view's top. With top 400, a release at y 250
        // dismisses and a release at 600 does not.
        int top = mScrollView.getTop();
        int y = (int) motionEvent.getY();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                dismiss();
            }
        }
        // Returning true consumes every touch, including the ones that do not dismiss the popup.
        return true;
    }

    @Override
    public ViewGroup initPopupWindow() {
        // The scroll view is returned as the popup's content container.
        return mScrollView;
    }

    @Override
    public int initView() {
        return R.layout.home_work_order_approval_menu;
    }
}
