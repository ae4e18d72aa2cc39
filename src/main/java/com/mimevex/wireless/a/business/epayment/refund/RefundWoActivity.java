/*
 * Shows a paged list of refund work orders that can be filtered by location, and opens the details
 * screen for a tapped row. requestData's callback fills the shared mData list, which the adapter
 * reads. mPage tracks which page to ask for, and mLocation carries the filter sent with every
 * request. Picking a location goes through the options menu, OutLinePosition and DataHolder to the
 * ReportInfoSelectActivity picker, whose result updates mLocation and restarts loading from page
 * one.
 */
package com.mimevex.wireless.a.business.epayment.refund;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.details.EpmRefundWoDetailsActivity;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmRefundEntity;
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

/**
 * 退款单列表
 */
public class RefundWoActivity extends BaseActivity implements
		OnRefreshListener, ReloadListener, AdapterView.OnItemClickListener, OutLinePosition.OnObtainPositionListener {

	/**
	 * Package-private so the generated injector can assign it. It is null until ButterKnife.inject
	 * runs.
	 */
	PullToRefreshListView mWorkOrderLv; //可选择下拉刷新的列表
	
	private List<NetEpmRefundEntity.simpleRefundEntity> mData;//数据集
	
	/**
	 * Paging state. It is reset before a fresh load, advanced by nextPage for load-more, and
	 * updated from each response's page data.
	 */
	private NetPage.NetPageResponse mPage;//分页

	private NetRequestView mNetRequestView; //网络状态view
	
	private EpmRefundWoAdapter mAdapter;//列表适配器
	
	public static void startActivity(Activity fromActivity){
		Intent intent = new Intent(fromActivity, RefundWoActivity.class);
		fromActivity.startActivity(intent);
	}
	/**
	 * The order of steps matters. Injection fills mWorkOrderLv before initView uses it, and
	 * initData creates mPage, mData, mAdapter and mLocation before work sends the first request.
	 */
	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_unpaywo_list);
		ButterKnife.inject(this);
		initTitle();//初始化标题
		initView();//初始化
		// Called here with a null listener; the menu path passes this activity as the listener
		// instead.
		OutLinePosition.obtainPositionData(null);
		initData();//初始化数据
		work();//开始请求
	}

	private NetEpmBaseEntity.Location mLocation;

	private void initView() {
		mWorkOrderLv.setOnRefreshListener(this);
		mWorkOrderLv.setOnItemClickListener(this);
		mNetRequestView = new NetRequestView(this);
		mNetRequestView.setOnReloadListener(this);
		// The request view becomes the list's empty view from the start, so an empty list shows it
		// rather than blank space.
		showNoItem();
	}

	private void initTitle() {
		setActionBarTitle(getString(R.string.function_payment_refunds));
	}

	private void initData() {
		mPage = new NetPage.NetPageResponse();
		mData = new ArrayList<NetEpmRefundEntity.simpleRefundEntity>();
		mAdapter = new EpmRefundWoAdapter(this, mData);
		mWorkOrderLv.setAdapter(mAdapter);
		mLocation = new NetEpmBaseEntity.Location();
	}

	private void work() {
		mNetRequestView.showLoading(getString(R.string.net_loading));
		requestData();
	}

	private void showNoItem() {// 当没有数据时，显示空，并显示提示的文字和图片
		mNetRequestView.setVisibility(View.VISIBLE);
		mNetRequestView.showEmpty(getString(R.string.no_data),
				R.drawable.no_work_order);
		mWorkOrderLv.setEmptyView(mNetRequestView);
	}

	/**
	 * 显示网络错误视图，只在数据未加载成功就报错的时候才显示
	 */
	private void showErrorView() {
		mNetRequestView.showError(getString(R.string.net_request_loading_error),
				R.drawable.icon_net_error);
		mWorkOrderLv.setEmptyView(mNetRequestView);
	}

	
	/**
	 * Menu item ids are enum ordinals. onClickMenuItem turns an id back with values()[itemId], so
	 * the ids it handles must lie within the enum.
	 */
	private enum MenuType{
		LOCATION
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		addMenuTextBtnItem(MenuType.LOCATION.ordinal(),R.string.clock_attendance_location_add);
		return true;
	}
	@Override
	protected void onClickMenuItem(int itemId) {
		super.onClickMenuItem(itemId);
		MenuType type = MenuType.values()[itemId];
		switch (type) {
		case LOCATION:
			// A waiting dialog is shown only when no position data is cached yet, and
			// obtainPositionEnd closes it.
			if(!DataHolder.hasData()){
				showWaitting(getResources().getString(
						R.string.loading));
			}
			OutLinePosition
					.obtainPositionData(this);
			break;
		default:
			break;
		}
	}
	private PositionPlaceEntity.Position mPosition;//选中的位置信息
	/**
	 * Copies the five ids of the chosen position into mLocation. The title then shows the node's
	 * full name, or its name when the full name is empty. If no position resolves, all five ids
	 * become null and the plain title returns.
	 */
	public void setPosition(NodeItem node){
		mPosition = OutLinePosition.obtainPositionInfoOfNode(node);
		if(mPosition!=null){
			mLocation.cityId = mPosition.cityId;
			mLocation.siteId = mPosition.siteId;
			mLocation.buildingId = mPosition.buildingId;
			mLocation.floorId = mPosition.floorId;
			mLocation.roomId = mPosition.roomId;
			if(!TextUtils.isEmpty(node.fullName)){
				setActionBarTitle(getString(R.string.function_payment_refunds)+"("+node.fullName+")");
			}else {
				setActionBarTitle(getString(R.string.function_payment_refunds)+"("+node.name+")");
			}
		}else {
			mLocation.cityId = null;
			mLocation.siteId = null;
			mLocation.buildingId = null;
			mLocation.floorId = null;
			mLocation.roomId = null;
			setActionBarTitle(getString(R.string.function_payment_refunds));
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The tapped position indexes mData directly, and that entry's refund id and code go to
		// the details screen.
		EpmRefundWoDetailsActivity.startActivity(this, mData.get(position).refundId, mData.get(position).code);
	}
	@Override
	public boolean onRefresh(int curMode) {
		// Mode 1 is pull-down: paging restarts, and the first page replaces the list once it
		// arrives. Any other mode loads more, and true is returned only when a next page was
		// requested.
		if (curMode == 1) {// 下拉刷新
			mPage.reset();
			requestData();
		} else {
			if (mPage.havePage()) {
				mPage.nextPage();
				requestData();
				return true;
			} else {
				ShowNotice.showShortNotice(this, R.string.no_more_data);
				mWorkOrderLv.onRefreshComplete();
			}
		}
		return false;
	}

	private void requestData() {
		// Page number and size are read when the request is built, so it asks for the page mPage
		// points at right now.
		NetEpmRefundEntity.NetEpmRefundRequest request = new NetEpmRefundEntity.NetEpmRefundRequest(
				mPage.pageNumber, mPage.pageSize);
		request.location = mLocation;
		EPmNetRequest.getInstance(this)
				.getRefundWoList(
						request,
						new Response.Listener<NetEpmRefundEntity.NetEpmRefundResponse>() {
							@Override
							public void onResponse(NetEpmRefundEntity.NetEpmRefundResponse response) {
								if (mPage.isFirstPage()) {// 第一页
									// The list is cleared in the callback rather than before
									// sending, so old rows stay visible until the first page
									// arrives.
									mData.clear();//清除掉第一页之前的数据
								}
								if (response != null) {
									if (response.data != null) {
										if (response.data.contents != null) {
											mData.addAll(response.data.contents);
											// Page data is updated only when contents are present.
											// An empty or missing body leaves mPage as it was.
											mPage.setPageParams(response.data.page);
										}
									}
								}
								mWorkOrderLv.onRefreshComplete();// 动画停止
								mAdapter.notifyDataSetChanged();
								showNoItem();
							}
						}, new NetRequest.NetErrorListener<NetEpmRefundEntity.NetEpmRefundResponse>() {
							@Override
							public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
								// On failure the list keeps its rows. The error view appears only
								// when the list is empty, because it serves as the empty view.
								showErrorView();
								mWorkOrderLv.onRefreshComplete();//动画停止
								mAdapter.notifyDataSetChanged();
							}
						}, this);
	}

	@Override
	public void reload(View v) {
		mNetRequestView.showLoading(getString(R.string.net_loading));
		requestData();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// INFO_TYPE_POSITION is both the request code and the picker type passed to
		// ReportInfoSelectActivity. RESULT_ITEM carries the chosen node under KEY_NODE_ITEM.
		case ReportInfoSelectActivity.INFO_TYPE_POSITION:
			if(resultCode==ReportInfoSelectActivity.RESULT_ITEM){
				NodeItem node = (NodeItem) data
						.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
				// A new location restarts the list: the rows are cleared, paging goes back to the
				// first page, and a loading request is sent with the updated mLocation.
				setPosition(node);
				mData.clear();
				mAdapter.notifyDataSetChanged();
				mPage.reset();
				work();
			}
			break;
		default:
			break;
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("退款单");
		MobclickAgent.onResume(this);
		// Every resume drops the loaded rows and requests page one again with the current
		// mLocation.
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
		// Clears the position data cached in DataHolder when this screen is destroyed.
		DataHolder.resetData();
	}
	
	
	@Override
	public void obtainPositionStart() {
		
	}
	@Override
	public void obtainPositionEnd() {
		// Reads the position tree left in DataHolder. If it has at least one node, the picker
		// opens with INFO_TYPE_POSITION as both its type and request code. Otherwise a toast
		// reports that no position is available.
		NodeList list = (NodeList) DataHolder.getData();
		closeWaitting();
		if (list != null && list.getCount() > 0) {
			String desc = list.getDesc();
			ReportInfoSelectActivity.startActivityForResult(this,
					ReportInfoSelectActivity.INFO_TYPE_POSITION, desc, ReportInfoSelectActivity.INFO_TYPE_POSITION);
		}else {
			ToastUtils.toast(R.string.report_no_position);
		}
	}

}
