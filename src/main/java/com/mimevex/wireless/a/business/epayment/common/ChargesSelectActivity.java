/*
 * Lets the user pick one payment charge item from a server list and returns it to the caller as a
 * Serializable extra under EPAYMENT_CHARGES. Setup binds the views, then builds the loading, empty
 * and error view, then the lists and adapter, and then starts the request. Replies fill two lists:
 * mChargesOld keeps every loaded item and mCharges is what the adapter shows. A search rebuilds
 * mCharges from mChargesOld by name, initials or pinyin. Pull-down resets paging and reloads, and
 * pull-up asks for the next page only while one remains.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetChargesEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmCreateEntity;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 缴费项目选择
 */
public class ChargesSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListener, SearchBox.OnSearchBox, ReloadListener {

	@InjectView(R.id.search_box)
	SearchBox mSearchBox;
	@InjectView(R.id.customer_select_lv)
	PullToRefreshListView infoListLv;
	public static final String EPAYMENT_CHARGES = "epayment_charges";
	private ChargesSelectAdapter mChargesAdapter;
	private NetPage.NetPageResponse mPage;
	/**
	 * Items currently shown; the adapter holds this same list object, and each search rewrites it.
	 */
	private ArrayList<NetEpmCreateEntity.Charges> mCharges;
	/**
	 * Every item loaded so far, which searches filter from.
	 */
	private ArrayList<NetEpmCreateEntity.Charges> mChargesOld;
	private NetRequestView mNetRequestView;

