/*
 * Shows the clock screen after fetching the current user's clock-in settings from the network,
 * then mirrors the returned Wi-Fi, Bluetooth and location entries into the local database.
 * setUpViewAndData inflates the layout, injects the views and starts the request. On success,
 * initView builds one or two fragments from the response and work syncs the database; on failure
 * or an empty payload, an error notice is shown instead. The fragment manager and fragment fields
 * are set only in initView, so tab switching through onClick and setTabSelection depends on a
 * successful response having arrived.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.ClockNetRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.clock.setting.fragment.ClockSettingFragment;
import com.mimevex.wireless.a.business.clock.setting.utlis.ClockTransformUtil;
import com.mimevex.wireless.a.business.clock.sign.fragment.ClockFragment;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBClockBlueTooth;
import com.mimevex.wireless.a.common.db.DBClockLocation;
import com.mimevex.wireless.a.common.db.DBClockWifi;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.ClockCustomTabItemView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;

import java.util.Iterator;
import java.util.List;

public class ClockSettingActivity extends BaseActivity {
    /**
     * Argument key under which the whole response entity is handed to each fragment in initView.
     */
    public static final String SIGN_DATA_LIST = "sign_data_list";  // 用来标识普通员工还是管理员
    public static final String DATA_NULL = "data_null";
    /**
     * Compared with the response type in initView; any other non-null value, such as 0 or 1, takes
     * the employee branch.
     */
    public static final int ADMINISTRATOR = 2; // 管理员
    public static final int COMMON_EMPLOYEE_NEED_SIGN = 1; // 普通员工，需要签到
    public static final int COMMON_EMPLOYEE_NO_SIGN = 0; // 普通员工，不需要签到

    /**
     * Tab positions passed to setTabSelection. The tags let removeRestoredFragments find fragments
     * that the FragmentManager brings back after recreation.
     */
    private static final int CLOCK_FRAGMENT = 0;
    private static final String CLOCK_FRAGMENT_TAG = "clock_fragment";
    private static final int CLOCK_SETTING_FRAGMENT = 1;
    private static final String CLOCK_SETTING_FRAGMENT_TAG = "clock_setting_fragment";
    /**
     * Filled by the generated view injector when ButterKnife.inject runs in setUpViewAndData.
     */
    @InjectView(R.id.btn_clock)
    ClockCustomTabItemView mBtnClock;
    @InjectView(R.id.btn_setting)
    ClockCustomTabItemView mBtnSetting;
    @InjectView(R.id.ll_bottom_menu)
    LinearLayout ll_bottom_menu;
    @InjectView(R.id.fl_clock_content)
    FrameLayout fl_clock_content;
    @InjectView(R.id.nrv_sign_history)
    NetRequestView nrv_sign_history;

    /**
     * Assigned only in initView, after a successful response.
     */
    private FragmentManager mFragmentManager;
    private ClockFragment mClockFragment; // 签到Fragment
    private ClockSettingFragment mClockSettingFragment; // 设置Fragment

    private int mTabSelection; // 界面的选中的位置
    /**
     * Response payload, which stays null until the request succeeds; read by initView and work.
     */
    private ClockWayListEntity.ClockWayEntity mData;

    /**
     * Opens this screen from another activity, with no extras.
     */
    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, ClockSettingActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before inject, since injection looks up the views in it.
        setContentView(R.layout.activity_clock_setting);
        ButterKnife.inject(this);
        initTitle();
        requestData();

    }

    /**
     * 初始化title
     */
    private void initTitle() {
        setActionBarTitle(getString(R.string.clock_title));
    }

    /**
     * 进入界面请求数据来判断需要显示的界面
     */
    private void requestData() {
        // The waiting dialog is closed in both callbacks, unless the activity is already finishing
        // or destroyed; in that case the callbacks return before touching any view.
        showWaitting(getString(R.string.net_loading));
        final ClockWayListEntity.ClockWayListRequest request = new ClockWayListEntity.ClockWayListRequest();
        // The request is registered with the base activity here and unregistered first thing in
        // each callback.
        addRequest(request);
        ClockNetRequest.getInstance(this).requestClockWayStatus(request, new Response.Listener<ClockWayListEntity.ClockWayListResponse>() {
            @Override
            public void onResponse(ClockWayListEntity.ClockWayListResponse response) {
                removeRequest(request);
                // The response arrives asynchronously and may land after the user has left.
                // Stopping here keeps fragments and views from being touched on a finished
                // activity.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mData = response.data;
                // A response whose data is null is handled the same way as a network error.
                if (mData != null) {
                    initView();
                    // Database sync runs only for a non-null payload, after the fragment
                    // transaction has been queued.
                    work(); // 处理数据库
                } else {
                    showErrorMessage();
                }
                closeWaitting();

            }
        }, new NetRequest.NetErrorListener<ClockWayListEntity.ClockWayListResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {

                removeRequest(request);
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                showErrorMessage();
                closeWaitting();
            }
        }, this);
    }

    /**
     * 请求到数据之后根据数据创建Fragment
     */
    private void initView() {
        // The content frame is shown before the type check, so a null type leaves it visible with
        // no fragment added.
        fl_clock_content.setVisibility(View.VISIBLE);
        mFragmentManager = getSupportFragmentManager();
        // 用户的模式
        Bundle bundle = new Bundle();
        // Both fragments get the same Bundle, so both receive the same response entity.
        bundle.putSerializable(SIGN_DATA_LIST, mData);

        if (mData.type != null) {
            // Example: type 2 adds both fragments, shows the bottom menu and selects the clock
            // tab. Type 0 or 1 adds only the clock fragment, hides the menu and never calls
            // setTabSelection.
            if (mData.type == ADMINISTRATOR) {

                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                // After recreation the FragmentManager restores fragments by tag. Removing them in
                // the same transaction keeps two copies from stacking in fl_clock_content.
                removeRestoredFragments(transaction);
                ll_bottom_menu.setVisibility(View.VISIBLE);
                mClockFragment = new ClockFragment();
                mClockFragment.setArguments(bundle);
                // Both fragments go into the same container; setTabSelection hides one and shows
                // the other.
                transaction.add(R.id.fl_clock_content, mClockFragment, CLOCK_FRAGMENT_TAG);

                mClockSettingFragment = new ClockSettingFragment();
                mClockSettingFragment.setArguments(bundle);
                transaction.add(R.id.fl_clock_content, mClockSettingFragment, CLOCK_SETTING_FRAGMENT_TAG);
                // commitAllowingStateLoss is used because this runs from a network callback that
                // may fire after the state has been saved, where commit would throw.
                transaction.commitAllowingStateLoss();
                // Runs after the commit above, in its own transaction, to hide the settings
                // fragment and mark the clock button selected.
                setTabSelection(CLOCK_FRAGMENT);
            } else { // 普通员工

                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                removeRestoredFragments(transaction);
                ll_bottom_menu.setVisibility(View.GONE);
                mClockFragment = new ClockFragment();
                mClockFragment.setArguments(bundle);
                transaction.add(R.id.fl_clock_content, mClockFragment, CLOCK_FRAGMENT_TAG);
                transaction.commitAllowingStateLoss();
            }

        }
    }

    /**
     * 底部切换按钮点击
     *
     * @param view 底部按钮view
     */
    public void onClick(View view) {
        // The injector wires only the two tab buttons to this method; any other id falls through
        // without effect.
        switch (view.getId()) {
            case R.id.btn_clock:    // 签到
                setTabSelection(CLOCK_FRAGMENT);
                break;
            case R.id.btn_setting:  // 设置
                setTabSelection(CLOCK_SETTING_FRAGMENT);
                break;
        }
    }

    /**
     * 清空底部所有按钮未选中状态
     */
    private void clearAllStatus() {
        mBtnClock.setSelected(false);
        mBtnSetting.setSelected(false);
    }

    /**
     * Hides every existing fragment and clears both buttons, then shows only the fragment for
     * position, all in one transaction. If that fragment was never created, for example the
     * settings tab for an employee, nothing is shown and no button stays selected. Needs
     * mFragmentManager, so it must not run before initView.
     */
    public void setTabSelection(int position) {
        mTabSelection = position;

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideAllFragment(transaction);
        clearAllStatus();

        switch (position) {
            case CLOCK_FRAGMENT:
                if (mClockFragment != null) {
                    // The action bar title follows the visible tab.
                    setActionBarTitle(getString(R.string.clock_title));
                    transaction.show(mClockFragment);
                    mBtnClock.setSelected(true);
                }
                break;
            case CLOCK_SETTING_FRAGMENT:
                if (mClockSettingFragment != null) {
                    setActionBarTitle(getString(R.string.clock_setting_title));
                    transaction.show(mClockSettingFragment);
                    mBtnSetting.setSelected(true);
                }
                break;
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Brings the database rows for the current project and user in line with the response. Each
     * server entry updates the row with its id if one exists, or is inserted otherwise; then rows
     * whose id is absent from the response are deleted. Example: server Wi-Fi ids 1 and 3 with
     * stored rows 1, 2 and 3 updates rows 1 and 3 and deletes row 2. An empty or null server list
     * deletes all stored Wi-Fi rows.
     */
    private void work() {

        List<ClockWayListEntity.WifiBean> wifi = mData.wifi;
        // The stored list is read before any insert, so the delete pass below compares only rows
        // that existed before this sync.
        List<DBClockWifi> dbClockWifis = DBHelper.getInstance(FMAPP.getContext()).queryWifiAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());

        if (wifi != null && wifi.size() > 0) {
            for (ClockWayListEntity.WifiBean wifiBean : wifi) {
                DBClockWifi dbClockWifi = DBHelper.getInstance(this).queryWifiById(wifiBean.wifiId, UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
                if (dbClockWifi != null) {
                    dbClockWifi.setUsrId(UserPrefEntity.getUserId());
                    dbClockWifi.setProjectId(UserPrefEntity.getProjectId());
                    dbClockWifi.setName(wifiBean.name);
                    dbClockWifi.setMac(wifiBean.mac);
                    // Each updated row gets the current time as its date.
                    dbClockWifi.setDate(System.currentTimeMillis());
                    dbClockWifi.setEnable(wifiBean.enable);
                    dbClockWifi.setWifiId(wifiBean.wifiId);
                    DBHelper.getInstance(FMAPP.getContext()).updateWifi(dbClockWifi);
                } else {
                    // New rows are built by the transform utility rather than by these setters.
                    DBClockWifi transform = ClockTransformUtil.wifiBean2DBClockWifi(wifiBean);
                    DBHelper.getInstance(FMAPP.getContext()).insertWifi(transform);
                }
            }

        }

        // 数据库的数据在请求的数据里面没有的则删除
        if (dbClockWifis != null && dbClockWifis.size() > 0) {
            // Each stored row is checked against every server entry. The flag only ever turns
            // true, so any single match keeps the row.
            if (wifi != null && wifi.size() > 0) {
                for (DBClockWifi dbClockWifi : dbClockWifis) {
                    boolean isContained = false;
                    for (ClockWayListEntity.WifiBean wifiBean : wifi) {
                        if (wifiBean.wifiId == dbClockWifi.getWifiId()) {
                            isContained = true;
                        }
                    }
                    if (!isContained) {
                        DBHelper.getInstance(this).deleteWifiById(dbClockWifi.getWifiId(), UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
                    }
                }
            } else {
                // No Wi-Fi in the response removes every stored Wi-Fi row for this project and
                // user.
                DBHelper.getInstance(this).deleteAllWifi(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
            }

        }


        List<ClockWayListEntity.BluetoothBean> bluetooth = mData.bluetooth;
        // Bluetooth follows the same update-or-insert and delete-stale steps as Wi-Fi, again with
        // the stored list read first.
        List<DBClockBlueTooth> dbClockBluetooths = DBHelper.getInstance(this).queryBluetoothAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
        if (bluetooth != null && bluetooth.size() > 0) {
            for (ClockWayListEntity.BluetoothBean bean : bluetooth) {
                DBClockBlueTooth bluetooth1 = DBHelper.getInstance(this).queryBluetoothById(bean.bluetoothId, UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
                if (bluetooth1 != null) {
                    bluetooth1.setBluetoothId(bean.bluetoothId);
                    bluetooth1.setDate(System.currentTimeMillis());
                    bluetooth1.setEnable(bean.enable);
                    bluetooth1.setMac(bean.mac);
                    bluetooth1.setName(bean.name);
                    bluetooth1.setProjectId(UserPrefEntity.getProjectId());
                    bluetooth1.setUsrId(UserPrefEntity.getUserId());

                    DBHelper.getInstance(FMAPP.getContext()).updateBlueTooth(bluetooth1);
                } else {
                    DBClockBlueTooth dbClockBlueTooth = ClockTransformUtil.bluetoothBean2DBBluetooth(bean);
                    DBHelper.getInstance(FMAPP.getContext()).insertBluetooth(dbClockBlueTooth);
                }
            }
        }

        if (dbClockBluetooths != null && dbClockBluetooths.size() > 0) {

            if (bluetooth != null && bluetooth.size() > 0) {
                for (DBClockBlueTooth dbClockBlueTooth : dbClockBluetooths) {
                    boolean isContained = false;
                    for (ClockWayListEntity.BluetoothBean bluetoothBean : bluetooth) {
                        if (bluetoothBean.bluetoothId == dbClockBlueTooth.getBluetoothId()) {
                            isContained = true;
                        }
                    }
                    if (!isContained) {
                        DBHelper.getInstance(this).deleteBluetoothById(dbClockBlueTooth.getBluetoothId(), UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
                    }
                }
            } else {
                DBHelper.getInstance(this).deleteAllBluetooth(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
            }

        }

        if (mData.gps != null) {
            // Locations sit under the gps object, which can itself be null.
            List<ClockWayListEntity.LocationsBean> locations = mData.gps.locations;
            List<DBClockLocation> dbClockLocations = DBHelper.getInstance(this).queryLocationAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
            if (locations != null && locations.size() > 0) {
                for (ClockWayListEntity.LocationsBean location : locations) {
                    DBClockLocation dbClockLocation = DBHelper.getInstance(this).queryLocationById(location.locationId, UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
                    if (dbClockLocation != null) {
                        // Stored locations take their new values from the request form produced by
                        // the transform utility, not straight from the bean.
                        ClockWayListEntity.LocationsRequest request = ClockTransformUtil.locationBean2Request(location);
                        dbClockLocation.setEnable(request.enable);
                        dbClockLocation.setUsrId(UserPrefEntity.getUserId());
                        dbClockLocation.setDate(System.currentTimeMillis());
                        dbClockLocation.setName(request.name);
                        dbClockLocation.setProjectId(UserPrefEntity.getProjectId());
                        dbClockLocation.setDesc(request.desc);
                        dbClockLocation.setDistance(request.distance);
                        dbClockLocation.setLat(request.lat);
                        dbClockLocation.setLon(request.lon);
                        dbClockLocation.setLocationId(request.locationId);

                        DBHelper.getInstance(FMAPP.getContext()).updateLocation(dbClockLocation);
                    } else {
                        DBClockLocation dbClockLocation1 = ClockTransformUtil.locationsBean2DBClockLocation(location);
                        DBHelper.getInstance(FMAPP.getContext()).insertLocation(dbClockLocation1);
                    }
                }
            }

            if (dbClockLocations != null && dbClockLocations.size() > 0) {
                if (locations != null && locations.size() > 0) {
                    for (DBClockLocation dbClockLocation : dbClockLocations) {
                        boolean isContained = false;
                        for (ClockWayListEntity.LocationsBean locationBean : locations) {
                            if (locationBean.locationId == dbClockLocation.getLocationId()) {
                                isContained = true;
                            }
                        }
                        if (!isContained) {
                            DBHelper.getInstance(this).deleteLocationById(dbClockLocation.getLocationId(), UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
                        }
                    }
                } else {
                    // An empty location list clears all stored locations, just as a missing gps
                    // object does in the else branch below.
                    DBHelper.getInstance(this).deleteAlllocation(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
                }
            }
        } else {
            // No gps object at all also removes every stored location for this project and user.
            DBHelper.getInstance(this).deleteAlllocation(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
        }
    }

    /**
     * 隐藏Fragment
     *
     * @param transaction Fragment的事务
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        // The null checks cover the employee case, where the settings fragment is never created.
        if (mClockFragment != null) {
            transaction.hide(mClockFragment);
        }
        if (mClockSettingFragment != null) {
            transaction.hide(mClockSettingFragment);
        }
    }

    /**
     * 移除重建时恢复的Fragment
     */
    private void removeRestoredFragments(FragmentTransaction transaction) {
        // Lookups use the same tags that initView passes to transaction.add.
        Fragment clock = mFragmentManager.findFragmentByTag(CLOCK_FRAGMENT_TAG);
        if (clock != null) {
            transaction.remove(clock);
        }
        Fragment setting = mFragmentManager.findFragmentByTag(CLOCK_SETTING_FRAGMENT_TAG);
        if (setting != null) {
            transaction.remove(setting);
        }
    }

    /**
     * 显示错误信息
     */
    private void showErrorMessage() {
        // The short notice and the empty-state view of nrv_sign_history together report the
        // failure.
        ShowNotice.showShortNotice(this, getString(R.string.clock_data_load_failed));

        nrv_sign_history.showEmpty(getString(R.string.clock_load_faile), R.drawable.no_work_order);
        nrv_sign_history.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Each fragment that was created is flagged before the superclass tears the activity down.
        // The null checks cover a request that never succeeded, and the employee case with no
        // settings fragment.
        if (mClockFragment != null) {
            mClockFragment.setAttachDied(true);
        }
        if (mClockSettingFragment != null) {
            mClockSettingFragment.setAttachDied(true);
        }
        super.onDestroy();
    }

}
