/*
 * Lists patrol tasks one month at a time, with paging, pull-to-refresh and a filter in a side
 * drawer. The month range in mCalendarBeg and mCalendarEnd is copied into the condition held by
 * PatrolQueryMenuFragment, which requests read. mPage tracks paging: a first-page response
 * replaces mTasks and later pages append to it. The month arrows, filter, pulls, reload and a
 * return from task detail all end in requestData.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.patrol.net.PatrolNetRequest;
import com.mimevex.wireless.a.business.patrol.net.entity.NetQueryPatrolTaskEntity;
import com.mimevex.wireless.a.business.patrol.net.entity.WorkTeamEntity;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 巡检查询：按月份查询巡检任务，侧边栏过滤
 */
public class PatrolQueryActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        OnRefreshListener, ReloadListener, View.OnClickListener {

    /**
     * Request codes for startActivityForResult; onActivityResult matches them.
     */
    private static final int SELECT_WORK_TEAM = 3102;
    private static final int TASK_DETAIL = 3103;

    private DrawerLayout mDrawerLayout;
    private PullToRefreshListView mTaskLv;
    private TextView mTimeSepTv;
    private NetRequestView mNetRequestView;

    private List<NetQueryPatrolTaskEntity.SimplePatrolTask> mTasks;
    private PatrolQueryAdapter mAdapter;
    private NetPage.NetPageResponse mPage;
    private PatrolQueryMenuFragment mMenuFragment;
    /**
     * Start and end of the displayed month. SystemDateUtils.showMonth sets them, and
     * showDataOfMonth copies them into the filter condition.
     */
    private Calendar mCalendarBeg = Calendar.getInstance();
    private Calendar mCalendarEnd = Calendar.getInstance();

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_patrol_task_query);
        setActionBarTitle(R.string.patrol_query_title);
        initView();
        initData();
        work();
    }

    private void initView() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.patrol_query_dl);
        mTaskLv = (PullToRefreshListView) findViewById(R.id.patrol_task_query_lv);
        mTimeSepTv = (TextView) findViewById(R.id.patrol_task_query_time_sep);
        findViewById(R.id.patrol_task_query_pre_tv).setOnClickListener(this);
        findViewById(R.id.patrol_task_query_next_tv).setOnClickListener(this);
        findViewById(R.id.patrol_task_query_fliter_tv).setOnClickListener(this);

        mTaskLv.setMode(3);
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        // The NetRequestView is the list's empty view, so its loading, empty and error states are
        // visible only while mTasks has no rows.
        mTaskLv.setEmptyView(mNetRequestView);
        mTaskLv.setOnRefreshListener(this);
        mTaskLv.setOnItemClickListener(this);

        // The drawer fragment owns the filter condition. Its callbacks start a fresh first-page
        // query or open the work team picker.
        mMenuFragment = new PatrolQueryMenuFragment();
        mMenuFragment.setFilterListener(new PatrolQueryMenuFragment.PatrolFilterListener() {
            @Override
            public void filter(NetQueryPatrolTaskEntity.PatrolTaskQueryCondition condition) {
                showWaitting(getString(R.string.net_loading));
                // Reset before requesting so the response counts as the first page and replaces
                // the list instead of appending to it.
                mPage.reset();
                requestData(condition);
                mDrawerLayout.closeDrawers();
            }

            @Override
            public void selectDep() {
                WorkTeamSelectActivity.startActivityForResult(PatrolQueryActivity.this, SELECT_WORK_TEAM);
            }
        });
        // commit() runs later, so the getCondition and setDefaultTime calls made in initData and
        // work reach the fragment before it is attached.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, mMenuFragment).commit();
    }

    private void initData() {
        mTasks = new ArrayList<>();
        mAdapter = new PatrolQueryAdapter(this, mTasks);
        mTaskLv.setAdapter(mAdapter);
        mPage = new NetPage.NetPageResponse();
        // Called here with null, whereas clickMonth passes true from the previous-month arrow and
        // false from the next-month arrow.
        SystemDateUtils.showMonth(null, mCalendarBeg, mCalendarEnd);
        // Must follow showMonth so that the condition and the header get the computed range.
        showDataOfMonth();
    }

    private void work() {
        // 过滤菜单与列表从同一个月份开始
        mMenuFragment.setDefaultTime(mCalendarBeg.getTimeInMillis(), mCalendarEnd.getTimeInMillis());
        // First query of the screen; mPage is fresh, so the response fills the empty list.
        requestData(mMenuFragment.getCondition());
    }

    private void requestData(NetQueryPatrolTaskEntity.PatrolTaskQueryCondition condition) {
        // Because this is the empty view, the loading state is visible only when the list has no
        // rows; otherwise the existing rows stay on screen while loading.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        NetQueryPatrolTaskEntity.NetQueryPatrolTaskRequest request = new NetQueryPatrolTaskEntity
                .NetQueryPatrolTaskRequest(mPage.pageNumber, mPage.pageSize, condition);
        PatrolNetRequest.getInstance(this).requestQueryPatrolTask(request,
                new Response.Listener<NetQueryPatrolTaskEntity.NetQueryPatrolTaskResponse>() {
                    @Override
                    public void onResponse(NetQueryPatrolTaskEntity.NetQueryPatrolTaskResponse response) {
                        // Checked before setPageParams updates mPage from the response. As a
                        // result, a reset followed by a request clears the old rows, while a
                        // nextPage call appends.
                        if (mPage.isFirstPage()) {
                            mTasks.clear();
                        }
                        // A null response or null data leaves the list unchanged (already cleared
                        // when this is the first page) and goes on to the empty check.
                        if (response != null && response.data != null) {
                            if (response.data.contents != null) {
                                mTasks.addAll(response.data.contents);
                            }
                            if (response.data.page != null) {
                                mPage.setPageParams(response.data.page);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        mTaskLv.onRefreshComplete();
                        // The empty state appears only when no rows remain, and it replaces the
                        // loading state shown in requestData.
                        if (mTasks.size() == 0) {
                            mNetRequestView.showEmpty(getString(R.string.patrol_task_unfinish_empty), R.drawable.no_work_order);
                        }
                        // Runs on every response, including pull-to-refresh, where no wait dialog
                        // was opened.
                        closeWaitting();
                    }
                }, new NetRequest.NetErrorListener<NetQueryPatrolTaskEntity.NetQueryPatrolTaskResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // On failure, any existing rows stay visible and the error state shows
                        // only when nothing is loaded. mPage keeps whatever reset or nextPage set
                        // before the request.
                        if (mTasks.size() == 0) {
                            mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                        }
                        mAdapter.notifyDataSetChanged();
                        mTaskLv.onRefreshComplete();
                        closeWaitting();
                    }
                }, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.patrol_task_query_pre_tv:
                clickMonth(true);
                break;
            case R.id.patrol_task_query_next_tv:
                clickMonth(false);
                break;
            case R.id.patrol_task_query_fliter_tv:
                // Syncs the drawer to the month now shown before opening it, since the arrows may
                // have changed it.
                mMenuFragment.setDefaultTime(mCalendarBeg.getTimeInMillis(), mCalendarEnd.getTimeInMillis());
                mMenuFragment.refreshTime();
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            default:
                break;
        }
    }

    private void clickMonth(boolean isPre) {
        // Taps that isFastClick flags are ignored, so the month is not stepped twice.
        if (CommomUtil.isFastClick()) {
            return;
        }
        // Moves both calendars back when isPre is true and forward otherwise, then writes the new
        // range into the condition and the header.
        SystemDateUtils.showMonth(isPre, mCalendarBeg, mCalendarEnd);
        showDataOfMonth();
        showWaitting(getString(R.string.net_loading));
        // Clearing now hides the old month's rows while the new month loads, and reset makes the
        // response count as the first page.
        mTasks.clear();
        mAdapter.notifyDataSetChanged();
        mPage.reset();
        requestData(mMenuFragment.getCondition());
    }

    /**
     * 月份写入过滤条件的时间段，并显示在标题栏下
     */
    private void showDataOfMonth() {
        // Writes directly into the fragment's condition object, so every later getCondition query
        // uses this month.
        mMenuFragment.getCondition().startDateTime = mCalendarBeg.getTimeInMillis();
        mMenuFragment.getCondition().endDateTime = mCalendarEnd.getTimeInMillis();
        // Calendar.MONTH is zero-based, hence the +1; for example, MONTH 0 is shown as 1 followed
        // by the month text.
        mTimeSepTv.setText(mCalendarBeg.get(Calendar.YEAR) + getString(R.string.year)
                + (mCalendarBeg.get(Calendar.MONTH) + 1) + getString(R.string.month));
    }

    @Override
    public boolean onRefresh(int curMode) {
        // curMode 1 reloads from the first page. Any other mode loads the next page if one is
        // reported, or otherwise shows a notice and ends the refresh.
        if (curMode == 1) {
            mPage.reset();
            requestData(mMenuFragment.getCondition());
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData(mMenuFragment.getCondition());
                // Returns true only after a next-page load has started; the other paths return
                // false.
                return true;
            } else {
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                // No request is made on this path, so the refresh indicator has to be stopped
                // here.
                mTaskLv.onRefreshComplete();
            }
        }
        return false;
    }

    @Override
    public void reload(View v) {
        // Retries with the current page state and no reset.
        requestData(mMenuFragment.getCondition());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NetQueryPatrolTaskEntity.SimplePatrolTask task = mTasks.get(position);
        // Rows that have no task id do not open.
        if (task.patrolTaskId != null) {
            PatrolTaskInfoDetailActivity.startActivityForResult(this, task.patrolTaskId, task.patrolName, TASK_DETAIL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_WORK_TEAM:
                if (data != null && data.getExtras() != null) {
                    // The chosen team goes into the drawer only; no query runs until the filter is
                    // applied.
                    mMenuFragment.setDepartment((WorkTeamEntity.WorkTeam) data.getExtras()
                            .getSerializable(WorkTeamSelectActivity.BACK_WORK_TEAM));
                }
                break;
            case TASK_DETAIL:
                mPage.reset();
                requestData(mMenuFragment.getCondition());
                break;
            default:
                break;
        }
    }

    public static void startActivity(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, PatrolQueryActivity.class));
    }
}
