/*
 * Lists the attendance Bluetooth beacons of the current project and user, loaded from the local
 * database. In setting mode the user can toggle or delete each beacon through a swipe menu and add
 * new ones from the action bar. Swipe clicks go through requestSetBluetooth, which sends a
 * one-item request to the server. On success it mirrors the change into the database and into the
 * mBluetoothBeans list that the adapter displays. After the add screen returns, the list is
 * reloaded from the database. Leaving by back press or swipe-back reports RESULT_OK to the caller.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.ClockNetRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockBluetoothEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.clock.setting.adapter.ClockBluetoothAdapter;
import com.mimevex.wireless.a.business.clock.setting.utlis.ClockTransformUtil;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBClockBlueTooth;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.MenuTextUndoBtnView;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class ClockBluetoothActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener {

    public static final int ADD_BLUETOOTH = 1;
    /**
     * SWIPE_MENU_TYPE_START and SWIPE_MENU_TYPE_DEL are positions of the clicked item inside a
     * row's swipe menu, not view types: 0 is the first item (the enable/disable toggle) and 1 is
     * delete.
     */
    public static final int SWIPE_MENU_TYPE_START = 0;
    public static final int SWIPE_MENU_TYPE_DEL = 1;

    public static final String ADD_BLUETOOTH_DATA = "add_bluetooth_data";
    /**
     * Request code for the add-beacon screen, matched in onActivityResult.
     */
    public static final int MY_RESULT_CODE = 1003;
    /**
     * Operation codes sent in the request's type field. On success, DELETE_BLUETOOTH selects the
     * database delete path and UPDATE_BLUETOOTH the database update path.
     */
    private static final int DELETE_BLUETOOTH = 2;
    private static final int UPDATE_BLUETOOTH = 3;
    /**
     * Row view types read by the swipe menu creator. Type 0 gets a menu whose first item is titled
     * disable, and type 1 one titled enable; the view type of each row comes from the list's
     * adapter.
     */
    public static final int SWIPE_MENU_TYPE_ENABLE = 0;
    public static final int SWIPE_MENU_TYPE_DISABLE = 1;

    public static final String SETTING_BLUETOOTH = "setting_bluetooth";
    public static final String BLUETOOTH_LIST = "bluetooth_list";
    private ClockBluetoothAdapter mAadpter;
    /**
     * Shared with the adapter. Every change here needs notifyDataSetChanged, and refushView
     * whenever the size may reach zero.
     */
    private ArrayList<ClockWayListEntity.BluetoothBean> mBluetoothBeans;

    private MenuTextUndoBtnView addBtn;
    @InjectView(R.id.wifi_bluetooth_option_lv)
    SwipeMenuListView mBluetoothLv;
    @InjectView(R.id.nrv_wifi_bluetooth_item)
    NetRequestView nrvWifiBluetoothItem;

    /**
     * Read once from the launch extras. When false the screen is read-only, with no swipe menus
     * and no add button.
     */
    private boolean isSetting;


    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Order matters here. Views must be injected before init because refushView touches them.
        // init must also create the adapter before initView attaches it, and read isSetting before
        // initSwipeMenu uses it.
        setContentView(R.layout.activity_option_add_wifi_bluetooth);
        ButterKnife.inject(this);
        init();
        initTitle();
        initView();
        initSwipeMenu();
    }

    private void init() {
        mBluetoothBeans = new ArrayList<>();
        // Assumes the intent carries extras, which both static starters put in; a launch without a
        // bundle would fail here.
        isSetting = getIntent().getExtras().getBoolean(SETTING_BLUETOOTH);
        // Local copy of the beacons, scoped to the current project id and user id; this screen
        // does not fetch the list from the server.
        List<DBClockBlueTooth> query = DBHelper.getInstance(ClockBluetoothActivity.this).queryBluetoothAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
        mBluetoothBeans.clear();
        if (query != null) {
            ClockTransformUtil.dbBluetooths2BluetoothBeans(query);
            mBluetoothBeans.addAll(ClockTransformUtil.dbBluetooths2BluetoothBeans(query));
        }
        mAadpter = new ClockBluetoothAdapter(ClockBluetoothActivity.this, mBluetoothBeans);
        // Only toggles visibility, so it can run before the adapter is attached.
        refushView();
    }


    private void initTitle() {
        setActionBarTitle(getString(R.string.clock_attendance_bluetooth));
    }

    private void initView() {
        mBluetoothLv.setAdapter(mAadpter);
    }

    private void initSwipeMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                switch (menu.getViewType()) {
                    case SWIPE_MENU_TYPE_ENABLE:
                        createEnableMenu(menu);
                        break;
                    case SWIPE_MENU_TYPE_DISABLE:
                        createDisableMenu(menu);
                        break;
                    default:
                        break;
                }

            }
        };

        // Without a creator no row gets a swipe menu; the click listener below is registered
        // either way.
        if (isSetting) {
            mBluetoothLv.setMenuCreator(creator);
        }
        mBluetoothLv.setOnMenuItemClickListener(this);
    }

    /**
     * Menu for rows of view type 0. Index 0 is the toggle and index 1 is delete, matching
     * SWIPE_MENU_TYPE_START and SWIPE_MENU_TYPE_DEL in onMenuItemClick.
     */
    private void createEnableMenu(SwipeMenu menu) {
        SwipeMenuItem disableItem = new SwipeMenuItem(ClockBluetoothActivity.this);
        disableItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x99, 00)));
        // Width is 70 dp converted to pixels for the current screen density.
        disableItem.setWidth(DensityUtil.dpToPx(70));
        disableItem.setTitle(getString(R.string.clock_disable));
        disableItem.setTitleSize(18);
        disableItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(disableItem);

        SwipeMenuItem deleteItem = new SwipeMenuItem(ClockBluetoothActivity.this);
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xf9, 0x3a, 0x30)));
        deleteItem.setWidth(DensityUtil.dpToPx(70));
        deleteItem.setTitle(getString(R.string.delete));
        deleteItem.setTitleSize(18);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);
    }

    /**
     * Same layout as createEnableMenu but with an enable item first, so the click indices are the
     * same for both view types.
     */
    private void createDisableMenu(SwipeMenu menu) {
        SwipeMenuItem enableItem = new SwipeMenuItem(ClockBluetoothActivity.this);
        enableItem.setBackground(new ColorDrawable(Color.rgb(0x10, 0xae, 0xff)));
        enableItem.setWidth(DensityUtil.dpToPx(70));
        enableItem.setTitle(getString(R.string.clock_enable));
        enableItem.setTitleSize(18);
        enableItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(enableItem);

        SwipeMenuItem deleteItem = new SwipeMenuItem(ClockBluetoothActivity.this);
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xf9, 0x3a, 0x30)));
        deleteItem.setWidth(DensityUtil.dpToPx(70));
        deleteItem.setTitle(getString(R.string.delete));
        deleteItem.setTitleSize(18);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Created once and reused if the options menu is rebuilt.
        if (addBtn == null) {
            addBtn = new MenuTextUndoBtnView(ClockBluetoothActivity.this);

        }
        addBtn.setName(getString(R.string.clock_option_add_menu));
        // The button is only attached in setting mode, yet true is returned in both cases.
        if (isSetting) {
            addMenuViewItem(ClockBluetoothActivity.MenuType.MENU_ADD.ordinal(), addBtn);
        }
        return true;
    }


    @Override
    protected void onClickMenuItem(int menuTypeIndex) {
        // menuTypeIndex is the ordinal passed to addMenuViewItem, so MENU_ADD arrives as 0.
        MenuType type = MenuType.values()[menuTypeIndex];
        switch (type) {
            case MENU_ADD:
                // The outcome returns to onActivityResult under MY_RESULT_CODE.
                ClockAddBluetoothActivity.startActivityForResult(ClockBluetoothActivity.this, MY_RESULT_CODE);

                break;
            default:
                break;
        }
    }


    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index) {
        // Dispatches on the item's position within the swipe menu, not on the row's view type, so
        // both menu layouts share the same indices.
        switch (index) {
            case SWIPE_MENU_TYPE_START:
                // Toggle the enabled state of the selected beacon
                if (mBluetoothBeans.get(position).enable) {
                    requestSetBluetooth(UPDATE_BLUETOOTH, position, false);
                } else {
                    requestSetBluetooth(UPDATE_BLUETOOTH, position, true);
                }
                break;
            case SWIPE_MENU_TYPE_DEL:
                // Delete also writes enable=false into the bean before the request is sent.
                requestSetBluetooth(DELETE_BLUETOOTH, position, false);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Sends one beacon with an operation code to the server and applies the result locally. The
     * enable value is written into the bean held in mBluetoothBeans before sending, so the success
     * path stores that same bean in the database. posion must still index the same beacon when the
     * callback runs, because the callback reads and removes by it.
     */
    private void requestSetBluetooth(final int type, final int posion, boolean enable) {
        ClockWayListEntity.BluetoothBean bluetoothBean = mBluetoothBeans.get(posion);
        bluetoothBean.enable = enable;
        // The request takes a list, though only one beacon is sent.
        List<ClockWayListEntity.BluetoothBean> bluetoothBeans=new ArrayList<>();
        bluetoothBeans.add(bluetoothBean);
        showWaitting(getString(R.string.net_loading));
        ClockBluetoothEntity.ClockBluetoothRequest request = new ClockBluetoothEntity.ClockBluetoothRequest(type, bluetoothBeans);
        ClockNetRequest.getInstance(this).requestClockBLUETOOTHUpdate(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                closeWaitting();
                ShowNotice.showShortNotice(getApplicationContext(), R.string.work_order_operate_ok);
                // Delete path: removes the database row by bluetoothId for the current project and
                // user, then the list entry. refushView shows the empty state if that was the last
                // beacon.
                if (type == DELETE_BLUETOOTH) {
                    DBHelper.getInstance(ClockBluetoothActivity.this).deleteBluetoothById(mBluetoothBeans.get(posion).bluetoothId, UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
                    mBluetoothBeans.remove(posion);
                    refushView();
                } else {
                    // Update path: persists the bean, whose enable flag was already changed above.
                    DBClockBlueTooth dbClockBlueTooth = ClockTransformUtil.bluetoothBean2DBBluetooth(mBluetoothBeans.get(posion));
                    DBHelper.getInstance(ClockBluetoothActivity.this).updateBlueTooth(dbClockBlueTooth);
                }
                // Runs on both success paths, so the row either redraws with its new state or
                // disappears.
                mAadpter.notifyDataSetChanged();

            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                ShowNotice.showShortNotice(getApplicationContext(), R.string.work_order_operate_fail);
            }
        }, this);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed add (RESULT_OK) triggers a reload; cancelling leaves the list as it is.
        if (requestCode==MY_RESULT_CODE&&resultCode==Activity.RESULT_OK){
            // Rebuilds the list from the database; this branch does not read data.
            List<DBClockBlueTooth> query = DBHelper.getInstance(ClockBluetoothActivity.this).queryBluetoothAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
            // Cleared first, so if the query or the conversion returns null the list stays empty.
            mBluetoothBeans.clear();
            if (query != null) {
                List<ClockWayListEntity.BluetoothBean> bluetoothBeans = ClockTransformUtil.dbBluetooths2BluetoothBeans(query);
                if (bluetoothBeans!=null){
                    mBluetoothBeans.addAll(bluetoothBeans);
                    mAadpter.notifyDataSetChanged();
                    refushView();
                }
            }
        }
    }

    /**
     * Shows either the list or the empty-state view, never both; an empty list gets the no-beacon
     * message and image.
     */
    private void refushView() {
        if (mBluetoothBeans.size() == 0) {
            mBluetoothLv.setVisibility(View.GONE);
            nrvWifiBluetoothItem.setVisibility(View.VISIBLE);
            nrvWifiBluetoothItem.showEmpty(getString(R.string.no_bluetooth_item), R.drawable.no_work_order);
        } else {
            mBluetoothLv.setVisibility(View.VISIBLE);
            nrvWifiBluetoothItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // No data is attached; the result only tells the caller that the screen was left.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Reports the same result as the back key when the screen is closed by swipe-back.
        setResult(RESULT_OK);
        super.onSwipeBackLayoutExecuted();
    }

    /**
     * Action-bar items. Each ordinal is the index used by addMenuViewItem and received by
     * onClickMenuItem.
     */
    enum MenuType {
        MENU_ADD
    }

    /**
     * Starts the screen without expecting a result; isSetting selects editable or read-only mode.
     */
    public static void startActivity(Activity fromActivity,  boolean isSetting) {
        Intent intent = new Intent(fromActivity, ClockBluetoothActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(SETTING_BLUETOOTH, isSetting);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }



    /**
     * Launches through the fragment so the result reaches that fragment's onActivityResult under
     * code; fromActivity only serves as the Intent's context.
     */
    public static void startActivityForResult(Activity fromActivity, boolean isSetting, Fragment fragment, int code) {
        Intent intent = new Intent(fromActivity, ClockBluetoothActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(SETTING_BLUETOOTH, isSetting);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent,code);
    }
}
