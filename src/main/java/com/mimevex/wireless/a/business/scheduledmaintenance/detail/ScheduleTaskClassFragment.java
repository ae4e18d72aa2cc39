/*
 * Shows a scheduled maintenance task's equipment and locations in two non-scrolling lists inside
 * one scroll view, hiding a section when its list is empty. A detail may arrive before the views
 * exist: refreshData keeps the latest one in mData, and onViewCreated builds the adapters and
 * replays it. The adapters are built over the same two ArrayLists that refreshData clears and
 * refills, so those lists must stay the same instances after onViewCreated.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainDetailEntity.ScheduledMaintainDetail;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 维护对象：计划性维护任务的设备和位置，没有内容的一栏不显示。
 */
public class ScheduleTaskClassFragment extends BaseFragment {

    /**
     * Left package-visible so the generated injector can assign them.
     */
    NoScrollListView mDeviceLv;
    View mDeviceView;
    NoScrollListView mPositionLv;
    View mPositionView;
    ScrollView mScrollView;

    private ArrayList<ScheduledMaintainDetail.Equipment> mDevices;
    private ArrayList<ScheduledMaintainDetail.Location> mPositions;
    private ScheduleTaskDeviceAdapter mDeviceAdapter;
    private ScheduleTaskPositionAdapter mPositionAdapter;
    private ScheduledMaintainDetail mData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_task_class, container, false);
        // Must run here, before onViewCreated reads mDeviceLv and the other bound views.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDevices = new ArrayList<>();
        mDeviceAdapter = new ScheduleTaskDeviceAdapter(getActivity(), mDevices);
        mDeviceLv.setAdapter(mDeviceAdapter);
        mPositions = new ArrayList<>();
        mPositionAdapter = new ScheduleTaskPositionAdapter(getActivity(), mPositions);
        mPositionLv.setAdapter(mPositionAdapter);
        // Replays a detail passed in before the view existed; with none stored, refreshData
        // returns at once.
        refreshData(mData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one given to onPageEnd in onPause so the two calls pair up.
        MobclickAgent.onPageStart("维护对象");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("维护对象");
    }

    /**
     * Stores the detail even when the views are not ready, so onViewCreated can show it later; a
     * null detail keeps the previous one.
     */
    public void refreshData(ScheduledMaintainDetail detail) {
        if (detail == null) {
            return;
        }
        mData = detail;
        // mDeviceAdapter stays null until onViewCreated, so it doubles as the check that the views
        // and lists exist.
        if (!continueDo() || mDeviceAdapter == null) {
            return;
        }
        mDevices.clear();
        if (detail.equipments != null) {
            mDevices.addAll(detail.equipments);
        }
        // Example: a detail with null or empty equipments leaves mDevices at size 0, so the device
        // section is GONE.
        mDeviceView.setVisibility(mDevices.size() > 0 ? View.VISIBLE : View.GONE);
        mDeviceAdapter.notifyDataSetChanged();

        mPositions.clear();
        if (detail.spaces != null) {
            mPositions.addAll(detail.spaces);
        }
        mPositionView.setVisibility(mPositions.size() > 0 ? View.VISIBLE : View.GONE);
        mPositionAdapter.notifyDataSetChanged();
        // Moves back to the top so a new detail does not open at the old scroll position.
        mScrollView.smoothScrollTo(0, 0);
    }
}
