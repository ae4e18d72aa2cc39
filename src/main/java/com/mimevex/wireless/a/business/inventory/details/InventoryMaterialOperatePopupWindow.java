/*
 * Acts as the popup menu for material operations. It shows the popupwin_inventory_material_operate
 * layout and returns the injected mRoot to the base window. Each of the five buttons closes the
 * window first. If a listener is set, four of them then call in, out, move or inventory; cancel
 * only closes. A release above mRoot also closes the window, and every touch is consumed.
 */
package com.mimevex.wireless.a.business.inventory.details;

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
 * 物资的操作菜单：入库、出库、移库、盘点、取消。
 */
public class InventoryMaterialOperatePopupWindow extends CustomPopWindow {
    /**
     * Injected before use; customOnTouch reads its top to decide whether a touch was outside the
     * menu.
     */
    @InjectView(R.id.root)
    LinearLayout mRoot;

    private OnMaterialMenuOperateListener mListener;

    public InventoryMaterialOperatePopupWindow(Context context) {
        super(context);
    }

    @Override
    public int initView() {
        return R.layout.popupwin_inventory_material_operate;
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

    @OnClick({R.id.btn_in, R.id.btn_removal, R.id.btn_move, R.id.btn_inventory, R.id.btn_cancel})
    public void onClick(View view) {
        // Dismisses before the null check, so the window closes even when no listener is set.
        dismiss();
        if (mListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_in:
                mListener.in();
                break;
            // The removal button maps to out().
            case R.id.btn_removal:
                mListener.out();
                break;
            case R.id.btn_move:
                mListener.move();
                break;
            case R.id.btn_inventory:
                mListener.inventory();
                break;
            // btn_cancel arrives here; closing the window was all it needed.
            default:
                break;
        }
    }

    public void setOnMaterialMenuOperateListener(OnMaterialMenuOperateListener listener) {
        mListener = listener;
    }

    public interface OnMaterialMenuOperateListener {
        void in();

        void out();

        void move();

        void inventory();
    }
}
