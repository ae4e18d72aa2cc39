/*
 * Shows unfinished service demands in a pull-to-refresh list, loading them page by page through
 * ServiceDemandNetRequest. setUpViewAndData wires up the list, its empty-state view and the
 * adapter, then work() shows a loading state and sends the first request. requestData reads mPage
 * to choose the page to fetch. Its callback either replaces or extends mSimpleDemands, which is
 * the same list the adapter displays. Pull gestures, the reload button and a RESULT_OK return from
 * the detail screen all lead back to requestData, with mPage reset or advanced first as needed.
 */
package com.mimevex.wireless.a.business.servicecontrol.unfinish;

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

/**
 * 未完成需求列表
 */
public class UnFinishDemandActivity extends BaseActivity implements OnRefreshListener, ReloadListener {
    /**
     * Request code for the detail screen; onActivityResult refreshes the list only when it sees
     * this code together with RESULT_OK.
     */
    private static final int SIMPLE_DEMAND_DETAIL_BACK = 1001;
    @InjectView(R.id.service_demand_un_finish_home_lv)
    PullToRefreshListView mUnFinishLv;
    private UnFinishDemandAdapter unFinishDemandAdapter;
    private NetRequestView mNetRequestView;
    /**
     * Paging state shared by every request: reset returns it to the first page, nextPage advances
     * it, and setPageParams copies the server's page info from each successful response.
     */
    private NetPage.NetPageResponse mPage;
    /**
     * The adapter holds this same list object, so changes made here appear once
     * notifyDataSetChanged is called.
     */
    private ArrayList<NetServiceDemandBaseEntity.SimpleDemand> mSimpleDemands;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_un_finish_home);
        // inject must come after setContentView so that mUnFinishLv can be found, and before
        // initView, which uses it.
        ButterKnife.inject(this);

        setActionBarTitle(R.string.function_service_unfinish);

        initView();
        initData();

        work();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When shouldReStart is set and haveUp is not, restartApp runs in place of the analytics
        // calls.
        if (shouldReStart && !haveUp) {
            restartApp();// 重启动
        } else {
            MobclickAgent.onPageStart("未完成需求");//统计页面
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("未完成需求");//统计页面
        MobclickAgent.onPause(this);
    }

    private void initView() {
        mUnFinishLv.setOnRefreshListener(this);
        mNetRequestView = new NetRequestView(this);
        // The list shows this view while it has no rows, so the view's loading, empty and error
        // states stand in for the list.
        mUnFinishLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    private void initData() {
        mSimpleDemands = new ArrayList<>();
        unFinishDemandAdapter = new UnFinishDemandAdapter(this, mSimpleDemands);
        unFinishDemandAdapter.setOperateListener(new UnFinishDemandAdapter.OperateWorkOrderListener() {

            @Override
            public void operateOrder(int position) {
                operateDemand(position);
            }

            @Override
            public void clickOrder(int position) {
                switchToNext(position);
            }
        });
        mUnFinishLv.setAdapter(unFinishDemandAdapter);

        mPage = new NetPage.NetPageResponse();
    }

    /**
     * 转到下一个页面
     *
     * @param position
     */
    private void switchToNext(int position) {
        // Opens the detail screen for the row's reqId; returning from it with RESULT_OK refreshes
        // the list through onActivityResult.
        DemandDetailActivity.startActivityForResult(this,mSimpleDemands.get(position).reqId,SIMPLE_DEMAND_DETAIL_BACK,DemandDetailActivity.FROM_TYPE_UN_FINISH);
    }

    /**
     * 操作完成按钮
     *
     * @param position
     */
    private void operateDemand(int position) {
        // The finish button takes the same route as tapping the row, which opens the detail
        // screen.
        switchToNext(position);
    }

    /**
     * 初始化
     */
    private void work() {
        // work() also runs after a successful return from detail, so the loading state and request
        // repeat, from the first page that onActivityResult resets mPage to.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    /**
     * 网络请求
     */
    private void requestData() {
        NetGetDemandSimpleEntity.DemandSimpleRequest params = new NetGetDemandSimpleEntity.DemandSimpleRequest(mPage.pageNumber, mPage.pageSize,
                NetGetDemandSimpleEntity.DEMAND_SIMPLE_TYPE_UNFINISH);
        ServiceDemandNetRequest.getInstance(this).requestGetDemandList(params,
                new Response.Listener<NetGetDemandSimpleEntity.DemandSimpleResponse>() {
                    @Override
                    public void onResponse(NetGetDemandSimpleEntity.DemandSimpleResponse response) {
                        // A first-page response replaces the list, so a pull-down refresh doesn't
                        // duplicate rows; responses for later pages are appended.
                        if (mPage.isFirstPage()) {
                            mSimpleDemands.clear();
                        }

                        // A null response or null data leaves both the list and the page state
                        // unchanged, yet the refresh still completes below.
                        if (null != response && null != response.data) {
                            if (null != response.data.contents) {
                                mSimpleDemands.addAll(response.data.contents);
                            }
                            mPage.setPageParams(response.data.page);
                        }

                        unFinishDemandAdapter.notifyDataSetChanged();

                        mUnFinishLv.onRefreshComplete();
                        // showEmpty is set after every success, but it is only seen when the list
                        // ended up with no rows.
                        mNetRequestView.showEmpty(getString(R.string.function_service_no_un_finish_demand), R.drawable.no_work_order);
                    }
                }, new NetRequest.NetErrorListener<NetGetDemandSimpleEntity.DemandSimpleResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // The error state shows only when nothing is listed, so rows from earlier
                        // pages stay visible after a failed page load.
                        if (mSimpleDemands.size() == 0) {
                            mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                        }
                        mUnFinishLv.onRefreshComplete();
                    }
                }, this);
    }

    @Override
    public boolean onRefresh(int curMode) {
        // Mode 1 reloads from the first page. Any other mode asks for the next page, or shows a
        // no-more-data notice and ends the refresh when havePage reports none.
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
                mUnFinishLv.onRefreshComplete();
            }
        }

        return false;
    }

    @Override
    public void reload(View v) {
        // Repeats the request with mPage as it stands, without resetting it.
        mNetRequestView.showLoading();
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == SIMPLE_DEMAND_DETAIL_BACK && resultCode == Activity.RESULT_OK){
            //刷新列表
            mPage.reset();
            // Resetting first makes work() fetch page one, and the first-page branch in the
            // response then replaces the whole list.
            work();
        }
    }

    /**
     * 启动activity
     *
     * @param fromActivity
     */
    public static void startActivity(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, UnFinishDemandActivity.class));
    }
}
