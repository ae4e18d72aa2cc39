/*
 * Records (books) stock from one warehouse against a work order: the user picks a warehouse, its
 * administrator and a supervisor, builds a list of materials with quantities, and submits it.
 * setUpViewAndData injects the views, fills in defaults, wires the material list and fetches the
 * supervisor list. Each picker is a child activity started with a request code. Before launching,
 * the code stores flags (operateType, materialPos, updatePosition) that onActivityResult reads
 * later to decide how the returned material or person changes the shared lists and fields. After a
 * list change the panel visibility and total cost are refreshed. Saving checks the -1 sentinels
 * and the list, posts the booking, and on success finishes with RESULT_OK.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.common.SupervisorSelectActivity;
import com.mimevex.wireless.a.business.inventory.common.WareHouseAdministratorSelectActivity;
import com.mimevex.wireless.a.business.inventory.common.WareHouseSelectActivity;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryBookEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity.InventorySelect;
import com.mimevex.wireless.a.business.inventory.net.entity.NetSupervisorSelectEntity.NetSupervisorSelectRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetSupervisorSelectEntity.NetSupervisorSelectResponse;
import com.mimevex.wireless.a.business.inventory.net.entity.NetSupervisorSelectEntity.Supervisor;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity.WareHouseAdministrator;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity.WareHouseSelect;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage.NetPageResponse;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener;
import com.mimevex.wireless.a.common.net.NetRequest.NetErrorListener.ErrorType;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView.OnMenuItemClickListener;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 记录库存
 */
public class InventoryBookActivity extends BaseActivity implements OnMenuItemClickListener {

    /**
     * Built in initData over materialInventories; every path here that edits that list calls
     * notifyDataSetChanged afterwards.
     */
    private InventoryBookAdapter orderInventoryAdapter;
    /**
     * Extra key written by startActivityForResult and read back in initData; the work order code
     * uses the literal key "work_order_code" instead.
     */
    public static final String WORK_ORDER_ID = "work_order_id";
    public static final String INDEX = "index";
    /**
     * Key under which the warehouse picker's result carries the chosen WareHouseSelect.
     */
    public static final String MATERIAL_STORAGE = "material_storage";
    /**
     * 页面跳转编码
     */
    private static final int SELECT_WAREHOUSE = 1200;
    /**
     * The literal codes 512, 514 and 1011 are also used as request codes, so all codes must stay
     * distinct for onActivityResult to route replies. INVENTORY_SELECT is handled exactly like
     * 512.
     */
    private static final int INVENTORY_SELECT = 1201;
    private static final int SELECT_WAREHOUSE_ADMINISTRATOR = 1202;
    private static final int SELECT_WAREHOUSE_SUPERVISOR = 1203;
    /**
     * 操作类型增加物料或更改物料
     */
    private static final int OPERATE_TYPE_ADD = 0;
    /**
     * Read only when a 512 result arrives without isUpdate: ADD appends the returned material, and
     * CHANGE overwrites the fields of the row at materialPos.
     */
    private static final int OPERATE_TYPE_CHANGE = 1;

    EditText mDescStorageEt;
    EditText mOperatorEt;
    /**
     * 物料列表
     */
    SwipeMenuNoScrollListView mMyMaterialBookLv;
    /**
     * 仓库管理员
     */
    EditText etAdministratorAddStoreName;
    /**
     * 主管
     */
    EditText etSupervisorAddStoreName;
    Button inventorySaveBtn;
    ScrollView reboundScrollView;
    LinearLayout inventorySaveLl;
    RelativeLayout root;
    /**
     * 物料总价格
     */
    TextView tvMaterialCostTotal;

    /**
     * 物料列表显示
     */
    LinearLayout mLlMaterialShow;
    /**
     * 物料总价格显示
     */
    LinearLayout mLlMaterialCostTotalShow;
    MultiInputView remarksEt;

