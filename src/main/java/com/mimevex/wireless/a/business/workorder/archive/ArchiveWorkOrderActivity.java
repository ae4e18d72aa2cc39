package com.mimevex.wireless.a.business.workorder.archive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetArchiveWorkJobEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.business.workorder.verify.VerifyWorkOrderAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;

/**
 * 待归档工单列表界面：分页加载，点击进入工单详情归档，返回后刷新
 */
public class ArchiveWorkOrderActivity extends BaseActivity implements OnRefreshListener, ReloadListener {

    public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;

    private PullToRefreshListView mWorkOrderLv;
    private VerifyWorkOrderAdapter mWorkOrderAdapter;
    private ArrayList<NetWorkJobBaseEntity.SimpleWorkOrder> mWorkOrderData;         //工单数据
    private NetRequestView mNetRequestView;
    private NetPage.NetPageResponse mPage;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.work_order_undo_home);
        mWorkOrderLv = (PullToRefreshListView) findViewById(R.id.work_order_undo_home_lv);
        setActionBarTitle(R.string.work_order_archive_home_title);
        mWorkOrderLv.setOnRefreshListener(this);
        mNetRequestView = new NetRequestView(this);
        mWorkOrderLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);

        mWorkOrderData = new ArrayList<>();
        mWorkOrderAdapter = new VerifyWorkOrderAdapter(this, mWorkOrderData, false);
        mWorkOrderAdapter.setOperateListener(new VerifyWorkOrderAdapter.OperateWorkOrderListener() {
            @Override
            public void operateOrder(int position) {
            }

            @Override
            public void clickOrder(int position) {
                WorkOrderDetailActivity.startActivityForResult(ArchiveWorkOrderActivity.this, mWorkOrderData.get(position).woId, SIMPLE_ORDER_DETAIL_BACK);
            }
        });
        mWorkOrderLv.setAdapter(mWorkOrderAdapter);
        mPage = new NetPage.NetPageResponse();
        work();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldReStart && !haveUp) {
            restartApp();
        }
    }

    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        NetArchiveWorkJobEntity.ArchiveWorkJobRequest request = new NetArchiveWorkJobEntity.ArchiveWorkJobRequest(mPage.pageNumber, mPage.pageSize);
        WorkOrderNetRequest.getInstance(getApplicationContext()).requestGetArchiveWorkOrder(request, new Response.Listener<NetArchiveWorkJobEntity.ArchiveWorkJobListResponse>() {
            @Override
            public void onResponse(NetArchiveWorkJobEntity.ArchiveWorkJobListResponse response) {
                if (mPage.isFirstPage()) {
                    mWorkOrderData.clear();
                }
                if (response != null && response.data != null) {
                    if (response.data.contents != null) {
                        mWorkOrderData.addAll(response.data.contents);
                    }
                    mPage.setPageParams(response.data.page);
                }
                mWorkOrderAdapter.notifyDataSetChanged();
                mWorkOrderLv.onRefreshComplete();
                mNetRequestView.showEmpty(getString(R.string.work_order_archive_no_order), R.drawable.no_work_order);
            }
        }, new NetRequest.NetErrorListener<NetArchiveWorkJobEntity.ArchiveWorkJobListResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                if (mWorkOrderData.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                mWorkOrderLv.onRefreshComplete();
            }
        }, this);
    }

    @Override
    public boolean onRefresh(int curModel) {
        // 1 下拉刷新第一页，其他为加载下一页
        if (curModel == 1) {
            mPage.reset();
            requestData();
        } else if (mPage.havePage()) {
            mPage.nextPage();
            requestData();
            return true;
        } else {
            ShowNotice.showShortNotice(this, R.string.no_more_data);
            mWorkOrderLv.onRefreshComplete();
        }
        return false;
    }

    @Override
    public void reload(View view) {
        mNetRequestView.showLoading();
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从详情返回后重新获取第一页
        if (requestCode == SIMPLE_ORDER_DETAIL_BACK) {
            mPage.reset();
            work();
        }
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ArchiveWorkOrderActivity.class));
    }
}
