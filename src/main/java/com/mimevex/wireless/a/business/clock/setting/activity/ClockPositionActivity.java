/*
 * Shows the attendance clock locations stored in the local database for the current project and
 * user. It lets the user enable, disable or delete each location and change the location accuracy
 * range. setUpViewAndData binds the views, builds the accuracy popup, loads the list and reads the
 * setting flag from the launch extras; that flag decides whether the swipe menus, the accuracy row
 * and the add menu are active. Each toggle, delete or range change goes to the server first, and
 * the change is kept only in the success callback. New locations are added through MapActivity and
 * re-read from the database when it returns, and the range in force goes back to the caller as the
 * result when the screen is left.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.clock.map.MapActivity;
import com.mimevex.wireless.a.business.clock.net.ClockNetRequest;
import com.mimevex.wireless.a.business.clock.net.entity.ClockWayListEntity;
import com.mimevex.wireless.a.business.clock.net.entity.DomainEntity;
import com.mimevex.wireless.a.business.clock.net.entity.GpsEntity;
import com.mimevex.wireless.a.business.clock.setting.adapter.ClockPositionAdapter;
import com.mimevex.wireless.a.business.clock.setting.fragment.ClockSettingFragment;
import com.mimevex.wireless.a.business.clock.setting.utlis.ClockTransformUtil;
import com.mimevex.wireless.a.business.common.AccuracySelectPopupWindow;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.db.DBClockLocation;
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
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡选项 -> 地点 规则新增
 */
public class ClockPositionActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener {

    /**
     * Menu ids are this enum's ordinals. onCreateOptionsMenu registers MENU_ADD under its ordinal,
     * and onClickMenuItem maps the id back with values()[id].
     */
    enum MenuType{
        MENU_ADD
    }
    
    /**
     * Request code passed to MapActivity; onActivityResult reloads the locations only for this
     * code together with RESULT_OK.
     */
    private static final int REQUEST_CODE_LOCATION = 1501;
    @InjectView(R.id.location_option_lv)
    SwipeMenuNoScrollListView mLocationLv;
    @InjectView(R.id.location_accuracy_tv)
    TextView mAcurraryTv;
    @InjectView(R.id.location_accuracy_ll)
    LinearLayout location_accuracy_ll;
    @InjectView(R.id.location_accuracy_iv)
    ImageView locationAccuracyIv;
    @InjectView(R.id.nrv_position_item)
    NetRequestView nrvPositionItem;
    @InjectView(R.id.location_option_sv)
    ScrollView locationOptionSv;
    private DomainEntity mDomainEntity;
    /**
     * Rows shown by the adapter. The list object is created once in initData and is later refilled
     * in place with clear and addAll, so it stays the same instance the adapter was built with.
     */
    private List<ClockWayListEntity.LocationsRequest> locationsBeen;
    private ClockPositionAdapter mAadpter;
    /**
     * Read from the SETTING_POSITION extra. When false, rows get no swipe menus, the accuracy row
     * is not clickable and the add menu item is hidden.
     */
    private boolean isSetting;//是否设置
    private AccuracySelectPopupWindow accuracySelectPopupWindow;
    public static final String ALL_POSITION_BEN = "all_position_ben";
    public static final String ADD_POSITION_BEN = "add_position_ben";
    public static final String SETTING_POSITION = "setting_position";
    private MenuTextUndoBtnView addBtn;
    /**
     * Accuracy range in force. It starts from the POSITION_BEAN extra and changes only after a
     * successful range request. It seeds the popup and is returned under
     * ClockSettingFragment.LOCATION_RANGE when the screen is left.
     */
    private int lastRange;
    public static final String POSITION_BEAN = "position_bean";
    public static final String HISTORYPOSITIONBEAN = "history_pos_bean";

    /**
     * STOP and DEL are item indexes inside a swipe menu, while ENABLE and DISABLE are menu view
     * types. Both pairs use 0 and 1 because each menu puts its toggle item first and delete
     * second.
     */
    public static final int SWIPE_MENU_TYPE_STOP = 0;
    public static final int SWIPE_MENU_TYPE_DEL = 1;
    public static final int SWIPE_MENU_TYPE_ENABLE = 0;
    public static final int SWIPE_MENU_TYPE_DISABLE = 1;

