/*
 * Lists service demands for one month, page by page, with pull-down reload, load-more, month
 * switching and a filter drawer. Every load path resets or advances mPage and then calls
 * requestData. requestData sends the current page, the month's begin and end times, and the
 * condition held by QueryDemandMenuFragment. The response clears the list only when the first page
 * was requested, and appends otherwise. Tapping a row opens the demand detail, and an OK result
 * from it reloads from the first page. Position picks that return here are handed to the menu
 * fragment.
 */
package com.mimevex.wireless.a.business.servicecontrol.query;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.servicecontrol.detail.DemandDetailActivity;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandNetRequest;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetGetDemandSimpleEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetQueryWorkJobEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.CommomUtil;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.SystemDateUtils;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 需求查询：按月分页查询需求，右侧抽屉按优先级、状态和位置筛选
 */
public class QueryDemandActivity extends BaseActivity implements OnRefreshListener, ReloadListener {

    @InjectView(R.id.service_demand_query_home_lv)
    PullToRefreshListView mQueryLv;
    @InjectView(R.id.history_time_sep)
    TextView mTimeTv;
    @InjectView(R.id.work_order_query_dl)
    DrawerLayout mDrawerLayout;
    @InjectView(R.id.patrol_task_query_net_request_view)
    NetRequestView mNetRequestView;

    private static final int DEMAND_DETAIL_BACK = 1001;
    /** 位置选择，与筛选菜单中打开选择器时用的请求码一致 */
    private static final int SELECT_POSITION = 768;

