/*
 * Popup for picking a check-in radius from a wheel. The constructor reads the radii from an int
 * array resource and the unit from a string, shows each radius followed by the unit, and wires
 * cancel to dismiss. Complete dismisses the popup and then reports the chosen radius as a
 * DomainEntity. refresh moves the wheel to the radius closest to a given value, and releasing a
 * touch above the panel closes the popup.
 */
package com.mimevex.wireless.a.business.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.DomainEntity;
import com.mimevex.wireless.a.common.widget.CustomPopWindow;
import com.mimevex.wireless.fm_library.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡地点的有效范围选择: a wheel of radii; "完成" hands the chosen one to the listener.
 */
public class AccuracySelectPopupWindow extends CustomPopWindow {

    private WheelView mWheelView;
    private ScrollView mPanel;
    /**
     * Wheel item i is built from mRanges[i] in order, so a selected wheel index maps straight back
     * to its radius in the complete handler.
     */
    private int[] mRanges;
    private String mUnit;
    private OperateListener mListener;

    public AccuracySelectPopupWindow(Context context) {
        super(context);
        View view = getContentView();
        mPanel = (ScrollView) view.findViewById(R.id.accuary_select_ll);
        mWheelView = (WheelView) view.findViewById(R.id.accuary_select_compelete_wv);
        mRanges = context.getResources().getIntArray(R.array.accuracy_select_ranges);
        mUnit = context.getString(R.string.accuracy_select_unit);
        List<String> items = new ArrayList<>();
        for (int range : mRanges) {
            items.add(range + mUnit);
        }
        mWheelView.setOffset(1);
        mWheelView.setItems(items);
        ((TextView) view.findViewById(R.id.accuary_select_cancel_tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView) view.findViewById(R.id.accuary_select_compelete_tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the listener runs, and it closes even when no listener
                // is set.
                dismiss();
                if (mListener != null) {
                    // The selected wheel index is used directly as an index into mRanges, which
                    // works because both lists were built in the same order.
                    mListener.selectAccuracy(new DomainEntity(mRanges[mWheelView.getSeletedIndex()], mUnit));
                }
            }
        });
    }

    @Override
    protected void initSetParams() {
        heightIsWrap = true;
    }

    /**
     * Puts the wheel on the given radius, or on the nearest one offered.
     */
    public void refresh(int current) {
        // Starts at the first radius, and only a strictly smaller distance replaces it, so ties
        // keep the earlier one. If the radii were 100, 200 and 300, a current value of 150 gives
        // distances 50, 50 and 150 and stays at index 0, while 260 gives 160, 60 and 40 and picks
        // index 2. With an empty array the loop does not run and index 0 is passed to the wheel.
        int index = 0;
        for (int i = 0; i < mRanges.length; i++) {
            if (Math.abs(mRanges[i] - current) < Math.abs(mRanges[index] - current)) {
                index = i;
            }
        }
        mWheelView.setSeletion(index);
    }

    public void setSelectAccuracyListener(OperateListener listener) {
        mListener = listener;
    }

    @Override
    public int initView() {
        return R.layout.accuary_select_menu;
    }

    @Override
    public ViewGroup initPopupWindow() {
        // This panel is also the view whose top edge customOnTouch compares against.
        return mPanel;
    }

    @Override
    protected boolean customOnTouch(View v, MotionEvent event) {
        // Only the release of a touch whose y is above the panel's top closes the popup. Returning
        // true consumes every event that reaches this handler, including those that do not
        // dismiss.
        if (event.getAction() == MotionEvent.ACTION_UP && mPanel != null && event.getY() < mPanel.getTop()) {
            dismiss();
        }
        return true;
    }

    public interface OperateListener {
        void selectAccuracy(DomainEntity domainEntity);
    }
}
