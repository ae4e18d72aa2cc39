/*
 * Shows the current employee's reported work orders in a pull-to-refresh list that loads page by
 * page, and opens a work order's detail on tap. setUpViewAndData binds the views and sets up the
 * empty view, adapter and page state before work() sends the first request, because requestData
 * reads mPage and its callbacks touch the list and adapter. Pull-down resets paging and reloads,
 * pull-up advances one page and appends, and the empty view's reload callback repeats the current
 * request. The response handler fills mWorkOrderData, which the adapter reads directly.
 */
package com.mimevex.wireless.a.business.my.myreportfault;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.NetQueryMyFaultEntity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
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
 * 我报修的
 */
public class MyReportFaultActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListener, ReloadListener {

    @InjectView(R.id.history_lv)
    PullToRefreshListView mHistoryOrderLv;

    private MyReportFaultAdapter mWorkOrderAdapter;

    /**
     * Passed to the adapter in initData and only changed in place, never replaced, so the adapter
     * keeps reading the same list.
     */
    private ArrayList<NetWorkJobBaseEntity.SimpleWorkOrder> mWorkOrderData;
    private NetRequestView mNetRequestView;
    /**
     * Holds the page number and size sent with each request. Each response sets it, onRefresh
     * advances it, and the error handler steps it back.
     */
    private NetPage.NetPageResponse mPage;

    public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_fault_home);//引入布局
        ButterKnife.inject(this);//一个ButterKnife用法，实质上还是findViewById()，用来给里面的控件绑定事件，以前都是用findViewById绑定控件

        initTitle();//标题栏
        initView();//初始化列表和加载界面
        initData();//初始化数据和适配器

        work();//显示加载界面并请求第一页数据
    }

    private void initTitle() {
        setActionBarTitle(R.string.setting_my_report_fault);
    }

    //===================================初始化===================================

    private void initView() {
        mHistoryOrderLv.setOnRefreshListener(this);
        mNetRequestView = new NetRequestView(this);//网络请求的时候或者没有请求到数据的时候显示的UI//设置listview上面的loading界面
        // While the list has no rows this view is shown instead, so its loading, empty and error
        // states are what the user sees.
        mHistoryOrderLv.setEmptyView(mNetRequestView);//设置空界面
        mNetRequestView.setOnReloadListener(this);//通过这里进行重新加载
    }

    private void initData() {
        mWorkOrderData = new ArrayList<>();//工单队列数据初始化
        mWorkOrderAdapter = new MyReportFaultAdapter(this, mWorkOrderData, false);//工单队列适配器

        mHistoryOrderLv.setAdapter(mWorkOrderAdapter);//把适配器加载到历史工单listview中
        mHistoryOrderLv.setOnRefreshListener(this);
        mHistoryOrderLv.setOnItemClickListener(this);//点击后的响应事件
        mPage = new NetPage.NetPageResponse();
    }

    //===================================发送网络请求===================================
    private void work() {
        mNetRequestView.showLoading();//如果没有获取到数据，就显示“正在加载”
        requestData();//加载数据，内部方法
    }

    @Override
    public void reload(View v) {
        // Same steps as work(): reruns the request for the current mPage without resetting it.
        mNetRequestView.showLoading();
        requestData();
    }

    private void requestData() {
        //从服务器获取数据
        NetQueryMyFaultEntity.SearchCondition searchCondition = new NetQueryMyFaultEntity.SearchCondition();
        // The condition carries only the stored employee id, and paging comes from mPage.
        searchCondition.emId = UserPrefEntity.getUserEmployeeId();
        NetQueryMyFaultEntity.NetQueryMyFaultRequest netRequest =
                new NetQueryMyFaultEntity.NetQueryMyFaultRequest(mPage.pageNumber, mPage.pageSize, searchCondition);

        UserNetRequest.getInstance(this).requestGetMyFaultList(netRequest,
                new Response.Listener<NetQueryMyFaultEntity.NetQueryMyFaultResponse>() {
                    @Override
                    public void onResponse(NetQueryMyFaultEntity.NetQueryMyFaultResponse response) {
                        // Old rows are dropped before adding only on the first page, so a
                        // pull-down replaces the list while later pages append to it.
                        if (mPage.isFirstPage()) {
                            mWorkOrderData.clear();    //如果是第1页，那么清空所有数据重新加载
                        }
                        // A null response or null data still reaches notifyDataSetChanged and
                        // onRefreshComplete below, so the refresh indicator stops even without
                        // results.
                        if (response != null && response.data != null) {
                            if (response.data.contents != null) {
                                mWorkOrderData.addAll(response.data.contents);
                            }
                            mPage.setPageParams(response.data.page);//设置页面参数，如当前多少页
                        }
                        mWorkOrderAdapter.notifyDataSetChanged();//立即更新屏幕显示数据
                        mHistoryOrderLv.onRefreshComplete();

                        if (mWorkOrderData.size() == 0) {
                            mNetRequestView.showEmpty(getString(R.string.home_frg_my_fault_empty_tip), R.drawable.no_work_order);
                        }

                        closeWaitting();
                    }
                }, new NetRequest.NetErrorListener<NetQueryMyFaultEntity.NetQueryMyFaultResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // The error view appears only when no rows are shown, so rows from earlier
                        // pages stay visible after a later page fails.
                        if (mWorkOrderData.size() == 0) {
                            mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                        }
                        // Undoes the nextPage() from onRefresh so the next pull-up asks for the
                        // failed page number again.
                        if (!mPage.isFirstPage()) {
                            mPage.pageNumber--;    //请求失败，回到上一页以便重新加载该页
                        }
                        mHistoryOrderLv.onRefreshComplete();
                        closeWaitting();
                    }
                }, this);
    }
//===================================发送网络请求 结束===================================

    private void initList() {
        // mPage is reset before requesting, and the response then clears the old rows when mPage
        // reports the first page.
        mPage.reset();
        requestData();
    }

    //用来下拉刷新的方法
    @Override
    public boolean onRefresh(int curMode) {
        // curMode 1 reloads from the start, and any other value is handled as a pull-up for the
        // next page.
        if (curMode == 1) {//下拉刷新的时候
            // 首次添加
            initList();//初始化，清空屏幕数据
        } else {//上拉加载下一页
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            } else {
                // No request is sent on this path, so the refresh indicator is stopped here
                // directly.
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                mHistoryOrderLv.onRefreshComplete();
            }
        }
        // Reached after a pull-down reload and when no page remains, so true is returned only when
        // a next-page request was sent.
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//点击后的响应事件
        MobclickAgent.onEvent(MyReportFaultActivity.this, "1108");//统计功能 队列点击
        // position indexes mWorkOrderData directly. The tapped order's woId goes to the detail
        // screen, which is started with SIMPLE_ORDER_DETAIL_BACK as the request code.
        WorkOrderDetailActivity.startActivityForResult(this, mWorkOrderData.get(position).woId,
                false, SIMPLE_ORDER_DETAIL_BACK);

    }

    /**
     * 进入本页面
     *
     * @param pActivity 发起跳转的activity
     */
    public static void startActivity(Activity pActivity) {
        pActivity.startActivity(new Intent(pActivity, MyReportFaultActivity.class));
    }

}
