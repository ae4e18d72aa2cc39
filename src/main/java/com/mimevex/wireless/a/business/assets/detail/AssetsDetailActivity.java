/*
 * Shows one asset device's details across seven fragments that are stacked in a single container
 * and switched by hiding and showing them. On start it reads a device id or uuid from the intent
 * extras and marks a linked push message read. It then adds all the fragments in one transaction,
 * shows the basic one, and fetches the detail over the network. The response is kept in
 * mAssetDeviceDetail and copied into mLocation and mEquipmentId, which the report menu passes to
 * the fault-report screen with request code 6. Returning with that code refreshes the repair
 * fragment if it is visible. A bottom popup picks the tab, and its callback runs setTabSelection,
 * which hands the stored detail to the chosen fragment.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.common.MoreAssetPopupWindow;
import com.mimevex.wireless.a.business.assets.net.AssetsNetRequest;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceQrCodeDetailEntity;
import com.mimevex.wireless.a.business.message.db.MessageDBHelper;
import com.mimevex.wireless.a.business.reportfault.ReportFaultNewActivity;
import com.mimevex.wireless.a.business.reportfault.ReportFaultPresenter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.entity.PushEntity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

/**
 * 设备详情
 */

public class AssetsDetailActivity extends BaseActivity {

    /**
     * Extra keys for the numeric device id and the uuid. initData reads them, and the
     * startActivity overloads write them.
     */
    public static final String DEVICE_ID = "device_id";
    public static final String DEVICE_UUID = "device_uuid";
    //是否显示'报修'按钮，默认显示
    private static final String REPORT_MENU = "report_menu";
    /**
     * Null until a detail response with data arrives, so tab switches made before then pass null
     * to the fragments.
     */
    public AssetDeviceDetailEntity.AssetDeviceDetail mAssetDeviceDetail;    //详情返回信息
    private FragmentManager fragmentManager;        //fragment管理器
    private AssetsDetailBasicFragment mBasicFragment;       //基本信息fragment
    private AssetsDetailManufacturersFragment mManufacturersFragment;   //制造厂商信息
    private AssetsContractListFragment mContractFragment;               //合同信息
    private AssetsDetailRepairFragment mRepairFragment;                 //维修记录
    private AssetsDetailMaintainFragment mMaintainFragment;             //保养记录
    private AssetsRepairStandardFragment mRepairStandFragment;          //维修标准
    private AssetsMaintainStandardFragment mMaintainStandFragment;      //保养标准
    private AssetDeviceDetailEntity.LocationId mLocation;   //位置对象，报修需要
    private Long mEquipmentId;  //合同信息fragment请求数据需要的eqId
    private Long id;            //设备Id
    private String uuid;        //设备唯一id

