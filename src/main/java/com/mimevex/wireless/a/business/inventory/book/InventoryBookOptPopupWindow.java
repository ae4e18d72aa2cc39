/*
 * Acts as the popup menu for booked stock-out. initView supplies the layout, and initPopupWindow
 * returns the injected mRoot. Every button first dismisses the window and then, if a listener is
 * set, calls out or cancelOut. The cancel button only closes it. A release above mRoot also closes
 * it, and every touch is consumed.
 */
package com.mimevex.wireless.a.business.inventory.book;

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
 * 预定出库的操作菜单：出库、取消出库、取消。
 */
public class InventoryBookOptPopupWindow extends CustomPopWindow {
    /**
     * Injected before use; customOnTouch compares touch positions with its top.
     */
    @InjectView(R.id.root)
    LinearLayout mRoot;

    private OnMaterialMenuOperateListener mListener;

    public InventoryBookOptPopupWindow(Context context) {
        super(context);
    }

    @Override
    public int initView() {
        return R.layout.popupwin_inventory_book_operate;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return mRoot;
    }

    @Override
    protected boolean customOnTouch(View view, MotionEvent motionEvent) {
        // 点击菜单上方的空白处关闭
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getY() < mRoot.getTop()) {
            dismiss();
        }
        return true;
    }

    @OnClick({R.id.btn_out, R.id.btn_cancel_out, R.id.btn_cancel})
    public void onClick(View view) {
        // Closes the window before calling the listener, so the window is closed even when no
        // listener is set.
        dismiss();
        if (mListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_out:
                mListener.out();
                break;
            case R.id.btn_cancel_out:
                mListener.cancelOut();
                break;
            // btn_cancel lands here and needs nothing beyond the dismiss above.
            default:
                break;
        }
    }

    public void setOnMaterialMenuOperateListener(OnMaterialMenuOperateListener listener) {
        mListener = listener;
    }

    public interface OnMaterialMenuOperateListener {
        void out();

        void cancelOut();
    }
}
