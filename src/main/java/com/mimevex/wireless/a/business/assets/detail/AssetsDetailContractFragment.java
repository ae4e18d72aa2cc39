/*
 * Shows the contracts of one asset device as a single list. onCreateView inflates the layout and
 * injects the list view. onViewCreated then calls initData, which builds the adapter over an empty
 * list. refreshData fills that list from an AssetDeviceDetail, and a detail handed in before the
 * view exists is held and rendered when initData runs. Page start and end are reported to the
 * analytics agent on resume and pause.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity.AssetDeviceDetail;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity.Contract;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 合同信息界面
 */

public class AssetsDetailContractFragment extends BaseFragment {

	ListView mContractLv;

	private ContractAdapter mContractAdapter;
	/**
	 * Backing list shared with the adapter; refreshData clears and refills it in place, so the
	 * adapter must keep this same instance.
	 */
	private ArrayList<Contract> mData;
	private AssetDeviceDetail mAssetDeviceDetail;
	private NetRequestView mNetRequestView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.assets_detail_contract_fragment,
				container, false);
		ButterKnife.inject(this, view);

		mNetRequestView = new NetRequestView(getActivity());
		mNetRequestView.showEmpty(
				getString(R.string.assets_detail_no_contract),
				R.drawable.no_work_order);
		// This empty view is replaced by the one initData attaches right after, once onViewCreated
		// runs.
		mContractLv.setEmptyView(mNetRequestView);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initData();
	}

	@Override
	public void onResume() {// 统计
		super.onResume();
		MobclickAgent.onPageStart("合同信息");
	}

	@Override
	public void onPause() {// 统计
		super.onPause();
		MobclickAgent.onPageEnd("合同信息");
	}

	private void initData() {
		mNetRequestView = new NetRequestView(getActivity());
		mNetRequestView.showEmpty(
				getString(R.string.assets_detail_no_contract),
				R.drawable.no_work_order);
		mNetRequestView.setVisibility(View.GONE);
		((ViewGroup) mContractLv.getParent()).addView(mNetRequestView);
		mContractLv.setEmptyView(mNetRequestView);

		mData = new ArrayList<>();
		mContractAdapter = new ContractAdapter(getActivity(), mData);
		mContractLv.setAdapter(mContractAdapter);
		if (mAssetDeviceDetail != null) {
			refreshData(mAssetDeviceDetail);
		}
	}

	public void refreshData(AssetDeviceDetail assetDeviceDetail) {
		if (assetDeviceDetail == null) {
			return;
		}
		// The detail is kept before the mData check, so a call made before initData has run still
		// stores it, and initData shows it once the list is set up.
		mAssetDeviceDetail = assetDeviceDetail;
		if (mData == null) {
			return;
		}
		// Rows come in a fixed order: the repair contract first, then every maintain contract,
		// then every other contract; for example one repair, two maintain and no other contracts
		// give three rows.
		mData.clear();
		if (assetDeviceDetail.cwCntract != null) {
			// The label is written into the entity itself, so the caller's detail object is
			// changed too.
			assetDeviceDetail.cwCntract.name = getString(R.string.assets_detail_device_repair_contract);
			mData.add(assetDeviceDetail.cwCntract);
		}
		if (assetDeviceDetail.cmContract != null) {
			for (Contract c : assetDeviceDetail.cmContract) {
				c.name = getString(R.string.assets_detail_device_maintain_contract);
				mData.add(c);
			}
		}
		if (assetDeviceDetail.otherContract != null) {
			for (Contract c : assetDeviceDetail.otherContract) {
				c.name = getString(R.string.assets_detail_device_other_contract);
				mData.add(c);
			}
		}

		if (mContractAdapter != null) {
			mContractAdapter.notifyDataSetChanged();
		}
	}

}
