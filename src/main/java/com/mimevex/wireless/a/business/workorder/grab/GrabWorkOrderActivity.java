/*
 * Shows a paged list of work orders that can be grabbed, with pull-down reloading the first page
 * and pull-up appending the next. setUpViewAndData wires the views, builds the adapter over
 * mWorkOrderData and only then calls work, so the adapter and mPage exist before the first
 * request. requestData and its callbacks share mWorkOrderData and mPage: a successful first page
 * replaces the list, later pages extend it, and a failed later page steps the page number back.
 * Grabbing an order first asks for a date and time, then sends the request and marks the row as
 * approving. Returning from the detail screen either reloads everything or patches a single row.
 */
package com.mimevex.wireless.a.business.workorder.grab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.workorder.common.DateTimePickDialogUtil;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGrabWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetOperateGrabOrderEntity;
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
 * 类功能描述：抢工单列表
 */
public class GrabWorkOrderActivity extends BaseActivity implements OnRefreshListener, ReloadListener {
    /**
     * Request codes for the detail screen; onActivityResult uses them to choose between a full
     * reload and a single-row update.
     */
    public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;
    public static final int ORDER_DETAIL_BACK = 1002;

    PullToRefreshListView mWorkOrderLv;

    private NetRequestView mNetRequestView;

    private ArrayList<NetWorkJobBaseEntity.SimpleWorkOrder> mWorkOrderData;
    private GrabWorkOrderAdapter mWorkOrderAdapter;

