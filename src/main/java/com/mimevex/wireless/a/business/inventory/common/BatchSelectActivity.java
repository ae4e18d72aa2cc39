/*
 * Loads one inventory item's batches page by page and returns the row the user taps.
 * setUpViewAndData injects the views, sets listeners, creates the lists, adapter and page state,
 * then requests the first page. Two lists share the data. materialStoragesOld gathers every loaded
 * batch, and materialStorages is the adapter's list, which holds either the same rows or the
 * search matches. Pulling down resets to the first page. Pulling up asks for the next page only
 * when the page state reports one. Tapping a row returns that Batch with RESULT_OK under
 * INVENTORY_BATCH.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity;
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

public class BatchSelectActivity extends BaseActivity implements OnRefreshListener, ReloadListener, AdapterView.OnItemClickListener, SearchBox.OnSearchBox {

    /***************** 自定义键 *******************/
    public static final String INVENTORY_ID = "inventory_id";
    public static final String INVENTORY_BATCH = "inventory_batch";

    enum MenuType {
        SAVE
    }

    /**
     * Page number and size for the next request. requestData and onRefresh move it with reset,
     * nextPage and setPageParams.
     */
    private NetPage.NetPageResponse mPage;
    /**
     * 下拉刷新
     */
    @InjectView(R.id.inventory_select_lv)
    PullToRefreshListView infoListLv;
    /**
     * Set as the list's empty view, so its loading, empty or error state shows only while the list
     * has no rows.
     */
    private NetRequestView mNetRequestView;

    /**
     * The same instance is handed to the adapter, so it is only changed in place with clear and
     * addAll. Replacing it would disconnect the adapter.
     */
    private ArrayList<NetBatchSelectEntity.Batch> materialStorages;
    /**
     * The unfiltered list that every search starts from.
     */
    private ArrayList<NetBatchSelectEntity.Batch> materialStoragesOld;

    /**
     * 适配器
     **/
    private BatchSelectAdapter storageAdapter;
    /**
     * 搜索框
     */
    @InjectView(R.id.search_box)
    SearchBox mSearchBox;
    /**
     * 物品id
     */
    private long inventoryId = -1;


    /**
     * work needs mPage and the adapter, so it must come after initData.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Keeps the keyboard closed on open even though the screen has a search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_inventory_or_employee_select);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void work() {
        mNetRequestView.showLoading();
        requestData();
    }

    /**
     * Builds the request from the current page and the item id. On success, a first page clears
     * both lists so a refresh replaces them instead of appending. The returned rows are then added
     * to both lists, and the page state is updated from the response.
     */
    private void requestData() {
        NetBatchSelectEntity.NetBatchSelectRequest request = new NetBatchSelectEntity.NetBatchSelectRequest(mPage.pageNumber, mPage.pageSize);
        request.inventoryId = inventoryId;
        InventoryNetRequest.getInstance(this).requestBatchList(request, new Response.Listener<NetBatchSelectEntity.NetBatchSelectResponse>() {
            @Override
            public void onResponse(NetBatchSelectEntity.NetBatchSelectResponse response) {
                // 返回分页信息
                if (mPage.isFirstPage()) {
                    materialStorages.clear();
                    materialStoragesOld.clear();
                }
                if (response.data.contents != null) {
                    materialStorages.addAll(response.data.contents);
                    materialStoragesOld.addAll(response.data.contents);
                }
                storageAdapter.notifyDataSetChanged();
                mPage.setPageParams(response.data.page);
                infoListLv.onRefreshComplete();
                // The empty view is visible only when the list is empty, so this shows the no-data
                // state only when the response had no rows.
                mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
            }
        }, new NetRequest.NetErrorListener<NetBatchSelectEntity.NetBatchSelectResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // Rows already on screen stay if a later request fails.
                if (materialStorages.size() == 0) {
                    //只有无数据的时候才替换
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                if (!mPage.isFirstPage()) {
                    // 加载更多失败时回退页码，下次重新请求该页
                    mPage.pageNumber--;
                }
                infoListLv.onRefreshComplete();
            }
        }, this);
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.material_describe_batch_title));
    }

    private void initView() {
        // Row taps go to onItemClick, and search text changes go to onSearchTextChanged.
        infoListLv.setOnItemClickListener(this);
        mSearchBox.setOnSearchBox(this);
        mNetRequestView = new NetRequestView(this);
        infoListLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The id stays -1 when the extra is missing.
            inventoryId = extras.getLong(INVENTORY_ID, -1);
        }
        materialStorages = new ArrayList<>();
        materialStoragesOld = new ArrayList<>();
        storageAdapter = new BatchSelectAdapter(this, materialStorages);
        infoListLv.setAdapter(storageAdapter);
        mPage = new NetPage.NetPageResponse();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent data = new Intent();
        Bundle args = new Bundle();
        args.putSerializable(INVENTORY_BATCH, materialStorages.get(position));
        data.putExtras(args);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSearchTextChanged(String curCharacter) {
        updateSearch(curCharacter);
    }

    /**
     * The lowercased keyword is compiled as a regular expression. A batch matches when that
     * pattern finds a hit in its lowercased provider name, when the name's pinyin initials contain
     * the keyword, or when PinyinUtils matches the keyword against the full pinyin. An empty
     * keyword finds a hit in every name, as long as the pinyin calls complete. Any exception, such
     * as a keyword that is not a valid pattern, stops the loop, and only the matches found so far
     * are shown.
     */
    private void updateSearch(String curCharacter) {
        String keyword = curCharacter.toLowerCase();
        List<NetBatchSelectEntity.Batch> searchList = new ArrayList<>();
        try {
            Pattern pattern = Pattern.compile(keyword);
            for (NetBatchSelectEntity.Batch material : materialStoragesOld) {

                Matcher matcher = pattern.matcher(material.providerName != null ? material.providerName.toLowerCase() : "");
                String pin = PinyinUtils.getAllFirstLetter(material.providerName);
                boolean isCodeMatch = PinyinUtils.isPinYinMatch(PinyinUtils.pinyinToStrArr(PinyinUtils.getPinyin(material.providerName).toLowerCase()), keyword);
                if (matcher.find() || pin.toLowerCase().contains(keyword) || isCodeMatch) {
                    searchList.add(material);
                }
            }
        } catch (Exception e) {

        }
        // Changed in place so the adapter sees the new rows.
        materialStorages.clear();
        materialStorages.addAll(searchList);
        storageAdapter.notifyDataSetChanged();
    }


    @Override
    public boolean onRefresh(int refreshMode) {
        if (refreshMode == 1) {
            // 下拉刷新
            mPage.reset();
            requestData();
        } else {
            // 上拉加载更多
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
    public void reload(View v) {
        mNetRequestView.showLoading();
        requestData();
    }


    /**
     * Starting from the fragment sends the result to that fragment's onActivityResult instead of
     * to the hosting activity's.
     */
    public static void startActivityForResult(Fragment fromFragment, Context from, long inventoryId, int requestCode) {
        Intent intent = new Intent(from, BatchSelectActivity.class);
        Bundle args = new Bundle();
        args.putLong(INVENTORY_ID, inventoryId);
        intent.putExtras(args);
        fromFragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity from, long inventoryId, int requestCode) {
        Intent intent = new Intent(from, BatchSelectActivity.class);
        Bundle args = new Bundle();
        args.putLong(INVENTORY_ID, inventoryId);
        intent.putExtras(args);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is taken from InventoryAdjustActivity.MenuType.SAVE, not from this class's
        // enum.
        addMenuTextBtnItem(InventoryAdjustActivity.MenuType.SAVE.ordinal(), R.string.inventory_material_confirm);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {

    }
}
