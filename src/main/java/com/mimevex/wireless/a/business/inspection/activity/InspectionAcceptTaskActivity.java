/*
 * Lists unfinished inspection tasks page by page in a pull-to-refresh list. Setup inflates the
 * layout, injects the list, builds the paging state, task list and adapter, then attaches the
 * listeners. Every onResume either restarts the app or resets paging to the first page and
 * requests tasks. A reply for the first page replaces the list and later pages are appended.
 * Pulling down reloads from the first page, pulling up loads the next page while more remain, and
 * tapping a row opens its detail screen for a result.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.adapter.InspectionTaskAdapter;
import com.mimevex.wireless.a.business.inspection.net.InspectionNetRequest;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity;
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
 * Inspection receiving task
 */
public class InspectionAcceptTaskActivity extends BaseActivity implements OnRefreshListener, ReloadListener, AdapterView.OnItemClickListener {

    /**
     * Not private, because the generated ViewInjector assigns it directly. It is only usable after
     * ButterKnife.inject has run.
     */
    PullToRefreshListView mTaskLv;

    private InspectionTaskAdapter mAdapter;
    private NetPage.NetPageResponse mPage;
    /**
     * The adapter shares this list, so it is cleared and filled in place and then followed by
     * notifyDataSetChanged.
     */
    private List<InspectionTaskEntity.InspectionTask> mTasks;//任务的数据

    /**
     * Request code passed to the detail screen when a task row is tapped.
     */
    public static final int FOR_TASK_DETAIL = 100;

    /**
     * Serves as the list's empty view, showing the loading state, the no-data hint and a reload
     * action.
     */
    private NetRequestView mNetRequestView;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inspection_task);
        // Must run after setContentView so the id can be found, and before initData, which calls
        // setAdapter on mTaskLv.
        ButterKnife.inject(this);
        initTitle();
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldReStart and haveUp come from BaseActivity. When a restart is needed, no task
        // request is made on this resume.
        if (shouldReStart && !haveUp) { // 需要重启
            restartApp();
        } else {
            work();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView() {
        mTaskLv.setOnRefreshListener(this);

        //设置无数据提示
        mNetRequestView = new NetRequestView(this);
        // The list shows this view whenever its adapter has no rows.
        mTaskLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
        mTaskLv.setOnItemClickListener(this);
    }

    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        //必须把换页恢复到第一页
        mPage.reset();
        requestTaskData();
    }

    private void initData() {
        mPage = new NetPage.NetPageResponse();
        mTasks = new ArrayList<>();
        mAdapter = new InspectionTaskAdapter(this, mTasks);
        mAdapter.setSeeAllVisible(true);
        mTaskLv.setAdapter(mAdapter);
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.inspection_unarchived_task_title));
    }

    /**
     * 请求任务数据
     */
    private void requestTaskData() {

        // Page number and size are read at construction, so any page change has to come before
        // this line.
        InspectionTaskEntity.InspectionTaskRequest request = new InspectionTaskEntity.InspectionTaskRequest(mPage.pageNumber, mPage.pageSize);
        // TASK_TYPE_UNFINISH is the task kind requested for this screen; the request also carries
        // the current page number and size.
        request.type = InspectionTaskEntity.TASK_TYPE_UNFINISH;
        InspectionNetRequest.getInstance(this).getInspectionTask(request, new Response.Listener<InspectionTaskEntity.InspectionTaskResponse>() {

            @Override
            public void onResponse(InspectionTaskEntity.InspectionTaskResponse response) {
                // This check runs before the null checks, so even a null reply for the first page
                // empties the list.
                if (mPage.isFirstPage()) {
                    mTasks.clear();
                }
                if (response != null) {
                    if (response.data != null) {
                        if (response.data.contents != null) {
                            // Paging parameters are updated only when contents are present, so a
                            // reply without contents leaves the page state unchanged.
                            mPage.setPageParams(response.data.page);
                            mTasks.addAll(response.data.contents);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Called on every success, but it only appears when the list is empty, because it
                // is the list's empty view.
                mNetRequestView.showEmpty(getString(R.string.inspection_task_list_no_data), R.drawable.no_work_order);
                mTaskLv.onRefreshComplete();
            }
        }, new NetRequest.NetErrorListener<InspectionTaskEntity.InspectionTaskResponse>() {

            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // On failure any rows already loaded are kept, and the hint is shown only if
                // nothing was loaded.
                if (mTasks.size() == 0) { // 没有数据显示无数据提示
                    mNetRequestView.showEmpty(getString(R.string.inspection_task_list_no_data), R.drawable.no_work_order);
                }
                // The refresh indicator is stopped on both the success path and the error path.
                mTaskLv.onRefreshComplete();
            }
        }, this);
    }

    /**
     * Returns true only when a next-page request was started. A pull-down reload, or a pull-up
     * when havePage is false, returns false; in the second case a short notice is also shown
     * first.
     */
    @Override
    public boolean onRefresh(int curMode) {
        // mode 1 reloads from the first page, any other mode loads the next page
        if (curMode == 1) {
            mPage.reset();
            requestTaskData();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestTaskData();
                return true;
            }
            ShowNotice.showShortNotice(this, R.string.no_more_data);
            mTaskLv.onRefreshComplete();
        }
        return false;
    }

    @Override
    public void reload(View v) {
        // Unlike work, this does not reset paging, so it retries whatever page mPage currently
        // points to.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestTaskData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 跳转到详情界面
        InspectionDetailActivity.startActivityForResult(this, mTasks.get(position).taskId, mTasks.get(position).name, InspectionDetailActivity.FROM_TYPE_TASK, FOR_TASK_DETAIL);
    }

    /**
     * Starts the screen with no extras, because the task type is fixed inside requestTaskData.
     */
    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, InspectionAcceptTaskActivity.class);
        fromActivity.startActivity(intent);
    }
}
