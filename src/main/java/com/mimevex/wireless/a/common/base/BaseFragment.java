package com.mimevex.wireless.a.common.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;
import com.mimevex.wireless.fm_library.net.BaseRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tab and detail fragments: keeps the requests it starts so they are cancelled with
 * it, tells late answers whether the fragment can still use them, and shows one waiting dialog.
 */
public class BaseFragment extends Fragment {

    /**
     * Posted work runs on the main thread whichever thread posts it, so answers can touch views
     * from here.
     */
    protected Handler mServiceHandler = new Handler(Looper.getMainLooper()); // 通用的handler

    private final List<BaseRequest> mRequestList = new ArrayList<>(); // 需要在onDestroy时释放的请求

    // 宿主activity已销毁
    private boolean mAttachDied;

    private WaittingDialog mWaittingDialog;

    /**
     * 刷新界面数据, called by the host when the fragment's tab is shown or its data changed.
     */
    public void refreshFragData() {
    }

    /**
     * Whether an answer that arrives now may still touch the views: false once the host has said
     * it is gone or the fragment is no longer attached to a living activity.
     */
    public boolean continueDo() {
        Activity activity = getActivity();
        return !mAttachDied && isAdded() && activity != null && !activity.isFinishing();
    }

    /**
     * 屏幕密度, e.g. to turn a dimension in pixels back into sp for setTextSize.
     */
    public float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    /**
     * Once the host sets this to true, continueDo stays false until it is set back.
     */
    public void setAttachDied(boolean attachDied) {
        mAttachDied = attachDied;
    }

    protected void addRequest(BaseRequest request) {
        mRequestList.add(request);
    }

    protected void removeRequest(BaseRequest request) {
        mRequestList.remove(request);
    }

    public void showLoading() {
        showLoading("");
    }

    /**
     * Only one dialog at a time: while one is showing, a new call returns and the first message
     * stays. Nothing is shown once continueDo is false.
     */
    public void showLoading(String message) {
        if (mWaittingDialog != null && mWaittingDialog.isShowing()) {
            return;
        }
        if (continueDo()) {
            mWaittingDialog = new WaittingDialog(getActivity(), message);
            mWaittingDialog.show();
            mWaittingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
        }
    }

    public void closeLoading() {
        if (mWaittingDialog != null) {
            if (mWaittingDialog.isShowing()) {
                mWaittingDialog.dismiss();
            }
            // Dropped so the next showLoading builds a fresh dialog with its own message.
            mWaittingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        // Requests are cancelled and the dialog closed before super.onDestroy. Null entries are
        // skipped.
        for (BaseRequest request : mRequestList) {
            if (request != null) {
                NetRequest.cancelRequests(request);
            }
        }
        mRequestList.clear();
        closeLoading();
        super.onDestroy();
    }
}