    /**
     * 选定的仓库信息
     */
    private WareHouseSelect materialStorage;
    /**
     * The latest material returned by a picker, set in onActivityResult just before
     * refreshInventoryView consumes it.
     */
    private InventorySelect materialInventory;
    /**
     * The booking list. On the add and change paths, refreshInventoryView rejects a second entry
     * with the same inventoryId. saveMaterialDataToServer sends this list.
     */
    private List<InventorySelect> materialInventories;

    private NetPageResponse mPage;
    /**
     * Filled from the warehouse picker's result; the administrator picker receives this list, and
     * its returned position indexes into it.
     */
    private List<WareHouseAdministrator> mAdministrators;
    /**
     * Replaced by each successful supervisor request; its size decides whether the supervisor
     * picker opens.
     */
    private List<Supervisor> mSuperVisors;
    /**
     * 完成时间
     */
    private Long mNeedTime;
    /**
     * Menu item ids are these ordinals, and onClickMenuItem maps an id back with values()[itemId].
     */
    enum MenuType {
        ADD,
    }

    /**
     * Set before a material picker opens, because the reply under 512 carries no hint of whether
     * it is an add or a change.
     */
    private int operateType;
    private int materialPos; // 操作物料位置
    private int updatePosition = -1;//修改物料的时候，记录物料列表中选定materialInventory在list中位置
    private boolean isUpdate;//用来区分当前操作是否是修改

    /**
     * -1 means "not chosen yet"; saveMaterialDataToServer refuses while any of these three ids is
     * still -1.
     */
    private Long mWarehouseId = -1L;
    private Long mSupervisorId = -1l;
    private Long mAdministratorId = -1l;
    private Supervisor supervisor;

    /**
     * 工单信息
     */
    private Long woId;
    /**
     * woId and woCode stay null when the screen is opened without extras. If a bundle is present
     * without WORK_ORDER_ID, getLong yields 0 instead.
     */
    private String woCode;
    /**
     * Rebuilt from zero by changeTotalCost on every call, so deletions and quantity edits cannot
     * leave a stale sum.
     */
    private double totalCost;
    /**
     * While true, onClick answers every click with a toast and ignores which view was clicked.
     */
    private boolean addSame;
    /**
     * 是否有仓库管理员(默认选中第一个仓库管理员)
     */
    private boolean isHaveAdministrtor = false;

