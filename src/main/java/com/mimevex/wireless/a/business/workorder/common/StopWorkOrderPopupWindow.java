/*
 * Pauses a work order from a popup where the user enters a reason and picks one of two buttons:
 * end the work, or pause and continue later. Callers call refresh with the order id and may
 * register an OperateListener. Each button dismisses the popup, records an analytics event and
 * sends an accept-work-order request with its operation type and the reason text. Success notifies
 * the listener through backOrder. Both outcomes show a notice and hide the loading dialog.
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

/*
*Description:暂停工单
*/
public class StopWorkOrderPopupWindow extends CustomPopWindow {
    TextView mTitleTv;
    /**
     * 暂停原因
     */
    TextView mContentTv;

    ScrollView mScrollView;

    Button mOperateBtn;

    Button mOperate2Btn;

    private WaittingDialog mLoadingDialog;

    /**
     * Sent with each request; it stays -1 until refresh runs.
     */
    private long mWorkOrderId = -1L;
    
    private OperateListener mOperateListener;

    /**
     * The constructor relabels the layout's title, hint and buttons for pausing, so the views must
     * already be bound when super(context) returns.
     */
    public StopWorkOrderPopupWindow(Activity context) {
        super(context);
        mTitleTv.setText(mContext.getString(R.string.tip_pause_work_order));
        mContentTv.setHint(R.string.hint_reason_pause);
        mOperateBtn.setText(mContext.getString(R.string.work_order_detail_stop_over_order));
        mOperateBtn.setBackgroundResource(R.drawable.fm_level1_btn_grey_selector_normal);
        mOperate2Btn.setText(mContext.getString(R.string.work_order_detail_stop_continue_order));
    }

    /**
     * Clears the reason so a reused popup starts empty.
     */
    public void refresh(long woId) {
        this.mWorkOrderId = woId;
        mContentTv.setText("");
    }

    /**
     * The popup is dismissed before the request is sent, so only the loading dialog remains while
     * the request runs.
     */
    public void overWork() {
        dismiss();
        MobclickAgent.onEvent(mContext, "1091");
        stopOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_PAUSE_NOT_CONTINUE);
    }

    /**
     * Follows the same flow as overWork, but with the continue operation type.
     */
    public void continueWork() {
        dismiss();
        MobclickAgent.onEvent(mContext, "1092");
        stopOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_PAUSE_CONTINUE);
    }

    private void stopOptRequest(int operateType) {
        showLoading();
        // The reason text is passed untrimmed; an empty field gives an empty string.
        NetAcceptWorkJobEntity.AcceptWorkJobRequest request = new NetAcceptWorkJobEntity.AcceptWorkJobRequest(mWorkOrderId, operateType,
                mContentTv.getText().toString());
        WorkOrderNetRequest.getInstance(mContext).requestAcceptWorkOrder(request,
                new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
                    @Override
                    public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                        // Success shows its notice before hiding the loading dialog. backOrder
                        // runs only when a listener is set, and the final dismiss repeats the one
                        // done when the button was pressed.
                        ShowNotice.showShortNotice(mContext, R.string.work_order_stop_ok);
                        closeLoading();
                        if (mOperateListener != null) {
                            mOperateListener.backOrder();
                        }
                        dismiss();
                    }
                }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        // On failure backOrder is not called; only the failure notice is shown.
                        closeLoading();
                        ShowNotice.showShortNotice(mContext, R.string.work_order_stop_fail);
                        dismiss();
                    }
                }, mContext);
    }

    public void setOperateListener(OperateListener listener) {
        this.mOperateListener = listener;
    }

    /**
     * Touches that end above the ScrollView's top edge close the popup; for example, with top 300
     * an up event at y 120 does. Every event is consumed.
     */
    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int top = mScrollView.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mScrollView;
    }

    @Override
    public int initView() {
        return R.layout.work_order_back_menu;
    }

    private void closeLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Skips creating a dialog while one is still showing; otherwise it replaces mLoadingDialog
     * with a new one whose cancel listener does nothing.
     */
    private void showLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new WaittingDialog(mContext, "");
        mLoadingDialog.show();
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }

    /**
     * Called after a pause request of either type succeeds; backOrder carries no result data.
     */
    public interface OperateListener {
        void backOrder();
    }

}
