/*
 * Shows a paged list of finished service demands and opens a demand's detail screen when a row or
 * its button is tapped. Setup binds the views, wires the pull-to-refresh list and the
 * loading/empty/error view, creates the adapter over a list the activity keeps filling, and starts
 * the first load. requestData sends the current page held in mPage, and its callbacks merge the
 * results into that shared list. Pull-down, load-more, reload, resume and an OK result from the
 * detail screen all go back through requestData. mPage is reset before each full reload so that
 * the callback clears the old rows.
 */
package com.mimevex.wireless.a.business.servicecontrol.finished;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.servicecontrol.detail.DemandDetailActivity;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandNetRequest;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetGetDemandSimpleEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;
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

/***
 * 已完成需求
 *
 */
public class FinishedDemandActivity extends BaseActivity implements OnRefreshListener, ReloadListener {
    /**
     * Bound by ButterKnife.inject in setUpViewAndData; it is null until that call, so code running
     * earlier cannot use it.
     */
    @InjectView(R.id.service_demand_finished_home_lv)
    PullToRefreshListView mFinishedLv;
    // 当前列表
    private ArrayList<NetServiceDemandBaseEntity.SimpleDemand> mSimpleDemands;
    /**
     * Renders mSimpleDemands. The adapter stores this same list instance, so changes made here
     * show once notifyDataSetChanged is called.
     */
    private FinishedDemandAdapter finishedDemandAdapter;
    /**
     * Set as the list's empty view. It shows the loading, empty or error state and calls reload
     * when the user retries.
     */
    private NetRequestView mNetRequestView;

    // 列表当前页
    private NetPage.NetPageResponse mPage;
    /**
     * Request code for the detail screen; only an OK result carrying this code triggers a reload
     * in onActivityResult.
     */
    private static final int SIMPLE_DEMAND_DETAIL_BACK = 1001;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.inject, and injection must come before
        // initView, which uses mFinishedLv.
        setContentView(R.layout.activity_service_finished_home);
        ButterKnife.inject(this);
        setActionBarTitle(R.string.function_service_finish);
        initView();
        initData();
        work();
    }

    private void initView() {
        mFinishedLv.setOnRefreshListener(this);
        mNetRequestView = new NetRequestView(this);
        mFinishedLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    private void initData() {
        mSimpleDemands = new ArrayList<NetServiceDemandBaseEntity.SimpleDemand>();
        finishedDemandAdapter = new FinishedDemandAdapter(this, mSimpleDemands);
        finishedDemandAdapter.setOperateListener(new FinishedDemandAdapter.OperateWorkOrderListener() {
            @Override
            public void operateOrder(int position) {
                operateDemand(position);
            }

            @Override
            public void clickOrder(int position) {
                switchToNext(position);
            }
        });
        mFinishedLv.setAdapter(finishedDemandAdapter);
        // mPage must exist before work() runs in setUpViewAndData, because requestData reads its
        // page number and size.
        mPage = new NetPage.NetPageResponse();
    }

    private void switchToNext(int position) {
        // Passes the reqId of the tapped row and marks the detail screen as opened from the
        // finished list. Its result comes back to onActivityResult with SIMPLE_DEMAND_DETAIL_BACK.
        DemandDetailActivity.startActivityForResult(this, mSimpleDemands.get(position).reqId, SIMPLE_DEMAND_DETAIL_BACK,
                DemandDetailActivity.FROM_TYPE_FINISHED);
    }

    /**
     * The button path opens the same detail screen as a tap on the row.
     */
    private void operateDemand(int position) {
        switchToNext(position);
    }

    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        NetGetDemandSimpleEntity.DemandSimpleRequest request = new NetGetDemandSimpleEntity.DemandSimpleRequest(mPage.pageNumber,
                mPage.pageSize, NetGetDemandSimpleEntity.DEMAND_SIMPLE_TYPE_FINISHED);
        ServiceDemandNetRequest.getInstance(this).requestGetDemandList(request,
                new Response.Listener<NetGetDemandSimpleEntity.DemandSimpleResponse>() {
                    @Override
                    public void onResponse(NetGetDemandSimpleEntity.DemandSimpleResponse response) {
                        // A first-page response replaces the list, while later pages append to it.
                        // Example: pull-down calls mPage.reset(), so this callback clears the old
                        // rows before adding the new contents.
                        if (mPage.isFirstPage()) {
                            mSimpleDemands.clear();
                        }
                        if (response != null && response.data != null) {
                            if (response.data.contents != null) {
                                mSimpleDemands.addAll(response.data.contents);
                            }
                            // The page data from the response decides whether havePage allows
                            // another load-more. A null data leaves mPage unchanged.
                            mPage.setPageParams(response.data.page);
                        }
                        finishedDemandAdapter.notifyDataSetChanged();
                        mFinishedLv.onRefreshComplete();
                        // Runs on every success and switches the status view from loading to the
                        // no-finished-demand message and icon, which is what an empty list
                        // displays.
                        mNetRequestView.showEmpty(getString(R.string.function_service_no_finished_demand), R.drawable.no_work_order);
                    }
                }, new NetRequest.NetErrorListener<NetGetDemandSimpleEntity.DemandSimpleResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // The error state replaces the view only when no rows are held, so a failed
                // refresh or load-more keeps the rows already shown.
                if (mSimpleDemands.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                mFinishedLv.onRefreshComplete();
            }
        }, this);
    }

    @Override
    public boolean onRefresh(int mode) {
        // Mode 1 reloads from the first page and returns false. Any other mode loads the next page
        // and returns true when havePage allows it; otherwise it shows a no-more-data notice and
        // ends the refresh.
        if (mode == 1) {
            mPage.reset();
            requestData();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            }
            ShowNotice.showShortNotice(this, R.string.no_more_data);
            // No request is sent on this path, so the refresh must be ended here for the indicator
            // to stop.
            mFinishedLv.onRefreshComplete();
        }
        return false;
    }

    @Override
    public void reload(View v) {
        // A retry from the error view reloads whatever page mPage currently holds, without
        // resetting it.
        mNetRequestView.showLoading();
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // When a restart is pending the page is neither tracked nor loaded. Otherwise every resume
        // reloads from the first page, including the first show after create.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            MobclickAgent.onPageStart("已完成需求");
            MobclickAgent.onResume(this);
            // Resetting first makes the callback clear the list, so returning from another screen
            // does not append the same rows again.
            mPage.reset();
            work();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("已完成需求");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SIMPLE_DEMAND_DETAIL_BACK && resultCode == Activity.RESULT_OK) {
            // An OK result from the detail screen rebuilds the list from the first page.
            mPage.reset();
            work();
        }
    }

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, FinishedDemandActivity.class);
        fromActivity.startActivity(intent);
    }
}
