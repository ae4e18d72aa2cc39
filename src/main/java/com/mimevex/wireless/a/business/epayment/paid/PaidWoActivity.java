/*
 * Lists payment work orders of type 1 in a pull-to-refresh list, page by page, and opens a details
 * screen for a tapped row. requestData is the single fetch path: it builds a request from the
 * shared page state, type and location, then either replaces the rows (first page) or extends
 * mData, which the adapter shares. Pull-down resets the page and pull-up advances it, while
 * resuming or picking a new location clears the list and refetches from the start. The location
 * menu loads position nodes through OutLinePosition and DataHolder and opens a picker, and the
 * picked node narrows later requests and the title.
 */
package com.mimevex.wireless.a.business.epayment.paid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.details.EpmWoDetailsActivity;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetPaymentEntity;
import com.mimevex.wireless.a.business.epayment.unpay.EpaymentWoAdapter;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.outline.OutLinePosition;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PaidWoActivity extends BaseActivity implements OnRefreshListener,ReloadListener, AdapterView.OnItemClickListener, OutLinePosition.OnObtainPositionListener {

    /**
     * Filled by the generated view injector during ButterKnife.inject, so it is null before that
     * call.
     */
    @InjectView(R.id.work_order_undo_home_lv)
    PullToRefreshListView mWorkOrderLv;

    /**
     * Paging cursor that is reset for page one, advanced by onRefresh and overwritten from each
     * successful response's page block.
     */
    private NetPage.NetPageResponse mPage;
    /**
     * The same list instance is handed to the adapter in initData, so every change here must be
     * followed by notifyDataSetChanged.
     */
    private List<NetEpmBaseEntity.simpleEpaymentEntity> mData;
    private EpaymentWoAdapter mAdapter;
    private NetRequestView mNetRequestView;// 无网络或无数据显示的view
    private int mType = 1;//类型 0:未缴费 1:已缴费
    /**
     * One object reused by every request; setPosition mutates its ids instead of replacing it, so
     * the next requestData picks up the filter.
     */
    private NetEpmBaseEntity.Location mLocation;
    private PositionPlaceEntity.Position mPosition;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_unpaywo_list);
        ButterKnife.inject(this);

        initTitle();
        // Called with no listener, so its completion is not observed here; the menu path calls it
        // again with this activity as listener.
        OutLinePosition.obtainPositionData(null);
        // initData must run before initView, because initView hands mAdapter to the list and would
        // otherwise pass null.
        initData();
        initView();
        work();
    }

    private void initView() {
        mWorkOrderLv.setOnRefreshListener(this);
        mWorkOrderLv.setAdapter(mAdapter);
        mWorkOrderLv.setOnItemClickListener(this);
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        showNoItem();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.function_payment_paid));
    }

    private void initData() {
        mLocation = new NetEpmBaseEntity.Location();
        mPage = new NetPage.NetPageResponse();
        mData = new ArrayList<>();
        mAdapter = new EpaymentWoAdapter(this, mData);
    }

    private void work() {
        // Shows the loading state in the empty view and then requests whatever page mPage
        // currently holds.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void showNoItem(){
        mNetRequestView.setVisibility(View.VISIBLE);
        mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
        mWorkOrderLv.setEmptyView(mNetRequestView);
    }

    private void showErrorView(){
        mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
        mWorkOrderLv.setEmptyView(mNetRequestView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked row index is used directly as an index into mData to fetch the payment id
        // and code for the details screen.
        EpmWoDetailsActivity.startActivity(this,mData.get(position).paymentId,mData.get(position).code);
    }

    /**
     * Returns true only when a further page was requested. When no more data exists, the spinner
     * is stopped here because no response will arrive to stop it.
     */
    @Override
    public boolean onRefresh(int curMode) {

        // 1: pull down to refresh, otherwise load the next page
        if(curMode == 1){
            // The reset makes the next response count as the first page, so the old rows are
            // cleared when it arrives rather than now.
            mPage.reset();
            requestData();
        }else{
            if(mPage.havePage()){
                mPage.nextPage();
                requestData();
                return true;
            }else{
                ShowNotice.showShortNotice(this, R.string.no_more_data);
                mWorkOrderLv.onRefreshComplete();
            }
        }

        return false;
    }

    private void requestData() {
        // Page number and size are copied from mPage at call time, so a later change to mPage does
        // not affect a request already sent.
        NetPaymentEntity.NetPaymentRequest request = new NetPaymentEntity.NetPaymentRequest(mPage.pageNumber, mPage.pageSize);
        request.type = mType;
        request.location = mLocation;
        EPmNetRequest.getInstance(this).getPaymentWoList(request, new Response.Listener<NetPaymentEntity.NetPaymentResponse>() {
            @Override
            public void onResponse(NetPaymentEntity.NetPaymentResponse response) {
                // Clearing waits for the page-one response, so the old rows stay visible while a
                // refresh is in flight.
                if(mPage.isFirstPage()){
                    mData.clear();
                }

                // A null response, data or contents leaves both the rows and the page state
                // unchanged, but the spinner is still stopped below.
                if(response != null && response.data != null && response.data.contents != null){
                    mData.addAll(response.data.contents);
                    mPage.setPageParams(response.data.page);
                }

                mWorkOrderLv.onRefreshComplete();
                mAdapter.notifyDataSetChanged();
                // Re-installs the no-data view as the list's empty view, replacing an error view
                // left by an earlier failure.
                showNoItem();
            }
        }, new NetRequest.NetErrorListener<NetPaymentEntity.NetPaymentResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // On failure the rows already loaded are kept, and only the empty view switches to
                // the error state.
                showErrorView();
                mWorkOrderLv.onRefreshComplete();
                mAdapter.notifyDataSetChanged();
            }
        },this);
    }

    @Override
    public void reload(View v) {
        // A retry from the empty view refetches the current page held in mPage without resetting
        // it.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    /**
     * Menu item ids are the ordinals of these constants, and onClickMenuItem maps an id back with
     * values()[itemId], so any id passed there must be a valid ordinal.
     */
    private enum MenuType {
        LOCATION
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.LOCATION.ordinal(), R.string.clock_attendance_location_add);
        return true;

    }

    @Override
    protected void onClickMenuItem(int itemId) {
        super.onClickMenuItem(itemId);

        MenuType type = MenuType.values()[itemId];
        switch (type) {
            case LOCATION:
                // The waiting dialog is shown only when position data is not held yet;
                // obtainPositionEnd closes it.
                if (!DataHolder.hasData()) {
                    showWaitting(getResources().getString(
                            R.string.loading));
                }
                OutLinePosition.obtainPositionData(this);
                break;

        }
    }

    /**
     * Copies the five location ids from the position resolved for the node. A null position clears
     * all of them, which removes the filter, and restores the plain title.
     */
    public void setPosition(NodeItem nodeItem) {
        this.mPosition = OutLinePosition.obtainPositionInfoOfNode(nodeItem);
        //选择的Position信息
        if (mPosition != null) {
            mLocation.cityId = mPosition.cityId;
            mLocation.siteId = mPosition.siteId;
            mLocation.buildingId = mPosition.buildingId;
            mLocation.floorId = mPosition.floorId;
            mLocation.roomId = mPosition.roomId;

            // The title suffix uses the node's full name and falls back to its short name when the
            // full name is empty.
            if (!TextUtils.isEmpty(nodeItem.fullName)) {
                setActionBarTitle(getString(R.string.function_payment_paid) + "(" + nodeItem.fullName + ")");
            } else {
                setActionBarTitle(getString(R.string.function_payment_paid) + "(" + nodeItem.name + ")");
            }
        } else {
            mLocation.cityId = null;
            mLocation.siteId = null;
            mLocation.buildingId = null;
            mLocation.floorId = null;
            mLocation.roomId = null;

            setActionBarTitle(getString(R.string.function_payment_paid));
        }
    }


    /**
     * Each resume, including a return from the details or picker screen, drops the loaded rows and
     * restarts from the first page with the loading state.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("已缴费单");
        MobclickAgent.onResume(this);
        mData.clear();
        mAdapter.notifyDataSetChanged();
        mPage.reset();
        work();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ReportInfoSelectActivity.INFO_TYPE_POSITION
                && resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
            // The extra is read without a null check on data, so a RESULT_ITEM must come back
            // with an intent.
            NodeItem nodeItem = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
            setPosition(nodeItem);
            // The location changed, so rows fetched with the old filter are discarded and paging
            // restarts.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mPage.reset();
            work();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // DataHolder is reached through static calls, so its position data would outlive this
        // screen unless it is reset here.
        DataHolder.resetData();
    }


    /**
     * Nothing happens at start; the optional waiting dialog is opened by onClickMenuItem.
     */
    @Override
    public void obtainPositionStart() {

    }

    @Override
    public void obtainPositionEnd() {
        // Reads the node list that OutLinePosition left in DataHolder; a missing or empty list
        // shows a toast instead of opening the picker.
        NodeList nodeList = (NodeList) DataHolder.getData();
        closeWaitting();
        if (nodeList != null && nodeList.getCount() > 0) {
            // The same value is passed as the request code and as the picker type, and is
            // checked again in onActivityResult.
            ReportInfoSelectActivity.startActivityForResult(this,
                    ReportInfoSelectActivity.INFO_TYPE_POSITION,
                    nodeList.getDesc(),
                    ReportInfoSelectActivity.INFO_TYPE_POSITION);
        } else {
            ToastUtils.toast(R.string.report_no_position);
        }
    }

    /**
     * Starts this screen with a bare intent, since type and location come from fields rather than
     * extras.
     */
    public static void startActivity(Activity activity){
        Intent intent = new Intent(activity, PaidWoActivity.class);
        activity.startActivity(intent);
    }
}
