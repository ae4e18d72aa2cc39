/*
 * Lets the user add an attendance location. A one-shot location fix puts the current place at the
 * top of the list, a keyword search opens MapselectActivity, and each picked result is also
 * inserted at the top. mDatas and mShowStatus are parallel lists behind one adapter, and exactly
 * one row is selected after each insert. Confirming submits the selected row to the server, stores
 * it in the local location table when the server returns an id, and finishes with RESULT_OK.
 */
package com.mimevex.wireless.a.business.clock.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.ClockNetRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.clock.net.entity.GpsEntity;
import com.mimevex.wireless.a.business.clock.setting.utlis.ClockTransformUtil;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBClockLocation;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.databinding.ActivityGaodeMapBinding;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加考勤位置：列出当前所在的位置和搜索到的地点，选中一个后提交并存入本地。
 */
public class MapActivity extends BaseActivity implements AMapLocationListener {

    /**
     * Matched in onActivityResult to recognise results coming back from the search page.
     */
    private static final int REQUEST_CODE_SEARCH = 1502;

    private ActivityGaodeMapBinding mBinding;
    private AMapLocationClient mLocationClient;
    /**
     * The last successful fix. It stays null until one arrives, and searches made before then send
     * 0 for both coordinates.
     */
    private AMapLocation mMapLocation;
    private List<ClockWayListEntity.LocationsRequest> mDatas;
    /**
     * Parallel to mDatas: entry i holds the selection state of row i, so both lists are always
     * changed together at the same index.
     */
    private List<MapAdapter.DatasStatus> mShowStatus;
    private MapAdapter mAdapter;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityGaodeMapBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarTitle(R.string.clock_attendance_location_add);
        // The map view gets the activity lifecycle forwarded to it, starting here with the saved
        // state. onResume, onPause and onDestroy below forward the rest.
        mBinding.mapView.onCreate(savedInstanceState);
        mDatas = new ArrayList<>();
        mShowStatus = new ArrayList<>();
        mAdapter = new MapAdapter(this, mDatas, mShowStatus);
        mBinding.mapLv.setAdapter(mAdapter);
        mBinding.mapSearchBox.getSearchEt().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.mapSearchBox.getSearchEt().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String key = v.getText().toString().trim();
                // A blank or all-space key returns false, so the search action is not consumed and
                // nothing is searched.
                if (key.length() == 0) {
                    return false;
                }
                // 关键字搜索，结果页选中的地点加到列表中
                MapselectActivity.startActivityForResult(MapActivity.this, REQUEST_CODE_SEARCH, "", key,
                        mMapLocation != null ? mMapLocation.getLongitude() : 0,
                        mMapLocation != null ? mMapLocation.getLatitude() : 0);
                return true;
            }
        });
        // Location starts only after the lists and adapter exist, because the callback inserts
        // into them.
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    /**
     * 第一次定位得到的当前位置放在列表首行
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Location is stopped on the first callback, whether it succeeded or not. A failed fix
        // therefore leaves the list without a current-location row and is not retried.
        mLocationClient.stopLocation();
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        mMapLocation = location;
        ClockWayListEntity.LocationsRequest current = new ClockWayListEntity.LocationsRequest();
        // The area-of-interest name is used as the row title when it is non-empty; when it is null
        // or empty, the full address is used instead.
        current.name = location.getAoiName() != null && location.getAoiName().length() > 0
                ? location.getAoiName() : location.getAddress();
        current.desc = location.getAddress();
        current.lat = location.getLatitude();
        current.lon = location.getLongitude();
        addData(current);
    }

    /**
     * Inserts at index 0 in both lists and makes the new row the only selected one. After the fix
     * and two searches, the list holds the newest search result on top and selected, then the
     * older result, then the current place.
     */
    private void addData(ClockWayListEntity.LocationsRequest data) {
        mDatas.add(0, data);
        for (MapAdapter.DatasStatus status : mShowStatus) {
            status.setSelected(false);
        }
        MapAdapter.DatasStatus status = new MapAdapter.DatasStatus();
        status.setSelected(true);
        mShowStatus.add(0, status);
        mAdapter.setIsSelected(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getBundleExtra(MapselectActivity.SELECT_DATA);
            if (bundle != null) {
                // The picked location comes back as a Serializable inside a Bundle, both stored
                // under the SELECT_DATA key. A result missing either coordinate is dropped.
                ClockWayListEntity.LocationsRequest select = (ClockWayListEntity.LocationsRequest) bundle
                        .getSerializable(MapselectActivity.SELECT_DATA);
                if (select != null && select.lat != null && select.lon != null) {
                    addData(select);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.clock_add_wifi_bluetooth_confirm);
        return true;
    }

    @Override
    protected void onClickMenuItem(int menuId) {
        super.onClickMenuItem(menuId);
        // Menu ids are MenuType ordinals, as given to addMenuTextBtnItem in onCreateOptionsMenu.
        if (MenuType.values()[menuId] == MenuType.MENU_OK) {
            // Only the first selected row is submitted. With an empty list, or no row selected,
            // nothing happens.
            for (int i = 0; i < mDatas.size(); i++) {
                if (mShowStatus.get(i).isSelected()) {
                    requestData(mDatas.get(i));
                    return;
                }
            }
        }
    }

    /**
     * 提交选中的位置，成功后存入本地并返回 RESULT_OK
     */
    private void requestData(ClockWayListEntity.LocationsRequest select) {
        // The duplicate check compares against locations stored locally for this project and user.
        // Both coordinates must be exactly equal, so a point that differs in any digit counts as
        // new.
        List<DBClockLocation> dbLocations = DBHelper.getInstance(this).queryLocationAll(
                UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
        if (dbLocations != null) {
            for (DBClockLocation dbLocation : dbLocations) {
                if (select.lon.equals(dbLocation.getLon()) && select.lat.equals(dbLocation.getLat())) {
                    ShowNotice.showShortNotice(this, getString(R.string.error_operate_repeat_add));
                    return;
                }
            }
        }
        showWaitting(getString(R.string.net_loading));
        final GpsEntity.ClockLocationRequest request = new GpsEntity.ClockLocationRequest();
        // A single-item add request: the new location is enabled and has no distance set.
        request.type = GpsEntity.OPT_LOCATION_TYPE_ADD;
        request.location = new ArrayList<>();
        ClockWayListEntity.LocationsRequest location = new ClockWayListEntity.LocationsRequest();
        location.distance = null;
        location.enable = true;
        location.lat = select.lat;
        location.lon = select.lon;
        location.name = select.name;
        location.desc = select.desc;
        request.location.add(location);
        ClockNetRequest.getInstance(this).requestClockAddGps(request, new Response.Listener<GpsEntity.ClockGpsResponse>() {
            @Override
            public void onResponse(GpsEntity.ClockGpsResponse response) {
                if (response.data != null && response.data.size() > 0) {
                    // The server's first returned id becomes the location's id before the location
                    // is converted and stored locally. When no ids come back, nothing is stored,
                    // yet the success toast, RESULT_OK and finish still follow.
                    request.location.get(0).locationId = response.data.get(0);
                    DBHelper.getInstance(MapActivity.this).insertLocation(
                            ClockTransformUtil.locations2DBClockLocation(request.location.get(0)));
                }
                ShowNotice.showShortNotice(MapActivity.this, R.string.work_order_operate_ok);
                closeWaitting();
                // The caller learns of the addition through RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        }, new NetRequest.NetErrorListener<GpsEntity.ClockGpsResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // On failure the page stays open with the selection unchanged, so the user can
                // confirm again.
                ShowNotice.showShortNotice(MapActivity.this, R.string.work_order_operate_fail);
                closeWaitting();
            }
        }, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Both the location client and the map view are released before the activity itself is
        // destroyed.
        mLocationClient.onDestroy();
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }

    private enum MenuType {
        MENU_OK
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        // Callers check for RESULT_OK on this requestCode to learn that a location was added.
        activity.startActivityForResult(new Intent(activity, MapActivity.class), requestCode);
    }
}
