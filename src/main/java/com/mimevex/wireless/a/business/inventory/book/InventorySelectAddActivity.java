/*
 * Shows a searchable list of one warehouse's inventory items and returns the item the user taps to
 * the screen that launched it. requestData fetches page after page and appends the rows to
 * contents. Only after the last page are the rows copied into the shown list and into an
 * unfiltered snapshot. updateSearch filters that snapshot on each keystroke by text, regex and
 * pinyin. Tapping a row with a nonzero total finishes with RESULT_OK and the item under
 * MATERIAL_INVENTORY.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.multiprojects.utils.PinyinUtils;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.MenuTextUndoBtnView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;
import com.mimevex.wireless.fm_library.widget.ReloadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InventorySelectAddActivity extends BaseActivity implements ReloadListener, AdapterView.OnItemClickListener, SearchBox.OnSearchBox {
    /**
     * Request code last passed to the Activity overload of startActivityForResult.
     */
    public static int REQUEST_TYPE;
    public static final int INFO_TYPE_STORAGE = 0x100;
    public static final int INFO_TYPE_MATERIAL = 0x200;
    public static final String KEY_DEFAULT_TITLE = "key_default_title";
    public static final String MATERIAL_STORAGE = "material_storage";
    public static final String MATERIAL_INVENTORY = "material_inventory";
    public static final String WARE_HOUSE_ID = "ware_house_id";
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Keeps the soft keyboard closed when the screen opens, so the search box does not raise
        // it before the list loads.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Order matters: the layout comes before injection, and injection before initView uses the
        // fields. initTitle and initData must come before work because requestData reads
        // warehouseId, mPage and contents.
        setContentView(R.layout.activity_report_info_select_add);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void initTitle() {
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            setActionBarTitle(b.getString(KEY_DEFAULT_TITLE));
            // WARE_HOUSE_ID is written with putSerializable as a boxed Long, which getLong reads
            // back; if it is absent the requests carry warehouse id 0.
            warehouseId = b.getLong(WARE_HOUSE_ID,0);
        }
    }

    private void initView() {
        infoListLv.setOnItemClickListener(this);
        mSearchBox.setOnSearchBox(this);
        // The request view is added beside the list in the same parent and made its empty view, so
        // it shows loading or error states while the adapter has no rows.
        mNetRequestView = new NetRequestView(this);
        ((ViewGroup) infoListLv.getParent()).addView(mNetRequestView);
        infoListLv.setEmptyView(mNetRequestView);
        mNetRequestView.setOnReloadListener(this);
    }

    /**
     * contents gathers every page as it arrives; materialInventories is the adapter's list and
     * holds what is shown; materialInventoriesOld is the full copy that searches filter from.
     */
    private ArrayList<NetInventorySelectEntity.InventorySelect> contents;
    private ArrayList<NetInventorySelectEntity.InventorySelect> materialInventories;
    private ArrayList<NetInventorySelectEntity.InventorySelect> materialInventoriesOld;
    private InventorySelectAdapter inventoryAdapter;
    /**
     * Paging cursor whose page number and size go into each request; it advances after each page
     * that reports more to follow.
     */
    private NetPage.NetPageResponse mPage;
    private NetRequestView mNetRequestView;
    private long warehouseId;
    private void initData() {
        contents = new ArrayList<>();
        materialInventories = new ArrayList<>();
        materialInventoriesOld = new ArrayList<>();
        // The adapter is given materialInventories itself, so later code refills that list in
        // place and calls notifyDataSetChanged rather than replacing it.
        inventoryAdapter = new InventorySelectAdapter(this,materialInventories);
        infoListLv.setAdapter(inventoryAdapter);
        mPage = new NetPage.NetPageResponse();
    }



    private void work() {
        infoListLv.setVisibility(View.VISIBLE);
        mNetRequestView.setVisibility(View.VISIBLE);
        mNetRequestView.showLoading();
        showWaitting(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        // Pages load strictly one after another: a successful response that reports more pages
        // calls requestData again. Example: three pages of 20 rows take three calls, contents
        // reaches 60 rows, and only the third response fills the list.
        NetInventorySelectEntity.NetInventorySelectRequest request = new NetInventorySelectEntity.NetInventorySelectRequest(mPage.pageNumber,mPage.pageSize);
        request.warehouseId = warehouseId;
        InventoryNetRequest.getInstance(this.getApplicationContext()).requestInventoryList( request, new Response.Listener<NetInventorySelectEntity.NetInventorySelectResponse>() {
            @Override
            public void onResponse(NetInventorySelectEntity.NetInventorySelectResponse response) {
                if (response.data != null){

                    if (response.data.contents != null) {
                        // Rows are appended, never replaced, so pages accumulate across calls.
                        contents.addAll(response.data.contents);
                    }

                    if (response.data.page != null){
                        // The list is only shown after the final page; if a response has no data
                        // or no page info, the list is never filled and the loading view stays.
                        if (response.data.page.havePage()){
                            mPage.setPageParams(response.data.page);
                            mPage.nextPage();
                            requestData();
                        }else{
                            // The loading/error view leaves the screen once every page is in, so an
                            // empty result or a search with no match leaves the list blank.
                            ((ViewGroup) infoListLv.getParent()).removeView(mNetRequestView);
                            refreshInventoryData();
                        }
                    }
                }
                // Runs after every page response, including ones that go on to request another
                // page, so the waiting indicator can close while later pages still load.
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<NetInventorySelectEntity.NetInventorySelectResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                mNetRequestView.showError(getString(R.string.net_request_loading_error), R.drawable.icon_net_error);
            }
        },this);
    }

    private void refreshInventoryData() {
        // With no rows at all, only a notice is shown and both lists stay empty, so searching
        // finds nothing.
        if ( contents.size() == 0 ){
            ShowNotice.showShortNotice(getApplicationContext(), R.string.material_describe_no_material_hint);
            return;
        }
        materialInventories.clear();
        materialInventories.addAll(contents);
        materialInventoriesOld.clear();
        materialInventoriesOld.addAll(contents);
        inventoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED and no item.
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // position indexes the filtered list, so it matches the row as shown. Items whose
        // totalNumber is null or 0 are refused with a notice and the screen stays open; for
        // example, 0.0 is refused and 0.5 is accepted.
        if (materialInventories.get(position).totalNumber == null || 0 == materialInventories.get(position).totalNumber.doubleValue()){
            ShowNotice.showShortNotice(getApplicationContext(), R.string.material_describe_material_no_amount);
            return;
        }
        bundle.putSerializable(MATERIAL_INVENTORY, materialInventories.get(position));
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @InjectView(R.id.search_box)
    SearchBox mSearchBox;
    @InjectView(R.id.infoListLv)
    ListView infoListLv;

    @Override
    public void reload(View v) {
        // mPage and contents are not reset, so after a failure this resumes at the page that
        // failed and keeps rows from earlier pages.
        mNetRequestView.showLoading();
        requestData();
    }

    @Override
    public void onSearchTextChanged(String keyword) {
        updateSearch(keyword);
    }

    private void updateSearch(String curCharacter) {
        // The keyword and every field value below are lowercased, so matching ignores case.
        String keyword = curCharacter.toLowerCase();

        List<NetInventorySelectEntity.InventorySelect> filterList = new ArrayList<>();
        try {
            // The keyword is used as a regular expression; if it is not a valid pattern, such as a
            // lone "(", compile throws, the empty catch swallows it and the list is cleared.
            Pattern pattern = Pattern.compile(keyword);

            // Filtering always starts from the full snapshot, so deleting characters widens the
            // result again. An empty keyword compiles to an empty pattern that finds a match in
            // every string, so all items return.
            for (NetInventorySelectEntity.InventorySelect material : materialInventoriesOld) {
                Matcher m1 = pattern.matcher(material.materialName != null ? material.materialName.toLowerCase() : "");
                Matcher m2 = pattern.matcher(material.materialBrand != null ? material.materialBrand.toLowerCase() : "");
                Matcher m3 = pattern.matcher(material.materialModel != null ? material.materialModel.toLowerCase() : "");

                // Besides the regex, a field also matches if its lowercase initials contain the
                // keyword, or if isPinYinMatch accepts the keyword against the array
                // pinyinToStrArr builds from the field's pinyin.
                String materialNameFitst = PinyinUtils.getAllFirstLetter(material.materialName).toLowerCase();
                String materialNamePinyin = PinyinUtils.getPinyin(material.materialName).toLowerCase();
                String materialBrandFitst = PinyinUtils.getAllFirstLetter(material.materialBrand).toLowerCase();
                String materialBrandPinyin = PinyinUtils.getPinyin(material.materialBrand).toLowerCase();
                String materialModelFitst = PinyinUtils.getAllFirstLetter(material.materialModel).toLowerCase();
                String materialModelPinyin = PinyinUtils.getPinyin(material.materialModel).toLowerCase();

                boolean isNameMatch = PinyinUtils.isPinYinMatch(PinyinUtils.pinyinToStrArr(materialNamePinyin), keyword);
                boolean isBrandMatch = PinyinUtils.isPinYinMatch(PinyinUtils.pinyinToStrArr(materialBrandPinyin), keyword);
                boolean isModelMatch = PinyinUtils.isPinYinMatch(PinyinUtils.pinyinToStrArr(materialModelPinyin), keyword);

                // One hit among the nine tests is enough, and each item is added at most once.
                if (m1.find() || m2.find() || m3.find() ||
                        materialNameFitst.contains(keyword) || isNameMatch ||
                        materialBrandFitst.contains(keyword)|| isBrandMatch ||
                        materialModelFitst.contains(keyword)|| isModelMatch
                        ){
                    filterList.add(material);
                }

            }
        } catch (Exception e) {
        }
        materialInventories.clear();
        materialInventories.addAll(filterList);
        inventoryAdapter.notifyDataSetChanged();
    }

    private MenuTextUndoBtnView unUploadBtn;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (unUploadBtn == null ){
            unUploadBtn = new MenuTextUndoBtnView(this);
        }
        unUploadBtn.setName(getString(R.string.delete_picture_tip_sure));
        // The item id is the enum ordinal, which onClickMenuItem turns back into a MenuType.
        addMenuViewItem(MenuType.SURE.ordinal(), unUploadBtn);
        return true;
    }

    enum MenuType{

        SURE

    }

    @Override
    protected void onClickMenuItem(int itemId) {
        // itemId must be a MenuType ordinal; any other value throws ArrayIndexOutOfBoundsException
        // here.
        MenuType menu = MenuType.values()[itemId];
        switch (menu) {
            case SURE:
                Toast.makeText(this,"确定",Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * 启动一个用于选择材料的页面Activity
     *
     * @param fromFragment 来自的Fragment
     * @param fromActivity 来自的Activity
     * @param requestType 请求类型，用于接收页面返回时判断
     * @param warehouseId 选择的仓库id
     * @param describe 标题描述
     */
    public static void startActivityForResult(Fragment fromFragment, Context fromActivity, int requestType, long warehouseId,String describe){
        // fromActivity serves only as the Context for the intent. The launch goes through the
        // fragment, so the result is delivered to that fragment's onActivityResult.
        Intent intent = new Intent(fromActivity, InventorySelectAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(WARE_HOUSE_ID, warehouseId);
        bundle.putString(KEY_DEFAULT_TITLE,describe);
        intent.putExtras(bundle);
        fromFragment.startActivityForResult(intent, requestType);
    }
    /**
     * 启动一个用于选择材料的页面Activity
     *
     * @param fromActivity 来自的Activity
     * @param requestType 请求类型，用于接收页面返回时判断
     * @param warehouseId 选择的仓库id
     * @param describe 标题描述
     */
    public static void startActivityForResult(Activity fromActivity, int requestType, long warehouseId,String describe){
        Intent intent = new Intent(fromActivity, InventorySelectAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(WARE_HOUSE_ID, warehouseId);
        bundle.putString(KEY_DEFAULT_TITLE,describe);
        intent.putExtras(bundle);
        REQUEST_TYPE = requestType;
        fromActivity.startActivityForResult(intent, requestType);
    }
}
