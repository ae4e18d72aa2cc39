/*
 * Lets the user pick nearby Bluetooth devices found by a discovery scan and registers the new ones
 * with the server and the local database. setUpViewAndData runs init first: it loads history from
 * the database, creates the adapter over mDatas, starts discovery or asks to enable Bluetooth, and
 * registers the receiver. After that the list is bound to the adapter. The receiver appends each
 * found device to mDatas, which the adapter displays. The confirm menu drops selections already in
 * history, sends the rest, stores the returned ids locally and finishes with RESULT_OK. onDestroy
 * stops discovery and unregisters the receiver, guarded by mReceiverTag.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.ClockNetRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockBluetoothEntity.ClockBluetoothRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockBluetoothEntity.ClockBluetoothResponse;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.BluetoothBean;
import com.mimevex.wireless.a.business.clock.setting.adapter.ClockScanBluetoothInfoAdapter;
import com.mimevex.wireless.a.business.clock.setting.utlis.ClockTransformUtil;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBClockBlueTooth;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener.ErrorType;
import com.mimevex.wireless.a.common.widget.MenuTextUndoBtnView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * Function   : 添加蓝牙
 */
public class ClockAddBluetoothActivity extends BaseActivity {

    private final static String HISTORYWIFIBEAN = "historywifibean";

    /**
     * Request code matched in onActivityResult, so discovery starts only after the user has agreed
     * to turn Bluetooth on.
     */
    private static final int REQUEST_ENABLE_BT = 1201;
    /*Action Bar*/
    private MenuTextUndoBtnView addBtn;

    @InjectView(R.id.lv_possible_needed_bluetooth)
    ListView mListview;
    /*Data*/
    private ArrayList<BluetoothBean> mHistoryBluetoothBean;// 历史蓝牙
    private ArrayList<BluetoothBean> mDatas;// listview adapter数据源
    private ClockScanBluetoothInfoAdapter mAdapter;

