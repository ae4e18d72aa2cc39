/*
 * Lets the user pick one employee. It requests the full list from the server, shows it in a
 * pull-to-refresh list, narrows it as the user types, and returns the tapped entry to the caller.
 * mOldEmployees keeps every fetched entry, while mEmployees holds the rows on screen. mEmployees
 * is the same list object the adapter reads, so both lists are changed in place and followed by
 * notifyDataSetChanged. setUpViewAndData sets up the title, views, data and request in that order,
 * because the request callbacks need the adapter and the empty view.
 */
package com.mimevex.wireless.a.business.others;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.business.others.net.OthersNetRequest;
import com.mimevex.wireless.a.business.others.net.entity.EmployeeListEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmployeeMoreInfoSelectActivity extends BaseActivity implements ReloadListener,
        AdapterView.OnItemClickListener, SearchBox.OnSearchBox {
    public static final String EMPLOYEE_SELECT = "employee_select";

    SearchBox mSearchBox;
    PullToRefreshListView infoListLv;
    private NetRequestView mNetRequestView;
    /**
     * The same instance the adapter was built with; assigning a new list here instead of refilling
     * this one would leave the adapter showing the old rows.
     */
    private List<EmployeeListEntity.EmployeeMoreInfo> mEmployees;
    /**
     * Holds every entry from the last response and is the source that each search filters.
     */
    private List<EmployeeListEntity.EmployeeMoreInfo> mOldEmployees;
    private EmployeeMoreInfoSelectAdapter employeeAdapter;

    @Override
    protected void setUpViewAndData(Bundle bundle) {
        // Keeps the keyboard hidden when the screen opens, even though the screen has a search
        // box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_inventory_or_employee_select);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void initTitle() {
        setActionBarTitle(R.string.visitorder_target_name);
    }

    private void initView() {
        mSearchBox.setOnSearchBox(this);
        infoListLv.setOnItemClickListener(this);
        mNetRequestView = new NetRequestView(this);
        // The list shows this view while loading, when nothing matches, and after an error.
        infoListLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    private void initData() {
        mOldEmployees = new ArrayList<>();
        mEmployees = new ArrayList<>();
        employeeAdapter = new EmployeeMoreInfoSelectAdapter(this, mEmployees);
        infoListLv.setAdapter(employeeAdapter);
    }

    private void work() {
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        // Both lists are emptied before the call, so a reload starts from nothing and the error
        // branch sees an empty list.
        mEmployees.clear();
        mOldEmployees.clear();
        OthersNetRequest.getInstance(this).requestEmployeeMoreInfoListList(new EmployeeListEntity.EmployeeMoreInfoListRequest(), new Response.Listener<EmployeeListEntity.EmployeeMoreInfoListResponse>() {
            @Override
            public void onResponse(EmployeeListEntity.EmployeeMoreInfoListResponse response) {
                // A null response or null data is treated like an empty list and leads to the
                // no-data view.
                if (response != null && response.data != null) {
                    mEmployees.addAll(response.data);
                    mOldEmployees.addAll(response.data);
                }
                if (mEmployees.size() == 0) {
                    mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
                }
                employeeAdapter.notifyDataSetChanged();
                infoListLv.onRefreshComplete();
            }
        }, new NetRequest.NetErrorListener<EmployeeListEntity.EmployeeMoreInfoListResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType type) {
                if (mEmployees.size() == 0) {
                    mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                }
                employeeAdapter.notifyDataSetChanged();
                infoListLv.onRefreshComplete();
            }
        }, this);
    }

    @Override
    public void onSearchTextChanged(String s) {
        updateSearch(s);
    }

    private void updateSearch(String curCharacter) {
        curCharacter = curCharacter.toLowerCase();
        List<EmployeeListEntity.EmployeeMoreInfo> list = new ArrayList<>();
        try {
            // 按字面文本匹配，输入中的正则特殊字符不做解释
            Pattern pattern = Pattern.compile(Pattern.quote(curCharacter));
            for (EmployeeListEntity.EmployeeMoreInfo emp : mOldEmployees) {
                Matcher matcher = pattern.matcher((emp.name == null ? "" : emp.name).toLowerCase());
                String firstChars = PinyinUtils.getAllFirstLetter(emp.name).toLowerCase();
                boolean b = PinyinUtils.isPinYinMatch(PinyinUtils.pinyinToStrArr(PinyinUtils.getPinyin(emp.name).toLowerCase()), curCharacter);
                // An entry is kept if any of three tests hits: the query inside the lowercased
                // name, the query inside the string from PinyinUtils.getAllFirstLetter, or
                // PinyinUtils.isPinYinMatch on the name's pinyin. For example, the query an keeps
                // the name Ann.
                if (matcher.find() || firstChars.contains(curCharacter) || b) {
                    list.add(emp);
                }
            }
        } catch (Exception e) {

        }
        // Also reached after an exception, in which case only the matches collected before it are
        // shown.
        mEmployees.clear();
        mEmployees.addAll(list);
        employeeAdapter.notifyDataSetChanged();
        if (mEmployees.size() == 0) {
            mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // position indexes mEmployees, the filtered rows, so after a search the tapped row maps to
        // the right employee.
        bundle.putSerializable(EMPLOYEE_SELECT, mEmployees.get(position));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void reload(View v) {
        work();
    }

    /**
     * fromWhere becomes the request code, and the chosen entry comes back under EMPLOYEE_SELECT
     * with RESULT_OK.
     */
    public static void startActivityForResult(Activity activity, int fromWhere) {
        Intent intent = new Intent(activity, EmployeeMoreInfoSelectActivity.class);
        activity.startActivityForResult(intent, fromWhere);
    }
}
