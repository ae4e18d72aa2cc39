/*
 * Shows the contracts of one device as a paged pull-to-refresh list. setDeviceId must be called
 * before work(), otherwise only the empty message appears. Pulling down restarts from the first
 * page, and pulling up requests the next page while more remain. Both paths share mPage and
 * mContractEntities, which the callbacks update. Tapping a row opens the contract details, and an
 * OK result from them reloads the list.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.contract.detail.ContractDetailsActivity;
import com.mimevex.wireless.a.business.contract.manager.ContractManagerAdapter;
import com.mimevex.wireless.a.business.contract.net.ContractNetRequest;
import com.mimevex.wireless.a.business.contract.net.entity.ContractBaseEntity;
import com.mimevex.wireless.a.business.contract.net.entity.NetQueryContractEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 资产详情-合同
 */
public class AssetsContractListFragment extends BaseFragment implements ReloadListener, OnRefreshListener, AdapterView.OnItemClickListener {


	/**
	 * 资产合同
	 */
	private static final int ASSET_CONTRACT_LIST_REQUEST = 7100;

	/**
	 * Assigned by ButterKnife.inject in onCreateView, and set back to null by the injector's
	 * reset.
	 */
	PullToRefreshListView mContractLv;

	private NetRequestView mNetRequestView;

	/**
	 * Page cursor read by requestData and onRefresh and updated from each response.
	 */
	private NetPage.NetPageResponse mPage;

	/**
	 * The adapter wraps this same list instance, so it is changed in place and followed by
	 * notifyDataSetChanged.
	 */
	private List<ContractBaseEntity.ContractSimpleEntity> mContractEntities;

	private ContractManagerAdapter mContractQueryAdapter;

	private Long mDeviceId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.contract_assets_fragemnt, container, false);
		// Must run before initView, which uses mContractLv.
		ButterKnife.inject(this, view);
		initView();
		return view;
	}

	private void initView() {
		mPage = new NetPage.NetPageResponse();
		mNetRequestView = new NetRequestView(getActivity());
		mNetRequestView.setOnReloadListener(this);
		// While the list has no rows, the list shows mNetRequestView's loading, empty or error
		// state.
		mContractLv.setEmptyView(mNetRequestView);
		mContractEntities = new ArrayList<ContractBaseEntity.ContractSimpleEntity>();
		mContractQueryAdapter = new ContractManagerAdapter(mContractEntities);
		mContractLv.setAdapter(mContractQueryAdapter);
		mContractLv.setOnRefreshListener(this);
		mContractLv.setOnItemClickListener(this);
	}

	@Override
	public void reload(View v) {
		work();
	}

	/**
	 * Reset the page so the next response replaces the list instead of appending to it.
	 */
	public void work() {
		mPage.reset();
		requestData();
	}

	private void requestData() {
		// Without a device id no request is sent.
		if (mDeviceId != null) {
			NetQueryContractEntity.ContractQueryCondition condition = new NetQueryContractEntity.ContractQueryCondition();
			mNetRequestView.showLoading(getString(R.string.net_loading));
			condition.equipmentId = mDeviceId;
			NetQueryContractEntity.NetQueryContractRequest request = new NetQueryContractEntity.NetQueryContractRequest(mPage.pageNumber, mPage.pageSize, condition);
			ContractNetRequest.getInstance(getActivity()).requestQueryContract(request, new Response.Listener<NetQueryContractEntity.NetQueryContractResponse>() {
				@Override
				public void onResponse(NetQueryContractEntity.NetQueryContractResponse response) {
					// The callback stops here whenever continueDo() returns false.
					if (!continueDo()) {
						return;
					}
					// The first page replaces the rows, and later pages append to them.
					if (mPage.isFirstPage()) {
						mContractEntities.clear();
					}
					if (response.data.contents != null) {
						mContractEntities.addAll(response.data.contents);
					}
					if (response.data.page != null) {
						// These server page values decide what havePage reports on the next pull
						// up.
						mPage.setPageParams(response.data.page);
					}
					mContractQueryAdapter.notifyDataSetChanged();
					mContractLv.onRefreshComplete();
					// The empty message appears only when no rows have been gathered at all.
					if (mContractEntities.size() == 0) {
						mNetRequestView.showEmpty(getString(R.string.contract_list_empty), R.drawable.no_work_order);
					}
					closeLoading();
				}
			}, new NetRequest.NetErrorListener<NetQueryContractEntity.NetQueryContractResponse>() {

				@Override
				public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
					if (!continueDo()) {
						return;
					}
					// When rows are already shown they stay visible, and the error state is only
					// used for an empty list.
					if (mContractEntities.size() == 0) {
						mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
					}
					// A failed later page is requested again on the next pull up.
					if (!mPage.isFirstPage()) {
						mPage.pageNumber--;
					}
					mContractQueryAdapter.notifyDataSetChanged();
					mContractLv.onRefreshComplete();
					closeLoading();
				}
			}, getActivity());
		} else {
			mNetRequestView.showEmpty(getString(R.string.contract_list_empty), R.drawable.no_work_order);
		}
	}

	private void initList() {
		mPage.reset();
		requestData();
	}

	public void setDeviceId(Long deviceId) {
		this.mDeviceId = deviceId;
	}

	@Override
	public boolean onRefresh(int curMode) {

		// 1: pull down to refresh
		if (curMode == 1) {
			initList();
		} else {
			// When no page remains, a notice is shown and onRefreshComplete ends the indicator
			// without a request.
			if (mPage.havePage()) {
				mPage.nextPage();
				requestData();
				return true;
			} else {
				ShowNotice.showShortNotice(getActivity(), R.string.no_more_data);
				mContractLv.onRefreshComplete();
			}
		}
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tap position is used directly as an index into mContractEntities.
		Long contractId = mContractEntities.get(position).contractId;
		// The request code lets onActivityResult recognise the return from the details screen.
		ContractDetailsActivity.startActivityForResult(getActivity(), this, contractId, false, ASSET_CONTRACT_LIST_REQUEST);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause under the same page name.
		MobclickAgent.onPageStart("合同信息");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("合同信息");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result from the details screen reloads the list from the first page.
		if (requestCode == ASSET_CONTRACT_LIST_REQUEST) {
			if (resultCode == Activity.RESULT_OK) {
				work();
			}
		}
	}
}
