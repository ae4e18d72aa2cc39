/*
 * Offers the same server-address editor as a popup window built on CustomPopWindow, which gets its
 * layout from initView and its content panel from initPopupWindow. The constructor body uses ipEt
 * right after super, so it relies on the superclass having bound the views. The field is prefilled
 * and the cursor placed at the end. Confirm passes the text to the registered listener and closes.
 * Cancel, or releasing a touch above or below the panel, closes without reporting.
 */
package com.mimevex.wireless.a.business.others;

import android.app.Activity;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

public class ModIpPopupWindow extends CustomPopWindow {

    @InjectView(R.id.mod_ip_content_et)
    EditText ipEt;
    @InjectView(R.id.mod_ip_ll)
    LinearLayout mLinearLayout;

    private OnModIpListener onModIpListener;


    public interface OnModIpListener {
        /**
         * 确定按钮事件
         */
        void onModIpListener(String ipStr);
    }


    public ModIpPopupWindow(Activity context) {
        super(context);
        // Overrides the superclass's durationTime for this popup.
        durationTime = 0;

        ipEt.setText(SystemConfig.SERVER_URL);
        Editable etext = ipEt.getText();
        // Setting the selection at the text length puts the cursor after the last character, for
        // example at position 20 for a 20-character address, so typing appends.
        Selection.setSelection(etext, etext.length());
    }

    @Override
    public int initView() {
        return R.layout.diag_mod_ip_win_wiew;
    }

    ////////////////////////////////////////////////////////////////////////////////
    // inject
    ////////////////////////////////////////////////////////////////////////////////

    @OnClick(R.id.mod_ip_cancel_btn)
    public void onCancel() {
        dismiss();
    }


    @OnClick(R.id.mod_ip_sure_btn)
    public void onSure() {
        if (onModIpListener != null) {
            String value = ipEt.getText().toString();
            onModIpListener.onModIpListener(TextUtils.isEmpty(value) ? "" : value);
        }
        dismiss();
    }

    @Override
    protected boolean customOnTouch(View view, MotionEvent motionEvent) {
        // The panel's top and bottom edges, compared below against the event's y coordinate.
        int top = mLinearLayout.getTop();
        int bottom = mLinearLayout.getBottom();
        int y = (int) motionEvent.getY();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Example: with the panel spanning y 300 to 700, an up event at 150 or 750 dismisses,
            // while 300 or 500 does not. Only the vertical position is checked.
            if (y < top || y > bottom) {
                dismiss();
            }
        }
        // Every event is reported as consumed, including down and move events.
        return true;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mLinearLayout;
    }


    ////////////////////////////////////////////////////////////////////////////////
    // encapsulation method
    ////////////////////////////////////////////////////////////////////////////////

    public void setOnModIpListener(OnModIpListener onModIpListener) {
        this.onModIpListener = onModIpListener;
    }


}
