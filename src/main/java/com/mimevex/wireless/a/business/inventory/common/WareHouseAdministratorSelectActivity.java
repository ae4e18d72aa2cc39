/*
 * Lets the user pick one warehouse administrator from a list sent by the caller, and returns that
 * entry's index. A caller opens it with one of the startActivityForResult helpers, which put the
 * list under ADMINISTRATORS. initData copies the list into a full list and a shown list, and the
 * adapter draws the shown one. Each change to the search text rebuilds the shown list from the
 * full one. A tap maps the row back to its index in the full list, sends it as SELECT_POSITION
 * with RESULT_OK and closes the screen.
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

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity.WareHouseAdministrator;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 仓库管理员选择界面
 */
public class WareHouseAdministratorSelectActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, SearchBox.OnSearchBox {

    /**
     * Key of the int result extra holding the chosen index in the list the caller passed.
     */
    public static final String SELECT_POSITION = "select_position";
    private static final String ADMINISTRATORS = "administrators";
    public static final String MATERIAL_STORAGE = "material_storage";

    @InjectView(R.id.search_box)
    SearchBox mSearchBox;
    @InjectView(R.id.inventory_select_lv)
    PullToRefreshListView infoListLv;

    /**
     * Rows currently shown. The adapter holds this same list, so it is only cleared and refilled
     * after initData creates it.
     */
    private ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator> materialStorages;

    /**
     * The full list as received; searches filter from it and taps look up indexes in it.
     */
    private ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator> materialStoragesOld;
    private WareHouseAdministratorSelectAdapter storageAdapter;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens, although it has a search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_inventory_or_employee_select);
        // Must follow setContentView, since the views are looked up in the inflated layout;
        // initView and initData then use the injected fields.
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.inventory_administrator_select_title));
    }

    private void initView() {
        infoListLv.setOnItemClickListener(this);
        mSearchBox.setOnSearchBox(this);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator> administrators = (ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator>) bundle.getSerializable(ADMINISTRATORS);
        materialStorages = new ArrayList<>();
        materialStoragesOld = new ArrayList<>();
        storageAdapter = new WareHouseAdministratorSelectAdapter(this, materialStorages);
        infoListLv.setAdapter(storageAdapter);
        // The overloads that send no list leave administrators null, so the screen stays empty.
        if (administrators != null && administrators.size() > 0) {
            materialStorages.addAll(administrators);
            materialStoragesOld.addAll(administrators);
        }
        storageAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the position in the list passed in, also when a search has filtered the rows.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // indexOf compares with equals and returns the first match, so if the passed list holds
        // equal entries, the first one's index is returned.
        position = materialStoragesOld.indexOf(materialStorages.get(position));
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(SELECT_POSITION, position);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSearchTextChanged(String str) {
        updateSearch(str);
    }


    private void updateSearch(String str){
        String s = str.toLowerCase();
        List<WareHouseAdministrator> tempList = new ArrayList<>();
        try {
            // Pattern.quote makes the text match literally, so a search for a.b does not match
            // axb. An empty search matches every name, which restores the full list.
            Pattern pattern = Pattern.compile(Pattern.quote(s));// 字面匹配
            for (WareHouseAdministrator position : materialStoragesOld) {
                Matcher matcher = pattern.matcher(position.name != null ? position.name.toLowerCase() : "");
                String firstChar = PinyinUtils.getAllFirstLetter(position.name).toLowerCase();// 首字母
                String pinyin = PinyinUtils.getPinyin(position.name);//全拼
                String[] pinyin_array = PinyinUtils.pinyinToStrArr(pinyin.toLowerCase());// 用于匹配拼音
                boolean ismatch = PinyinUtils.isPinYinMatch(pinyin_array, s);

                // A row is kept if its lower-cased name contains the text, its first-letter string
                // contains it, or PinyinUtils.isPinYinMatch accepts the split full pinyin.
                if (matcher.find() || firstChar.contains(s) || ismatch) {
                    tempList.add(position);
                }
            }

        } catch (Exception e) {
        }
        // If any step above throws, the loop stops and only the rows matched before that point are
        // shown.
        materialStorages.clear();
        materialStorages.addAll(tempList);
        storageAdapter.notifyDataSetChanged();
    }

    /**
     * 跳转仓库管理员选择界面
     */
    public static void startActivityForResult(Fragment fromFragment, Context fromActivity, int requestCode) {
        // The bundle is empty, so the opened screen gets no list. Starting from the fragment sends
        // the result to that fragment.
        Intent intent = new Intent(fromActivity, WareHouseAdministratorSelectActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        fromFragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity fromActivity, int requestCode) {
        Intent intent = new Intent(fromActivity, WareHouseAdministratorSelectActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity fromActivity, ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator> administrators, int requestCode) {
        Intent intent = new Intent(fromActivity, WareHouseAdministratorSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ADMINISTRATORS, administrators);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends the list like the activity overload, but the result goes to fromFragment, while
     * fromActivity only serves as the Intent's context.
     */
    public static void startActivityForResult(Fragment fromFragment, Activity fromActivity, ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator> administrators, int requestCode) {
        Intent intent = new Intent(fromActivity, WareHouseAdministratorSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ADMINISTRATORS, administrators);
        intent.putExtras(bundle);
        fromFragment.startActivityForResult(intent, requestCode);
    }
}
