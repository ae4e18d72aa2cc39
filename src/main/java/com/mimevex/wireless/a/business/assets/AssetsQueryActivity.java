/*
 * Shows a paged list of asset devices loaded from the server, with a right-side drawer fragment
 * that supplies the query conditions. Setup inflates and injects the views, builds the status view
 * and menu fragment, then creates the adapter and page state, and finally starts the first
 * request. Each request reads the current condition from the fragment and the page number and size
 * from the shared page object. A response replaces or extends the list, depending on whether the
 * first page was asked for. Pull-down, load-more and filter actions all change the page state and
 * then call the same request method.
 */
package com.mimevex.wireless.a.business.assets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.detail.AssetsDetailActivity;
import com.mimevex.wireless.a.business.assets.net.AssetsNetRequest;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceEntity;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.outline.OutLinePosition;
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
import java.util.Calendar;

public class AssetsQueryActivity extends BaseActivity implements OnRefreshListener, AssetsHomeMenuFragment.AssetFilterListener {

    DrawerLayout mDrawerLayout;
    PullToRefreshListView mPatrolTaskLv;

    //设备数据
    private ArrayList<AssetDeviceEntity.AssetDeviceSimple> mDevices;
    private AssetsHomeAdapter mDeviceAdapter;
    //分页组件
    private NetPage.NetPageResponse mPage;
    private AssetsHomeMenuFragment mMenuFragment;
    //页面请求状态显示View控件
    private NetRequestView mNetRequestView;

    //查询条件
    private AssetDeviceEntity.AssetQueryCondition mAssetQueryCondition;

    private long lastClickTime = 0L;


    /**
     * The order matters: the injected views must exist before initView and initData use them, and
     * work needs the status view, menu fragment and page object those two methods create.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.assets_query);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        OutLinePosition.obtainPositionData(null);
        work();
    }


    private void initTitle() {
        setActionBarTitle(R.string.home_frg_work_asset_query);
    }


    /**
     * 初始化View
     */
    private void initView() {
        mNetRequestView = new NetRequestView(this);
        // The status view is the list's empty view, so its loading, empty and error states show
        // only while the list has no rows. Reload retries with the loading state shown.
        mPatrolTaskLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(new ReloadListener() {
            @Override
            public void reload(View v) {
                work();
            }
        });
        mMenuFragment = new AssetsHomeMenuFragment();
        mMenuFragment.setFilterListener(this);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.id_right_menu, mMenuFragment).commit();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        mDevices = new ArrayList<>();
        mDeviceAdapter = new AssetsHomeAdapter(this, mDevices, true);
        mPatrolTaskLv.setAdapter(mDeviceAdapter);

        mPatrolTaskLv.setOnRefreshListener(this);

        mDeviceAdapter.setOnItemClickListener(new AssetsHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Clicks accepted less than 1500 ms apart are dropped. For example, if a click at
                // 1000 ms is accepted, one at 2200 ms is ignored (1200 is not above 1500) and one
                // at 2600 ms opens the detail screen (1600 is above 1500).
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > 1500) {
                    lastClickTime = currentTime;
                    AssetsDetailActivity.startActivity(AssetsQueryActivity
                            .this, mDevices.get(position).eqId);
                }
            }
        });

        mPage = new NetPage.NetPageResponse();
        mAssetQueryCondition = new AssetDeviceEntity.AssetQueryCondition();
    }


    /**
     * Used for the first load and for the reload button. It shows loading on the empty view before
     * requesting.
     */
    private void work() {
        mNetRequestView.showLoading();
        requestData();
    }


    private void requestData() {

        // The condition is read from the menu fragment on every request, so a filter change takes
        // effect on the next page request as well.
        mAssetQueryCondition = mMenuFragment.getCondition();

        AssetDeviceEntity.AssetDeviceQueryRequest assetDeviceQueryRequest = new AssetDeviceEntity.AssetDeviceQueryRequest(mAssetQueryCondition, mPage.pageNumber, mPage.pageSize);

        AssetsNetRequest.getInstance(this).requestAssetList(assetDeviceQueryRequest, new Response
                .Listener<AssetDeviceEntity.AssetDeviceQueryResponse>() {

            @Override
            public void onResponse(AssetDeviceEntity.AssetDeviceQueryResponse response) {

                // Page one replaces the list and later pages append to it. setPageParams then
                // updates the page state from the response, and havePage relies on it to decide
                // whether more pages exist.
                if (mPage.isFirstPage()) {
                    mDevices.clear();
                }
                if (response != null && response.data != null) {
                    if (response.data.contents != null) {
                        mDevices.addAll(response.data.contents);
                    }
                    mPage.setPageParams(response.data.page);
                }
                mDeviceAdapter.notifyDataSetChanged();
                mPatrolTaskLv.onRefreshComplete();
                closeWaitting();

                // The empty message is shown only if the list is still empty after merging.
                // Otherwise the rows cover the empty view.
                if (mDevices.size() == 0) {
                    mNetRequestView.showEmpty(getString(R.string.assets_home_no_device), R.drawable.no_work_order);
                }

            }
        }, new NetRequest.NetErrorListener<AssetDeviceEntity.AssetDeviceQueryResponse>() {

            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType et) {
                // The error path clears the rows and resets paging, so the next refresh starts
                // again from the first page.
                mDevices.clear();
                mPage.reset();
                mNetRequestView.showError(getString(R.string
                        .net_request_loading_error), R.drawable.icon_net_error);
                mDeviceAdapter.notifyDataSetChanged();
                mPatrolTaskLv.onRefreshComplete();
                closeWaitting();

            }
        }, this);

    }


    /**
     * Any mode other than 1 is treated as load-more. The method returns true only when a next-page
     * request was sent.
     */
    @Override
    public boolean onRefresh(int curMode) {
        // mode 1: pull down to reload from the first page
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
                mPatrolTaskLv.onRefreshComplete();
                return false;
            }
        }
        return false;
    }


    /**
     * Bound to the filter button by the view injector. It opens the condition drawer from the
     * right and records an analytics event.
     */
    public void filter() {
        mDrawerLayout.openDrawer(Gravity.RIGHT);
        MobclickAgent.onEvent(this, "1001");
    }


    @Override
    public void filter(String code, String basic, String position, Long deviceType) {
        mPage.reset();
        requestData();
        showWaitting(getString(R.string.net_loading));
        mDrawerLayout.closeDrawers();
    }


    @Override
    public void onResume() {
        super.onResume();
        // When both flags inherited from the base activity call for a restart, the app restarts
        // and the analytics page start is skipped.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            MobclickAgent.onPageStart("\u8bbe\u5907\u67e5\u8be2");
            MobclickAgent.onResume(this);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u8bbe\u5907\u67e5\u8be2");
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataHolder.resetData();
    }


    /**
     * Launches this screen with no extras, since all query state is built inside the activity.
     */
    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, AssetsQueryActivity.class);
        fromActivity.startActivity(intent);
    }
}
