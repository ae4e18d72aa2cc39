/*
 * Shows a paged, pull-to-refresh list of payment orders fetched through EPmNetRequest, filtered by
 * type 0 and an optional location. Every load goes through requestData, which sends mPage's
 * current page number and size. Its reply either replaces the rows (first page) or is appended, in
 * an mData list shared by reference with EpaymentWoAdapter. Pull-down resets the page and
 * load-more advances it, while onResume and a newly picked location clear the list and start again
 * from the first page. The location comes from a menu item that loads position data and opens a
 * picker for result; onActivityResult then copies the picked node's ids into mLocation.
 */
package com.mimevex.wireless.a.business.epayment.unpay;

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

public class UnPayWoActivity extends BaseActivity implements OnRefreshListener,
        ReloadListener, AdapterView.OnItemClickListener, OutLinePosition.OnObtainPositionListener {


    /**
     * Menu item ids are the ordinals of this enum, and onClickMenuItem maps an id back with
     * values().
     */
    private enum MenuType {
        LOCATION,
    }

    @InjectView(R.id.work_order_undo_home_lv)
    PullToRefreshListView mWorkOrderLv;
    /**
     * Sent as the request type on every list request; nothing shown here changes it.
     */
    private int mType = 0;
    private NetRequestView mNetRequestView;

    /**
     * The same list object the adapter reads, so it is cleared and filled in place and never
     * replaced.
     */
    private List<NetEpmBaseEntity.simpleEpaymentEntity> mData;
    private NetPage.NetPageResponse mPage;

    /**
     * Location filter sent with every request. setPosition fills its five ids or sets them all to
     * null.
     */
    private NetEpmBaseEntity.Location mLocation;
    private EpaymentWoAdapter mAdapter;
    private PositionPlaceEntity.Position mPosition;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Order matters here. inject must bind mWorkOrderLv before initView uses it, and initData
        // must create mPage, mLocation and the adapter before work sends the first request.
        setContentView(R.layout.activity_unpaywo_list);
        ButterKnife.inject(this);
        initTitle();
        initView();
        OutLinePosition.obtainPositionData(null);
        initData();
        work();
    }

    /**
     * 添加视图
     */
    private void initView() {
        mWorkOrderLv.setOnRefreshListener(this);
        mWorkOrderLv.setOnItemClickListener(this);
        // This view serves as the list's empty view and as the loading, empty and error display.
        // Its reload callback calls reload.
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        showNoItem();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.function_payment_unpaid));
    }

    private void initData() {
        mLocation = new NetEpmBaseEntity.Location();
        mData = new ArrayList<>();
        mPage = new NetPage.NetPageResponse();
        mAdapter = new EpaymentWoAdapter(this, mData);
        mWorkOrderLv.setAdapter(mAdapter);
    }

    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void showNoItem() {
        mNetRequestView.setVisibility(View.VISIBLE);
        mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
        // As the list's empty view, it appears only while the adapter has no rows.
        mWorkOrderLv.setEmptyView(mNetRequestView);
    }

    private void showErrorView() {
        mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
        // Rows already loaded stay visible; the error state shows only when the list is empty.
        mWorkOrderLv.setEmptyView(mNetRequestView);
    }

    @Override
    public boolean onRefresh(int curMode) {
        // Mode 1 restarts from page one. onResponse then clears the old rows, so they stay on
        // screen until the reply arrives.
        if (curMode == 1) {//下拉刷新
            mPage.reset();
            requestData();
        } else {//加载更多
            // Returns true only when another page was requested. When havePage reports none, the
            // refresh state is ended at once with a notice.
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            }
            ShowNotice.showShortNotice(this, R.string.no_more_data);
            mWorkOrderLv.onRefreshComplete();
        }
        return false;
    }


    /**
     * 加载数据 并合并分页
     */
    private void requestData() {
        // Page number and size are read at send time, so mPage must already be reset or advanced
        // before this call.
        NetPaymentEntity.NetPaymentRequest request = new NetPaymentEntity.NetPaymentRequest(mPage.pageNumber, mPage.pageSize);
        request.type = mType;
        request.location = mLocation;
        EPmNetRequest.getInstance(this).getPaymentWoList(request,
                new Response.Listener<NetPaymentEntity.NetPaymentResponse>() {
                    @Override
                    public void onResponse(NetPaymentEntity.NetPaymentResponse response) {
                        // Clearing here rather than before the request keeps the old rows until
                        // new ones arrive. Later pages are appended to what is already there.
                        if (mPage.isFirstPage()) {
                            mData.clear();
                        }

                        // A null response, data or contents adds nothing and leaves the page
                        // parameters as they were.
                        if (response != null && response.data != null && response.data.contents != null) {
                            mData.addAll(response.data.contents);
                            mPage.setPageParams(response.data.page);
                        }
                        mWorkOrderLv.onRefreshComplete();
                        mAdapter.notifyDataSetChanged();
                        // Re-arms the empty view with the no-data message, replacing an earlier
                        // error state.
                        showNoItem();

                    }
                }, new NetRequest.NetErrorListener<NetPaymentEntity.NetPaymentResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        showErrorView();
                        mWorkOrderLv.onRefreshComplete();
                        mAdapter.notifyDataSetChanged();

                    }
                }, UnPayWoActivity.this);
    }

    @Override
    public void reload(View v) {
        // Retries the current page without resetting it, showing the loading state meanwhile.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    /**
     * 添加点击item事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EpmWoDetailsActivity.startActivity(UnPayWoActivity.this,
                mData.get(position).paymentId,
                mData.get(position).code);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.LOCATION.ordinal(), R.string.clock_attendance_location_add);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        super.onClickMenuItem(itemId);
        // itemId must be a MenuType ordinal; any other value is out of range for values().
        MenuType type = MenuType.values()[itemId];
        switch (type) {
            case LOCATION:
                // The waiting dialog appears only while no position data is held yet;
                // obtainPositionEnd closes it.
                if (!DataHolder.hasData()) {
                    showWaitting(getResources().getString(R.string.loading));
                }
                OutLinePosition.obtainPositionData(this);
                break;
        }
    }

    @Override
    public void obtainPositionStart() {
    }

    @Override
    public void obtainPositionEnd() {
        // Runs when position loading started by the menu item finishes. The data is read back from
        // DataHolder as a NodeList.
        NodeList data = (NodeList) DataHolder.getData();
        closeWaitting();
        // Only a non-empty node list opens the picker; otherwise a toast reports that no position
        // is available.
        if (data != null && data.getCount() > 0) {
            // onActivityResult checks this request code.
            ReportInfoSelectActivity.startActivityForResult(UnPayWoActivity.this,
                    ReportInfoSelectActivity.INFO_TYPE_POSITION,
                    data.getDesc(), ReportInfoSelectActivity.INFO_TYPE_POSITION);
        } else {
            ToastUtils.toast(R.string.report_no_position);
        }
    }

    public void setPosition(NodeItem item) {
        // If the node maps to no position, the branch below nulls all five ids, so the next
        // request carries no location filter.
        mPosition = OutLinePosition.obtainPositionInfoOfNode(item);
        if (mPosition != null) {
            mLocation.cityId = mPosition.cityId;
            mLocation.siteId = mPosition.siteId;
            mLocation.buildingId = mPosition.buildingId;
            mLocation.floorId = mPosition.floorId;
            mLocation.roomId = mPosition.roomId;

            // The title appends fullName when it has text and falls back to name. For example, a
            // node named Room 1 with no fullName gives the unpaid title followed by (Room 1).
            if (!TextUtils.isEmpty(item.fullName)) {
                setActionBarTitle(getString(R.string.function_payment_unpaid) + "(" + item.fullName + ")");
            } else {
                setActionBarTitle(getString(R.string.function_payment_unpaid) + "(" + item.name + ")");
            }
        } else {
            mLocation.cityId = null;
            mLocation.siteId = null;
            mLocation.buildingId = null;
            mLocation.floorId = null;
            mLocation.roomId = null;
            setActionBarTitle(getString(R.string.function_payment_unpaid));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_ITEM from the position picker is handled; data is assumed non-null then.
        if (requestCode == ReportInfoSelectActivity.INFO_TYPE_POSITION &&
                resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
            NodeItem item = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
            setPosition(item);
            // The list is emptied, the page is reset to the first, and loading restarts so only
            // results for the new location show.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mPage.reset();
            work();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("待缴费单");
        MobclickAgent.onResume(this);
        // Every resume, including the return from the details screen, drops the rows and reloads
        // the first page with the current location filter.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        mData.clear();
        mAdapter.notifyDataSetChanged();
        mPage.reset();
        work();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the DataHolder state that onClickMenuItem and obtainPositionEnd read.
        DataHolder.resetData();
    }

    public static void startActivity(Activity fromActivity) {
        // Starts this screen with no extras.
        Intent intent = new Intent(fromActivity, UnPayWoActivity.class);
        fromActivity.startActivity(intent);
    }

}
