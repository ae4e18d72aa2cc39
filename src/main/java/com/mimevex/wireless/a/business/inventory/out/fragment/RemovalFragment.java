/*
 * Runs a direct stock-removal form. The user picks a warehouse, which fills in its administrators,
 * then a receiving employee and an optional supervisor, and adds materials by picker or QR scan.
 * Each material row gets its batch amounts in InventoryAdjustActivity; saving then turns the rows
 * into one delivery request and closes the host activity on success. Pickers are started for a
 * result with distinct request codes, and onActivityResult dispatches on those codes to update
 * shared state. That state is the row list backing the adapter, the mSelected row index that batch
 * results apply to, and the -1 sentinels for "no warehouse" and "no administrator".
 */
package com.mimevex.wireless.a.business.inventory.out.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.QrCodeUtils;
import com.mimevex.wireless.a.business.inventory.bean.MaterialAndBatchBean;
import com.mimevex.wireless.a.business.inventory.common.InventoryAdjustActivity;
import com.mimevex.wireless.a.business.inventory.common.InventorySelectActivity;
import com.mimevex.wireless.a.business.inventory.common.SupervisorSelectActivity;
import com.mimevex.wireless.a.business.inventory.common.WareHouseAdministratorSelectActivity;
import com.mimevex.wireless.a.business.inventory.common.WareHouseSelectActivity;
import com.mimevex.wireless.a.business.inventory.common.tools.MaterialToSimpleUtils;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryMaterialInfoEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryDeliveryOptEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetSupervisorSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryMaterialBean;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryQrCodeBean;
import com.mimevex.wireless.a.business.inventory.out.adapter.MaterialAdapter;
import com.mimevex.wireless.a.business.others.EmployeeSelectActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.net.entity.EmployeeListEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;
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
import java.util.Iterator;
import java.util.List;

/**
 * Also acts as the swipe-menu listener for the material list, which routes swipes to the delete
 * confirmation.
 */
public class RemovalFragment extends BaseFragment implements SwipeMenuListView.OnMenuItemClickListener {
    /**
     * 扫码
     */
    private static final int QR_CODE_SCAN_RESULT = 1020;
    /**
     * 选择仓库
     */
    private static final int WAREHOUSE_SELECT = 1021;
    /**
     * 选择物料
     */
    private static final int INVENTORY_SELECT = 1022;
    /**
     * 更改当前物料的批次
     */
    private static final int MATERIAL_OUT_BATCH_DATA = 1023;
    /**
     * 扫码添加物料后修改批次
     */
    private static final int MATERIAL_SCAN = 1024;
    /**
     * 选择仓库管理员
     */
    private static final int SELECT_WAREHOUSE_ADMINISTRATOR = 1025;
    /**
     * 选择接收人
     */
    private static final int GET_EMPLOYEE = 1026;

