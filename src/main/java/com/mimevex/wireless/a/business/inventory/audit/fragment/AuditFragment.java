/*
 * Lists inventory requests fetched with the verify query type for the current employee, page by
 * page, in a pull-to-refresh list. onCreateView injects the views; onActivityCreated then builds
 * the page tracker, row list, adapter and empty view and starts the first load. requestData is the
 * one path to the server: pull-down, becoming visible and an OK return from the details screen
 * reset the tracker first, while load-more moves it to the next page. Responses change rows and
 * views only when continueDo() allows it.
 */
package com.mimevex.wireless.a.business.inventory.audit.fragment;

import android.app.Activity;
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
import com.mimevex.wireless.a.business.inventory.book.InventoryBookDetailsActivity;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryBookDetailEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryQueryListEntity;
import com.mimevex.wireless.a.business.inventory.out.fragment.InventoryQueryAdapter;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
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
 * 选择盘点申请
 */

public class AuditFragment extends BaseFragment implements OnRefreshListener, AdapterView.OnItemClickListener, ReloadListener {

    @InjectView(R.id.reserve_removal_list)
    PullToRefreshListView listView;
    private NetPage.NetPageResponse mPage;
    private List<NetInventoryQueryListEntity.InventoryQuery> mData;
    private InventoryQueryAdapter mAdapter;
    private NetRequestView mNetRequestView;
    /**
     * Passed to the details screen with each opened record; this fragment always sends UNAUDIT.
     */
    private int startType = InventoryBookDetailEntity.UNAUDIT;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mPage stays null until initData runs in onActivityCreated, so a visibility hint before
        // that does nothing; after that, each time the page becomes visible the list reloads from
        // a reset page.
        if (isVisibleToUser && mPage != null) {//为显示状态时刷新数据
            refresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reserve_removal, container, false);
        ButterKnife.inject(this, view);
        return view;

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        work();
    }

    private void initData() {
        mNetRequestView = new NetRequestView(getActivity());
        mNetRequestView.setOnReloadListener(this);
        // The NetRequestView is the list's empty view, so its loading, empty and error states show
        // only while the list has no rows.
        listView.setEmptyView(mNetRequestView);

        mPage = new NetPage.NetPageResponse();

        mData = new ArrayList<>();
        mAdapter = new InventoryQueryAdapter(mData, getActivity());
        listView.setAdapter(mAdapter);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);

    }

    private void work() {
        // Shows loading on the empty view before the request starts; reload() goes through this
        // same path after an error.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        // The request carries the tracker's current pageNumber and pageSize, so callers set mPage
        // before calling this.
        NetInventoryQueryListEntity.InventoryQueryListRequest params = new NetInventoryQueryListEntity.InventoryQueryListRequest(mPage.pageNumber, mPage.pageSize);
        params.queryType = NetInventoryQueryListEntity.INVENTORY_QUERY_VERIFY;
        params.userId = UserPrefEntity.getUserEmployeeId();
        InventoryNetRequest.getInstance(getActivity()).requestBookInventoryList(params, new Response.Listener<NetInventoryQueryListEntity.InventoryQueryListResponse>() {
            @Override
            public void onResponse(NetInventoryQueryListEntity.InventoryQueryListResponse response) {
                if (continueDo()) {
                    NetInventoryQueryListEntity.InventoryQueryListResponseData data = response.data;
                    // On the first page the old rows are cleared, so a refresh replaces the list;
                    // later pages append to it.
                    if (mPage.isFirstPage()) {
                        mData.clear();
                    }
                    if (data != null) {
                        if (data.page != null) {
                            mPage.setPageParams(data.page);
                        }
                        List<NetInventoryQueryListEntity.InventoryQuery> queries = data.contents;
                        // An empty page shows the no-data state, which is visible only while mData
                        // is empty, for example a first page with zero rows.
                        if (queries.size() > 0) {
                            mData.addAll(queries);
                        } else {
                            mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    listView.onRefreshComplete();
                }
            }
        }, new NetRequest.NetErrorListener<NetInventoryQueryListEntity.InventoryQueryListResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                if (continueDo()) {
                    // The error state shows only when nothing has loaded yet; rows already on
                    // screen stay in place.
                    if (mData.size() == 0) {
                        mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                    }
                    mAdapter.notifyDataSetChanged();
                    if (!mPage.isFirstPage()) {
                        // Outside the first page, pageNumber goes back by one so the counter does
                        // not stay on a page whose rows never arrived.
                        mPage.pageNumber--;
                    }
                    listView.onRefreshComplete();
                }
            }
        }, getActivity());
    }

    private void refresh() {
        mPage.reset();
        requestData();
    }

    @Override
    public boolean onRefresh(int refreshType) {
        // 1: pull-down refresh, otherwise load the next page
        if (refreshType == 1) {
            refresh();
        } else {
            // Returns true only when another page request is sent; with no further page it shows a
            // short notice, closes the refresh indicator and returns false.
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            }
            ShowNotice.showShortNotice(getActivity(), R.string.no_more_data);
            listView.onRefreshComplete();
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Request code 1 ties the details screen's result back to onActivityResult here.
        InventoryBookDetailsActivity.startActivityForResult(this, mData.get(position).activityId.longValue(), startType, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 triggers a reload, starting again from a reset
        // page.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            mPage.reset();
            requestData();
        }
    }

    @Override
    public void reload(View v) {
        // Retrying from the error view repeats the loading path with the current tracker and does
        // not reset it.
        work();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected listView once the view is gone; it stays null until onCreateView
        // runs again.
        ButterKnife.reset(this);
    }
}
