/*
 * Shows a reusable input popup with a title, an optional subtitle, a text field and cancel and
 * confirm buttons. Callers set texts with the setters and attach click handlers through the button
 * getters, since the class adds none itself. Both constructors end in init, which sets keyboard
 * modes and shows the popup at once. The context must therefore be an Activity. A release above
 * the content area dismisses it.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

public class CommonPopupWindow extends CustomPopWindow {
    @InjectView(R.id.work_order_operate_title_tv)
    TextView PopupTitleTv;
    @InjectView(R.id.work_order_verify_content_et)
    EditText PopupContentEt;
    @InjectView(R.id.work_order_verify_cancel_btn)
    Button PopupCancelBtn;
    @InjectView(R.id.work_order_verify_sure_btn)
    Button PopupSureBtn;
    @InjectView(R.id.work_order_verify_content_ll)
    LinearLayout mLinearLayout;

    @InjectView(R.id.root)
    RelativeLayout root;
    @InjectView(R.id.sub_title_tv)
    TextView mSubTitleTv;
    @InjectView(R.id.work_order_operate_line)
    TextView lineView;

    public void setTitle(int stringId){
        PopupTitleTv.setText(stringId);
    }

    /**
     * Unlike the other setters, this one also forces the subtitle visible before setting its text.
     */
    public void setSubTitleTv(int stringId) {
        mSubTitleTv.setVisibility(View.VISIBLE);
        mSubTitleTv.setText(stringId);
    }

    public void setCancelTip(int stringId){
        PopupCancelBtn.setText(stringId);
    }

    public void setSureTip( int stringId){
        PopupSureBtn.setText(stringId);
    }
    public void setContentTip(int stringId){
        PopupContentEt.setHint(stringId);
    }

    /**
     * Trims the input, so "  ok " yields "ok" and whitespace-only input yields an empty string.
     */
    public String getContentText(){
        return PopupContentEt.getText().toString().trim();
    }

    /**
     * These getters are how callers attach click handling to the two buttons.
     */
    public Button getCancleBtn(){return PopupCancelBtn;}

    public Button getSureBtn(){return PopupSureBtn;}

    /**
     * Hides the divider along with the cancel button so no stray line is left beside the confirm
     * button.
     */
    public void hideCancleBtn(){
        PopupCancelBtn.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
    }

    public CommonPopupWindow(Context mContext) {
        super(mContext);
        init();
    }

    /**
     * Passing -1 as CancelTip hides the cancel button and divider; any other value is used as a
     * string id. Texts are set before init so the popup is already filled in when shown.
     */
    public CommonPopupWindow(Context mContext,int Title,int HintTip,int CancelTip,int SureTip ) {
        super(mContext);
        PopupTitleTv.setText(mContext.getResources().getString(Title));
        PopupSureBtn.setText(mContext.getResources().getString(SureTip));
        PopupContentEt.setHint(mContext.getResources().getString(HintTip));
        if(CancelTip==-1){
            PopupCancelBtn.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }else{
            PopupCancelBtn.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            PopupCancelBtn.setText(CancelTip);
        }
        init();
    }

    /**
     * The cast in the show call throws ClassCastException if the context is not an Activity.
     */
    private void init(){
        // These modes let the soft keyboard open for the text field and resize the window instead
        // of covering it.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the host activity's decor view, so the popup shows at the bottom
        // once constructed.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Uses the content layout's top as the boundary; a release at y 200 with top 450 dismisses.
     * Every touch is consumed.
     */
    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        //获取中间被pop填充的部分的top的位置
        int top = mLinearLayout.getTop();
        //获取点击事件的纵坐标
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * The content layout returned here is also the reference for tap-outside dismissal.
     */
    @Override
    public ViewGroup initPopupWindow() {
        return mLinearLayout;
    }

    @Override
    public int initView() {
        return R.layout.work_order_common_popup;
    }
}
