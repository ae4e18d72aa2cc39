/*
 * Builds the asset-list filter menu: a row of status toggles, code and basic-info text fields, and
 * position and device-type pickers, and hands the chosen values to a host. The status toggles come
 * from the asset status map with an "unlimited" entry in front; they are kept in mStatus, and each
 * one's view id equals its index. Position and device type are chosen in ReportInfoSelectActivity,
 * opened for a result, and onActivityResult writes each pick into the label, mSystem or
 * mAssetQueryCondition. The host reads the values through AssetFilterListener on confirm or by
 * calling getCondition, and reset clears them all.
 */
package com.mimevex.wireless.a.business.assets;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceTypeEntity;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.outline.OutLinePosition;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.business.reportfault.db.ReportDBHelper;
import com.mimevex.wireless.a.business.reportfault.net.entity.PositionPlaceEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.FilterConditionView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.FlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AssetsHomeMenuFragment extends BaseFragment implements OutLinePosition.OnObtainPositionListener {
    @InjectView(R.id.asset_query_menu_filter_status_fl)
    FlowLayout mStatFl;
    @InjectView(R.id.assets_home_menu_reset_edit_sv)
    EditText mCodeEt;
    @InjectView(R.id.assets_home_menu_reset_edit_Basic)
    EditText mBasic;
    @InjectView(R.id.assets_home_menu_reset_edit_positonEt)
    TextView mPosition;
    @InjectView(R.id.assets_home_menu_reset_edit_typeEt)
    TextView mDeviceTyPE;

    /**
     * Index i holds the toggle whose view id is i. Index 0 is the "unlimited" entry, with value
     * -1.
     */
    private ArrayList<StatusCheck> mStatus;
    /**
     * Holds the location ids set by the position picker. getCondition fills in the other fields
     * before returning it.
     */
    private AssetDeviceEntity.AssetQueryCondition mAssetQueryCondition = new AssetDeviceEntity.AssetQueryCondition();

    private ReportDBHelper dbHelper;

    private AssetFilterListener mAssetFilterListener;
    /**
     * Loaded from the local database for the current project in initData, and turned into picker
     * nodes on each device-type tap.
     */
    private List<AssetDeviceTypeEntity.DeviceType> deviceTypeList;
    //设备类型
    private Long mSystem = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.assets_home_fliter_menu, container, false);
        // Injection must come before initView and initData, because both use the bound views.
        ButterKnife.inject(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("设备台帐.过滤");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("设备台帐.过滤");
    }

    private void initView() {
        //位置
        mPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A spinner is shown only when position data is not cached yet. obtainPositionEnd
                // closes it.
                if (!DataHolder.hasData()) {
                    showLoading(getActivity().getResources().getString(R.string.loading));
                }
                switchToPosition();
            }
        });
        //设备类型
        mDeviceTyPE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToDeviceType();
            }
        });
    }

    private void initData() {
        deviceTypeList = new ArrayList<>();
        dbHelper = ReportDBHelper.getInstance(getActivity());
        deviceTypeList = dbHelper.getDeviceTypeByProject(UserPrefEntity.getProjectId());
        mStatus = new ArrayList<>();

        // LinkedHashMap keeps insertion order, so -1 comes first and gets id 0, and the status map
        // follows in its own iteration order.
        Map<Integer, String> status = new LinkedHashMap<>();
        // -1 matches no real status, and getCondition leaves it out.
        status.put(-1, getActivity().getString(R.string.unlimited));
        status.putAll(NetWorkJobBaseEntity.getAssetStatusMap(getActivity()));

        int i = 0;
        for (Map.Entry<Integer, String> entry : status.entrySet()) {

            FilterConditionView view = new FilterConditionView(getActivity());
            view.setParams(entry.getValue(), false);
            // Ids 0, 1, 2, and so on match the toggle's index in mStatus, and the click handler
            // relies on that to find its entry.
            view.setId(i++);
            view.setmOnConditionClickListener(new FilterConditionView.OnConditionClickListener() {
                @Override
                public void click(View v) {
                    // Example: tapping "unlimited" when it turns on unchecks every other toggle.
                    // Tapping another toggle that turns on unchecks "unlimited". Turning a toggle
                    // off changes nothing else.
                    if (v.getId() == 0) {
                        mStatus.get(v.getId()).reverse();
                        if (mStatus.get(v.getId()).check) {
                            for (StatusCheck other : mStatus) {
                                // StatusCheck does not override equals, so indexOf finds this
                                // exact object's position.
                                if (mStatus.indexOf(other) != 0) {
                                    other.check = false;
                                    other.view.setChecked(false);
                                }
                            }
                        }
                    } else {
                        mStatus.get(v.getId()).reverse();
                        if (mStatus.get(v.getId()).check) {
                            mStatus.get(0).check = false;
                            mStatus.get(0).view.setChecked(false);
                        }
                    }
                }
            });
            StatusCheck ch = new StatusCheck(view, entry.getKey(), entry.getValue());
            mStatus.add(ch);
        }
        for (StatusCheck ch : mStatus) {
            mStatFl.addView(ch.view);
            // For the last toggle, the dashed separator is hidden and the solid line is shown;
            // with 7 entries this is index 6.
            if (mStatus.indexOf(ch) == mStatus.size() - 1) {
                ch.view.getmDashView().setVisibility(View.GONE);
                ch.view.getmViewLine().setVisibility(View.VISIBLE);
            } else {
                ch.view.getmDashView().setVisibility(View.VISIBLE);
                ch.view.getmViewLine().setVisibility(View.GONE);
            }
        }
        mStatFl.invalidate();

    }

    @OnClick(R.id.assets_home_menu_filter_reset_btn)
    public void onClickReset() {
        MobclickAgent.onEvent(getActivity(), "1003");
        resetCondition();
    }

    @OnClick(R.id.assets_home_menu_filter_sure_btn)
    public void onClickSure() {
        MobclickAgent.onEvent(getActivity(),"asset_query_filter");
        if (mAssetFilterListener != null) {
            // Passes the raw text, which is an empty string for a blank field, and mSystem may be
            // null. The status toggles are not in this call; they reach the host through
            // getCondition.
            mAssetFilterListener.filter(
                    mCodeEt.getText().toString(),
                    mBasic.getText().toString(),
                    mPosition.getText().toString(),
                    mSystem
            );
        }
    }

    /**
     * 转移到位置选择
     */
    private void switchToPosition() {
        // This fragment is the listener, so the result arrives in obtainPositionEnd.
        OutLinePosition.obtainPositionData(AssetsHomeMenuFragment.this);
    }

    private void switchToDeviceType() {
        NodeList deviceTypeListData = initDeviceTypeListData();
        // An empty device-type list shows a notice instead of opening an empty picker.
        if (deviceTypeListData.getCount() > 0) {
            ReportInfoSelectActivity.startActivityForResult(AssetsHomeMenuFragment.this, getActivity(),
                    ReportInfoSelectActivity.INFO_TYPE_DEVICE_TYPE, deviceTypeListData, deviceTypeListData.getDesc());
        } else {
            ShowNotice.showShortNotice(getActivity(), getString(R.string.report_no_devicetype));
        }
    }

    private void selectPosition(NodeItem data) {
        PositionPlaceEntity.Position position = OutLinePosition.obtainPositionInfoOfNode(data);
        // A null position clears the label and all five location ids.
        if (position != null) {
            // fullName is used when set; otherwise name is shown.
            if (TextUtils.isEmpty(data.fullName)) {
                mPosition.setText(data.name);
            } else {
                mPosition.setText(data.fullName);
            }

            MobclickAgent.onEvent(getActivity(), "1007");
            mAssetQueryCondition.location.cityId = position.cityId;
            mAssetQueryCondition.location.siteId = position.siteId;
            mAssetQueryCondition.location.buildingId = position.buildingId;
            mAssetQueryCondition.location.floorId = position.floorId;
            mAssetQueryCondition.location.roomId = position.roomId;

        } else {
            mPosition.setText("");
            mAssetQueryCondition.location.cityId = null;
            mAssetQueryCondition.location.siteId = null;
            mAssetQueryCondition.location.buildingId = null;
            mAssetQueryCondition.location.floorId = null;
            mAssetQueryCondition.location.roomId = null;
        }
    }

    /**
     * Only updates the label; the caller sets mSystem. A null item leaves the label as it was.
     */
    private void selectDeviceType(NodeItem data) {
        if (data != null) {
            if (TextUtils.isEmpty(data.fullName)) {
                mDeviceTyPE.setText(data.name);
            } else {
                mDeviceTyPE.setText(data.fullName);
            }
        }

    }

    private NodeList initDeviceTypeListData() {
        String title = getResources().getString(R.string.assets_home_filter_deviceType);
        NodeList items = AssetDeviceTypeEntity.getNodesOfDeviceTypeList(deviceTypeList, title);

        return items;
    }

    /**
     * Replacing mAssetQueryCondition also drops the location ids that selectPosition wrote.
     */
    private void resetCondition() {
        for (StatusCheck ch : mStatus) {
            ch.clear();
            ch.view.setChecked(false);
        }
        mCodeEt.setText("");
        mBasic.setText("");
        mPosition.setText("");
        mDeviceTyPE.setText("");
        mSystem = null;
        mAssetQueryCondition = new AssetDeviceEntity.AssetQueryCondition();
    }


    public AssetDeviceEntity.AssetQueryCondition getCondition() {

        // The null checks cover calls made before onCreateView has bound the views. The analytics
        // event fires on every call once the views exist.
        if (mCodeEt != null) {
            MobclickAgent.onEvent(getActivity(), "1005");
            mAssetQueryCondition.equipmentCode = mCodeEt.getText().toString();
        }
        if (mBasic != null) {
            MobclickAgent.onEvent(getActivity(), "1006");
            mAssetQueryCondition.basicinformation = mBasic.getText().toString();
        }
        mAssetQueryCondition.systemId = mSystem;
        if (mStatus != null) {
            // Cleared before refilling so repeated calls do not pile up values. Example: with only
            // "unlimited" checked, the list is empty; with statuses of values 1 and 3 checked, it
            // is [1, 3].
            mAssetQueryCondition.status.clear();
            for (StatusCheck ch : mStatus) {
                if (ch.check && ch.value != -1) {
                    mAssetQueryCondition.status.add(ch.value);
                }
            }
        }
        return mAssetQueryCondition;
    }

    public void setFilterListener(AssetFilterListener listener) {
        mAssetFilterListener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ReportInfoSelectActivity.INFO_TYPE_POSITION:
                // RESULT_ITEM is the result code treated as a successful pick for both request
                // codes.
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    // data is used without a null check, so a RESULT_ITEM must come with an
                    // Intent.
                    NodeItem responseData = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
                    selectPosition(responseData);
                }
                break;
            case ReportInfoSelectActivity.INFO_TYPE_DEVICE_TYPE:
                if (resultCode == ReportInfoSelectActivity.RESULT_ITEM) {
                    NodeItem deviceType = (NodeItem) data.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
                    // A null item clears the device type from the label, mSystem and the
                    // condition.
                    if (deviceType != null) {
                        selectDeviceType(deviceType);
                        // mSystem reaches the condition only when getCondition runs.
                        mSystem = deviceType.getId();
                    } else {
                        mDeviceTyPE.setText("");
                        mSystem = null;
                        mAssetQueryCondition.systemId = null;
                    }
                }
                break;
        }
    }


    /**
     * Tracks one toggle's checked state apart from its view. The click handler and getCondition
     * read check, value and view.
     */
    private class StatusCheck {
        public boolean check;
        public FilterConditionView view;
        public String name;
        public int value;

        StatusCheck(FilterConditionView view, int value, String name) {
            this.view = view;
            this.check = false;
            this.name = name;
            this.value = value;
        }

        public void reverse() {
            this.check = !this.check;
        }

        public void clear() {
            this.check = false;
        }
    }

    public interface AssetFilterListener {

        void filter(String code, String basic, String position, Long system);

    }

    @Override
    public void obtainPositionStart() {
    }

    @Override
    public void obtainPositionEnd() {
        // The cast assumes DataHolder holds a NodeList once loading ends.
        NodeList position = (NodeList) DataHolder.getData();
        // Runs whether or not a spinner was shown.
        closeLoading();
        if (position != null && position.getCount() > 0) {
            // INFO_TYPE_POSITION is used both as the request code and as the picker type; the
            // request code must match onActivityResult.
            ReportInfoSelectActivity.startActivityForResult(this, getActivity(), ReportInfoSelectActivity.INFO_TYPE_POSITION, position.getDesc(), ReportInfoSelectActivity.INFO_TYPE_POSITION);
        } else
            ToastUtils.toast(R.string.report_no_position);
    }
}