	/**
	 * The order matters. ButterKnife.inject must run before any view is touched, initView must
	 * create mNetRequestView before work shows loading on it, and initData must attach the adapter
	 * before a reply arrives.
	 */
	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_customer_select);
		ButterKnife.inject(this);
		initTitle();
		initView();
		initData();
		work();
	}

	private void initData() {
		mPage = new NetPage.NetPageResponse();
		mCharges = new ArrayList<NetEpmCreateEntity.Charges>();
		mChargesOld = new ArrayList<NetEpmCreateEntity.Charges>();
		mChargesAdapter = new ChargesSelectAdapter(this, mCharges);
		infoListLv.setAdapter(mChargesAdapter);
	}

	/**
	 * 开始获得摸个项目的缴费项目
	 */
	private void work() {
		mNetRequestView.showLoading(getString(R.string.net_loading));
		requestData();
	}

	/**
	 * 网络请求获得缴费项目
	 */
	private void requestData() {
		NetChargesEntity.EpmChargesRequest request = new NetChargesEntity.EpmChargesRequest();
		EPmNetRequest.getInstance(this).getChargesList(request, new Response.Listener<NetChargesEntity.EpmChargesResponse>() {

			@Override
			public void onResponse(NetChargesEntity.EpmChargesResponse response) {
				// On the first page the old items are dropped, while later pages append, so
				// pull-up adds to what is already shown.
				if (mPage.isFirstPage()) {
					mCharges.clear();
					mChargesOld.clear();
				}
				if (response != null) {
					// A null reply or empty data leaves both lists unchanged. showNoItem runs
					// after every reply, but the list only displays that view while it has no
					// rows.
					if (response.data != null && response.data.size() > 0) {
						mCharges.addAll(response.data);
						mChargesOld.addAll(response.data);
					}
				}
				mChargesAdapter.notifyDataSetChanged();
				infoListLv.onRefreshComplete();
				showNoItem();
			}
		}, new NetRequest.NetErrorListener<NetChargesEntity.EpmChargesResponse>() {

			@Override
			public void onResponseError(ErrorType errorType) {
				// The error page appears only when nothing has loaded; if items are already
				// listed, a failed refresh just ends the spinner.
				if (mCharges.size() == 0) {
					showErrorView();
				}
				infoListLv.onRefreshComplete();
			}
		}, this);
	}

	/**
	 * 当获得数据出现错误时，显示错误页面
	 */
	private void showErrorView() {
		mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
		infoListLv.setEmptyView(mNetRequestView);
	}

	/**
	 * 没有数据时需要显示空页面
	 */
	private void showNoItem() {
		mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
		infoListLv.setEmptyView(mNetRequestView);
	}

	private void initView() {
		infoListLv.setOnItemClickListener(this);
		// 下拉刷新
		infoListLv.setOnRefreshListener(this);
		// 搜索框动作响应
		mSearchBox.setOnSearchBox(this);
		// 显示列表显示状态
		mNetRequestView = new NetRequestView(this);
		mNetRequestView.setOnReloadListener(this);
		showNoItem();
	}

	private void initTitle() {
		setActionBarTitle(getString(R.string.charge_item_select_title));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// 将数据传递回上一个activity
		Bundle bundle = new Bundle();
		// Returns the tapped item from mCharges, so after a search the position refers to the
		// filtered list.
		bundle.putSerializable(EPAYMENT_CHARGES, mCharges.get(position));
		intent.putExtras(bundle);
		setResult(Activity.RESULT_OK, intent);
		this.finish();
	}

	@Override
	public boolean onRefresh(int curMode) {
		// 1 为下拉刷新
		if (curMode == 1) {
			// Mode 1 is pull-down: paging restarts at the first page, so the reply replaces the
			// list.
			mPage.reset();
			requestData();
		} else {
			// Any other mode is pull-up. It returns true only when a next page was requested;
			// otherwise it shows a notice and stops the spinner.
			if (mPage.havePage()) {
				mPage.nextPage();
				requestData();
				return true;
			} else {
				ShowNotice.showShortNotice(this, R.string.no_more_data);
				infoListLv.onRefreshComplete();
			}
		}
		return false;
	}

	@Override
	public void onSearchTextChanged(String curCharacter) {
		updateSearch(curCharacter);
	}

	private void updateSearch(String key) {
		// Lowercasing the key, like the names, makes matching case-insensitive.
		key = key.toLowerCase();
		List<NetEpmCreateEntity.Charges> searchNames = new ArrayList<NetEpmCreateEntity.Charges>();
		try {
			// An invalid pattern, such as a lone "(", makes compile throw before the loop, so
			// searchNames stays empty and the list shows no items.
			Pattern p = Pattern.compile(key);
			for (NetEpmCreateEntity.Charges charges : mChargesOld) {
				// A null name is matched against the regex as an empty string.
				Matcher mName = p.matcher(charges.name != null ? charges.name.toLowerCase() : "");
				// 前拼匹配
				String userFirstSpell = PinyinUtils.getAllFirstLetter(charges.name).toLowerCase();
				// 全拼匹配
				String userPinYin = PinyinUtils.getPinyin(charges.name).toLowerCase();
				String[] pinyinStrs = PinyinUtils.pinyinToStrArr(userPinYin);
				boolean isPinYinMath = PinyinUtils.isPinYinMatch(pinyinStrs, key);
				// An item matches if the key as a regex finds a hit in the name, the initials
				// contain the key, or the pinyin matches. For example, the key "a.c" matches a
				// name containing "abc" through the regex.
				if (mName.find() || userFirstSpell.contains(key) || isPinYinMath) {
					searchNames.add(charges);
				}
			}
		} catch (Exception e) {
			// 输入特殊字符
		}
		// Each search starts from mChargesOld, so an empty key, which the regex finds in every
		// name, brings back the full list.
		mCharges.clear();
		mCharges.addAll(searchNames);
		mChargesAdapter.notifyDataSetChanged();
	}

	@Override
	public void reload(View v) {
		// A retry from the error or empty view repeats the request with the current page state.
		mNetRequestView.showLoading();
		requestData();
	}

	/**
	 * 进入选择界面
	 */
	public static void startActivityForResult(Activity activity, int request) {
		// The caller gets the chosen item back under EPAYMENT_CHARGES with RESULT_OK; leaving with
		// back yields RESULT_CANCELED and no such extra.
		Intent intent = new Intent(activity, ChargesSelectActivity.class);
		Bundle bundle = new Bundle();
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, request);
	}

}