    /**
     * setContentView and ButterKnife.inject must come before initView and initData, which use the
     * injected fields. work() runs last, so etSupervisorAddStoreName exists when the default
     * supervisor arrives.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // ADJUST_PAN pans the window, without resizing the layout, so the focused field stays
        // visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_inventory_book);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
        work();
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.inventory_book_title));
    }

    private void initView() {
        // The operator field defaults to the signed-in user's real name from prefs, or to empty
        // text if none is stored.
        String userName = UserPrefs.getPrefs(FMAPP.getContext()).getString(UserPrefs.PRE_USER_REAL_NAME, "");
        mOperatorEt.setText(userName);
        mNeedTime = System.currentTimeMillis();//完成时间默认为当前时间
        remarksEt.setMaxNumber(200);

        reboundScrollView.smoothScrollBy(0, 20);
    }

    private void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            woId = bundle.getLong(WORK_ORDER_ID);
            woCode = bundle.getString("work_order_code");
        }
        materialInventories = new ArrayList<>();
        mAdministrators = new ArrayList<>();
        mSuperVisors = new ArrayList<>();
        orderInventoryAdapter = new InventoryBookAdapter(this, materialInventories, true);
        orderInventoryAdapter.setDeleteListener(new InventoryBookAdapter.OnDeleteListener() {
            @Override
            public void delete(int position) {
                // After removal with a non-empty list, the panels stay visible and the total is
                // recomputed. On an empty list, the total text is set directly to the unit plus
                // "0", because changeTotalCost is not called.
                materialInventories.remove(position);
                if (materialInventories != null && materialInventories.size() > 0) {
                    mLlMaterialShow.setVisibility(View.VISIBLE);
                    mLlMaterialCostTotalShow.setVisibility(View.VISIBLE);
                    changeTotalCost();
                } else {
                    mLlMaterialShow.setVisibility(View.GONE);
                    mLlMaterialCostTotalShow.setVisibility(View.GONE);
                    tvMaterialCostTotal.setText(getString(R.string.write_order_work_detail_cost_unit) + "0");
                }
                orderInventoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void selectMaterial(int position) {
                // Marking CHANGE makes the material returned under 512 overwrite this row's fields
                // instead of being appended.
                materialPos = position;
                operateType = OPERATE_TYPE_CHANGE;
                selectMaterials();
            }

            @Override
            public void selectExpiryDate(int position) {
                // Only records the row; nothing is started here.
                materialPos = position;
            }

            @Override
            public void bookNumChange(int position) {
                materialPos = position;
                // The editor's number comes back under request code 1011 and replaces this row's
                // number.
                InventoryEditActivity.startActivityForResult
                        (InventoryBookActivity.this, woId == null ? 0 : woId, materialInventories.get(position), 1011);
            }
        });
        mMyMaterialBookLv.setAdapter(orderInventoryAdapter);
        // Each row's swipe menu holds one red delete button 85 dp wide; a tap on it arrives in
        // onMenuItemClick.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                createDelMenu(menu);
            }

            private void createDelMenu(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        InventoryBookActivity.this);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 58, 48)));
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
        mMyMaterialBookLv.setMenuCreator(creator);
        mMyMaterialBookLv.setOnMenuItemClickListener(this);
        mMyMaterialBookLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row edits it: updatePosition remembers the row, and the 514 reply sets
                // isUpdate so that refreshInventoryView replaces the row wholesale.
                updatePosition = position;
                InventoryAddActivity.startActivityForResult(InventoryBookActivity.this, 514, materialInventories.get(position));
            }
        });

        mPage = new NetPageResponse();
    }

    private void work() {
        requestSuperVisor();
    }

    /**
     * 获取主管列表，默认选中第一个主管
     */
    private void requestSuperVisor() {
        NetSupervisorSelectRequest request = new NetSupervisorSelectRequest(UserPrefEntity.getUserEmployeeId());
        InventoryNetRequest.getInstance(this).requestSupervisorList(request, new Response.Listener<NetSupervisorSelectResponse>() {
            @Override
            public void onResponse(NetSupervisorSelectResponse response) {
                // A reply with null data leaves everything as it was. Otherwise the list is
                // replaced and the first supervisor becomes the default. An empty list leaves
                // mSupervisorId at -1, which saving later rejects.
                if (response.data != null) {
                    mSuperVisors.clear();
                    mSuperVisors.addAll(response.data);
                    if (mSuperVisors != null && mSuperVisors.size() > 0) {
                        Supervisor su = mSuperVisors.get(0);
                        mSupervisorId = su.supervisorId;
                        etSupervisorAddStoreName.setText(su.name);
                    }
                }
            }
        }, new NetErrorListener<NetSupervisorSelectResponse>() {
            @Override
            public void onResponseError(ErrorType error) {
                // Only a toast is shown; mSupervisorId keeps its value, so saving stays blocked
                // while it is still -1.
                ToastUtils.toast(R.string.inventory_book_fail_supervisor);
            }
        }, this);
    }

