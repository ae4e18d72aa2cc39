/*
 * A popup that takes a reason and sends a terminate operation for one work order. refresh sets the
 * order id and clears the reason, and the bound button calls terminate. terminate hides the popup,
 * shows a loading dialog and posts the request. The success or error callback closes the loading
 * dialog and shows a notice, and only success tells the OperateListener. A release above the
 * scroll view dismisses the popup.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetAcceptWorkJobEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.umeng.analytics.MobclickAgent;

public class TerminateWorkOrderPopupWindow extends CustomPopWindow {

    TextView mTitleTv;
    TextView mContentTv;
    Button mOperateBtn;
    View lineView;
    Button mOperate2Btn;
    ScrollView mScrollView;

    /**
     * Stays -1 until refresh is called, and terminate sends whatever value it holds.
     */
    private long mWorkOrderId = -1;
    private WaittingDialog mLoadingDialog;
    private OperateListener mOperateListener;

    /**
     * The views are used as soon as super returns, so they must already be bound by then or these
     * calls throw NullPointerException. The second button and the divider are hidden, which leaves
     * a single terminate action.
     */
    public TerminateWorkOrderPopupWindow(Activity context) {
        super(context);
        mTitleTv.setText(mContext.getString(R.string.tip_terminal_work_order));
        mContentTv.setHint(R.string.hint_reason_stop);
        mOperateBtn.setText(mContext.getString(R.string.work_order_detail_terminate_order));
        mOperateBtn.setBackgroundResource(R.drawable.fm_level1_btn_green_selector_large);
        mOperate2Btn.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }

    private void showLoading() {
        // Returning early keeps one visible dialog at a time; a new one is created only when none
        // is showing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new WaittingDialog(mContext, "");
        mLoadingDialog.show();
        // The cancel listener does nothing, so cancelling hides the dialog while the request still
        // completes and its callbacks still run.
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    private void closeLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void refresh(long woId) {
        this.mWorkOrderId = woId;
        mContentTv.setText("");
    }

    public void terminate() {
        dismiss();
        MobclickAgent.onEvent(mContext, "1093");
        //do terminate
        showLoading();
        // The reason is sent as typed, without trimming, so an empty field sends an empty reason.
        final NetAcceptWorkJobEntity.AcceptWorkJobRequest request = new NetAcceptWorkJobEntity.AcceptWorkJobRequest(mWorkOrderId, NetAcceptWorkJobEntity.OPERATION_TYPE_TERMINATE, mContentTv.getText().toString());
        WorkOrderNetRequest.getInstance(mContext).requestAcceptWorkOrder(request, new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                ShowNotice.showShortNotice(mContext, R.string.work_order_terminate_ok);
                closeLoading();
                // Runs only on success and after the loading dialog is closed; the error path
                // shows a notice and dismisses without calling it.
                if (mOperateListener != null) {
                    mOperateListener.terminateOrder();
                }
                dismiss();
            }
        }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeLoading();
                ShowNotice.showShortNotice(mContext, R.string.work_order_terminate_fail);
                dismiss();
            }
        }, mContext);
    }

    public void setOperateListener(OperateListener listener) {
        mOperateListener = listener;
    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int top = mScrollView.getTop();
        int y = (int) event.getY();
        // Only a finger lift counts. With the scroll view's top at 400, a release at y 250
        // dismisses, while one at y 500 leaves the popup open. Returning true consumes every
        // event, including those not acted on.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                //for cancel
                dismiss();
            }
        }
        return true;
    }

    @Override
    public ViewGroup initPopupWindow() {
        // The scroll view is the content root, and customOnTouch measures against the same view.
        return mScrollView;
    }

    @Override
    public int initView() {
        return R.layout.work_order_back_menu;
    }

    public interface OperateListener {
        public void terminateOrder();
    }
}
