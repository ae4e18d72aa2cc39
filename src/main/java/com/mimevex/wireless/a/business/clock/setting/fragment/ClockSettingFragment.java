/*
 * Shows a clock-in settings screen with four lists: people, locations, Wi-Fi and Bluetooth. Each
 * list has a backing ArrayList that its adapter reads directly. onCreateView inflates the layout
 * and binds the views. onActivityCreated then runs init, which creates the lists and adapters, and
 * initData, which fills the lists from the fragment arguments and from database queries scoped to
 * the current project and user. updateAdapter toggles each group's see-all row and refreshes every
 * adapter. Clicks open the matching activity either for editing, with a request code, or for
 * viewing only. On RESULT_OK, onActivityResult reloads just the list that belongs to the returned
 * request code and runs updateAdapter again.
 */
package com.mimevex.wireless.a.business.clock.setting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.clock.setting.activity.ClockBluetoothActivity;
import com.mimevex.wireless.a.business.clock.setting.activity.ClockPeopleActivity;
import com.mimevex.wireless.a.business.clock.setting.activity.ClockPositionActivity;
import com.mimevex.wireless.a.business.clock.setting.activity.ClockSettingActivity;
import com.mimevex.wireless.a.business.clock.setting.activity.ClockWifiActivity;
import com.mimevex.wireless.a.business.clock.setting.adapter.clocksettingfragmentadaptesr.ClockFragmentBluetoothAdapter;
import com.mimevex.wireless.a.business.clock.setting.adapter.clocksettingfragmentadaptesr.ClockFragmentPersonAdapter;
import com.mimevex.wireless.a.business.clock.setting.adapter.clocksettingfragmentadaptesr.ClockFragmentPositionAdapter;
import com.mimevex.wireless.a.business.clock.setting.adapter.clocksettingfragmentadaptesr.ClockFragmentWiFiAdapter;
import com.mimevex.wireless.a.business.clock.setting.utlis.ClockTransformUtil;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.db.DBClockBlueTooth;
import com.mimevex.wireless.a.common.db.DBClockLocation;
import com.mimevex.wireless.a.common.db.DBClockWifi;
import com.mimevex.wireless.a.common.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class ClockSettingFragment extends BaseFragment {

    TextView tvPersonSetting;
    ListView personLv;
    TextView tvPersonAll;
    LinearLayout peopleSeeAllLl;
    ListView positionLv;
    TextView tvPositionAll;
    LinearLayout positionSeeAllLl;
    ListView wifiLv;
    TextView tvWifiAll;
    LinearLayout wifiSeeAllLl;
    ListView bluetoothLv;
    TextView tvBluetoothAll;
    LinearLayout bluetoothSeeAllLl;
    ImageView ivPersonAll;
    ImageView ivPosiionAll;
    ImageView ivWifiAll;
    ImageView ivBluetoothAll;
    TextView tvPerson;
    /**
     * These four views have their visibility driven by updateAdapter, one per group.
     */
    View vp;
    View vg;
    View vw;
    View vb;

    /**
     * These request codes tell onActivityResult which activity returned. They only need to be
     * distinct from each other.
     */
    private static final int WIFI_SETTING = 1400;
    private static final int BLUETOOTH_SETTING = 1401;
    private static final int SET_PEOPLE_REQUEST_CODE = 1402;
    private static final int SET_POSITION_REQUEST_CODE = 1403;
    /**
     * Of these extra keys, REFRESH_PEOPLE_LIST_DATA and LOCATION_RANGE are read here, in
     * onActivityResult.
     */
    public static final String REFRESH_PEOPLE_LIST_DATA = "refresh_people_list_data";
    public static final String LOCATION_RANGE = "location_range";
    public static final String REFRESH_POSITION_DATA = "refresh_position_data";
    public static final String REFRESH_WIFI_LIST_DATA = "refresh_wifi_list_data";
    public static final String REFRESH_BLUETOOTH_LIST_DATA = "refresh_bluetooth_list_data";
    /**
     * The adapters hold these same list instances. Reloads must therefore clear and addAll rather
     * than assign a new list, or the adapter would keep showing the old one.
     */
    private ArrayList<ClockWayListEntity.BluetoothBean> mBluetooth;
    private ArrayList<ClockWayListEntity.WifiBean> mWifiInfo;
    private ArrayList<ClockWayListEntity.PersonBean> mPersonInfo;
    private ClockWayListEntity.GpsBean mGpsInfo;
    private List<ClockWayListEntity.LocationsRequest> mLocations;
    /**
     * Keeps the entity passed in the arguments so that onClick and onActivityResult can read and
     * write its gps accuracy.
     */
    private ClockWayListEntity.ClockWayEntity mData;

    private ClockFragmentBluetoothAdapter mBluetoothAdapter;
    private ClockFragmentPersonAdapter mPersonAdapter;
    private ClockFragmentPositionAdapter mGpsAdapter;
    private ClockFragmentWiFiAdapter mWiFiAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clock_setting, container, false);
        // inject fills the view fields, which initData uses right after.
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must run first, because initData sets its adapters on the ListViews and fills its
        // lists.
        init();
        initData();

    }

    private void init() {
        mBluetooth = new ArrayList<>();
        mWifiInfo = new ArrayList<>();
        mPersonInfo = new ArrayList<>();
        mGpsInfo = new ClockWayListEntity.GpsBean();
        mLocations = new ArrayList<>();


        mPersonAdapter = new ClockFragmentPersonAdapter(getActivity(), mPersonInfo);
        mGpsAdapter = new ClockFragmentPositionAdapter(getActivity(), mLocations);
        mBluetoothAdapter = new ClockFragmentBluetoothAdapter(getActivity(), mBluetooth);
        mWiFiAdapter = new ClockFragmentWiFiAdapter(getActivity(), mWifiInfo);


    }

    private void initData() {


        bluetoothLv.setAdapter(mBluetoothAdapter);
        wifiLv.setAdapter(mWiFiAdapter);
        personLv.setAdapter(mPersonAdapter);
        positionLv.setAdapter(mGpsAdapter);


        Bundle extras = getArguments();

        // Requires the arguments to carry the entity under ClockSettingActivity.SIGN_DATA_LIST. A
        // fragment created without it fails here.
        ClockWayListEntity.ClockWayEntity data = (ClockWayListEntity.ClockWayEntity) extras.getSerializable(ClockSettingActivity.SIGN_DATA_LIST);

        mData=data;



        if (data.bluetooth != null) {
            mBluetooth.addAll(data.bluetooth);
        }

        // The Wi-Fi list is replaced only when both the query and the conversion return non-null.
        // Otherwise it keeps its current contents, which are empty after init.
        List<DBClockWifi> wifis = DBHelper.getInstance(getActivity()).queryWifiAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());


        if (wifis != null) {
            List<ClockWayListEntity.WifiBean> wifiBeans = ClockTransformUtil.dbClockWifis2WifiBeans(wifis);

            if (wifiBeans != null) {

                mWifiInfo.clear();


                mWifiInfo.addAll(wifiBeans);
            }


        }

        List<DBClockBlueTooth> bluetooths = DBHelper.getInstance(getActivity()).queryBluetoothAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
        mBluetooth.clear();
        if (bluetooths != null) {
            List<ClockWayListEntity.BluetoothBean> bluetoothBeans = ClockTransformUtil.dbBluetooths2BluetoothBeans(bluetooths);

            if (bluetoothBeans != null) {




                mBluetooth.addAll(bluetoothBeans);
            }


        }

        // People come only from the argument entity, not from the database. Later changes arrive
        // through the activity result extras.
        if (data.person != null) {
            mPersonInfo.addAll(data.person);
        }

        // Locations come only from the database rows. The entity's gps supplies just the accuracy
        // used in onClick.
        List<DBClockLocation> locations = DBHelper.getInstance(getActivity()).queryLocationAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());

        if (locations != null) {
            List<ClockWayListEntity.LocationsRequest> locationRequests = ClockTransformUtil.dbLocations2LocationRequest(locations);


            if (locationRequests != null) {

                mLocations.clear();
                mLocations.addAll(locationRequests);
            }


        }


        String title = getString(R.string.clock_attendance_people);

        // The person count is passed as a string argument to the resource's format. updateAdapter
        // sets the same text again.
        tvPerson.setText(String.format(title, mPersonInfo.size() + ""));

        updateAdapter();
    }

    private void updateAdapter() {
        // Each group follows the same rule. For example, 3 items shows the see-all row and its
        // view. With 1 or 2 items the see-all row is gone but the view is visible. With 0 items
        // both are gone.
        if (mBluetooth != null && mBluetooth.size() > 2) {
            bluetoothSeeAllLl.setVisibility(View.VISIBLE);


            vb.setVisibility(View.VISIBLE);

        } else {
            bluetoothSeeAllLl.setVisibility(View.GONE);
            vb.setVisibility(View.GONE);
            if (mBluetooth != null && mBluetooth.size() > 0) {
                vb.setVisibility(View.VISIBLE);
            }

        }

        // Recomputed here so that a changed person list after an activity result updates the
        // count.
        String title = getString(R.string.clock_attendance_people);

        tvPerson.setText(String.format(title, mPersonInfo.size() + ""));

        if (mWifiInfo != null && mWifiInfo.size() > 2) {
            wifiSeeAllLl.setVisibility(View.VISIBLE);
            vw.setVisibility(View.VISIBLE);

        } else {
            wifiSeeAllLl.setVisibility(View.GONE);
            vw.setVisibility(View.GONE);
            if (mWifiInfo != null && mWifiInfo.size() > 0) {
                vw.setVisibility(View.VISIBLE);
            }

        }


        if (mPersonInfo != null && mPersonInfo.size() > 2) {
            peopleSeeAllLl.setVisibility(View.VISIBLE);
            vp.setVisibility(View.VISIBLE);
        } else {

            peopleSeeAllLl.setVisibility(View.GONE);
            vp.setVisibility(View.GONE);
            if (mPersonInfo != null && mPersonInfo.size() > 0) {
                vp.setVisibility(View.VISIBLE);
            }

        }


        if (mLocations != null && mLocations.size() > 2) {
            positionSeeAllLl.setVisibility(View.VISIBLE);
            vg.setVisibility(View.VISIBLE);

        } else {
            positionSeeAllLl.setVisibility(View.GONE);
            vg.setVisibility(View.GONE);

            if (mLocations != null && mLocations.size() > 0) {
                vg.setVisibility(View.VISIBLE);
            }
        }

        // All four adapters are notified, since any of the lists may have been refilled before
        // this call.
        mPersonAdapter.notifyDataSetChanged();
        mGpsAdapter.notifyDataSetChanged();
        mBluetoothAdapter.notifyDataSetChanged();
        mWiFiAdapter.notifyDataSetChanged();
    }


    /**
     * Reached from the injector's listeners. Ids without a case are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            //设置人员
            case R.id.ll_person_setting:

                // Passes this fragment and a request code, which onActivityResult matches. The
                // see-all case below passes false and no request code, so it returns nothing.
                ClockPeopleActivity.startActivityForResult(getActivity(), this, true, mPersonInfo, SET_PEOPLE_REQUEST_CODE);
                break;
            //查看全部人员
            case R.id.people_seeAll_ll:


                // Passes the same mPersonInfo instance to the view-only screen.
                ClockPeopleActivity.startActivity(getActivity(), false, mPersonInfo);


                break;

            //设置地址
            case R.id.ll_position_setting:
                // A newly created gps gets the 500 default accuracy.
                if (mData.gps == null) {
                    mData.gps = new ClockWayListEntity.GpsBean();
                    mData.gps.accuracy = 500;
                }
                // Covers an existing gps whose accuracy is null, so the position screen always
                // receives a value. The default is 500.
                if (mData.gps.accuracy == null) {
                    mData.gps.accuracy = 500;
                }
                ClockPositionActivity.startActivityForResult(getActivity(), true, this, mData.gps.accuracy, SET_POSITION_REQUEST_CODE);


                break;

            //查看全部地址
            case R.id.position_seeAll_ll:
                // Creates mData.gps when the server data has none.
                if (mData.gps == null) {
                    mData.gps = new ClockWayListEntity.GpsBean();
                }
                if (mData.gps.accuracy == null) {
                    mData.gps.accuracy = 500;
                }
                // Even this view-only path writes a default gps and accuracy into mData when they
                // are absent.
                ClockPositionActivity.startActivity(getActivity(), false, mData.gps.accuracy);


                break;

            //设置wifi
            case R.id.ll_wifi_setting:

                // The Wi-Fi and Bluetooth screens receive no list. The fragment re-reads the
                // database when they return.
                ClockWifiActivity.startActivityForResult(getActivity(), true, this, WIFI_SETTING);


                break;

            //查看全部wifi
            case R.id.wifi_seeAll_ll:
                ClockWifiActivity.startActivity(getActivity(), false);

                break;

            //设置蓝牙
            case R.id.ll_bluetooth_setting:
                ClockBluetoothActivity.startActivityForResult(getActivity(), true, this, BLUETOOTH_SETTING);


                break;

            //查看全部蓝牙
            case R.id.bluetooth_seeAll_ll:

                ClockBluetoothActivity.startActivity(getActivity(), false);
                break;


        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields once the view is gone. A later view creation binds them
        // again.
        ButterKnife.reset(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();

        // A cancelled or failed result leaves every list unchanged and skips updateAdapter.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case WIFI_SETTING:
                // Unlike initData, this clears first. A null query or conversion therefore leaves
                // the Wi-Fi list empty.
                List<DBClockWifi> wifis = DBHelper.getInstance(getActivity()).queryWifiAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());

                mWifiInfo.clear();
                if (wifis != null) {
                    List<ClockWayListEntity.WifiBean> wifiBeans = ClockTransformUtil.dbClockWifis2WifiBeans(wifis);

                    if (wifiBeans != null) {

                        mWifiInfo.addAll(wifiBeans);
                    }


                }


                break;
            case BLUETOOTH_SETTING:


                List<DBClockBlueTooth> bluetooths = DBHelper.getInstance(getActivity()).queryBluetoothAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
                mBluetooth.clear();
                if (bluetooths != null) {
                    List<ClockWayListEntity.BluetoothBean> bluetoothBeans = ClockTransformUtil.dbBluetooths2BluetoothBeans(bluetooths);

                    if (bluetoothBeans != null) {

                        mBluetooth.addAll(bluetoothBeans);
                    }


                }


                break;
            case SET_PEOPLE_REQUEST_CODE:
                // The edited people come back as a serialized list under REFRESH_PEOPLE_LIST_DATA.
                // The list is cleared before the null check, so a missing list yields 0 people and
                // updateAdapter then shows a count of 0.
                List<ClockWayListEntity.PersonBean> datas = (List<ClockWayListEntity.PersonBean>) data.getExtras().getSerializable(REFRESH_PEOPLE_LIST_DATA);
                mPersonInfo.clear();
                if (datas != null) {


                    mPersonInfo.addAll(datas);
                }
                break;


            case SET_POSITION_REQUEST_CODE:

                mLocations.clear();


                List<DBClockLocation> locations = DBHelper.getInstance(getActivity()).queryLocationAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());

                mLocations.clear();
                if (locations != null) {
                    List<ClockWayListEntity.LocationsRequest> locationRequests = ClockTransformUtil.dbLocations2LocationRequest(locations);


                    if (locationRequests != null) {

                        mLocations.addAll(locationRequests);
                    }


                }
                // Reads the accuracy returned under LOCATION_RANGE, falling back to 500. It is
                // stored on the gps that the position-setting click made sure exists.
                mData.gps.accuracy = data.getIntExtra(LOCATION_RANGE, 500);
                break;


        }

        // One refresh covers every request code. A code with no case still reaches this call and
        // simply redraws the unchanged lists.
        updateAdapter();




    }

}
