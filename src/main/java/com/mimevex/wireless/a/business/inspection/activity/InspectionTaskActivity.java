/*
 * Shows a paged list of inspection tasks of type TASK_TYPE_UNDO fetched from the server, and opens
 * the check list for a tapped task. Every resume resets the shared NetPageResponse and fetches the
 * first page. Later pages are appended when onRefresh asks for more, using the same mPage, mTasks
 * and mAdapter. setUpViewAndData must build the views and data before onResume calls work, because
 * work uses mNetRequestView and mPage.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response.Listener;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inspection.adapter.InspectionTaskAdapter;
import com.mimevex.wireless.a.business.inspection.net.InspectionNetRequest;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity.InspectionTask;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity.InspectionTaskRequest;
import com.mimevex.wireless.a.business.inspection.net.entity.InspectionTaskEntity.InspectionTaskResponse;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage.NetPageResponse;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener.ErrorType;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The inspection task activity
 *
 */
public class InspectionTaskActivity extends BaseActivity implements OnRefreshListener, ReloadListener, OnItemClickListener {
    /**
     * Request code passed when opening the check list for a task.
     */
    private final static int INSPECTION_TASK_DETAIL = 1000;
    @InjectView(R.id.inspection_task_lv)
    PullToRefreshListView mTaskLv;
    private NetRequestView mNetRequestView;
    private InspectionTaskAdapter mAdapter;
    private List<InspectionTask> mTasks;
    private NetPageResponse mPage;

    /**
     * Order matters: the layout must be set before ButterKnife.inject binds mTaskLv, and initData
     * attaches the adapter to mTaskLv before initView wires the listeners and the empty view.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inspection_task);
        ButterKnife.inject(this);
        initTitle();
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // restart the app when required
        if (shouldReStart && !haveUp) {
            restartApp();
            // Returns early so no data request is sent on the restart path.
            return;
        }
        // get the data
        work();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView() {
        mTaskLv.setOnRefreshListener(this);
        mNetRequestView = new NetRequestView(this);
        // The NetRequestView is the list's empty view, and the request callbacks switch it between
        // its loading and empty states.
        mTaskLv.setEmptyView(mNetRequestView);
        // reload listener
        mNetRequestView.setOnReloadListener(this);
        // list item click
        mTaskLv.setOnItemClickListener(this);
    }

    private void initData() {
        // network page request
        mPage = new NetPageResponse();
        // mTasks is shared with the adapter by reference, so responses clear and fill it in place
        // rather than replacing it.
        mTasks = new ArrayList<InspectionTask>();
        // load the data to the list
        mAdapter = new InspectionTaskAdapter(this, mTasks);
        // show the option: see all
        mAdapter.setSeeAllVisible(true);
        mTaskLv.setAdapter(mAdapter);
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.inspection_task_title));
    }

    /**
     * Runs on every resume, so coming back to this screen always restarts from page one with the
     * loading state shown.
     */
    private void work() {
        // first show the loading
        mNetRequestView.showLoading(getString(R.string.net_loading));
        // reset the page variable
        mPage.reset();
        // Request the data
        requestTaskData();
    }

    private void requestTaskData() {
        // Uses the page number and size currently held in mPage, so callers set mPage first (reset
        // or nextPage) before calling this.
        InspectionTaskRequest request = new InspectionTaskRequest(mPage.pageNumber, mPage.pageSize);
        request.type = InspectionTaskEntity.TASK_TYPE_UNDO;
        InspectionNetRequest.getInstance(this).getInspectionTask(request, new Listener<InspectionTaskResponse>() {
            @Override
            public void onResponse(InspectionTaskResponse response) {
                // if this is first page, clear the array,first need clear data
                if (mPage.isFirstPage()) {
                    mTasks.clear();
                }
                // A null response or null data leaves the list empty on the first page or
                // unchanged on later pages. Page params are only updated when contents is
                // non-null, so havePage then reflects the last page that returned contents.
                if (response != null && response.data != null) {
                    // response has contents
                    if (response.data.contents != null) {
                        // save the page params
                        mPage.setPageParams(response.data.page);
                        mTasks.addAll(response.data.contents);
                    }
                }
                // reload data
                mAdapter.notifyDataSetChanged();
                // The empty state is set after every successful response, whether or not tasks
                // were returned.
                mNetRequestView.showEmpty(getString(R.string.inspection_task_list_no_data), R.drawable.no_work_order);
                // The refresh is ended on both the success and the error path.
                mTaskLv.onRefreshComplete();
            }
        }, new NetErrorListener<InspectionTaskResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // On error, tasks that are already loaded are kept; the empty state is set only
                // when nothing has been loaded.
                if (mTasks.size() == 0) {
                    // set empty view
                    mNetRequestView.showEmpty(getString(R.string.inspection_task_list_no_data), R.drawable.no_work_order);
                }
                mTaskLv.onRefreshComplete();
            }
        }, this);
    }

    @Override
    public boolean onRefresh(int curMode) {
        // Mode 1 restarts at page one and returns false. Any other mode loads the next page if
        // mPage reports one, returning true only when that request is sent; otherwise it shows a
        // notice and ends the refresh.
        if (curMode == 1) {
            mPage.reset();
            requestTaskData();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestTaskData();
                return true;
            } else {
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                mTaskLv.onRefreshComplete();
            }
        }
        return false;
    }

    @Override
    public void reload(View v) {
        // Does not reset mPage, so the page currently held in mPage is requested again.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestTaskData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mTasks directly; the task's id and name go to the check list with
        // request code INSPECTION_TASK_DETAIL.
        InspectionCheckListActivity.startActivityForResult(this, mTasks.get(position).taskId, mTasks.get(position).name, INSPECTION_TASK_DETAIL);
    }

    /**
     * Get the entrance to open a new page
     *
     * @param fromActivity
     */
    public static void startActivity(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, InspectionTaskActivity.class));
    }

}
