/*
 * Material stock-in screen. The user picks a warehouse, adds materials from a picker or by
 * scanning a QR code, enters batch details for each material on a separate screen, then submits
 * everything in one request. State lives in mInventorySelects, which the adapter shares, and in
 * mWarehouseId, where -1 means no warehouse yet. mSelected tells onActivityResult which row a
 * returning batch edit belongs to. Sub-screens are launched with request codes, and their results
 * are merged back in onActivityResult.
 */
package com.mimevex.wireless.a.business.inventory.in;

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
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.QrCodeUtils;
import com.mimevex.wireless.a.business.inventory.bean.MaterialAndBatchBean;
import com.mimevex.wireless.a.business.inventory.common.InventorySelectActivity;
import com.mimevex.wireless.a.business.inventory.common.WareHouseSelectActivity;
import com.mimevex.wireless.a.business.inventory.common.tools.MaterialToSimpleUtils;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryMaterialInfoEntity;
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
 * 物料入库
 */
public class InventoryInActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener {
    /**
     * 二维码请求码
     */
    private static final int QR_CODE_SCAN_RESULT = 1010;
    /**
     * 仓库请求码
     */
    public static final int WAREHOUSE_SELECT = 1011;
    /**
     * 選擇倉庫里的物料請求碼
     */
    private static final int INVENTORY_SELECT = 1012;
    /**
     * 批次請求碼
     */
    public static final int ADD_BATCH = 1013;
    private static final int INVENTORY_CODE_FOR_DATA = 1014;
    /**
     * Request code for the batch editor opened right after a scan. Its result is handled like
     * ADD_BATCH, but a cancelled result removes the row the scan had just added.
     */
    private static final int MATERIAL_SCAN = 1016;
    private NetPage.NetPageResponse mPage;

    @InjectView(R.id.et_materials_add_store_name)
    EditText mEtMaterialsAddStoreName;
    @InjectView(R.id.ll_material_show)
    LinearLayout mLlMaterialShow;
    @InjectView(R.id.my_material_book_lv)
    SwipeMenuNoScrollListView mMyMaterialBookLv;
    @InjectView(R.id.ms_view)
    ScrollView mScrollView;
    @InjectView(R.id.inventory_save_btn)
    Button mButton;

