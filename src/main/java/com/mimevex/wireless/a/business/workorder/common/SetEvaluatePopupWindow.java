/*
 * Shows a popup where a user rates a work order on three RatingBars and enters a comment, then
 * posts the evaluation to the server. Callers construct it, call setWoId or refresh to reset the
 * inputs, and register an OnSaveDataListener before the user can confirm. A confirm click runs
 * saveData, which copies the inputs into an Evaluate and hands it to saveToServer. A loading
 * dialog covers the request, and both outcomes dismiss the popup; only success passes the Evaluate
 * and position to the listener. The cancel button and touches above the panel also dismiss it.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobOperateEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

import java.io.Serializable;

/**
 * Description:评价Pop
 */
public class SetEvaluatePopupWindow extends CustomPopWindow implements RatingBar.OnRatingBarChangeListener {
    TextView mTitleTv;
    /**
     * 评价内容
     */
    EditText mContentEt;
    /**
     * 及时性
     */
    RatingBar mTimelinessRb;
    /**
     * 服务质量
     */
    RatingBar mServiceRb;
    /**
     * 工作质量
     */
    RatingBar mWorkRb;
    /**
     * Root panel, also returned from initPopupWindow; its top edge is the boundary used by
     * customOnTouch.
     */
    RelativeLayout mLayout;

    /**
     * Created by showLoading and reused only while it is still showing.
     */
    private WaittingDialog mLoadingDialog;

    /**
     * 评价实体
     */
    private Evaluate evaluate;
    private int position;
    /**
     * 是否外部操作
     */
    private boolean externalOperate = false;

    /**
     * Work order id sent with the evaluation; it stays -1 until setWoId is called.
     */
    private long woId = -1L;
    private NetWorkJobBaseEntity.SimpleWorkOrder simpleWorkOrder;
    private OnSaveDataListener mOnSaveDataListener;

    private LayoutInflater inflater;

    /**
     * The rating bars and title are used right after super(context), so the parent constructor
     * must already have inflated initView's layout and bound these fields.
     */
    public SetEvaluatePopupWindow(Activity context) {
        super(context);
        mTimelinessRb.setOnRatingBarChangeListener(this);
        mServiceRb.setOnRatingBarChangeListener(this);
        mWorkRb.setOnRatingBarChangeListener(this);
        mTitleTv.setText(mContext.getString(R.string.tip_evaluate_work_order));
    }

    @Override
    protected void initSetParams() {
        heightIsWrap = true;
    }

    /**
     * Stores the order and clears all three ratings and the comment so a reused popup starts
     * blank; it does not change woId.
     */
    public void refresh(NetWorkJobBaseEntity.SimpleWorkOrder simpleWorkOrder) {
        this.simpleWorkOrder = simpleWorkOrder;
        mTimelinessRb.setRating(0f);
        mServiceRb.setRating(0f);
        mWorkRb.setRating(0f);
        mContentEt.setText("");
    }

    /**
     * Does the same reset as refresh, but this id is what saveToServer sends.
     */
    public void setWoId(long woId) {
        this.woId = woId;
        mTimelinessRb.setRating(0f);
        mServiceRb.setRating(0f);
        mWorkRb.setRating(0f);
        mContentEt.setText("");
    }

    /**
     * 设置是否外部操作
     */
    public void setExternalOperate(boolean value) {
        externalOperate = value;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mLayout;
    }

    /**
     * Dismisses when a finger lifts above the panel's top edge. For example, with top 400 an up
     * event at y 250 closes the popup, while one at y 500 does not. It returns true for every
     * event, so all touches are consumed here.
     */
    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int top = mLayout.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * The int casts truncate ratings to whole stars, so 3.5 is sent as 3. The comment is trimmed,
     * so "  ok " becomes "ok".
     */
    public void saveData() {
        evaluate = new Evaluate();
        evaluate.timeliness = (int) mTimelinessRb.getRating();
        evaluate.serviceQuality = (int) mServiceRb.getRating();
        evaluate.workQuality = (int) mWorkRb.getRating();
        evaluate.content = mContentEt.getText().toString().trim();
        // evaluate is replaced on each confirm, so the success callback reports the values from
        // the latest click.
        saveToServer();
    }

    private void saveToServer() {
        showLoading();
        // Builds an evaluate-type operation request for woId and copies the four evaluation values
        // onto it.
        NetWorkJobOperateEntity.NetWorkJobOperateRequest request = new NetWorkJobOperateEntity.NetWorkJobOperateRequest(woId, NetWorkJobOperateEntity.WORK_JOB_OPERATE_EVALUATE);
        request.timeliness = evaluate.timeliness;
        request.serviceQuality = evaluate.serviceQuality;
        request.workQuality = evaluate.workQuality;
        request.content = evaluate.content;
        ServiceDemandNetRequest.getInstance(mContext).requestOperateDemandDetail(request,
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        // On success the steps run in this order: hide loading, show the success
                        // notice, notify the listener with the stored Evaluate and position, then
                        // close the popup. The listener is called without a null check, so
                        // setOnSaveDataListener must run before confirm.
                        closeLoading();
                        ShowNotice.showShortNotice(mContext, R.string.work_order_operate_ok);
                        mOnSaveDataListener.OnSaveDataListener(evaluate, position);
                        dismiss();
                    }
                }, new NetRequest.NetErrorListener<BaseResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        // On failure the listener is not called; only the failure notice is shown
                        // before the popup closes.
                        closeLoading();
                        ShowNotice.showShortNotice(mContext, R.string.work_order_operate_fail);
                        dismiss();
                    }
                }, mContext);
    }

    public void cancelWin() {
        dismiss();
    }

    public void setOnSaveDataListener(OnSaveDataListener l) {
        mOnSaveDataListener = l;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser) {
            switch (ratingBar.getId()) {
                case R.id.work_order_evaluate_timeliness_rb:
                    mTimelinessRb.setRating(rating);
                    break;
                case R.id.work_order_evaluate_service_quality_rb:
                    mServiceRb.setRating(rating);
                    break;
                case R.id.work_order_evaluate_work_quality_rb:
                    mWorkRb.setRating(rating);
                    break;
            }
        }
    }

    public interface OnSaveDataListener {
        public void OnSaveDataListener(Evaluate evaluate, int position);
    }

    /**
     * Serializable record of one submission; after saveData its ratings hold whole stars.
     */
    public static class Evaluate implements Serializable {
        private static final long serialVersionUID = 9043640532930038688L;
        /**
         * 及时性
         */
        public int timeliness;
        /**
         * 服务质量
         */
        public int serviceQuality;
        /**
         * 工作质量
         */
        public int workQuality;
        /**
         * 内容
         */
        public String content;
    }

    @Override
    public int initView() {
        return R.layout.work_order_set_evaluate_menu;
    }

    /**
     * Does nothing if showLoading never created a dialog.
     */
    private void closeLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Returns early while a dialog is still showing, so a second request does not stack another
     * dialog; otherwise a fresh dialog replaces the old reference.
     */
    private void showLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new WaittingDialog(mContext, "");
        mLoadingDialog.show();
        // The cancel listener has an empty body, so cancelling the dialog runs no extra action.
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }
}
