/*
 * Shows a popup of payment methods. setPayOption hides all four option rows and then shows only
 * those whose type codes appear in the given list. A tap on an option passes that type code to the
 * registered OnOptClickListener, if any, and always closes the window. The cancel controls, or
 * lifting a finger above the panel, just close it. The view fields are filled by the generated
 * injector, so setPayOption depends on injection having run.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

import java.util.List;

public class PayPopupWindow extends CustomPopWindow {
    /**
     * Root panel of the menu; initPopupWindow returns it, and customOnTouch uses its top edge to
     * decide whether a touch landed outside it.
     */
    @InjectView(R.id.epm_operate_ll)
    LinearLayout mLayout;
    @InjectView(R.id.epm_alipay_ll)
    LinearLayout epmAlipayLl;
    @InjectView(R.id.epm_wechat_ll)
    LinearLayout epmWechatLl;
    @InjectView(R.id.epm_out_line_ll)
    LinearLayout epmOutLineLl;
    @InjectView(R.id.epm_out_line_card_ll)
    LinearLayout epmOutLineCardLl;
    @InjectView(R.id.epm_pay_cancel_ll)
    LinearLayout epmPayCancelLl;

    private OnOptClickListener onOptClickListener;
    /**
     * Type codes of the allowed methods, compared against the NetEpmBaseEntity constants; the list
     * must not be null once setPayOption runs, because refreshBtn calls contains on it.
     */
    private List<Integer> payType;

    public PayPopupWindow(Context context) {
        super(context);
    }

    /**
     * Hiding first and then showing means a second call with a shorter list leaves no stale rows:
     * [ALIPAY, WECHAT] followed by [WECHAT] shows only the WeChat row.
     */
    public void setPayOption(List<Integer> payType) {
        this.payType = payType;
        resetOptBtn();
        refreshBtn();
    }

    private void refreshBtn() {
        if (payType.contains(NetEpmBaseEntity.EPM_PAYTYPE_ALIPAY)) {
            epmAlipayLl.setVisibility(View.VISIBLE);
        }

        if (payType.contains(NetEpmBaseEntity.EPM_PAYTYPE_WECHAT)) {
            epmWechatLl.setVisibility(View.VISIBLE);
        }

        if (payType.contains(NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE)) {
            epmOutLineLl.setVisibility(View.VISIBLE);
        }

        if (payType.contains(NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE_CARD)) {
            epmOutLineCardLl.setVisibility(View.VISIBLE);
        }
    }

    private void resetOptBtn() {
        epmAlipayLl.setVisibility(View.GONE);
        epmWechatLl.setVisibility(View.GONE);
        epmOutLineLl.setVisibility(View.GONE);
        epmOutLineCardLl.setVisibility(View.GONE);
    }

    @OnClick({R.id.epm_pay_cancel_btn, R.id.epm_pay_cancel_ll})
    public void cancelWin() {
        dismiss();
    }

    /**
     * The listener is called before dismiss, so it sees the choice while the window is still
     * showing; with no listener set, the tap only closes the window.
     */
    @OnClick(R.id.epm_alipay_btn)
    public void alipay() {
        if (null != onOptClickListener) {
            onOptClickListener.onOptClickListener(NetEpmBaseEntity.EPM_PAYTYPE_ALIPAY);
        }
        dismiss();
    }

    @OnClick(R.id.epm_WeChat_btn)
    public void weChat() {
        if (null != onOptClickListener) {
            onOptClickListener.onOptClickListener(NetEpmBaseEntity.EPM_PAYTYPE_WECHAT);
        }
        dismiss();
    }

    @OnClick(R.id.epm_out_line_btn)
    public void outLine() {
        if (null != onOptClickListener) {
            onOptClickListener.onOptClickListener(NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE);
        }
        dismiss();
    }

    @OnClick(R.id.epm_out_line_card_btn)
    public void outLineCard() {
        if (null != onOptClickListener) {
            onOptClickListener.onOptClickListener(NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE_CARD);
        }
        dismiss();
    }

    @Override
    public int initView() {
        return R.layout.activity_epm_pay_menu;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mLayout;
    }

    /**
     * On ACTION_UP only: if the panel's top is 800 and the finger lifts at y 300, the window
     * closes, while at y 900 it stays open. The method returns true for every event, including
     * presses inside the panel.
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

    public void setOnOptClickListener(OnOptClickListener l) {
        onOptClickListener = l;
    }

    /**
     * Receives one of the four EPM_PAYTYPE codes that the option handlers pass.
     */
    public interface OnOptClickListener {
        public void onOptClickListener(int type);
    }
}
