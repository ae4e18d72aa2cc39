/*
 * Lets the user pick a warehouse from a server list and returns it to the caller as an activity
 * result. Setup inflates the layout, injects the views, wires the listeners, creates the lists and
 * page state, and then starts loading. Each response appends its page to both a displayed list and
 * an unfiltered copy, then requestData calls itself for the next page. Typing in the search box
 * rebuilds the displayed list from the copy, matching by name, pinyin or initials. A tap returns
 * the chosen row and its administrators, and only one of the static launchers passes the origin
 * code.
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

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * 描述：仓库选择列表
 * * key：from  int 来自于哪里 {@link WareHouseSelectActivity}
 */
public class WareHouseSelectActivity extends BaseActivity implements OnRefreshListener, ReloadListener, AdapterView.OnItemClickListener, SearchBox.OnSearchBox {

    /**
     * Extra key for the caller's origin code. BOOK or MOVE_TARGET makes the request omit the
     * employee id. Any other value filters by the current employee, including the 0 that getInt
     * returns when the key is absent.
     */
    public static final String FROM = "from";
    public static final int BOOK = 1111;
    public static final int MOVE_TARGET = 1112;

    private int fromType;

    /**
     * Rows currently shown. The adapter holds this same instance, so clearing or refilling it and
     * then calling notifyDataSetChanged updates the list.
     */
    private List<NetWarehouseSelectEntity.WareHouseSelect> materialStorages;
    /**
     * Every row loaded so far, never filtered, so each search starts again from the full set.
     */
    private List<NetWarehouseSelectEntity.WareHouseSelect> materialStoragesOld;

    private WareHouseSelectAdapter storageAdapter;
    //page 相关变量
    private NetPage.NetPageResponse mPage;
    private NetRequestView mNetRequestView;

    /**
     * Result extra keys under which onItemClick stores the chosen warehouse and its administrator
     * list.
     */
    public static final  String MATERIAL_STORAGE = "material_storage";
    public static final  String MATERIAL_ADMIN_LIST= "material_admin_list";

    SearchBox mSearchBox;

    PullToRefreshListView infoListLv;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Order matters: inject needs the inflated content, initView needs the injected views, and
        // initData must create mPage and the lists before work sends the first request.
        setContentView(R.layout.activity_inventory_or_employee_select);
        // getExtras is non-null for all three launchers because each one attaches a Bundle; a
        // bundle without FROM gives 0.
        fromType = getIntent().getExtras().getInt(FROM);
        ButterKnife.inject(this);
        initTitle();

