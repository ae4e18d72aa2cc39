/*
 * Shows a popup for a work order with the handwritten image, or a text placeholder when there is
 * no image, and lets the user switch to handwriting or confirm completion. Callers set a listener
 * and call refreshData with the order id and image path. Tapping the text reports
 * OW_TYPE_HAND_WRITE, and the confirm button sends a complete request for the stored id, reporting
 * OW_TYPE_COMPLETE only on success. A loading dialog covers the request, and a lift above the
 * content layout dismisses the popup.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetAcceptWorkJobEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.LoadImageAsyncTask;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

public class HandWritePopupWindow extends CustomPopWindow {

    /**
     * 电子签名
     */
    public static final int OW_TYPE_HAND_WRITE = 0;

    /**
     * 接工单/完成工单
     */
    public static final int OW_TYPE_COMPLETE = 1;

    /**
     * Holds -1 until refreshData stores an id; confirming before that sends -1 in the request.
     */
    private long mWorkOrderId = -1;
    TextView titleTv;
    TextView textView;
    ImageView imageView;
    LinearLayout mLinearLayout;
    private HandWritListener handWritListener;

    public HandWritePopupWindow(Activity mContext) {
        super(mContext);
    }

    /**
     * A non-empty path shows the image and hides the text, while a null or empty path does the
     * reverse. With operate true the path goes to LoadImageAsyncTask together with the rotation
     * from ImageUtils.readPictureDegree; otherwise FMImageLoader loads it with a default drawable
     * as placeholder.
     */
    public void refreshData(long mWorkOrderId, String path, boolean operate) {
        this.mWorkOrderId = mWorkOrderId;
        if (!TextUtils.isEmpty(path)) {
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            if (operate) {
                imageView.setTag(path);
                new LoadImageAsyncTask(imageView, true).execute(path, String.valueOf(ImageUtils.readPictureDegree(path)));
            } else {
                FMImageLoader.getInstance(FMAPP.getContext()).displayImage(path, imageView, R.drawable.default_small_image, FMAPP.getDeviceId_2());
            }
        } else {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Dismisses first and then reports OW_TYPE_HAND_WRITE; with no listener set, the tap only
     * closes the popup.
     */
    public void switchToHandWrite() {
        dismiss();
        if (handWritListener != null) {
            handWritListener.handWriteListener(OW_TYPE_HAND_WRITE);
        }
    }


    /**
     * 确认完成工单
     */
    public void sureWin() {
        dismiss();
        completeOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_COMPLETE);
    }


    /**
     * Success shows the ok notice, closes loading, reports OW_TYPE_COMPLETE and dismisses; failure
     * closes loading, shows the fail notice and dismisses without notifying the listener.
     */
    private void completeOptRequest(int mOptType) {
        showLoading();
        NetAcceptWorkJobEntity.AcceptWorkJobRequest params = new NetAcceptWorkJobEntity
                .AcceptWorkJobRequest(mWorkOrderId, mOptType, "");

        WorkOrderNetRequest.getInstance(mContext).requestAcceptWorkOrder(params, new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_ok);
                closeLoading();
                if (handWritListener != null) {
                    handWritListener.handWriteListener(OW_TYPE_COMPLETE);
                }
                dismiss();
            }
        }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeLoading();
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_fail);
                dismiss();
            }
        }, mContext);
    }

    private WaittingDialog mLoadingDialog;

    /**
     * Returns early while a dialog is still showing, so a second request does not stack a second
     * dialog.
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

    private void closeLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int top = mLinearLayout.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {//抬起
            if (y < top) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mLinearLayout;
    }

    @Override
    public int initView() {
        return R.layout.work_order_hand_write_menu_new;
    }


    public void setHandWriteListener(HandWritListener handWritListener) {
        this.handWritListener = handWritListener;
    }

    /**
     * Receives OW_TYPE_HAND_WRITE or OW_TYPE_COMPLETE.
     */
    public interface HandWritListener {
        void handWriteListener(int optType);
    }

}
