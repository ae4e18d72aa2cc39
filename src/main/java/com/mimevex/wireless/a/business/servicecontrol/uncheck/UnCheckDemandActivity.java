/*
 * Shows the pending-review service demands in a paged pull-to-refresh list, with a loading, empty
 * and error view under it. Setup order matters: the layout is set and views are injected before
 * listeners, adapter and the page cursor are created, and only then is the first request sent.
 * Each request uses the shared page cursor mPage. The response either replaces the list (first
 * page) or appends to it (later pages) in the one list the adapter reads. Pull-down, reload,
 * resume and an OK result from the detail screen all send a new request, and all but reload first
 * reset the cursor to the first page.
 */
package com.mimevex.wireless.a.business.servicecontrol.uncheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.servicecontrol.detail.DemandDetailActivity;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandNetRequest;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetGetDemandSimpleEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;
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

public class UnCheckDemandActivity extends BaseActivity implements
		OnRefreshListener, ReloadListener {

	/**
	 * Filled in by ButterKnife.inject, so it is null until setUpViewAndData has run.
	 */
	@InjectView(R.id.service_demand_un_check_home_lv)
	PullToRefreshListView mUnCheckLv;
	private NetRequestView mNetRequestView;
	private static final int SIMPLE_DEMAND_DETAIL_BACK = 1001;
	private static final int DEMAND_DETAIL_BACK = 1002;

	private UnCheckDemandAdapter mUnCheckDemandAdapter;
	private ArrayList<NetServiceDemandBaseEntity.SimpleDemand> mSimpleDemands;
	private NetPage.NetPageResponse mPage;
	/**
	 * Holds -1 until an item is opened, then the index that switchToNext was given.
	 */
	private int mPrePosition = -1;

	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_service_un_check_home);
		// Must come after setContentView, because injection looks the list up in the inflated
		// layout.
		ButterKnife.inject(this);
		setActionBarTitle(R.string.function_service_uncheck);
		initView();
		initData();
		work();
	}

	private void initView() {
		mUnCheckLv.setOnRefreshListener(this);
		mNetRequestView = new NetRequestView(this);
		// The list shows this view only when the adapter has no rows, so its loading, empty and
		// error states never cover loaded data.
		mUnCheckLv.setEmptyView(mNetRequestView);
		mNetRequestView.setOnReloadListener(this);
	}

	private void initData() {
		mSimpleDemands = new ArrayList<>();
		mUnCheckDemandAdapter = new UnCheckDemandAdapter(this, mSimpleDemands);
		// The button and the row both open the same detail screen, because operateDemand only
		// forwards to switchToNext.
		mUnCheckDemandAdapter
				.setOperateListener(new UnCheckDemandAdapter.OperateWorkOrderListener() {
					@Override
					public void operateOrder(int position) {
						operateDemand(position);
					}

					@Override
					public void clickOrder(int position) {
						switchToNext(position);
					}
				});
		mUnCheckLv.setAdapter(mUnCheckDemandAdapter);
		// 设置为第一页
		mPage = new NetPage.NetPageResponse();
	}

	/**
	 * 点击条目跳转到需求详细界面
	 */
	private void switchToNext(int position) {
		// Only the SIMPLE_DEMAND_DETAIL_BACK request code makes onActivityResult reload the list.
		mPrePosition = position;
		DemandDetailActivity.startActivityForResult(this, mSimpleDemands.get(
				position).reqId, SIMPLE_DEMAND_DETAIL_BACK, DemandDetailActivity.FROM_TYPE_UN_CHECK);
	}

	/**
	 * 点击条目上的操作按钮，同样跳转到需求详细界面
	 */
	private void operateDemand(int position) {
		switchToNext(position);
	}

	/**
	 * 展示数据加载界面刷新数据
	 */
	private void work() {
		// The loading state is seen only while the list is empty, because it lives in the empty
		// view.
		mNetRequestView.showLoading(getString(R.string.net_loading));
		requestData();
	}

	/**
	 * 从网络获取待审核需求
	 */
	private void requestData() {
		// The page number and size come from the shared cursor, so a caller has to reset it or
		// step it forward before calling here.
		NetGetDemandSimpleEntity.DemandSimpleRequest demandSimpleRequest = new NetGetDemandSimpleEntity.DemandSimpleRequest(
				mPage.pageNumber, mPage.pageSize,
				NetGetDemandSimpleEntity.DEMAND_SIMPLE_TYPE_UNCHECK);

		ServiceDemandNetRequest.getInstance(this).requestGetDemandList(
				demandSimpleRequest,
				new Response.Listener<NetGetDemandSimpleEntity.DemandSimpleResponse>() {

					@Override
					public void onResponse(NetGetDemandSimpleEntity.DemandSimpleResponse response) {
						// The list is cleared only when the reply for the first page arrives, so
						// the old rows stay on screen while a refresh is loading.
						if (mPage.isFirstPage()) {
							mSimpleDemands.clear();
						}
						if (response != null && response.data != null) {
							if (response.data.contents != null) {
								mSimpleDemands.addAll(response.data.contents);
							}
							// The page data from the server updates the cursor, and havePage reads
							// it later when deciding on load-more.
							mPage.setPageParams(response.data.page);
						}
						mUnCheckDemandAdapter.notifyDataSetChanged();
						mUnCheckLv.onRefreshComplete();
						// It is safe to switch to the empty state every time: the view is drawn
						// only when no rows were added.
						mNetRequestView
								.showEmpty(
										getString(R.string.function_service_no_un_check_demand),
										R.drawable.no_work_order);
					}
				}, new NetRequest.NetErrorListener<NetGetDemandSimpleEntity.DemandSimpleResponse>() {
					@Override
					public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
						// An error only replaces the screen when nothing is loaded; a failed
						// load-more keeps the rows already shown.
						if (mSimpleDemands.size() == 0) {
							mNetRequestView
									.showError(
											getString(R.string.net_request_loading_error),
											R.drawable.icon_net_error);
						}
						mUnCheckLv.onRefreshComplete();
					}
				}, this);
	}

	/**
	 * <下拉刷新和上拉加载更多>
	 */
	@Override
	public boolean onRefresh(int curMode) {
		// 1 为下拉刷新
		if (curMode == 1) {
			mPage.reset();
			requestData();
		} else {
			// When no page is left, the refresh is ended at once so the footer does not keep
			// spinning.
			if (mPage.havePage()) {
				mPage.nextPage();
				requestData();
				// True is returned only when a later page was requested; pull-down and the
				// no-more-data case both return false.
				return true;
			} else {
				ShowNotice.showShortNotice(this, R.string.no_more_data);
				mUnCheckLv.onRefreshComplete();
			}
		}
		return false;
	}

	/**
	 * 网络加载失败重新加载
	 */
	@Override
	public void reload(View v) {
		mNetRequestView.showLoading();
		requestData();
	}

	@Override
	public void onResume() {
		super.onResume();
		// When the inherited restart flags say so, the app restarts and this resume skips
		// analytics and loading.
		if (shouldReStart && !haveUp) {
			restartApp();
			return;
		}
		MobclickAgent.onPageStart("待审核需求");
		MobclickAgent.onResume(this);
		// Every resume reloads from the first page, so returning from the detail
		// screen refreshes the list even without a result.
		mPage.reset();
		work();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("待审核需求");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request code, or a result that is not OK, leaves the list as it is.
		if (requestCode == SIMPLE_DEMAND_DETAIL_BACK
				&& resultCode == RESULT_OK) {
			mPage.reset();
			work();
		}
	}

	/**
	 * 进入待审核需求主界面
	 * 
	 * @param fromActivity
	 */
	public static void startActivity(Activity fromActivity) {
		// Static entry point so callers need no Intent of their own.
		fromActivity.startActivity(new Intent(fromActivity,
				UnCheckDemandActivity.class));
	}
}
