/*
 * Drives an attendance sign screen: it shows a live clock, the user's name and photo, and a
 * timeline of sign records for a chosen date, and it lets the user sign in or out. Once location
 * permission is granted, it takes one location fix, reads the sign-way settings from the fragment
 * arguments, and loads today's records; the last record decides whether the next action is a
 * sign-in or a sign-out. signWay then tries Wi-Fi, then a Bluetooth scan, then GPS distance, and
 * keeps the first match in mRrecord, which a tap on rl_sign sends to the server. mSignIn,
 * mRrecord, mData and isCurrentDay are shared by the network callbacks, the location listener, the
 * Bluetooth receiver and mHandler, all of which update the same views.
 */
package com.mimevex.wireless.a.business.clock.sign.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.Response;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.ClockNetRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockSignEntity.ClockSignInOrOutRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockSignInRecordEntity.ClockSignInRecordRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockSignInRecordEntity.ClockSignInResponse;
import com.mimevex.wireless.a.business.clock.net.entity.ClockSignInRecordEntity.SignInRecord;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.BluetoothBean;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.ClockWayEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.ClockWayListRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.ClockWayListResponse;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.GpsBean;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.LocationsBean;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.LocationsRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.WifiBean;
import com.mimevex.wireless.a.business.clock.setting.activity.ClockSettingActivity;
import com.mimevex.wireless.a.business.clock.setting.utlis.ClockTransformUtil;
import com.mimevex.wireless.a.business.clock.sign.adapter.ClockTimeLineAdapter;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.my.net.entity.UserInfoEntity.UserInfo;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.db.DBClockBlueTooth;
import com.mimevex.wireless.a.common.db.DBClockLocation;
import com.mimevex.wireless.a.common.db.DBClockWifi;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.WifiUtils;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.net.NetUtils;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.SystemDateUtils;
import com.mimevex.wireless.fm_library.widget.CircleImageView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class ClockFragment extends BaseFragment {

    /**
     * The view fields are package-visible so the injector in the same package can assign them.
     * They are null again after onDestroyView.
     */
    @InjectView(R.id.user_photo_iv)
    CircleImageView mUserPhotoIv;
    @InjectView(R.id.user_name_tv)
    TextView mUserNameTv;
    @InjectView(R.id.lv_sign_history)
    NoScrollListView mLvSignHistory;
    @InjectView(R.id.tv_date)
    TextView mTvDate;
    @InjectView(R.id.tv_sign_status)
    TextView mTvSignStatus;
    @InjectView(R.id.tv_sign_tip)
    TextView tv_sign_tip;
    @InjectView(R.id.tv_sign_in_or_out)
    TextView mTvSignInOrOut;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.tv_clock_work_tip)
    TextView tv_clock_work_tip;
    @InjectView(R.id.iv_clock_staus)
    ImageView mIvClockStaus;
    @InjectView(R.id.scroll)
    ScrollView mScroll;
    @InjectView(R.id.rl_sign)
    RelativeLayout rl_sign;
    @InjectView(R.id.ll_sign_pot)
    LinearLayout ll_sign_pot;
    @InjectView(R.id.ll_sign_way)
    LinearLayout ll_sign_way;
    @InjectView(R.id.ll_date_select)
    LinearLayout ll_date_select;

    /**
     * Holds the date whose records are shown. requestSignData sends its time in milliseconds, and
     * the date picker both opens at it and writes the chosen date back into it.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * True when the next action is a sign-in, false for a sign-out. It drives the labels in
     * changeSignStatus and decides which branch addSignRecord takes.
     */
    private boolean mSignIn = true;

    /**
     * Backing list shared with mClockTimeLineAdapter. It is cleared and refilled in place, so the
     * adapter keeps holding the same list.
     */
    private List<SignInRecord> mSignInRecords;
    private ClockTimeLineAdapter mClockTimeLineAdapter;
    private UserInfo mUserInfoData;
    private AMapLocationClient mLocationClient;
    /**
     * The first successful fix. It stays null until the listener receives one, and isInDistance
     * treats null as still waiting.
     */
    private AMapLocation mMapLocation;

    @InjectView(R.id.tv_sign_hint)
    TextView mTvSignHint;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the returned view is added to container by the
        // fragment machinery.
        View view = inflater.inflate(R.layout.fragment_clock, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before the permission request, so the clock, the name and the default
        // labels appear even if location access is denied.
        initView();

        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // initData runs first because it sets mData and enableSign, and both are
                        // read when the record load started by initTimeSelect answers and calls
                        // signWay.
                        initData();
                        initTimeSelect();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the permission was denied permanently. Only the app's
                        // system permission page can grant it then, so that page is opened instead
                        // of showing a toast.
                        if (never) {
                            XXPermissions.startPermissionActivity(getActivity());
                        } else {
                            ToastUtils.show("请重新进入该页面并授权位置权限,否则将无法进行打卡定位");
                        }
                    }
                });

    }

    private void initView() {
        String[] content = getActivity().getResources()
                .getStringArray(R.array.clock_inspirational_quotes);
        Random random = new Random();
        // nextInt(length) yields an index from 0 to length-1; for example, five quotes give 0 to
        // 4. An empty array would make nextInt throw.
        int randomPos = random.nextInt(content.length);

        tv_clock_work_tip.setText(content[randomPos]);
        updateCurrentTime();
        // Starts the self-rescheduling tick in mHandler. It refreshes mTvTime every 500 ms until
        // onDestroyView removes the message.
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_CURRENT_TIME, 500);

        mSignInRecords = new ArrayList<>();
        //获取用户数据
        mUserInfoData = new UserInfo();
        // The name, organisation, phone and photo id come from saved preferences, with no network
        // call. Missing values default to empty strings and 0.
        mUserInfoData.name = UserPrefs.getPrefs(getActivity()
                .getApplicationContext()).getGlobalString(UserPrefs.PRE_USER_REAL_NAME, "");
        mUserInfoData.organizationName = UserPrefs.getPrefs(getActivity()
                .getApplicationContext()).getGlobalString(UserPrefs.PRE_USER_ORG, "");
        mUserInfoData.phone = UserPrefs.getPrefs(getActivity()
                .getApplicationContext()).getGlobalString(UserPrefs.PRE_USER_PHONE, "");
        mUserInfoData.pictureId = UserPrefs.getPrefs(getActivity()
                .getApplicationContext()).getLong(UserPrefs.PRE_USER_PHOTO, 0L);

        if (mUserInfoData != null) {
            if (!TextUtils.isEmpty(mUserInfoData.name)) {
                mUserNameTv.setText(mUserInfoData.name);
            } else {
                mUserNameTv.setText("");
            }

            if (mUserInfoData.pictureId != null) {
                //获取转化后的url地址
                FMImageLoader.getInstance(getActivity())
                        .displayImage(UserServerConfig.getServerImage(mUserInfoData.pictureId), mUserPhotoIv,
                                R.drawable.user_default_head, FMAPP.getDeviceId_2());
            } else {
                mUserPhotoIv.setImageResource(0);
            }
        }

        //显示已签到列表
        mClockTimeLineAdapter = new ClockTimeLineAdapter(getActivity(), mSignInRecords);
        // The adapter draws from mSignInRecords, which is still empty here and is filled by
        // requestSignData.
        mLvSignHistory.setAdapter(mClockTimeLineAdapter);

        //默认签到状态
        mTvSignStatus.setText(getActivity().getString(R.string.clock_sign_in_clock));
        // Sign-in labels are the default until the record load decides the next action.
        mTvSignInOrOut.setText(getActivity().getString(R.string.clock_sign_in));
        mTvSignHint.setText(getActivity().getString(R.string.clock_sign_in));
    }

    private void initData() {
        //定位信息
        mLocationClient = new AMapLocationClient(FMAPP.getContext());

        // The listener keeps the first successful fix and stops the client. mMapLocation is
        // assigned only here and startLocation is called only in initData, so the position is
        // taken once per initData.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A failed fix has no position; the client keeps locating until one succeeds.
                if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    return;
                }
                mMapLocation = location;
                mLocationClient.stopLocation();
                // waitingForLocation is set when a GPS check ran before any location arrived. The
                // check is then retried here as soon as the fix comes in.
                if (waitingForLocation) {
                    signGps();
                    // This closes the loading view that requestSignData left open while
                    // waitingForLocation was set.
                    closeLoading();
                }
            }
        });
        mLocationClient.startLocation();
        // The button starts disabled and becomes active only after records are loaded and a sign
        // way is resolved.
        disabledStatus();

        //上班打卡的方式及参数信息
        Bundle bundle = getArguments();
        if (bundle != null) {
            // mData comes from the arguments under SIGN_DATA_LIST. A missing entry, a null type or
            // a type of 0 leaves enableSign false, so the button is greyed again after every
            // record load.
            mData = (ClockWayEntity) bundle.getSerializable(ClockSettingActivity.SIGN_DATA_LIST);
            if (mData == null || mData.type == null || mData.type == 0) {
                enableSign = false;
            } else {
                // settingNullData replaces null lists with empty ones, so signWay and
                // getDataFromDB can iterate and clear them without null checks.
                settingNullData();
                enableSign = true;
                ll_date_select.setClickable(true);
                // A status of 1 makes the next action a sign-out. Any other value, including null,
                // makes it a sign-in.
                if (mData.status != null && mData.status == 1) {
                    mSignIn = false;
                    mTvSignHint.setText(getActivity().getString(R.string.clock_sign_out));
                } else {
                    mSignIn = true;
                    mTvSignHint.setText(getActivity().getString(R.string.clock_sign_in));
                }
            }
        }
    }

    /**
     * Changes mData in place, so it must run after mData is assigned. It dereferences mData.gps
     * only after making sure that object exists.
     */
    private void settingNullData() {
        if (mData.bluetooth == null) {
            mData.bluetooth = new ArrayList<>();
        }

        if (mData.wifi == null) {
            mData.wifi = new ArrayList<>();
        }

        if (mData.gps == null) {
            mData.gps = new GpsBean();
        }

        if (mData.gps.locations == null) {
            mData.gps.locations = new ArrayList<>();
        }
    }

    /**
     * Loads records for the day held in mCalendar. Type 0 fetches that day's timeline. Type 1 is
     * the follow-up used when today has no records: only a first record that is a sign-in is kept,
     * and it turns the next action into a sign-out.
     */
    private void requestSignData(final int type) {
        showLoading(getActivity().getResources().getString(R.string.load_more_loading));
        final ClockSignInRecordRequest request = new ClockSignInRecordRequest(type,
                mCalendar.getTimeInMillis(), UserPrefEntity.getUserEmployeeId());
        // The request is tracked with addRequest and removed in both callbacks. A false continueDo
        // stops a callback before it touches any view.
        addRequest(request);
        ClockNetRequest.getInstance(getActivity()).requestClockHistory(request, new Response
                        .Listener<ClockSignInResponse>() {
                    @Override
                    public void onResponse(ClockSignInResponse response) {
                        removeRequest(request);
                        if (!continueDo()) return;
                        if (type == 0) {
                            mClockTimeLineAdapter.setType(false);
                            mClockTimeLineAdapter.isCurrentDay(isCurrentDay);
                            List<SignInRecord> data = response.data;
                            mSignInRecords.clear();
                            if (data != null && data.size() > 0) {
                                mSignInRecords.addAll(data);
                            }
                            mClockTimeLineAdapter.notifyDataSetChanged();
                            // fullScroll is posted so it runs after the current message, once the
                            // list has been laid out with its new rows.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mScroll.fullScroll(View.FOCUS_DOWN);
                                }
                            });

                            // A past day with no records hides the list and shows the disabled
                            // button. The date picker stays clickable so another day can be
                            // chosen.
                            if (!isCurrentDay && mSignInRecords.size() == 0) {
                                mLvSignHistory.setVisibility(View.GONE);
                                disabledStatus();
                                ll_date_select.setClickable(true);
                                ll_sign_pot.setVisibility(View.VISIBLE);
                            } else {
                                mLvSignHistory.setVisibility(View.VISIBLE);
                            }
                            if (isCurrentDay) {

                                if (mSignInRecords.size() > 0) {
                                    // The next action is the opposite of the last record: a last
                                    // sign-in (signin true) sets mSignIn to false, so a sign-out
                                    // comes next. With no records, the type 1 request runs.
                                    // changeSignStatus below then runs now with the current
                                    // mSignIn, and it runs again when that request answers.
                                    mSignIn = !mSignInRecords.get(mSignInRecords.size() - 1).signin;
                                } else {
                                    requestSignData(1);
                                }
                                changeSignStatus();
                            }

                        } else {
                            mClockTimeLineAdapter.setType(true);
                            List<SignInRecord> data = response.data;
                            mSignInRecords.clear();
                            if (data != null && data.size() > 0) {
                                SignInRecord record = data.get(0);
                                // If the first returned record is not a sign-in, the list stays
                                // empty and mSignIn keeps its value.
                                if (record.signin) {
                                    mSignInRecords.add(record);
                                    mSignIn = false;
                                }
                            }
                            mClockTimeLineAdapter.notifyDataSetChanged();
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mScroll.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                            changeSignStatus();
                        }

                        // When enableSign is false, this overrides whatever changeSignStatus just
                        // set and greys the button again.
                        if (!enableSign) {
                            disableSign();
                        }

                        // Loading stays up while a GPS check waits for the first fix, and the
                        // location listener closes it then. For a past day it is closed
                        // regardless, because no sign check runs for that day.
                        if (!waitingForLocation) {
                            closeLoading();
                        }
                        if (!isCurrentDay) {
                            closeLoading();
                        }
                    }
                }, new NetRequest
                        .NetErrorListener<ClockSignInResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        removeRequest(request);
                        if (!continueDo()) return;
                        closeLoading();
                        // On failure, the timeline is emptied and the button is disabled, but the
                        // date picker stays usable.
                        mSignInRecords.clear();
                        mClockTimeLineAdapter.notifyDataSetChanged();
                        disabledStatus();
                    }
                }

                , getActivity());
    }

    /**
     * Shows a progress message and keeps the button unclickable, so a second tap cannot start
     * another sign request.
     */
    private void setSignWayTip(int str) {
        rl_sign.setClickable(false);
        rl_sign.setBackgroundResource(R.drawable.clock_sign_exception);
        mIvClockStaus.setBackgroundResource(R.drawable.clock_sign_exception_small);
        tv_sign_tip.setText(str);
    }

    /**
     * Activates the button. When status is true, mRrecord must be set: its type (3, 1 or
     * SIGN_BLUETOOTH) selects a format string, and name is placed into it. Any other type gives an
     * empty format and so an empty tip. When status is false, name is shown as it is.
     */
    private void setSignTip(String name, boolean status) {
        rl_sign.setClickable(true);
        mTvSignStatus.setBackgroundResource(R.drawable.clock_sign_green);
        rl_sign.setBackgroundResource(R.drawable.clock_sign_normal);
        mIvClockStaus.setBackgroundResource(R.drawable.clock_sign_success_small);

        String format = "";
        if (status) {
            if (mRrecord.type == 3) {
                format = getString(R.string.attendance_sign_GPS_within);
            } else if (mRrecord.type == 1) {
                format = getString(R.string.attendance_sign_WiFi_within);
            } else if (mRrecord.type == SIGN_BLUETOOTH) {
                format = getString(R.string.attendance_sign_BLE_within);
            }
            String tip = mRrecord.name != null ? String.format(format, name) : "";
            tv_sign_tip.setText(tip);
        } else {
            tv_sign_tip.setText(name);
        }
    }

    /**
     * Shown when no sign way matched. It leaves the button unclickable so a sign-in cannot be sent
     * without a match.
     */
    private void setErrorStatusTip() {
        rl_sign.setClickable(false);
        rl_sign.setBackgroundResource(R.drawable.clock_sign_exception);
        mIvClockStaus.setBackgroundResource(R.drawable.clock_sign_exception_small);
        tv_sign_tip.setText(R.string.clock_sign_in_error_status_tip);
    }

    /**
     * Sign-in mode first shows a disabled "checking" state, which a match found by signWay then
     * replaces. Sign-out mode enables the button at once. signWay runs in both modes: in sign-out
     * mode it still replaces mRrecord on a match, and the sign-out record later copies that match.
     */
    public void changeSignStatus() {
        if (mSignIn) {
            rl_sign.setClickable(false);
            rl_sign.setBackgroundResource(R.drawable.clock_sign_exception);
            mIvClockStaus.setBackgroundResource(R.drawable.clock_sign_exception_small);
            tv_sign_tip.setText(R.string.clock_check_sign_way_loading);
            mTvSignStatus.setText(getActivity().getString(R.string.clock_sign_in_clock));
            mTvSignInOrOut.setText(getActivity().getString(R.string.clock_sign_in));
            mTvSignHint.setText(getActivity().getString(R.string.clock_sign_in));
        } else {
            mTvSignStatus.setText(getActivity().getString(R.string.clock_sign_out_clock));
            mTvSignInOrOut.setText(getActivity().getString(R.string.clock_sign_out));

            mTvSignHint.setText(getActivity().getString(R.string.clock_sign_out));
            setSignTip(getString(R.string.attendance_sign_leave), false);
        }
        signWay();
    }

    /**
     * Unlike disableSign, this also resets the three labels to sign-in. disableSign only greys the
     * button and keeps the current labels.
     */
    private void disabledStatus() {
        rl_sign.setClickable(false);
        ll_date_select.setClickable(true);
        rl_sign.setBackgroundResource(R.drawable.clock_sign_exception);
        mIvClockStaus.setBackgroundResource(R.drawable.clock_sign_exception_small);
        mTvSignStatus.setBackgroundResource(R.drawable.clock_sign_grey);
        tv_sign_tip.setText(R.string.clock_can_not_sign_tip);
        mTvSignStatus.setText(getActivity().getString(R.string.clock_sign_in_clock));
        mTvSignInOrOut.setText(getActivity().getString(R.string.clock_sign_in));
        mTvSignHint.setText(getActivity().getString(R.string.clock_sign_in));
    }

    private void disableSign() {
        rl_sign.setClickable(false);
        ll_date_select.setClickable(true);
        rl_sign.setBackgroundResource(R.drawable.clock_sign_exception);
        mIvClockStaus.setBackgroundResource(R.drawable.clock_sign_exception_small);
        mTvSignStatus.setBackgroundResource(R.drawable.clock_sign_grey);
        tv_sign_tip.setText(R.string.clock_can_not_sign_tip);
    }

    /**
     * Marks today as the current day before loading, because the record callback uses isCurrentDay
     * to decide whether to work out the next action.
     */
    private void initTimeSelect() {
        Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DATE);
        isCurrentDay = true;
        showDataOfMonth(year, month, day);
    }

    /**
     * month is 0-based, as in Calendar. It is shifted by one only for the displayed text, while
     * mCalendar keeps the 0-based value.
     */
    private void showDataOfMonth(int year, int month, int day) {
        SystemDateUtils.setCalendarValue(mCalendar, year, month, day);
        mTvDate.setText(formatDate(year, month + 1, day));
        requestSignData(0);
    }

    @OnClick({R.id.ll_date_select})
    public void onClick(View view) {
        // Only the date row is handled here. rl_sign is bound to the no-argument onClick.
        if (view.getId() == R.id.ll_date_select) {
            selectDate();
        }
    }

    private void selectDate() {
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(getActivity());

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The picker range runs from January 1 thirty years back to December 31 thirty years
        // ahead. Calendar months are 0-based, so 0 and 11 are January and December.
        startDate.set(selectedDate.get(Calendar.YEAR) - 30, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 30, 11, 31);

        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //选中的日期到Calendar
                mCalendar.setTime(date);
                // mCalendar is set first, so the request that parseTime triggers uses the chosen
                // date.
                parseTime(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get
                        (Calendar.DATE));
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setTitleBgColor(Color.WHITE)
                .setContentSize(15)
                .setTitleSize(18)
                .setDate(mCalendar)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.main_blue))
                .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.grey_level4))
                .setTextColorCenter(ContextCompat.getColor(getActivity(), R.color.grey_level1))
                .setLineSpacingMultiplier(2.f)
                .build();
        pvTime.show();
    }

    /**
     * True when mCalendar is today. Only then does a record load work out the next action and run
     * sign-way detection.
     */
    private boolean isCurrentDay;

    private void parseTime(int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        final int yearC = cal.get(Calendar.YEAR);
        final int monthC = cal.get(Calendar.MONTH);
        final int dayC = cal.get(Calendar.DATE);
        // Compares year, month and day with today and ignores the time of day. Only today shows
        // ll_sign_pot.
        if (yearC == year && monthC == monthOfYear && dayC == dayOfMonth) {
            ll_sign_pot.setVisibility(View.VISIBLE);
            isCurrentDay = true;
        } else {
            ll_sign_pot.setVisibility(View.GONE);
            isCurrentDay = false;
        }
        showDataOfMonth(year, monthOfYear, dayOfMonth);
    }

    /**
     * Zero-pads the month and the day to two digits. For example, month 3 and day 12 become
     * ".03.12" after the year. monthOfYear is expected 1-based here.
     */
    private String formatDate(int year, int monthOfYear, int dayOfMonth) {
        StringBuffer sb = new StringBuffer();
        sb.append(year + ".");
        if (monthOfYear < 10) {
            sb.append("0" + monthOfYear + ".");
        } else {
            sb.append(monthOfYear + ".");
        }
        if (dayOfMonth < 10) {
            sb.append("0" + dayOfMonth);
        } else {
            sb.append(dayOfMonth);
        }
        return sb.toString();
    }

    /**
     * 更新当前时间
     */
    private void updateCurrentTime() {
        // HH gives a 24-hour clock, with seconds so the ticking shows every 500 ms refresh.
        String dateCurrent = Dateformat.getFormatString(System.currentTimeMillis(), "HH:mm:ss");
        mTvTime.setText(dateCurrent);
    }

    @OnClick({R.id.rl_sign})
    public void onClick() {

        // The button is disabled at once so repeated taps cannot send duplicate requests. A later
        // status update makes it clickable again.
        rl_sign.setClickable(false);

        addSignRecord();
    }

    private void addSignRecord() {
        if (mSignIn) {
            // requestData starts an asynchronous refresh of the sign-way list and does not wait
            // for it, so signWay below still checks the current mData.
            requestData();
            // A match from an earlier check is dropped, except a fresh Bluetooth match that
            // signWay reuses.
            if (mRrecord != null && !(mRrecord.type == SIGN_BLUETOOTH
                    && System.currentTimeMillis() - mRrecord.time < 30000)) {
                mRrecord = null;
            }
            // A match found right away (Wi-Fi, a reused Bluetooth record, or GPS with a fix) is
            // sent from this tap. A new Bluetooth scan or a pending fix only updates mRrecord and
            // the tip later, so the user must tap again.
            signWay();
            // This runs after signWay, so the loading text and the disabled button replace any
            // match tip that signWay just showed.
            setSignWayTip(R.string.clock_sign_in_loading);
            if (mRrecord != null) {
                mRrecord.time = System.currentTimeMillis();
                mRrecord.signin = true;
                requestSignInOrOut(mRrecord, true, null);
            }
        } else {
            setSignWayTip(R.string.clock_sign_out_loading);
            LocationsRequest l = null;
            // With no earlier match, a type 0 record with an empty name is made, and the current
            // fix, if there is one, is attached as a LocationsRequest. With a match, l stays null
            // and only the match's ids, name and type are carried over.
            if (mRrecord == null) {
                mRrecord = new SignInRecord();
                mRrecord.type = 0;
                mRrecord.time = System.currentTimeMillis();
                mRrecord.name = "";
                mRrecord.signin = false;
                l = new LocationsRequest();
                l.distance = null;
                final AMapLocation mapLocation = mMapLocation;
                if (mapLocation != null) {
                    l.lat = mapLocation.getLatitude();
                    l.lon = mapLocation.getLongitude();
                    l.desc = mapLocation.getAddress();
                    l.name = mapLocation.getAoiName();
                }
            }

            SignInRecord record = new SignInRecord();
            record.signin = false;
            record.time = System.currentTimeMillis();
            record.signId = mRrecord.signId;
            record.recordId = mRrecord.recordId;
            record.name = mRrecord.name;
            record.type = mRrecord.type;
            // mRrecord now points at the sign-out record. The success callback in requestSign puts
            // back the record saved at the last sign-in.
            mRrecord = record;

            requestSignInOrOut(record, false, l);
        }
    }

    /**
     * The current matched sign way, or the record being sent. signWay, signGps, the Bluetooth
     * receiver and addSignRecord set it, and it is cleared when the lists reload from the DB.
     */
    private SignInRecord mRrecord;

    /**
     * The mRrecord saved after a successful sign-in. It is restored after a successful sign-out.
     */
    private SignInRecord mRrecordTemp;

    public void requestSignInOrOut(SignInRecord record, boolean signIn, LocationsRequest l) {

        // The time sent is mRrecord.time, not record.time. Both callers in addSignRecord pass
        // mRrecord itself as record, so the two values agree.
        ClockSignInOrOutRequest request = new ClockSignInOrOutRequest(
                UserPrefEntity.getUserEmployeeId(),
                mRrecord.time,
                signIn,
                record.type,
                record.signId,
                l);

        requestSign(request, signIn);
    }

    private void requestSign(BaseRequest request, final boolean signIn) {
        showLoading();
        ClockNetRequest.getInstance(getActivity()).requestClockSign(request, new Response
                .Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                if (!continueDo()) return;
                closeLoading();
                // The reload answers later and sets mSignIn again. The update below reads
                // mSignInRecords as it stands now.
                requestSignData(0);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mScroll.fullScroll(View.FOCUS_DOWN);
                    }
                });

                if (mSignInRecords.size() > 0) {
                    mSignIn = !mSignInRecords.get(mSignInRecords.size() - 1).signin;
                }

                // A sign-in saves the record that was just sent. A sign-out restores the record
                // from the previous sign-in.
                if (signIn) {
                    mRrecordTemp = mRrecord;
                } else {
                    mRrecord = mRrecordTemp;
                }
                changeSignStatus();
            }
        }, new NetRequest
                .NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                if (!continueDo()) return;
                closeLoading();
                ShowNotice.showShortNotice(getActivity(), R.string.work_order_operate_fail);
                // errorRequestOption rebuilds the status through changeSignStatus, which re-runs
                // detection so the user can try again.
                errorRequestOption();
            }
        }, getActivity());
    }

    private void errorRequestOption() {
        changeSignStatus();
    }

    /**
     * Picks the first matching way in a fixed order. For Wi-Fi, the connected access point's MAC
     * is compared with each enabled entry. If Bluetooth has no entries or all are disabled, GPS is
     * checked. Otherwise a Bluetooth match less than 30000 ms old (30 s) is reused, and only
     * without one does a new scan start.
     */
    public void signWay() {
        boolean wifiMatched = false;
        WifiBean wifibean = null;
        if (mData.wifi != null && mData.wifi.size() > 0 && NetUtils.isNetworkConnectedWithWifi
                (getActivity())) {
            String wifiMac = WifiUtils.getWifiMac(getActivity());
            if (!TextUtils.isEmpty(wifiMac)) {
                for (WifiBean bean : mData.wifi) {
                    // This is an exact string comparison, so a stored MAC matches only if it is
                    // written the same way WifiUtils returns it.
                    if (bean.enable && bean.mac.equals(wifiMac)) {
                        wifibean = bean;
                        wifiMatched = true;
                        break;
                    }
                }
            }
        }
        if (wifiMatched) {
            mRrecord = new SignInRecord();
            mRrecord.signin = true;
            mRrecord.type = 1;
            mRrecord.time = System.currentTimeMillis();
            mRrecord.name = wifibean.name + " ";
            mRrecord.signId = wifibean.wifiId;
            refreshUI();
        } else {
            if (mData.bluetooth == null || mData.bluetooth.size() <= 0) {
                signGps();
            } else {
                // Counts disabled beacons. For example, 3 entries with 3 disabled cannot match, so
                // GPS is used instead.
                int disable = 0;
                for (BluetoothBean bean : mData.bluetooth) {
                    if (!bean.enable)
                        disable++;
                }
                if (disable == mData.bluetooth.size()) {
                    signGps();
                } else {
                    if (mRrecord != null && mRrecord.type == SIGN_BLUETOOTH && System.currentTimeMillis() - mRrecord.time < 30000) {
                        refreshUI();
                    } else {
                        verityBlueTooth();
                    }
                }
            }
        }
    }

    /**
     * Replaces mData with the server's latest sign-way list and fills its null lists. On error the
     * old mData is kept. Because the reply arrives after the signWay that follows this call, it
     * only affects later checks.
     */
    private void requestData() {
        ClockWayListRequest request = new ClockWayListRequest();
        ClockNetRequest.getInstance(getActivity()).requestClockWayStatus(request, new Response
                        .Listener<ClockWayListResponse>() {
                    @Override
                    public void onResponse(ClockWayListResponse response) {
                        if (response.data != null) {
                            mData = response.data;
                            settingNullData();
                        }
                    }
                }, new
                        NetRequest.NetErrorListener<ClockWayListResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {

                    }
                }

                , getActivity());
    }

    /**
     * Only sign-in mode shows the matched way. In sign-out mode, the tip set by changeSignStatus
     * stays.
     */
    private void refreshUI() {
        if (mSignIn) {
            setSignTip(mRrecord.name, true);
        }
    }

    private BluetoothAdapter mBtAdapter;

    private void verityBlueTooth() {
        // The adapter is stored in a field, because startDiscover and onActivityResult use it
        // later.
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // A phone without Bluetooth falls back to GPS, as when the user declines to turn it on.
        if (mBtAdapter == null) {
            signGps();
            return;
        }

        //检测手机蓝牙是否开启
        if (!mBtAdapter.isEnabled()) {
            // If Bluetooth is off, the user is asked to turn it on, and onActivityResult then
            // scans or falls back to GPS. dialogBluetooth makes the resume after this dialog skip
            // the DB reload in getDataFromDB.
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
            dialogBluetooth = true;
        } else {
            startDiscover();
        }

        //注册广播监听
        if (!mReceiverTag) {
            // The receiver is registered only once, tracked by mReceiverTag, and it is
            // unregistered in onDestroy.
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.setPriority(Integer.MAX_VALUE);
            getActivity().registerReceiver(mReceiver, filter);
            mReceiverTag = true;
        }
    }

    /**
     * On a match, the location at index becomes a type 3 record. Without a fix, isInDistance
     * returns false and sets waitingForLocation, so the error tip shows until the location
     * listener retries.
     */
    private void signGps() {
        if (isInDistance()) {
            mRrecord = new SignInRecord();
            mRrecord.signin = true;
            mRrecord.type = 3;
            mRrecord.time = System.currentTimeMillis();
            mRrecord.name = mData.gps.locations.get(index).name;
            mRrecord.signId = mData.gps.locations.get(index).locationId;
            refreshUI();
        } else {
            closeLoading();
            if (mSignIn) {
                setErrorStatusTip();
            }

        }
    }

    /**
     * Set when a GPS check finds no fix. It is cleared only when isInDistance runs with a fix and
     * at least one GPS location is configured.
     */
    private boolean waitingForLocation;

    /**
     * Returns true if the current fix is within the accuracy radius of an enabled location. With
     * no fix yet, waitingForLocation is set so the location listener retries the check.
     */
    private boolean isInDistance() {
        boolean isInDistance = false;
        if (mMapLocation == null) {
            waitingForLocation = true;
            return isInDistance;
        } else {
            //gps有数据
            if (mData.gps != null && mData.gps.locations != null && mData.gps.locations.size
                    ()
                    > 0) {

                if (mMapLocation != null) {
                    waitingForLocation = false;
                    // Counts disabled locations. A list in which every location is disabled never
                    // matches.
                    int size = 0;
                    for (LocationsBean bean : mData.gps.locations) {
                        if (!bean.enable) {
                            size++;
                        }
                    }
                    if (size != mData.gps.locations.size()) {
                        double latitude = mMapLocation.getLatitude();//纬度
                        double longitude = mMapLocation.getLongitude();//经度

                        // The first enabled location within the radius wins, so list order decides
                        // between overlapping areas.
                        for (LocationsBean bean : mData.gps.locations) {
                            if (bean.enable) {
                                float[] mDistance = new float[2];
                                // distanceBetween writes the distance in metres into element 0 of
                                // the array. A blank lat or lon is treated as 0.0.
                                Location.distanceBetween(latitude, longitude,
                                        !TextUtils.isEmpty(bean.lat) ? Double.valueOf(bean.lat) : 0.0,
                                        !TextUtils.isEmpty(bean.lon) ? Double.valueOf(bean.lon) : 0.0,
                                        mDistance);
                                bean.distance = mDistance[0];

                                Integer value;
                                value = mData.gps.accuracy;
                                // The radius is the configured accuracy, or 500 when it is unset.
                                // For example, a fix 320 m away matches with no setting but not
                                // with an accuracy of 300.
                                if (mData.gps == null || mData.gps.accuracy == null) {
                                    value = 500;
                                }
                                if (bean.distance <= value) {
                                    isInDistance = true;
                                    // index is read by signGps to take the name and locationId of
                                    // the matched location.
                                    index = mData.gps.locations.indexOf(bean);
                                    break;
                                }
                            }
                        }
                    }
                }

            }
        }

        return isInDistance;
    }

    private boolean dialogBluetooth;

    /**
     * Only the enable-Bluetooth request is handled. Approval starts the scan, refusal falls back
     * to GPS, and any other result code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                startDiscover();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                signGps();
            }
        }
    }

    private void startDiscover() {
        // A running discovery is cancelled so that the scan starts over.
        if (mBtAdapter.isDiscovering()) {
            mBtAdapter.cancelDiscovery();
        }

        bluetooth = false;
        mBtAdapter.startDiscovery();
    }

    private boolean bluetooth;

    /**
     * Each found device is compared by address with every enabled beacon. A match stores a
     * Bluetooth record timed now, which signWay reuses for 30 s. Several matches in one scan each
     * replace mRrecord in turn.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    for (BluetoothBean bean : mData.bluetooth) {
                        if (bean.enable && bean.mac.equals(device.getAddress())) {
                            bluetooth = true;
                            //签到记录
                            mRrecord = new SignInRecord();
                            mRrecord.signin = true;
                            mRrecord.type = SIGN_BLUETOOTH;
                            mRrecord.time = System.currentTimeMillis();
                            mRrecord.name = bean.name + " ";
                            mRrecord.signId = bean.bluetoothId;
                            refreshUI();
                            break;
                        }
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // The bluetooth flag is reset when a scan starts, so only a match in this scan
                // skips the GPS fallback.
                if (!bluetooth) {
                    signGps();
                }
            }
        }
    };

    /**
     * Position of the matched GPS location. isInDistance sets it and signGps reads it, and it
     * stays -1 until a match.
     */
    private int index = -1;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the view fields, which is why the network callbacks check continueDo before
        // touching views. Removing the tick stops mHandler from updating a detached mTvTime.
        ButterKnife.reset(this);
        mHandler.removeMessages(MSG_UPDATE_CURRENT_TIME);
    }

    @Override
    public void onDestroy() {
        // The receiver and the location client belong to the fragment rather than its view, so
        // they are released here. mReceiverTag skips unregisterReceiver when the receiver was
        // never registered.
        super.onDestroy();
        if (mReceiverTag) {
            mReceiverTag = false;
            getActivity().unregisterReceiver(mReceiver);
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    private boolean mReceiverTag = false;
    /**
     * 上班打卡的方式及参数信息
     */
    private ClockWayEntity mData;
    /**
     * False when the arguments carry no usable way type. The button is then disabled after every
     * record load.
     */
    private boolean enableSign;

    /**
     * 请求码
     */
    private static final int REQUEST_ENABLE_BT = 101;

    private static final int MSG_UPDATE_CURRENT_TIME = 1;

    private static final int SIGN_BLUETOOTH = 2;

    /**
     * Handles only the tick message and reschedules it every 500 ms. The same handler is used to
     * post scrolls and the DB results back to its own thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateCurrentTime();
            sendEmptyMessageDelayed(MSG_UPDATE_CURRENT_TIME, 500);
        }
    };
    /**
     * Set on each pause so that the next resume reloads the way lists from the DB. It is false on
     * the first resume, so the lists from the arguments are used there.
     */
    private boolean adminSetting;

    @Override
    public void onResume() {
        super.onResume();
        getDataFromDB();


    }

    @Override
    public void onPause() {
        super.onPause();
        adminSetting = true;
    }

    /**
     * Reloads the Wi-Fi, Bluetooth and GPS lists from the DB on a worker thread, then re-detects
     * the way on the main thread. It is skipped after the enable-Bluetooth dialog, and only runs
     * for administrators (type 2).
     */
    public void getDataFromDB() {
        if (!dialogBluetooth) {
            if (adminSetting) {
                if (mData != null && mData.type != null && mData.type == ClockSettingActivity.ADMINISTRATOR) {
                    CustomThreadPool.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            List<DBClockBlueTooth> dbClockBlueTooths = DBHelper.getInstance(getActivity())
                                    .queryBluetoothAll(
                                            UserPrefEntity.getProjectId(),
                                            UserPrefEntity.getUserId());
                            // The new lists are built here and swapped in on the main thread,
                            // where the UI reads them. The settingNullData call guarantees they
                            // are non-null there.
                            final List<ClockWayListEntity.BluetoothBean> bluetoothBeans = new ArrayList<>();
                            if (dbClockBlueTooths != null) {
                                List<ClockWayListEntity.BluetoothBean> d =
                                        ClockTransformUtil
                                                .dbBluetooths2BluetoothBeans(dbClockBlueTooths);

                                bluetoothBeans.addAll(d);
                            }

                            List<DBClockWifi> dbClockWifis = DBHelper.getInstance(getActivity()).queryWifiAll(
                                    UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
                            final List<ClockWayListEntity.WifiBean> wifiBeans = new ArrayList<>();
                            if (dbClockWifis != null) {
                                List<ClockWayListEntity.WifiBean> d =
                                        ClockTransformUtil
                                                .dbClockWifis2WifiBeans(dbClockWifis);
                                wifiBeans.addAll(d);
                            }


                            List<DBClockLocation> dbClockLocations = DBHelper.getInstance(getActivity())
                                    .queryLocationAll(
                                            UserPrefEntity.getProjectId(),
                                            UserPrefEntity.getUserId());
                            final List<LocationsBean> locations = new ArrayList<>();
                            if (dbClockLocations != null) {
                                List<LocationsBean> locationsBeans = ClockTransformUtil
                                        .locationRequests2Beans(ClockTransformUtil
                                                .dbLocations2LocationRequest(dbClockLocations));
                                locations.addAll(locationsBeans);
                            }

                            // The swap runs through mHandler, and mRrecord is cleared, so the next
                            // sign uses a match from the new lists.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    adminSetting = false;
                                    mData.bluetooth.clear();
                                    mData.bluetooth.addAll(bluetoothBeans);
                                    mData.wifi.clear();
                                    mData.wifi.addAll(wifiBeans);
                                    mData.gps.locations.clear();
                                    mData.gps.locations.addAll(locations);
                                    mRrecord = null;
                                    if (mSignIn) {
                                        setErrorStatusTip();
                                    }
                                    signWay();
                                }
                            });
                        }
                    });

                }
            }
        }
        // This is cleared on every resume, so only the one resume right after the Bluetooth dialog
        // is skipped.
        dialogBluetooth = false;
    }


}
