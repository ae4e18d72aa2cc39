/*
 * Shows the work orders awaiting verification, loaded page by page through WorkOrderNetRequest
 * into a list shared with VerifyWorkOrderAdapter. setUpViewAndData wires the views and adapter,
 * then work() resets paging and requests the first page; pull-to-refresh and the empty view's
 * reload also end in requestData. A successful response replaces the rows for the first page and
 * appends them for later pages, while a failed load-more steps the page back so a later load
 * retries it. Tapping a row opens WorkOrderDetailActivity for a result, and coming back reloads
 * from the first page.
 */
package com.mimevex.wireless.a.business.workorder.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetVerifyWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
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
 * 待验证工单列表界面
 */
public class VerifyWorkOrderActivity extends BaseActivity implements OnRefreshListener, ReloadListener {

    /**
     * Request codes for the detail screen; onActivityResult uses them to choose between a full
     * reload and an in-place change to one row.
     */
    public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;
    public static final int ORDER_DETAIL_BACK = 1002;

    @InjectView(R.id.work_order_undo_home_lv)PullToRefreshListView mWorkOrderLv;      //用于展示
    private VerifyWorkOrderAdapter mWorkOrderAdapter;                       //listview adapter
    private ArrayList<NetWorkJobBaseEntity.SimpleWorkOrder> mWorkOrderData;         //工单数据
    private NetRequestView mNetRequestView;
    /**
     * Paging state read and written by work, requestData, onRefresh and both response listeners:
     * requestData sends its pageNumber and pageSize, and responses update it.
     */
    private NetPage.NetPageResponse mPage;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The order matters: views must be injected before initView touches mWorkOrderLv, and
        // initView and initData must create mNetRequestView and mPage before work() uses them.
        setContentView(R.layout.work_order_undo_home);
        ButterKnife.inject(this);
        setActionBarTitle(R.string.work_order_verify_home_title);
        initView();
        initData();
        work();
    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldReStart and haveUp come from BaseActivity; when the first is set and the second is
        // not, restartApp runs in place of analytics tracking and the reload.
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            MobclickAgent.onPageStart("待验证工单");
            MobclickAgent.onResume(this);
            work();              //重新进入界面获取数据
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("待验证工单");
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化
     */
    private void initView() {
        mWorkOrderLv.setOnRefreshListener(this);

        mNetRequestView = new NetRequestView(this);
        // mNetRequestView is the list's empty view, so its loading, error and empty states are
        // seen only while the list has no rows.
        mWorkOrderLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The adapter keeps this same list object, so the clear, addAll and remove calls made on
        // mWorkOrderData, followed by notifyDataSetChanged, are what change the rows; passing
        // false keeps each row's operate button hidden.
        mWorkOrderData = new ArrayList<>();
        //创建适配器
        mWorkOrderAdapter = new VerifyWorkOrderAdapter(this, mWorkOrderData, false);
        mWorkOrderAdapter.setOperateListener(new VerifyWorkOrderAdapter.OperateWorkOrderListener() {
            @Override
            public void operateOrder(int position) {
                //do nothing.
            }

            @Override
            public void clickOrder(int position) {
                switchToNext(position);
            }
        });
        mWorkOrderLv.setAdapter(mWorkOrderAdapter);

        mPage = new NetPage.NetPageResponse();
    }

