/*
 * Shows a paged, pull-to-refresh list of repair standards for one asset device and opens a detail
 * screen when an entry is tapped. The host must supply the device through refreshData before
 * work() or reload can fetch anything. Every request reads and updates the shared mPage cursor: a
 * first-page result replaces mStandard, and later pages are appended to it. The NetRequestView is
 * the list's empty view and shows the loading, empty or error state.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.AssetsNetRequest;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetRepairStandEntity;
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

public class AssetsRepairStandardFragment extends BaseFragment implements ReloadListener, OnRefreshListener, AdapterView.OnItemClickListener {
  /**
   * When a result with this request code comes back as RESULT_OK, onActivityResult reloads the
   * list from the first page.
   */
  private static final int ASSET_CONTRACT_LIST_REQUEST = 7100;
  @InjectView(R.id.assets_contract_list_ptf) PullToRefreshListView mContractLv;

  /**
   * Sent with every standard request and passed on to AssetsStandardActivity; the shown code never
   * changes it from 1.
   */
  private int type = 1;
  /**
   * The adapter is built with this same list, so the code only clears and appends to it in place
   * and then calls notifyDataSetChanged.
   */
  private List<AssetRepairStandEntity.Standard> mStandard;
  private NetPage.NetPageResponse mPage;
  private NetRequestView mNetRequestView;
  private StandardAdapter standardAdapter;

  /**
   * Stays null until refreshData receives a device; while it is null, requestData only stops the
   * refresh indicator.
   */
  private AssetDeviceDetailEntity.AssetDeviceDetail mAssetDeviceDetail = null;


  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.repairs_standard_assets_fragemnt, container, false);
    ButterKnife.inject(this, view);
    initView();
    return view;
  }


  /**
   * Runs after ButterKnife injection, because it needs mContractLv to be bound.
   */
  private void initView() {
    mPage = new NetPage.NetPageResponse();
    mNetRequestView = new NetRequestView(getActivity());
    mNetRequestView.setOnReloadListener(this);
    mContractLv.setEmptyView(mNetRequestView);
    mStandard = new ArrayList<>();
    standardAdapter = new StandardAdapter(mStandard);
    mContractLv.setAdapter(standardAdapter);
    mContractLv.setOnRefreshListener(this);
    mContractLv.setOnItemClickListener(this);
  }

  @Override public void reload(View v) {
    work();
  }

  public void work() {
    mPage.reset();
    requestData();
  }


  private void requestData() {
    // Without a device there is no eqId to query, so the pull gesture is ended and nothing is
    // sent.
    if (mAssetDeviceDetail == null) {
      mContractLv.onRefreshComplete();
      return;
    }
    mNetRequestView.showLoading(getString(R.string.net_loading));
    AssetRepairStandEntity.StandardRequet requet = new AssetRepairStandEntity.StandardRequet(mAssetDeviceDetail.eqId, type,
        mPage.pageNumber, mPage.pageSize);
    AssetsNetRequest.getInstance(getActivity())
        .requestAssetStandard(requet, new Response.Listener<AssetRepairStandEntity.StandardResponse>() {
          @Override public void onResponse(AssetRepairStandEntity.StandardResponse response) {
            if (!continueDo()) return;
            // A first-page response replaces the old rows, which covers both a pull-down and a
            // reload; any other page is appended.
            if (mPage.isFirstPage()) {
              mStandard.clear();
            }
            if (response.data != null) {
              if (response.data.contents != null) {
                mStandard.addAll(response.data.contents);
              }
              if (response.data.page != null) {
                // Stores the server's paging data so that havePage in onRefresh can tell whether
                // another page exists.
                mPage.setPageParams(response.data.page);
              }
            }
            standardAdapter.notifyDataSetChanged();
            mContractLv.onRefreshComplete();
            // The empty state is shown only when no rows exist at all, after this page has been
            // merged.
            if (mStandard.size() == 0) {
              mNetRequestView.showEmpty(getString(R.string.repair_standard_list_empty), R.drawable.no_work_order);
            }
            closeLoading();
          }
        }, new NetRequest.NetErrorListener<AssetRepairStandEntity.StandardResponse>() {
          @Override public void onResponseError(ErrorType errorType) {
            if (!continueDo()) return;
            // Rows that are already loaded stay visible; the error view replaces only an empty
            // list.
            if (mStandard.size() == 0) {
              mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
            }
            // Undoes the page advance from onRefresh; for example, if loading page 3 fails, the
            // cursor returns to 2, so the next pull-up asks for page 3 again.
            if (!mPage.isFirstPage()) {
              mPage.pageNumber--;
            }
            standardAdapter.notifyDataSetChanged();
            mContractLv.onRefreshComplete();
            closeLoading();
          }
        }, getActivity());
  }

  private void initList() {
    mPage.reset();
    requestData();
  }


  /**
   * Returns true only when a next-page request has been sent; both a top refresh and the
   * no-more-data case return false.
   */
  @Override public boolean onRefresh(int curMode) {
    // mode 1: pulled from the top, reload from the first page
    if (curMode == 1) {
      initList();
    } else {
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

  /**
   * Only stores the device and does not fetch; call work() afterwards to load. A null argument is
   * ignored and the previous device is kept.
   */
  public void refreshData(AssetDeviceDetailEntity.AssetDeviceDetail assetDevice) {
    if (assetDevice == null) {
      return;
    }
    mAssetDeviceDetail = assetDevice;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Rows with no entry or no documentId are ignored, because the detail screen needs the id.
    if (mStandard.get(position) != null && mStandard.get(position).documentId != null) {
      Long standandId = mStandard.get(position).documentId;
      AssetsStandardActivity.startActivity(getActivity(), standandId.longValue(), type);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Uses the same page name as onPause, so the analytics start and end events match for this
    // screen.
    MobclickAgent.onPageStart("维修标准");
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("维修标准");
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == ASSET_CONTRACT_LIST_REQUEST) {
        if (resultCode == getActivity().RESULT_OK) {
          work();
        }
      }
  }
}
