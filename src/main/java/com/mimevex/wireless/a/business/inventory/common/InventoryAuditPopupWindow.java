/*
 * Shows a popup with a free-text field and pass and reject buttons. The injector fills the view
 * fields after the layout from initView is inflated, and initPopupWindow returns the scroll root
 * as the popup's content. Button clicks reach onClick, which calls whichever pass or reject
 * listener is set and skips a null one. Callers read the typed text with getEdit and clear it with
 * refreshData. Releasing a touch above the root's top edge dismisses the popup.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

public class InventoryAuditPopupWindow extends CustomPopWindow {

    /**
     * These four fields are package-private so the view injector can assign them.
     */
    ScrollView mRoot;
    EditText mAdjustEt;
    Button inventoryRejectBtn;
    Button inventoryPassBtn;

    private OnPassClickListener mPassListener;
    private OnRejectClickListener mRejectListener;

    /**
     * Holds the last non-empty text returned by getEdit; refreshData clears the field but not this
     * value.
     */
    private String strReason;

    public InventoryAuditPopupWindow(Context context) {
        super(context);
    }

    public interface OnPassClickListener {
        void onPass();
    }

    public interface OnRejectClickListener {
        void onReject();
    }

    /**
     * Every event is consumed, and only an ACTION_UP above the root dismisses. With the root's top
     * at 400 px, a release at y 250 closes the popup, while a release at 520 or any ACTION_DOWN
     * leaves it open.
     */
    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        int top = mRoot.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < top) {
                dismiss();
            }
        }

        return true;
    }

    public void refreshData() {
        mAdjustEt.setText("");
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mRoot;
    }

    @Override
    public int initView() {
        return R.layout.popupwin_inventory_audit;
    }

    /**
     * Works only for the two button ids; any other view id falls through and nothing happens.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inventory_reject_btn:
                if (mRejectListener != null)
                    mRejectListener.onReject();
                break;
            case R.id.inventory_pass_btn:
                if (mPassListener != null)
                    mPassListener.onPass();
                break;
        }
    }

    /**
     * Returns the field's text, or "" when it is empty, so this method never returns null.
     */
    public String getEdit() {
        if (!TextUtils.isEmpty(mAdjustEt.getText())) {
            strReason = mAdjustEt.getText().toString();
            return strReason;
        }
        return "";
    }

    public void setOnPassClickListener(OnPassClickListener listener) {
        this.mPassListener = listener;
    }

    public void setOnRejectClickListener(OnRejectClickListener listener) {
        this.mRejectListener = listener;
    }

}
