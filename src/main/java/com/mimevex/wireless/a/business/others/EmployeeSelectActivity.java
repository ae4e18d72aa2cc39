/*
 * Shows a searchable list of employees fetched over the network and returns the tapped one to the
 * caller as a Serializable extra under EMPLOYEE_SELECT. setUpViewAndData binds the views, creates
 * the two lists and the adapter, then starts a request. A response fills both the full copy
 * mOldEmployees and the displayed mEmployees. Search text filters the full copy into the displayed
 * list, which the adapter holds by reference, so that list is always changed in place and never
 * replaced. The static starters launch the screen from an activity or a fragment and can set a
 * flag that picks the title.
 */
package com.mimevex.wireless.a.business.others;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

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

public class EmployeeSelectActivity extends BaseActivity implements ReloadListener, AdapterView.OnItemClickListener, SearchBox.OnSearchBox {
    /**
     * Key of the extra that carries the picked employee back in the result intent.
     */
    public static final String EMPLOYEE_SELECT = "employee_select";
    /**
     * Read by initTitle and set only by the three-argument starter, so the other starters always
     * get the default title.
     */
    private static final String BOOK_TYPE = "book_type";
    SearchBox mSearchBox;
    PullToRefreshListView infoListLv;
    /**
     * Unfiltered copy of the last response, used as the source for every search.
     */
    private List<EmployeeListEntity.Employee> mOldEmployees;
    /**
     * Displayed list, and the same instance the adapter reads, so it is cleared and refilled
     * rather than reassigned.
     */
    private List<EmployeeListEntity.Employee> mEmployees;

    private EmployeeSelectAdapter employeeAdapter;
    private NetRequestView mNetRequestView;

    /**
     * Order matters here: views must be injected after setContentView, initView uses those
     * injected fields, and initData must create the lists before work's request clears them.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        //隐藏键盘直到点击
        getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_inventory_or_employee_select);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void initTitle() {
        boolean bookType = getIntent().getBooleanExtra(BOOK_TYPE, false);
        if (bookType)
            setActionBarTitle(getString(R.string.inventory_select_intended_person));
        else
            setActionBarTitle(getString(R.string.function_materials_approval_pick_person_select_title));
    }

    private void initView() {
        mSearchBox.setOnSearchBox(this);
        infoListLv.setOnItemClickListener(this);
        mNetRequestView = new NetRequestView(this);
        infoListLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    private void initData() {
        mOldEmployees = new ArrayList<>();
        mEmployees = new ArrayList<>();
        employeeAdapter = new EmployeeSelectAdapter(this, mEmployees);
        infoListLv.setAdapter(employeeAdapter);

    }

    private void work() {
        // NetRequestView is the list's empty view, so the loading state is visible only while the
        // list has no rows.
        mNetRequestView.showLoading(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        // Both lists are emptied before each request so that a reload does not append duplicates
        // to old data.
        mEmployees.clear();
        mOldEmployees.clear();
        EmployeeListEntity.EmployeeListRequest mRequest = new EmployeeListEntity.EmployeeListRequest();
        OthersNetRequest.getInstance(this).requestEmployeeListList(
                mRequest,
                new Response.Listener<EmployeeListEntity.EmployeeListResponse>() {

                    @Override
                    public void onResponse(EmployeeListEntity.EmployeeListResponse response) {
                        // A null response or null data adds nothing, which falls through to the
                        // empty state below.
                        if (response != null && response.data != null) {
                            mEmployees.addAll(response.data);
                            mOldEmployees.addAll(response.data);
                        }
                        if (mEmployees.size() == 0) {
                            mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);

                        }
                        employeeAdapter.notifyDataSetChanged();
                        // Ends any pull-to-refresh indicator on success as well as on error.
                        infoListLv.onRefreshComplete();
                    }

                },
                new NetRequest.NetErrorListener<EmployeeListEntity.EmployeeListResponse>() {

                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // The error view replaces the list only when there is nothing to show.
                        if (mEmployees.size() == 0) {
                            mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
                        }
                        employeeAdapter.notifyDataSetChanged();
                        infoListLv.onRefreshComplete();
                    }
                }, this);

    }


    @Override
    public void onSearchTextChanged(String curCharacter) {
        updateSearch(curCharacter);
    }

    private void updateSearch(String curCharacter) {
        // Names are lowercased too, so matching ignores case.
        String keyLowerCase = curCharacter.toLowerCase();
        List<EmployeeListEntity.Employee> s = new ArrayList<>();
        try {
            // The typed text is compiled as a regex. An invalid pattern such as "(" throws, the
            // catch below leaves s empty, and the list shows the empty view. Empty text compiles
            // to an empty pattern that finds a match in every name, so the full list comes back.
            Pattern pattern = Pattern.compile(keyLowerCase);
            for (EmployeeListEntity.Employee entity : mOldEmployees) {
                // A null name is matched as an empty string here, but it is still passed to the
                // pinyin helpers below.
                Matcher matcher = pattern.matcher(entity.name != null ? entity.name.toLowerCase() : "");
                //汉字变为全拼
                String f = PinyinUtils.getPinyin(entity.name);
                //提取首字母缩写
                String simple = PinyinUtils.getAllFirstLetter(entity.name).toLowerCase();
                boolean equals = PinyinUtils.isPinYinMatch(PinyinUtils.pinyinToStrArr(f.toLowerCase()), keyLowerCase);
                // An employee is kept if any of three checks passes: the regex is found in the
                // name, the key is contained in the name's initials, or the key matches the full
                // pinyin syllables.
                if (matcher.find() || simple.contains(keyLowerCase) || equals) {
                    s.add(entity);
                }
            }
        } catch (Exception e) {

        }


        // Any exception inside the loop stops it early, so only the matches found before it are
        // shown.
        mEmployees.clear();
        mEmployees.addAll(s);
        employeeAdapter.notifyDataSetChanged();

        if (mEmployees.size() == 0) {
            mNetRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);

        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // position is used directly as an index into the filtered list the adapter shows.
        bundle.putSerializable(EMPLOYEE_SELECT, mEmployees.get(position));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void reload(View v) {
        // Called from the empty view's reload action. It shows loading again and repeats the
        // request.
        work();
    }

    /**
     * activity is used only to build the intent; the result goes to the fragment's
     * onActivityResult.
     */
    public static void startActivityForResult(Activity activity, Fragment fragment, int requestCode) {
        Intent intent = new Intent(activity, EmployeeSelectActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, EmployeeSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * isBook true selects the intended-person title in initTitle.
     */
    public static void startActivityForResult(Activity activity, int requestCode, boolean isBook) {
        Intent intent = new Intent(activity, EmployeeSelectActivity.class);
        intent.putExtra(BOOK_TYPE, isBook);
        activity.startActivityForResult(intent, requestCode);
    }
}
