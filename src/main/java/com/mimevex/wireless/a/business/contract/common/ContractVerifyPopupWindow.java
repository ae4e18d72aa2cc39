/*
 * Acts as the popup menu for contract verification. initView supplies the layout, and
 * initPopupWindow returns the injected panel, which the base window uses. Pass and not-pass are
 * forwarded to OnOptClickListener and leave the window open; cancel and a release above the panel
 * close it.
 */
package com.mimevex.wireless.a.business.contract.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

/**
 * 合同验收的操作菜单：验收通过、验收不通过、取消。
 */
public class ContractVerifyPopupWindow extends CustomPopWindow {
    /**
     * Set during injection; customOnTouch reads its top, so touches must not be handled before
     * injection.
     */
    @InjectView(R.id.contract_detail_operate_ll)
    LinearLayout mLinearLayout;

    private OnOptClickListener onOptClickListener;

    public ContractVerifyPopupWindow(Context context) {
        super(context);
    }

    @Override
    public int initView() {
        return R.layout.activity_contract_verify_menu;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mLinearLayout;
    }

    /**
     * Does not dismiss the window; closing it after a choice is left to the listener.
     */
    @OnClick(R.id.pass_btn)
    public void pass() {
        if (onOptClickListener != null) {
            onOptClickListener.pass();
        }
    }

    @OnClick(R.id.un_pass_btn)
    public void notPass() {
        if (onOptClickListener != null) {
            onOptClickListener.notPass();
        }
    }

    @OnClick(R.id.operate_cancel_btn)
    public void cancelWin() {
        dismiss();
    }

    public void setOnOptClickListener(OnOptClickListener l) {
        onOptClickListener = l;
    }

    public interface OnOptClickListener {
        void pass();

        void notPass();
    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        // 在菜单上方的空白处抬起时关闭
        if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < mLinearLayout.getTop()) {
            dismiss();
        }
        // Returns true for every event, so all touches on the window are consumed.
        return true;
    }
}
