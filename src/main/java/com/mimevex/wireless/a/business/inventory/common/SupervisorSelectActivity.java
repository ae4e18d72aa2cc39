/*
 * Lets the user pick a supervisor for an employee and returns it to the caller as an activity
 * result. After binding the views, it reads the employee id from the intent and fetches the whole
 * supervisor list in one request, with no paging. Reload and onRefresh repeat that same request.
 * materialStoragesOld keeps every fetched supervisor, while materialStorages is the adapter's
 * displayed list, refilled by the search filter. Tapping a row returns that supervisor under
 * SUPERVISOR_SELECT and finishes the screen.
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
import com.mimevex.wireless.a.business.inventory.net.entity.NetSupervisorSelectEntity;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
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

public class SupervisorSelectActivity extends BaseActivity implements OnRefreshListener, ReloadListener, AdapterView.OnItemClickListener, SearchBox.OnSearchBox {

    @InjectView(R.id.search_box)
    SearchBox mSearchBox;
    @InjectView(R.id.inventory_select_lv)
    PullToRefreshListView infoListLv;

    public static final String EMPLOYEE_USER_ID = "employee_user_id";//员工id
    public static final String SUPERVISOR_SELECT = "supervisor_select";//当前选择的主管

    /**
     * Set in initData; -1 means no id was passed, and requestData replaces it with
     * FMAPP.getEmployeeId() before the first request.
     */
    private Long mUserId;//员工id

    private NetRequestView mNetRequestView;

    /**
     * The adapter's own list, so onItemClick positions index into the filtered rows.
     */
    private ArrayList<NetSupervisorSelectEntity.Supervisor> materialStorages;
    private ArrayList<NetSupervisorSelectEntity.Supervisor> materialStoragesOld;

    private SupervisorSelectAdapter storageAdapter;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Order matters: inject needs the content view, work needs mNetRequestView from initView,
        // and requestData needs the lists from initData.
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
        // Both lists are emptied before the request is sent, so each response replaces the
        // previous result instead of appending to it.
        materialStorages.clear();
        materialStoragesOld.clear();

        // no employee passed in: use the current employee
        if (mUserId == -1) {
            // After this replacement mUserId keeps the current employee's id, so later refreshes
            // send that id again.
            mUserId = FMAPP.getEmployeeId();
        }
        NetSupervisorSelectEntity.NetSupervisorSelectRequest request = new NetSupervisorSelectEntity.NetSupervisorSelectRequest(mUserId);
        InventoryNetRequest.getInstance(this).requestSupervisorList(request, new Response.Listener<NetSupervisorSelectEntity.NetSupervisorSelectResponse>() {

            @Override
            public void onResponse(NetSupervisorSelectEntity.NetSupervisorSelectResponse response) {
                // Null data leaves both lists empty.
                if (response.data != null) {
                    materialStorages.addAll(response.data);
                    materialStoragesOld.addAll(response.data);
                }
                // Success and failure both end in refreshData, which stops the refresh indicator
                // and redraws the list.
                refreshData();
            }
        }, new NetRequest.NetErrorListener<NetSupervisorSelectEntity.NetSupervisorSelectResponse>() {

            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                refreshData();
            }
        }, SupervisorSelectActivity.this);
    }

    private void refreshData(){
        // The empty view's content is chosen by whether any supervisor is loaded: with rows it
        // gets the no-data message, and with none it gets the network error message, whichever
        // callback ran.
        if (materialStorages != null && materialStorages.size() > 0) {
            infoListLv.onRefreshComplete();
            mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
        } else {
            mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
            infoListLv.onRefreshComplete();
        }
        storageAdapter.notifyDataSetChanged();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.material_describe_supervisor_title));
    }

    private void initView() {
        infoListLv.setOnItemClickListener(this);
        mSearchBox.setOnSearchBox(this);
        mNetRequestView = new NetRequestView(this);
        infoListLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    private void initData() {
        // getLongExtra returns -1 when the extra is absent, as with the launchers that pass no id.
        mUserId = getIntent().getLongExtra(EMPLOYEE_USER_ID, -1);
        materialStorages = new ArrayList<>();
        materialStoragesOld = new ArrayList<>();
        storageAdapter = new SupervisorSelectAdapter(this, materialStorages);
        infoListLv.setAdapter(storageAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SUPERVISOR_SELECT, materialStorages.get(position));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSearchTextChanged(String curCharacter) {
        updateSearch(curCharacter);
    }

    /**
     * A supervisor is kept if the lowercased keyword is found as a regular expression in its
     * lowercased name, is a substring of the name's pinyin initials, or passes
     * PinyinUtils.isPinYinMatch; any exception, such as from an invalid pattern, ends the scan and
     * keeps only the matches found so far.
     */
    private void updateSearch(String curCharacter) {
        String keyword = curCharacter.toLowerCase();
        List<NetSupervisorSelectEntity.Supervisor> list = new ArrayList<>();
        try {
            Pattern pattern = Pattern.compile(keyword);
            for (NetSupervisorSelectEntity.Supervisor model : materialStoragesOld) {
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

        storageAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onRefresh(int curMode) {
        requestData();
        return false;
    }

    @Override
    public void reload(View v) {
        mNetRequestView.showLoading();
        requestData();
    }

    /**
     * Starts the picker without an employee id, so requestData falls back to the current employee.
     */
    public static void startActivityForResult(Fragment fragment, Context fromActivity, int requestType) {
        fragment.startActivityForResult(new Intent(fromActivity, SupervisorSelectActivity.class), requestType);
    }

    public static void startActivityForResult(Fragment fragment,Context fromActivity, Long userId, int code) {
        Intent i = new Intent(fromActivity, SupervisorSelectActivity.class);
        // Stored as a Long extra and read back in initData with getLongExtra under the same key.
        i.putExtra(EMPLOYEE_USER_ID, userId);
        fragment.startActivityForResult(i, code);
    }

    public static void startActivityForResult(Activity fromActivity, Long userId, int code) {
        Intent i = new Intent(fromActivity, SupervisorSelectActivity.class);
        i.putExtra(EMPLOYEE_USER_ID, userId);
        fromActivity.startActivityForResult(i, code);
    }

    public static void startActivityForResult(Activity fromActivity, int requestType) {
        fromActivity.startActivityForResult(new Intent(fromActivity, SupervisorSelectActivity.class), requestType);
    }
}
