/*
 * A bottom popup that offers cash or card payment. It shows only the options whose pay type codes
 * the caller passes in, and reports the choice to an optional listener. The window is shown as
 * soon as it is constructed, so setPayType and setOnOptClickListener act on a window that is
 * already on screen. Choosing an option, tapping cancel, or releasing a touch above the menu all
 * dismiss it.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

import java.util.List;

/**
 * 支付方式选择的popwindow
 */
public class SwitchPayTypePopupWindow extends CustomPopWindow {
    /**
     * These are the values that card and cash pass to OnOptClickListener.
     */
    public final static int EPM_TRANSFORM_CARD=2;
    public final static int EPM_TRANSFORM_CASH = 1;
    private List<Integer> payType;
    @InjectView(R.id.epm_operate_ll)
    LinearLayout mLayout;
    @InjectView(R.id.root)
    RelativeLayout root;

    @InjectView(R.id.epm_cost_type_cash_ll)
    LinearLayout mCashLl;
    @InjectView(R.id.epm_cost_type_card_ll)
    LinearLayout mCardLl;
    private OnOptClickListener onOptClickListener;
    public interface OnOptClickListener {
        void onOptClickListener(int type);
    }
    public SwitchPayTypePopupWindow(Context context) {
        super(context);
        init();
    }
    /**
     * Hides both options, then shows each one whose code is in the list. For example, a list
     * holding only EPM_PAYTYPE_OUTLINE leaves just the cash row visible. A null list throws in
     * refreshBtn when contains is called.
     */
    public void setPayType(List<Integer> payType){
        this.payType=payType;
        resetOptBtn();
        refreshBtn();

    }
    private void refreshBtn(){
        if(payType.contains(NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE_CARD)){
            mCardLl.setVisibility(View.VISIBLE);
        }
        if(payType.contains(NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE)){
            mCashLl.setVisibility(View.VISIBLE);
        }
    }
    private void resetOptBtn(){
        mCashLl.setVisibility(View.GONE);
        mCardLl.setVisibility(View.GONE);
    }
    /**
     * mContext must be an Activity, because its window's decor view is the anchor for
     * showAtLocation. The popup is shown at the bottom centre with no offset.
     */
    private void init() {
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.showAtLocation(((Activity) mContext).getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @Override
    public int initView() {
        return R.layout.activity_epm_transform_menu;
    }

    @OnClick(R.id.epm_cost_type_cash_btn)
    public void cash() {
        // The listener is optional. Without one, the tap only dismisses the window.
        if (null != onOptClickListener) {
            onOptClickListener.onOptClickListener(EPM_TRANSFORM_CASH);
        }
        this.dismiss();
    }

    @OnClick(R.id.epm_cost_type_card_btn)
    public void card() {
        if (null != onOptClickListener) {
            onOptClickListener.onOptClickListener(EPM_TRANSFORM_CARD);
        }
        this.dismiss();
    }

    @OnClick({R.id.epm_operate_cancel_ll, R.id.epm_operate_cancel_btn})
    public void cancelWin() {
        this.dismiss();
    }


    /**
     * A release whose y is above the top of mLayout dismisses the popup. For example, with the top
     * at 600, a release at 400 closes it and a release at 700 does not. Every event is consumed
     * because the method returns true.
     */
    @Override
    protected boolean customOnTouch(View view, MotionEvent event) {
        int layoutTop = mLayout.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < layoutTop) {
                this.dismiss();
            }
        }
        return true;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mLayout;
    }

    public void setOnOptClickListener(OnOptClickListener onOptClickListener) {
        this.onOptClickListener = onOptClickListener;
    }

}
