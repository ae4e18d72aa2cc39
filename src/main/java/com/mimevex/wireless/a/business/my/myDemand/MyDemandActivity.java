/*
 * Shows the user's demands in a paged pull-to-refresh list and opens a demand's detail screen when
 * a row or its button is tapped. Setup binds views, creates the adapter over mSimpleDemands and a
 * NetPage tracker, then loads the first page. Every load goes through requestData, whose callback
 * clears the list on the first page, appends the returned contents, stores the server's paging
 * data in mPage and ends the refresh. Pull-up asks for the next page while havePage reports more.
 * NetRequestView serves as the list's empty view and shows the loading, empty or error state.
 */
package com.mimevex.wireless.a.business.my.myDemand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.MyDemandBaseEntity;
import com.mimevex.wireless.a.business.my.net.entity.NetGetMyDemandSimpleEntity;
import com.mimevex.wireless.a.business.servicecontrol.detail.DemandDetailActivity;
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

public class MyDemandActivity extends BaseActivity implements OnRefreshListener, ReloadListener {

    PullToRefreshListView mMyQueryLv;
    private MyDemandAdapter myDemandAdapter;
    private ArrayList<MyDemandBaseEntity.SimpleDemand> mSimpleDemands;
    private NetRequestView mNetRequestView;
    private NetPage.NetPageResponse mPage;

    private static final int SIMPLE_DEMAND_DETAIL_BACK = 1001;


    /**
     * Order matters: the layout is set before ButterKnife.inject, initView and initData use
     * mMyQueryLv, and work() starts loading only after the adapter and mPage exist.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_demand);
        ButterKnife.inject(this);
        setActionBarTitle(R.string.setting_my_demand);
        initView();
        initData();
        work();
    }


    @Override
    public void onResume() {
        super.onResume();
        // When the inherited restart flags call for it, the app is restarted and the page
        // analytics calls are skipped.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            MobclickAgent.onPageStart("我的需求");
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的需求");
        MobclickAgent.onPause(this);
    }

    private void initView() {
        mMyQueryLv.setOnRefreshListener(this);
        mNetRequestView = new NetRequestView(this);
        mMyQueryLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    private void initData() {
        mSimpleDemands = new ArrayList<>();
        myDemandAdapter = new MyDemandAdapter(this,mSimpleDemands);
        // The row tap and the operate button both lead to the same detail screen.
        myDemandAdapter.setOperateListener(new MyDemandAdapter.OperateWorkOrderListener() {
            @Override
            public void operateOrder(int pos) {
                operateDemand(pos);
            }

            @Override
            public void clickOrder(int pos) {
                switchToNext(pos);
            }
        });
        mMyQueryLv.setAdapter(myDemandAdapter);
        mPage = new NetPage.NetPageResponse();
    }

    private void switchToNext(int pos){
        //进入详情界面
        DemandDetailActivity.startActivityForResult(this, mSimpleDemands.get(pos).reqId,
                SIMPLE_DEMAND_DETAIL_BACK, DemandDetailActivity.FROM_TYPE_QUERY);
    }

    /**
     * 操作事件
     */
    private void operateDemand(int pos){
        switchToNext(pos);
    }

    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    /**
     * 请求service接口
     */
    private void requestData() {

        // Sends whatever page number and size mPage currently holds; callers reset or advance
        // mPage before calling.
        NetGetMyDemandSimpleEntity.DemandSimpleRequest request = new NetGetMyDemandSimpleEntity.DemandSimpleRequest(mPage.pageNumber,
                mPage.pageSize, NetGetMyDemandSimpleEntity.MY_DEMAND_SIMPLE_TYPE_QUERY);

        UserNetRequest.getInstance(this).requestGetMyDemandList(request, new Response.Listener<NetGetMyDemandSimpleEntity.DemandSimpleResponse>() {
            @Override
            public void onResponse(NetGetMyDemandSimpleEntity.DemandSimpleResponse response) {

                // Clearing only on the first page means a pull-down reload replaces the list,
                // while later pages append to it.
                if (mPage.isFirstPage()) {
                    mSimpleDemands.clear();
                }

                if (null != response && null != response.data) {

                    if (null != response.data.contents) {
                        mSimpleDemands.addAll(response.data.contents);
                    }

                    mPage.setPageParams(response.data.page);
                }

                myDemandAdapter.notifyDataSetChanged();

                mMyQueryLv.onRefreshComplete();

                // The empty state appears only when no items are held at all, not when a later
                // page comes back empty.
                if (0 == mSimpleDemands.size()) {
                    mNetRequestView.showEmpty(getString(R.string.home_frg_my_demand_empty_tip), R.drawable.no_work_order);
                }
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<NetGetMyDemandSimpleEntity.DemandSimpleResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // The error state is shown only when the list is empty, so items already loaded
                // stay visible after a failed page request.
                if (0 == mSimpleDemands.size()) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;    //请求失败，回到上一页以便重新加载该页
                }
                mMyQueryLv.onRefreshComplete();
                closeWaitting();
            }
        }, this);
    }

    private void initList() {
        mPage.reset();
        requestData();
    }

    @Override
    public boolean onRefresh(int pullDirection) {
        // 1: pull down to refresh from the first page
        if (pullDirection == 1) {
            initList();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            } else {
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                mMyQueryLv.onRefreshComplete();
            }
        }
        return false;
    }

    @Override
    public void reload(View v) {
        mNetRequestView.showLoading();
        requestData();
    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyDemandActivity.class);
        activity.startActivity(intent);
    }
}
