/*
 * Bottom action popup for the message list. The mark-read and delete buttons forward
 * MessageListActivity's ALL_READ or ALL_DELETE code to the OnOptClickListener, cancel dismisses,
 * and a tap released above the action panel also dismisses. The listener is optional and read on
 * each click, so replacing it takes effect on the next click.
 */
package com.mimevex.wireless.a.business.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.message.MessageListActivity;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;

/**
 * @desction: 消息模块更多
 */

public class MessageMoreMenuPopupWindow extends CustomPopWindow {

    LinearLayout mLinearLayout;
    private WaittingDialog mLoadingDialog;

    private OnOptClickListener onOptClickListener;

    public MessageMoreMenuPopupWindow(Activity context) {
        super(context);
    }

    /**
     * Passes ALL_READ to the listener (mark as read). Does nothing when no listener is set.
     */
    public void markAllRead() {//标为已读
        if (null != onOptClickListener) {
            onOptClickListener.onOptClickListener(MessageListActivity.ALL_READ);
        }
    }


    /**
     * Passes ALL_DELETE to the listener (delete all). Does nothing when no listener is set.
     */
    public void deleteAll() {//全部删除
        if (null != onOptClickListener) {
            onOptClickListener.onOptClickListener(MessageListActivity.ALL_DELETE);
        }
    }

    /**
     * Dismisses without notifying the listener.
     */
    public void cancelWin() {//取消
        dismiss();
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
     * A null listener is allowed; both button handlers check for it before calling.
     */
    public void setOnOptClickListener(OnOptClickListener l) {
        onOptClickListener = l;
    }

    /**
     * Compares the release point's y with the panel's top. With the panel top at 800, releasing at
     * y 300 dismisses and releasing at y 900 keeps the popup open. Down and move events never
     * dismiss, and every event returns true.
     */
    @Override
    protected boolean customOnTouch(View view, MotionEvent motionEvent) {
        int panelTop = mLinearLayout.getTop();
        int y = (int) motionEvent.getY();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (y < panelTop) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public int initView() {
        return R.layout.activity_message_more_menu;
    }

    @Override
    public ViewGroup initPopupWindow() {
        // Returns the injected panel, which is null until the view injector has run.
        return mLinearLayout;
    }

    /**
     * optType is MessageListActivity.ALL_READ for mark read and ALL_DELETE for delete all.
     */
    public interface OnOptClickListener {
        void onOptClickListener(int optType);
    }
}
