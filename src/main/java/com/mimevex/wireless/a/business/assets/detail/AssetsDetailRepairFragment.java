/*
 * Shows one asset device's repair work orders in a paged pull-to-refresh list, and opens a work
 * order's detail screen when a row is tapped. initData builds the page state, the empty view and
 * the adapter over mData once the view exists. The host then passes the device to refreshData,
 * which restarts loading at the first page. Pull-down reloads from the first page and pull-up
 * moves to the next page. Each response either replaces or extends mData before the adapter is
 * notified. Returning from a detail screen reloads the list, so changes made there show up.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity;
import com.mimevex.wireless.a.business.scheduledmaintenance.detail.MaintenanceWoAdapter;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGetOtherWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AssetsDetailRepairFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Rows shown by the adapter. initData replaces this list before the adapter is built, and each
     * response clears it or appends to it.
     */
    private List<NetWorkJobBaseEntity.SimpleWorkOrder> mData = new ArrayList<>();
    private MaintenanceWoAdapter mRepairWorkOrderAdapter;
    @InjectView(R.id.assets_detail_repair_lv)
    PullToRefreshListView mRepairLv;

    private NetRequestView mNetRequestView;
    /**
     * Paging state for requests. It stays null until initData runs from onViewCreated, and work()
     * checks for that.
     */
    public NetPage.NetPageResponse mPage;
    /**
     * Device whose eqId is requested. Only refreshData sets it.
     */
    private AssetDeviceDetailEntity.AssetDeviceDetail mAssetDeviceDetail = null;
    /**
     * Request code passed when a work order's details are opened, and matched again in
     * onActivityResult.
     */
    public static final int SIMPLE_ORDER_DETAIL_BACK = 1002;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.assets_detail_repair_fragment, container, false);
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
        // initData needs the injected mRepairLv, so it runs here, after onCreateView has bound the
        // views.
        initData();
    }

    private void work() {
        // A call that arrives before initData, such as refreshData right after the fragment is
        // built, sends no request because mPage is still null. The device it stored is still kept.
        if (mPage == null) {
            return;
        }
        mPage.reset();
        requestData();
    }

    private void initData() {
        mPage = new NetPage.NetPageResponse();
        mNetRequestView = new NetRequestView(getActivity());
        // Sets the empty view's notice before any data arrives, so an empty list shows the
        // no-repair-order message.
        mNetRequestView.showEmpty(getString(R.string.assets_detail_no_repair_order), R.drawable.no_work_order);
        mRepairLv.setEmptyView(mNetRequestView);
        mData = new ArrayList<>();
        mRepairWorkOrderAdapter = new MaintenanceWoAdapter(getActivity(), mData, false);
        mRepairLv.setAdapter(mRepairWorkOrderAdapter);
        mRepairLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes mData directly. The detail screen is started for a result
                // with SIMPLE_ORDER_DETAIL_BACK, so the list can reload on return.
                WorkOrderDetailActivity.startActivityForResult(getActivity(), AssetsDetailRepairFragment.this, mData.get(i).woId, SIMPLE_ORDER_DETAIL_BACK);
            }
        });
        mRepairLv.setOnRefreshListener(this);
    }

    /**
     * Needs mAssetDeviceDetail set first. Until refreshData has set it, this only ends any pending
     * refresh.
     */
    private void requestData() {
        if (mAssetDeviceDetail == null) {
            mRepairLv.onRefreshComplete();
            return;
        }
        // Asks for the device's work orders at the current pageNumber and pageSize. The 1 and true
        // are fixed arguments of the request.
        NetGetOtherWorkJobEntity.NetGetOtherWorkJobRequest request = new NetGetOtherWorkJobEntity.NetGetOtherWorkJobRequest(mAssetDeviceDetail.eqId, 1, true, mPage.pageNumber, mPage.pageSize);
        WorkOrderNetRequest.getInstance(getActivity()).requestGetOtherWorkOrder(request, new Response.Listener<NetGetOtherWorkJobEntity.NetGetOtherWorkJobResponse>() {
            @Override
            public void onResponse(NetGetOtherWorkJobEntity.NetGetOtherWorkJobResponse response) {
                if (!continueDo()) {
                    return;
                }
                // A first-page response replaces the rows and any later page is appended. For
                // example, a pull-down after two loaded pages clears both before page one is added
                // again.
                if (mPage.isFirstPage()) {
                    mData.clear();
                }
                if (response.data.contents != null) {
                    mData.addAll(response.data.contents);
                }
                // Page info from the server updates mPage, which havePage() later reads to decide
                // whether pull-up may continue.
                if (response.data.page != null) {
                    mPage.setPageParams(response.data.page);
                }
                mRepairWorkOrderAdapter.notifyDataSetChanged();
                mRepairLv.onRefreshComplete();
                // Puts the empty notice back, replacing any error message that an earlier failure
                // set.
                mNetRequestView.showEmpty(getString(R.string.assets_detail_no_repair_order), R.drawable.no_work_order);
            }
        }, new NetRequest.NetErrorListener<NetGetOtherWorkJobEntity.NetGetOtherWorkJobResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                if (!continueDo()) {
                    return;
                }
                // Error text shows only when no rows are loaded, so rows already on screen stay
                // visible after a failed next-page load.
                if (mData.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                // Steps pageNumber back after a failed later page. For example, a failed page 3
                // leaves pageNumber at 2, so that page does not count as loaded.
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;
                }
                mRepairLv.onRefreshComplete();
            }
        }, getActivity());

    }

    public void refreshData(AssetDeviceDetailEntity.AssetDeviceDetail assetDeviceDetail) {
        if (assetDeviceDetail == null) {
            return;
        }
        mAssetDeviceDetail = assetDeviceDetail;
        work();
    }

    @Override
    public boolean onRefresh(int curMode) {
        if (curMode != 1) {// 上拉
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            } else {
                ShowNotice.showShortNotice(getActivity(), R.string.no_more_data);
                mRepairLv.onRefreshComplete();
            }
        } else {// 下拉刷新
            mPage.reset();
            requestData();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics timing under this page name; onPause ends timing under the same name.
        MobclickAgent.onPageStart("维修记录");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("维修记录");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code, as long as the request code is the one used by the item
        // click.
        if (requestCode == SIMPLE_ORDER_DETAIL_BACK) {
            work();
        }
    }
}
