/*
 * Shows up to three parties of one asset device, its manufacturer, provider and installer, as rows
 * of one list. onCreateView injects the list view, and onViewCreated calls initData to attach an
 * empty view and an adapter over mData. refreshData rebuilds mData from an AssetDeviceDetail. Page
 * start and end are reported to the analytics agent on resume and pause.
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
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity.Manufacturer;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备厂商界面
 */

public class AssetsDetailManufacturersFragment extends BaseFragment {

	ListView mManufacturerLv;

	private ManufacturerAdapter mManufacturerAdapter;
	/**
	 * Shared with the adapter and refilled in place; it stays null until initData runs.
	 */
	private List<Manufacturer> mData;
	private AssetDeviceDetail mAssetDeviceDetail = null;
	private NetRequestView mNetRequestView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.assets_detail_manufacturer_fragment, container, false);
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initData();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {// 统计
		super.onResume();
		MobclickAgent.onPageStart("厂家信息");
	}

	@Override
	public void onPause() {// 统计
		super.onPause();
		MobclickAgent.onPageEnd("厂家信息");
	}

	private void initData() {
		mNetRequestView = new NetRequestView(getActivity());
		mNetRequestView.showEmpty(getString(R.string.no_manufacture),
				R.drawable.no_work_order);
		mNetRequestView.setVisibility(View.GONE);
		((ViewGroup) mManufacturerLv.getParent()).addView(mNetRequestView);
		mManufacturerLv.setEmptyView(mNetRequestView);

		mData = new ArrayList<>();
		mManufacturerAdapter = new ManufacturerAdapter(getActivity(), mData);
		mManufacturerLv.setAdapter(mManufacturerAdapter);
	}

	public void refreshData(AssetDeviceDetail assetDeviceDetail) {
		if (assetDeviceDetail == null) {
			return;
		}
		mAssetDeviceDetail = assetDeviceDetail;
		// Before initData has run there is no list to fill, so only the detail is stored.
		if (mData == null) {
			return;
		}
		// Each non-null party adds one new row whose name is its label string followed by the
		// party's name. For example, with only provider and installer set, two rows result,
		// provider first. New Manufacturer objects are built, so the detail itself is left
		// unchanged.
		mData.clear();
		if (assetDeviceDetail.manufacturer != null) {
			mData.add(new Manufacturer(getString(R.string.assets_detail_device_make_m)
					+ assetDeviceDetail.manufacturer.name,
					assetDeviceDetail.manufacturer.contact,
					assetDeviceDetail.manufacturer.phone,
					assetDeviceDetail.manufacturer.address));
		}
		if (assetDeviceDetail.provider != null) {
			mData.add(new Manufacturer(getString(R.string.assets_detail_device_provider_m)
					+ assetDeviceDetail.provider.name,
					assetDeviceDetail.provider.contact,
					assetDeviceDetail.provider.phone,
					assetDeviceDetail.provider.address));
		}
		if (assetDeviceDetail.installer != null) {
			mData.add(new Manufacturer(getString(R.string.assets_detail_device_install_m)
					+ assetDeviceDetail.installer.name,
					assetDeviceDetail.installer.contact,
					assetDeviceDetail.installer.phone,
					assetDeviceDetail.installer.address));
		}

		if (mManufacturerAdapter != null) {
			mManufacturerAdapter.notifyDataSetChanged();
		}
	}

}