    /**
     * 仓库添加物料列表中已经存在物料，不能更换仓库标记，只能操作物料
     */
    public void onClick(View view) {
        if (addSame) {
            ToastUtils.toast(R.string.material_describe_material_only_operate_material);
            return;
        }
        switch (view.getId()) {
            // 物料所在仓库
            case R.id.et_materials_add_store_name:
                // 仓库改变的时候，若物料列表中还有物料，仓库不能再改变
                if (!TextUtils.isEmpty(mDescStorageEt.getText()) && materialInventories.size() > 0) {
                    ToastUtils.toast(R.string.material_describe_material_only_operate_material_x);
                    return;
                }
                // mAdministrators is cleared because the SELECT_WAREHOUSE reply appends with
                // addAll. Without the clear, picking a second warehouse would add its
                // administrators after the first warehouse's.
                WareHouseSelectActivity.startActivityForResult(this, SELECT_WAREHOUSE, WareHouseSelectActivity.BOOK);
                mAdministrators.clear(); // 置空数据，供重新选择
                break;
            // 仓库管理员
            case R.id.et_administrator_add_store_name:
                // isHaveAdministrtor becomes true only in setAdministrator, after a warehouse
                // reply with at least one administrator.
                if (!isHaveAdministrtor) {
                    ToastUtils.toast(R.string.no_warehouse_or_no_administrator);
                    break;
                }
                // With exactly one administrator, the default already chosen stands and no picker
                // opens.
                if (mAdministrators != null && mAdministrators.size() > 1) {
                    WareHouseAdministratorSelectActivity.startActivityForResult
                            (this, (ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator>) mAdministrators, SELECT_WAREHOUSE_ADMINISTRATOR);
                }
                break;
            // 主管
            case R.id.et_supervisor_add_store_name:
                // Unlike the administrator picker, this one receives no list and replies with a
                // Supervisor object instead of a position.
                if (mSuperVisors != null && mSuperVisors.size() > 1) {
                    SupervisorSelectActivity.startActivityForResult(this, SELECT_WAREHOUSE_SUPERVISOR);
                }
                break;
            // 保存按钮
            case R.id.inventory_save_btn:
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // lastClickTime starts at 0, so the first save always passes. Example: clicks at
                // 10000 ms and 11000 ms differ by 1000, so the second is ignored; a click at 11600
                // ms (1600 > 1500) saves again.
                if (currentTime - lastClickTime > 1500) {
                    lastClickTime = currentTime;
                    saveMaterialDataToServer();
                }
                break;
        }
    }