    /**
     * The last tab passed to setTabSelection, handed to the popup so it marks the current item.
     */
    private int index;      //点击的位置
    private MoreAssetPopupWindow moreAssetPopupWindow;
    /**
     * Starts true and is overwritten from REPORT_MENU, which also defaults to true, so the report
     * item is hidden only when a caller passes false.
     */
    private boolean mShowMenu = true;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.inject, because the injector looks up its
        // views in it.
        setContentView(R.layout.activity_scheduled_maintenance_detail2);
        ButterKnife.inject(this);
        setActionBarTitle(R.string.assets_detail_title);
        // initData runs before work because requestData reads id and uuid, and the response
        // handler needs fragmentManager and the fragments that initData creates.
        initData();     //初始化数据
        work();         //工作
    }

    /**
     * 初始化Data数据
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getLong returns 0 when the key is absent, so a uuid-only launch leaves id at
            // 0 rather than null.
            id = bundle.getLong(DEVICE_ID);
            uuid = bundle.getString(DEVICE_UUID);
            MessageDBHelper dbHelper = MessageDBHelper.getInstance(this);
            int formPushType = bundle.getInt("from_push_type");
            // -1 is the default for "no push id". Only type 110 with an id of 0 or more is looked
            // up and marked read, and a missing record is skipped.
            long formPushId = bundle.getLong("from_push_id", -1);
            mShowMenu = bundle.getBoolean(REPORT_MENU, true);
            // 从推送进入时将该推送标记为已读
            if (formPushType == 110 && formPushId > -1) {
                PushEntity.SavePushInfo savePushInfo = dbHelper.queryPushInfoById(formPushId);
                if (savePushInfo != null){
                    savePushInfo.isReaded = true;
                    dbHelper.updatePushInfo(savePushInfo);
                }
            }
        }
        // The popup's callback reports the chosen tab type, which goes straight into
        // setTabSelection.
        moreAssetPopupWindow = new MoreAssetPopupWindow(this);
        moreAssetPopupWindow.setOnSaveDataListener(new MoreAssetPopupWindow.OnSaveDataListener() {
            @Override
            public void OnSaveDataListener(int type) {
                setTabSelection(type);
            }
        });
        fragmentManager = getSupportFragmentManager();
        // All seven fragments share id_content and are added in one transaction; visibility is
        // controlled afterwards only by hide and show.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        /**基本信息fragment*/
        mBasicFragment = new AssetsDetailBasicFragment();
        transaction.add(R.id.id_content, mBasicFragment);
        /**制造商、供应商fragment*/
        mManufacturersFragment = new AssetsDetailManufacturersFragment();
        transaction.add(R.id.id_content, mManufacturersFragment);
        /**合同信息*/
        mContractFragment = new AssetsContractListFragment();
        // The id from the intent is set first; selecting the contract tab later replaces it with
        // the eqId from the detail response.
        mContractFragment.setDeviceId(id);
        transaction.add(R.id.id_content, mContractFragment);
        /**设备维修记录fragment*/
        mRepairFragment = new AssetsDetailRepairFragment();
        transaction.add(R.id.id_content, mRepairFragment);
        /**设备保养记录fragment*/
        mMaintainFragment = new AssetsDetailMaintainFragment();
        transaction.add(R.id.id_content, mMaintainFragment);
        /** 设备维修标准*/
        mRepairStandFragment = new AssetsRepairStandardFragment();
        transaction.add(R.id.id_content, mRepairStandFragment);
        /**设备保养标准fragment*/
        mMaintainStandFragment = new AssetsMaintainStandardFragment();
        transaction.add(R.id.id_content, mMaintainStandFragment);
        transaction.commit();
        // mAssetDeviceDetail is still null here, so the basic fragment is refreshed with null now
        // and again with real data once processingData runs.
        setTabSelection(MoreAssetPopupWindow.OPT_TYPE_DEVICE);     //设置选中的标签
    }

    private void work() {
        showWaitting(getString(R.string.net_loading));
        requestData();      //请求详情数据
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is the enum ordinal, which onClickMenuItem maps back through
        // MenuType.values().
        if (mShowMenu)
            addMenuTextBtnItem(MenuType.REPORT.ordinal(), R.string.home_report_project);
        return true;
    }

    @Override
    protected void onClickMenuItem(int id) {
        // The id must be a valid MenuType ordinal; with only REPORT defined, that is 0.
        MenuType menuEnum = MenuType.values()[id];
        switch (menuEnum) {
            case REPORT:
                // mLocation and mEquipmentId are null if the detail has not loaded yet. Request
                // code 6 must match the check in onActivityResult.
                ReportFaultNewActivity.startActivityForResult(this, ReportFaultPresenter.FROM_ASSETS, mLocation, mEquipmentId, 6);
                break;
        }
    }

    /**
     * 请求详情数据
     */
    private void requestData() {
        // The numeric id wins whenever it is positive. For example, a launch with only a uuid
        // gives id 0, skips this branch and queries by uuid. A null bundle leaves id null, and the
        // null check keeps the unboxing from throwing.
        if(id != null && id > 0){
            AssetDeviceDetailEntity.AssetDeviceDetailRequest mRequest = new AssetDeviceDetailEntity.AssetDeviceDetailRequest(id);
            AssetsNetRequest.getInstance(this).requestAssetDetail(mRequest, new Response.Listener<AssetDeviceDetailEntity.AssetDeviceDetailResponse>() {
                @Override
                public void onResponse(AssetDeviceDetailEntity.AssetDeviceDetailResponse mDetailResponse) {
                    if (mDetailResponse.data != null) {
                        mAssetDeviceDetail = mDetailResponse.data;
                        refreshReportData(mAssetDeviceDetail);
                        processingData();
                    }
                    // The wait dialog closes even when data is null; the screen then stays open
                    // with the initial empty tabs.
                    closeWaitting();
                }
            }, new NetRequest.NetErrorListener<AssetDeviceDetailEntity.AssetDeviceDetailResponse>() {
                @Override
                public void onResponseError(ErrorType error) {
                    // A failed id lookup only shows the load error and keeps the activity open.
                    ShowNotice.showShortNotice(AssetsDetailActivity.this, R.string.net_load_error);
                    closeWaitting();
                }
            }, this);
        }else if (!TextUtils.isEmpty(uuid)){
            AssetDeviceQrCodeDetailEntity.AssetDeviceDetailQrCodeRequest mRequest = new AssetDeviceQrCodeDetailEntity.AssetDeviceDetailQrCodeRequest(uuid);
            AssetsNetRequest.getInstance(this).requestAssetDetail(mRequest, new Response.Listener<AssetDeviceDetailEntity.AssetDeviceDetailResponse>() {
                @Override
                public void onResponse(AssetDeviceDetailEntity.AssetDeviceDetailResponse mDetailResponse) {
                    // Unlike the id branch, an empty uuid result is treated as "no matching asset"
                    // and closes the screen.
                    if (mDetailResponse.data != null) {
                        mAssetDeviceDetail = mDetailResponse.data;
                        refreshReportData(mAssetDeviceDetail);
                        processingData();
                        closeWaitting();
                    }else{
                        closeWaitting();
                        ShowNotice.showShortNotice(AssetsDetailActivity.this, R.string.asset_no_match_notice);
                        finish();
                    }
                }
            }, new NetRequest.NetErrorListener<AssetDeviceDetailEntity.AssetDeviceDetailResponse>() {
                @Override
                public void onResponseError(ErrorType error) {
                    // A network error on a uuid lookup is also reported as no match, and the
                    // activity finishes.
                    ShowNotice.showShortNotice(AssetsDetailActivity.this, R.string.asset_no_match_notice);
                    closeWaitting();
                    finish();
                }
            }, this);
        }
    }

    /**
     * 重新整理需要的数据
     *
     * @param mAssetDeviceDetail 资产设备详情信息实体对象
     */
    private void refreshReportData(AssetDeviceDetailEntity.AssetDeviceDetail mAssetDeviceDetail) {
        // The location is copied field by field into a new object. When locationId is null,
        // mLocation keeps its previous value, which is null on the first load.
        if (mAssetDeviceDetail.locationId != null) {
            mLocation = new AssetDeviceDetailEntity.LocationId();
            mLocation.cityId = mAssetDeviceDetail.locationId.cityId;
            mLocation.siteId = mAssetDeviceDetail.locationId.siteId;
            mLocation.buildingId = mAssetDeviceDetail.locationId.buildingId;
            mLocation.floorId = mAssetDeviceDetail.locationId.floorId;
            mLocation.roomId = mAssetDeviceDetail.locationId.roomId;
        }
        // eqId is stored separately from the launch id; the report action and the contract tab
        // both use it.
        mEquipmentId = mAssetDeviceDetail.eqId;
    }

    /**
     * 设置给设备相关fragment相关数据
     */
    private void processingData() {
        // Each successful response forces the device tab back into view, replacing any tab picked
        // while the request was pending.
        setTabSelection(MoreAssetPopupWindow.OPT_TYPE_DEVICE);     //第一个选中
    }

    /**
     * @param index 点击的是那个标签
     */
    private void setTabSelection(int index) {
        this.index = index;
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        // An index matching no case leaves every fragment hidden and the title unchanged, and the
        // empty transaction is still committed.
        switch (index) {
            case MoreAssetPopupWindow.OPT_TYPE_DEVICE:
                if (mBasicFragment != null) {
                    transaction.show(mBasicFragment);        //显示选中的fragment
                    //刷新Fragment数据
                    mBasicFragment.refreshData(mAssetDeviceDetail);
                }
                setActionBarTitle(R.string.asset_manager_device_info_tip);
                break;
            case MoreAssetPopupWindow.OPT_TYPE_FACTORY:
                if (mManufacturersFragment != null) {
                    transaction.show(mManufacturersFragment);
                    //刷新Fragment数据
                    mManufacturersFragment.refreshData(mAssetDeviceDetail);

                }
                setActionBarTitle(R.string.asset_manager_factory_info_tip);
                break;
            case MoreAssetPopupWindow.OPT_TYPE_CONTRACT:
                if(mContractFragment != null){
                    transaction.show(mContractFragment);
                    // The contract tab reloads on every selection, using whatever eqId is stored
                    // at that moment.
                    mContractFragment.setDeviceId(mEquipmentId);
                    mContractFragment.work();
                }
                setActionBarTitle(R.string.asset_manager_contract_info_tip);
                break;
            case MoreAssetPopupWindow.OPT_TYPE_REPAIR:
                if (mRepairFragment != null) {
                    transaction.show(mRepairFragment);
                    //刷新Fragment数据
                    mRepairFragment.refreshData(mAssetDeviceDetail);
                }
                setActionBarTitle(R.string.asset_manager_repair_record_tip);
                break;
            case MoreAssetPopupWindow.OPT_TYPE_MAINTENANCE:
                if (mMaintainFragment != null) {
                    transaction.show(mMaintainFragment);
                    //刷新Fragment数据
                    mMaintainFragment.refreshData(mAssetDeviceDetail);
                }
                setActionBarTitle(R.string.asset_manager_maintenance_record_tip);
                break;
            // The two standard tabs receive the detail and also start their own request on every
            // selection, while the record tabs only receive the detail.
            case MoreAssetPopupWindow.OPT_TYPE_REPAIR_STANDARD:
                if (mRepairStandFragment != null) {
                    transaction.show(mRepairStandFragment);
                    //刷新Fragment数据
                    mRepairStandFragment.refreshData(mAssetDeviceDetail);
                    //请求数据
                    mRepairStandFragment.work();
                }
                setActionBarTitle(R.string.asset_manager_repair_stand_tip);
                break;
            case MoreAssetPopupWindow.OPT_TYPE_MAINTENANCE_STANDARD:
                if (mMaintainStandFragment != null) {
                    transaction.show(mMaintainStandFragment);
                    //刷新Fragment数据
                    mMaintainStandFragment.refreshData(mAssetDeviceDetail);
                    //请求数据
                    mMaintainStandFragment.work();
                }
                setActionBarTitle(R.string.asset_manager_maintenance_stand_tip);
                break;
        }
        transaction.commit();
    }

    /**
     * 隐藏所有的Fragment
     *
     * @param transaction Fragment事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks cover calls made before initData has created the fragments.
        if (mBasicFragment != null) {
            transaction.hide(mBasicFragment);
        }
        if (mManufacturersFragment != null) {
            transaction.hide(mManufacturersFragment);
        }
        if (mContractFragment != null) {
            transaction.hide(mContractFragment);
        }
        if (mRepairFragment != null) {
            transaction.hide(mRepairFragment);
        }
        if (mMaintainFragment != null) {
            transaction.hide(mMaintainFragment);
        }
        if (mRepairStandFragment != null) {
            transaction.hide(mRepairStandFragment);
        }
        if (mMaintainStandFragment != null) {
            transaction.hide(mMaintainStandFragment);
        }
    }

    @OnClick(R.id.maintenance_more_btn)
    public void moreSelect() {
        //每次弹出刷新一下当前选中的item
        moreAssetPopupWindow.refreshData(index);
        //防止弹出键盘挡住popup
        moreAssetPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        moreAssetPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is anchored to the root view, at the bottom and centred horizontally with no
        // offset.
        moreAssetPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onDestroy() {
        //当前状态fragment进行释放
        if (mBasicFragment != null)
            mBasicFragment.setAttachDied(true);
        if (mManufacturersFragment != null)
            mManufacturersFragment.setAttachDied(true);
        if (mContractFragment != null)
            mContractFragment.setAttachDied(true);
        if (mRepairFragment != null)
            mRepairFragment.setAttachDied(true);
        if (mMaintainFragment != null)
            mMaintainFragment.setAttachDied(true);
        if (mRepairStandFragment != null)
            mRepairStandFragment.setAttachDied(true);
        if (mMaintainStandFragment != null)
            mMaintainStandFragment.setAttachDied(true);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 报告故障界面返回
        if (requestCode == 6){
            if (mRepairFragment != null && mRepairFragment.isVisible())
                mRepairFragment.refreshData(mAssetDeviceDetail);
        }
    }

    /**
     * Opens by numeric id with the report menu shown by default.
     */
    public static void startActivity(Context context, long id) {
        Intent intent = new Intent(context, AssetsDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putLong(DEVICE_ID, id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same as the id-only launch, but the caller decides whether the report menu appears.
     */
    public static void startActivity(Context context, long id, boolean showMenu) {
        Intent intent = new Intent(context, AssetsDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putLong(DEVICE_ID, id);
        bundle.putBoolean(REPORT_MENU, showMenu);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Opens by uuid only; id then reads as 0, so the detail is requested by uuid.
     */
    public static void startActivity(Context context, String uuid) {
        Intent intent = new Intent(context, AssetsDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putString(DEVICE_UUID, uuid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private static final String ASSET_DEVICE = "asset_device";

    /**
     * Puts the uuid and the device under ASSET_DEVICE; the detail request is still made by uuid,
     * as in the uuid-only launch.
     */
    public static void startActivity(Context context, AssetDeviceDetailEntity.AssetDeviceDetail device, String uuid) {
        Intent intent = new Intent(context, AssetsDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putString(DEVICE_UUID, uuid);
        bundle.putSerializable(ASSET_DEVICE, device);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Each constant's ordinal serves as its menu item id.
     */
    enum MenuType {
        REPORT;
    }
}
