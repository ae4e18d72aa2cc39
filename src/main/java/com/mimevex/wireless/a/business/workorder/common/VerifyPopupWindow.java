/*
 * A popup that approves or rejects a work order, with an optional reason and a handwriting image.
 * refresh loads the image, stores the order id and clears the reason. The confirm and cancel
 * buttons send a pass or reject operation through verifyOptRequest, while a tap on the handwriting
 * label hands control to OnSaveDataListener. Each request shows a loading dialog, which the
 * success or error callback closes before showing a notice. Only success notifies the listener.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class VerifyPopupWindow extends CustomPopWindow {
    TextView mTitleTv;
    TextView mHandWriteTv;
    ImageView mHandWriteIv;
    EditText mContentEt;
    LinearLayout mLinearLayout;

    /**
     * Holds -1 until refresh runs, and verifyOptRequest sends that value.
     */
    private long mWorkOrderId = -1;
    private WaittingDialog mLoadingDialog;
    private OnSaveDataListener mOnSaveDataListener;
    private LayoutInflater inflater;

    /**
     * The bound fields are used as soon as super returns, so binding must already be complete.
     */
    public VerifyPopupWindow(Activity context) {
        super(context);
        mTitleTv.setText(mContext.getString(R.string.tip_verify_work_order));
        mContentEt.setHint(R.string.hint_reason_desc);

    }

    /**
     * The image is shown when a path exists and hidden otherwise; the label stays hidden in both
     * cases. Local files are rotated by their EXIF degree; the
     * path is set as a tag on the image view.
     */
    public void refresh(String path, boolean isLocal, long woId) {
        if (!TextUtils.isEmpty(path)) {
            mHandWriteIv.setVisibility(View.VISIBLE);
            mHandWriteTv.setVisibility(View.GONE);
            if (isLocal) {
                mHandWriteIv.setTag(path);
                // The EXIF rotation is passed as text next to the path, so a degree of 90 becomes
                // "90".
                new LoadImageAsyncTask(mHandWriteIv, true).execute(path, ImageUtils.readPictureDegree(path) + "");
            } else {
                FMImageLoader.getInstance(FMAPP.getContext()).displayImage(path, mHandWriteIv, R.drawable.default_small_image, FMAPP.getDeviceId_2());
            }

        } else {
            mHandWriteIv.setVisibility(View.GONE);
            mHandWriteTv.setVisibility(View.GONE);
        }
        this.mWorkOrderId = woId;
        mContentEt.setText("");
    }

    public void handWriteClick() {
        // The popup is dismissed first; if no listener is set, the tap only closes it.
        dismiss();
        if (mOnSaveDataListener != null) {
            mOnSaveDataListener.handWriteListener();
        }
    }

    public void saveData() {
        dismiss();
        verifyOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_VERIFY_PASS);
    }

    /**
     * The cancel button does more than close the popup: it sends a reject operation, just as
     * saveData sends a pass.
     */
    public void cancelWin() {
        dismiss();
        verifyOptRequest(NetAcceptWorkJobEntity.OPERATION_TYPE_VERIFY_REJECT);
    }

    private void verifyOptRequest(int optType) {
        showLoading();
        // The reason is trimmed, so "  ok  " is sent as "ok" and input made only of spaces is sent
        // as an empty string.
        final NetAcceptWorkJobEntity.AcceptWorkJobRequest request = new NetAcceptWorkJobEntity.AcceptWorkJobRequest(mWorkOrderId, optType, mContentEt.getText().toString().trim());
        WorkOrderNetRequest.getInstance(mContext).requestAcceptWorkOrder(request, new Response.Listener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponse(NetAcceptWorkJobEntity.AcceptWorkJobResponse response) {
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_ok);
                closeLoading();
                // Runs only on success and after the loading dialog is closed; a failure only
                // shows a notice and dismisses.
                if (mOnSaveDataListener != null) {
                    mOnSaveDataListener.OnSaveDataListener();
                }
                dismiss();
            }
        }, new NetRequest.NetErrorListener<NetAcceptWorkJobEntity.AcceptWorkJobResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeLoading();
                ShowNotice.showShortNotice(mContext, R.string.work_order_operate_fail);
                dismiss();
            }
        }, mContext);
    }

    private void showLoading() {
        // Returning early keeps a single visible loading dialog; a new one is made only when none
        // is showing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new WaittingDialog(mContext, "");
        mLoadingDialog.show();
        // The empty cancel listener means that backing out of the dialog leaves the request
        // running, and its callbacks still fire.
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

    public void setOnSaveDataListener(OnSaveDataListener l) {
        mOnSaveDataListener = l;
    }

    public interface OnSaveDataListener {
        public void handWriteListener();

        public void OnSaveDataListener();
    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        // A release above the container's top dismisses the popup: with top 300, a release at y
        // 120 closes it and one at y 400 is ignored. The event is still consumed, because true is
        // returned for every event.
        int top = mLinearLayout.getTop();
        int y = (int) event.getY();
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
        return mLinearLayout;
    }

    @Override
    public int initView() {
        return R.layout.work_order_set_verify_menu;
    }
}