    /*Blue tooth*/
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Set only after registerReceiver succeeds. onDestroy checks it because unregistering a
     * receiver that was never registered throws, which happens when init returns early for a
     * missing adapter.
     */
    private boolean mReceiverTag = false; // 标记广播是否注册过
    /**
     * Registered without a handler, so callbacks run on the main thread and can change mDatas and
     * notify the adapter directly.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                device.getUuids();
                BluetoothBean foundBean = new BluetoothBean();
                // A device can report no name; it is stored as an empty string so the bean never
                // holds a null name.
                foundBean.name = device.getName() == null ? "" : device.getName();
                foundBean.mac = device.getAddress();
                // Uses BluetoothBean's equals, so a device reported several times during one scan
                // is added once only as far as equals matches the beans.
                if (!mDatas.contains(foundBean)) {
                    mDatas.add(foundBean);
                    mAdapter.notifyDataSetChanged();
                }

            } else {
                // The only other registered action is ACTION_DISCOVERY_FINISHED, so this closes
                // the scanning dialog opened in startDiscover.
                closeWaitting();
            }
        }
    };


    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_clock_addbluetooth);
        ButterKnife.inject(this);
        init();
        initTitle();
        initData();
    }

    private void init() {
        mHistoryBluetoothBean = new ArrayList<>();
        // db历史记录
        List<DBClockBlueTooth> dbBluetooths = DBHelper.getInstance(this).queryBluetoothAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
        // With no stored rows the history stays empty, and every selected device counts as new on
        // confirm.
        if (dbBluetooths != null && dbBluetooths.size() > 0) {
            List<BluetoothBean> bluetoothBean = ClockTransformUtil.dbBluetooths2BluetoothBeans(dbBluetooths);
            if (bluetoothBean != null && bluetoothBean.size() > 0) {
                mHistoryBluetoothBean.addAll(bluetoothBean);
            }
        }

        mDatas = new ArrayList<>();
        mAdapter = new ClockScanBluetoothInfoAdapter(this, mDatas);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // On hardware without Bluetooth the early return skips discovery and receiver
        // registration, leaving the list empty and mReceiverTag false.
        if (mBluetoothAdapter == null) {
            ShowNotice.showShortNotice(this, R.string.bluetooth_not_available);
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            // Bluetooth is off, ask the user to turn it on
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Discovery is deferred here; onActivityResult starts it only when the user accepts.
            // If the user declines, no scan runs.
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            startDiscover();
        }
        if (!mReceiverTag) { // 避免重复注册该广播
            // Register the BroadcastReceiver
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.setPriority(Integer.MAX_VALUE);
            registerReceiver(mReceiver, filter); // Don't forget to unregister during onDestroy
            mReceiverTag = true;
        }
    }

    private void startDiscover() {
        // A running discovery is cancelled first so that the new startDiscovery begins a fresh
        // scan.
        if (mBluetoothAdapter.isDiscovering()) { // 当判断是否正在进行搜索时，执行cancelDiscovery()
            mBluetoothAdapter.cancelDiscovery();
        }
        // Request discover from BluetoothAdapter
        mBluetoothAdapter.startDiscovery();
        // The dialog stays up until the receiver sees discovery finish.
        showWaitting(getString(R.string.bluetooth_scanning));
    }

    private void initData() {
        mListview.setAdapter(mAdapter);
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.clock_add_bluetooth));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (addBtn == null) {
            addBtn = new MenuTextUndoBtnView(this);
        }
        addBtn.setName(getString(R.string.clock_add_wifi_bluetooth_confirm));
        // The item id is the enum ordinal, which onClickMenuItem maps back through
        // MenuType.values().
        addMenuViewItem(MenuType.MENU_CONFIRM.ordinal(), addBtn);
        return true;
    }


    @Override
    protected void onClickMenuItem(int id) {
        // The id must be a valid ordinal. Only MENU_CONFIRM, ordinal 0, is ever added.
        MenuType type = MenuType.values()[id];
        switch (type) {
            case MENU_CONFIRM:
                // Example: selected A and B, with A already in history. A goes to removes and B
                // gets enable = true. After removal only [B] is sent. If both were in history the
                // list ends empty and the repeat-add notice is shown. An empty selection does
                // nothing.
                ArrayList<BluetoothBean> selectetData = mAdapter.getSelectetData();// 新选得的数据
                ArrayList<BluetoothBean> removes = new ArrayList<>();
                if (selectetData.size() > 0) {
                    for (int i = 0; i < selectetData.size(); i++) {
                        BluetoothBean bluetoothBean = selectetData.get(i);
                        if (mHistoryBluetoothBean.contains(bluetoothBean)) {
                            removes.add(bluetoothBean);
                        } else {
                            bluetoothBean.enable = true;
                        }
                    }

                    // Removal happens in a separate pass because removing while indexing the first
                    // loop would shift and skip elements.
                    for (int i = 0; i < removes.size(); i++) {
                        selectetData.remove(removes.get(i));
                    }
                    if (selectetData.size() > 0) {
                        requestAddBluetooths(1, selectetData);
                    }else{
                        ShowNotice.showShortNotice(this, getString(R.string.error_operate_repeat_add));
                    }

                }
                break;
        }
    }


    /**
     * 访问后台添加蓝牙 请求
     *
     * @param type
     * @param bluetoothBeans
     */
    private void requestAddBluetooths(int type, final ArrayList<BluetoothBean> bluetoothBeans) {
        /*Loading*/
        showWaitting(getString(R.string.net_loading));
        ClockBluetoothRequest request = new ClockBluetoothRequest(type, bluetoothBeans);
        ClockNetRequest.getInstance(this).requestClockBLUETOOTH(request, new Response.Listener<ClockBluetoothResponse>() {
            @Override
            public void onResponse(ClockBluetoothResponse response) {
                closeWaitting();
                ShowNotice.showShortNotice(getApplicationContext(), R.string.work_order_operate_ok);
                for (int i = 0; i < bluetoothBeans.size(); i++) {
                    // Ids are matched by position: the i-th id in response.data goes to the i-th
                    // bean, so the response must list ids in request order.
                    bluetoothBeans.get(i).bluetoothId = response.data.get(i);
                }
                // Inserted after the ids are assigned so the stored rows carry the server ids.
                DBHelper.getInstance(ClockAddBluetoothActivity.this).insertBluetooth(ClockTransformUtil.bluetoothBeans2DBBluetooths(bluetoothBeans));
                // RESULT_OK tells a caller that used startActivityForResult that new devices were
                // added.
                setResult(RESULT_OK);
                finish();
            }
        }, new NetRequest.NetErrorListener<ClockBluetoothResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                // On failure the activity stays open with its selection, so the user can confirm
                // again.
                ShowNotice.showShortNotice(getApplicationContext(), R.string.work_order_operate_fail);
            }
        }, this);
    }


    enum MenuType {
        MENU_CONFIRM
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled enable request leaves the list empty without scanning.
        if (requestCode == REQUEST_ENABLE_BT
                && resultCode == Activity.RESULT_OK) {
            startDiscover();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Make sure we're not doing discovery anymore
        if (mBluetoothAdapter != null) {
            // Discovery is adapter-wide and keeps running after the activity closes unless it is
            // cancelled here.
            mBluetoothAdapter.cancelDiscovery();
        }
        // Unregister broadcast listeners
        if (mReceiver != null && mReceiverTag) {
            // The flag is cleared so the receiver is never unregistered twice.
            mReceiverTag = false;
            unregisterReceiver(mReceiver);
        }
    }

    /**
     * Use this launcher when the caller needs RESULT_OK after a successful add.
     */
    public static void startActivityForResult(Activity fromActivity, int requestCode) {
        Intent intent = new Intent(fromActivity, ClockAddBluetoothActivity.class);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, ClockAddBluetoothActivity.class);
        fromActivity.startActivity(intent);
    }


}
