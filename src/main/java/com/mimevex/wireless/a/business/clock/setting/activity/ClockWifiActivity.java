/*
 * Shows the current user's clock-in Wi-Fi entries for the current project, loaded from the local
 * database, as a swipe-menu list or as an empty placeholder. A boolean extra set by the static
 * starters selects settings mode, and only that mode adds the add button and the per-row swipe
 * menus for toggling and deleting. A swipe action changes the bean in the shared list, sends a
 * one-entry request to the server, and writes the change to the database and refreshes the adapter
 * only on success. Coming back from the add screen with RESULT_OK reloads the list from the
 * database, and a back press or a swipe-back reports RESULT_OK to the caller.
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

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.net.ClockNetRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWifiEntity;
import com.mimevex.wireless.a.business.clock.setting.adapter.ClockWiFiAdapter;
import com.mimevex.wireless.a.business.clock.setting.utlis.ClockTransformUtil;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBClockWifi;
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

/**
 * wifi列表界面
 */
public class ClockWifiActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener {

    public static final int ADD_WIFI=1;
    public static final String ADD_WIFI_DATA="add_wifi_data";
    public static final String CLOCK_SIGN_WIFIS="clock_sign_wifis";

    /**
     * The view injector fills these in during ButterKnife.inject, so they are package-private, and
     * they stay null until that call.
     */
    SwipeMenuListView mWifiLv;
    NetRequestView nrvWifiBluetoothItem;


    private ClockWiFiAdapter mAadpter;
    /**
     * The adapter holds this same list object, so removals and flag changes made here appear after
     * notifyDataSetChanged, and swipe positions index straight into it.
     */
    private ArrayList<ClockWayListEntity.WifiBean> mWifiBeans;

    private MenuTextUndoBtnView addBtn;

    /**
     * Operation codes sent as the request type: 2 deletes an entry and 3 updates its enable flag.
     */
    private static final int DELETE_WIFI=2;
    private static final int UPDATE_WIFI=3;

    private static final String WIFI_LIST="wifi_list";
    private static final String SETTING_WIFI="setting_wifi";

    /**
     * Request code for the add screen; onActivityResult reloads only when this code and RESULT_OK
     * both come back.
     */
    private static final int MY_RESULT_CODE = 1001;

    /**
     * START and DEL are button indexes inside a swipe menu: 0 toggles enable and 1 deletes.
     * ENABLE and DISABLE are the adapter's view types, which select the swipe menu: type 0 gets a
     * Disable item and type 1 gets an Enable item, and each also gets a Delete item.
     */
    private static final int SWIPE_MENU_TYPE_START=0;//侧滑菜单开始类型 设置出不同类型的侧滑
    private static final int SWIPE_MENU_TYPE_DEL=1;
    public static final int SWIPE_MENU_TYPE_ENABLE=0;
    public static final int SWIPE_MENU_TYPE_DISABLE=1;

    /**
     * Each constant's ordinal is used as its menu item id and mapped back by values()[itemId], so
     * reordering the constants changes the ids.
     */
    enum MenuType{
        MENU_ADD
    }