    // 分页加载
    private NetPage.NetPageResponse mPage;
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.work_order_undo_home);
        ButterKnife.inject(this);
        setActionBarTitle(R.string.function_grab_work_order);
        initView();
        initData();
        work();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When this holds, restartApp runs instead and the page-start and resume analytics calls
        // below are skipped.
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        //友盟页面结构
        MobclickAgent.onPageStart("可抢工单"); //统计页面
        MobclickAgent.onResume(this);// 统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟页面结构
        MobclickAgent.onPageEnd("可抢工单"); //统计页面
        MobclickAgent.onPause(this);// 统计时长
    }

    private void initView() {
        // The activity itself handles pull events through onRefresh.
        mWorkOrderLv.setOnRefreshListener(this);

        // 无数据的视图
        mNetRequestView = new NetRequestView(this);
        (mWorkOrderLv).setEmptyView(mNetRequestView);
        // The view is set as the list's empty view, and the request callbacks switch it between
        // loading, empty and error states.
        mNetRequestView.setOnReloadListener(this);
    }

    private void initData() {
        // 工单列表
        mWorkOrderData = new ArrayList<>();
        // The adapter shares mWorkOrderData, so list changes appear after notifyDataSetChanged.
        // Both callbacks pass the row position: operate starts the grab flow, and click opens the
        // details.
        mWorkOrderAdapter = new GrabWorkOrderAdapter(this, mWorkOrderData, false);
        mWorkOrderAdapter.setOperateListener(new GrabWorkOrderAdapter.OperateWorkOrderListener() {
            @Override
            public void operateOrder(int position) {
                operateWorkOrder(position);
            }

            @Override
            public void clickOrder(int position) {
                switchToNext(position);
            }
        });
        (mWorkOrderLv).setAdapter(mWorkOrderAdapter);

        // Created last in initData. requestData reads pageNumber and pageSize from it, so work
        // must run after initData.
        mPage = new NetPage.NetPageResponse();
    }

    /**
     * Shows the loading state and fetches with the current page. From onActivityResult paging is
     * reset first.
     */
    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        // Sends the current pageNumber and pageSize. onRefresh and onActivityResult adjust mPage
        // before calling this.
        NetGrabWorkJobEntity.GrabWorkJobRequest grabWorkJobRequest = new NetGrabWorkJobEntity.GrabWorkJobRequest(mPage.pageNumber, mPage.pageSize);

        WorkOrderNetRequest.getInstance(getApplicationContext()).requestGetGrabWorkOrderList(grabWorkJobRequest, new Response.Listener<NetGrabWorkJobEntity.GrabWorkJobListResponse>() {
            @Override
            public void onResponse(NetGrabWorkJobEntity.GrabWorkJobListResponse response) {
                // 数据处理
                if (mPage.isFirstPage()) {
                    // Clearing only on the first page is what lets later pages append instead of
                    // replacing the list.
                    mWorkOrderData.clear();
                }
                // 如果不是第一页，则需要拼接数据
                if (response != null && response.data != null) {
                    if (response.data.contents != null) {
                        mWorkOrderData.addAll(response.data.contents);
                    }
                    // mPage takes the server's page info only when data is present. Otherwise it
                    // keeps the page number already set before the request.
                    mPage.setPageParams(response.data.page);
                }
                // 刷新数据
                mWorkOrderAdapter.notifyDataSetChanged();
                mWorkOrderLv.onRefreshComplete();
                // The empty-state message is set after each success, covering a result with no
                // rows.
                mNetRequestView.showEmpty(getString(R.string.work_order_grab_no_order), R.drawable.no_work_order);
            }
        }, new NetRequest.NetErrorListener<NetGrabWorkJobEntity.GrabWorkJobListResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType error) {
                // The error state is set only when no rows exist. Otherwise the earlier rows stay
                // and only the refresh indicator stops.
                if (mWorkOrderData.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                if (!mPage.isFirstPage()) {
                    // Steps the page back by one so the next pull-up asks for the same page again.
                    // For example, a failed request with pageNumber 3 leaves it at 2.
                    mPage.pageNumber--;
                }
                mWorkOrderLv.onRefreshComplete();
            }
        }, this);
    }

    private void operateWorkOrder(final int position) {
        // The dialog's ok callback receives the chosen time as a long, which becomes the grab
        // request's time.
        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(GrabWorkOrderActivity.this, null);
        dateTimePicKDialog.dateTimePicKDialog(getString(R.string.work_order_grab_list_set_date_tip), getString(R.string.work_order_grab_list_grab_tip), new DateTimePickDialogUtil.DateTimeSureListener() {
            @Override
            public void ok(long time) {
                sendQiandanRequest(position, time);
            }
        });
    }

    private void sendQiandanRequest(final int position, long time) {
        // Built from the stored user id, the row's woId and the chosen time.
        NetOperateGrabOrderEntity.GrabOrderRequest qiandanRequest = new NetOperateGrabOrderEntity.GrabOrderRequest(UserPrefEntity.getUserId(), mWorkOrderData.get(position).woId, time);
        WorkOrderNetRequest.getInstance(this).requestOperateGrabWorkOrder(qiandanRequest, new Response.Listener<NetOperateGrabOrderEntity.GrabOrderResponse>() {
            @Override
            public void onResponse(NetOperateGrabOrderEntity.GrabOrderResponse response) {
                ShowNotice.showShortNotice(GrabWorkOrderActivity.this, R.string.work_order_grab_ok);
                // On success the row's grabStatus is set to approving locally without reloading.
                mWorkOrderData.get(position).grabStatus = NetWorkJobBaseEntity.WORK_ORDER_GRAB_APPROVING;
                mWorkOrderAdapter.notifyDataSetChanged();
            }
        }, new NetRequest.NetErrorListener<NetOperateGrabOrderEntity.GrabOrderResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType error) {
                // A failure only shows a notice; the row's status stays unchanged.
                ShowNotice.showShortNotice(GrabWorkOrderActivity.this, R.string.work_order_grab_fail);
            }
        }, this);
    }

    @Override
    public boolean onRefresh(int whichEvent) {
        // whichEvent 1 is pull-down; any other value is treated as pull-up.
        if (whichEvent == 1) { // 下拉
            // 请求第一页的数据，刷新数据
            mPage.reset();
            requestData();
        } else { // 上拉
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                // Returns true only when another page was requested. The no-more-data path ends
                // the refresh itself and returns false, as does pull-down.
                return true;
            } else {
                ShowNotice.showShortNotice(GrabWorkOrderActivity.this, R.string.no_more_data);
                mWorkOrderLv.onRefreshComplete();
            }
        }
        return false;
    }

    @Override
    public void reload(View v) {
        // Called from the empty view's reload, this requests with the current mPage without
        // resetting it.
        mNetRequestView.showLoading();
        requestData();
    }

    /**
     * 点击工单，进行页面的跳转
     */
    private void switchToNext(int position) {
        switchToOrderSimple(position);
    }

    private void switchToOrderSimple(int position) {
        if (mWorkOrderData.get(position).grabStatus != null && mWorkOrderData.get(position).grabStatus == NetWorkJobBaseEntity.WORK_ORDER_GRAB_UNKNOWN) {

        } else {
        }
        // Always opens the detail screen with SIMPLE_ORDER_DETAIL_BACK, so returning from it leads
        // to a full reload in onActivityResult.
        WorkOrderDetailActivity.startActivityForResult(this, mWorkOrderData.get(position).woId, SIMPLE_ORDER_DETAIL_BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked here. Any return from the simple detail resets paging and
        // reloads page one with the loading view shown.
        if (requestCode == SIMPLE_ORDER_DETAIL_BACK) {
            // 返回后刷新页面
            mPage.reset();
            work();
        } else if (requestCode == ORDER_DETAIL_BACK) {
            if (resultCode == Activity.RESULT_OK) {
                // modItem falls back to 0 and workOrderPos to -1 when the extras are absent. A
                // position of -1 means there is no row to update.
                int modItem = data.getIntExtra(WorkOrderDetailActivity.MOD_ITEM, 0);
                int workOrderPos = data.getIntExtra(WorkOrderDetailActivity.WORK_ORDER_POS, -1);
                if (workOrderPos == -1) {
                    return;
                }
                switch (modItem) {
                    // DEL_ITEM_CODE removes the row. MOD_ITEM_CODE sets its status to 2. Other codes
                    // only refresh the list.
                    case WorkOrderDetailActivity.DEL_ITEM_CODE:
                        // Removal shifts the later rows down by one index.
                        mWorkOrderData.remove(workOrderPos);
                        break;
                    case WorkOrderDetailActivity.MOD_ITEM_CODE:
                        mWorkOrderData.get(workOrderPos).status = 2;
                        break;
                }
                // 刷新数据
                mWorkOrderAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Launches without extras or a request code; the list loads when the activity is set up.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, GrabWorkOrderActivity.class));
    }
}
