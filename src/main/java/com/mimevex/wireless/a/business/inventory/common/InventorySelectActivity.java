/*
 * Lets the user pick one inventory record from a warehouse and returns it to the caller as a
 * result. setUpViewAndData reads the extras, builds the list state, and then starts requestData.
 * requestData fetches every page in turn into a backing list, then copies that list into the one
 * the adapter shows. Typing in the search box refilters the backing list by name, brand, model and
 * their pinyin forms without a new request. Tapping a row returns it with RESULT_OK, or shows a
 * notice and stays open when the row has no stock and that is not allowed.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;

public class InventorySelectActivity extends BaseActivity implements ReloadListener, AdapterView.OnItemClickListener, SearchBox.OnSearchBox {
    /* 收货的物料库存 */
    public static final String MATERIAL_INVENTORY = "material_inventory";
    /* 是否能够选无库存的物料 */
    public static final String NO_STOCK = "no_stock";
    /* 仓库ID */
    public static final String WARE_HOUSE_ID = "ware_house_id";

    /* 来源类型 */
    private static final String FROM_TYPE = "from_type";

    SearchBox mSearchBox;
    PullToRefreshListView infoListLv;

    /**
     * Loading, empty and error indicator; initView makes it the list's empty view and routes its
     * reload button to reload.
     */
    private NetRequestView mNetRequestView;

    /**
     * Paging cursor shared by every requestData round; its page number and size go out with each
     * request.
     */
    private NetPage.NetPageResponse mPage;

    /* 是否能够选无库存的物料 */
    private boolean noStockCanSelect;

    // 仓库ID
    private long warehouseId = -1;

    private String mSearchText;

    /**
     * Created once in initData, so a type set on it persists for every later page.
     */
    private NetInventorySelectEntity.InventoryCondition condition;

    /**
     * Rows the adapter shows. The adapter holds this same instance, so the list must be changed in
     * place and never reassigned.
     */
    private ArrayList<NetInventorySelectEntity.InventorySelect> materialInventories;
    /**
     * Full, unfiltered result of all fetched pages. Search always filters from here, so an empty
     * search text restores every row.
     */
    private ArrayList<NetInventorySelectEntity.InventorySelect> oldInventories;
    private InventorySelectAdapter inventoryAdapter;

    /* 来源种类 */
    private int fromType;

    /**
     * The order matters: initView reads the extras and creates the request view, and initData
     * creates the lists, adapter, page cursor and condition. work needs all of them before the
     * first request.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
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
     * Chains one request per page until havePage turns false after setPageParams, so the screen
     * updates once with everything. With three pages of 20, the first reply clears both lists and
     * the three replies add 60 rows to oldInventories. Only after the third are they copied into
     * materialInventories and the adapter notified.
     */
    private void requestData() {
        NetInventorySelectEntity.NetInventorySelectRequest param = new NetInventorySelectEntity.NetInventorySelectRequest(mPage.pageNumber, mPage.pageSize);
        param.warehouseId = warehouseId;
        // Callers passing FROM_TYPE_VERIFY have the condition type forced to COND_TYPE_BATCH. The
        // condition object is shared across pages, so the value stays for all later requests.
        if (fromType == InventoryAdjustActivity.FROM_TYPE_VERIFY) {
            condition.type = NetInventorySelectEntity.COND_TYPE_BATCH;
        }
        param.condition = condition;
        InventoryNetRequest.getInstance(FMAPP.getContext()).requestInventoryList(param, new Response.Listener<NetInventorySelectEntity.NetInventorySelectResponse>() {
            @Override
            public void onResponse(NetInventorySelectEntity.NetInventorySelectResponse response) {
                if (mPage.isFirstPage()) {
                    materialInventories.clear();
                    oldInventories.clear();
                }
                // A page with no contents adds nothing but still updates the page state.
                if (response.data.contents != null)
                    oldInventories.addAll(response.data.contents);
                mPage.setPageParams(response.data.page);
                if (mPage.havePage()) {
                    mPage.nextPage();
                    requestData();
                } else {
                    materialInventories.addAll(oldInventories);
                    inventoryAdapter.notifyDataSetChanged();
                    infoListLv.onRefreshComplete();
                    // The empty message is set on the list's empty view after every completed
                    // load, whether or not any rows arrived.
                    mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
                }
            }
        }, new NetRequest.NetErrorListener<NetInventorySelectEntity.NetInventorySelectResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // A failure keeps rows already shown and shows the error only when nothing is
                // displayed; the refresh indicator is stopped in both cases.
                if (materialInventories.size() == 0)
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                infoListLv.onRefreshComplete();
            }
        }, this);
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.material_describe_material_title));
    }

    /**
     * Without extras, warehouseId stays -1, noStockCanSelect stays false and fromType stays 0.
     * FROM_TYPE is private, so only the five-argument starter can set it.
     */
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            warehouseId = bundle.getLong(WARE_HOUSE_ID, -1);
            noStockCanSelect = bundle.getBoolean(NO_STOCK, false);
            fromType = bundle.getInt(FROM_TYPE);
        }
        infoListLv.setMode(0);
        infoListLv.setOnItemClickListener(this);
        mSearchBox.setOnSearchBox(this);

        mNetRequestView = new NetRequestView(this);
        infoListLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    /**
     * The adapter receives materialInventories itself. Clearing and refilling that list, then
     * calling notifyDataSetChanged, is how every load and search updates the screen.
     */
    private void initData() {
        materialInventories = new ArrayList<>();
        oldInventories = new ArrayList<>();
        inventoryAdapter = new InventorySelectAdapter(this, materialInventories);
        infoListLv.setAdapter(inventoryAdapter);
        mPage = new NetPage.NetPageResponse();
        condition = new NetInventorySelectEntity.InventoryCondition();
    }

    /**
     * position indexes the list currently shown, which may be filtered. Unless no-stock selection
     * is allowed, a row whose totalNumber is null or exactly 0 is refused with a notice and the
     * screen stays open.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (!noStockCanSelect && (materialInventories.get(position).totalNumber == null
                || materialInventories.get(position).totalNumber == 0D)) {
            ShowNotice.showShortNotice(getApplicationContext(), R.string.material_describe_material_no_amount);
            return;
        }
        bundle.putSerializable(MATERIAL_INVENTORY, materialInventories.get(position));
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSearchTextChanged(String curCharacter) {
        mSearchText = curCharacter;
        updateSearch(mSearchText);
    }

    /**
     * The filter is lowercased, and a row matches if any one test hits. The tests are: its raw
     * name or its brand-and-model text contains the filter; the pinyin initials of its name, brand
     * or model contain it; or PinyinUtils.isMatch accepts it against the full pinyin of the name
     * or of the brand-and-model text. For brand "Acme" and model "X1" that text is "Acme(X1)".
     */
    private void updateSearch(String curCharacter) {
        String filterStr = curCharacter.toLowerCase();
        List<NetInventorySelectEntity.InventorySelect> filterList = new ArrayList<>();
        try {
            for (NetInventorySelectEntity.InventorySelect inventory : oldInventories) {
                StringBuffer brandModel = new StringBuffer("").append(TextUtils.isEmpty(inventory.materialBrand) ? "" : inventory.materialBrand).
                        append(TextUtils.isEmpty(inventory.materialModel) ? "" : "(" + inventory.materialModel + ")");
                String namePinYin = PinyinUtils.getPinYinHeadChar(inventory.materialName);
                String name = PinyinUtils.getPinYin(inventory.materialName);
                String brand = PinyinUtils.getPinYinHeadChar(inventory.materialBrand);
                String model = PinyinUtils.getPinYinHeadChar(inventory.materialModel);
                String brandModelPinYin = PinyinUtils.getPinYin(brandModel.toString());
                boolean contains = PinyinUtils.isMatch(PinyinUtils.pinyinToStrArr(name), filterStr);
                boolean containsBrandModel = PinyinUtils.isMatch(PinyinUtils.pinyinToStrArr(brandModelPinYin), filterStr);

                if (inventory.materialName.contains(filterStr) ||
                        brandModel.toString().contains(filterStr) ||
                        namePinYin.contains(filterStr) ||
                        brand.contains(filterStr) ||
                        model.contains(filterStr) ||
                        contains || containsBrandModel) {
                    filterList.add(inventory);
                }
            }
        } catch (Exception e) {
            // 出错时只显示已匹配的结果
        }
        materialInventories.clear();
        materialInventories.addAll(filterList);
        inventoryAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the loading indicator, then retries with the page state as it stands.
     */
    @Override
    public void reload(View v) {
        mNetRequestView.showLoading();
        requestData();
    }

    /**
     * The result returns to the given fragment; the context is used only to build the intent.
     * No-stock selection stays off and fromType stays 0.
     */
    public static void startActivityForResult(Fragment fragment, Context activity, long warehouseId, int requestCode) {
        Intent intent = new Intent(activity, InventorySelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WARE_HOUSE_ID, warehouseId);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Leaves NO_STOCK and FROM_TYPE unset, so rows without stock cannot be picked.
     */
    public static void startActivityForResult(Activity activity, long warehouseId, int requestCode) {
        Intent intent = new Intent(activity, InventorySelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WARE_HOUSE_ID, warehouseId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, long warehouseId, int requestCode, boolean noStock) {
        Intent intent = new Intent(activity, InventorySelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WARE_HOUSE_ID, warehouseId);
        bundle.putBoolean(NO_STOCK, noStock);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The only starter that passes FROM_TYPE, which requestData checks against
     * InventoryAdjustActivity.FROM_TYPE_VERIFY.
     */
    public static void startActivityForResult(Activity activity, long warehouseId, int requestCode, boolean noStock, int fromType) {
        Intent intent = new Intent(activity, InventorySelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WARE_HOUSE_ID, warehouseId);
        bundle.putBoolean(NO_STOCK, noStock);
        bundle.putInt(FROM_TYPE, fromType);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
