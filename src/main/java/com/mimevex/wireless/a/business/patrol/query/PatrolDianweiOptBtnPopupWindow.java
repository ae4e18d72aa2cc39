/*
 * Shows the operation buttons for one patrol point: mark abnormal, or start a repair.
 * setOptViewVisibile records the content id and the processed state. resetOptBtn and refreshBtn
 * then choose which rows are visible. A button click reaches onMark or onRepair, which report an
 * OPT_TYPE value to the registered OnOptClickListener and dismiss the window. A touch above the
 * button layout also dismisses it.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.patrol.net.entity.NetQueryPatrolTaskDetailEntity;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.dialog.WaittingDialog;

/**
 * 点位操作按钮界面
 */

public class PatrolDianweiOptBtnPopupWindow extends CustomPopWindow {

    public static final int OPT_TYPE_MARK = 0;
    public static final int OPT_TYPE_REPAIR = 1;
    public static final int OPT_TYPE_CLOSE = -1;

    /**
     * -1 means no content id. It is also stored when the argument is null.
     */
    private long contentId = -1;
    /**
     * When true, only the repair row is shown.
     */
    private boolean progressed;

    LinearLayout markLl;
    LinearLayout repairLl;
    LinearLayout mLayout;

    private OnOptClickListener onOptClickListener;
    private WaittingDialog mLoadingDialog;

    public PatrolDianweiOptBtnPopupWindow(Activity context) {
        super(context);
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mLayout;
    }

    /**
     * Examples: an abnormal status with progressed false shows both rows. An abnormal status with
     * progressed null shows both rows too, because null counts as false. Any other status, or a
     * null status, shows only the repair row.
     */
    public void setOptViewVisibile(Long contentId, Boolean progressed, Integer status) {
        this.contentId = contentId != null ? contentId : -1;
        // Compares an Integer with an int; a null status counts as not abnormal.
        if (status != null && status == NetQueryPatrolTaskDetailEntity.ContentStatus.STATUS_ABNORMAL.ordinal()) {
            // 异常的
            this.progressed = progressed != null ? progressed : false;
        } else {
            // 正常的，视为已处理
            this.progressed = true;
        }
        // Both rows are hidden first, so the final visibility depends only on the current
        // progressed value, not on an earlier call.
        resetOptBtn();
        refreshBtn();
    }

    private void resetOptBtn() {
        markLl.setVisibility(View.GONE);
        repairLl.setVisibility(View.GONE);
    }

    private void refreshBtn() {
        if (progressed) {
            // 1.已处理 只显示发起维修
            markLl.setVisibility(View.GONE);
            repairLl.setVisibility(View.VISIBLE);
        } else {
            // 2.未处理 标记异常或发起维修
            markLl.setVisibility(View.VISIBLE);
            repairLl.setVisibility(View.VISIBLE);
        }
    }

    public void cancelWin() {
        dismiss();
    }

    /**
     * Here the window is dismissed before the listener runs, while onRepair notifies first and
     * dismisses afterwards.
     */
    public void onMark() {
        dismiss();
        if (null != onOptClickListener) {
            onOptClickListener.onOptClickListener(OPT_TYPE_MARK);
        }
    }

    public void onRepair() {
        // When no listener is set, the click only dismisses the window.
        if (null != onOptClickListener) {
            onOptClickListener.onOptClickListener(OPT_TYPE_REPAIR);
        }
        dismiss();
    }

    private void showLoading() {
        // While a dialog is showing, it is reused. Otherwise a new WaittingDialog replaces the old
        // reference.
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
        // The reference is kept after dismiss. The isShowing check in showLoading therefore
        // decides whether the next call builds a new dialog.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void setOnOptClickListener(OnOptClickListener l) {
        this.onOptClickListener = l;
    }

    public interface OnOptClickListener {
        /**
         * Receives OPT_TYPE_MARK from onMark or OPT_TYPE_REPAIR from onRepair.
         */
        void onOptClickListener(int type);
    }

    @Override
    public int initView() {
        // The layout resource whose ids the injector looks up.
        return R.layout.activity_patrol_dianwei_opt_btn_menu;
    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        // Compares the touch y with the top of mLayout. For example, with top 600, an ACTION_UP at
        // y 400 dismisses the window and one at y 700 does not. Returning true consumes every
        // touch, whatever its action.
        int top = mLayout.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP && y < top) {
            dismiss();
        }
        return true;
    }
}
