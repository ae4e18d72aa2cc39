/*
 * Shows the current employee's booked inventory as a paged pull-to-refresh list. Setup binds the
 * list, attaches an adapter over mData and a NetRequestView as the empty view, then shows loading
 * and requests the page held in mPage. A reply replaces the rows on the first page or appends them
 * otherwise, while a failure on a later page steps the page number back. Pulling down resets mPage
 * and reloads, pulling up advances it, and tapping a row opens its booking detail, whose OK result
 * reloads from the first page.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryBookDetailEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryQueryListEntity;
import com.mimevex.wireless.a.business.inventory.out.fragment.InventoryQueryAdapter;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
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
 * <p>我的预订</p>
 */
public class InventoryMyBookActivity extends BaseActivity implements OnRefreshListener,
        AdapterView.OnItemClickListener, ReloadListener {

    /**
     * Filled by ButterKnife.inject in setUpViewAndData, so it is null until then and must stay
     * non-private for the injector to assign it.
     */
    @InjectView(R.id.reserve_removal_list)
    PullToRefreshListView listView;

    private NetRequestView mNetRequestView; // 无网络等正在加载显示界面
    private NetPage.NetPageResponse mPage; // 分页信息

    /**
     * Passed to mAdapter at creation; the network callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    private List<NetInventoryQueryListEntity.InventoryQuery> mData;
    private InventoryQueryAdapter mAdapter;

    public static void startActivity(Activity fromActivity) {

        Intent intent = new Intent(fromActivity, InventoryMyBookActivity.class);
        fromActivity.startActivity(intent);
    }


    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_reserve_removal);
        // Must follow setContentView so the list exists, and precede initData, which uses listView
        // right away.
        ButterKnife.inject(this);
        initTitle();
        initData();
        work();
    }


    private void initTitle() {
        setActionBarTitle(getString(R.string.inventory_my_book_title));
    }

    private void initData() {
        // 网络请求数据，返回数据
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        listView.setEmptyView(mNetRequestView);

        mPage = new NetPage.NetPageResponse();
        mData = new ArrayList<NetInventoryQueryListEntity.InventoryQuery>();
        mAdapter = new InventoryQueryAdapter(mData, this);
        listView.setAdapter(mAdapter);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
    }

    private void work() {
        // 获取数据
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {

        // The request carries the current page number and size from mPage, so callers set mPage
        // first (reset or nextPage) and then call this.
        NetInventoryQueryListEntity.InventoryQueryListRequest request =
                new NetInventoryQueryListEntity.InventoryQueryListRequest(mPage.pageNumber, mPage.pageSize);
        request.queryType = NetInventoryQueryListEntity.INVENTORY_QUERY_MY_BOOK;
        request.userId = UserPrefEntity.getUserEmployeeId();
        InventoryNetRequest.getInstance(InventoryMyBookActivity.this).
                requestBookInventoryList(request, new Response.Listener<NetInventoryQueryListEntity.InventoryQueryListResponse>() {
                            @Override
                            public void onResponse(NetInventoryQueryListEntity.InventoryQueryListResponse response) {
                                NetInventoryQueryListEntity.InventoryQueryListResponseData data = response.data;
                                // First-page rows are cleared here, on reply, rather than when the
                                // refresh starts, so old rows stay on screen until new ones
                                // arrive.
                                if (mPage.isFirstPage()) {
                                    mData.clear();
                                }
                                if (data != null) {
                                    // 设置分页信息
                                    if (data.page != null) {
                                        // Without page info the previous paging state is kept.
                                        mPage.setPageParams(data.page);
                                    }
                                    List<NetInventoryQueryListEntity.InventoryQuery> contents = data.contents;

                                    // A response with data but no contents is treated as an empty
                                    // result.
                                    if (contents != null && contents.size() > 0) {
                                        mData.addAll(contents);
                                    } else {
                                        mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
                                    }

                                }
                                // Runs even when data is null, so a first-page reply without data
                                // leaves the list emptied.
                                mAdapter.notifyDataSetChanged();
                                // Both callbacks end the pull indicator; onRefresh itself only
                                // does so when it sends no request.
                                listView.onRefreshComplete();
                            }
                        }, new NetRequest.NetErrorListener<NetInventoryQueryListEntity.InventoryQueryListResponse>() {
                            @Override
                            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                                // The error view is shown only when no rows exist, so a failed
                                // later page keeps the rows already loaded.
                                if (mData.size() == 0) {
                                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                                }
                                mAdapter.notifyDataSetChanged();
                                // On a later page the counter goes back one, e.g. 3 becomes 2, to
                                // undo the step taken before the request; a first-page failure
                                // leaves it unchanged.
                                if (!mPage.isFirstPage()) {
                                    mPage.pageNumber--;
                                }
                                listView.onRefreshComplete();
                            }
                        },
                        InventoryMyBookActivity.this);
    }

    @Override
    public boolean onRefresh(int curMode) {
        // Mode 1 reloads from the first page; any other mode loads the next page if the server
        // reported more.
        if (curMode == 1) {
            //刷新
            mPage.reset();
            requestData();
        } else {
            //下一页数据
            if (mPage.havePage()) {
                // Advances mPage before requesting, which the error callback undoes if the request
                // fails.
                mPage.nextPage();
                requestData();
                return true;
            } else {
                // With no more pages only a notice is shown and the indicator is ended right away.
                ShowNotice.showShortNotice(InventoryMyBookActivity.this, R.string.no_more_data);
            }
            listView.onRefreshComplete();
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // activityId is unboxed with longValue(), so every row needs a non-null id; request code 3
        // must match the check in onActivityResult.
        InventoryBookDetailsActivity.startActivityForResult(this, mData.get(position).activityId.longValue(), InventoryBookDetailEntity.MY_BOOK, 3);
    }

    /**
     * Called by the NetRequestView's retry; it shows loading again and requests with mPage as it
     * stands, without resetting it.
     */
    @Override
    public void reload(View v) {
        work();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK &&
                requestCode == 3) {
            // Resetting first makes the reply clear the old rows, so the list is rebuilt from the
            // first page after the detail screen returns OK.
            mPage.reset();
            requestData();
        }
    }
}