    /**
     * Filled by the injector in onCreateView and nulled by ButterKnife.reset in onDestroyView, so
     * they are valid only while the view exists.
     */
    EditText mEtMaterialsAddStoreName;
    LinearLayout mLlMaterialShow;
    LinearLayout mInfo;
    SwipeMenuNoScrollListView mMyMaterialBookLv;
    Button mButton;
    EditText mOperatorEt;
    EditText etAdministratorAddStoreName;
    EditText etSupervisorAddStoreName;
    MultiInputView remarkEt;
    LinearLayout remarkLl;
    /**
     * 添加出库类型的物料
     */
    private List<MaterialAndBatchBean> mInventorySelects;
    /**
     * 物料信息的adapter
     */
    private MaterialAdapter mMaterialAdapter;
    /**
     * 仓库id
     */
    private Long mWarehouseId;
    /**
     * 行动选择的item
     */
    private int mSelected;
    /**
     * 上次点击时间
     */
    private long lastClickTime = 0;
    /**
     * Administrators of the current warehouse; setAdministrator treats the first entry as the
     * default choice.
     */
    private List<NetWarehouseSelectEntity.WareHouseAdministrator> mAdministrators;
    /**
     * Only appended to by requestWareHouseData.
     */
    private List<NetWarehouseSelectEntity.WareHouseSelect> houseSelects;
    /**
     * -1 means no administrator is chosen, and removalMaterialToServer refuses to send in that
     * state.
     */
    private Long mAdministratorId = -1L;
    /**
     * True only after setAdministrator found at least one administrator; gates the administrator
     * picker.
     */
    private boolean isHaveAdministrtor;
    /**
     * Paging cursor for the unfiltered warehouse fetch in requestWareHouse, reset before each full
     * run.
     */
    private NetPage.NetPageResponse p;
    /**
     * Warehouses accumulated across all pages of requestWareHouse, searched by setAdmin for the
     * current warehouse.
     */
    private List<NetWarehouseSelectEntity.WareHouseSelect> houseAdmin;
    /**
     * Receiving person; required for saving and for opening the supervisor picker.
     */
    private EmployeeListEntity.Employee mEmployee;
    /**
     * Paging cursor for requestWareHouseData, separate from p so the two fetch chains don't share
     * page state.
     */
    private NetPage.NetPageResponse mPage;
    /**
     * Lets requestWareHouseData close the loading indicator only on its second completion: the
     * first sets it to 1, any later one closes.
     */
    private int count;
    /**
     * Optional; sent only when set, and cleared when the receiving person changes.
     */
    private NetSupervisorSelectEntity.Supervisor supervisor;
    /**
     * 选择主管
     */
    private static final int SELECT_SUPERVISOR = 1027;

    /**
     * Inflates and injects here so every bound field is non-null before onViewCreated runs
     * initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_removal, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
        initView();
    }

    /**
     * Sets mWarehouseId to the -1 sentinel and prepares the lists and page cursors that later
     * callbacks append to.
     */
    private void initData() {
        mPage = new NetPage.NetPageResponse();
        mAdministrators = new ArrayList<>();
        houseSelects = new ArrayList<>();
        mWarehouseId = -1L;
        houseAdmin = new ArrayList<>();
        p = new NetPage.NetPageResponse();
    }

