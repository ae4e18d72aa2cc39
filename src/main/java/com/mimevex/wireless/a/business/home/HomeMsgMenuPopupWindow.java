/*
 * Two-choice popup menu on the home screen that switches between a scan mode and an add mode.
 * refreshView sets fromType and fills the left and right icon and label for that mode. A tap on
 * either item then maps fromType to one of four action codes and hands it to the
 * SwitchNextListener, while a tap on the background dismisses the popup. setSwitchNextListener
 * must be called before the items can be tapped.
 */
package com.mimevex.wireless.a.business.home;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;

/**
 * @desction: 首页msg菜单
 */

public class HomeMsgMenuPopupWindow extends CustomPopWindow {
    //扫描
    public static final int FROM_TYPE_SCAN = 0;
    public static final int FROM_TYPE_ADD = 1;

    /**
     * Action codes passed to switchNext: 1 and 2 come from scan mode, 3 and 4 from add mode. They
     * form a separate value space from the FROM_TYPE_SCAN and FROM_TYPE_ADD modes, so 1 here does
     * not mean FROM_TYPE_ADD.
     */
    public static final int FROM_TYPE_SCAN_POINT = 1;
    public static final int FROM_TYPE_SCAN_DEVICE = 2;
    public static final int FROM_TYPE_ADD_REPORT_FAULT = 3;
    public static final int FROM_TYPE_ADD_CREATE_DEMAND = 4;

    /**
     * Static, so the icon set that refresh picks is shared by every instance of this popup.
     */
    private static int[] MSG_MENU_IMAGE_ID;
    private static int[] MSG_MENU_SCAN_IMAGE_ID = {
            R.drawable.home_message_menu_patrol_point,
            R.drawable.home_message_menu_patrol_device};
    private static int[] MSG_MENU_ADD_IMAGE_ID = {
            R.drawable.home_message_menu_report_fault,
            R.drawable.home_message_menu_create_demand};

    ImageView mLeftIv;
    TextView mLeftTv;
    ImageView mRightIv;
    TextView mRightTv;
    RelativeLayout mRelativeLayout;

    private int fromType = FROM_TYPE_SCAN;
    private String[] TAB_TITLES;
    private SwitchNextListener switchNextListener;

    public HomeMsgMenuPopupWindow(Activity context) {
        super(context);
        isCustom = true;
    }

    /**
     * Scan mode yields FROM_TYPE_SCAN_POINT and add mode yields FROM_TYPE_ADD_REPORT_FAULT; any
     * other fromType does nothing. switchNextListener must already be set.
     */
    public void onMenuLeftClick(){
        switch (fromType) {
            case FROM_TYPE_SCAN:
                switchNextListener.switchNext(FROM_TYPE_SCAN_POINT);
                break;
            case FROM_TYPE_ADD:
                switchNextListener.switchNext(FROM_TYPE_ADD_REPORT_FAULT);
                break;
        }
    }

    public void onMenuRightClick(){
        switch (fromType) {
            case FROM_TYPE_SCAN:
                switchNextListener.switchNext(FROM_TYPE_SCAN_DEVICE);
                break;
            case FROM_TYPE_ADD:
                switchNextListener.switchNext(FROM_TYPE_ADD_CREATE_DEMAND);
                break;
        }
    }

    public void onRootClick(){
        dismiss();
    }

    /**
     * Sets fromType and picks the icon array and title strings for the mode, but touches no views,
     * so it can run before injection. An unknown type still changes fromType but keeps the
     * previous icons and titles.
     */
    public void refresh(int type){
        fromType = type;
        switch (type){
            case FROM_TYPE_SCAN:
                MSG_MENU_IMAGE_ID = MSG_MENU_SCAN_IMAGE_ID;
                TAB_TITLES = mContext.getResources().getStringArray(R.array.home_msg_scan_menu_grid_view_titles);
                break;
            case FROM_TYPE_ADD:
                MSG_MENU_IMAGE_ID = MSG_MENU_ADD_IMAGE_ID;
                TAB_TITLES = mContext.getResources().getStringArray(R.array.home_msg_add_menu_grid_view_titles);
                break;
            default:
                break;
        }
    }


    /**
     * Needs the injected views. An unknown type still changes fromType, so both item clicks then
     * do nothing, while the icons and labels already shown stay as they were.
     */
    public void refreshView(int type){
        fromType = type;
        switch (type){
            case FROM_TYPE_SCAN:
                mLeftIv.setImageResource(R.drawable.home_message_menu_patrol_point);
                mLeftTv.setText(mContext.getString(R.string.patrol_dianwei_title));
                mRightIv.setImageResource(R.drawable.home_message_menu_patrol_device);
                mRightTv.setText(mContext.getString(R.string.report_node_list_device_title));
                break;
            case FROM_TYPE_ADD:
                mLeftIv.setImageResource(R.drawable.home_message_menu_report_fault);
                mLeftTv.setText(mContext.getString(R.string.report_today_report_tip));
                mRightIv.setImageResource(R.drawable.home_message_menu_create_demand);
                mRightTv.setText(mContext.getString(R.string.home_frg_message_menu_create_demand_tip));
                break;
            default:
                break;
        }
    }


    @Override
    protected boolean customOnTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public int initView() {
        return R.layout.home_message_menu;
    }

    @Override
    public ViewGroup initPopupWindow() {
        // Null until the view injector has set mRelativeLayout.
        return mRelativeLayout;
    }

    public interface SwitchNextListener{
        void switchNext(int type);
    }

    public void setSwitchNextListener(SwitchNextListener listener) {
        switchNextListener = listener;
    }
}
