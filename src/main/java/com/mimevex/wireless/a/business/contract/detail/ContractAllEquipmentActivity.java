/*
 * Shows the equipment of one contract as a pull-to-refresh list that is loaded page by page from
 * the network. The contract id arrives as an intent extra written by startActivity. initData reads
 * it and starts the first request. onRefresh either resets paging for a full reload or advances
 * mPage and asks for the next page. The response callback replaces the list on the first page and
 * appends on later pages, then updates the adapter and ends the refresh animation. The
 * NetRequestView serves as the list's empty view, showing loading, empty or error states, and its
 * reload retries the current page.
 */
package com.mimevex.wireless.a.business.contract.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.detail.AssetsDetailActivity;
import com.mimevex.wireless.a.business.contract.adapter.EquipmentAdapter;
import com.mimevex.wireless.a.business.contract.net.ContractNetRequest;
import com.mimevex.wireless.a.business.contract.net.entity.NetContractEquipmentEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;

public class ContractAllEquipmentActivity extends BaseActivity implements AdapterView
        .OnItemClickListener, OnRefreshListener, ReloadListener {
    /**
     * Bundle key shared by startActivity and initData; both must use the same key.
     */
    private static final String ALL_EQUIPMEMT = "all_equipmemt";

    @InjectView(R.id.history_lv)
    PullToRefreshListView historyLv;

    private NetRequestView mNetRequestView;
    /**
     * Paging state: pageNumber and pageSize are sent with each request, and the page data in each
     * response updates them.
     */
    private NetPage.NetPageResponse mPage;
    /**
     * Backing list owned by mAdapter; it is changed in place, and each change is followed by
     * notifyDataSetChanged so the adapter picks it up.
     */
    private List<NetContractEquipmentEntity.EquipmentEntity> mEquipments;
    private EquipmentAdapter mAdapter;
    private Long mContractId;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contract_operate_equipment);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.contract_all_equipment_title));
    }

    private void initView() {
        mEquipments = new ArrayList<>();
        mAdapter = new EquipmentAdapter(this, mEquipments);
        historyLv.setAdapter(mAdapter);
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        historyLv.setEmptyView(mNetRequestView);
        historyLv.setOnRefreshListener(this);
        historyLv.setOnItemClickListener(this);
    }

    private void initData() {
        mPage = new NetPage.NetPageResponse();
        // getLong returns -1 when the extra is absent, and -1 means no contract; getExtras must
        // not be null, so the activity has to be started with a bundle.
        mContractId = getIntent().getExtras().getLong(ALL_EQUIPMEMT, -1);
        if (mContractId != -1) {
            work();
        } else {
            // Without a contract id, no request is made and only the error state is shown.
            if (mEquipments.size() == 0) {
                mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
            }
            mAdapter.notifyDataSetChanged();
            historyLv.onRefreshComplete();
        }
    }

    private void work() {
        requestEquipment();
    }

    private void requestEquipment() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        NetContractEquipmentEntity.NetContractEquipmentRequest netContractEquipmentRequest = new NetContractEquipmentEntity.NetContractEquipmentRequest(mContractId, mPage.pageNumber, mPage.pageSize);
        ContractNetRequest.getInstance(this).requestContractEquipment(netContractEquipmentRequest, new Response.Listener<NetContractEquipmentEntity.NetContractEquipmentResponse>() {
            @Override
            public void onResponse(NetContractEquipmentEntity
                                           .NetContractEquipmentResponse
                                           netContractEquipmentResponse) {
                closeWaitting();
                // On the first page the old rows are dropped, so a pull-down refresh replaces the
                // list instead of adding to it.
                if (mPage.isFirstPage()) {
                    mEquipments.clear();
                }
                if (netContractEquipmentResponse.data.contents != null) {
                    mEquipments.addAll(netContractEquipmentResponse.data.contents);
                }
                if (netContractEquipmentResponse.data.page != null) {
                    mPage.setPageParams(netContractEquipmentResponse.data.page);
                }
                mAdapter.notifyDataSetChanged();
                historyLv.onRefreshComplete();
                // The empty state is shown only when no rows remain after merging, so a later page
                // with no contents keeps the earlier rows.
                if (mEquipments.size() == 0) {
                    mNetRequestView.showEmpty(getString(R.string.assets_home_no_device), R.drawable.no_work_order);
                }

            }

        }, new NetRequest.NetErrorListener<NetContractEquipmentEntity.NetContractEquipmentResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeWaitting();
                if (mEquipments.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                // A failed later page steps pageNumber back by one, undoing the advance made in
                // onRefresh, so the next pull-up asks for the same page again.
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;
                }
                mAdapter.notifyDataSetChanged();
                historyLv.onRefreshComplete();
            }
        }, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the asset detail screen for the equipmentId of the row at this position in
        // mEquipments.
        AssetsDetailActivity.startActivity(this, mEquipments.get(position).equipmentId, false);
    }

    private void initList() {
        mPage.reset();
        work();

    }

    @Override
    public boolean onRefresh(int curMode) {
        // Mode 1 means a full reload from page one. Any other mode loads the next page if the last
        // response said one exists, and only that case returns true.
        if (curMode == 1) {
            initList();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                work();
                return true;
            } else {
                ToastUtils.toast(R.string.no_more_data);
                historyLv.onRefreshComplete();
            }
        }
        return false;
    }

    @Override
    public void reload(View v) {
        // Retries with the current mPage values, so a failed first load requests the same page
        // again.
        work();
    }

    public static void startActivity(Activity fromActivity, Long contractId) {
        Intent i = new Intent(fromActivity, ContractAllEquipmentActivity.class);
        Bundle bundle = new Bundle();
        // putLong unboxes contractId, so callers must pass a non-null id.
        bundle.putLong(ALL_EQUIPMEMT, contractId);
        i.putExtras(bundle);
        fromActivity.startActivity(i);
    }
}
