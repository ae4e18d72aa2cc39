/*
 * A popup with a title, a text field and reject and pass buttons, built on CustomPopWindow.
 * initView names the layout and initPopupWindow returns the bound root scroll view. The pass
 * button hands the trimmed text to the listener set by setOnPassClickListener and leaves the popup
 * open. The reject button and a touch released above the root's top edge close it. The annotated
 * view fields are null until the view injector has bound them.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

public class InventoryCancelOutPopupWindow extends CustomPopWindow {
    @InjectView(R.id.work_order_back_wo_ll)
    ScrollView mRoot;
    @InjectView(R.id.adjust_inventory_batch_num_et)
    EditText mAdjustEt;
    @InjectView(R.id.tv_title)
    TextView mTitle;
    @InjectView(R.id.inventory_reject_btn)
    Button inventoryRejectBtn;
    @InjectView(R.id.inventory_pass_btn)
    Button inventoryPassBtn;

    private OnPassClickListener mPassListener;
    private String strReason;


    public InventoryCancelOutPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected boolean customOnTouch(View view, MotionEvent motionEvent) {
        // A release whose y is above the root's top edge dismisses the popup. For example, with
        // top 300 and y 120, the check 120 < 300 holds, so the popup closes. A release at 450 does
        // not.
        int top = mRoot.getTop();
        int y = (int) motionEvent.getY();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                dismiss();
            }
        }
        // Returns true on every branch, including presses and releases inside the content.
        return true;
    }

    @Override
    public int initView() {
        return R.layout.popupwin_inventory_cancel_out;
    }

    /**
     * Clears only the text field. The title and the listener are kept.
     */
    public void refreshData() {
        mAdjustEt.setText("");
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mRoot;
    }

    @OnClick({R.id.inventory_reject_btn, R.id.inventory_pass_btn})
    public void onClick(View view) {
        // Any click id other than the pass button, meaning the reject button, dismisses the popup.
        // A pass click calls the listener and leaves dismissal to it. With no listener set, a pass
        // click does nothing.
        if (view.getId() == R.id.inventory_pass_btn){
            if (mPassListener != null) {
                mPassListener.onPass(mAdjustEt.getText().toString().trim());
            }
        } else {
            dismiss();
        }
    }

    public void setTitle(int id) {
        mTitle.setText(id);
    }

    /**
     * Unlike the text passed to onPass, this value is not trimmed. It is also stored in strReason.
     */
    public String getEdit() {
        strReason = mAdjustEt.getText().toString();
        return strReason;
    }

    public interface OnPassClickListener {
        void onPass(String reason);
    }

    public void setOnPassClickListener(OnPassClickListener listener) {
        mPassListener = listener;
    }
}
