/*
 * Shows the work orders waiting for approval in a pull-to-refresh list, loaded page by page from
 * the server through WorkOrderNetRequest. The list mApprovalOrderData is the same instance the
 * adapter reads, so each change here is followed by notifyDataSetChanged, and mPage carries the
 * page number between a request, its response and the refresh callbacks. work() restarts from the
 * first page and runs on setup, on resume and on return from the detail screen, while pull-up
 * loads the next page as long as one remains. Picking an item through the adapter's callback
 * narrows the list to that row and keeps a snapshot for resetData to restore.
 */
package com.mimevex.wireless.a.business.workorder.approval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetApprovalWorkJobListEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ApprovalWorkOrderActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, OnRefreshListener, ReloadListener {
    /**
     * 待审核的工单列表中 从工单详情页返回的code
     */
    public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;
    /**
     * Bound by ButterKnife.inject in setUpViewAndData and set to null again by the injector's
     * reset.
     */
    @InjectView(R.id.approval_lv)
    PullToRefreshListView mApprovalOrderLv;

    private ApprovalWorkOrderAdapter mApprovalOrderAdapter;
    /**
     * Rows on screen; the same instance is handed to the adapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private ArrayList<NetWorkJobBaseEntity.SimpleWorkOrder> mApprovalOrderData;
    /**
     * Paging state: pageNumber and pageSize go into every request, the response's page info is
     * stored back, and isFirstPage decides whether results replace or append.
     */
    private NetPage.NetPageResponse mPage;
    private NetRequestView mNetRequestView;
    private int prePosition;// 处理前的位置，处理失败时需要返回到此处
    /**
     * Whole list saved by readyOperateData while only one row is shown; resetData copies it back.
     */
    private ArrayList<NetWorkJobBaseEntity.SimpleWorkOrder> mApprovalOrderOldData;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_approval_work_order);
        // inject must follow setContentView so approval_lv exists; initView and initData then use
        // the bound list.
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the base class flags that the app must restart and haveUp is false, restartApp runs
        // and the analytics and reload below are skipped.
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        MobclickAgent.onPageStart("待审核工单");
        MobclickAgent.onResume(this);
        // Reloads from page one each time the screen resumes.
        work();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("待审核工单");
        MobclickAgent.onPause(this);
    }

    private void initTitle() {
        setActionBarTitle(R.string.approval_work_order_title);
    }

    private void initView() {
        // 3: 下拉刷新与上拉加载都可用
        mApprovalOrderLv.setMode(3);
        // The NetRequestView is the list's empty view and shows its loading, empty or error state;
        // its reload listener is this activity's reload().
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        mApprovalOrderLv.setEmptyView(mNetRequestView);
    }

    private void initData() {
        mApprovalOrderData = new ArrayList<>();
        mApprovalOrderOldData = new ArrayList<>();
        // Starts with editing off; the callback runs readyOperateData, which replaces the list
        // contents, then turns editing off again.
        mApprovalOrderAdapter = new ApprovalWorkOrderAdapter(this, false,
                mApprovalOrderData,
                new ApprovalWorkOrderAdapter.ApprovalListener() {
                    @Override
                    public void approvalOrder(int position) {
                        readyOperateData(position);
                        // 设置已经操作了其中一项，不可操作其他项
                        mApprovalOrderAdapter.setmEdit(false);
                        mApprovalOrderAdapter.notifyDataSetChanged();
                    }
                });
        mApprovalOrderLv.setAdapter(mApprovalOrderAdapter);
        mApprovalOrderLv.setOnRefreshListener(this);
        mApprovalOrderLv.setOnItemClickListener(this);
        // Fresh paging state; work() resets it before the first request.
        mPage = new NetPage.NetPageResponse();
    }

    private void work() {
        // Loading state first so the empty view shows progress until the response; reset puts
        // mPage on the first page so that response clears old rows.
        mNetRequestView.showLoading();
        mPage.reset();
        requestData();
    }

    /**
     * 接受或者拒绝以后显示数据
     */
    private void resetData() {
        // Re-enables editing, puts back every row saved by readyOperateData and scrolls to
        // prePosition; e.g. with rows A, B, C and B chosen only B is shown, afterwards A, B, C
        // return with position 1 selected.
        mApprovalOrderAdapter.setmEdit(true);
        mApprovalOrderData.clear();
        mApprovalOrderData.addAll(mApprovalOrderOldData);
        mApprovalOrderAdapter.notifyDataSetChanged();
        mApprovalOrderLv.setSelection(prePosition);
    }

    /**
     * 接受或者拒绝之前准备需要处理的数据
     */
    private void readyOperateData(int position) {
        // The whole list is copied before it is cleared because the chosen row is read from the
        // copy; e.g. position 2 of five rows leaves a one-row list and prePosition 2.
        prePosition = position;
        mApprovalOrderOldData.clear();
        mApprovalOrderOldData.addAll(mApprovalOrderData);
        mApprovalOrderData.clear();
        mApprovalOrderData.add(mApprovalOrderOldData.get(position));
        mApprovalOrderAdapter.notifyDataSetChanged();
    }

    private void requestData() {
        // Built from mPage's current pageNumber and pageSize, so callers set the page with reset
        // or nextPage before calling.
        NetApprovalWorkJobListEntity.ApprovalWorkJobListRequest request = new NetApprovalWorkJobListEntity.ApprovalWorkJobListRequest(
                mPage.pageNumber, mPage.pageSize);
        WorkOrderNetRequest.getInstance(this).requestGetApprovalWorkOrder(
                request,
                new Response.Listener<NetApprovalWorkJobListEntity.ApprovalWorkJobListResponse>() {
                    @Override
                    public void onResponse(
                            NetApprovalWorkJobListEntity.ApprovalWorkJobListResponse response) {
                        // The first page replaces the list and later pages append; page info is
                        // stored only when the response carries data, otherwise mPage stays as it
                        // was.
                        if (mPage.isFirstPage()) {
                            mApprovalOrderData.clear();
                        }
                        if (response != null && response.data != null) {
                            if (response.data.contents != null) {
                                mApprovalOrderData
                                        .addAll(response.data.contents);
                            }
                            mPage.setPageParams(response.data.page);
                        }
                        mApprovalOrderAdapter.notifyDataSetChanged();
                        // Ends the pull gesture and the waiting dialog, then switches the empty
                        // view from loading to the empty message and image.
                        mApprovalOrderLv.onRefreshComplete();
                        closeWaitting();
                        mNetRequestView.showEmpty(
                                getString(R.string.approval_work_order_empty),
                                R.drawable.no_work_order);
                    }
                }, new NetRequest.NetErrorListener<NetApprovalWorkJobListEntity.ApprovalWorkJobListResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // The error view is shown only when no rows are present; existing rows
                        // stay and only the refresh ends.
                        if (mApprovalOrderData.size() == 0) {
                            mNetRequestView.showError(
                                    getString(R.string.net_request_loading_error),
                                    R.drawable.icon_net_error);
                        }
                        // Steps back the page advanced by a failed load-more, e.g. 3 back to 2, so
                        // that page is requested again on the next pull-up; a first-page failure
                        // leaves mPage alone.
                        if (!mPage.isFirstPage()) {
                            mPage.pageNumber--;
                        }
                        mApprovalOrderLv.onRefreshComplete();
                        closeWaitting();
                    }
                }, this);
    }

    /**
     * Mode 1 reloads from the first page; any other mode loads the next page if havePage() holds,
     * else shows a no-more-data notice and ends the refresh; true is returned only when a
     * next-page request was sent.
     */
    @Override
    public boolean onRefresh(int curMode) {
        // 1: 下拉刷新
        if (curMode == 1) {
            mPage.reset();
            requestData();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            } else {
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                mApprovalOrderLv.onRefreshComplete();
            }
        }
        return false;
    }

    @Override
    public void reload(View v) {
        // Requests with mPage as it stands, without resetting it.
        mNetRequestView.showLoading();
        requestData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        MobclickAgent.onEvent(this, "1126");
        // Remembers the tapped row and opens its detail with the order id and approval id; the
        // result returns through onActivityResult under SIMPLE_ORDER_DETAIL_BACK.
        prePosition = position;
        WorkOrderDetailActivity.startActivityForResult(this,
                mApprovalOrderData.get(position).woId,
                mApprovalOrderData.get(position).approvalId,
                SIMPLE_ORDER_DETAIL_BACK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from the detail screen, whatever the resultCode, reloads from page one.
        if (requestCode == SIMPLE_ORDER_DETAIL_BACK) {
            work();
        }
    }

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void startActivity(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, ApprovalWorkOrderActivity.class));
    }
}
