/*
 * Shows a paged, pull-to-refresh list of inventory records of the ready-out query type for the
 * logged-in employee. onActivityCreated builds the adapter, the request view and the listeners in
 * initData, then loads through work, which shows the loading state and calls requestData. Later
 * loads come from refreshFragData, a pull in onRefresh, the request view's reload, or a RESULT_OK
 * return from the details screen. mPage holds the paging state that every request reads. mData is
 * the list the adapter displays; a first-page response clears it and later pages append to it.
 */
package com.mimevex.wireless.a.business.inventory.out.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.book.InventoryBookDetailsActivity;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryBookDetailEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryQueryListEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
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
 * 类描述：预约出库
 */
public class ReserveRemovalFragment extends BaseFragment implements OnRefreshListener, AdapterView.OnItemClickListener, ReloadListener {
    /**
     * Filled by the view injector in onCreateView and set back to null in onDestroyView.
     */
    PullToRefreshListView listView;

    private NetRequestView mNetRequestView;
    private InventoryQueryAdapter mAdapter;
    private NetPage.NetPageResponse mPage;
    private List<NetInventoryQueryListEntity.InventoryQuery> mData;
    /**
     * True from onActivityCreated until onDestroy, and read by refreshFragData.
     */
    private boolean isCreated;

    @Override
    public void refreshFragData() {
        super.refreshFragData();
        // Loads only after initData has run, because before that mNetRequestView and mPage are
        // still null and work would fail on them.
        if (isCreated) {
            work();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_reserve_removal, container, false);
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isCreated = true;

        initData();
        work();
    }

    private void initData() {
        // 请求数据界面
        mNetRequestView = new NetRequestView(getActivity());

        mPage = new NetPage.NetPageResponse();
        mData = new ArrayList<>();
        mAdapter = new InventoryQueryAdapter(mData, getActivity());
        listView.setAdapter(mAdapter);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        mNetRequestView.setOnReloadListener(this);
        listView.setEmptyView(mNetRequestView);
    }

    /**
     * 数据请求
     */
    private void work() {
        mNetRequestView.showLoading();
        requestData();
    }

    private void requestData() {
        // Page number and size are read from mPage, so callers move mPage first (reset or
        // nextPage) and then call this.
        NetInventoryQueryListEntity.InventoryQueryListRequest request = new NetInventoryQueryListEntity.InventoryQueryListRequest(mPage.pageNumber, mPage.pageSize);
        request.queryType = NetInventoryQueryListEntity.INVENTORY_QUERY_READY_OUT;
        request.userId = FMAPP.getEmployeeId();
        InventoryNetRequest.getInstance(getActivity()).requestBookInventoryList(request, new Response.Listener<NetInventoryQueryListEntity.InventoryQueryListResponse>() {
            @Override
            public void onResponse(NetInventoryQueryListEntity.InventoryQueryListResponse response) {
                // The response is dropped when continueDo() returns false, and none of the steps
                // below run.
                if (!continueDo()) {
                    return;
                }
                // A first-page result replaces the rows and a later page appends to them. With
                // pages of 20, a pull-up on page 2 takes mData from 20 rows to as many as 40.
                if (mPage.isFirstPage()) {
                    mData.clear();
                }
                if (response.data.contents != null) {
                    mData.addAll(response.data.contents);
                }
                mAdapter.notifyDataSetChanged();
                // Paging info from the response goes into mPage, which is what havePage and
                // nextPage in onRefresh read.
                mPage.setPageParams(response.data.page);
                listView.onRefreshComplete();
                mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);

            }
        }, new NetRequest.NetErrorListener<NetInventoryQueryListEntity.InventoryQueryListResponse>() {

            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                if (!continueDo()) {
                    return;
                }
                // The error state is shown only when no rows have been loaded yet, so a failed
                // load-more keeps the rows already on screen.
                if (mData.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                mAdapter.notifyDataSetChanged();
                // A failed later page rolls pageNumber back by one, for example from 3 to 2, so
                // that a later load-more asks for the failed page again.
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;
                }
                listView.onRefreshComplete();
            }
        }, getActivity());
    }

    @Override
    public boolean onRefresh(int curMode) {
        // Mode 1 reloads from page one; any other mode loads the next page, if there is one.
        if (curMode == 1) {
            mPage.reset();
            requestData();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                // Returns true only when a next page was requested; the mode-1 reload and the
                // no-more-data branch both return false.
                return true;
            } else {
                ShowNotice.showShortNotice(getActivity(), R.string.no_more_data);
                // Ends the pull indicator here, because no request is made that would call
                // onRefreshComplete.
                listView.onRefreshComplete();
                return false;
            }
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the details of the tapped record in BOOK_OUT mode with request code 4, the code
        // that onActivityResult checks.
        InventoryBookDetailsActivity.startActivityForResult(this, mData.get(position).activityId, InventoryBookDetailEntity.BOOK_OUT, 4);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result under request code 4 resets mPage and requests again, so changes made
        // on the details screen show up in the list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) {
                mPage.reset();
                requestData();
            }
        }
    }

    @Override
    public void reload(View v) {
        // Called from the request view's reload. It shows the loading state again and requests
        // with mPage as it stands.
        work();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops refreshFragData from loading into a destroyed fragment.
        isCreated = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