        initView();
        initData();
        work();
    }

    private void work(){
        mNetRequestView.showLoading();
        requestData();
    }


    private void requestData(){
        NetWarehouseSelectEntity.NetWareHouseSelectRequest request = new NetWarehouseSelectEntity.NetWareHouseSelectRequest(mPage.pageNumber, mPage.pageSize);
        if (fromType != BOOK && fromType != MOVE_TARGET) {
            request.employeeId = FMAPP.getEmployeeId();
        }
        InventoryNetRequest.getInstance(FMAPP.getContext()).requestWareHouseSelect(request, new Response.Listener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
            @Override
            public void onResponse(NetWarehouseSelectEntity.NetWareHouseSelectResponse response) {
                // A first-page response replaces the rows instead of appending to them, so a
                // pull-to-refresh does not duplicate rows.
                if (mPage.isFirstPage()) {
                    materialStorages.clear();
                    materialStoragesOld.clear();
                }
                if (response.data != null && response.data.contents != null) {//不为空的时候
                    // Stores the server's paging info so that havePage can tell whether more pages
                    // remain.
                    mPage.setPageParams(response.data.page);
                    materialStorages.addAll(response.data.contents);
                    materialStoragesOld.addAll(response.data.contents);
                    // Chains the next request from inside this callback, so pages load one after
                    // another without scrolling; for example, if the server reports three pages,
                    // three requests run in turn.
                    if (mPage.havePage()) {
                        mPage.nextPage();
                        requestData();
                    }
                    storageAdapter.notifyDataSetChanged();
                    infoListLv.onRefreshComplete();
                }
                mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
            }
        }, new NetRequest.NetErrorListener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // The error view replaces the list only when nothing has loaded yet, so a failure
                // on a later page or a refresh keeps the rows already shown.
                if (materialStorages.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                infoListLv.onRefreshComplete();
            }
        }, this);
    }

    private void refreshAdminData(List<NetWarehouseSelectEntity.WareHouseSelect> contents){
        for (int i = 0 ; i<contents.size();i++){
            materialStorages.get(i).administrator = new ArrayList<>();
            materialStorages.get(i).administrator.addAll(contents.get(i).administrator);
        }
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.material_describe_storage_title_x));
    }

    private void initView() {
        infoListLv.setMode(1);
        infoListLv.setOnItemClickListener(this);
        mSearchBox.setOnSearchBox(this);
        infoListLv.setOnRefreshListener(this);
        mNetRequestView = new NetRequestView(this);
        // The request view acts as the list's empty view, so its loading, empty and error states
        // show whenever the adapter has no rows.
        infoListLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    private void initData() {
        materialStorages = new ArrayList<>();
        materialStoragesOld = new ArrayList<>();
        storageAdapter = new WareHouseSelectAdapter(this, materialStorages);
        infoListLv.setAdapter(storageAdapter);
        mPage = new NetPage.NetPageResponse();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // position indexes the filtered list, so after a search the returned row is the one the
        // user saw. The administrator list is cast to ArrayList so it can be stored as a
        // Serializable extra.
        bundle.putSerializable(MATERIAL_STORAGE, materialStorages.get(position));
        bundle.putSerializable(MATERIAL_ADMIN_LIST, (ArrayList) materialStorages.get(position).administrator);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @Override
    public void onSearchTextChanged(String curCharacter) {
        updateSearch(curCharacter);
    }

    private void updateSearch(String curCharacter) {
        // Both the query and every candidate string are lowercased, so matching ignores case.
        curCharacter = curCharacter.toLowerCase();
        List<NetWarehouseSelectEntity.WareHouseSelect> resultList = new ArrayList<>();
        try {
            // The query is compiled as a regular expression, so an empty query matches every name
            // and restores the full list. Any exception is swallowed, and the list then shows only
            // the rows matched before it.
            Pattern pattern = Pattern.compile(curCharacter);
            for (NetWarehouseSelectEntity.WareHouseSelect item : materialStoragesOld) {
                Matcher matcher = pattern.matcher(item.name != null ? item.name.toLowerCase() : "");
                String firstCharString = PinyinUtils.getAllFirstLetter(item.name).toLowerCase();
                String pinyin = PinyinUtils.getPinyin(item.name).toLowerCase();
                String[] arr = PinyinUtils.pinyinToStrArr(pinyin);
                // A row matches if the pattern occurs in its name, if the query is a substring of
                // the name's initials, or if isPinYinMatch accepts the split pinyin. For example,
                // the query "ck" matches any name whose initials contain "ck".
                if (matcher.find() || firstCharString.contains(curCharacter)
                        || PinyinUtils.isPinYinMatch(arr, curCharacter)) {
                    resultList.add(item);
                }
            }
        } catch (Exception e) {
        }

        // Refills the shared list in place rather than replacing it, because the adapter keeps a
        // reference to this instance.
        materialStorages.clear();
        materialStorages.addAll(resultList);
        storageAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onRefresh(int curMode) {
        switch (curMode) {
            case 1:
                // A pull-down resets paging, so the first-page response clears both lists before
                // refilling them; other modes do nothing.
                mPage.reset();
                requestData();
                break;
        }
        return false;
    }

    @Override
    public void reload(View v) {
        // Retries from the page mPage currently holds, without resetting it.
        mNetRequestView.showLoading();
        requestData();
    }
    /**
     * The two launchers without a from argument attach an empty bundle, so the screen runs in the
     * employee-filtered mode.
     */
    public static void startActivityForResult(Fragment fragment, Context activity, int requestCode) {
       Intent intent = new Intent(activity, WareHouseSelectActivity.class);
       Bundle bd = new Bundle();
       intent.putExtras(bd);
       fragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, WareHouseSelectActivity.class);
        Bundle bd = new Bundle();
        intent.putExtras(bd);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Records the origin code; pass BOOK or MOVE_TARGET to list warehouses without the employee
     * filter.
     */
    public static void startActivityForResult(Activity activity, int requestCode, int from) {
        Intent intent = new Intent(activity, WareHouseSelectActivity.class);
        Bundle bd = new Bundle();
        bd.putInt(FROM, from);
        intent.putExtras(bd);
        activity.startActivityForResult(intent, requestCode);
    }

}
