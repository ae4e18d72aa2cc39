/*
 * Shows the fault locations of one work order in a swipe-to-delete list, lets editable orders add,
 * edit and delete them, and hands control back to the caller with RESULT_OK. A caller starts it
 * through the static startActivityForResult, which packs the order id, status, edit flag and
 * location list into extras; initData reads them and wires up the adapter, row clicks and the
 * swipe menu. Adding and editing go to FaultPositionEditActivity, whose returned list replaces the
 * shown one; deleting sends a request and removes the row only after the response arrives.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.common.WoStatusHelper;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoFaultPositionEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registered as the list's swipe-menu click listener only when the order is editable; all screen
 * state lives in instance fields filled by initData.
 */
public class FaultPositionShowActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener {

    /**
     * Request code used for both the add and the edit launch, so onActivityResult handles both
     * results in one branch.
     */
    public final static int EDIT_POSITION = 1001;
    public final static int ADD_POSITION = 1002;

    /**
     * One list shared by the adapter, the row-click handler, deleteOpt and onActivityResult;
     * positions from the list view index straight into it.
     */
    private List<NetWorkJobBaseEntity.workOrderLocations> workLocations;
    /**
     * Both keep -1 when the activity is started without extras.
     */
    private long woId = -1;
    private int status = -1;
    private int optType;
    private boolean isEditable = true;
    /**
     * Time in milliseconds of the last accepted row click, used to drop repeats within 1.5
     * seconds.
     */
    private long lastClickTime = 0;
    private OrderPositionAdapter mAdapter;
    /**
     * Extra keys written by startActivityForResult and read back by initData.
     */
    public final static String WORK_ORDER_ID = "work_order_id";
    public final static String WORK_ORDER_STATUS = "work_order_status";
    public final static String FAULT_LOCATION_LIST = "fault_location_list";
    public final static String LOCATION_EDITED = "location_edited";
    /**
     * Not private so the injector can assign them; they stay null until ButterKnife.inject runs.
     */
    SwipeMenuListView positionLv;
    NetRequestView mNetRequestView;

    /**
     * The ordinal of each constant doubles as the options-menu item id, so onClickMenuItem maps an
     * id back through values().
     */
    private enum MenuType {
        MENU_OK,
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fault_position_show);
        // Must run before initData, which touches both injected views right away.
        ButterKnife.inject(this);

