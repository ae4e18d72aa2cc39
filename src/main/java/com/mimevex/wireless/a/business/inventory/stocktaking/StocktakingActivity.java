/*
 * Lets the user build a stock count for one warehouse and submit it. The warehouse comes from a
 * picker screen, or from the first scanned QR code when none was picked. Materials come from a
 * selection screen or from scanning, and each entry in mInventorySelects is then edited on an
 * adjust screen that returns its counted batches. Results arrive in onActivityResult by request
 * code, and mSelected names the list entry the returned screen was editing, so it must be set
 * before each such launch. The save button turns the list into a stock-take request, and refuses
 * when no warehouse is set or no material has any batch.
 */
package com.mimevex.wireless.a.business.inventory.stocktaking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.QrCodeUtils;
import com.mimevex.wireless.a.business.inventory.bean.MaterialAndBatchBean;
import com.mimevex.wireless.a.business.inventory.common.InventoryAdjustActivity;
import com.mimevex.wireless.a.business.inventory.common.InventorySelectActivity;
import com.mimevex.wireless.a.business.inventory.common.WareHouseSelectActivity;
import com.mimevex.wireless.a.business.inventory.common.tools.MaterialToSimpleUtils;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryMaterialInfoEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryOptEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryMaterialBean;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryQrCodeBean;
import com.mimevex.wireless.a.business.inventory.out.adapter.MaterialAdapter;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.dialog.OnSweetClickListener;
import com.mimevex.wireless.fm_library.dialog.SweetAlertDialog;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.scan.ScanCodeActivity;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;
import com.mimevex.wireless.fm_library.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 物料盘点
 */
public class StocktakingActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener {

    /**
     * The view injector fills these from the layout; the seven view fields stay package-private so
     * it can assign them.
     */
    EditText mEtMaterialsAddStoreName;
    LinearLayout mLlMaterialShow;
    SwipeMenuNoScrollListView mMyMaterialBookLv;
    ScrollView mScrollView;
    Button mButton;
    MultiInputView remarkEt;
    LinearLayout remarkLl;

    /**
     * Request codes given to child screens and matched again in onActivityResult.
     */
    private static final int QR_CODE_SCAN_RESULT = 1010;//扫描操作
    private static final int WAREHOUSE_SELECT = 1011;//仓库选择
    private static final int INVENTORY_SELECT = 1012;//物料选择
    private static final int ADD_BATCH = 1013;//批次选择
    private static final int MATERIAL_TAKE_BATCH_DATA = 1014; //补充批次信息
    private static final int MATERIAL_SCAN = 1015;//扫描物料，进一步编辑批次

