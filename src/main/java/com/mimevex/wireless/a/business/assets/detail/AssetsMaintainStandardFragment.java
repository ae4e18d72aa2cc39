/*
 * Lists one asset device's maintenance standards in a paged pull-to-refresh list, and opens a
 * standard's detail screen when a row is tapped. initView runs from onCreateView after ButterKnife
 * binds mContractLv, and creates the page state, an empty view with a retry action, and the
 * adapter over mStandard. refreshData only stores the device. Requests are sent by work, by the
 * empty view's reload, by a pull, or by a matching activity result, and each of these goes through
 * requestData. A first-page response replaces mStandard and a later page extends it.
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

public class AssetsMaintainStandardFragment extends BaseFragment implements ReloadListener, OnRefreshListener, AdapterView.OnItemClickListener {
    @InjectView(R.id.assets_contract_list_ptf)
    PullToRefreshListView mContractLv;
    /**
     * Rows for StandardAdapter. initView assigns this list, and each response clears it or appends
     * to it.
     */
    private List<AssetRepairStandEntity.Standard> mStandard;
    private StandardAdapter standardAdapter;
    private NetRequestView mNetRequestView;
    private NetPage.NetPageResponse mPage;
    /**
     * Fixed standard kind, passed both in the request and to AssetsStandardActivity.
     */
    private int type = 2;

    /**
     * Only onActivityResult checks this request code.
     */
    private static final int ASSET_CONTRACT_LIST_REQUEST = 7100;

    private AssetDeviceDetailEntity.AssetDeviceDetail mAssetDeviceDetail = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.maintain_standard_assets_fragemnt, container, false);
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        mPage = new NetPage.NetPageResponse();
        mNetRequestView = new NetRequestView(getActivity());
        // The empty view's retry calls reload, which restarts from the first page.
        mNetRequestView.setOnReloadListener(this);
        mContractLv.setEmptyView(mNetRequestView);
        mStandard = new ArrayList<>();
        standardAdapter = new StandardAdapter(mStandard);
        mContractLv.setAdapter(standardAdapter);
        mContractLv.setOnRefreshListener(this);
        mContractLv.setOnItemClickListener(this);
    }

    @Override
    public void reload(View v) {
        work();

    }

    /**
     * 连接接口 获取数据
     */
    public void work() {
        // Resetting paging first makes the response clear mStandard instead of appending to it.
        mPage.reset();
        requestData();
    }


    private void requestData() {
        // With no device stored yet, no request is sent and the loading and refresh state stay
        // unchanged.
        if (mAssetDeviceDetail == null) {
            return;
        }
        // Shows loading on the empty view before each request. It is replaced by the empty notice
        // or error text only when the list ends up empty.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        AssetRepairStandEntity.StandardRequet requet =
                new AssetRepairStandEntity.StandardRequet(mAssetDeviceDetail.eqId, type, mPage.pageNumber, mPage.pageSize);

        AssetsNetRequest.getInstance(getActivity()).requestAssetStandard(requet, new Response.Listener<AssetRepairStandEntity.StandardResponse>() {
            @Override
            public void onResponse(AssetRepairStandEntity.StandardResponse response) {
                if (!continueDo()) {
                    return;
                }

                if (mPage.isFirstPage()) {
                    mStandard.clear();
                }
                // data, its contents and its page may each be null. Missing contents add nothing,
                // and missing page info keeps the old paging.
                if (response.data != null) {
                    if (response.data.contents != null)
                        mStandard.addAll(response.data.contents);
                    if (response.data.page != null)
                        mPage.setPageParams(response.data.page);
                }

                standardAdapter.notifyDataSetChanged();
                mContractLv.onRefreshComplete();


                // The empty notice is set only when no rows remain after the response.
                if (mStandard.size() == 0) {
                    mNetRequestView.showEmpty(getString(R.string.maintain_standard_list_empty), R.drawable.no_work_order);
                }
                closeLoading();
            }
        }, new NetRequest.NetErrorListener<AssetRepairStandEntity.StandardResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                if (!continueDo()) {
                    return;
                }
                if (mStandard.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                // Steps pageNumber back after a failed later page. For example, a failed page 4
                // leaves pageNumber at 3.
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;
                }
                // Notifies the adapter even on failure, then ends the pull.
                standardAdapter.notifyDataSetChanged();
                mContractLv.onRefreshComplete();
                closeLoading();
            }
        }, getActivity());
    }

    /**
     * Same steps as work; pull-down uses it.
     */
    private void initList() {
        mPage.reset();
        requestData();
    }

    @Override
    public boolean onRefresh(int curMode) {
        // curMode 1 reloads from the first page. Any other mode loads the next page when
        // havePage() allows, and returns true only in that case.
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
     * Stores the device without sending a request. Null input leaves any earlier device in place.
     */
    public void refreshData(AssetDeviceDetailEntity.AssetDeviceDetail assetDeviceDetail) {
        if (assetDeviceDetail == null) {
            return;
        }
        mAssetDeviceDetail = assetDeviceDetail;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows that are null or lack a documentId open nothing.
        if (mStandard.get(position) == null || mStandard.get(position).documentId == null) {
            return;
        }
        Long standardId = mStandard.get(position).documentId;
        AssetsStandardActivity.startActivity(getActivity(), standardId, type);
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("维保标准");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("维保标准");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result is RESULT_OK for this request code.
        if (requestCode == ASSET_CONTRACT_LIST_REQUEST && resultCode == getActivity().RESULT_OK) {
            work();
        }
    }
}