    @InjectView(R.id.inventory_book_desc_et)
    MultiInputView remarkEt;
    @InjectView(R.id.remark_ll)
    LinearLayout remarkLl;
    /**
     * 仓库列表
     */
    private List<NetWarehouseSelectEntity.WareHouseSelect> houseSelects;
    /**
     * 选择仓库的id
     */
    private Long mWarehouseId;
    /**
     * 已经选择的物料入库
     */
    private List<MaterialAndBatchBean> mInventorySelects;
    /**
     * adapter
     */
    private MaterialAdapter mMaterialAdapter;
    /**
     * 当前选中的物料位置
     */
    private int mSelected;
    /**
     * 仓库请求完成的标记
     */
    private int count;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_removal);
        // inject must follow setContentView so the ids can be found. initData must run before
        // initView, because initView hands the adapter built in initData to the list.
        ButterKnife.inject(this);
        initTitle();
        initData();
        initView();
    }

    /**
     * 設置標題
     */
    private void initTitle() {
        setActionBarTitle(R.string.inventory_material_put_in_title);
    }

    private void initData() {
        mPage = new NetPage.NetPageResponse();
        houseSelects = new ArrayList<>();
        // -1 is the "no warehouse chosen" sentinel that the save and add checks test with < 0 and
        // >= 0.
        mWarehouseId = -1L;
        mInventorySelects = new ArrayList<>();
        // The adapter is given the same list instance the activity edits, so changes only need
        // notifyDataSetChanged to appear.
        mMaterialAdapter = new MaterialAdapter(this, mInventorySelects, 1);
    }

    private void initView() {
        remarkEt.setMaxNumber(200);
        mMyMaterialBookLv.setAdapter(mMaterialAdapter);
        mMyMaterialBookLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembers the tapped row so the ADD_BATCH result is written back into that same
                // entry.
                mSelected = position;
                MaterialInActivity.startActivityForResult(InventoryInActivity.this, mInventorySelects.get(position), ADD_BATCH);
            }
        });
        mButton.setText(R.string.inventory_material_put_in_title);
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // The swipe menu has a single delete entry, which is why onMenuItemClick ignores
                // the item index.
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        InventoryInActivity.this);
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
        mMyMaterialBookLv.setMenuCreator(creator);
        mMyMaterialBookLv.setOnMenuItemClickListener(this);
    }

    /**
     * Both bound views arrive here, either through this annotation or through the listeners set up
     * in the view injector.
     */
    @OnClick({R.id.et_materials_add_store_name, R.id.inventory_save_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_materials_add_store_name:
                // The warehouse can only be changed while the list is empty, so every material in
                // one submission belongs to one warehouse.
                if (mInventorySelects.size() > 0) {
                    ToastUtils.toast(R.string.material_describe_material_only_operate_material_x);
                } else {
                    WareHouseSelectActivity.startActivityForResult(InventoryInActivity.this,
                            WAREHOUSE_SELECT);
                }
                break;
            case R.id.inventory_save_btn:
                long now = Calendar.getInstance().getTimeInMillis();
                // Ignores save taps within 1500 ms of the last accepted one. With lastClickTime at
                // 0, a tap at time T passes, a tap at T+1000 is dropped, and a tap at T+1600
                // passes again.
                if (now - lastClickTime > 1500) {
                    lastClickTime = now;
                    addMaterialToServer();
                }
                break;
            default:
                break;
        }
    }

    private long lastClickTime = 0;

    /**
     * 物料入库
     */
    private void addMaterialToServer() {
        // A warehouse counts as chosen only if its name field is non-empty and the id is no longer
        // the -1 sentinel.
        if (TextUtils.isEmpty(mEtMaterialsAddStoreName.getText().toString()) || mWarehouseId < 0) {
            ToastUtils.toast(R.string.material_describe_storage_hint);
            return;
        }
        if (mInventorySelects == null || mInventorySelects.size() == 0) {
            ToastUtils.toast(R.string.need_add_material_pls);
            return;
        }
        showWaitting(getString(R.string.net_loading));
        final NetInventoryOptEntity.InventoryOptRequest request = new NetInventoryOptEntity.InventoryOptRequest();
        request.warehouseId = mWarehouseId;
        request.remarks = remarkEt.getContent().trim();
        List<NetInventoryOptEntity.InventorySaveList> list = new ArrayList<>();
        // Builds one save entry per row, pairing the material's inventoryId with its batch list.
        for (int i = 0; i < mInventorySelects.size(); i++) {
            MaterialAndBatchBean materialAndBatchBean = mInventorySelects.get(i);
            NetInventoryOptEntity.InventorySaveList entity = new NetInventoryOptEntity.InventorySaveList();
            entity.inventoryId = materialAndBatchBean.material.inventoryId;
            // Every material needs at least one batch. The first row without one aborts the whole
            // save before any request is sent, and the loading dialog opened above is closed here.
            if (materialAndBatchBean.batch == null || materialAndBatchBean.batch.size() == 0) {
                ToastUtils.toast(R.string.material_none_batch_tip);
                closeWaitting();
                return;
            }
            entity.batch = materialAndBatchBean.batch;
            list.add(entity);
        }
        request.inventory = list;
        // On success the screen shows a toast and finishes. On failure it only closes the dialog,
        // so the list stays intact and the user can press save again.
        InventoryNetRequest.getInstance(this).requestOptInventory(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                ToastUtils.toast(R.string.work_order_operate_ok);
                closeWaitting();
                InventoryInActivity.this.finish();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                ToastUtils.toast(R.string.work_order_operate_fail);
                closeWaitting();
            }
        },this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuIconBtnItem(MenuType.ADD.ordinal(), R.drawable.menu_add, false);
        addMenuIconBtnItem(MenuType.QR_CODE.ordinal(), R.drawable.menu_scan, true);

        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        // Menu item ids are the MenuType ordinals registered in onCreateOptionsMenu, so
        // values()[itemId] maps an id back to its constant.
        MenuType menuType = MenuType.values()[itemId];
        switch (menuType) {
            case QR_CODE:
                openScan();
                break;
            case ADD:
                // Picking from stock requires a chosen warehouse, whose id is passed to the
                // picker.
                if (!TextUtils.isEmpty(mEtMaterialsAddStoreName.getText().toString()) && mWarehouseId >= 0) {
                    InventorySelectActivity.startActivityForResult(InventoryInActivity.this, mWarehouseId,
                            InventoryInActivity.INVENTORY_SELECT, true);
                } else {
                    ToastUtils.toast(R.string.material_describe_storage_hint);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The constant order fixes the menu ids: QR_CODE is 0 and ADD is 1.
     */
    enum MenuType {
        QR_CODE, ADD
    }


    public void openScan() {
        CaptureActivity.startActivity(this, QR_CODE_SCAN_RESULT, this.getString(R.string.inventory_qr_code));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results are ignored, except a cancelled MATERIAL_SCAN. requestMaterialData added
        // that row before opening the editor, so cancelling drops the row at mSelected again.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == MATERIAL_SCAN) {
                mInventorySelects.remove(mSelected);
                mMaterialAdapter.notifyDataSetChanged();
            }
            return;
        }
        switch (requestCode) {
            case QR_CODE_SCAN_RESULT:
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString(ScanCodeActivity.QR_CODE_CONTENT);
                // A code that QrCodeUtils cannot turn into a bean is reported with the generic QR
                // error toast.
                InventoryQrCodeBean qrCodeBean = QrCodeUtils.getInventoryQrCodeBean(scanResult);
                if (qrCodeBean != null) {
                    try {
                        Long longValue = Long.valueOf(qrCodeBean.wareHouseId);
                        // Rejects a code from a different warehouse once one is set. For example,
                        // if warehouse 7 is chosen and the code names warehouse 9, the toast names
                        // the current warehouse and nothing is added.
                        if (mWarehouseId != -1 && !longValue.equals(mWarehouseId)) {
                            ToastUtils.toast(String.format(getResources().getString(R.string.material_no_exist_inventory_tip), mEtMaterialsAddStoreName.getText().toString()));
                            return;
                        }
                        // Only a non-empty material code with a warehouse id other than -1
                        // triggers the material lookup. Anything else shows the warning.
                        if (!TextUtils.isEmpty(qrCodeBean.code) && longValue != null && longValue != -1) {
                            requestMaterialData(qrCodeBean.code, longValue);
                        } else {
                            showWarn();
                        }
                    } catch (Exception e) {
                        // Any exception while reading the scanned bean, such as building the Long
                        // id, is reported like an invalid code.
                        showWarn();
                        e.printStackTrace();
                    }
                } else {
                    showWarn();
                }

                break;

            case WAREHOUSE_SELECT:
                // The picked warehouse arrives in the "material_storage" extra. A null selection
                // hides the remark section and clears its text.
                NetWarehouseSelectEntity.WareHouseSelect wareHouseSelect = (NetWarehouseSelectEntity.WareHouseSelect) data.getExtras().getSerializable("material_storage");
                if (wareHouseSelect != null) {
                    mEtMaterialsAddStoreName.setText(wareHouseSelect.name);
                    mWarehouseId = wareHouseSelect.warehouseId;
                    remarkLl.setVisibility(View.VISIBLE);
                } else {
                    remarkLl.setVisibility(View.GONE);
                    remarkEt.setContentText("");
                }
                break;
            case INVENTORY_SELECT:
                // A material picked from stock is converted to the list's bean type and added with
                // no batches yet, so it must get a batch before it can be saved.
                NetInventorySelectEntity.InventorySelect inventorySelect = (NetInventorySelectEntity.InventorySelect) data.getExtras().getSerializable("material_inventory");
                if (inventorySelect != null) {
                    InventoryMaterialBean material = MaterialToSimpleUtils.transitionSimple2Material(inventorySelect);
                    addMaterial2List(new MaterialAndBatchBean(material, null));
                }
                break;
            // ADD_BATCH and MATERIAL_SCAN both write the editor's material and batches back into
            // row mSelected.
            case ADD_BATCH://批次添加
            case MATERIAL_SCAN:
                MaterialAndBatchBean andBatchBean = (MaterialAndBatchBean) data.getExtras().getSerializable("material_and_batch");
                if (andBatchBean != null) {
                    mInventorySelects.get(mSelected).material = andBatchBean.material;
                    mInventorySelects.get(mSelected).batch = andBatchBean.batch;
                    // The row's quantity is recomputed as the sum of its batch numbers. For
                    // example, batches of 2.0 and 3.5 give 5.5.
                    mInventorySelects.get(mSelected).material.number = 0.0d;
                    for (NetInventoryOptEntity.InventoryBatch inventoryBatch : mInventorySelects.get(mSelected).batch) {
                        mInventorySelects.get(mSelected).material.number += inventoryBatch.number;
                    }
                    mMaterialAdapter.notifyDataSetChanged();
                    mLlMaterialShow.setVisibility(View.VISIBLE);
                }
                // If no warehouse was chosen yet, the edited material's warehouse becomes the
                // screen's warehouse and its name fills the field.
                if (mWarehouseId == -1) {
                    mWarehouseId = mInventorySelects.get(mSelected).material.warehouseId;
                    mEtMaterialsAddStoreName.setText(mInventorySelects.get(mSelected).material.warehouseName);
                }
                remarkLl.setVisibility(View.VISIBLE);
                break;
            case INVENTORY_CODE_FOR_DATA:
                MaterialAndBatchBean materialAndBatchBean = (MaterialAndBatchBean) data.getExtras().getSerializable("material_and_batch");
                if (materialAndBatchBean != null && materialAndBatchBean.material != null) {
                    if (mInventorySelects.size() == 0) {
                        mWarehouseId = materialAndBatchBean.material.warehouseId;
                        mEtMaterialsAddStoreName.setText(materialAndBatchBean.material.warehouseName);
                    }
                    if (materialAndBatchBean.batch != null && materialAndBatchBean.batch.size() > 0) {
                        materialAndBatchBean.material.number = 0.0d;
                        for (NetInventoryOptEntity.InventoryBatch inventoryBatch : materialAndBatchBean.batch) {
                            materialAndBatchBean.material.number += inventoryBatch.number;
                        }
                    }
                    addMaterial2List(materialAndBatchBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Looks up a scanned material by code and warehouse. If found and not already listed, it
     * appends the material and opens the batch editor for it.
     */
    private void requestMaterialData(String inventoryCode, Long warehouseId) {
        showWaitting(getString(R.string.net_loading));
        InventoryMaterialInfoEntity.InventoryMaterialInfoQrCodeRequest request = new InventoryMaterialInfoEntity.InventoryMaterialInfoQrCodeRequest(inventoryCode, warehouseId);
        InventoryNetRequest.getInstance(this).requestGetMaterialInfo(request, new Response.Listener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
            @Override
            public void onResponse(InventoryMaterialInfoEntity.InventoryMaterialInfoResponse response) {
                closeWaitting();
                // A response with no data is ignored. A material missing its warehouseId or
                // inventoryId is treated as an invalid code.
                if (response.data != null) {
                    InventoryMaterialBean data = response.data;
                    if (data.warehouseId == null || data.inventoryId == null) {
                        showWarn();
                    } else {
                        MaterialAndBatchBean andBatchBean = new MaterialAndBatchBean(data, null);
                        // Rejects a material whose inventoryId is already in the list, so each
                        // material appears once.
                        for (MaterialAndBatchBean materialAndBatchBean : mInventorySelects) {
                            if (materialAndBatchBean.material.inventoryId.equals(andBatchBean.material.inventoryId)) {
                                ToastUtils.toast(R.string.material_describe_material_exist);
                                return;
                            }
                        }
                        mInventorySelects.add(andBatchBean);
                        // Points mSelected at the just-appended row, index size-1 (for example 2
                        // for a three-row list), so the MATERIAL_SCAN result or its cancellation
                        // hits that row.
                        mSelected = mInventorySelects.size() > 0 ? mInventorySelects.size() - 1 : 0;
                        if (mInventorySelects.get(mSelected) != null) {
                            MaterialInActivity.startActivityForResult(InventoryInActivity.this, mInventorySelects.get(mSelected), MATERIAL_SCAN);
                        }
                    }
                }
            }
        }, new NetRequest.NetErrorListener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                showWarn();
                closeWaitting();
            }
        },this);
    }

    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index) {
        deleteItem(position);
        return false;
    }

    public void deleteItem(final int position){
        SweetAlertDialog dialog = new SweetAlertDialog(this);
        dialog.setTitleText(FMAPP.getContext().getString(R.string.write_order_delete_device_tip_title));
        dialog.setConfirmText(FMAPP.getContext().getString(R.string.write_order_delete_device_tip_sure));
        dialog.setCancelText(FMAPP.getContext().getString(R.string.write_order_delete_device_tip_cancel));
        // Only the confirm button removes the row. Cancel just closes the dialog.
        dialog.setConfirmClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog alertDialog, int state) {
                deleteConduct(position);
                alertDialog.dismiss();
            }
        });
        dialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog alertDialog, int state) {
                alertDialog.dismiss();
            }
        });
        dialog.setContentText(FMAPP.getContext().getString(R.string.write_order_delete_material_tip_content));
        dialog.show();
    }

    /**
     * 點擊刪除
     *
     * @param position
     */
    private void deleteConduct(int position) {
        // Removes the row by position, then hides the material section when the list becomes
        // empty.
        mInventorySelects.remove(position);
        if (mInventorySelects.size() > 0) {
            mLlMaterialShow.setVisibility(View.VISIBLE);
        } else {
            mLlMaterialShow.setVisibility(View.GONE);
        }
        mMaterialAdapter.notifyDataSetChanged();
    }

    private void showWarn() {
        ToastUtils.toast(R.string.inventory_qr_code_error);
    }

    /**
     * 重置表单数据
     */
    private void resetData() {
        mEtMaterialsAddStoreName.setText("");
        mLlMaterialShow.setVisibility(View.GONE);
        mWarehouseId = -1L;
        mInventorySelects.clear();
        mMaterialAdapter.notifyDataSetChanged();
    }

    /**
     * 添加物料到列表
     *
     * @param inventorySelect
     */
    private void addMaterial2List(MaterialAndBatchBean inventorySelect) {
        // Null input is ignored, and a material whose inventoryId is already listed is rejected
        // with a toast. Otherwise the row is appended and the material section is shown.
        if (inventorySelect != null) {
            for (MaterialAndBatchBean materialAndBatchBean : mInventorySelects) {
                if (materialAndBatchBean.material.inventoryId.equals(inventorySelect.material.inventoryId)) {
                    ToastUtils.toast(R.string.material_describe_material_exist);
                    return;
                }
            }
            mInventorySelects.add(inventorySelect);
            if (mInventorySelects.size() > 0) {
                mLlMaterialShow.setVisibility(View.VISIBLE);
            } else {
                mLlMaterialShow.setVisibility(View.GONE);
            }
            mMaterialAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求仓库数据
     */
    private void requestWareHouseData() {
        final NetWarehouseSelectEntity.NetWareHouseSelectRequest request = new NetWarehouseSelectEntity.NetWareHouseSelectRequest(mPage.pageNumber, mPage.pageSize);
        request.employeeId = FMAPP.getEmployeeId();
        InventoryNetRequest.getInstance(FMAPP.getContext()).requestWareHouseSelect(request, new Response.Listener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
            @Override
            public void onResponse(NetWarehouseSelectEntity.NetWareHouseSelectResponse response) {
                if (response != null && response.data != null && response.data.contents != null) {
                    houseSelects.addAll(response.data.contents);
                    if (response.data.page != null) {
                        mPage.setPageParams(response.data.page);
                    }
                    if (mPage.havePage()) {
                        mPage.nextPage();
                        requestWareHouseData();
                    } else {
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
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                if (count == 1) {
                    closeWaitting();
                } else {
                    count = 1;
                }
            }
        },this);
    }

    /**
     * Starts the screen with no extras, so it always opens with an empty list and no warehouse.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, InventoryInActivity.class);
        activity.startActivity(intent);
    }
}
