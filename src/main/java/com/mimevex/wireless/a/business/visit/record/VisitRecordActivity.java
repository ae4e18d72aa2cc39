/*
 * Shows a paged, pull-to-refresh list of visitor entries and opens the detail screen for a tapped
 * row. Setup inflates the layout, binds views, wires listeners, creates an empty page state and
 * adapter, then loads. Every load goes through requestData, which builds the request from mPage's
 * current number and size. On success it clears rows when on the first page, appends the new rows
 * and stores the returned page info. Pull-down resets mPage, pull-up advances it, and an OK result
 * from the detail screen clears everything and reloads.
 */
package com.mimevex.wireless.a.business.visit.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.visit.detail.VisitDetailActivity;
import com.mimevex.wireless.a.business.visit.net.VisitNetRequest;
import com.mimevex.wireless.a.business.visit.net.entity.NetVisitRecordEntity;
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

public class VisitRecordActivity extends BaseActivity implements OnRefreshListener, AdapterView.OnItemClickListener,
        ReloadListener {
    /**
     * Request code for the detail screen; onActivityResult matches it to trigger a full reload.
     */
    public static final int VISIT_ORDER_DETAIL_BACK = 1001;

    /**
     * Not private, so the generated injector can assign it during ButterKnife.inject.
     */
    PullToRefreshListView mVisitRecordListview;

    private VisitRecordAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so changes here show after
     * notifyDataSetChanged.
     */
    private List<NetVisitRecordEntity.VisitRecord> mData;
    private NetRequestView mNetRequestView;

    /**
     * Current paging state: read to build each request and updated from each successful response.
     */
    private NetPage.NetPageResponse mPage;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_visit_record);
        // Must follow setContentView so the views exist, and precede initView, which uses the list
        // view.
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.visit_record_title));
    }

    private void initView() {
        mVisitRecordListview.setOnRefreshListener(this);
        mVisitRecordListview.setOnItemClickListener(this);
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        // The request view doubles as the list's empty view, so its loading, error and empty
        // states show only while the list has no rows.
        mVisitRecordListview.setEmptyView(mNetRequestView);
    }

    private void initData() {
        mPage = new NetPage.NetPageResponse();


        mData = new ArrayList<>();
        mAdapter = new VisitRecordAdapter(this, mData);
        mVisitRecordListview.setAdapter(mAdapter);
    }

    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        // The page is read at call time, so callers move mPage with reset or nextPage before
        // calling.
        final NetVisitRecordEntity.VisitRecordRequset request = new NetVisitRecordEntity.VisitRecordRequset(mPage.pageNumber,
                mPage.pageSize);
        VisitNetRequest.getInstance(this).getVisitRecord(request,
                new Response.Listener<NetVisitRecordEntity.VisitRecordResponse>() {
                    @Override
                    public void onResponse(NetVisitRecordEntity.VisitRecordResponse response) {
                        // Clearing on arrival rather than before the request keeps the old rows
                        // visible until the first page is back.
                        if (mPage.isFirstPage()) {
                            mData.clear();
                        }
                        // If any part of the response is null, no rows are added and the page info
                        // stays as it was.
                        if (response != null && response.data != null && response.data.contents != null) {
                            mData.addAll(response.data.contents);
                            mPage.setPageParams(response.data.page);
                        }
                        mAdapter.notifyDataSetChanged();
                        mVisitRecordListview.onRefreshComplete();
                        // Only sets the empty-state content; it is visible just when mData ended
                        // up empty.
                        mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
                    }
                }, new NetRequest.NetErrorListener<NetVisitRecordEntity.VisitRecordResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // The error state appears only when nothing is loaded, so a failed later page
                // keeps the rows already shown.
                if (mData.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable
                            .icon_net_error);
                }
                mVisitRecordListview.onRefreshComplete();
                mAdapter.notifyDataSetChanged();
            }
        }, this);
    }

    /**
     * Opens the detail screen for the tapped row's orderId and waits for a result under
     * VISIT_ORDER_DETAIL_BACK.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VisitDetailActivity.startActivityResult(this, mData.get(position).orderId, false,
                false, VISIT_ORDER_DETAIL_BACK);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, leaves the list unchanged.
        if (requestCode == VISIT_ORDER_DETAIL_BACK && resultCode == Activity.RESULT_OK) {
            //来自详情页的刷新
            mNetRequestView.showLoading(getString(R.string.net_loading));
            mData.clear();
            mAdapter.notifyDataSetChanged();
            // Resetting before work makes the next request ask for the first page, and onResponse
            // then clears again.
            mPage.reset();
            work();
        }
    }

    /**
     * Mode 1 reloads from the first page. Any other mode loads the next page if mPage reports
     * more; otherwise it shows a notice and ends the refresh animation. Returns true only when a
     * next page was requested.
     */
    @Override
    public boolean onRefresh(int curMode) {
        // 1 为下拉刷新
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
                mVisitRecordListview.onRefreshComplete();
            }
        }
        return false;
    }

    /**
     * Retry from the error view. It reuses the current page state without resetting it.
     */
    @Override
    public void reload(View v) {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Starts the screen with no extras.
     */
    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, VisitRecordActivity.class);
        fromActivity.startActivity(intent);
    }
}