        setActionBarTitle(R.string.undo_work_order_fault_position_xx);
        initData();
    }

    private void initData() {
        workLocations = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            woId = bundle.getLong(WORK_ORDER_ID);
            status = bundle.getInt(WORK_ORDER_STATUS);
            // Inside the bundle the flag defaults to false, so extras without it make the screen
            // read-only even though the field starts as true.
            isEditable = bundle.getBoolean(LOCATION_EDITED, false);
            workLocations = (ArrayList<NetWorkJobBaseEntity.workOrderLocations>) bundle.getSerializable(FAULT_LOCATION_LIST);
        }

        // An empty list hides the list view and shows the empty-state view instead; deleteOpt
        // repeats the same switch after a removal.
        if (workLocations.size() > 0) {
            positionLv.setVisibility(View.VISIBLE);
            mNetRequestView.setVisibility(View.GONE);
        } else {
            positionLv.setVisibility(View.GONE);
            mNetRequestView.setVisibility(View.VISIBLE);
            mNetRequestView.showEmpty(getString(R.string.no_fault_position_tip), R.drawable.no_work_order);
        }
        mAdapter = new OrderPositionAdapter(FaultPositionShowActivity.this, workLocations, isEditable);
        positionLv.setAdapter(mAdapter);
        // Deletion requests start from the adapter's callback, not from the swipe menu click,
        // which only passes the position to the adapter.
        mAdapter.setDeleteListener(new OrderPositionAdapter.OnDeleteListener() {
            @Override
            public void delete(int position) {
                optType = NetWoFaultPositionEntity.OPT_TYPE_DEL;
                deleteOpt(position);
            }
        });

        // Row clicks, the swipe delete menu and the add button are all enabled by the same check:
        // the status must allow editing and the edit flag must be set.
        if (WoStatusHelper.isCanEdit(status) && isEditable) {
            positionLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //判断按钮点击速度
                    long time = Calendar.getInstance().getTimeInMillis();
                    // Example: an accepted click at 10000 ms followed by one at 11000 is ignored
                    // because 1000 is not over 1500, and lastClickTime stays 10000, so a click at
                    // 11600 is accepted.
                    if ((time - lastClickTime) > 1500L) {
                        lastClickTime = time;
                        optType = NetWoFaultPositionEntity.OPT_TYPE_MOD;
                        String locationName = workLocations.get(position).locationName;
                        String repairDesc = workLocations.get(position).repairDesc;
                        FaultPositionEditActivity.startActivityForResult(FaultPositionShowActivity.this, woId, workLocations, position, optType, locationName, repairDesc, EDIT_POSITION);
                    }
                }
            });
        }

        if (WoStatusHelper.isCanEdit(status) && isEditable) {
            // step 1. create a MenuCreator
            SwipeMenuCreator creator = new SwipeMenuCreator() {
                @Override
                public void create(SwipeMenu menu) {
                    //启动删除键
                    createDelMenu(menu);
                }

                /**
                 * 创建删除按钮
                 */
                private void createDelMenu(SwipeMenu menu) {
                    // create "delete" item
                    SwipeMenuItem deleteItem = new SwipeMenuItem(
                            FaultPositionShowActivity.this);
                    // set item background
                    deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                            0x3A, 0x30)));
                    // set item width
                    deleteItem.setWidth(DensityUtil.dpToPx(85));
                    // set item title
                    deleteItem.setTitle(getString(R.string.delete));
                    // set item title fontsize
                    deleteItem.setTitleSize(18);
                    // set item title font color
                    deleteItem.setTitleColor(Color.WHITE);
                    // add to menu
                    menu.addMenuItem(deleteItem);
                }
            };
            // set creator
            positionLv.setMenuCreator(creator);
            // set MenuItemClickListener
            positionLv.setOnMenuItemClickListener(this);
        } else {
            // Read-only screens get no menu creator or menu listener, only a refresh of the
            // already bound adapter.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a delete request from the location at position, carrying its record id, location and
     * repair text, and changes the screen only from the response callbacks.
     */
    private void deleteOpt(final int position) {
        NetWorkJobBaseEntity.workOrderLocations requestData = workLocations.get(position);
        NetWoFaultPositionEntity.WoFaultPositionRequest requestEntity = new NetWoFaultPositionEntity.WoFaultPositionRequest();
        requestEntity.woId = woId;
        requestEntity.recordId = requestData.recordId;
        requestEntity.location = requestData.location;
        requestEntity.operateType = NetWoFaultPositionEntity.OPT_TYPE_DEL;
        requestEntity.repairDesc = requestData.repairDesc;

        WorkOrderNetRequest.getInstance(this).requestEditFaultLocation(requestEntity, new Response.Listener<NetWoFaultPositionEntity.WoFaultPositionResponse>() {
            @Override
            public void onResponse(NetWoFaultPositionEntity.WoFaultPositionResponse response) {
                ToastUtils.toast(R.string.work_order_operate_ok);
                // The row is removed by the position captured when the request was sent, then the
                // view switches to the empty state if nothing is left.
                workLocations.remove(position);
                mAdapter.notifyDataSetChanged();
                if (workLocations.size() > 0) {
                    positionLv.setVisibility(View.VISIBLE);
                    mNetRequestView.setVisibility(View.GONE);
                } else {
                    positionLv.setVisibility(View.GONE);
                    mNetRequestView.setVisibility(View.VISIBLE);
                    mNetRequestView.showEmpty(getString(R.string.no_fault_position_tip), R.drawable.no_work_order);
                }
            }
        }, new NetRequest.NetErrorListener<NetWoFaultPositionEntity.WoFaultPositionResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                // On failure only a toast appears; the list and the visible views stay as they
                // were.
                ToastUtils.toast(R.string.work_order_operate_fail);
            }
        }, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldReStart and haveUp come from BaseActivity; when a restart is triggered the method
        // returns before page statistics start.
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        MobclickAgent.onPageStart("空间位置显示界面");  //页面开始（自定义统计）
        MobclickAgent.onResume(this);  //页面统计
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("空间位置显示界面");  //页面结束（自定义统计）
        MobclickAgent.onPause(this);  //页面统计
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The add button is always created, then shown or hidden by the same edit check used in
        // initData.
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.arrange_work_menu_person_add);
        if (WoStatusHelper.isCanEdit(status) && isEditable) {
            showMenuItem(MenuType.MENU_OK.ordinal());
        } else {
            hiddenMenuItem(MenuType.MENU_OK.ordinal());
        }
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        super.onClickMenuItem(itemId);
        MenuType type = MenuType.values()[itemId];
        switch (type) {
            case MENU_OK:
                MobclickAgent.onEvent(this, "1079_1");
                //手动
                optType = NetWoFaultPositionEntity.OPT_TYPE_ADD;
                // Position -1 with an empty name and description marks a new location for the edit
                // screen, and the whole current list is passed along.
                FaultPositionEditActivity.startActivityForResult(this, woId, workLocations, -1, optType, "", "", EDIT_POSITION);
                break;
        }
    }

    //滑动删除监听
    @Override
    public boolean onMenuItemClick(View v, int position, SwipeMenu menu, int index) {
        // Only hands the swiped row's position to the adapter; no request is sent here.
        mAdapter.delPositionTip(position);
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK with an empty intent, so the result code alone does not
        // tell the caller whether anything changed.
        setResult(RESULT_OK, new Intent());
        this.finish();
    }

    /**
     * On swipe back layout executed.
     */
    @Override
    public void onSwipeBackLayoutExecuted() {
        // Sets the same RESULT_OK as onBackPressed before the base class closes the screen.
        setResult(RESULT_OK, new Intent());
        super.onSwipeBackLayoutExecuted();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == EDIT_POSITION && data != null) {
                Bundle bundle = data.getExtras();
                // This local list shadows the field; a missing or empty result leaves the shown
                // list and visibility untouched.
                List<NetWorkJobBaseEntity.workOrderLocations> workLocations = (ArrayList<NetWorkJobBaseEntity.workOrderLocations>) bundle.getSerializable("edit_back");
                if (workLocations != null && workLocations.size() > 0) {
                    mNetRequestView.setVisibility(View.GONE);
                    positionLv.setVisibility(View.VISIBLE);
                    // The field's list is refilled in place rather than reassigned, so it stays
                    // the same instance that was given to the adapter's constructor.
                    this.workLocations.clear();
                    this.workLocations.addAll(workLocations);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * status is unboxed by putInt, so it must not be null, and the list must be an ArrayList
     * because of the cast.
     */
    public static void startActivityForResult(Activity formActivity, long woId, Integer status, List<NetWorkJobBaseEntity.workOrderLocations> workLocations, boolean isEditble, int requestCode) {
        Intent intent = new Intent(formActivity, FaultPositionShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, woId);
        bundle.putInt(WORK_ORDER_STATUS, status);
        bundle.putBoolean(LOCATION_EDITED, isEditble);
        // The list goes into the intent directly while the other values go through a bundle merged
        // afterwards; initData reads all four back from getExtras.
        intent.putExtra(FAULT_LOCATION_LIST, (ArrayList<NetWorkJobBaseEntity.workOrderLocations>) workLocations);
        intent.putExtras(bundle);
        formActivity.startActivityForResult(intent, requestCode);
    }
}