    /**
     * 业务逻辑处理
     */
    private void work(){
        mNetRequestView.showLoading(getString(R.string.net_loading));
        // Resetting here makes each call of work() start at the first page, so the success
        // callback clears the old rows before adding the new ones.
        mPage.reset();
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData(){
        NetVerifyWorkJobEntity.VerifyWorkJobRequest request = new NetVerifyWorkJobEntity.VerifyWorkJobRequest(mPage.pageNumber, mPage.pageSize);
        Response.Listener<NetVerifyWorkJobEntity.VerifyWorkJobListResponse> success = new Response.Listener<NetVerifyWorkJobEntity.VerifyWorkJobListResponse>() {
            @Override
            public void onResponse(NetVerifyWorkJobEntity.VerifyWorkJobListResponse response) {
                // Only a first-page response clears the list; later pages are appended, so a
                // refresh replaces the rows and a load-more extends them.
                if (mPage.isFirstPage()){
                    mWorkOrderData.clear();
                }
                if (response != null && response.data != null) {
                    if (response.data.contents != null) {
                        mWorkOrderData.addAll(response.data.contents);
                    }
                    // Page parameters change only when data is present; a null response or null
                    // data leaves mPage as it was, so the next havePage check uses the earlier
                    // values.
                    mPage.setPageParams(response.data.page);
                }
                mWorkOrderAdapter.notifyDataSetChanged();
                mWorkOrderLv.onRefreshComplete();
                // The empty message is set on every success but only seen when the list is still
                // empty.
                mNetRequestView.showEmpty(getString(R.string.work_order_undo_no_order), R.drawable.no_work_order);
            }
        };
        NetRequest.NetErrorListener<NetVerifyWorkJobEntity.VerifyWorkJobListResponse> errorListener = new NetRequest.NetErrorListener<NetVerifyWorkJobEntity.VerifyWorkJobListResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // With rows already shown, a failed request keeps them visible and only ends the
                // refresh; the error state appears only over an empty list.
                if (mWorkOrderData.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                // A failed load-more steps the page back, so the next pull requests the same page.
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;
                }
                mWorkOrderLv.onRefreshComplete();
            }
        };
        WorkOrderNetRequest.getInstance(getApplicationContext()).requestGetVerifyWorkOrder(request, success, errorListener, this);
    }

    @Override
    public boolean onRefresh(int curModel) {
        // Mode 1 restarts from the first page; any other mode loads the next page if the last
        // response reported one. The result is true only when a next-page request was sent.
        if (curModel == 1) {
            mPage.reset();
            requestData();
        } else {
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            } else {
                // No request is sent on this path, so the refresh indicator must be stopped here.
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                mWorkOrderLv.onRefreshComplete();
            }
        }
        return false;
    }

    @Override
    public void reload(View view){
        // Reload keeps the current page number; a failed load-more has already stepped it back.
        mNetRequestView.showLoading();
        requestData();
    }

    /**
     * 切换界面
     * @param position
     */
    private void switchToNext(int position) {
        // The row's woId opens the detail screen with SIMPLE_ORDER_DETAIL_BACK, so coming back
        // triggers a full reload in onActivityResult.
        WorkOrderDetailActivity.startActivityForResult(this, mWorkOrderData.get(position).woId, SIMPLE_ORDER_DETAIL_BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This code reloads from the first page whatever the result code is.
        if (requestCode == SIMPLE_ORDER_DETAIL_BACK) {
            work();
        } else if (requestCode == ORDER_DETAIL_BACK) {
            // For ORDER_DETAIL_BACK only RESULT_OK results are applied, changing one row in place
            // at the position sent back in the Intent extras.
            if (resultCode == RESULT_OK) {
                int modItem = data.getIntExtra(WorkOrderDetailActivity.MOD_ITEM, 0);
                int workOrderPos = data.getIntExtra(WorkOrderDetailActivity.WORK_ORDER_POS, -1);   //订单位置
                // A missing WORK_ORDER_POS extra yields the default -1, which ends handling
                // without touching the list.
                if (workOrderPos == -1) {
                    return;
                }
                switch (modItem) {
                    case WorkOrderDetailActivity.MOD_ITEM_CODE:
                        mWorkOrderData.get(workOrderPos).status = 2;
                        break;
                    case WorkOrderDetailActivity.DEL_ITEM_CODE:
                        mWorkOrderData.remove(workOrderPos);
                        break;
                }
                mWorkOrderAdapter.notifyDataSetChanged();
            }
        }
    }

    /**静态方法
     *  启动该界面
     * @param activity
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, VerifyWorkOrderActivity.class));
    }
}