    /**
     * Read from the SETTING_WIFI extra in init; when false the screen is view-only, with no add
     * button and no swipe menu items.
     */
    private boolean isSetting;


    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_option_add_wifi_bluetooth);
        // The order matters: views must be injected before init, whose refushView uses them, and
        // init must set isSetting before initSwipeMenu reads it.
        ButterKnife.inject(this);
        init();
        initSwipeMenu();
        initTitle();
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The button is created once and reused if the menu is rebuilt, but it is added to the bar
        // only in settings mode.
        if (addBtn == null) {
            addBtn = new MenuTextUndoBtnView(this);
        }
        addBtn.setName(getString(R.string.clock_option_add_menu));

        if(isSetting) {
            addMenuViewItem(MenuType.MENU_ADD.ordinal(),addBtn);
        }

        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        // An id outside the enum's ordinals would throw ArrayIndexOutOfBoundsException here; the
        // only item added is MENU_ADD, with id 0.
        MenuType type = MenuType.values()[itemId];
        switch (type) {
            case MENU_ADD:
                ClockAddWifiActivity.startActivityForResult(this,MY_RESULT_CODE);

                break;
        }
    }


    private void init(){

        mWifiBeans = new ArrayList<>();

        // getExtras() must not return null, so the activity expects to be started through a static
        // starter, and both of them put this bundle; a missing key reads as false.
        isSetting = getIntent().getExtras().getBoolean(SETTING_WIFI);

        List<DBClockWifi> dbClockWifis = DBHelper.getInstance(ClockWifiActivity.this).queryWifiAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());

        mWifiBeans.clear();

        // A null query result leaves the list empty, and refushView then shows the placeholder.
        if (dbClockWifis != null) {
            mWifiBeans.addAll(ClockTransformUtil.dbClockWifis2WifiBeans(dbClockWifis));
        }
        mAadpter = new ClockWiFiAdapter(this,mWifiBeans);

        refushView();
    }

    private void initSwipeMenu() {
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // Any view type other than 0 or 1 matches no case and leaves the menu without
                // items.
                int viewType = menu.getViewType();

                switch (viewType){
                    case SWIPE_MENU_TYPE_ENABLE:
                        createEnableMenu(menu);
                        break;
                    case SWIPE_MENU_TYPE_DISABLE:
                        createDisableMenu(menu);
                        break;
                }

            }
        };
        // Outside settings mode no creator is set, so no swipe items are ever built, although the
        // click listener below is still registered.
        if(isSetting) {
            mWifiLv.setMenuCreator(creator);
        }


        // step 2. listener item click event
        mWifiLv.setOnMenuItemClickListener(this);
    }

    private void initTitle(){
        setActionBarTitle(getString(R.string.clock_attendance_wifi));
    }

    private void initView(){

        mWifiLv.setAdapter(mAadpter);
    }

    private void createEnableMenu(SwipeMenu menu){
        // Items are added toggle first and delete second, matching the indexes onMenuItemClick
        // switches on, so swapping them would swap the two actions.
        SwipeMenuItem openItem = new SwipeMenuItem(
                this);
        // set item background
        openItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x99,0x00)));
        // set item width
        openItem.setWidth(DensityUtil.dpToPx(70));
        // set item title
        openItem.setTitle(getString(R.string.clock_disable));//禁用
        // set item title fontsize
        openItem.setTitleSize(18);
        // set item title font color
        openItem.setTitleColor(Color.WHITE);
        // add to menu
        menu.addMenuItem(openItem);

        SwipeMenuItem deleteItem = new SwipeMenuItem(this);
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3a,
                0x30)));
        deleteItem.setWidth(DensityUtil.dpToPx(70));
        deleteItem.setTitle(getString(R.string.delete));
        deleteItem.setTitleSize(18);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);

    }

    /**
     * Built like createEnableMenu except that the first item enables; each item is 70 dp wide,
     * converted to pixels for the screen density.
     */
    private void createDisableMenu(SwipeMenu menu){
        // create "open" item
        SwipeMenuItem openItem = new SwipeMenuItem(
                this);
        // set item background
        openItem.setBackground(new ColorDrawable(Color.rgb(0x10, 0xAe,
                0xFF )));
        // set item width
        openItem.setWidth(DensityUtil.dpToPx(70));
        // set item title
        openItem.setTitle(getString(R.string.clock_enable));//启用
        // set item title fontsize
        openItem.setTitleSize(18);
        // set item title font color
        openItem.setTitleColor(Color.WHITE);
        // add to menu
        menu.addMenuItem(openItem);

        SwipeMenuItem deleteItem = new SwipeMenuItem(this);
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3a,
                0x30)));
        // set item width
        deleteItem.setWidth(DensityUtil.dpToPx(70));
        // set item title
        deleteItem.setTitle(getString(R.string.delete));
        // set item title fontsize
        deleteItem.setTitleSize(18);
        // set item title font color
        deleteItem.setTitleColor(Color.WHITE);
        // add to menu
        menu.addMenuItem(deleteItem);
    }

    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index) {
        // index is the item's place inside the swipe menu, not the row: swiping row 2 and tapping
        // the first item gives position 2 and index 0, which flips that row's flag.
        switch (index) {
            case SWIPE_MENU_TYPE_START:

                //点击启用禁用,已启用则点击为禁用，否则启用
                if (mWifiBeans.get(position).enable) {
                    requestSetWifi(UPDATE_WIFI, position,false);
                }else{
                    requestSetWifi(UPDATE_WIFI, position,true);
                }

                break;
            case SWIPE_MENU_TYPE_DEL:
                requestSetWifi(DELETE_WIFI, position,false);
                break;
        }
        return false;
    }



    private void requestSetWifi(final int type, final int position,boolean enable) {
        ClockWayListEntity.WifiBean wifiBean = mWifiBeans.get(position);
        // The flag is written onto the list's own bean before sending, so the request carries the
        // new value; a delete sets it to false.
        wifiBean.enable=enable;
        List<ClockWayListEntity.WifiBean> wifiBeanUpdate=new ArrayList<ClockWayListEntity.WifiBean>();
        wifiBeanUpdate.add(wifiBean);
        showWaitting(getString(R.string.net_loading));
        ClockWifiEntity.ClockWiFiRequest wifiRequest = new ClockWifiEntity.ClockWiFiRequest(type, wifiBeanUpdate);
        ClockNetRequest.getInstance(ClockWifiActivity.this).requestClockWIFIUpdate(wifiRequest, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                closeWaitting();
                ShowNotice.showShortNotice(getApplicationContext(), R.string.work_order_operate_ok);
                // position was captured when the request was sent, so it must still point to the
                // same row when the response arrives.
                if (type == DELETE_WIFI) {
                    // The database delete reads the bean's wifiId through position, so it has to
                    // run before the list removal shifts the later rows.
                    DBHelper.getInstance(ClockWifiActivity.this).deleteWifiById(mWifiBeans.get(position).wifiId, UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());
                    //删除
                    mWifiBeans.remove(position);
                    refushView();
                } else {
                    // The bean already holds the new flag set before the request, so it is
                    // converted and saved as it is.
                    DBClockWifi dbClockWifi = ClockTransformUtil.wifiBean2DBClockWifi(mWifiBeans.get(position));
                    DBHelper.getInstance(ClockWifiActivity.this).updateWifi(dbClockWifi);
                }
                mAadpter.notifyDataSetChanged();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // On failure neither the database nor the list is changed here, apart from the
                // flag already set on the bean.
                closeWaitting();
                ShowNotice.showShortNotice(getApplicationContext(), R.string.work_order_operate_fail);

            }
        }, this);
    }


    /**
     * Starts the screen with no result expected; the boolean goes under SETTING_WIFI, where init
     * reads it.
     */
    public static void startActivity(Activity activity,boolean isSetting){
        Intent i = new Intent(activity, ClockWifiActivity.class);
        Bundle bundle=new Bundle();
        bundle.putBoolean(SETTING_WIFI, isSetting);
        i.putExtras(bundle);
        activity.startActivity(i);
    }

    /**
     * 刷新视图
     */
    private void refushView() {
        // Runs after the first load, after a delete and after a reload, so the placeholder
        // replaces the list whenever it becomes empty.
        if (mWifiBeans.size() == 0) {
            mWifiLv.setVisibility(View.GONE);
            nrvWifiBluetoothItem.setVisibility(View.VISIBLE);
            nrvWifiBluetoothItem.showEmpty(getString(R.string.no_wifi_item), R.drawable.no_work_order);
        }else{
            mWifiLv.setVisibility(View.VISIBLE);
            nrvWifiBluetoothItem.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //添加wifi后返回，从数据库重新加载列表
        if (requestCode == MY_RESULT_CODE && resultCode == RESULT_OK) {
            List<DBClockWifi> dbClockWifis = DBHelper.getInstance(ClockWifiActivity.this).queryWifiAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());

            // The list is cleared before the null checks, so a null query or conversion result
            // leaves it empty without notifying the adapter or calling refushView.
            mWifiBeans.clear();

            if (dbClockWifis != null) {
                List<ClockWayListEntity.WifiBean> wifiBeans = ClockTransformUtil.dbClockWifis2WifiBeans(dbClockWifis);
                if(wifiBeans == null){
                    return;
                }
                mWifiBeans.addAll(wifiBeans);
                mAadpter.notifyDataSetChanged();
                refushView();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super so that it is in place when the screen closes, and the
        // caller gets RESULT_OK whether or not anything changed.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        setResult(RESULT_OK);
        super.onSwipeBackLayoutExecuted();
    }

    /**
     * Starting through the fragment sends the result to the fragment's onActivityResult with
     * requestCode; the activity argument is only the Intent's context.
     */
    public static void startActivityForResult(Activity activity,boolean isSetting,Fragment fragment,int requestCode){
        Intent i = new Intent(activity, ClockWifiActivity.class);
        Bundle bundle=new Bundle();
        bundle.putBoolean(SETTING_WIFI, isSetting);
        i.putExtras(bundle);
        fragment.startActivityForResult(i, requestCode);
    }
}
