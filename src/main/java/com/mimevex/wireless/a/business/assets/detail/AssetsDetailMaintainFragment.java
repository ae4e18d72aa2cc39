/*
 * Shows the work orders recorded against one asset device as a paged pull-to-refresh list loaded
 * from the work order service. refreshData stores the device detail. Once initData has created
 * mPage, the list and the adapter, work restarts paging from the first page and requestData sends
 * the request. The response listener replaces or appends rows depending on whether the first page
 * was asked for. Pulling down reloads, pulling up loads the next page, and returning from a work
 * order's detail reloads; mPage and mData are shared by all these paths.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity.AssetDeviceDetail;
import com.mimevex.wireless.a.business.scheduledmaintenance.detail.MaintenanceWoAdapter;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGetOtherWorkJobEntity.NetGetOtherWorkJobRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetGetOtherWorkJobEntity.NetGetOtherWorkJobResponse;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity.SimpleWorkOrder;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.net.NetPage.NetPageResponse;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener.ErrorType;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 维保记录界面
 */

public class AssetsDetailMaintainFragment extends BaseFragment implements
		OnRefreshListener {

	PullToRefreshListView mMaintainLv;

	private List<SimpleWorkOrder> mData;
	private AssetDeviceDetail mAssetDeviceDetail = null;
	private MaintenanceWoAdapter mMaintainWorkOrderAdapter;
	/**
	 * Paging state; it stays null until initData runs, which work uses as the sign that the view
	 * is not ready.
	 */
	public NetPageResponse mPage;
	private NetRequestView mNetRequestView;
	/**
	 * Request code for opening a work order detail; onActivityResult reloads the list when that
	 * screen returns.
	 */
	public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.assets_detail_maintain_fragment,
				container, false);
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initData();
	}

	@Override
	public void onResume() {// 统计
		super.onResume();
		MobclickAgent.onPageStart("维保记录");
	}

	@Override
	public void onPause() {// 统计
		super.onPause();
		MobclickAgent.onPageEnd("维保记录");
	}

	private void work() {
		if (mPage == null) {// 界面未打开
			return;
		}
		mPage.reset();
		requestData();
	}

	private void requestData() {
		// Built from the device's eqId and the page number and size held in mPage, so callers set
		// mPage first, and mAssetDeviceDetail must not be null here.
		NetGetOtherWorkJobRequest request = new NetGetOtherWorkJobRequest(
				mAssetDeviceDetail.eqId, 2, true, mPage.pageNumber,
				mPage.pageSize);
		WorkOrderNetRequest.getInstance(getActivity()).requestGetOtherWorkOrder(
				request,
				new Response.Listener<NetGetOtherWorkJobResponse>() {

					@Override
					public void onResponse(NetGetOtherWorkJobResponse response) {
						if (!continueDo()) {
							return;
						}
						// A first-page response replaces the rows; any later page is appended
						// after them.
						if (mPage.isFirstPage()) {
							mData.clear();
						}
						if (response.data.contents != null) {
							mData.addAll(response.data.contents);
						}
						if (response.data.page != null) {
							mPage.setPageParams(response.data.page);
						}
						mMaintainWorkOrderAdapter.notifyDataSetChanged();
						mMaintainLv.onRefreshComplete();
						// Setting the no-records message again also replaces an error message left
						// by an earlier failed request.
						mNetRequestView
								.showEmpty(
										getString(R.string.assets_detail_no_maintain_order),
										R.drawable.no_work_order);
					}// end onResponse
				}, new NetErrorListener<NetGetOtherWorkJobResponse>() {

					@Override
					public void onResponseError(ErrorType errorType) {
						if (!continueDo()) {
							return;
						}
						if (mData.size() == 0) {// 如果列表为空显示网络异常
							mNetRequestView
									.showError(
											getString(R.string.net_request_loading_error),
											R.drawable.icon_net_error);
						}
						// A failed later page takes pageNumber back by one, for example from 3 to
						// 2, so paging does not move past data that never arrived; a failed first
						// page leaves it as is.
						if (!mPage.isFirstPage()) {
							mPage.pageNumber--;
						}
						mMaintainLv.onRefreshComplete();
					}
				}, getActivity());
	}

	public void refreshData(AssetDeviceDetail assetDeviceDetail) {
		if (assetDeviceDetail == null) {
			return;
		}
		mAssetDeviceDetail = assetDeviceDetail;
		// If the view is not ready yet, the detail is stored but no request is sent here; initData
		// sends it once the view is created.
		work();
	}

	private void initData() {
		mPage = new NetPageResponse();
		mNetRequestView = new NetRequestView(getActivity());
		mNetRequestView.showEmpty(
				getString(R.string.assets_detail_no_maintain_order),
				R.drawable.no_work_order);
		mMaintainLv.setEmptyView(mNetRequestView);
		mData = new ArrayList<>();
		mMaintainWorkOrderAdapter = new MaintenanceWoAdapter(getActivity(),
				mData, false);
		mMaintainLv.setAdapter(mMaintainWorkOrderAdapter);
		mMaintainLv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// This fragment is passed as the receiver, so onActivityResult here is called with
				// SIMPLE_ORDER_DETAIL_BACK when the detail closes.
				WorkOrderDetailActivity.startActivityForResult(getActivity(),
						AssetsDetailMaintainFragment.this,
						mData.get(position).woId, SIMPLE_ORDER_DETAIL_BACK);
			}

		});
		mMaintainLv.setOnRefreshListener(this);
		// A detail that arrived before the view existed is loaded now.
		if (mAssetDeviceDetail != null) {
			work();
		}
	}

	@Override
	public boolean onRefresh(int curMode) {
		// With no device detail there is nothing to load, so the refresh indicator is closed at
		// once.
		if (mAssetDeviceDetail == null) {
			mMaintainLv.onRefreshComplete();
			return false;
		}
		// curMode 1 reloads from the first page. Any other mode loads the next page when mPage
		// reports one, and otherwise shows a no-more-data notice. Only the next-page branch
		// returns true.
		if (curMode == 1) {// 从第一页重新加载
			mPage.reset();
			requestData();
		} else {
			if (mPage.havePage()) {
				mPage.nextPage();
				requestData();
				return true;
			} else {
				ShowNotice.showShortNotice(getActivity(),
						R.string.no_more_data);
				mMaintainLv.onRefreshComplete();
			}
		}
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code, including a cancel, reloads the list from the first page.
		switch (requestCode) {
		case SIMPLE_ORDER_DETAIL_BACK:// 从工单详细界面返回
			work();
			break;
		}
	}
}
