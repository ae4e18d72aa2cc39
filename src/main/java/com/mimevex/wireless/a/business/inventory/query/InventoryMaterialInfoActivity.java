/*
 * Shows the stock records of one warehouse in a pull-to-refresh list, with a side drawer holding a
 * filter fragment. The warehouse id and name come from the intent that startActivity builds.
 * requestData sends the current page number, page size, warehouse id and filter condition, and its
 * callbacks update the shared list, the adapter and the paging state in mPage. A first load, a
 * reload, a filter change and a pull-down each reset or reuse mPage and call requestData. A
 * pull-up moves mPage forward only when more pages exist. Tapping a row opens the detail screen
 * for that record's inventory id.
 */
package com.mimevex.wireless.a.business.inventory.query;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.details.InventoryMaterialDetailsActivity;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 库存详情页面
 *
 */
public class InventoryMaterialInfoActivity extends BaseActivity implements OnRefreshListener, ReloadListener {
    /**
     * Intent key for the warehouse id; startActivity writes it and initData reads it.
     */
    public static final String WAREHOUSE_ID = "warehouse_id";
    private final static String NAME = "name";
    PullToRefreshListView mMaterialInfoLv;
    private NetRequestView mNetRequestView;
    private List<NetInventorySelectEntity.InventorySelect> materialInventories;
    private MaterialInfoAdapter mInfoAdapter;
    /**
     * Paging state shared by every request and callback; a reset makes the next response replace
     * the list instead of appending to it.
     */
    private NetPage.NetPageResponse mPage;
    private Long mId;
    private String mName;
    DrawerLayout mDrawerLayout;
    private InventoryInfoMenuFragment mMenuFragment;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The order matters: the views must be injected before initView touches them, initData
        // must fill mName and the adapter before initTitle and initView use them, and work needs
        // the loading view and menu fragment that initView creates.
        setContentView(R.layout.activity_inventory_material_info);
        ButterKnife.inject(this);
        initData();
        initTitle();
        initView();
        work();
    }

    private void initData() {
        // With no extra, or with a null id passed to startActivity, the id falls back to -1.
        mId = getIntent().getLongExtra(WAREHOUSE_ID, -1);
        mName = getIntent().getStringExtra(NAME);
        mPage = new NetPage.NetPageResponse();
        materialInventories = new ArrayList<>();
        mInfoAdapter = new MaterialInfoAdapter(materialInventories);
    }

    private void initTitle() {
        // If no name was passed, a fixed title string is shown instead.
        setActionBarTitle(mName == null ? getString(R.string.inventory_current_info) : mName);
    }

    private void initView() {
        mNetRequestView = new NetRequestView(this);
        mNetRequestView.setOnReloadListener(this);
        // The request view is the list's empty view, so its loading, empty and error states show
        // while no rows are present.
        mMaterialInfoLv.setEmptyView(mNetRequestView);
        mMaterialInfoLv.setOnRefreshListener(this);
        mMaterialInfoLv.setAdapter(mInfoAdapter);
        mMaterialInfoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes straight into the backing list, so it must match the
                // adapter's item order.
                NetInventorySelectEntity.InventorySelect select = materialInventories.get(position);
                InventoryMaterialDetailsActivity.startActivity(InventoryMaterialInfoActivity.this,
                        select.inventoryId);
            }
        });

        //筛选视图
        mMenuFragment = new InventoryInfoMenuFragment();
        // A new filter starts over from the first page: the page state is reset before the
        // request, so the response clears the old rows. The drawer closes right away without
        // waiting for the result.
        mMenuFragment.setFilterListener(new InventoryInfoMenuFragment.FilterListener() {
            @Override
            public void filter(NetInventorySelectEntity.InventoryCondition condition) {
                mNetRequestView.showLoading(getString(R.string.net_loading));
                mPage.reset();
                requestData(condition);
                mDrawerLayout.closeDrawers();
            }
        });
        // The fragment is placed into the drawer's content_frame container, and the same instance
        // is asked later for its filter condition.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, mMenuFragment).commit();
    }

    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        // The first load uses whatever condition the menu fragment returns at this point.
        NetInventorySelectEntity.InventoryCondition condition = mMenuFragment.getFilterCondition();
        requestData(condition);
    }

    /**
     * Builds one page request from mPage and the given condition; results are merged into
     * materialInventories by the callbacks below.
     */
    private void requestData(NetInventorySelectEntity.InventoryCondition condition) {
        final NetInventorySelectEntity.NetInventorySelectRequest
                request = new NetInventorySelectEntity.NetInventorySelectRequest(mPage.pageNumber, mPage.pageSize);
        request.warehouseId = mId;
        request.condition = condition;
        InventoryNetRequest.getInstance(FMAPP.getContext()).requestInventoryList(request,
                new Response.Listener<NetInventorySelectEntity.NetInventorySelectResponse>() {
                    @Override
                    public void onResponse(NetInventorySelectEntity.NetInventorySelectResponse response) {
                        // On the first page the old rows are dropped so that a refresh or filter
                        // does not stack onto earlier results; later pages append.
                        if (mPage.isFirstPage()) {
                            materialInventories.clear();
                        }
                        if (response.data.contents != null) {
                            materialInventories.addAll(response.data.contents);
                        }
                        mInfoAdapter.notifyDataSetChanged();
                        // The paging state is updated from the server's page block, and havePage
                        // relies on it for the next pull-up.
                        mPage.setPageParams(response.data.page);
                        mMaterialInfoLv.onRefreshComplete();
                        // The empty state is set on every success, but it shows only when the list
                        // has no rows.
                        mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
                    }
                }, new NetRequest.NetErrorListener<NetInventorySelectEntity.NetInventorySelectResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // When rows are already showing, a failure keeps them and shows only the
                        // ended refresh, not the error view.
                        if (materialInventories.size() == 0) {
                            mNetRequestView.showError(getString(R.string.net_request_loading_error),
                                    R.drawable.icon_net_error);
                        }
                        // After a failed later page, pageNumber is lowered by one, winding back
                        // the paging position after a failed load-more; a failed first page is
                        // left unchanged.
                        if (!mPage.isFirstPage()) {
                            mPage.pageNumber--;
                        }
                        mMaterialInfoLv.onRefreshComplete();
                    }
                }, this);
    }

    public void onClick() {
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    private void initList() {
        mPage.reset();
        NetInventorySelectEntity.InventoryCondition condition = mMenuFragment.getFilterCondition();
        requestData(condition);
    }

    @Override
    public boolean onRefresh(int curMode) {
        switch (curMode) {
            case 1:
                //下拉刷新的回调
                initList();
                break;
            default:
                //上拉更多的回调
                if (mPage.havePage()) {
                    mPage.nextPage();
                    NetInventorySelectEntity.InventoryCondition condition = mMenuFragment.getFilterCondition();
                    requestData(condition);
                    return true;
                } else {
                    ToastUtils.toast(R.string.no_more_data);
                    mMaterialInfoLv.onRefreshComplete();
                }
                break;
        }
        return false;
    }

    @Override
    public void reload(View v) {
        work();
    }

    /**
     * The boxed Long is stored as is, so a null id reaches initData as a missing value and becomes
     * -1.
     */
    public static void startActivity(Activity fromActivity, String name, Long id) {
        Intent intent = new Intent(fromActivity, InventoryMaterialInfoActivity.class);
        intent.putExtra(NAME, name);
        intent.putExtra(WAREHOUSE_ID, id);
        fromActivity.startActivity(intent);
    }
}
