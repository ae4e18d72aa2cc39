package com.mimevex.wireless.a.business.workorder.arrange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetArrangeWorkJobListEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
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
 * 待派工工单列表界面：点击工单进入详情，在详情中派工，返回后刷新
 */
public class ArrangeWorkOrderActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        OnRefreshListener, ReloadListener {

    public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;

    private PullToRefreshListView mArrangeLv;
    private ArrangeWorkOrderAdapter mArrangeAdapter;
    private ArrayList<NetWorkJobBaseEntity.SimpleWorkOrder> mWorkOrderData;
    private NetRequestView mNetRequestView;
    private NetPage.NetPageResponse mPage;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_arrange_work_order);
        mArrangeLv = (PullToRefreshListView) findViewById(R.id.arrange_lv);
        setActionBarTitle(R.string.work_order_arrange_home_title);
        // 3: 下拉刷新与上拉加载都可用
        mArrangeLv.setMode(3);
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        mArrangeLv.setEmptyView(mNetRequestView);

        mWorkOrderData = new ArrayList<>();
        mArrangeAdapter = new ArrangeWorkOrderAdapter(this, mWorkOrderData, new ArrangeWorkOrderAdapter.ArrangeListener() {
            @Override
            public void arrangeOrder(int position) {
                openDetail(position);
            }
        }, false);
        mArrangeLv.setAdapter(mArrangeAdapter);
        mArrangeLv.setOnRefreshListener(this);
        mArrangeLv.setOnItemClickListener(this);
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
        NetArrangeWorkJobListEntity.ArrangeWorkJobListRequest request = new NetArrangeWorkJobListEntity.ArrangeWorkJobListRequest(mPage.pageNumber, mPage.pageSize);
        WorkOrderNetRequest.getInstance(getApplicationContext()).requestGetArrangeWorkOrder(request, new Response.Listener<NetArrangeWorkJobListEntity.ArrangeWorkJobListResponse>() {
            @Override
            public void onResponse(NetArrangeWorkJobListEntity.ArrangeWorkJobListResponse response) {
                if (mPage.isFirstPage()) {
                    mWorkOrderData.clear();
                }
                if (response != null && response.data != null) {
                    if (response.data.contents != null) {
                        mWorkOrderData.addAll(response.data.contents);
                    }
                    mPage.setPageParams(response.data.page);
                }
                mArrangeAdapter.notifyDataSetChanged();
                mArrangeLv.onRefreshComplete();
                mNetRequestView.showEmpty(getString(R.string.work_order_arrange_no_order), R.drawable.no_work_order);
            }
        }, new NetRequest.NetErrorListener<NetArrangeWorkJobListEntity.ArrangeWorkJobListResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                if (mWorkOrderData.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                mArrangeLv.onRefreshComplete();
            }
        }, this);
    }

    @Override
    public boolean onRefresh(int curMode) {
        // 1 下拉刷新第一页，其他为加载下一页
        if (curMode == 1) {
            mPage.reset();
            requestData();
        } else if (mPage.havePage()) {
            mPage.nextPage();
            requestData();
            return true;
        } else {
            ShowNotice.showShortNotice(this, R.string.no_more_data);
            mArrangeLv.onRefreshComplete();
        }
        return false;
    }

    @Override
    public void reload(View v) {
        mNetRequestView.showLoading();
        requestData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openDetail(position);
    }

    private void openDetail(int position) {
        WorkOrderDetailActivity.startActivityForResult(this, mWorkOrderData.get(position).woId, SIMPLE_ORDER_DETAIL_BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 派工后从详情返回，重新获取第一页
        if (requestCode == SIMPLE_ORDER_DETAIL_BACK) {
            mPage.reset();
            work();
        }
    }

    public static void startActivity(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, ArrangeWorkOrderActivity.class));
    }
}
