/*
 * Scans nearby Wi-Fi access points, shows them in a selectable list and registers the selected
 * ones not already stored with the server and the local database. setUpViewAndData sets the title,
 * then initData loads history from the database, binds an adapter over mDatas and creates the
 * Handler. Only then does work launch the scan, which needs that handler. The scan runs on a pool
 * thread and posts its results back through the handler. Confirm drops selections already in
 * history, sends the rest, saves the returned ids and finishes with RESULT_OK.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.ClockNetRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity.WifiBean;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWifiEntity.ClockWiFiRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWifiEntity.ClockWiFiResponse;
import com.mimevex.wireless.a.business.clock.setting.adapter.ClockScanWifiInfoAdapter;
import com.mimevex.wireless.a.business.clock.setting.utlis.ClockTransformUtil;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBClockWifi;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener.ErrorType;
import com.mimevex.wireless.a.common.widget.MenuTextUndoBtnView;
import com.mimevex.wireless.fm_library.tools.CustomThreadPool;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:扫描wifi
 */
public class ClockAddWifiActivity extends BaseActivity {

    private final static String HISTORYWIFIBEAN="historywifibean";

    /*Action Bar*/
    private MenuTextUndoBtnView addBtn;

    @InjectView(R.id.lv_possible_needed_wifi)
    ListView listview;

    private List<WifiBean> mDatas;// listview数据源

    private ArrayList<WifiBean> mHistoryWifiBean;// 历史wifi
    private ClockScanWifiInfoAdapter adapter;