    /**
     * Holds the filter condition, which is read on every request and not only when filterSure
     * fires.
     */
    private QueryDemandMenuFragment mMenuFragment;
    private QueryDemandAdapter mAdapter;
    private ArrayList<NetServiceDemandBaseEntity.SimpleDemand> mSimpleDemands;
    /**
     * Paging state: reset() before a fresh load makes the next response replace the list, and
     * nextPage() before a load-more makes it append.
     */
    private NetPage.NetPageResponse mPage;
    /**
     * Both calendars are filled in place by SystemDateUtils.showMonth and sent as milliseconds to
     * bound the queried month.
     */
    private Calendar mCalendarBeg = Calendar.getInstance();
    private Calendar mCalendarEnd = Calendar.getInstance();

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_query_home);
        ButterKnife.inject(this);
        setActionBarTitle(R.string.function_service_query);
        initView();
        initData();
        work();
    }

    private void initView() {
        mQueryLv.setOnRefreshListener(this);
        mNetRequestView.setOnReloadListener(this);
        mQueryLv.setEmptyView(mNetRequestView);

        mMenuFragment = new QueryDemandMenuFragment();
        mMenuFragment.setFilterListener(new QueryDemandMenuFragment.OrderFilterListener() {
            @Override
            public void filterSure(NetQueryWorkJobEntity.OrderQueryCondition condition) {
                mDrawerLayout.closeDrawers();
                mPage.reset();
                work();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mMenuFragment).commit();
    }

    private void initData() {
        mSimpleDemands = new ArrayList<>();
        mAdapter = new QueryDemandAdapter(this, mSimpleDemands);
        mAdapter.setOperateListener(new QueryDemandAdapter.OperateWorkOrderListener() {
            @Override
            public void operateOrder(int position) {
                switchToNext(position);
            }

            @Override
            public void clickOrder(int position) {
                switchToNext(position);
            }
        });
        mQueryLv.setAdapter(mAdapter);
        mPage = new NetPage.NetPageResponse();
        // Fills both calendars for the initial range using the null direction, then labels the
        // header from them.
        SystemDateUtils.showMonth(null, mCalendarBeg, mCalendarEnd);
        showMonth();
    }

    private void showMonth() {
        // Calendar.MONTH is zero-based, so a MONTH value of 2 is shown as 3 between the year and
        // month suffixes.
        mTimeTv.setText(mCalendarBeg.get(Calendar.YEAR) + getString(R.string.year)
                + (mCalendarBeg.get(Calendar.MONTH) + 1) + getString(R.string.month));
    }

    private void switchToNext(int position) {
        // Uses that row's reqId; the adapter's operate and click callbacks both lead here.
        DemandDetailActivity.startActivityForResult(this, mSimpleDemands.get(position).reqId,
                DEMAND_DETAIL_BACK, DemandDetailActivity.FROM_TYPE_QUERY);
    }

    private void work() {
        // Shows the loading state in mNetRequestView, which initView registered as the list's
        // empty view.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    /**
     * 查询当月的需求，带上筛选菜单确认过的条件
     */
    private void requestData() {
        NetGetDemandSimpleEntity.DemandSimpleRequest request = new NetGetDemandSimpleEntity.DemandSimpleRequest(
                mPage.pageNumber, mPage.pageSize, NetGetDemandSimpleEntity.DEMAND_SIMPLE_TYPE_QUERY,
                mCalendarBeg.getTimeInMillis(), mCalendarEnd.getTimeInMillis());
        request.searchCondition = mMenuFragment.getCondition();

        ServiceDemandNetRequest.getInstance(this).requestGetDemandList(request,
                new Response.Listener<NetGetDemandSimpleEntity.DemandSimpleResponse>() {
                    @Override
                    public void onResponse(NetGetDemandSimpleEntity.DemandSimpleResponse response) {
                        // Clearing here rather than before the request keeps the old rows visible
                        // until new ones arrive; changeMonth is the exception and clears at once.
                        if (mPage.isFirstPage()) {
                            mSimpleDemands.clear();
                        }
                        if (response != null && response.data != null) {
                            if (response.data.contents != null) {
                                mSimpleDemands.addAll(response.data.contents);
                            }
                            // The page params from the response decide later havePage() checks for
                            // load-more.
                            mPage.setPageParams(response.data.page);
                        }
                        mAdapter.notifyDataSetChanged();
                        mQueryLv.onRefreshComplete();
                        // Always set, but since mNetRequestView is the list's empty view, this
                        // message stands in for an empty result only.
                        mNetRequestView.showEmpty(getString(R.string.function_service_no_demand),
                                R.drawable.no_work_order);
                    }
                }, new NetRequest.NetErrorListener<NetGetDemandSimpleEntity.DemandSimpleResponse>() {
                    @Override
                    public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                        // When rows are already loaded, a failed refresh or load-more leaves them
                        // on screen and only ends the refresh.
                        if (mSimpleDemands.size() == 0) {
                            mNetRequestView.showError(getString(R.string.net_request_loading_error),
                                    R.drawable.icon_net_error);
                        }
                        mQueryLv.onRefreshComplete();
                    }
                }, this);
    }

    @Override
    public boolean onRefresh(int curMode) {
        // 1 为下拉刷新
        if (curMode == 1) {
            // Pull-down restarts at the first page, so the response replaces the list.
            mPage.reset();
            requestData();
        } else {
            // Any other mode loads more only while havePage() reports another page, and returns
            // true only when that request was made; otherwise it shows a notice and ends the
            // refresh.
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            } else {
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                mQueryLv.onRefreshComplete();
            }
        }
        return false;
    }

    @Override
    public void reload(View v) {
        work();
    }

    @OnClick(R.id.s_history_pre_iv)
    public void onClickPreMonth() {
        changeMonth(true);
    }

    @OnClick(R.id.s_history_next_iv)
    public void onClickNextMonth() {
        changeMonth(false);
    }

    private void changeMonth(boolean isPre) {
        // A tap is dropped when CommomUtil.isFastClick() reports a rapid repeat.
        if (CommomUtil.isFastClick()) {
            return;
        }
        SystemDateUtils.showMonth(isPre, mCalendarBeg, mCalendarEnd);
        showMonth();
        // Clears at once so the previous month's rows never show under the new month label while
        // loading; the reset page makes the response fill from the first page.
        mSimpleDemands.clear();
        mAdapter.notifyDataSetChanged();
        mPage.reset();
        work();
    }

    @OnClick(R.id.history_work_order_fliter_btn)
    public void onClickFilter() {
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        MobclickAgent.onPageStart("需求查询");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("需求查询");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's NodeItem goes to the menu fragment and takes effect on the next request
        // that reads getCondition().
        if (requestCode == SELECT_POSITION) {
            if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                mMenuFragment.setPlacePosition((NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM));
            }
        } else if (requestCode == DEMAND_DETAIL_BACK && resultCode == RESULT_OK) {
            // An OK result from the detail screen requests the list again from the first page.
            mPage.reset();
            work();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataHolder.resetData();
    }

    public static void startActivity(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, QueryDemandActivity.class));
    }
}