    private void initView() {
        remarkEt.setMaxNumber(200);

        mInfo.setVisibility(View.VISIBLE);

        //item条目点击，进行数量修改
        mMyMaterialBookLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembered so the MATERIAL_OUT_BATCH_DATA result writes its batches back to this
                // same row.
                mSelected = position;
                // FROM_TYPE_OUT is passed through to InventoryAdjustActivity unchanged. The row's
                // current batches go along, so the earlier amounts can be edited.
                InventoryAdjustActivity.startActivityForResult(RemovalFragment.this, getActivity(), mInventorySelects.get(position)
                        .material.inventoryId, InventoryAdjustActivity.FROM_TYPE_OUT, mInventorySelects.get(position).otherBatch, MATERIAL_OUT_BATCH_DATA);
            }
        });
        // Builds a single red delete entry, 85 dp wide, for every row; it is the only swipe-menu
        // item.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getActivity());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3A, 0x30)));
                // set item width
                openItem.setWidth(DensityUtil.dpToPx(85));
                // set item title
                openItem.setTitle(getString(R.string.delete));
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
            }
        };

        // The adapter receives this same list instance, so code below mutates the list and then
        // calls notifyDataSetChanged to redraw.
        mInventorySelects = new ArrayList<>();
        mMaterialAdapter = new MaterialAdapter(getActivity(), mInventorySelects, 4);
        mMyMaterialBookLv.setAdapter(mMaterialAdapter);


        mMyMaterialBookLv.setMenuCreator(creator);
        // Swiping a row and tapping delete reaches onMenuItemClick, which asks for confirmation
        // before removing it.
        mMyMaterialBookLv.setOnMenuItemClickListener(this);
        mButton.setText(R.string.inventory_storage_out);
    }

    /**
     * Shared by all five injected click listeners; the view id picks the action.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_materials_select_person:
                addEmployee();
                break;
            case R.id.et_materials_add_store_name:
                // The warehouse cannot change while rows exist, because each row was picked or
                // scanned against the current warehouse.
                if (mInventorySelects.size() > 0) {
                    ToastUtils.toast(R.string.material_describe_material_only_operate_material_x);
                    return;
                }

                WareHouseSelectActivity.startActivityForResult(this, getActivity(), WAREHOUSE_SELECT);
                // Cleared now so the WAREHOUSE_SELECT result starts from an empty list when it
                // appends the new warehouse's administrators.
                mAdministrators.clear();
                break;

            case R.id.et_administrator_add_store_name:
                // isHaveAdministrtor stays false until a warehouse with at least one administrator
                // has been applied.
                if (!isHaveAdministrtor) {
                    ToastUtils.toast(R.string.no_warehouse_or_no_administrator);
                    return;
                }
                // With exactly one administrator the picker is not opened, since setAdministrator
                // already chose that one.
                if (mAdministrators != null && mAdministrators.size() > 1)
                    WareHouseAdministratorSelectActivity.startActivityForResult(this, getActivity(), (ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator>) mAdministrators, SELECT_WAREHOUSE_ADMINISTRATOR);
                break;
            case R.id.et_supervisor_add_store_name:
                // The supervisor list is requested for the chosen receiving person, so one must be
                // picked first.
                if (mEmployee == null || mEmployee.emId == null) {
                    ToastUtils.toast(R.string.pls_confrim_need_people);
                } else {
                    SupervisorSelectActivity.startActivityForResult(this, getActivity(), mEmployee.emId, SELECT_SUPERVISOR);
                }
                break;
            case R.id.inventory_save_btn:
                // Throttles saving to one call per 1500 ms; lastClickTime moves only on accepted
                // clicks. Example: a click at 10000 ms sends, 11200 ms is ignored (1200 ms gap),
                // and 11600 ms sends (1600 ms gap).
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > 1500L) {
                    lastClickTime = currentTime;
                    removalMaterialToServer();
                }
                break;
        }
    }

    /**
     * 添加接收人
     */
    private void addEmployee() {
        // The chosen employee comes back through onActivityResult under GET_EMPLOYEE.
        EmployeeSelectActivity.startActivityForResult(getActivity(), this, GET_EMPLOYEE);
    }

    /**
     * 出库
     */
    private void removalMaterialToServer() {
        // Preconditions are checked in order (warehouse, rows, administrator, receiving person),
        // and the first failure toasts and stops before any request is built.
        if (mWarehouseId == null || mWarehouseId < 0) {
            ToastUtils.toast(R.string.material_describe_storage_hint);
            return;
        }
        if (mInventorySelects == null || mInventorySelects.size() == 0) {
            ToastUtils.toast(R.string.need_add_material_pls);
            return;
        }
        if (mAdministratorId == -1) {
            ToastUtils.toast(R.string.inventory_useless_administrator);
            return;
        }
        if (mEmployee == null) {
            ToastUtils.toast(R.string.function_materials_select_need_person_tip);
            return;
        }
        NetInventoryDeliveryOptEntity.InventoryDeliveryOptRequest request = new NetInventoryDeliveryOptEntity.InventoryDeliveryOptRequest();
        request.type = NetInventoryDeliveryOptEntity.INVENTORY_DELIVERY_DIRACT;
        request.warehouseId = mWarehouseId;
        request.administrator = mAdministratorId;
        request.receivingPersonId = mEmployee.emId;
        // Remarks are trimmed, so whitespace-only input is sent as an empty string.
        request.remarks = remarkEt.getContent().trim();
        if (supervisor != null) {
            request.supervisor = supervisor.supervisorId;
        }

        // One delivery entry per row, each holding that row's nonzero batch amounts.
        List<NetInventoryDeliveryOptEntity.InventoryDeliveryList> list = new ArrayList<>();
        // Total of every non-null batch amount across all rows; used only to reject a removal of
        // nothing.
        double sum = 0;
        for (int i = 0; i < mInventorySelects.size(); i++) {
            MaterialAndBatchBean selectEntity = mInventorySelects.get(i);
            NetInventoryDeliveryOptEntity.InventoryDeliveryList inventoryDelivery = new NetInventoryDeliveryOptEntity.InventoryDeliveryList();
            inventoryDelivery.inventoryId = selectEntity.material.inventoryId;
            // A row with no batches at all aborts the whole save, not just that row.
            if (selectEntity.otherBatch == null || selectEntity.otherBatch.size() == 0) {
                ToastUtils.toast(R.string.material_describe_out_empty_hint);
                closeLoading();
                return;
            }
            List<NetInventoryDeliveryOptEntity.DeliveryBatch> deliveryBatches = new ArrayList<>();
            for (NetBatchSelectEntity.Batch selectEntityBatch : selectEntity.otherBatch) {
                NetInventoryDeliveryOptEntity.DeliveryBatch deliveryBatch = new NetInventoryDeliveryOptEntity.DeliveryBatch();
                // The amount entered in the batch screen (localNum); null amounts add nothing and
                // are left out.
                deliveryBatch.amount = selectEntityBatch.localNum;
                if (deliveryBatch.amount != null) sum += deliveryBatch.amount;
                deliveryBatch.batchId = selectEntityBatch.batchId;
                // Zero and null amounts are not sent, so a row may end up with an empty batch
                // list.
                if (deliveryBatch.amount != null && deliveryBatch.amount != 0)
                    deliveryBatches.add(deliveryBatch);
            }
            inventoryDelivery.batch = deliveryBatches;
            list.add(inventoryDelivery);
        }
        // Example: rows with batches [0] and [null] give sum 0 and the save stops here.
        if (sum <= 0) {
            ToastUtils.toast(R.string.material_describe_out_zero_hint);
            closeLoading();
            return;
        }
        // Drops rows whose batches were all zero or null. Example: row A [3, 0] and row B [0] give
        // sum 3; B keeps no batches and is removed, so A is sent with a single batch of 3.
        Iterator<NetInventoryDeliveryOptEntity.InventoryDeliveryList> iterator = list.iterator();
        while (iterator.hasNext()) {
            NetInventoryDeliveryOptEntity.InventoryDeliveryList inventoryDeliveryList = iterator.next();
            if (inventoryDeliveryList == null || inventoryDeliveryList.batch == null || inventoryDeliveryList.batch.size() == 0) {
                iterator.remove();
            }
        }

        request.inventory = list;

        // On success the host activity is finished; on error the form stays filled so the user can
        // retry.
        showLoading();
        InventoryNetRequest.getInstance(getActivity()).requestOptInventory(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                ToastUtils.toast(R.string.work_order_operate_ok);
                closeLoading();
                getActivity().finish();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                ToastUtils.toast(R.string.work_order_operate_fail);
                closeLoading();

            }
        }, getActivity());

    }

    /**
     * 打开扫码器
     */
    public void openScan() {
        // The scan result returns under QR_CODE_SCAN_RESULT and is parsed in onActivityResult.
        CaptureActivity.startActivity(this, getActivity(), QR_CODE_SCAN_RESULT, getString(R.string.inventory_qr_code));
    }

    /**
     * 开启选择物料页面
     */
    public void addMaterial() {
        // Requires both a shown warehouse name and a set id, since the material picker lists stock
        // of that warehouse.
        if (TextUtils.isEmpty(mEtMaterialsAddStoreName.getText().toString()) || mWarehouseId == -1)
            ToastUtils.toast(R.string.material_describe_storage_hint);
        else
            InventorySelectActivity.startActivityForResult(this, getActivity(), mWarehouseId, INVENTORY_SELECT);
    }

    /**
     * 活动界面回调函数
     *
     * @param requestCode reqeustCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only RESULT_OK results change state, apart from the cancel case for MATERIAL_SCAN
        // handled in the else branch.
        if (resultCode == Activity.RESULT_OK) {
            String mName; //操作人名字
            switch (requestCode) {
                case QR_CODE_SCAN_RESULT: //扫码
                    // A scan that QrCodeUtils cannot turn into a bean gives null and only shows
                    // the warning.
                    InventoryQrCodeBean inventoryQrCodeBean = QrCodeUtils.getInventoryQrCodeBean(data.getExtras().getString(ScanCodeActivity.QR_CODE_CONTENT));
                    if (inventoryQrCodeBean != null) {
                        try {
                            // Long.valueOf throws on a non-numeric warehouse id, which the catch
                            // turns into the same warning.
                            Long mWare = Long.valueOf(inventoryQrCodeBean.wareHouseId);
                            // With a warehouse already chosen, a code from another warehouse is
                            // rejected and the message names the current one. With none chosen,
                            // the scanned warehouse is used for the lookup.
                            if (mWarehouseId != -1 && !mWare.equals(mWarehouseId)) {
                                ToastUtils.toast(String.format(getResources().getString(R.string.material_no_exist_inventory_tip), mEtMaterialsAddStoreName.getText().toString()));
                                return;
                            }
                            requestMaterialData(inventoryQrCodeBean.code, mWare);
                        } catch (Exception e) {
                            showWarn();
                            e.printStackTrace();
                        }
                    } else {
                        showWarn();
                    }

                    break;
                case WAREHOUSE_SELECT: //选择了仓库
                    // Returns without change when the picker sent no extras.
                    if (data.getExtras() == null)
                        return;
                    NetWarehouseSelectEntity.WareHouseSelect mWareHouse = (NetWarehouseSelectEntity.WareHouseSelect) data.getExtras().getSerializable("material_storage");
                    if (mWareHouse != null) {
                        mEtMaterialsAddStoreName.setText(mWareHouse.name);
                        mWarehouseId = mWareHouse.warehouseId;
                        // Appended to mAdministrators, which onClick cleared before opening the
                        // picker, so it holds only this warehouse's administrators.
                        ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator> administrators = (ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator>) data.getExtras().getSerializable("material_admin_list");
                        if (administrators != null && administrators.size() > 0) {
                            mAdministrators.addAll(administrators);
                        }
                        // Picks the first administrator as default or resets to the -1 sentinel
                        // when there are none.
                        setAdministrator();
                        remarkLl.setVisibility(View.VISIBLE);
                    } else {
                        remarkLl.setVisibility(View.GONE);
                        remarkEt.setContentText("");
                    }
                    break;
                case INVENTORY_SELECT: //选择了物料
                    // The new row starts with null batches, so saving fails until the row is
                    // tapped and its batch amounts are entered.
                    NetInventorySelectEntity.InventorySelect mMaterial = (NetInventorySelectEntity.InventorySelect) data.getExtras().getSerializable("material_inventory");
                    if (mMaterial != null)
                        addMaterial2List(new MaterialAndBatchBean(MaterialToSimpleUtils.transitionSimple2Material(mMaterial), null));
                    break;
                // Both batch screens return the same "batch_list" extra, so they share one handler
                // that writes to row mSelected.
                case MATERIAL_OUT_BATCH_DATA://批量修改
                case MATERIAL_SCAN://扫码器修改
                    List<NetBatchSelectEntity.Batch> batchs = (List<NetBatchSelectEntity.Batch>) data.getExtras().getSerializable("batch_list");
                    if (batchs != null) {
                        // Replaces the row's batches and recomputes its total. Example: batches
                        // with localNum 2.0 and 3.5 set material.number to 5.5.
                        mInventorySelects.get(mSelected).otherBatch = batchs;
                        mInventorySelects.get(mSelected).material.number = 0d;

                        for (NetBatchSelectEntity.Batch item : mInventorySelects.get(mSelected).otherBatch)
                            mInventorySelects.get(mSelected).material.number += item.localNum;

                        mMaterialAdapter.notifyDataSetChanged();

                        mLlMaterialShow.setVisibility(View.VISIBLE);
                    } else {
                        // A missing list clears the row's batches, which makes a later save stop
                        // at the empty-batch check.
                        mInventorySelects.get(mSelected).otherBatch = null;
                    }

                    // Still -1 only when the row came from a scan with no warehouse chosen; the
                    // row's warehouse is then adopted and its administrators loaded from the full
                    // warehouse list.
                    if (mWarehouseId == -1) {
                        mWarehouseId = mInventorySelects.get(mSelected).material.warehouseId;
                        mEtMaterialsAddStoreName.setText(mInventorySelects.get(mSelected).material.warehouseName);
                        requestAllWareHouseForFilterAdmin();
                    }
                    remarkLl.setVisibility(View.VISIBLE);
                    break;
                // The picker returns an index into mAdministrators, the list it was given.
                case SELECT_WAREHOUSE_ADMINISTRATOR:
                    if (data != null) {
                        int selectPosition = data.getExtras().getInt("select_position");
                        refreshAdministrator(selectPosition);
                    }
                    break;
                case GET_EMPLOYEE:
                    // Nothing changes if the picker sent no extras or no employee.
                    if (data == null || data.getExtras() == null) return;
                    EmployeeListEntity.Employee employee = (EmployeeListEntity.Employee) data.getExtras().getSerializable("employee_select");
                    if (employee == null) return;
                    //接收人改了以后，清空已选的主管
                    if (mEmployee != null && !mEmployee.emId.equals(employee.emId)) {
                        supervisor = null;
                        etSupervisorAddStoreName.setText("");
                    }
                    // Also replaces a previous person with the same id, keeping the supervisor in
                    // that case.
                    mEmployee = employee;
                    mName = mEmployee.name != null ? mEmployee.name : "";
                    mOperatorEt.setText(mName);
                    break;
                case SELECT_SUPERVISOR:
                    if (data != null && data.getExtras() != null) {
                        // May be null, in which case refreshSupervisor empties the field.
                        supervisor = (NetSupervisorSelectEntity.Supervisor) data.getExtras().getSerializable("supervisor_select");
                        refreshSupervisor();
                    }
                    break;
            }
        } else {
            // Non-OK results matter only for MATERIAL_SCAN; the rest leave state unchanged.
            switch (requestCode) {
                case MATERIAL_SCAN:
                    // Cancelling batch entry after a scan removes the row requestMaterialData just
                    // added, which mSelected still points to.
                    mInventorySelects.remove(mSelected);
                    mMaterialAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Resets paging and the accumulated list before the first page, so repeated calls don't mix
     * old pages in; loading closes in setAdmin.
     */
    private void requestAllWareHouseForFilterAdmin() {
        // 仓库的管理员
        p.reset();
        showLoading("");
        houseAdmin.clear();
        requestWareHouse();
    }

    /**
     * Fetches one page of warehouses without an employee filter, appends it, then recurses for the
     * next page while havePage reports more. The last page, an empty response or an error all end
     * in setAdmin with whatever was gathered.
     */
    private void requestWareHouse() {
        NetWarehouseSelectEntity.NetWareHouseSelectRequest request = new NetWarehouseSelectEntity.NetWareHouseSelectRequest(p.pageNumber, p.pageSize);
        InventoryNetRequest.getInstance(FMAPP.getContext()).requestWareHouseSelect(request, new Response.Listener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
            @Override
            public void onResponse(NetWarehouseSelectEntity.NetWareHouseSelectResponse response) {
                if (response != null && response.data != null && response.data.contents != null) {
                    houseAdmin.addAll(response.data.contents);
                    if (response.data.page != null) p.setPageParams(response.data.page);
                    if (p.havePage()) {
                        p.nextPage();
                        requestWareHouse();
                    } else {
                        setAdmin();
                    }
                } else {
                    setAdmin();

                }
            }
        }, new NetRequest.NetErrorListener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                setAdmin();
            }
        }, getActivity());
    }

    /**
     * Closes loading and fills mAdministrators from the first gathered warehouse whose id equals
     * mWarehouseId. If none matches, the list stays empty and setAdministrator sets the -1
     * sentinel.
     */
    private void setAdmin() {
        closeLoading();
        mAdministrators.clear();
        for (NetWarehouseSelectEntity.WareHouseSelect item : houseAdmin) {
            if (item.warehouseId.equals(mWarehouseId)) {
                mAdministrators.addAll(item.administrator);
                break;
            }
        }
        setAdministrator();
    }

    /**
     * 复制主管信息
     */
    private void refreshSupervisor() {
        // Empties the field for a null supervisor or an empty name, otherwise shows the name.
        if (supervisor == null || TextUtils.isEmpty(supervisor.name)) {
            etSupervisorAddStoreName.setText("");
        } else {
            etSupervisorAddStoreName.setText(supervisor.name);
        }
    }

    /**
     * 复制管理员信息
     */
    private void refreshAdministrator(int selectPosition) {
        // selectPosition comes from the administrator picker and indexes the list that picker was
        // started with.
        NetWarehouseSelectEntity.WareHouseAdministrator administrator = mAdministrators.get(selectPosition);
        if (administrator != null) mAdministratorId = administrator.administratorId;
        String mName = administrator.name == null ? "" : administrator.name;
        etAdministratorAddStoreName.setText(mName);
    }

    /**
     * 设置管理员
     */
    private void setAdministrator() {
        // Keeps isHaveAdministrtor, mAdministratorId and the text field in step with
        // mAdministrators.
        if (mAdministrators.size() <= 0) {
            isHaveAdministrtor = false;
            mAdministratorId = -1L;
            etAdministratorAddStoreName.setText("");
        } else {
            isHaveAdministrtor = true;
            etAdministratorAddStoreName.setText(mAdministrators.get(0).name);
            mAdministratorId = mAdministrators.get(0).administratorId;
            // Example: one administrator leaves the field not clickable; three make it clickable
            // so the picker can be opened.
            etAdministratorAddStoreName.setClickable(mAdministrators.size() != 1);
        }
    }

    /**
     * 扫码后获取物料信息(仓库和编码)
     *
     * @param mCode inventoryCode
     * @param mWid  warehouseId
     */
    private void requestMaterialData(String mCode, Long mWid) {
        // Looks up the scanned code in the given warehouse; loading closes in either callback.
        showLoading();
        InventoryMaterialInfoEntity.InventoryMaterialInfoQrCodeRequest request = new InventoryMaterialInfoEntity.InventoryMaterialInfoQrCodeRequest(mCode, mWid);
        InventoryNetRequest.getInstance(getActivity()).requestGetMaterialInfo(request, new Response.Listener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
            @Override
            public void onResponse(InventoryMaterialInfoEntity.InventoryMaterialInfoResponse response) {
                closeLoading();
                if (response.data != null) {
                    InventoryMaterialBean mInventoryMaterial = response.data;
                    // Without a warehouse or inventory id the material cannot be placed in a row,
                    // so only the warning is shown.
                    if (mInventoryMaterial.warehouseId == null || mInventoryMaterial.inventoryId == null) {
                        showWarn();
                    } else {
                        MaterialAndBatchBean inventorySelectEntity = new MaterialAndBatchBean(mInventoryMaterial, null);
                        // Rows are unique by inventoryId; a second scan of the same material is
                        // rejected.
                        for (MaterialAndBatchBean item : mInventorySelects) {
                            if (item.material.inventoryId.equals(inventorySelectEntity.material.inventoryId)) {
                                ToastUtils.toast(R.string.material_describe_material_exist);
                                closeLoading();
                                return;
                            }
                        }
                        // The new row is selected, so the MATERIAL_SCAN result fills its batches
                        // and a cancel removes it.
                        mInventorySelects.add(inventorySelectEntity);
                        mSelected = mInventorySelects.size() > 0 ? mInventorySelects.size() - 1 : 0;
                        if (mInventorySelects.get(mSelected).material != null && mInventorySelects.get(mSelected).material.inventoryId != null) {
                            // The list is redrawn only when this batch screen returns with
                            // RESULT_OK.
                            InventoryAdjustActivity.startActivityForResult(RemovalFragment.this, getActivity(), mInventorySelects.get(mSelected)
                                    .material.inventoryId, InventoryAdjustActivity.FROM_TYPE_OUT, mInventorySelects.get(mSelected)
                                    .otherBatch, MATERIAL_SCAN);
                        }
                    }

                }
            }
        }, new NetRequest.NetErrorListener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                showWarn();
                closeLoading();
            }
        }, getActivity());
    }


    /**
     * The menu has one item, so every menu click, whatever its index, leads to the delete
     * confirmation for that row.
     */
    @Override
    public boolean onMenuItemClick(View v, int position, SwipeMenu menu, int index) {
        deleteItem(position);
        return false;
    }

    /**
     * 滑动删除物料
     *
     * @param position 物料下标
     */
    public void deleteItem(final int position) {
        // The row is removed only from the confirm button; cancel just dismisses the dialog.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this.getActivity());
        sweetAlertDialog.setTitleText(FMAPP.getContext().getString(R.string.write_order_delete_device_tip_title));
        sweetAlertDialog.setConfirmText(FMAPP.getContext().getString(R.string.write_order_delete_device_tip_sure));
        sweetAlertDialog.setCancelText(FMAPP.getContext().getString(R.string.write_order_delete_device_tip_cancel));
        sweetAlertDialog.setConfirmClickListener(new OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int which) {
                deleteConduct(position);
                sweetAlertDialog.dismiss();

            }
        });
        sweetAlertDialog.setCancelClickListener(new OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog, int which) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.setContentText(FMAPP.getContext().getString(R.string.write_order_delete_material_tip_content));
        sweetAlertDialog.show();

    }

    /**
     * 删除物料的逻辑
     *
     * @param i 所需删除的下标
     */
    private void deleteConduct(int i) {

        // Removes by position, then hides the material section once no rows are left.
        mInventorySelects.remove(i);
        if (mInventorySelects.size() > 0) {
            mLlMaterialShow.setVisibility(View.VISIBLE);
        } else {
            mLlMaterialShow.setVisibility(View.GONE);
        }
        mMaterialAdapter.notifyDataSetChanged();

    }

    /**
     * 信息获取失败
     */
    private void showWarn() {
        // Shared by every scan and lookup failure path.
        ToastUtils.toast(R.string.inventory_qr_code_error);
    }

    /**
     * 重置界面
     */
    private void resetData() {
        // Clears the warehouse and rows, but leaves the administrator, receiving person and
        // supervisor as they were.
        mEtMaterialsAddStoreName.setText("");
        mLlMaterialShow.setVisibility(View.GONE);
        mWarehouseId = -1L;
        mInventorySelects.clear();
        mMaterialAdapter.notifyDataSetChanged();
    }

    /**
     * 添加出库物料到操作列表
     *
     * @param inventorySelect inventorySelect
     */
    private void addMaterial2List(MaterialAndBatchBean inventorySelect) {
        // Rows are unique by inventoryId; a duplicate only shows a toast and leaves the list
        // unchanged.
        if (inventorySelect != null) {
            for (MaterialAndBatchBean item : mInventorySelects) {
                if (item.material.inventoryId.equals(inventorySelect.material.inventoryId)) {
                    ToastUtils.toast(R.string.material_describe_material_exist);
                    return;
                }
            }
            mInventorySelects.add(inventorySelect);
            // Always non-empty right after the add, so the section is shown.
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

        // Fetches warehouses filtered to the current employee page by page into houseSelects,
        // recursing while havePage reports more. An empty response ends the chain without touching
        // count.
        NetWarehouseSelectEntity.NetWareHouseSelectRequest request = new NetWarehouseSelectEntity.NetWareHouseSelectRequest(mPage.pageNumber, mPage.pageSize);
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
                        // Example: with count at 0 the first completed chain only sets it to 1; a
                        // later completion then closes loading.
                        if (count == 1)
                            closeLoading();
                        else
                            count = 1;
                    }
                }
            }
        }, new NetRequest.NetErrorListener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                if (count == 1)
                    closeLoading();
                else
                    count = 1;
            }
        }, getActivity());
    }

    /**
     * 视图销毁
     */
    @Override
    public void onDestroyView() {
        // Calls ButterKnife.reset after the parent, so the view fields are nulled once the view is
        // gone.
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