    /**
     * Index in mInventorySelects of the entry the last adjust screen is editing; it is set on a
     * row tap and after a scan adds an entry, and it is read when that screen's result returns.
     */
    private int mSelected;
    /**
     * Chosen warehouse id, where -1 means none yet; it is boxed, so comparisons against -1 unbox
     * it.
     */
    private Long mWarehouseId;
    /**
     * Shared with mMaterialAdapter, so each change here needs notifyDataSetChanged before it shows
     * on screen.
     */
    private List<MaterialAndBatchBean> mInventorySelects;
    private MaterialAdapter mMaterialAdapter;
    /**
     * Collects the warehouse pages fetched by requestWareHouseData.
     */
    private List<NetWarehouseSelectEntity.WareHouseSelect> houseSelects;
    /**
     * Starts at 0; requestWareHouseData uses it to close the waiting dialog only on the second
     * finished request.
     */
    private int count;
    /**
     * Page cursor for requestWareHouseData, moved forward one page per response.
     */
    private NetPage.NetPageResponse mPage;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before inject, because inject looks the views up in it; initView
        // then uses the injected fields, so this order matters.
        setContentView(R.layout.fragment_removal);
        ButterKnife.inject(this);
        initTitle();
        initData();
        initView();
    }

    private void initTitle() {
        setActionBarTitle(R.string.inventory_material_inventory_title);
    }

    private void initData() {
        mPage = new NetPage.NetPageResponse();
        houseSelects = new ArrayList<>();
        // -1 marks no warehouse; the save button, the add menu and the scan checks all test for
        // it.
        mWarehouseId = -1L;
    }

    private void initView() {
        // Tapping a row opens the adjust screen for that material with its current batches; the
        // result comes back as MATERIAL_TAKE_BATCH_DATA and is applied to the entry at mSelected.
        mMyMaterialBookLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {//批次选择
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mSelected = position;
                InventoryAdjustActivity.startActivityForResult(StocktakingActivity.this, mInventorySelects.get(position).material.inventoryId, InventoryAdjustActivity.FROM_TYPE_VERIFY, mInventorySelects.get(position).otherBatch, MATERIAL_TAKE_BATCH_DATA);
            }
        });
        mButton.setText(R.string.inventory_material_inventory_title);
        addMaterialBookList();
    }

    /**
     * 物料列表
     */
    private void addMaterialBookList() {

        // Every row gets one swipe action, a red delete button; onMenuItemClick receives its taps.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(StocktakingActivity.this);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3A, 0x30)));
                // set item width
                deleteItem.setWidth(DensityUtil.dpToPx(85.0F));
                deleteItem.setTitle(getString(R.string.delete));
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);

            }
        };
        // The list is created here and handed to the adapter, so both share one instance; later
        // code changes it in place instead of replacing it.
        mInventorySelects = new ArrayList<>();
        mMaterialAdapter = new MaterialAdapter(this, mInventorySelects, 3);
        mMyMaterialBookLv.setAdapter(mMaterialAdapter);

        mMyMaterialBookLv.setMenuCreator(creator);
        mMyMaterialBookLv.setOnMenuItemClickListener(this);
    }

    /**
     * Time in milliseconds of the last save click that was accepted.
     */
    private long lastClickTime = 0;

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_materials_add_store_name:
                // Once any material is listed, the warehouse cannot be changed; the user gets a
                // toast instead of the picker.
                if (mInventorySelects.size() > 0) {
                    ToastUtils.toast(R.string.material_describe_material_only_operate_material_x);
                } else {
                    WareHouseSelectActivity.startActivityForResult(this, WAREHOUSE_SELECT);
                }
                break;
            case R.id.inventory_save_btn:
                // Save clicks within 1500 ms of the last accepted one are dropped. For example, if
                // a click is accepted at 10000, a click at 11000 is ignored and a click at 11600
                // submits again.
                long now = Calendar.getInstance().getTimeInMillis();
                if (now - lastClickTime > 1500) {
                    lastClickTime = now;
                    addMaterialToServer();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交盘点
     *
     */
    private void addMaterialToServer() {
        // Checks run in order: warehouse, then list, then batch content. Each failure shows a
        // toast and returns without sending a request.
        if (mWarehouseId == null || mWarehouseId < 0) {
            ToastUtils.toast(R.string.material_describe_storage_hint);
            return;
        }
        if (mInventorySelects == null || mInventorySelects.size() == 0) {
            ToastUtils.toast(R.string.need_add_material_pls);
            return;
        }
        NetInventoryOptEntity.InventoryStockTakeRequest stockTake = new NetInventoryOptEntity.InventoryStockTakeRequest();
        stockTake.warehouseId = mWarehouseId;
        List<NetInventoryOptEntity.InventoryStockTakeList> nsbls = new ArrayList<>();
        NetInventoryOptEntity.InventoryStockTakeList nsbl;
        MaterialAndBatchBean bean;
        // Builds one request entry per listed material, copying each returned batch's id, its
        // amount as inventoryNumber, its localNum as number, and its mark.
        for (int i = 0; i < mInventorySelects.size(); i++) {
            bean = mInventorySelects.get(i);
            nsbl = new NetInventoryOptEntity.InventoryStockTakeList();
            nsbl.inventoryId = bean.material.inventoryId;
            if (bean.otherBatch != null && bean.otherBatch.size() > 0) {
                List<NetInventoryOptEntity.InventoryStockingTakeBatch> batchs = new ArrayList<>();
                for (NetBatchSelectEntity.Batch batch : bean.otherBatch) {
                    NetInventoryOptEntity.InventoryStockingTakeBatch inventoryBatch = new NetInventoryOptEntity.InventoryStockingTakeBatch();
                    inventoryBatch.batchId = batch.batchId;
                    inventoryBatch.inventoryNumber = batch.amount;
                    inventoryBatch.number = batch.localNum;
                    // An empty mark is sent as null, not as an empty string.
                    inventoryBatch.desc = TextUtils.isEmpty(batch.mark) ? null : batch.mark;
                    batchs.add(inventoryBatch);
                }
                nsbl.batch = batchs;
            } else {
                // A material without batches is still sent, with an empty batch list.
                nsbl.batch = new ArrayList<>();
            }
            nsbls.add(nsbl);
        }
        // Submitting is refused only when no material has any batch. For example, three materials
        // where just one has two batches still passes.
        if (isAllEmpty(nsbls)) {
            ToastUtils.toast(R.string.material_none_batch_tip);
            return;
        }
        stockTake.inventory = nsbls;
        // Both callbacks close the dialog; on success the screen finishes, on failure it stays
        // open so the user can try again.
        showWaitting(getString(R.string.net_loading));
        InventoryNetRequest.getInstance(StocktakingActivity.this).requestOptInventory(stockTake, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                ToastUtils.toast(R.string.work_order_operate_ok);
                closeWaitting();
                finish();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                ToastUtils.toast(R.string.work_order_operate_fail);
                closeWaitting();
            }
        },StocktakingActivity.this);
    }

    //判断所有物料的批次是不是都为空
    private boolean isAllEmpty(List<NetInventoryOptEntity.InventoryStockTakeList> list) {
        // Puts every batch into one list and reports whether that list stayed empty; null or empty
        // input counts as all empty.
        if (list == null || list.size() <= 0) {
            return true;
        } else {
            List<NetInventoryOptEntity.InventoryStockingTakeBatch> batchs = new ArrayList<>();
            for (NetInventoryOptEntity.InventoryStockTakeList nis : list) {
                if (nis.batch != null && nis.batch.size() > 0) {
                    batchs.addAll(nis.batch);
                }
            }
            return batchs.isEmpty();
        }

    }

    /**
     * Ordinals are also the menu item ids: QR_CODE is 0 and ADD is 1. onClickMenuItem maps an id
     * back with values()[id], so reordering the constants changes which button does what.
     */
    enum MenuType {
        QR_CODE,//二维码
        ADD//添加
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuIconBtnItem(MenuType.ADD.ordinal(), R.drawable.menu_add, false);
        addMenuIconBtnItem(MenuType.QR_CODE.ordinal(), R.drawable.menu_scan, true);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        MenuType type = MenuType.values()[itemId];
        switch (type) {
            case QR_CODE:
                openScan();
                break;
            case ADD:
                // Adding from the selection screen needs both a shown warehouse name and an id;
                // the id is passed on to that screen.
                if (TextUtils.isEmpty(mEtMaterialsAddStoreName.getText().toString()) || mWarehouseId == -1) {
                    ToastUtils.toast(R.string.material_describe_storage_hint);
                    return;
                }
                InventorySelectActivity.startActivityForResult(this, mWarehouseId, INVENTORY_SELECT, true, InventoryAdjustActivity.FROM_TYPE_VERIFY);
                break;
        }
    }

    /**
     * 开启二维码扫描
     */
    public void openScan() {
        // The scan result comes back as QR_CODE_SCAN_RESULT.
        CaptureActivity.startActivity(this, QR_CODE_SCAN_RESULT, getString(R.string.inventory_qr_code));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A result that is not OK changes nothing, except a cancelled MATERIAL_SCAN: the entry the
        // scan appended at mSelected is removed again, so a scanned material stays only after its
        // batches are confirmed.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == MATERIAL_SCAN) {
                mInventorySelects.remove(mSelected);
                mMaterialAdapter.notifyDataSetChanged();
            }
            return;
        }
        switch (requestCode) {
            case QR_CODE_SCAN_RESULT:
                Bundle bundle = intent.getExtras();
                String scanResult = bundle.getString(ScanCodeActivity.QR_CODE_CONTENT);
                // Parses the scanned text; null means it is not an inventory code, and a warning
                // toast is shown.
                InventoryQrCodeBean inventoryQrCodeBean = QrCodeUtils.getInventoryQrCodeBean(scanResult);
                if (inventoryQrCodeBean == null) {
                    showWarn();
                    break;
                } else {
                    try {
                        // The warehouse id in the code is a string; if it is not a number this
                        // throws and goes to the catch, which shows the same warning.
                        Long wareHouseId = Long.valueOf(inventoryQrCodeBean.wareHouseId);
                        // When a warehouse is already set, a code from another warehouse is
                        // refused with a toast naming the current one. When none is set, any
                        // warehouse is accepted and fixed later from the material.
                        if (mWarehouseId != -1 && !wareHouseId.equals(mWarehouseId)) {
                            ToastUtils.toast(String.format(getResources().getString(R.string.material_no_exist_inventory_tip), mEtMaterialsAddStoreName.getText().toString()));
                            break;
                        }
                        requestMaterialData(inventoryQrCodeBean.code, wareHouseId);
                    } catch (Exception e) {
                        showWarn();
                        e.printStackTrace();
                    }
                }
                break;
            case WAREHOUSE_SELECT:
                Bundle bundleStore = intent.getExtras();
                // The picker returns its choice under the key material_storage; a null extra
                // leaves the current warehouse unchanged.
                NetWarehouseSelectEntity.WareHouseSelect wareHouseSelect = (NetWarehouseSelectEntity.WareHouseSelect) bundleStore.getSerializable("material_storage");
                if (wareHouseSelect != null) {
                    mEtMaterialsAddStoreName.setText(wareHouseSelect.name);
                    mWarehouseId = wareHouseSelect.warehouseId;
                }
                break;
            case INVENTORY_SELECT:
                Bundle bundleInventory = intent.getExtras();
                NetInventorySelectEntity.InventorySelect inventory = (NetInventorySelectEntity.InventorySelect) bundleInventory.getSerializable("material_inventory");
                if (inventory != null) {
                    // Converts the picked entry to a material bean and wraps it with no batches;
                    // addMaterial2List skips it if its inventory id is already listed.
                    InventoryMaterialBean bean = MaterialToSimpleUtils.transitionSimple2Material(inventory);
                    MaterialAndBatchBean all = new MaterialAndBatchBean(bean,null);
                    addMaterial2List(all);
                }
                break;
            case ADD_BATCH:
                Bundle bundleBatch = intent.getExtras();
                MaterialAndBatchBean materialBatchBean = (MaterialAndBatchBean) bundleBatch.getSerializable("material_and_batch");
                if (materialBatchBean != null) {
                    // Replaces the material and batches of the entry at mSelected, then rebuilds
                    // material.number as the sum of the batch numbers. For example, batches of 2.0
                    // and 3.5 give 5.5.
                    mInventorySelects.get(mSelected).material = materialBatchBean.material;
                    mInventorySelects.get(mSelected).batch = materialBatchBean.batch;
                    mInventorySelects.get(mSelected).material.number = 0.0;
                    for (NetInventoryOptEntity.InventoryBatch nibl : mInventorySelects.get(mSelected).batch) {
                        mInventorySelects.get(mSelected).material.number += nibl.number;
                    }
                    mMaterialAdapter.notifyDataSetChanged();
                }
                break;
            case MATERIAL_TAKE_BATCH_DATA:
            case MATERIAL_SCAN:
                Bundle bundleOutBatch = intent.getExtras();
                // Both edit paths return the full batch list under batch_list. The entry's
                // material.number is rebuilt as the sum of localNum, for example 4.0 plus 1.0
                // gives 5.0.
                List<NetBatchSelectEntity.Batch> takeOutBatchs = (List<NetBatchSelectEntity.Batch>) bundleOutBatch.getSerializable("batch_list");
                if (takeOutBatchs != null) {
                    mInventorySelects.get(mSelected).otherBatch = takeOutBatchs;
                    mInventorySelects.get(mSelected).material.number = 0.0;
                    for (NetBatchSelectEntity.Batch batch : mInventorySelects.get(mSelected).otherBatch) {
                        mInventorySelects.get(mSelected).material.number += batch.localNum;
                    }
                    mLlMaterialShow.setVisibility(View.VISIBLE);

                } else {
                    // A null list clears the entry's batches, so on save that entry is sent with
                    // an empty batch list.
                    mInventorySelects.get(mSelected).otherBatch = null;
                }
                // When no warehouse was picked, as on a first scan, the warehouse is taken from
                // this material and shown; that then ties later scans to it.
                if (mWarehouseId == -1) {
                    mWarehouseId = mInventorySelects.get(mSelected).material.warehouseId;
                    mEtMaterialsAddStoreName.setText(mInventorySelects.get(mSelected).material.warehouseName);
                }
                mMaterialAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Looks up the scanned material in the given warehouse. A usable result is appended and opened
     * at once in the adjust screen with request code MATERIAL_SCAN; cancelling that screen removes
     * the entry again.
     */
    private void requestMaterialData(String qrCode, final Long warehouseId) {
        showWaitting(getString(R.string.net_loading));
        InventoryMaterialInfoEntity.InventoryMaterialInfoQrCodeRequest inventoryMaterialInfoQrCodeRequest = new InventoryMaterialInfoEntity.InventoryMaterialInfoQrCodeRequest(qrCode, warehouseId);
        InventoryNetRequest.getInstance(this).requestGetMaterialInfo(inventoryMaterialInfoQrCodeRequest, new Response.Listener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
            @Override
            public void onResponse(InventoryMaterialInfoEntity.InventoryMaterialInfoResponse inventoryMaterialInfoResponse) {
                closeWaitting();
                // A response with null data closes the dialog and does nothing else.
                if (inventoryMaterialInfoResponse.data != null) {
                    InventoryMaterialBean bean = inventoryMaterialInfoResponse.data;
                    if (bean.warehouseId != null && bean.inventoryId != null) {
                        MaterialAndBatchBean all = new MaterialAndBatchBean(bean,null);
                        // A duplicate inventory id is refused with a toast before anything is
                        // added.
                        for (MaterialAndBatchBean allBean : mInventorySelects) {
                            if (allBean.material.inventoryId.equals(all.material.inventoryId)) {
                                ToastUtils.toast(R.string.material_describe_material_exist);
                                return;
                            }
                        }
                        mInventorySelects.add(all);
                        // Points mSelected at the entry just appended; for example, when the list
                        // grows to 3, mSelected becomes 2.
                        mSelected = mInventorySelects.size() > 0 ? mInventorySelects.size() - 1 : 0;
                        if (mInventorySelects.get(mSelected).material != null && mInventorySelects.get(mSelected).material.inventoryId != null) {
                            InventoryAdjustActivity.startActivityForResult(StocktakingActivity.this, mInventorySelects.get(mSelected).material.inventoryId, InventoryAdjustActivity.FROM_TYPE_VERIFY, mInventorySelects.get(mSelected).otherBatch, MATERIAL_SCAN);
                        }
                    } else {
                        showWarn();
                    }
                }
            }
        }, new NetRequest.NetErrorListener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                showWarn();
                closeWaitting();
            }
        },StocktakingActivity.this);
    }

    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu swipeMenu, int index) {
        // Passes the swiped row's position to a confirmation dialog instead of removing it at
        // once.
        deleteItem(position);
        return false;
    }

    /**
     * The row is removed only on confirm; cancel just closes the dialog. position is fixed when
     * the dialog is built.
     */
    public void deleteItem(final int position) {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setTitleText(FMAPP.getContext().getString(R.string.write_order_delete_device_tip_title));
        sweetAlertDialog
                .setConfirmText(FMAPP.getContext().getString(R.string.write_order_delete_device_tip_sure));
        sweetAlertDialog.setCancelText(FMAPP.getContext().getString(R.string.write_order_delete_device_tip_cancel));
        sweetAlertDialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int dialogButton) {
                deleteConduct(position);
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int dialogButton) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.setContentText(FMAPP.getContext().getString(R.string.write_order_delete_material_tip_content));
        sweetAlertDialog.show();
    }

    /**
     * Hides the material section when the list becomes empty, and shows it otherwise.
     */
    private void deleteConduct(int position) {
        mInventorySelects.remove(position);
        if (mInventorySelects.size() > 0) {
            mLlMaterialShow.setVisibility(View.VISIBLE);
        } else {
            mLlMaterialShow.setVisibility(View.GONE);
        }
        mMaterialAdapter.notifyDataSetChanged();
    }

    /**
     * 提示信息
     */
    private void showWarn() {
        ToastUtils.toast(R.string.inventory_qr_code_error);
    }

    /**
     * 复原
     */
    private void resetData() {
        // Returns the screen to no warehouse and no materials; it clears the same list instance so
        // the adapter stays attached to it.
        mEtMaterialsAddStoreName.setText("");
        mLlMaterialShow.setVisibility(View.GONE);
        mWarehouseId = -1L;
        mInventorySelects.clear();
        mMaterialAdapter.notifyDataSetChanged();
    }

    /**
     * Skips null and any entry whose inventory id is already listed; otherwise it appends the
     * entry and shows the material section.
     */
    private void addMaterial2List(final MaterialAndBatchBean bean) {
        if (bean != null) {
            for (MaterialAndBatchBean mbBean : mInventorySelects) {
                if (mbBean.material.inventoryId.equals(bean.material.inventoryId)) {
                    ToastUtils.toast(R.string.material_describe_material_exist);
                    return;
                }
            }
            mInventorySelects.add(bean);
            if (mInventorySelects.size() > 0) {
                mLlMaterialShow.setVisibility(View.VISIBLE);
            } else {
                mLlMaterialShow.setVisibility(View.GONE);
            }
            mMaterialAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads warehouses page by page, calling itself for each next page until havePage is false,
     * and appends every page to houseSelects.
     */
    private void requestWareHouseData() {
        NetWarehouseSelectEntity.NetWareHouseSelectRequest request = new NetWarehouseSelectEntity.NetWareHouseSelectRequest(mPage.pageNumber, mPage.pageSize);
        request.employeeId = FMAPP.getEmployeeId();
        InventoryNetRequest.getInstance(FMAPP.getContext()).requestWareHouseSelect(request, new Response.Listener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
            @Override
            public void onResponse(NetWarehouseSelectEntity.NetWareHouseSelectResponse netWareHouseSelectResponse) {
                if (netWareHouseSelectResponse != null && netWareHouseSelectResponse.data != null && netWareHouseSelectResponse.data.contents != null) {
                    houseSelects.addAll(netWareHouseSelectResponse.data.contents);
                    //是否有下一页
                    if (netWareHouseSelectResponse.data.page != null) {
                        mPage.setPageParams(netWareHouseSelectResponse.data.page);
                    }
                    if (mPage.havePage()) {//有下页
                        mPage.nextPage();
                        requestWareHouseData();
                    } else {
                        // The waiting dialog closes only on the second completion, whether that is
                        // a last page or an error; the first completion only sets count to 1.
                        if (count == 1) {
                            closeWaitting();
                        } else {
                            count = 1;
                        }
                    }
                }
            }
        }, new NetRequest.NetErrorListener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                if (count == 1) {
                    closeWaitting();
                } else {
                    count = 1;
                }
            }
        },StocktakingActivity.this);
    }

    /**
     * Opens this screen with no extras.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, StocktakingActivity.class);
        activity.startActivity(intent);
    }
}