    private long lastClickTime = 0;

    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index) {
        orderInventoryAdapter.deleteItem(position);
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Registers ADD with id 0, its ordinal, which onClickMenuItem turns back into the enum.
        addMenuIconBtnItem(MenuType.ADD.ordinal(), R.drawable.menu_add, true);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        // An itemId outside the enum's ordinals would throw ArrayIndexOutOfBoundsException here.
        MenuType menuType = MenuType.values()[itemId];
        switch (menuType) {
            case ADD:
                //增加物料
                String descStore = mDescStorageEt.getText().toString();
                String administrator = etAdministratorAddStoreName.getText().toString();
                String supervisor = etSupervisorAddStoreName.getText().toString();
                if (TextUtils.isEmpty(descStore)) {
                    ToastUtils.toast(R.string.material_describe_storage_hint);
                    return;
                }
                if (TextUtils.isEmpty(administrator)) {
                    ToastUtils.toast(R.string.inventory_add_administrator_hint);
                    return;
                }
                if (TextUtils.isEmpty(supervisor)) {
                    ToastUtils.toast(R.string.inventory_add_supervisor_hint);
                    return;
                }
                operateType = OPERATE_TYPE_ADD;
                selectMaterials();
                break;
        }
    }

    private void refreshData(int requestCode) {
        switch (requestCode) {
            // Clears the list and copies the warehouse's name and id. Unlike SELECT_WAREHOUSE, it
            // copies warehouseId even when that is null.
            case 256://如果更改了仓库，需要清空物料列表
                materialInventories.clear();
                orderInventoryAdapter.notifyDataSetChanged();
                mDescStorageEt.setText(materialStorage.name);
                mWarehouseId = materialStorage.warehouseId;
                break;
            case 512://增加物料
                refreshInventoryView();
                break;
            // The name always changes, but a null warehouseId keeps the previous mWarehouseId (-1
            // if none). The material list is not cleared here, so onClick keeps the warehouse
            // fixed while rows exist.
            case SELECT_WAREHOUSE:// 选中仓库
                String name = materialStorage.name;
                if (materialStorage.warehouseId != null)
                    mWarehouseId = materialStorage.warehouseId;
                mDescStorageEt.setText(name);
                break;
            // Shares refreshInventoryView with 512; isUpdate, set only by the 514 reply, picks the
            // replace path.
            case 514: //物料列表物料修改
                refreshInventoryView();
                break;
        }
    }

    private void refreshInventoryView() {
        if (isUpdate) {//更改物料
            // The row at updatePosition is replaced by the returned object without the duplicate
            // check of the other branch.
            InventorySelect old = materialInventories.get(updatePosition);
            materialInventories.set(updatePosition, materialInventory);
            isUpdate = false;
        } else {
            // Runs for both ADD and CHANGE. Example: with rows for inventory 7 and 9, picking 9 to
            // add, or to replace row 0, shows the "exists" toast and returns before the list or
            // adapter is touched.
            for (InventorySelect ins : materialInventories) {
                if(ins.inventoryId.equals(materialInventory.inventoryId)){
                    ToastUtils.toast(R.string.material_describe_material_exist);
                    return;
                }
            }
            switch (operateType) {
                case OPERATE_TYPE_ADD:
                    materialInventories.add(materialInventory);
                    break;
                case OPERATE_TYPE_CHANGE:
                    // Copies the picker's fields into the existing row object but keeps its booked
                    // number, which changeTotalCost then multiplies by the new cost.
                    materialInventories.get(materialPos).inventoryId = materialInventory.inventoryId;
                    materialInventories.get(materialPos).materialName = materialInventory.materialName;
                    materialInventories.get(materialPos).materialBrand = materialInventory.materialBrand;
                    materialInventories.get(materialPos).materialModel = materialInventory.materialModel;
                    materialInventories.get(materialPos).materialUnit = materialInventory.materialUnit;
                    materialInventories.get(materialPos).totalNumber = materialInventory.totalNumber;
                    materialInventories.get(materialPos).cost = materialInventory.cost;
                    materialInventories.get(materialPos).realNumber = materialInventory.realNumber;
                    break;
            }
        }
        // On an empty list the panels hide, but the total text keeps its last value on this path.
        if (materialInventories != null && materialInventories.size() > 0) {
            mLlMaterialShow.setVisibility(View.VISIBLE);
            mLlMaterialCostTotalShow.setVisibility(View.VISIBLE);
            changeTotalCost();
        } else {
            mLlMaterialShow.setVisibility(View.GONE);
            mLlMaterialCostTotalShow.setVisibility(View.GONE);
        }

        orderInventoryAdapter.notifyDataSetChanged();
    }

    private void changeTotalCost() {
        totalCost = 0;
        for (int i = 0; i < materialInventories.size(); i++) {
            // Example: rows with cost 2.5 × number 4 and cost 10 × number 1 give 10 + 10 = 20,
            // shown as the unit string followed by formatDoubleCost(20).
            double itemCost = materialInventories.get(i).cost * materialInventories.get(i).number;
            totalCost += itemCost;
        }
        tvMaterialCostTotal.setText(getString(R.string.write_order_work_detail_cost_unit) + StringUtil.formatDoubleCost(totalCost));
    }

    /**
     * 跳转物料列表
     */
    private void selectMaterials() {
        //提示用户选择所在仓库
        if (materialStorage == null) {
            ToastUtils.toast(R.string.material_describe_storage_hint);
            return;
        }
        String administrator = etAdministratorAddStoreName.getText().toString();
        String supervisor = etSupervisorAddStoreName.getText().toString();
        if (TextUtils.isEmpty(administrator)) {
            ToastUtils.toast(R.string.inventory_add_administrator_hint);
            return;
        }
        if (TextUtils.isEmpty(supervisor)) {
            ToastUtils.toast(R.string.inventory_add_supervisor_hint);
            return;
        }
        // The picker gets the chosen warehouse id and replies under 512 with the selected
        // material.
        InventoryAddActivity.startActivityForResult(this, 512, materialStorage.warehouseId);
    }

    /**
     * 保存工单物料信息
     */
    private void saveMaterialDataToServer() {
        //提示用户选择所在仓库
        if (materialStorage == null) {
            ToastUtils.toast(R.string.material_describe_storage_hint);
            return;
        }
        // Checks stop at the first failure: warehouse chosen, valid warehouse id, administrator,
        // supervisor, then a non-empty list. Each Long is unboxed to compare with -1.
        if (mWarehouseId == -1) {
            ToastUtils.toast(R.string.inventory_useless_warehouse);
            return;
        }

        if (mAdministratorId == -1) {
            ToastUtils.toast(R.string.inventory_useless_administrator);
            return;
        }
        if (mSupervisorId == -1) {
            ToastUtils.toast(R.string.inventory_useless_supervisor);
            return;
        }
        if (materialInventories == null || materialInventories.size() <= 0) {
            ToastUtils.toast(R.string.inventory_no_inventories);
            return;
        }
        // The waiting dialog opens before the request, and both callbacks close it.
        showWaitting("");
        NetInventoryBookEntity.InventoryBookRequest request = new NetInventoryBookEntity.InventoryBookRequest();
        request.userId = UserPrefEntity.getUserEmployeeId();
        // mNeedTime is the time initView ran; nothing in this class changes it afterwards.
        request.date = mNeedTime;
        request.woId = woId;
        request.woCode = woCode;
        request.supervisor = mSupervisorId;
        request.administrator = mAdministratorId;
        request.warehouseId = mWarehouseId;
        request.remarks = remarksEt.getContent().trim();
        request.materials = new ArrayList<>();
        // Each row sends only its inventoryId and its number as amount; cost and names stay local
        // for the displayed total.
        for (InventorySelect insl : materialInventories) {
            NetInventoryBookEntity.BookInventory ins = new NetInventoryBookEntity.BookInventory();
            ins.inventoryId = insl.inventoryId;
            ins.amount = insl.number;
            request.materials.add(ins);
        }
        InventoryNetRequest.getInstance(getApplicationContext()).requestBookInventory(request,
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        ToastUtils.toast(R.string.work_order_operate_ok);
                        closeWaitting();
                        // RESULT_OK tells the starting activity the booking succeeded. On error
                        // the screen stays open, so the user can retry after the 1.5 s limit.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new NetErrorListener<BaseResponse>() {
                    @Override
                    public void onResponseError(ErrorType error) {
                        ToastUtils.toast(R.string.work_order_operate_fail);
                        closeWaitting();
                    }
                }, this);
    }

    private void setAdministrator() {
        // Both branches default to the first administrator. setOnClickListener in the injector
        // made the field clickable, so setClickable(false) stops a lone administrator's field from
        // reaching onClick; with several administrators, clicking is enabled again.
        if (mAdministrators.size() == 1) {
            isHaveAdministrtor = true;
            etAdministratorAddStoreName.setText(mAdministrators.get(0).name);
            mAdministratorId = mAdministrators.get(0).administratorId;
            etAdministratorAddStoreName.setClickable(false);
        } else if (mAdministrators.size() > 1) {
            isHaveAdministrtor = true;
            etAdministratorAddStoreName.setText(mAdministrators.get(0).name);
            mAdministratorId = mAdministrators.get(0).administratorId;
            etAdministratorAddStoreName.setClickable(true);
        } else if (mAdministrators.size() < 0) {
            isHaveAdministrtor = false;
        }
    }

    private void refreshAdministrator(int select_position) {
        // select_position comes from the picker that was given mAdministrators, so it indexes that
        // same list.
        final WareHouseAdministrator selectAdministrator = mAdministrators.get(select_position);
        if (selectAdministrator != null) {
            mAdministratorId = selectAdministrator.administratorId;
        }
        // A null name is shown as empty text.
        String name = selectAdministrator.name == null ? "" : selectAdministrator.name;

        etAdministratorAddStoreName.setText(name);
    }

    private void refreshSupervisor() {
        // A missing or unnamed supervisor clears only the text; mSupervisorId keeps its previous
        // value.
        if (supervisor == null || TextUtils.isEmpty(supervisor.name)) {
            etSupervisorAddStoreName.setText("");
        } else {
            mSupervisorId = supervisor.supervisorId;
            etSupervisorAddStoreName.setText(supervisor.name);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the inherited shouldReStart flag is set and haveUp is not, restartApp runs and the
        // analytics calls below are skipped.
        if(shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        // The same page name is used in onPause, so each page start is matched by an end.
        MobclickAgent.onPageStart(getResources().getString(R.string.write_work_order_tool_add_material));
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getResources().getString(R.string.write_work_order_tool_add_material));
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every branch ignores cancelled results and replies without data.
        switch (requestCode) {
            case SELECT_WAREHOUSE:
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getExtras();
                    // materialStorage must be set before refreshData, which reads it.
                    materialStorage = (WareHouseSelect) bundle.getSerializable(MATERIAL_STORAGE);
                    ArrayList<WareHouseAdministrator> wArray = (ArrayList<WareHouseAdministrator>) bundle.getSerializable("material_admin_list");
                    refreshData(SELECT_WAREHOUSE);
                    // An empty or missing list never calls setAdministrator; the previous
                    // administrator is cleared instead.
                    if (wArray != null && wArray.size() > 0) {
                        mAdministrators.addAll(wArray);
                        setAdministrator();
                    } else {
                        isHaveAdministrtor = false;
                        mAdministratorId = -1L;
                        etAdministratorAddStoreName.setText("");
                    }
                }
                break;
            case INVENTORY_SELECT:
                if (resultCode == RESULT_OK && data != null) {
                    // Handled exactly like the 512 reply below.
                    materialInventory = (InventorySelect) data.getExtras().getSerializable("material_inventory");
                    refreshData(512);
                }
                break;
            case 512:
                if (resultCode == RESULT_OK && data != null) {
                    materialInventory = (InventorySelect) data.getExtras().getSerializable("material_inventory");
                    refreshData(512);
                }
                break;
            case 514:
                if (resultCode == RESULT_OK && data != null) {
                    materialInventory = (InventorySelect) data.getExtras().getSerializable("material_inventory");
                    // isUpdate is set before refreshData(514) because refreshInventoryView reads
                    // it to replace a row instead of adding one.
                    isUpdate = true;
                    refreshData(514);
                }
                break;
            case 1011:
                if (resultCode == RESULT_OK && data != null) {
                    // getInt yields 0 when the key is missing. Example: the editor returns 3, so
                    // the row's number becomes 3.0; with cost 2.5 that row adds 7.5 to the total.
                    materialInventories.get(materialPos).number = (double) data.getExtras().getInt(InventoryEditActivity.BOOK_NUMBER);
                    changeTotalCost();
                    orderInventoryAdapter.notifyDataSetChanged();
                }
                break;
            case SELECT_WAREHOUSE_ADMINISTRATOR:
                if (resultCode == RESULT_OK && data != null) {
                    // A missing select_position reads as 0, which selects the first administrator.
                    int select_position = data.getExtras().getInt("select_position");
                    refreshAdministrator(select_position);
                }
                break;
            case SELECT_WAREHOUSE_SUPERVISOR:
                if (resultCode == RESULT_OK && data != null) {
                    if (data.getExtras() != null) {
                        // The picker returns the chosen Supervisor object itself, not a position
                        // in mSuperVisors.
                        supervisor = (Supervisor) data.getExtras().getSerializable("supervisor_select");
                        refreshSupervisor();
                    }
                }
                break;
        }
    }

    /**
     * Opens without extras, so woId and woCode stay null, and no result reaches the caller.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, InventoryBookActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The bundle keys match those read in initData. The caller's requestCode receives RESULT_OK
     * after a successful save.
     */
    public static void startActivityForResult(Activity activity, long woId, String woCode, int requestCode) {
        Intent intent = new Intent(activity, InventoryBookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, woId);
        bundle.putString("work_order_code", woCode);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
