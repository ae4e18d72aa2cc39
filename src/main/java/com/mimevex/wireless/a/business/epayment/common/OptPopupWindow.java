/*
 * Shows the operation menu for one e-payment detail as a popup. setOptViewVisibile stores the
 * detail, hides the pay, refund, invalid and close rows, then shows the rows that fit the detail's
 * status along with the cancel row. Each action method passes its EPM_OPT_* code to the registered
 * listener and then dismisses; cancelWin and a touch released above the menu only dismiss. The
 * view fields are filled by the generated injector, so they are null until it runs.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailEntity;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

public class OptPopupWindow extends CustomPopWindow {

    /**
     * Package-private so the injector in this package can assign them. The Ll rows are the views
     * whose visibility changes; the Btn fields only hold references.
     */
    LinearLayout mLayout;
    Button epmPayBtn;
    LinearLayout epmPayLl;
    Button epmRefundBtn;
    LinearLayout epmRefundLl;
    Button epmInvalidBtn;
    LinearLayout epmInvalidLl;
    Button epmCloseBtn;
    LinearLayout epmCloseLl;
    Button epmOperateCancelBtn;
    LinearLayout epmOperateCancelLl;
    RelativeLayout root;

    /**
     * 支付
     */
    public static final int EPM_OPT_PAY = 1;
    /**
     * 失效
     */
    public static final int EPM_OPT_INVALID = 2;
    /**
     * 关闭
     */
    public static final int EPM_OPT_CLOSE = 3;
    /**
     * 退款
     */
    public static final int EPM_OPT_REFUND = 4;

    /**
     * 声明详情实体对象
     */
    private NetEpmDetailEntity.EpaymentDetail mDetail;
    /**
     * May be null. Each action method checks it before calling and dismisses either way.
     */
    private OnOptClickListener onOptClickListener;


    public OptPopupWindow(Context context) {
        super(context);
    }


    /**
     * 按钮显示状态设定
     */
    public void setOptViewVisibile(NetEpmDetailEntity.EpaymentDetail detail) {
        mDetail = detail;
        // Reset comes before refresh so rows shown for an earlier detail are hidden when the popup
        // is reused for another one.
        resetOptBtn();
        refreshBtn();
    }

    /**
     * With a null detail or null status it returns right after the reset, leaving the four action
     * rows hidden; a status other than the three cases also adds nothing. For example, an unpaid
     * detail shows the pay, invalid and cancel rows, while a closed one shows the refund and
     * cancel rows.
     */
    private void refreshBtn() {
        //根据详情中的状态显示操作项
        if (mDetail == null || mDetail.status == null)
            return;
        switch (mDetail.status) {
            case NetEpmBaseEntity.EPM_STATUS_UNPAY:
                epmPayLl.setVisibility(View.VISIBLE);
                epmInvalidLl.setVisibility(View.VISIBLE);
                //显示取消
                epmOperateCancelLl.setVisibility(View.VISIBLE);
                break;
            case NetEpmBaseEntity.EPM_STATUS_INVOICE:
                epmCloseLl.setVisibility(View.VISIBLE);
                //显示取消
                epmOperateCancelLl.setVisibility(View.VISIBLE);
                break;
            case NetEpmBaseEntity.EPM_STATUS_CLOSE:
                epmRefundLl.setVisibility(View.VISIBLE);
                //显示取消
                epmOperateCancelLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 操作按钮区域初始化
     */
    private void resetOptBtn() {
        // GONE rather than INVISIBLE, so hidden rows take no space and the visible ones close up.
        epmPayLl.setVisibility(View.GONE);
        epmRefundLl.setVisibility(View.GONE);
        epmInvalidLl.setVisibility(View.GONE);
        epmCloseLl.setVisibility(View.GONE);
    }

    /**
     * The listener is called before dismiss and receives code 1. invalid, close and refund follow
     * the same order with codes 2, 3 and 4.
     */
    public void pay() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(EPM_OPT_PAY);
        }
        dismiss();
    }

    public void invalid() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(EPM_OPT_INVALID);
        }
        dismiss();
    }

    public void close() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(EPM_OPT_CLOSE);
        }
        dismiss();
    }

    public void refund() {
        if (onOptClickListener != null) {
            onOptClickListener.onOptClickListener(EPM_OPT_REFUND);
        }
        dismiss();
    }

    /**
     * Dismisses without calling the listener, so the caller gets no code for a cancel.
     */
    public void cancelWin() {
        dismiss();
    }

    public void setOnOptClickListener(OnOptClickListener onOptClickListener) {
        this.onOptClickListener = onOptClickListener;
    }

    @Override
    public int initView() {
        return R.layout.activity_epm_btn_menu;
    }

    @Override
    public ViewGroup initPopupWindow() {
        // Returns the injected mLayout, which is null if this is called before injection.
        return mLayout;
    }

    /**
     * Dismisses when a touch is released above the top edge of mLayout. With mLayout's top at 900,
     * a release at y 400 dismisses, while one at y 1000 does not. It returns true for every event,
     * so each touch is reported as consumed.
     */
    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        // 判断是否退出
        int height = mLayout.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * Callback for the chosen action; it receives one of the EPM_OPT_* codes.
     */
    public interface OnOptClickListener {
        /**
         * click 事件
         * @param optType 1支付，2失效，3关闭，4退款
         */
        void onOptClickListener(int optType);
    }

}
