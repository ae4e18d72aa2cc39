/*
 * Shows a popup that sends a work order back with a typed reason. The constructor turns the shared
 * operate layout into a single-button form. The caller must run refresh with the order id before
 * back() is triggered; otherwise the id is still -1. back() closes the popup, logs an analytics
 * event and shows a loading dialog. It then sends a reject request; its callbacks close the
 * loading dialog, show a notice, and notify the listener only on success. A release above the
 * scroll view also dismisses the popup.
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

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetAcceptWorkJobEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.umeng.analytics.MobclickAgent;

public class BackWorkOrderPopupWindow extends CustomPopWindow {
    /**
     * This may stay null; back() checks for that before the success callback.
     */
    private OperateListener mOperateListener;

    @InjectView(R.id.work_order_operate_title_tv)
    TextView mTitleTv;
    @InjectView(R.id.work_order_operate_content_et)
    TextView mContentTv;
    @InjectView(R.id.work_order_operate_btn)
    Button mOperateBtn;
    @InjectView(R.id.work_order_operate_line)
    View lineView;
    @InjectView(R.id.work_order_operate2_btn)
    Button mOperate2Btn;
    @InjectView(R.id.work_order_back_wo_ll)
    ScrollView mScrollView;

    private WaittingDialog mLoadingDialog;
    /**
     * Holds -1 until refresh supplies a real id; back() sends whatever value is here.
     */
    private long mWorkOrderId = -1;

    public interface OperateListener {
        void backOrder();
    }

    /**
     * The injected fields are used right after super returns, so the parent must have bound them
     * by then.
     */
    public BackWorkOrderPopupWindow(Activity mContext) {
        super(mContext);
        mTitleTv.setText(mContext.getString(R.string.work_order_detail_back_order_x));
        mContentTv.setHint(R.string.hint_reason_back);
        mOperateBtn.setText(mContext.getString(R.string.work_order_detail_back_order));
        mOperateBtn.setBackgroundResource(R.drawable.fm_level1_btn_green_selector_large);

        // Hiding the second button and its divider leaves the back button as the only action.
        mOperate2Btn.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }

    @Override
    protected void initSetParams() {
        // Called by the parent; it only raises the parent's heightIsWrap flag.
        heightIsWrap = true;
    }

    /**
     * Returns early if a dialog is already showing, so repeated calls don't stack dialogs. The
     * cancel listener is empty, so cancelling the dialog does not stop the request.
     */
    private void showLoading() {
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new WaittingDialog(mContext, "");

        mLoadingDialog.show();

        mLoadingDialog
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    private void closeLoading() {
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Clearing the reason lets the same popup be reused for another order without old text.
     */
    public void refresh(long mWorkOrderId) {
        this.mWorkOrderId = mWorkOrderId;
        mContentTv.setText("");
    }

    /**
     * The popup is closed before the request starts, so the dismiss calls in both callbacks run on
     * a window that is already closed.
     */
    @OnClick(R.id.work_order_operate_btn)
    public void back() {
        this.dismiss();
        MobclickAgent.onEvent(mContext, "1090");
        showLoading();

        // The reason may be an empty string, since it is sent untrimmed and unchecked.
        NetAcceptWorkJobEntity.AcceptWorkJobRequest mRequest = new NetAcceptWorkJobEntity.AcceptWorkJobRequest(mWorkOrderId, NetAcceptWorkJobEntity.OPERATION_TYPE_REJECT, mContentTv.getText().toString());

        // On success the listener runs before dismiss; on error it is never called.
        WorkOrderNetRequest.getInstance(mContext).requestAcceptWorkOrder(mRequest, new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                ShowNotice.showShortNotice(mContext, R.string.work_order_back_ok);
                closeLoading();

                if (null != mOperateListener) {
                    mOperateListener.backOrder();
                }

                dismiss();
            }
        }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeLoading();
                ShowNotice.showShortNotice(mContext, R.string.work_order_back_fail);
                dismiss();
            }
        }, mContext);
    }

    public void setOperateListener(OperateListener listener) {
        this.mOperateListener = listener;
    }

    /**
     * The release's y is compared with the scroll view's top; with top 600, a release at y 300
     * dismisses, while y 800 keeps it open. Returning true consumes every touch.
     */
    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        //获取中间被pop填充的部分的top的位置
        int top = mScrollView.getTop();
        //获取点击事件的纵坐标
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * The scroll view serves as the content container whose top bounds the tap-outside area.
     */
    @Override
    public ViewGroup initPopupWindow() {
        return mScrollView;
    }

    @Override
    public int initView() {
        return R.layout.work_order_back_menu;
    }

}
