/*
 * Shows the current user's pending contracts in a pull-to-refresh list and pages through them from
 * the server. setUpViewAndData binds the views, sets the title, and builds the status view,
 * adapter and page state before requesting the first page. requestData asks for mPage's current
 * page number and size. A reply replaces the rows when on the first page and appends them
 * otherwise, then updates paging from the reply. Pull mode 1 and an OK return from contract
 * details restart from the first page, other pull modes advance mPage, and reload from the status
 * view repeats the current page.
 */
package com.mimevex.wireless.a.business.contract.manager;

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
import com.mimevex.wireless.a.business.contract.detail.ContractDetailsActivity;
import com.mimevex.wireless.a.business.contract.net.ContractNetRequest;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity;
import com.mimevex.wireless.a.business.contract.net.entity.NetUndoContractEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同管理本人待办界面
 */
public class ContractMangerActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListener, ReloadListener {
    /**
     * Extra key written by the AssetsDetailActivity overload of startActivity and read back in
     * initData.
     */
    private static final String EQUIPMENT_ID = "equipment_id";
    @InjectView(R.id.contract_home_lv)
    PullToRefreshListView mHistoryOrderLv;
    private NetRequestView mNetRequestView;
    private List<ContractBaseEntity.ContractSimpleEntity> mContractEntities;
    private ContractManagerAdapter mContractQueryAdapter;
    private NetPage.NetPageResponse mPage;
    /**
     * Request code for the details screen; onActivityResult reloads only when that screen returns
     * with this code and RESULT_OK.
     */
    private static final int FOR_DETAILS = 12121;
    // for detail
    private Long mEquipmentId;
    @Override
    protected void setUpViewAndData(Bundle state) {
        setContentView(R.layout.contract_manager_home);
        // Injection must follow setContentView, since it finds the list in the inflated layout,
        // and must come before initView, which uses mHistoryOrderLv.
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void initTitle() {
        setActionBarTitle(R.string.contract_manager_title);
    }

    private void initView() {
        mHistoryOrderLv.setMode(3);
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        // As the list's empty view, the NetRequestView's loading, empty and error states appear
        // only while the adapter has no rows.
        mHistoryOrderLv.setEmptyView(mNetRequestView);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // A missing extra gives -1; with no extras at all the field stays null.
            mEquipmentId = bundle.getLong(EQUIPMENT_ID,-1L);
        }
        mContractEntities = new ArrayList<ContractBaseEntity.ContractSimpleEntity>();
        mContractQueryAdapter = new ContractManagerAdapter(mContractEntities);
        mHistoryOrderLv.setAdapter(mContractQueryAdapter);
        mHistoryOrderLv.setOnRefreshListener(this);
        mHistoryOrderLv.setOnItemClickListener(this);
        mPage = new NetPage.NetPageResponse();
    }

    private void work() {
        requestData();
    }

    /**
     * 请求合同数据
     */
    private void requestData() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        NetUndoContractEntity.NetUndoContractRequest request = new NetUndoContractEntity.NetUndoContractRequest(mPage.pageNumber,mPage.pageSize);
        ContractNetRequest.getInstance(this).requestUndoContract(request, new Response.Listener<NetUndoContractEntity.NetUndoContractResponse>() {
            @Override
            public void onResponse(NetUndoContractEntity.NetUndoContractResponse response) {
                closeWaitting();
                // On the first page the old rows are dropped before the new ones are added, so a
                // reload replaces the list instead of appending a copy.
                if (mPage.isFirstPage()) {
                    mContractEntities.clear();
                }
                if(response.data.contents != null) {
                    mContractEntities.addAll(response.data.contents);
                }
                if (response.data.page != null) {
                    mPage.setPageParams(response.data.page);
                }
                mContractQueryAdapter.notifyDataSetChanged();
                mHistoryOrderLv.onRefreshComplete();
                if (mContractEntities.size() == 0) {
                    mNetRequestView.showEmpty(getString(R.string.contract_list_empty), R.drawable.no_work_order);
                }
            }
        }, new NetRequest.NetErrorListener<NetUndoContractEntity.NetUndoContractResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType netErrorType) {
                closeWaitting();
                // A failed later page steps the counter back so the next load-more asks for it again.
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;
                }
                // The error state only replaces an empty list; rows already shown stay, and the
                // refresh indicator is still ended.
                if (mContractEntities.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                mContractQueryAdapter.notifyDataSetChanged();
                mHistoryOrderLv.onRefreshComplete();
            }
        }, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ContractDetailsActivity.startActivityForResult(this, mContractEntities.get(position).contractId,true, FOR_DETAILS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == FOR_DETAILS) {
            initList();
        }
    }

    @Override
    public boolean onRefresh(int curMode) {
        // Mode 1 restarts from the first page. Any other mode loads more rows: it advances the
        // page only while havePage reports more and returns true once that request is sent. With
        // no more pages it shows a no-more-data notice, ends the refresh and returns false.
        if (curMode == 1) {
            initList();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            } else {
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                mHistoryOrderLv.onRefreshComplete();
                return false;
            }
        }
        return false;
    }

    @Override
    public void reload(View v) {
        // Retries the page mPage currently points at, without resetting it.
        requestData();
    }

    private void initList() {
        // Resetting before the request makes isFirstPage true in the reply handler, so the list is
        // cleared and refilled.
        mPage.reset();
        requestData();
    }
    /**
     * 启动合同管理列表
     */
    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, ContractMangerActivity.class);
        fromActivity.startActivity(intent);
    }

    public static void startActivity(AssetsDetailActivity fromActivity,long equipmentId) {
        Intent intent = new Intent(fromActivity, ContractMangerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(EQUIPMENT_ID,equipmentId);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }
}