    /**
     * The order matters: views must be injected before initView and initData use them, and
     * initData needs the adapter list and the extras in place before it calls refushView.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_option_add_position);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.clock_attendance_location));
    }

    private void initView() {
        // The popup callback ignores a null selection. Otherwise it stores the chosen entity in
        // mDomainEntity before calling requestData(), which reads its range, so that request only
        // runs once a selection is set.
        accuracySelectPopupWindow = new AccuracySelectPopupWindow(this);
        accuracySelectPopupWindow.setSelectAccuracyListener(new AccuracySelectPopupWindow.OperateListener() {
            @Override
            public void selectAccuracy(DomainEntity domainEntity) {
                if (domainEntity != null) {
                    mDomainEntity = domainEntity;
                    requestData();
                }
            }
        });
    }

    private void initData() {
        locationsBeen = new ArrayList<>();
        mAadpter = new ClockPositionAdapter(this, locationsBeen);
        mLocationLv.setAdapter(mAadpter);

        // Locations are read from the database before the extras check but are copied into the
        // list only when extras exist. Without extras the list stays empty and the placeholder is
        // shown.
        List<DBClockLocation> locations = DBHelper.getInstance(this).queryLocationAll(UserPrefEntity.getProjectId(), UserPrefEntity.getUserId());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isSetting = extras.getBoolean(SETTING_POSITION);
            // The range defaults to 100 when the extra is absent, so the label then reads 100
            // followed by the distance unit string.
            int range = extras.getInt(POSITION_BEAN, 100);
            mAcurraryTv.setText(range + getString(R.string.clock_location_distance_unit));
            lastRange = range;
            // 获取用于初始化的预选项
            locationsBeen.clear();
            if (locations != null) {
                locationsBeen.addAll(ClockTransformUtil.dbLocations2LocationRequest(locations));
            }
        }
        refreshData();
        // The creator picks a menu by the row's view type: type 0 gets disable then delete, and
        // type 1 gets enable then delete. So index 0 is always the toggle and index 1 is always
        // delete.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                int viewType = menu.getViewType();
                switch (viewType) {
                    case SWIPE_MENU_TYPE_ENABLE:
                        createEnableMenu(menu);
                        break;
                    case SWIPE_MENU_TYPE_DISABLE:
                        createDisableMenu(menu);
                        break;
                }
            }
        };
        // Outside setting mode no creator is installed, so rows get no swipe menus, and the menu
        // item click listener is cleared as well.
        if (isSetting) {
            mLocationLv.setMenuCreator(creator);
            mLocationLv.setOnMenuItemClickListener(this);
        } else {
            location_accuracy_ll.setClickable(false);
            locationAccuracyIv.setVisibility(View.GONE);
            mLocationLv.setOnMenuItemClickListener(null);
        }
        refushView();
    }

    /**
     * Hides the list when it is empty and tells the adapter to redraw. The wider switch between
     * the scroll view and the empty placeholder is done by refushView.
     */
    private void refreshData(){
        if(locationsBeen != null && locationsBeen.size() > 0){
            mLocationLv.setVisibility(View.VISIBLE);
        }else {
            mLocationLv.setVisibility(View.GONE);
        }
        mAadpter.notifyDataSetChanged();
    }

