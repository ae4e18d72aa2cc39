/*
 * Shows a paged, pull-to-refresh list of operation records for one inventory item, looked up
 * either by its id or by a code. setUpViewAndData reads the intent, wires the adapter and the
 * refresh and reload listeners, then shows a wait dialog and requests a page. Each request is
 * built from mPage. On success the list is cleared if this is the first page, the returned paging
 * data is stored and the records are appended. On error a later page's number is stepped back.
 * Pulling down restarts from a reset page, and pulling up asks for the next page while havePage
 * allows it.
 */
package com.mimevex.wireless.a.business.inventory.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetInventoryRecordEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产操作记录
 */
public class MaterialRecordActivity extends BaseActivity implements OnRefreshListener, ReloadListener {
    /**
     * These extra keys are shared by the two startActivity overloads and initData.
     */
    private static final String MATERIAL_ID = "material_id";
    private static final String MATERIAL_NAME = "material_name";
    private static final String MATERIAL_CODE = "material_code";

    PullToRefreshListView mPfRecords;

    private RecordAdapter mRecordAdapter;
    private List<NetGetInventoryRecordEntity.InventoryRecord> mListRecords;
    private NetRequestView mNetRequestView;
    /**
     * Paging state shared by requestData, both of its callbacks and onRefresh.
     */
    private NetPage.NetPageResponse mPage;

    private long mMaterialId;
    private String mMaterialName;
    private String qrCode;
    private long wareHouseId;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inventory_material_record);
        ButterKnife.inject(this);
        initData();
        initView();
        work();
    }

    private void initData() {
        // -1 means no id was passed, and requestData then switches to looking the item up by code.
        mMaterialId = getIntent().getLongExtra(MATERIAL_ID, -1);
        mMaterialName = getIntent().getStringExtra(MATERIAL_NAME);
        qrCode = getIntent().getStringExtra(MATERIAL_CODE);
        // Without a name, the title falls back to a generic record string.
        if (TextUtils.isEmpty(mMaterialName)) {
            mMaterialName = getString(R.string.material_record);
        }
        setActionBarTitle(mMaterialName);
    }

    private void initView() {
        mPage = new NetPage.NetPageResponse();
        mListRecords = new ArrayList<>();
        mRecordAdapter = new RecordAdapter(mListRecords);
        mPfRecords.setAdapter(mRecordAdapter);
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        mPfRecords.setOnRefreshListener(this);
    }

    private void work() {
        showWaitting(getString(R.string.net_loading));
        requestData();
    }

    private void showRecord(List<NetGetInventoryRecordEntity.InventoryRecord> records) {
        mListRecords.addAll(records);
        mRecordAdapter.notifyDataSetChanged();
    }

    private void requestData() {
        NetGetInventoryRecordEntity.NetInventoryRecordRequest request = new NetGetInventoryRecordEntity.NetInventoryRecordRequest(mPage.pageNumber, mPage.pageSize);
        // An id of 0 or more queries by id; otherwise the code and the warehouse id are sent
        // instead.
        if (mMaterialId > -1) {
            request.inventoryId = mMaterialId;
        } else {
            request.code = qrCode;
            request.warehouseId = wareHouseId;
        }
        InventoryNetRequest.getInstance(this).requestInventoryRecord(request, new Response.Listener<NetGetInventoryRecordEntity.InventoryRecordResponse>() {

            @Override
            public void onResponse(NetGetInventoryRecordEntity.InventoryRecordResponse inventoryRecordResponse) {
                // Clearing on the first page lets a pull-down replace the list rather than add to
                // it.
                if (mPage.isFirstPage()) {
                    mListRecords.clear();
                }
                if (inventoryRecordResponse.data != null && inventoryRecordResponse.data.page != null) {
                    // The stored paging data is what havePage later uses to decide whether a
                    // pull-up may fetch more.
                    mPage.setPageParams(inventoryRecordResponse.data.page);
                }
                if (inventoryRecordResponse.data != null) {
                    List<NetGetInventoryRecordEntity.InventoryRecord> list = inventoryRecordResponse.data.contents;
                    // When the page has no records, the empty-state message is set instead of
                    // adding rows.
                    if (null != list && list.size() > 0)
                        mListRecords.addAll(list);
                    else {
                        mNetRequestView.showEmpty(getString(R.string.material_record_empty_data), R.drawable.no_work_order);
                    }
                }
                mRecordAdapter.notifyDataSetChanged();
                // Both callbacks end the refresh and close the wait dialog, so a request started
                // by work, initList or onRefresh is settled in either case.
                mPfRecords.onRefreshComplete();
                closeWaitting();
            }

        }, new NetRequest.NetErrorListener<NetGetInventoryRecordEntity.InventoryRecordResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // The error view is used only when nothing is listed yet, so a failed later page
                // keeps the records already shown.
                if (mListRecords.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                    mPfRecords.setEmptyView(mNetRequestView);
                }
                mRecordAdapter.notifyDataSetChanged();
                // After a later-page failure, pageNumber steps back by one, for example from 3 to
                // 2; a first-page failure leaves it as it is.
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;
                }
                mPfRecords.onRefreshComplete();
                closeWaitting();
            }
        }, this);
    }

    private void initList() {
        // The page state is reset before the request, so the response is handled as a first page.
        mPage.reset();
        showWaitting(getString(R.string.net_loading));
        requestData();
    }

    /**
     * Returns true only when a next page was requested; a pull-down, or a pull-up with no pages
     * left, returns false.
     */
    public boolean onRefresh(int mode) {
        // 模式 1 时从第一页重新加载
        if (mode == 1) {
            initList();
        } else {
            // When there are no pages left, no request is made, so the refresh is ended here and
            // the user is told there is no more data.
            if (mPage.havePage()) {
                mPage.nextPage();
                requestData();
                return true;
            }
            ShowNotice.showShortNotice(this, R.string.no_more_data);
            mPfRecords.onRefreshComplete();
        }

        return false;
    }

    /**
     * Retries from the current mPage state and shows the wait dialog again.
     */
    public void reload(View v) {
        work();
    }

    /**
     * Opens the record list for the item with this inventory id.
     */
    public static void startActivity(Activity activity, Long materialId, String name) {
        Intent intent = new Intent(activity, MaterialRecordActivity.class);
        intent.putExtra(MATERIAL_ID, materialId);
        intent.putExtra(MATERIAL_NAME, name);
        activity.startActivity(intent);
    }

    /**
     * Opens the record list for the item with this code; no id is passed, so initData leaves
     * mMaterialId at -1 and the lookup goes by code.
     */
    public static void startActivity(Activity activity, String code, String name) {
        Intent intent = new Intent(activity, MaterialRecordActivity.class);
        intent.putExtra(MATERIAL_CODE, code);
        intent.putExtra(MATERIAL_NAME, name);
        activity.startActivity(intent);
    }
}
