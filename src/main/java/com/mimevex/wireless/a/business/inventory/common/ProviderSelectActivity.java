/*
 * Lets the user pick one supplier for a given inventory and returns it to the caller as an
 * activity result. setUpViewAndData binds the views and reads the inventory id from the intent
 * extras. It then fetches the supplier list page by page, chaining requests from the response
 * callback until mPage reports no further page. materialStoragesOld collects every fetched
 * supplier, while materialStorages is the list the adapter shows and the search filter refills.
 * Tapping a row puts that supplier in the result bundle under INVENTORY_PROVIDER and finishes the
 * screen.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetProviderListEntity;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.business.others.FMAPP;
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

public class ProviderSelectActivity extends BaseActivity implements OnRefreshListener, ReloadListener, AdapterView.OnItemClickListener, SearchBox.OnSearchBox {

    @InjectView(R.id.search_box)
    SearchBox mSearchBox;
    @InjectView(R.id.inventory_select_lv)
    PullToRefreshListView infoListLv;

    public static final String INVENTORY_ID = "inventory_id";//仓库id
    /**
     * Paging state read and changed by requestData, onRefresh and the error callback; it is only
     * created in initData, so requestData must not run before that.
     */
    private NetPage.NetPageResponse mPage;
    public static final String INVENTORY_PROVIDER = "inventory_provider"; // 当前选择的供应商

    private NetRequestView mNetRequestView;

    /**
     * Stays -1 when the intent carries no inventory id, and in that case -1 is sent in the request
     * as it is.
     */
    private long inventoryId = -1;

    /**
     * The same ArrayList instance is handed to the adapter, so editing it and then calling
     * notifyDataSetChanged changes the rows; onItemClick indexes into it, so positions refer to
     * the filtered rows.
     */
    private ArrayList<NetGetProviderListEntity.Provider> materialStorages;
    /**
     * Unfiltered copy that updateSearch filters from, so narrowing the search never drops fetched
     * suppliers from later searches.
     */
    private ArrayList<NetGetProviderListEntity.Provider> materialStoragesOld;

    private ProviderSelectAdapter providerSelectAdapter;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Order matters: inject needs the content view set, work needs mNetRequestView from
        // initView, and requestData needs the lists and mPage from initData.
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

    private void requestData() {
        NetGetProviderListEntity.GetProviderListRequest request = new NetGetProviderListEntity.GetProviderListRequest(mPage.pageNumber,
                mPage.pageSize);
        request.inventoryId = inventoryId;
        InventoryNetRequest.getInstance(FMAPP.getContext()).requestProviders(request, new Response.Listener<NetGetProviderListEntity.ProviderListResponse>() {

            @Override
            public void onResponse(NetGetProviderListEntity.ProviderListResponse response) {
                // On the first page both lists are emptied, so a refresh from page one replaces
                // the rows instead of appending to them.
                if (mPage.isFirstPage()) {
                    materialStorages.clear();
                    materialStoragesOld.clear();
                }
                if (response.data != null) {
                    if (response.data.contents != null) {
                        materialStorages.addAll(response.data.contents);
                        materialStoragesOld.addAll(response.data.contents);
                    }
                    if (response.data.page != null) {
                        // setPageParams stores the server's paging info in mPage, which havePage
                        // then reads to decide whether to chain another request.
                        mPage.setPageParams(response.data.page);
                    }
                    // keep loading until every page has been fetched
                    if (mPage.havePage()) {
                        // Returning here skips notify and onRefreshComplete until the last page
                        // arrives; with three pages the callback runs three times and only the
                        // third run reaches notifyDataSetChanged.
                        mPage.nextPage();
                        requestData();
                        return;
                    }
                }
                providerSelectAdapter.notifyDataSetChanged();
                infoListLv.onRefreshComplete();
                // mNetRequestView is the list's empty view, and this sets the no-data message and
                // picture it carries.
                mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
            }
        }, new NetRequest.NetErrorListener<NetGetProviderListEntity.ProviderListResponse>() {

            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // The error message is only set while nothing has been loaded, so a failing later
                // page keeps the rows already shown.
                if (materialStorages.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                // Undoes the nextPage increment, so the next load asks for the same page again;
                // page one is left as it is.
                if (!mPage.isFirstPage()) {
                    mPage.pageNumber--;
                }
                infoListLv.onRefreshComplete();
            }
        }, ProviderSelectActivity.this);
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.inventory_material_provider_select));
    }

    private void initView() {
        infoListLv.setOnItemClickListener(this);
        infoListLv.setOnRefreshListener(this);
        mSearchBox.setOnSearchBox(this);
        mNetRequestView = new NetRequestView(this);
        infoListLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            inventoryId = bundle.getLong(INVENTORY_ID, -1);
        }
        materialStorages = new ArrayList<>();
        materialStoragesOld = new ArrayList<>();
        providerSelectAdapter = new ProviderSelectAdapter(this, materialStorages);
        infoListLv.setAdapter(providerSelectAdapter);
        mPage = new NetPage.NetPageResponse();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INVENTORY_PROVIDER, materialStorages.get(position));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSearchTextChanged(String curCharacter) {
        updateSearch(curCharacter);
    }

    /**
     * A supplier is kept if the lowercased keyword is found as a regular expression anywhere in
     * its lowercased name, is a substring of the name's initials from PinyinUtils, or passes
     * PinyinUtils.isPinYinMatch against the full pinyin; for example, keyword "ab" keeps a name
     * whose initials are "abc".
     */
    private void updateSearch(String curCharacter) {
        String keyword = curCharacter.toLowerCase();
        List<NetGetProviderListEntity.Provider> list = new ArrayList<NetGetProviderListEntity.Provider>();
        try {
            // Because the keyword is compiled as a regex, characters such as "." or "*" act as
            // patterns; if compiling or any PinyinUtils call throws, the empty catch ends the scan
            // and only matches found before the throw are shown.
            Pattern pattern = Pattern.compile(keyword);
            for (NetGetProviderListEntity.Provider model : materialStoragesOld) {
                Matcher matcher = pattern.matcher(model.name != null ? model.name.toLowerCase() : "");
                String pinyinMatchStr = PinyinUtils.getAllFirstLetter(model.name).toLowerCase();
                boolean pinYinMatch = PinyinUtils.isPinYinMatch(PinyinUtils.pinyinToStrArr(PinyinUtils.getPinyin(model.name).toLowerCase()), keyword);

                if (matcher.find() || pinyinMatchStr.contains(keyword) || pinYinMatch) {
                    list.add(model);
                }
            }
        } catch (Exception ex) {
        }
        // Refilled in place because the adapter holds this same list object.
        materialStorages.clear();
        materialStorages.addAll(list);

        providerSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onRefresh(int curMode) {
        // mode 1 reloads from the first page
        if (curMode == 1) {
            mPage.reset();
            requestData();
        } else {
            // For any mode other than 1, a next page is requested only when mPage has one;
            // otherwise a no-more-data notice is shown and the refresh indicator stops. The method
            // returns true only when a next-page request was sent.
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
        // Retry from the empty view: shows loading and repeats the request for the page mPage
        // currently points at.
        mNetRequestView.showLoading();
        requestData();
    }

    /**
     * The result is delivered to the fragment's onActivityResult, because the fragment starts the
     * activity; fromActivity only supplies the Context for the intent.
     */
    public static void startActivityForResult(Fragment fragment, Context fromActivity, long inventoryId, int requestType) {
        Intent i = new Intent(fromActivity, ProviderSelectActivity.class);
        Bundle b = new Bundle();
        b.putLong(INVENTORY_ID, inventoryId);
        i.putExtras(b);
        fragment.startActivityForResult(i, requestType);
    }

    public static void startActivityForResult(Activity fromActivity, long inventoryId, int requestType) {
        Intent i = new Intent(fromActivity, ProviderSelectActivity.class);
        Bundle b = new Bundle();
        b.putLong(INVENTORY_ID, inventoryId);
        i.putExtras(b);
        fromActivity.startActivityForResult(i, requestType);
    }

    /**
     * Passes no inventory id, so initData leaves inventoryId at -1.
     */
    public static void startActivityForResult(Activity fromActivity, int requestType) {
        fromActivity.startActivityForResult(new Intent(fromActivity, ProviderSelectActivity.class), requestType);
    }
}
