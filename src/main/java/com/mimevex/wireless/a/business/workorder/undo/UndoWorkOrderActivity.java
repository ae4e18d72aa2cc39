/*
 * Shows a paged, pull-to-refresh list of pending work orders and opens an order's detail when its
 * row is tapped. setUpList wires the list, the empty/error view and the adapter, then loads page
 * one; onRefresh either reloads page one or asks for the next page. Every request goes through
 * requestPage, and its answers come back to the listeners made by pageListener and
 * pageErrorListener. These share mPage, mWorkOrderData and mLoadingMore. Subclasses override
 * getTitleId, getEmptyTextId, createAdapter and requestPage and keep the paging logic.
 */
package com.mimevex.wireless.a.business.workorder.undo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetUndoWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.business.workorder.verify.VerifyWorkOrderAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;

/**
 * 待处理工单列表界面：分页加载，点击进入工单详情，返回后刷新
 * 待归档、已抢、待派工列表继承本类，只换标题、空提示、适配器和分页请求
 */
public class UndoWorkOrderActivity extends BaseActivity implements OnRefreshListener, ReloadListener {

    /**
     * Request code for the detail screen; any result under this code reloads the list from page
     * one.
     */
    public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;

    private PullToRefreshListView mWorkOrderLv;
    private BaseAdapter mWorkOrderAdapter;
    protected ArrayList<NetWorkJobBaseEntity.SimpleWorkOrder> mWorkOrderData;         //工单数据
    private NetRequestView mNetRequestView;
    /**
     * Holds the page to request next and what the server last reported about paging.
     */
    private NetPage.NetPageResponse mPage;
    /**
     * Set only while a next-page request is running, so a failure knows to step the page number
     * back.
     */
    private boolean mLoadingMore;
    /**
     * The page number from before nextPage(), put back if loading more fails.
     */
    private int mPrevPageNumber;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.work_order_undo_home);
        setUpList((PullToRefreshListView) findViewById(R.id.work_order_undo_home_lv));
    }

    /**
     * mWorkOrderData must exist before createAdapter runs, because the adapter keeps that same
     * list. mPage must exist before work() sends the first request.
     */
    protected void setUpList(PullToRefreshListView listView) {
        mWorkOrderLv = listView;
        setActionBarTitle(getTitleId());
        mWorkOrderLv.setOnRefreshListener(this);
        mNetRequestView = new NetRequestView(this);
        mWorkOrderLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);

        mWorkOrderData = new ArrayList<>();
        mWorkOrderAdapter = createAdapter();
        mWorkOrderLv.setAdapter(mWorkOrderAdapter);
        mPage = new NetPage.NetPageResponse();
        // Shows the loading view and sends the request for page one.
        work();
    }

    protected int getTitleId() {
        return R.string.work_order_undo_home_title;
    }

    protected int getEmptyTextId() {
        return R.string.work_order_undo_no_order;
    }

    /**
     * The grab button of VerifyWorkOrderAdapter is left without an action; only row taps do
     * anything and open the detail.
     */
    protected BaseAdapter createAdapter() {
        VerifyWorkOrderAdapter adapter = new VerifyWorkOrderAdapter(this, mWorkOrderData, false);
        adapter.setOperateListener(new VerifyWorkOrderAdapter.OperateWorkOrderListener() {
            @Override
            public void operateOrder(int position) {
            }

            @Override
            public void clickOrder(int position) {
                openDetail(position);
            }
        });
        return adapter;
    }

    protected void openDetail(int position) {
        // Position indexes mWorkOrderData directly, so it must be a position from the adapter that
        // shares this list.
        WorkOrderDetailActivity.startActivityForResult(this, mWorkOrderData.get(position).woId, SIMPLE_ORDER_DETAIL_BACK);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both flags come from BaseActivity; when they are set, resuming restarts the app instead
        // of showing the list.
        if (shouldReStart && !haveUp) {
            restartApp();
        }
    }

    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        // Always asks for the page that mPage currently points at; callers move mPage before
        // calling this.
        requestPage(mPage.pageNumber, mPage.pageSize);
    }

    // 请求一页工单，回调用 pageListener() 与 pageErrorListener()
    protected void requestPage(int pageNumber, int pageSize) {
        // Subclasses override this to send their own paged request, and pass pageListener() and
        // pageErrorListener() so the shared paging logic stays the same.
        NetUndoWorkJobEntity.UndoWorkJobRequest request = new NetUndoWorkJobEntity.UndoWorkJobRequest(pageNumber, pageSize);
        WorkOrderNetRequest.getInstance(getApplicationContext()).requestGetUndoWorkOrder(request, pageListener(), pageErrorListener(), this);
    }

    protected <T extends BaseResponse<NetWorkJobBaseEntity.WorkJobSimpleListResponseData>> Response.Listener<T> pageListener() {
        return new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                // The first page replaces the list, while later pages are appended. For example,
                // after page 0 gives 20 rows and page 1 gives 5 rows, the list holds 25 rows.
                mLoadingMore = false;
                if (mPage.isFirstPage()) {
                    mWorkOrderData.clear();
                }
                if (response != null && response.data != null) {
                    if (response.data.contents != null) {
                        mWorkOrderData.addAll(response.data.contents);
                    }
                    // The server's page info drives havePage() for the next pull-up.
                    mPage.setPageParams(response.data.page);
                }
                mWorkOrderAdapter.notifyDataSetChanged();
                mWorkOrderLv.onRefreshComplete();
                // Always set after a success, because the list view shows this empty view only
                // when the adapter has no rows.
                mNetRequestView.showEmpty(getString(getEmptyTextId()), R.drawable.no_work_order);
            }
        };
    }

    protected <T> NetRequest.NetErrorListener<T> pageErrorListener() {
        return new NetRequest.NetErrorListener<T>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // Undoes nextPage() so that the next pull-up asks for the failed page again. For
                // example, a failed request for page 3 sets pageNumber back to 2.
                if (mLoadingMore) {
                    mLoadingMore = false;
                    mPage.pageNumber = mPrevPageNumber;
                }
                // The error view is shown only when no rows are loaded; rows that are already
                // shown stay in place.
                if (mWorkOrderData.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                mWorkOrderLv.onRefreshComplete();
            }
        };
    }

    @Override
    public boolean onRefresh(int curModel) {
        // 1 下拉刷新第一页，其他为加载下一页
        if (curModel == 1) {
            // Pull-down resets to page one and drops any pending rollback, so that the first page
            // clears the list.
            mLoadingMore = false;
            mPage.reset();
            requestData();
        } else if (mPage.havePage()) {
            mPrevPageNumber = mPage.pageNumber;
            mLoadingMore = true;
            mPage.nextPage();
            requestData();
            // Returns true only when a next page was requested; every other branch returns false.
            return true;
        } else {
            ShowNotice.showShortNotice(this, R.string.no_more_data);
            mWorkOrderLv.onRefreshComplete();
        }
        return false;
    }

    @Override
    public void reload(View view) {
        // A tap on the error view asks again for the current page.
        mNetRequestView.showLoading();
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从详情返回后重新获取第一页
        if (requestCode == SIMPLE_ORDER_DETAIL_BACK) {
            // Runs for every result code under this request code, including a cancel, so the list
            // is reloaded from the first page after any return from the detail screen.
            mPage.reset();
            work();
        }
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, UndoWorkOrderActivity.class));
    }
}
