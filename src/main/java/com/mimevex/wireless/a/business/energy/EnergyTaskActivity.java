/*
 * Shows meter-reading tasks in a pull-to-refresh list, fetched from the server one page at a time,
 * and opens a detail screen for a tapped task. setUpViewAndData wires the views, creates the
 * paging state, the backing list and the adapter, then calls work, which starts again from the
 * first page. Each response either replaces or extends the backing list, which the adapter reads
 * directly, then stores the server's paging info for the next pull-up. Pulling down starts again
 * from page one, pulling up asks for the next page while one remains, and returning from the
 * detail screen with RESULT_OK reloads everything. The NetRequestView set as the list's empty view
 * shows the loading, error and empty states.
 */
package com.mimevex.wireless.a.business.energy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.energy.net.EneryNetRequest;
import com.mimevex.wireless.a.business.energy.net.entity.GetEnergyTaskEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.PhoneNetManager;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;

public class EnergyTaskActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListener, ReloadListener {

    /**
     * Filled by ButterKnife.inject in setUpViewAndData, so it is null until then.
     */
    @InjectView(R.id.patrol_task_lv)
    PullToRefreshListView mEneryTaskLv;

    /**
     * The adapter holds this same list object, so rows change through clear and addAll followed by
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<GetEnergyTaskEntity.EnergyTask> mEnergyTaskData;

    /**
     * Paging cursor: requestData sends its pageNumber and pageSize, and each successful response
     * overwrites it through setPageParams.
     */
    private NetPage.NetPageResponse mPage;

    private EnergyTaskAdapter mEnergyTaskAdapter;

    /**
     * Request code for the detail screen, matched again in onActivityResult.
     */
    private static final int ENERGY_TASK_DETAIL_REQUST = 1001;

    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, EnergyTaskActivity.class);
        fromActivity.startActivity(intent);
    }

    private NetRequestView mNetRequestView;

    /**
     * Called by the error view's retry action; work then checks the network again.
     */
    @Override
    public void reload(View v) {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        work();
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_enery_task);
        // Must run before initView and initData, which use mEneryTaskLv.
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.function_task_meter_reading));
    }

    private void initView() {
        mEneryTaskLv.setOnRefreshListener(this);
        mNetRequestView = new NetRequestView(this);
        mEneryTaskLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
        mEneryTaskLv.setOnItemClickListener(this);
    }

    private void initData() {
        mPage = new NetPage.NetPageResponse();
        mEnergyTaskData = new ArrayList<>();
        mEnergyTaskAdapter = new EnergyTaskAdapter(this, mEnergyTaskData);
        mEneryTaskLv.setAdapter(mEnergyTaskAdapter);

    }

    private void work() {
        // Without a network nothing is requested and the error view is shown, so the list keeps
        // whatever it had.
        if (PhoneNetManager.getInstance(FMAPP.getContext()).isNetworkAvailable(this)) {
            mNetRequestView.showLoading(getString(R.string.net_loading));
            // Going back to the first page makes the response clear the old rows instead of
            // appending to them.
            mPage.reset();
            requestData();
        } else {
            mNetRequestView.showError();
        }
    }

    private void requestData() {
        // The first argument is always the constant 0; only the page number and size change
        // between calls.
        GetEnergyTaskEntity.GetEnergyTaskRequest request = new GetEnergyTaskEntity.GetEnergyTaskRequest(0l, mPage.pageNumber, mPage.pageSize);
        EneryNetRequest.getInstance(getApplicationContext()).requestGetEneryTask(request, new Response.Listener<GetEnergyTaskEntity.GetEneryTaskResponse>() {
            @Override
            public void onResponse(final GetEnergyTaskEntity.GetEneryTaskResponse response) {
                // The first page replaces the list, and later pages append to it: with a page size
                // of 10, loading page 1 and then pulling up gives 20 rows.
                if (mPage.isFirstPage()) {
                    mEnergyTaskData.clear();

                }
                if (response != null && response.data != null) {
                    if (response.data.contents != null) {
                        mEnergyTaskData.addAll(response.data.contents);
                    }
                    // This is what havePage reads when deciding whether a pull-up may fetch more.
                    mPage.setPageParams(response.data.page);

                }

                mEnergyTaskAdapter.notifyDataSetChanged();
                // Runs even when the response or its data is null, so the refresh indicator always
                // stops.
                mEneryTaskLv.onRefreshComplete();
                // The empty message is shown only when no rows are left after merging, not merely
                // when this page was empty.
                if (mEnergyTaskData.size() == 0) {
                    mNetRequestView.showEmpty(getString(R.string.home_no_task_x), R.drawable.no_work_order);
                }

            }
        }, new NetRequest.NetErrorListener<GetEnergyTaskEntity.GetEneryTaskResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                mNetRequestView.showError();
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;    //请求失败，回到上一页以便重新加载该页
                }
                // Stops the refresh indicator on failure as well, so the user can pull again.
                mEneryTaskLv.onRefreshComplete();

            }
        }, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends the tapped task's name, id and meters, and uses the request code so that the
        // result comes back to onActivityResult.
        EnergyTaskDetailActivity.startActivity(this, mEnergyTaskData.get(position).meterReadingName, mEnergyTaskData.get(position).meterReadingId, mEnergyTaskData.get(position).meters, ENERGY_TASK_DETAIL_REQUST);
    }

    @Override
    public boolean onRefresh(int curMode) {
        if (curMode == 1) { // 下拉刷新
            mPage.reset();
            requestData();

        } else { // 上拉加载
            // With no page left, no request is made, so the refresh has to be ended here.
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            } else {
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                mEneryTaskLv.onRefreshComplete();
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the list unchanged; RESULT_OK reloads it from page one.
        if (requestCode == ENERGY_TASK_DETAIL_REQUST && resultCode == RESULT_OK) {
            work();
        }
    }
}
