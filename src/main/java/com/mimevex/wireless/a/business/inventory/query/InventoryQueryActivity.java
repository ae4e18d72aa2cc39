/*
 * Lists warehouses page by page in a pull-to-refresh list, with a request view as the empty view
 * for loading, empty and error states. work and reload show the loading state and request the
 * current page. A pull-down resets paging, and a pull-up asks for the next page while havePage
 * allows. requestData's callbacks change mWareHouses, the adapter and the paging state in mPage,
 * which every request shares. Tapping a warehouse opens its stock screen with the warehouse's name
 * and id.
 */
package com.mimevex.wireless.a.business.inventory.query;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseListEntity;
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

/**
 * @desc 库存查询页面
 *
 */
public class InventoryQueryActivity extends BaseActivity implements
        AdapterView.OnItemClickListener,
        OnRefreshListener,
        ReloadListener {
    PullToRefreshListView mInventoryQueryLv;
    private List<NetWarehouseListEntity.WareHouse> mWareHouses;
    private NetRequestView mNetRequestView;
    private InventoryQueryAdapter mQueryAdapter;
    private NetPage.NetPageResponse mPage;

    /**
     * initView must run before initData and work, because work shows the loading state on the
     * request view and requestData reads mPage, which initData creates.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inventory_query);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void initTitle() {
        setActionBarTitle(R.string.inventory_query_title);
    }

    private void initView() {
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        // Being the empty view, the request view's states are visible only while the list has no
        // rows.
        mInventoryQueryLv.setEmptyView(mNetRequestView);
    }

    private void initData() {
        mWareHouses = new ArrayList<>();
        mQueryAdapter = new InventoryQueryAdapter(mWareHouses);
        mInventoryQueryLv.setAdapter(mQueryAdapter);
        mInventoryQueryLv.setOnRefreshListener(this);
        mInventoryQueryLv.setOnItemClickListener(this);
        // mPage starts at the default set by NetPage.NetPageResponse, which decides the first page
        // requested.
        mPage = new NetPage.NetPageResponse();
    }

    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    /**
     * One request per call, sized by mPage; the callbacks run later and may arrive after a newer
     * request has been sent.
     */
    private void requestData() {
        final NetWarehouseListEntity.NetWareHouseListRequest request = new NetWarehouseListEntity
                .NetWareHouseListRequest(mPage.pageNumber, mPage.pageSize);
        InventoryNetRequest.getInstance(this).requestWareHouseList(request,
                new Response.Listener<NetWarehouseListEntity.NetWareHouseListResponse>() {
                    @Override
                    public void onResponse(NetWarehouseListEntity.NetWareHouseListResponse response) {
                        // A first-page response replaces the rows, which keeps a pull-down refresh
                        // from duplicating entries; later pages are appended.
                        if(mPage.isFirstPage()) {
                            mWareHouses.clear();
                        }
                        if(response.data.contents != null) {
                            mWareHouses.addAll(response.data.contents);
                        }
                        // Paging is updated only when the response carries a page block; otherwise
                        // the old values stay and decide whether a pull-up finds more pages.
                        if(response.data.page != null) {
                            mPage.setPageParams(response.data.page);
                        }
                        // The empty message is set only when no warehouses have been loaded at
                        // all.
                        if(mWareHouses.size() == 0){
                            mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
                        }
                        mQueryAdapter.notifyDataSetChanged();
                        mInventoryQueryLv.onRefreshComplete();
                    }
                }, new NetRequest.NetErrorListener<NetWarehouseListEntity.NetWareHouseListResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // The error view replaces the empty view only when nothing is loaded, so a
                        // failed load-more leaves existing rows on screen.
                        if(mWareHouses.size() == 0){
                            mNetRequestView.showError(getString(R.string.net_request_loading_error),
                                    R.drawable.icon_net_error);
                        }
                        mQueryAdapter.notifyDataSetChanged();
                        // For a failed later page the page number is lowered by one, winding back
                        // the paging position; a failed first page is not changed.
                        if (!mPage.isFirstPage()) {
                            mPage.pageNumber--;
                        }
                        mInventoryQueryLv.onRefreshComplete();
                    }
                }, this
        );
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
       // Passes the tapped warehouse's name as the title and its id for the stock query; the
       // position is used directly as the list index.
       InventoryMaterialInfoActivity.startActivity(this, mWareHouses.get(position).warehouseName,
               mWareHouses.get(position).warehouseId);
    }

    private void initList() {
        mPage.reset();
        requestData();
    }

    @Override
    public boolean onRefresh(int curMode) {
        switch (curMode){
            case 1:
                //下拉刷新的回调
                initList();
                break;
            default:
                //上拉更多的回调
                if(mPage.havePage()){
                    mPage.nextPage();
                    requestData();
                    return true;
                } else {
                    ToastUtils.toast(R.string.no_more_data);
                    mInventoryQueryLv.onRefreshComplete();
                }
                break;
        }
        return false;
    }

    @Override
    public void reload(View v) {
        work();
    }

    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, InventoryQueryActivity.class);
        fromActivity.startActivity(intent);
    }
}
