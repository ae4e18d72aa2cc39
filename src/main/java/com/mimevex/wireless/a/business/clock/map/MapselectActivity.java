/*
 * Lets the user search places by keyword within a city and pick one, which is returned to the
 * caller as an activity result. The static launcher packs city, keyword and coordinates into the
 * intent, and initData reads them and starts the first search. search builds a paged POI query
 * from mPage and runs it asynchronously. onPoiSearched keeps only replies to the latest query,
 * replaces the list on the first page and appends on later ones, and refreshNearByPos converts and
 * shows the items. mDatas and mShowStatus are shared with the adapter and kept index-aligned, and
 * the confirm menu item returns the first selected entry.
 */
package com.mimevex.wireless.a.business.clock.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.fm_library.gaodemap.utils.ToastUtil;
import com.mimevex.wireless.fm_library.pulltorefresh.OnRefreshListener;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

import java.util.ArrayList;
import java.util.List;

public class MapselectActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener,OnRefreshListener {
    PullToRefreshListView searchMapLv;
    /**
     * Used both as a launch extra key and inside the result bundle, so the caller can read back
     * the city that was searched.
     */
    public static final String SEARCH_CITY = "search_city";
    private static final String SEARCH_KEY = "search_key";
    private static final String SEARCH_LONG = "search_long";
    private static final String SEARCH_LAT = "search_lat";
    /**
     * Key of the result extra, and also of the selected entry inside that extra's Bundle.
     */
    public static final String SELECT_DATA = "select_data";
    /**
     * Shared with the adapter by reference; the code clears and appends in place rather than
     * reassigning, so notifyDataSetChanged shows the changes.
     */
    private List<ClockWayListEntity.LocationsRequest> mDatas;
    private MapAdapter mAdapter;
    /**
     * Selection flags, one per entry of mDatas at the same index; selectData reads them to find
     * the chosen place.
     */
    private List<MapAdapter.DatasStatus> mShowStatus;
    private AMap aMap;
    private String mCity;
    private String keyword;
    /**
     * Paging state: it supplies page size and number to each query and receives the total page
     * count from each reply.
     */
    private NetPage.NetPageResponse mPage;
    /**
     * The most recent query; onPoiSearched ignores any reply whose query is not equal to it.
     */
    private PoiSearch.Query query;
    private PoiResult poiResult;
    private List<PoiItem> poiItems;
    private PoiSearch poiSearch;
    private double mLatitude;
    private double mLongitude;


    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before inject, which looks up searchMapLv in it; initData then
        // uses that view.
        setContentView(R.layout.map_select_listview);
        ButterKnife.inject(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        setActionBarTitle(R.string.clock_attendance_location_add);

    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, city and keyword stay null and both coordinates stay 0.0.
        if (bundle != null) {
            mCity = bundle.getString(SEARCH_CITY);
            keyword = bundle.getString(SEARCH_KEY);
            mLatitude = bundle.getDouble(SEARCH_LAT);
            mLongitude = bundle.getDouble(SEARCH_LONG);
        }
        mPage = new NetPage.NetPageResponse();
        mDatas = new ArrayList<>();
        mShowStatus = new ArrayList<>();
        mAdapter = new MapAdapter(this, mDatas, mShowStatus);
        searchMapLv.setAdapter(mAdapter);
        // The first load is started directly, before the refresh listener is attached, so it does
        // not pass through onRefresh.
        search();
        searchMapLv.setOnRefreshListener(this);
    }
    @Override
    public boolean onRefresh(int curMode) {
        // Mode 1 resets paging and reloads from the first page; any other mode loads the next page
        // if mPage reports one, and otherwise shows a notice and stops the refresh indicator.
        // Every path returns true.
        if (curMode == 1){
            mPage.reset();
            search();
        }else{
            if(mPage.havePage()){
                mPage.nextPage();
                search();
                return true;
            }else{
                ShowNotice.showShortNotice(this,R.string.no_more_data);
                searchMapLv.onRefreshComplete();
            }
        }
        return true;
    }
    private void search() {
        // The wait dialog shown here is closed at the start of onPoiSearched, whatever the reply.
        showWaitting(getString(R.string.net_loading));
        // A new query object is built for every search, so the equality check in onPoiSearched can
        // tell the latest request from older ones; the POI type is passed as an empty string.
        query = new PoiSearch.Query(keyword, "", mCity);
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，
        //第三个参数表示POI搜索区域
        query.setPageSize(mPage.pageSize);// 设置每页最多返回多少条poiItem
        query.setPageNum(mPage.pageNumber);//设置查询页码
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.clock_add_wifi_bluetooth_confirm);
        return true;
    }

    @Override
    protected void onClickMenuItem(int menuId) {
        super.onClickMenuItem(menuId);
        // Menu ids are MenuType ordinals (see onCreateOptionsMenu), so values()[menuId] maps the
        // id back; an id outside the enum would throw ArrayIndexOutOfBoundsException.
        MenuType menuType = MenuType.values()[menuId];
        switch (menuType) {
            case MENU_OK:
                // RESULT_OK is sent even when nothing is selected; selectData decides what the
                // intent then holds.
                MapselectActivity.this.setResult(Activity.RESULT_OK, selectData());
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the first entry whose status is selected into a fresh request, with distance cleared
     * and enable set to true. If none is selected, an empty LocationsRequest is still put in the
     * bundle; if the list is empty, the intent carries no extras.
     */
    private Intent selectData() {
        Intent intent = new Intent();
        ClockWayListEntity.LocationsRequest select = new ClockWayListEntity.LocationsRequest();
        if (mDatas.size() != 0) {
            for (ClockWayListEntity.LocationsRequest data : mDatas) {
                ClockWayListEntity.LocationsRequest result = new ClockWayListEntity.LocationsRequest();
                // The status is looked up by the position indexOf returns, which relies on mDatas
                // and mShowStatus being aligned.
                if (!mShowStatus.get(mDatas.indexOf(data)).selected) {
                    continue;
                }
                result.distance = null;
                result.enable = true;
                result.lat = data.lat;
                result.lon = data.lon;
                result.locationId = data.locationId;
                result.name = data.name;
                result.desc = data.desc;
                select = result;
                break;
            }
            Bundle result = new Bundle();
            result.putSerializable(SELECT_DATA, select);
            result.putString(SEARCH_CITY, mCity);
            intent.putExtra(SELECT_DATA, result);
        }
        return intent;
    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        closeWaitting();
        // 1000 is the code this handler treats as success; any other code closes the wait
        // dialog and the refresh indicator and steps back from a next page.
        if (i == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    // Stored so that later paging calls on mPage have the total page count.
                    mPage.totalPage = result.getPageCount();//totalPage
                    // 取得搜索到的poiitems有多少页
                    poiItems = poiResult.getPois();// 取得poiitem数据
                    poiResult.getSearchSuggestionCitys();
                    //判断是否是第一页
                    if(mPage.isFirstPage()){
                        // On the first page the old results are replaced; on later pages the new
                        // ones are appended to them.
                        mDatas.clear();
                        mShowStatus.clear();
                    }
                    mPage.setPageParams(mPage);
                    //处理数据返回成功相关逻辑
                    searchMapLv.onRefreshComplete();
                    // A page with no items still completes the refresh and redraws the list, which
                    // keeps its earlier entries, or stays cleared if this was the first page.
                    if (poiItems != null && poiItems.size() > 0) {
                        refreshNearByPos();
                    } else {
                        ToastUtil.show(MapselectActivity.this,
                                R.string.no_result);
                        searchMapLv.onRefreshComplete();
                        mAdapter.notifyDataSetChanged();
                    }
                }

            } else {
                ToastUtil.show(MapselectActivity.this,
                        R.string.no_result);
                searchMapLv.onRefreshComplete();
            }
        } else {
            if (!mPage.isFirstPage()) {
                mPage.pageNumber--;
            }
            searchMapLv.onRefreshComplete();
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
    // 刷新附近地点列表
    private void refreshNearByPos() {
        if (poiItems != null && poiItems.size() > 0) {
            // Converted items are appended after the existing ones; for example, with 20 entries
            // shown and 10 new items, the loop below runs for i = 20 to 29 and adds 10 statuses.
            mDatas.addAll(copyProperities(poiItems));
            // This adds one status for each new item only, so mShowStatus lines up with mDatas
            // index for index.
            for (int i = mShowStatus.size(); i < mDatas.size(); i++) {
                mShowStatus.add(new MapAdapter.DatasStatus());
            }
        }
        // The list view is hidden while there is nothing to show and is shown again once any entry
        // exists.
        if (mDatas != null && mDatas.size() > 0) {
            searchMapLv.setVisibility(View.VISIBLE);
        }else{
            searchMapLv.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();

    }
    // 属性转换
    private List<ClockWayListEntity.LocationsRequest> copyProperities(List<PoiItem> pois) {
        List<ClockWayListEntity.LocationsRequest> posData = new ArrayList<>();
        for (PoiItem poi : pois) {
            ClockWayListEntity.LocationsRequest item = new ClockWayListEntity.LocationsRequest();
            item.name = poi.getTitle();
            item.desc = poi.getSnippet();
            LatLonPoint point = poi.getLatLonPoint();
            if (point != null) {
                item.lon = point.getLongitude();
                item.lat = point.getLatitude();
            }
            posData.add(item);
        }
        return posData;
    }
    /**
     * Builds one line per suggested city with its name, city code and ad code under a heading, and
     * shows the text as a toast; an empty list shows just the heading.
     */
    private void showSuggestCity(List<SuggestionCity> cities) {
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                    + cities.get(i).getCityCode() + "城市编码:"
                    + cities.get(i).getAdCode() + "\n";
        }
        ToastUtil.show(this, infomation);

    }

    /**
     * Each constant's ordinal doubles as its menu item id.
     */
    private enum MenuType {
        MENU_OK
    }

    /**
     * Packs the arguments under the keys initData reads; note that longitude comes before latitude
     * in the parameter list. The picked place comes back to the caller's onActivityResult under
     * SELECT_DATA.
     */
    public static void startActivityForResult(Activity activity, int requestCode,
                                              String city, String key, double longitude, double latitude) {
        Intent intent = new Intent(activity, MapselectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_CITY, city);
        bundle.putString(SEARCH_KEY, key);
        bundle.putDouble(SEARCH_LONG, longitude);
        bundle.putDouble(SEARCH_LAT, latitude);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
