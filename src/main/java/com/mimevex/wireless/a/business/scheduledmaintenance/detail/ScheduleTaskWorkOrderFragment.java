/*
 * Shows the work orders of one scheduled maintenance detail in a list and opens a work order
 * detail screen for the tapped row. onViewCreated first builds the reload/empty view and the
 * adapter, then applies any stored detail. refreshData, called from outside or by reload, stores
 * the detail and copies its workOrders into the list the adapter was given. When that list ends up
 * empty, the NetRequestView set as the ListView's empty view gets the no-order message.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.scheduledmaintenance.net.entity.ScheduledMaintainDetailEntity.ScheduledMaintainDetail;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity.SimpleWorkOrder;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ScheduleTaskWorkOrderFragment extends BaseFragment implements ReloadListener {
    /**
     * Request code sent with the detail screen launch and handed back to the result callback.
     */
    public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;

    ListView mWorkOrderLv;

    private ScheduledMaintainDetail mScheduledMaintainDetail;

    private MaintenanceWoAdapter mScheduleTaskWorkOrderAdapter;
    private ArrayList<SimpleWorkOrder> mData;

    private NetRequestView mNetRequestView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_task_wrok_order, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // When no detail has been stored yet, this call returns without touching the list.
        refreshData(mScheduledMaintainDetail);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause ends a page under the same name, so the two calls pair up around each visible
        // period.
        MobclickAgent.onPageStart("\u7ef4\u62a4\u5de5\u5355");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u7ef4\u62a4\u5de5\u5355");
    }

    public void refreshData(ScheduledMaintainDetail detail) {
        if (detail == null) {
            return;
        }
        mScheduledMaintainDetail = detail;
        refreshWo();
    }

    /**
     * Reloads the work order list from the current detail and updates the UI
     */
    private void refreshWo() {
        // mData is cleared and refilled in place because it is the list handed to the adapter in
        // initData; it must already exist, so initData has to run first.
        mData.clear();
        if (mScheduledMaintainDetail != null && mScheduledMaintainDetail.workOrders != null &&
                mWorkOrderLv != null) {
            mData.addAll(mScheduledMaintainDetail.workOrders);
        }
        if (mScheduleTaskWorkOrderAdapter != null) {
            mScheduleTaskWorkOrderAdapter.notifyDataSetChanged();
        }
        // With two work orders the list shows two rows and the empty view stays hidden. With none,
        // or a null workOrders, the empty message is set again, replacing the loading state that
        // reload may have shown.
        if (mData.size() == 0) {
            mNetRequestView.showEmpty(getString(R.string.no_maintain_order), R.drawable.no_work_order);
        }
    }

    private void initView() {
        mNetRequestView = new NetRequestView(getActivity());
        mNetRequestView.showEmpty(getString(R.string.no_maintain_order), R.drawable.no_work_order);
        mNetRequestView.setVisibility(View.GONE);
        ((ViewGroup) mWorkOrderLv.getParent()).addView(mNetRequestView);
        mWorkOrderLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    private void initData() {
        //working order
        mData = new ArrayList<>();
        mScheduleTaskWorkOrderAdapter = new MaintenanceWoAdapter(getActivity(), mData, false);
        mWorkOrderLv.setAdapter(mScheduleTaskWorkOrderAdapter);
    }

    /**
     * 工单列表点击
     */
    public void onClickListView(int pos) {
        WorkOrderDetailActivity.startActivityForResult(getActivity(), mData.get(pos).woId,
                false, SIMPLE_ORDER_DETAIL_BACK);
    }

    @Override
    public void reload(View v) {
        mNetRequestView.showLoading();
        refreshData(mScheduledMaintainDetail);
    }
}
