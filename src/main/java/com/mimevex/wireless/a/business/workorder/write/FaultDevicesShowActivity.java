/*
 * Shows a work order's fault devices in a swipe-to-delete list, lets the user add or edit devices
 * through FaultDeviceEditActivity, and hands the resulting list back to the caller. The starting
 * list arrives through DataHolder, with the order id, status, edit flag and scan flag in the
 * intent extras. On back or swipe-back the current woEqs list is put back into DataHolder and
 * RESULT_OK is set. woEqs is the one list shown by the adapter, and every change ends in
 * refreshCurDevices, which toggles the empty view and redraws. Row clicks, the swipe menu and the
 * add button are enabled only when WoStatusHelper.isCanEdit(status) and the edit flag both hold.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.outline.DataHolder;
import com.mimevex.wireless.a.business.workorder.common.WoStatusHelper;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoFaultDeviceEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoToolEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;
import com.mimevex.wireless.fm_library.zxing.activity.CaptureActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FaultDevicesShowActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener {

    //工单状态
    private int status = -1;
    //工单ID
    private long woId = -1;
    //是否可编辑
    private boolean isEditable = true;
    //是否需要扫码
    private boolean mNeedScan = false;
    //扫码标记
    public static final int SCAN_QR_CODE = 1000;
    /**
     * Row tapped last, kept across the scanner round trip so onActivityResult knows which row the
     * scanned code must match; -1 means no row tapped yet.
     */
    private int pos = -1;
    //故障设备ID
    private ArrayList<Long> mEqIds;
    private NetWorkJobBaseEntity.Location locationId;
    //工单数据
    private List<NetWorkJobBaseEntity.WorkOrderEquipment> woEqsOld, localEqs, woEqs;
    public static final String FAULT_DEVICE_LIST = "fault_device_list";
    public final static int WORK_FAULT_DEVICE_REQUEST_CODE = 1006;
    public static final String DEVICE_EDITED = "device_edit";
    public static final String DEVICE_NEED_SCAN = "device_need_scan";
    public static final String WORK_ORDER_ID = "work_order_id";
    public static final String SITE_ID = "site_id";
    public static final String BUILDING_ID = "building_id";
    public static final String FLOOR_ID = "floor_id";
    public static final String ROOM_ID = "room_id";
    public static final String LOCATION_ID = "location_id";
    public static final String WORK_ORDER_STATUS = "work_order_status";
    private long lastClickTime = 0L;
    @InjectView(R.id.fault_device_show_home_lv)
    SwipeMenuListView deviceLv;
    @InjectView(R.id.fault_device_show_empty_view)
    NetRequestView mNetRequestView;
    private OrderDeviceAdapter mOrderDeviceAdapter;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fault_devices_show);
        ButterKnife.inject(this);
        setActionBarTitle(R.string.undo_work_order_fault_device_x);
        initData();
    }

    /**
     * The lists are created before the extras are read, so they exist even when no extras arrive;
     * in that case woId and status keep -1 and both flags keep their field defaults.
     */
    private void initData() {
        mEqIds = new ArrayList<>();
        woEqsOld = new ArrayList<>();
        localEqs = new ArrayList<>();
        woEqs = new ArrayList<>();
        Bundle data = getIntent().getExtras();
        if (data != null) {
            woId = data.getLong(WORK_ORDER_ID);
            status = data.getInt(WORK_ORDER_STATUS);
            isEditable = data.getBoolean(DEVICE_EDITED, false);
            mNeedScan = data.getBoolean(DEVICE_NEED_SCAN, false);
            locationId = (NetWorkJobBaseEntity.Location) data.getSerializable(LOCATION_ID);
            woEqsOld.addAll((ArrayList<NetWorkJobBaseEntity.WorkOrderEquipment>) DataHolder.getData());
            // The holder is emptied once its list is copied; onBackPressed and
            // onSwipeBackLayoutExecuted put the current list back into it on exit.
            DataHolder.resetData();
        }
        mOrderDeviceAdapter = new OrderDeviceAdapter(this, woEqs, woId, false, true);
        deviceLv.setAdapter(mOrderDeviceAdapter);
        mOrderDeviceAdapter.setDeleteListener(new OrderDeviceAdapter.OnDeleteListener() {
            @Override
            public void delete(int pos) {
                //如果是本地数据直接删除即可
                if (woEqs.get(pos).isLocal) {
                    // Local rows are removed from localEqs, if still there, and from woEqs.
                    localEqs.remove(woEqs.get(pos));
                    woEqs.remove(pos);
                } else {
                    //如果服务器端数据需调接口删除
                    requestDel(NetWoFaultDeviceEntity.OPERATE_TYPE_DEL, pos);
                }
                // Runs at once in both branches; for a server row the row is still in woEqs here
                // and leaves it only in requestDel's success callback.
                refreshCurDevices();
            }
        });
        //如果工单状态可编辑
        if (WoStatusHelper.isCanEdit(status) && isEditable) {
            deviceLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    long nowClickTime = Calendar.getInstance().getTimeInMillis();
                    // Taps less than 1500 ms apart are dropped: after a tap at 10000 ms, one at
                    // 11000 ms (gap 1000) is ignored, and one at 11600 ms (gap 1600) is accepted
                    // and becomes the new lastClickTime.
                    if ((nowClickTime - lastClickTime) > 1500) {
                        lastClickTime = nowClickTime;
                        pos = position;
                        // Rebuilt from all current rows on each accepted tap, because the same id
                        // list goes to the edit screen either now or after a successful scan.
                        mEqIds.clear();
                        for (NetWorkJobBaseEntity.WorkOrderEquipment eq : woEqs) {
                            mEqIds.add(eq.equipmentId);
                        }

                        // Scanning is demanded only for a row whose finished value is 0 while
                        // scanning is required; a row set to 1 after an edit, or one with null,
                        // opens the edit screen directly.
                        if (woEqs.get(position).finished != null && woEqs.get(position).finished == 0 && mNeedScan) {
                            CaptureActivity.startActivity(FaultDevicesShowActivity.this, SCAN_QR_CODE, getString(R.string.assets_qrcode));
                        } else {
                            FaultDeviceEditActivity.startActivity(FaultDevicesShowActivity.this, woId, position, mEqIds,
                                    woEqs.get(position).equipmentId, woEqs.get(position).equipmentCode, woEqs.get(position).equipmentName,
                                    woEqs.get(position).failureDesc, woEqs.get(position).repairDesc,
                                    WORK_FAULT_DEVICE_REQUEST_CODE);
                        }
                    }
                }
            });
        }
        //显示响应的旧设备数据
        refreshOldDevices();
        //侧滑菜单控件
        if (WoStatusHelper.isCanEdit(status) && isEditable) {
            // The swipe menu has a single red delete item, 85 dp wide, and is installed only in
            // edit mode, together with this activity as its click listener.
            SwipeMenuCreator creator = new SwipeMenuCreator() {
                @Override
                public void create(SwipeMenu menu) {
                    createDelMenu(menu);
                }

                private void createDelMenu(SwipeMenu menu) {
                    // 删除项
                    SwipeMenuItem item = new SwipeMenuItem(FaultDevicesShowActivity.this);
                    item.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3A,
                            0x30)));
                    item.setWidth(DensityUtil.dpToPx(85));
                    item.setTitle(getString(R.string.delete));
                    item.setTitleSize(18);
                    item.setTitleColor(Color.WHITE);
                    menu.addMenuItem(item);
                }

            };
            deviceLv.setMenuCreator(creator);
            deviceLv.setOnMenuItemClickListener(this);
        } else {
            // Read-only mode: the adapter's edit mode is switched off and the list redrawn, and
            // neither the swipe menu nor row clicks are set up.
            mOrderDeviceAdapter.setmEdit(false);
            mOrderDeviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends the starting list to woEqs; initData calls it once, after the adapter is bound.
     */
    public void refreshOldDevices(){
        if (woEqsOld != null && woEqsOld.size() > 0) {
            woEqs.addAll(woEqsOld);
        }
        refreshCurDevices();
    }
    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index) {
        // Hands the row position to the adapter; the menu index is not looked at because the menu
        // holds only the delete item.
        mOrderDeviceAdapter.delDeviceTip(position);
        return false;
    }
    /**
     * Every change to woEqs ends here: the empty view is shown only when no rows are left, and the
     * scan flag is passed to the adapter again before the redraw.
     */
    public void refreshCurDevices(){
        if (woEqs.size() < 1) {
            mNetRequestView.setVisibility(View.VISIBLE);
            mNetRequestView.showEmpty(getString(R.string.write_order_work_detail_devices_empty_x), R.drawable.no_tool);
        }else{
            mNetRequestView.setVisibility(View.GONE);
        }
        mOrderDeviceAdapter.setNeedScan(mNeedScan);
        mOrderDeviceAdapter.notifyDataSetChanged();
    }
    /**
     * Appends whatever localEqs holds; onActivityResult clears localEqs before calling this, so
     * each call appends either the one newly added device or nothing.
     */
    public void refreshNewDevices(){
        if (localEqs != null && localEqs.size() > 0) {
            woEqs.addAll(localEqs);
        }
        refreshCurDevices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the base class has shouldReStart set and haveUp unset, the app is restarted and no
        // analytics page start is recorded.
        if(shouldReStart&&!haveUp){
            restartApp();
        }else{
            //友盟
            MobclickAgent.onPageStart("故障设备显示界面");
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPageEnd("故障设备显示界面");
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The add button is always created but is visible only in edit mode.
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.arrange_work_menu_person_add);
        if (WoStatusHelper.isCanEdit(status) && isEditable) {
            showMenuItem(MenuType.MENU_OK.ordinal());
        } else {
            hiddenMenuItem(MenuType.MENU_OK.ordinal());
        }
        return true;
    }

    @Override
    protected void onClickMenuItem(int menuType) {
        super.onClickMenuItem(menuType);
        // Menu ids are MenuType ordinals, the same ordinal onCreateOptionsMenu registers, so the
        // id indexes values() directly.
        MenuType type = MenuType.values()[menuType];
        switch (type) {
            case MENU_OK:
                //添加设备按钮
                MobclickAgent.onEvent(this, "1079_1");
                addNewDevices();
                break;
            default:
                break;
        }
    }

    private void addNewDevices() {
        ArrayList<Long> ids = new ArrayList<>();
        for (NetWorkJobBaseEntity.WorkOrderEquipment eq : woEqs) {
            ids.add(eq.equipmentId);
        }
        if (WoStatusHelper.isCanEdit(status)) {
            // An index of -1, an id of -1L and empty strings mark a new device; onActivityResult
            // treats a returned index of -1 as an added device.
            FaultDeviceEditActivity.startActivity(this, woId, -1, ids, -1L, "", "", "", "", WORK_FAULT_DEVICE_REQUEST_CODE);
        } else {
            ShowNotice.showShortNotice(this, R.string.write_order_continue_tip);
        }
    }

    /**
     * Shows a waiting dialog and sends the row's id and descriptions with the given operate type;
     * the row is removed only when the response succeeds, and on failure it stays and a failure
     * notice is shown.
     */
    private void requestDel(int type, final int pos) {
        showWaitting(getString(R.string.net_loading));
        NetWoFaultDeviceEntity.WoFaultDeviceRequest req = new NetWoFaultDeviceEntity.WoFaultDeviceRequest();
        req.woId = woId;
        // The operate type is passed in by the caller; the delete listener passes OPERATE_TYPE_DEL.
        req.operateType = type;
        req.equipmentId = woEqs.get(pos).equipmentId;
        req.failureDesc = woEqs.get(pos).failureDesc;
        req.repairDesc = woEqs.get(pos).repairDesc;
        WorkOrderNetRequest.getInstance(this).requestOperateTool(req, new Response.Listener<NetWoToolEntity.WoToolsResponse>() {
            @Override
            public void onResponse(NetWoToolEntity.WoToolsResponse response) {
                closeWaitting();
                ShowNotice.showShortNotice(FaultDevicesShowActivity.this, R.string.work_order_operate_ok);
                // Removes the row by the position captured when the request was built.
                woEqs.remove(pos);
                refreshCurDevices();
            }
        }, new NetRequest.NetErrorListener<NetWoToolEntity.WoToolsResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                ShowNotice.showShortNotice(FaultDevicesShowActivity.this, R.string.work_order_operate_fail);
            }
        }, this);
    }
    @Override
    public void onBackPressed() {
        // The result travels through DataHolder and not the intent, whose bundle is empty; the
        // holder is reset first so it holds only woEqs.
        DataHolder.resetData();
        DataHolder.setData(woEqs);
        Intent it = new Intent();
        Bundle bundle = new Bundle();
        it.putExtras(bundle);
        setResult(Activity.RESULT_OK, it);
        finish();
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        DataHolder.resetData();
        DataHolder.setData(woEqs);
        Intent it = new Intent();
        Bundle bundle = new Bundle();
        it.putExtras(bundle);
        setResult(Activity.RESULT_OK, it);
        super.onSwipeBackLayoutExecuted();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_QR_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle res = data.getExtras();
                String result = res.getString(ScanCodeActivity.QR_CODE_CONTENT);
                // Splits on the '|' character, so a code "A|C1|B" gives three fields, and field 1,
                // "C1", is the one compared with the row's equipment code.
                String[] arr = result.trim().split("\\|");
                // Content with fewer than three fields is ignored with no notice.
                if (arr.length > 2) {
                    if (TextUtils.isEmpty(arr[1].trim()) || TextUtils.isEmpty(arr[2].trim())) {
                        ShowNotice.showShortNotice(FaultDevicesShowActivity.this, R.string.assets_home_error_qr_code);
                    } else {
                        // The edit screen opens only if a row was tapped before the scan and the
                        // scanned code equals that row's equipment code; any other code gives an
                        // error notice.
                        if (pos > -1 && woEqs.get(pos) != null && arr[1].trim().equals(woEqs.get(pos).equipmentCode)) {
                            FaultDeviceEditActivity.startActivity(FaultDevicesShowActivity.this, woId, pos, mEqIds, woEqs.get(pos).equipmentId, woEqs.get(pos).equipmentCode,
                                    woEqs.get(pos).equipmentName, woEqs.get(pos).failureDesc, woEqs.get(pos).repairDesc, WORK_FAULT_DEVICE_REQUEST_CODE);
                        } else {
                            ShowNotice.showShortNotice(FaultDevicesShowActivity.this, R.string.assets_home_error_qr_code);
                        }
                    }
                }

            }
        } else if (requestCode == WORK_FAULT_DEVICE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle res = data.getExtras();
                if (res != null) {
                    // This local pos is the index returned by the edit screen and hides the field
                    // of the same name.
                    int pos = res.getInt("index");
                    if (pos == -1) {
                        NetWorkJobBaseEntity.WorkOrderEquipment equipment = new NetWorkJobBaseEntity.WorkOrderEquipment();
                        equipment.equipmentId = res.getLong("eqId");
                        equipment.equipmentName = res.getString("patrolTaskName");
                        equipment.equipmentCode = res.getString("code");
                        equipment.failureDesc = res.getString("failure_desc");
                        equipment.repairDesc = res.getString("repair_desc");
                        equipment.location = res.getString("device_location");
                        equipment.finished = 0;
                        boolean isExist = false;
                        for (int i = 0; i < woEqs.size(); i++) {
                            // Duplicates are found by equipment code; a match stops the add with a
                            // notice and leaves the list unchanged.
                            if (equipment.equipmentCode.equals(woEqs.get(i).equipmentCode)) {
                                isExist = true;
                                break;
                            }
                        }
                        if (isExist) {
                            ShowNotice.showShortNotice(FaultDevicesShowActivity.this, R.string.undo_add_device_error_existed);
                            return;
                        }
                        // Marked as not local, so the delete listener sends a server delete
                        // request for this row instead of dropping it locally.
                        equipment.isLocal = false;

                        // localEqs holds just this device, so refreshNewDevices appends it exactly
                        // once.
                        localEqs.clear();
                        localEqs.add(equipment);
                        refreshNewDevices();
                    } else {
                        woEqs.get(pos).failureDesc = res.getString("failure_desc");
                        woEqs.get(pos).repairDesc = res.getString("repair_desc");
                        // After this, the row no longer meets the finished == 0 test, so tapping
                        // it again skips the scanner.
                        woEqs.get(pos).finished = 1;//表示已编辑填写故障描述

                        localEqs.clear();
                        refreshNewDevices();
                    }
                }
            }
        }
    }

    /**
     * The needScan Boolean is unboxed into the bundle, and the location is stored as a
     * Serializable under LOCATION_ID; the caller gets the edited list back through DataHolder
     * under requestCode.
     */
    public static void startActivityForResult(Activity activity, long woId, int status, NetWorkJobBaseEntity.Location locationId, boolean canOpen, Boolean needScan, int requestCode) {
        Intent it = new Intent(activity, FaultDevicesShowActivity.class);
        Bundle bundle = new Bundle();
        //工单ID
        bundle.putLong(WORK_ORDER_ID, woId);
        //工单状态
        bundle.putInt(WORK_ORDER_STATUS, status);
        //是否可编辑
        bundle.putBoolean(DEVICE_EDITED, canOpen);
        //是否需要扫码
        bundle.putBoolean(DEVICE_NEED_SCAN, needScan);
        bundle.putSerializable(LOCATION_ID, locationId);
        it.putExtras(bundle);
        activity.startActivityForResult(it, requestCode);
    }


    private enum MenuType {
        MENU_OK
    }
}