    /**
     * Created in initData, so it is bound to the thread that runs setUpViewAndData. work posts
     * scan results through it.
     */
    private Handler mServiceHandler;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_clock_addwifi);
        ButterKnife.inject(this);
        initTitle();
        initData();
        work();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.clock_addwifi_title));
    }

    private void initData() {
        mHistoryWifiBean = new ArrayList<>();
        // db历史记录
        List<DBClockWifi> dbClockWifis = DBHelper.getInstance(this).queryWifiAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
        if (dbClockWifis != null && dbClockWifis.size() > 0) {
            List<WifiBean> wifiBeans = ClockTransformUtil.dbClockWifis2WifiBeans(dbClockWifis);
            if (wifiBeans != null && wifiBeans.size() > 0) {
                // Clearing before addAll keeps history limited to what the database currently
                // returns.
                mHistoryWifiBean.clear();
                mHistoryWifiBean.addAll(wifiBeans);
            }
        }

        mDatas = new ArrayList<>();
        // The cast holds because mDatas was just created as an ArrayList. The adapter shares this
        // list, so later changes show after notifyDataSetChanged.
        adapter = new ClockScanWifiInfoAdapter(this, (ArrayList<WifiBean>) mDatas);
        listview.setAdapter(adapter);
        mServiceHandler = new Handler();
    }

    private void work() {
        // Scanning runs on a pool thread; the results and the change notification are posted back
        // to the main thread through mServiceHandler.
        mDatas.clear();
        // work must run after initData, because the posted task uses mServiceHandler, mDatas and
        // adapter.
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The scan runs off the main thread; the list the adapter holds is filled on the
                // main thread together with notifyDataSetChanged.
                final List<WifiBean> nearby = getNearbyWifiAndMac();
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mDatas.addAll(nearby);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Builds one WifiBean per scan result and returns an empty list when there are none.
     */
    public List<WifiBean> getNearbyWifiAndMac() { //获取WLAN的名字
        List<WifiBean> wiFiNameMacs = new ArrayList<>();
        WifiManager mWifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);// 获取WifiManager
        // 检查wifi是否开启
        if (mWifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
            // Requests that Wi-Fi be switched on when it is in any state other than enabled,
            // including while it is still enabling.
            mWifiManager.setWifiEnabled(true);
        }
        mWifiManager.startScan();// 开始扫描信息
        List<ScanResult> scanResults = mWifiManager.getScanResults();// 获取扫描结果
        if (scanResults.size() > 0) {
            for (int i = 0; i < scanResults.size(); i++) {
                ScanResult ret = scanResults.get(i);
                String ssid = ret.SSID;
                String mac = ret.BSSID;
                WifiBean w = new WifiBean();
                // Name is the SSID and mac the BSSID, so two access points sharing one network
                // name stay separate beans.
                w.name = ssid;
                w.mac = mac;
                // Every scanned bean starts enabled, so the enable assignment on confirm only
                // restates it for these beans.
                w.enable = true;
                wiFiNameMacs.add(w);
            }
        }
        return wiFiNameMacs;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (addBtn == null) {
            addBtn = new MenuTextUndoBtnView(this);
        }
        addBtn.setName(getString(R.string.clock_add_wifi_bluetooth_confirm));
        // The menu id is MENU_CONFIRM's ordinal, which onClickMenuItem turns back into the enum.
        addMenuViewItem(MenuType.MENU_CONFIRM.ordinal(), addBtn);
        return true;
    }


    @Override
    protected void onClickMenuItem(int id) {
        MenuType type = MenuType.values()[id];
        switch (type) {
            case MENU_CONFIRM:
                // Example: selected X and Y, with Y in history. X stays with enable = true and Y
                // is collected in remove. Only [X] is sent. If every choice is in history, the
                // repeat-add notice appears instead. No selection does nothing.
                ArrayList<WifiBean> selectData = (ArrayList<WifiBean>) adapter.getSelectData();// 新选得的数据
                List<WifiBean> remove = new ArrayList<>();
                if (selectData.size() > 0) {
                    for (int i = 0; i < selectData.size(); i++) {
                        WifiBean wifiBean = selectData.get(i);
                        if (!mHistoryWifiBean.contains(wifiBean)) {
                            wifiBean.enable = true;
                        }else {
                            remove.add(wifiBean);
                        }
                    }
                    // Removal waits until the first loop ends so its index walk over selectData is
                    // not disturbed.
                    for(WifiBean wifiBean:remove){
                        selectData.remove(wifiBean);
                    }
                    if(selectData.size() > 0){
                        requestAddWifis(1, selectData);
                    }else {
                        ShowNotice.showShortNotice(this, getString(R.string.error_operate_repeat_add));
                    }

                }
                break;
        }
    }


    /**
     * 访问后台添加wifi 请求
     *
     * @param type
     * @param wifis
     */
    private void requestAddWifis(int type, final ArrayList<WifiBean> wifis) {
        /*Loading*/
        showWaitting(getString(R.string.net_loading));
        ClockWiFiRequest request = new ClockWiFiRequest(type, wifis);
        ClockNetRequest.getInstance(this).requestClockWIFI(request, new Response.Listener<ClockWiFiResponse>() {
            @Override
            public void onResponse(ClockWiFiResponse response) {
                closeWaitting();
                ShowNotice.showShortNotice(getApplicationContext(), R.string.work_order_operate_ok);
                for (int i = 0; i < wifis.size(); i++) {
                    // Ids are paired by index, so response.data must list ids in the same order as
                    // the wifis sent.
                    wifis.get(i).wifiId = response.data.get(i);
                }
                // Saved after the ids are set so the stored rows match the server records.
                DBHelper.getInstance(ClockAddWifiActivity.this).insertWifi(ClockTransformUtil.wifiBean2DBClockWifi(wifis));
                // RESULT_OK lets a caller that used startActivityForResult know that networks were
                // added.
                setResult(RESULT_OK);
                finish();
            }
        }, new NetRequest.NetErrorListener<ClockWiFiResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                // The activity stays open after a failure, so the same selection can be confirmed
                // again.
                ShowNotice.showShortNotice(getApplicationContext(), R.string.work_order_operate_fail);
            }
        }, this);
    }

    enum MenuType {
        MENU_CONFIRM
    }

    /**
     * Use this launcher when the caller needs the RESULT_OK set after a successful add.
     */
    public static void startActivityForResult(Activity fromActivity, int requestCode) {
        Intent intent = new Intent(fromActivity, ClockAddWifiActivity.class);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, ClockAddWifiActivity.class);
        fromActivity.startActivity(intent);
    }
}
