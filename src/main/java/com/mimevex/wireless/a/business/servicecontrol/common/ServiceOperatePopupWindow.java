/*
 * Shows an approve-or-reject popup for one service demand and sends the chosen operation to the
 * server. setDemandId picks the mode through fromType, and refresh records the list position. A
 * button tap maps that button to an operate type, shows a waiting dialog, and sends mDemandId, the
 * type and mContentTv's text through ServiceDemandNetRequest. On success the OperateListener
 * receives the stored position and the window closes; on failure only a notice is shown before
 * closing.
 */
package com.mimevex.wireless.a.business.servicecontrol.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandNetRequest;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetOperateDemandDetailEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

public class ServiceOperatePopupWindow extends CustomPopWindow {
    /**
     * Stays -1 until refresh records the position that is later handed to OperateListener.
     */
    private int position = -1;
    private int operateType;
    private long mDemandId;
    /**
     * A value of 0 or 1 selects the operate-type table in setOperateType; other values leave
     * operateType unchanged.
     */
    private int fromType;

    TextView mContentTv;

    Button mRejectBtn;

    Button mPassBtn;

    RelativeLayout mRelativeLayout;

    ScrollView mScrollView;

    private OperateListener mOperateListener;

    private static final int BTN_REJECT = 0;
    private static final int BTN_PASS = 1;

    private WaittingDialog mLoadingDialog;

    public ServiceOperatePopupWindow(Activity context) {
        super(context);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.main_white)));
    }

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

    private void closeLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Clears text typed for an earlier item so it is not sent with the new one.
     */
    public void refresh(int position) {
        this.position = position;
        mContentTv.setText("");
    }

    /**
     * Only fromType 1 changes the buttons: reject is hidden and pass is relabelled with the save
     * string. Other values leave both buttons as they are.
     */
    public void setDemandId(int fromType, long mDemandId) {
        this.fromType = fromType;
        this.mDemandId = mDemandId;
        mContentTv.setText("");
        if (fromType == 1) {
            mRejectBtn.setVisibility(View.GONE);
            mPassBtn.setText(mContext.getString(R.string.write_order_actionbar_save));
        }
    }

    /**
     * For example, fromType 1 with BTN_PASS sets OPERATE_TYPE_COMPLETE, while fromType 0 with
     * BTN_PASS sets OPERATE_TYPE_PASS. This must run before the request is built, since the
     * request reads operateType.
     */
    private void setOperateType(int operate) {
        switch (fromType) {
            case 0:
                switch (operate) {
                    case BTN_REJECT:
                        this.operateType = NetOperateDemandDetailEntity.OPERATE_TYPE_REJECT;
                        break;
                    case BTN_PASS:
                        this.operateType = NetOperateDemandDetailEntity.OPERATE_TYPE_PASS;
                        break;
                }
                break;
            case 1:
                switch (operate) {
                    case BTN_REJECT:
                        this.operateType = NetOperateDemandDetailEntity.OPERATE_TYPE_SAVE;
                        break;
                    case BTN_PASS:
                        this.operateType = NetOperateDemandDetailEntity.OPERATE_TYPE_COMPLETE;
                        break;
                }
                break;
        }
    }

    /**
     * The listener from setOperateListener must be set before a request succeeds, because the
     * success callback calls it without a null check.
     */
    public void reject() {
        setOperateType(BTN_REJECT);

        showLoading();

        NetOperateDemandDetailEntity.OperateDemandDetailRequest request = new NetOperateDemandDetailEntity.OperateDemandDetailRequest(mDemandId, operateType, mContentTv.getText().toString());
        ServiceDemandNetRequest.getInstance(mContext).requestOperateDemandDetail(request, new Response.Listener<BaseResponse>() {

            @Override
            public void onResponse(BaseResponse response) {
                closeLoading();
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_ok);
                // position is read when the response arrives, so a refresh call made in between
                // changes which row is reported.
                mOperateListener.operateReject(position);
                dismiss();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // On failure the OperateListener is not called, so the caller's row keeps its
                // state.
                closeLoading();
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_fail);
                dismiss();
            }
        }, mContext);
    }

    public void pass() {
        setOperateType(BTN_PASS);

        showLoading();

        NetOperateDemandDetailEntity.OperateDemandDetailRequest request = new NetOperateDemandDetailEntity.OperateDemandDetailRequest(mDemandId, operateType, mContentTv.getText().toString());
        ServiceDemandNetRequest.getInstance(mContext).requestOperateDemandDetail(request, new Response.Listener<BaseResponse>() {

            @Override
            public void onResponse(BaseResponse response) {
                closeLoading();
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_ok);
                mOperateListener.operatePass(position);
                dismiss();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeLoading();
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_fail);
                dismiss();
            }
        }, mContext);
    }

    public void setOperateListener(OperateListener listener) {
        mOperateListener = listener;
    }

    public interface OperateListener {
        void operateReject(int position);
        void operatePass(int position);
    }

    /**
     * Closes the window when a touch lifts above mRelativeLayout's top, for example top 300 and
     * lift at y 120. Every event is consumed by returning true.
     */
    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int height = mRelativeLayout.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * Hands back the bound mScrollView, which is null until the injector has run.
     */
    @Override
    public ViewGroup initPopupWindow() {
        return mScrollView;
    }

    @Override
    public int initView() {
        return R.layout.home_work_order_approval_menu;
    }
}
