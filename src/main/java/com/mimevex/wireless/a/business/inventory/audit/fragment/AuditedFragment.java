/*
 * Lists inventory requests fetched with the verify-record query type for the current employee,
 * page by page, in a pull-to-refresh list. Views are injected in onCreateView; onActivityCreated
 * then creates the page tracker, row list, adapter and empty view and starts the first load. Every
 * fetch goes through requestData: pull-down, becoming visible and an OK return from the details
 * screen reset the tracker first, while load-more moves it to the next page. Responses change rows
 * and views only when continueDo() allows it, and tapping a row opens its details with AUDITED and
 * request code 2.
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
 * 已经审核备件的盘点申请
 */

public class AuditedFragment extends BaseFragment implements OnRefreshListener, AdapterView.OnItemClickListener, ReloadListener {

    @InjectView(R.id.reserve_removal_list)
    PullToRefreshListView listView;
    private NetPage.NetPageResponse mPage;
    private List<NetInventoryQueryListEntity.InventoryQuery> mData;
    private InventoryQueryAdapter mAdapter;
    private NetRequestView mNetRequestView;
    /**
     * Sent to the details screen with each opened record; this fragment always passes AUDITED.
     */
    private int startType = InventoryBookDetailEntity.AUDITED;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mPage is null until initData runs from onActivityCreated, so early visibility hints do
        // nothing; after that, each time the page becomes visible the list reloads from a reset
        // page.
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
        mPage = new NetPage.NetPageResponse();
        mData = new ArrayList<>();
        mAdapter = new InventoryQueryAdapter(mData, getActivity());
        listView.setAdapter(mAdapter);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        mNetRequestView.setOnReloadListener(this);
        // Because the NetRequestView is the list's empty view, its loading, empty and error states
        // appear only while the adapter has no rows.
        listView.setEmptyView(mNetRequestView);
    }

    private void work() {
        // Shows loading before the request goes out; the reload callback reuses this path after an
        // error.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        // Uses the tracker's current pageNumber and pageSize, so mPage must already hold the
        // wanted page before this is called.
        NetInventoryQueryListEntity.InventoryQueryListRequest params = new NetInventoryQueryListEntity.InventoryQueryListRequest(mPage.pageNumber, mPage.pageSize);
        params.queryType = NetInventoryQueryListEntity.INVENTORY_QUERY_VER_RECORD;
        params.userId = UserPrefEntity.getUserEmployeeId();
        InventoryNetRequest.getInstance(getActivity()).requestBookInventoryList(params, new Response.Listener<NetInventoryQueryListEntity.InventoryQueryListResponse>() {
            @Override
            public void onResponse(NetInventoryQueryListEntity.InventoryQueryListResponse response) {
                if (continueDo()) {
                    // The list is updated only when both the response and its data are present.
                    if (response != null) {
                        if (response.data != null) {
                            NetInventoryQueryListEntity.InventoryQueryListResponseData data = response.data;
                            // A first-page response replaces the rows; any later page is appended
                            // to them.
                            if (mPage.isFirstPage()) {
                                mData.clear();
                            }
                            if (data != null) {
                                if (data.page != null) {
                                    // The tracker takes the server's paging info whenever the
                                    // response includes it.
                                    mPage.setPageParams(data.page);
                                }
                                List<NetInventoryQueryListEntity.InventoryQuery> queries = data.contents;
                                // A page with zero rows shows the no-data state, which is visible
                                // only while mData is still empty.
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

                }
            }
        }, new NetRequest.NetErrorListener<NetInventoryQueryListEntity.InventoryQueryListResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                if (continueDo()) {
                    if (mData.size() == 0) {
                        // The error state appears only when no rows have loaded; with rows already
                        // shown, the list stays as it is.
                        mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                    }
                    mAdapter.notifyDataSetChanged();
                    if (!mPage.isFirstPage()) {
                        // Outside the first page, pageNumber goes back by one so the counter does
                        // not stay on a page that failed to load.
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
            // Returns true only when a further page is requested; otherwise it shows a short
            // notice, closes the refresh indicator and returns false, and the pull-down branch
            // also returns false.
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
        // Request code 2 is the code onActivityResult below checks for; the row's activityId is
        // passed as a long.
        InventoryBookDetailsActivity.startActivityForResult(this, mData.get(position).activityId.longValue(), startType, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 2 reloads the list, starting again from a reset page.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            mPage.reset();
            requestData();
        }
    }

    @Override
    public void reload(View v) {
        // Retrying from the error view repeats the loading path with the tracker as it is, without
        // resetting it.
        work();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected listView when the view is destroyed; it is set again the next time
        // onCreateView runs.
        ButterKnife.reset(this);
    }
}