    /**
     * Menu for an enabled row: an orange disable item, then a red delete item, each 70 dp wide
     * with size-18 white titles.
     */
    private void createEnableMenu(SwipeMenu menu) {
        SwipeMenuItem disableItem = new SwipeMenuItem(this);
        disableItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x99, 0x00)));
        disableItem.setWidth(DensityUtil.dpToPx(70));
        disableItem.setTitle(getString(R.string.clock_disable));
        disableItem.setTitleSize(18);
        disableItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(disableItem);

        SwipeMenuItem item = new SwipeMenuItem(this);
        item.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3A, 0x30)));
        item.setWidth(DensityUtil.dpToPx(70));
        item.setTitle(getString(R.string.delete));
        item.setTitleSize(18);
        item.setTitleColor(Color.WHITE);
        menu.addMenuItem(item);
    }

    /**
     * Menu for a disabled row: a blue enable item, then the red delete item, with the same width
     * and title style as the enabled menu.
     */
    private void createDisableMenu(SwipeMenu menu) {
        SwipeMenuItem item = new SwipeMenuItem(this);
        item.setBackground(new ColorDrawable(Color.rgb(0x10, 0xAE, 0xFF)));
        item.setWidth(DensityUtil.dpToPx(70));
        item.setTitle(getString(R.string.clock_enable));
        item.setTitleSize(18);
        item.setTitleColor(Color.WHITE);
        menu.addMenuItem(item);

        SwipeMenuItem deleteItem = new SwipeMenuItem(this);
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3A, 0x30)));
        deleteItem.setWidth(DensityUtil.dpToPx(70));
        deleteItem.setTitle(getString(R.string.delete));
        deleteItem.setTitleSize(18);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);

    }

    /**
     * A toggle sends the opposite of the row's current enable flag; for example, an enabled row is
     * sent with false. A delete also passes false, which the success path does not read back
     * because the row is removed.
     */
    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index) {
        switch (index) {
            case SWIPE_MENU_TYPE_STOP:
                if (locationsBeen.get(position).enable){
                    requestData(GpsEntity.OPT_LOCATION_TYPE_MOD,position,false);
                }else {
                    requestData(GpsEntity.OPT_LOCATION_TYPE_MOD,position,true);
                }
                break;
            case SWIPE_MENU_TYPE_DEL:
                requestData(GpsEntity.OPT_LOCATION_TYPE_DEL,position,false);
                break;
        }
        return false;
    }

    /**
     * Sends one location with the given operation: type 2 deletes, type 3 updates the enable flag.
     * The local item is changed for the request; its distance is put back afterwards, and a
     * failed call also puts back the enable flag.
     */
    private void requestData(final int type, final int position ,boolean enable){
        showWaitting(getString(R.string.net_loading));
        final GpsEntity.ClockLocationRequest clockLocationRequest = new GpsEntity.ClockLocationRequest();
        clockLocationRequest.type = type;
        clockLocationRequest.location = new ArrayList<>();
        // The row object itself goes into the request. Its old distance and enable values are kept
        // in final locals so that either callback can restore them.
        final ClockWayListEntity.LocationsRequest lo = locationsBeen.get(position);
        final Float oldDistance = lo.distance;
        final Boolean oldEnable = lo.enable;
        lo.distance = null;
        lo.enable = enable;
        clockLocationRequest.location.add(lo);
        clockLocationRequest.accuracy = null;
        ClockNetRequest.getInstance(this).requestClockGps(clockLocationRequest, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                ShowNotice.showShortNotice(ClockPositionActivity.this, R.string.work_order_operate_ok);
                closeWaitting();
                lo.distance = oldDistance;
               // For a delete, the database row is removed using the locationId of the item still
               // at position. Only then does the item leave the list, and refushView switches to
               // the placeholder if no rows remain.
               if(type == GpsEntity.OPT_LOCATION_TYPE_DEL){
                   DBHelper.getInstance(ClockPositionActivity.this).deleteLocationById(locationsBeen.get(position).locationId,UserPrefEntity.getProjectId(),UserPrefEntity.getUserId());
                   locationsBeen.remove(position);
                   refushView();
               }else {
                   ClockWayListEntity.LocationsRequest location = locationsBeen.get(position);
                   DBClockLocation l = ClockTransformUtil.locations2DBClockLocation(location);
                   DBHelper.getInstance(ClockPositionActivity.this).updateLocation(l);
               }
                refreshData();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                ShowNotice.showShortNotice(ClockPositionActivity.this, R.string.work_order_operate_fail);
                closeWaitting();
                // On failure both fields are restored, leaving the row exactly as it was before
                // the swipe.
                lo.distance = oldDistance;
                lo.enable = oldEnable;
            }
        },this);
    }

    /**
     * Shows the scroll view when there is at least one row. Otherwise it hides the scroll view and
     * shows the placeholder with the no-location message and image.
     */
    private void refushView(){
        if(locationsBeen.size() == 0){
            locationOptionSv.setVisibility(View.GONE);
            nrvPositionItem.setVisibility(View.VISIBLE);
            nrvPositionItem.showEmpty(getString(R.string.no_position_item),R.drawable.no_work_order);
        }else {
            nrvPositionItem.setVisibility(View.GONE);
            locationOptionSv.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Sends only the accuracy range, with the modify type and no location list. The label and
     * lastRange change only on success, so after a failed change the popup and the returned result
     * still use the old range.
     */
    private void requestData() {
        showWaitting(getString(R.string.net_loading));
        final GpsEntity.ClockLocationRequest clockLocationRequest = new GpsEntity.ClockLocationRequest();
        clockLocationRequest.type = GpsEntity.OPT_LOCATION_TYPE_MOD;
        clockLocationRequest.accuracy = mDomainEntity.getRange();
        ClockNetRequest.getInstance(this).requestClockGps(clockLocationRequest, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                ShowNotice.showShortNotice(ClockPositionActivity.this, R.string.work_order_operate_ok);
                mAcurraryTv.setText(mDomainEntity.getRange() + mDomainEntity.getUnit());
                lastRange = mDomainEntity.getRange();
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType type) {
                ShowNotice.showShortNotice(ClockPositionActivity.this, R.string.work_order_operate_fail);
                closeWaitting();
            }
        },this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Preloads the popup with lastRange, lets it take keyboard input while the window resizes, and
     * shows it at the bottom centre of the root view. In non-setting mode initData makes the row
     * unclickable, so taps do not reach this method.
     */
    @OnClick(R.id.location_accuracy_ll)
    public void onSelectVaildRange() {
        accuracySelectPopupWindow.refresh(lastRange);
        accuracySelectPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        accuracySelectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        accuracySelectPopupWindow.showAtLocation((View) this.findViewById(R.id.root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * When MapActivity returns RESULT_OK, the whole list is re-read from the database rather than
     * patched, so it includes whatever MapActivity stored. Any other request code or result leaves
     * the list unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_LOCATION:
                if(RESULT_OK == resultCode){
                    List<DBClockLocation> locations = DBHelper.getInstance(this).queryLocationAll(UserPrefEntity.getProjectId(),UserPrefEntity.getUserId());
                    if(locations != null){
                        List<ClockWayListEntity.LocationsRequest> bens = ClockTransformUtil.dbLocations2LocationRequest(locations);
                        if(bens != null){
                            locationsBeen.clear();
                            locationsBeen.addAll(bens);
                            refreshData();
                            refushView();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Both exit paths, back press and swipe back, report lastRange with RESULT_OK, so the caller
     * receives the range in force however the screen is closed.
     */
    @Override
    public void onBackPressed() {
        Intent it = new Intent();
        it.putExtra(ClockSettingFragment.LOCATION_RANGE, lastRange);
        setResult(RESULT_OK, it);
        super.onBackPressed();
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        Intent it = new Intent();
        it.putExtra(ClockSettingFragment.LOCATION_RANGE, lastRange);
        setResult(RESULT_OK, it);
        super.onSwipeBackLayoutExecuted();
    }

    /**
     * Only MENU_ADD has an action: it opens MapActivity with REQUEST_CODE_LOCATION, so the result
     * comes back to onActivityResult.
     */
    @Override
    protected void onClickMenuItem(int id) {
        super.onClickMenuItem(id);
        MenuType type = MenuType.values()[id];
        switch (type){
            case MENU_ADD:
                MapActivity.startActivityForResult(this, REQUEST_CODE_LOCATION);
                break;
            default:
                break;
        }
    }

    /**
     * The add item is registered in every mode and is then shown or hidden according to isSetting.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.MENU_ADD.ordinal(), R.string.clock_option_add_menu);
        if(isSetting){
            showMenuItem(MenuType.MENU_ADD.ordinal());
        }else {
            hiddenMenuItem(MenuType.MENU_ADD.ordinal());
        }
        return true;
    }

    /**
     * Both launchers put the setting flag and the range under the keys initData reads. This one
     * starts the screen without asking for a result, while the next routes the result to the given
     * fragment under the caller's request code.
     */
    public static void startActivity(Activity activity, boolean isSetting, Integer range) {
        final Intent intent = new Intent(activity, ClockPositionActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putBoolean(SETTING_POSITION, isSetting);
        bundle.putInt(POSITION_BEAN, range);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, boolean isSetting, Fragment fragment, Integer range, int requestCode) {
        final Intent intent = new Intent(activity, ClockPositionActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putBoolean(SETTING_POSITION, isSetting);
        bundle.putInt(POSITION_BEAN, range);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }
}
