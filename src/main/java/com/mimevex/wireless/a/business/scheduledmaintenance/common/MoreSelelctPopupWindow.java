/*
 * Popup menu that lists the maintenance detail sections other than the current one. Tapping a row
 * passes that section's constant to the listener and closes the popup, and a release above the
 * menu also closes it. The view fields are filled by MoreSelelctPopupWindow$$ViewInjector, and
 * refreshData and customOnTouch dereference them, so binding has to happen first.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.common;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

/**
 * 计划性维护详情的切换菜单：列出当前页以外的内容、维护对象和维护工单，选中的序号经
 * OnSaveDataListener 交回。
 */
public class MoreSelelctPopupWindow extends CustomPopWindow {

    /**
     * Section indices used by refreshData and passed to the listener.
     */
    public static final int OPT_TYPE_CONTENT = 0;
    public static final int OPT_TYPE_OBJECT = 1;
    public static final int OPT_TYPE_WORK_ORDER = 2;

    LinearLayout contentLl;
    View contentView;
    LinearLayout objectLl;
    View objectView;
    LinearLayout workOrderLl;
    View workOrderView;
    LinearLayout root;

    private OnSaveDataListener mOnSaveDataListener;

    public MoreSelelctPopupWindow(Activity context) {
        super(context);
    }

    /**
     * 显示当前页以外的各项
     */
    public void refreshData(int currentIndex) {
        // Each row hides together with its divider. For example, currentIndex 1 hides the object
        // row and leaves content and work order; an index outside 0 to 2 shows all three.
        contentLl.setVisibility(currentIndex == OPT_TYPE_CONTENT ? View.GONE : View.VISIBLE);
        contentView.setVisibility(currentIndex == OPT_TYPE_CONTENT ? View.GONE : View.VISIBLE);
        objectLl.setVisibility(currentIndex == OPT_TYPE_OBJECT ? View.GONE : View.VISIBLE);
        objectView.setVisibility(currentIndex == OPT_TYPE_OBJECT ? View.GONE : View.VISIBLE);
        workOrderLl.setVisibility(currentIndex == OPT_TYPE_WORK_ORDER ? View.GONE : View.VISIBLE);
        workOrderView.setVisibility(currentIndex == OPT_TYPE_WORK_ORDER ? View.GONE : View.VISIBLE);
    }

    public void onContent() {
        select(OPT_TYPE_CONTENT);
    }

    public void onObject() {
        select(OPT_TYPE_OBJECT);
    }

    public void onWorkOrder() {
        select(OPT_TYPE_WORK_ORDER);
    }

    /**
     * The listener is optional, but dismiss runs either way, so a row tap always closes the popup.
     */
    private void select(int index) {
        if (mOnSaveDataListener != null) {
            mOnSaveDataListener.OnSaveDataListener(index);
        }
        dismiss();
    }

    @Override
    public int initView() {
        return R.layout.maintenance_more_menu;
    }

    @Override
    public ViewGroup initPopupWindow() {
        return root;
    }

    public void setOnSaveDataListener(OnSaveDataListener l) {
        mOnSaveDataListener = l;
    }

    /**
     * 点在菜单上方的空白处时关闭
     */
    @Override
    protected boolean customOnTouch(View view, MotionEvent event) {
        // A release whose y is above root's top edge dismisses the popup; for example, y 100 with
        // a top of 300 closes it.
        if (event.getAction() == MotionEvent.ACTION_UP && (int) event.getY() < root.getTop()) {
            dismiss();
        }
        // Returns true for every event, consuming the touch whether or not it dismisses.
        return true;
    }

    public interface OnSaveDataListener {
        void OnSaveDataListener(int index);
    }
}
