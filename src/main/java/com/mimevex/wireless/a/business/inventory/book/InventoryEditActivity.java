/*
 * Screen for adding a material to a work order or changing the account quantity of a material
 * already on it. setUpViewAndData reads the extras to choose add or edit mode and fills the form
 * from the passed entity. When a work order id is present, it also downloads the order's current
 * materials and takes the warehouse from the first of them. The warehouse and material pickers use
 * the codes 256 and 512, shared by startActivityForResult, onActivityResult, refreshData and
 * clearData. save checks the typed quantity against stock or batch quantity. In edit mode it then
 * posts the rebuilt list and finishes; in add mode it hands the quantity back to the caller.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetInventoryDetailEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetWorkorderInventoryDetailEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryBaseEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetSaveInventoryEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.OnclickContentListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/***
 * 书写工单 添加或编辑 材料
 *
 */
public class InventoryEditActivity extends BaseActivity implements OnclickContentListener {
    /**
     * Read from the extras and left at 0 when there are none. Only a value above 0 makes work()
     * download the order's materials.
     */
    private long woId; // 工单id

    // 操作类型
    public static final String OPERATE_TYPE = "operate_type";
    // 操作的材料详情
    public static final String MATERIAL_DETAIL = "material_detail";
    // 工单id参数
    public static final String WORK_ORDER_ID = "work_order_id";
    // 工单账户材料数量
    public static final String BOOK_NUMBER = "book_number";


    /**
     * Values of the OPERATE_TYPE extra. initData reads it with -1 as the default, which matches
     * neither value, so then no form filling happens and save does nothing.
     */
    private static final int OPERATE_TYPE_ADD = 0; // 添加
    private static final int OPERATE_TYPE_MOD = 1; // 编辑

    private int operateType;

    /**
     * Paging parameters for requestMaterialDetail. They are created at the end of initData, which
     * runs before work() reads pageNumber and pageSize.
     */
    private NetPage.NetPageResponse mPage;
    // 所有材料详情
    private List<NetInventoryBaseEntity.MaterialDetail> mMaterialDetails;

    // 编辑
    private NetInventoryBaseEntity.MaterialDetail materialDetail;
    // 添加
    private NetInventoryBaseEntity.MaterialInventory materialInventory;
    /**
     * Chosen warehouse, set by the warehouse picker or taken from the first downloaded material.
     * While it is null the material picker refuses to open; once it is set, tapping the warehouse
     * field only shows a notice.
     */
    private NetInventoryBaseEntity.MaterialStorage materialStorage;

    // 存放原始工单材料详情
    private NetInventoryBaseEntity.WorkJobInventoryDetailRequestData workJobInventoryDetailRequestData;


    public static final String INDEX = "index";

    public static final String MATERIAL_NAME = "material_name";
    public static final String MATERIAL_COST = "material_cost";
    public static final String MATERIAL_AMOUNT = "material_amount";
    public static final String MATERIAL_DESCRIBE = "material_describe";
    public static final String MATERIAL_UNIT = "material_unit";

    @InjectView(R.id.material_edit_describe_storage_et) EditItemView mDescStorageEt; // 仓库名称
    @InjectView(R.id.material_edit_describe_material_et) EditItemView mDescMaterialEt; // 材料名称
    @InjectView(R.id.material_edit_describe_norms_et) EditItemView mDescNormsEt; // 材料规格
    @InjectView(R.id.material_edit_describe_version_et) EditItemView mDescVerEt;	// 材料型号
    @InjectView(R.id.material_edit_storage_number_et) EditItemView mDescStoNumEt;  // 仓库数量
    @InjectView(R.id.material_edit_unit_et) EditItemView mUnitEt; // 材料单位
    @InjectView(R.id.material_edit_expire_et) EditItemView mExpireEt; // 过期时间
    @InjectView(R.id.material_edit_number_et) EditItemView mNumberEt; // 材料数量
    @InjectView(R.id.material_edit_book_et) EditItemView mBookEt;  // 账户数量

    /**
     * The order matters. The layout must exist before ButterKnife.inject, and initView and
     * initData write into the bound views, so they must follow it. work() depends on the woId that
     * initData reads.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // 始终隐藏软键盘
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_material_edit);
        ButterKnife.inject(this);
        initTitle();
        initView();
        // 获取数据 分发处理
        initData();
        work();
    }

    /**
     * Without a positive work order id nothing is downloaded, so mMaterialDetails stays empty and
     * the duplicate check in addMaterials never matches.
     */
    private void work() {
        if (woId > 0) {
            showWaitting(getString(R.string.net_loading));
            // 从服务器拉取数据
            requestMaterialDetail();
        }
    }

    private void initTitle() {
        setActionBarTitle(R.string.write_work_order_tool_add_material);
    }

    /**
     * Every detail row is read-only, and only the account quantity is typed, as a number. Tap
     * listeners go to the warehouse, material, expiry and batch quantity rows, but onClickContent
     * reacts only to the first two.
     */
    private void initView() {
        mDescStorageEt.editAble(false);
        mDescMaterialEt.editAble(false);
        mDescNormsEt.editAble(false);
        mDescVerEt.editAble(false);
        mDescStoNumEt.editAble(false);
        mUnitEt.editAble(false);
        mExpireEt.editAble(false);
        mNumberEt.editAble(false);
        // 设置账簿可编辑
        mBookEt.editAble(true);

        mDescStorageEt.setOnclickContentListener(this);
        mDescMaterialEt.setOnclickContentListener(this);
        mExpireEt.setOnclickContentListener(this);
        mNumberEt.setOnclickContentListener(this);
        mBookEt.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * The extras decide the mode. Add mode clears the whole form with code 256 before showing the
     * passed inventory. Edit mode shows the passed detail and then asks the server for its stock
     * record. initTitle runs a second time here with the same title.
     */
    private void initData() {
        mMaterialDetails = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            woId = bundle.getLong(WORK_ORDER_ID);
            initTitle();

            operateType = bundle.getInt(OPERATE_TYPE, -1);
            switch (operateType) {
                case OPERATE_TYPE_ADD:
                    // 添加
                    materialInventory = (NetInventoryBaseEntity.MaterialInventory) bundle.getSerializable(MATERIAL_DETAIL);

                    clearData(256);
                    refreshInventoryView();
                    break;
                case OPERATE_TYPE_MOD:
                    // 编辑
                    materialDetail = (NetInventoryBaseEntity.MaterialDetail) bundle.getSerializable(MATERIAL_DETAIL);
                    refreshMaterialView();
                    break;
            }
        }

        // 分页参数
        mPage = new NetPage.NetPageResponse();
    }

    /**
     * Edit mode hides the warehouse row and shows the passed detail, with each null text shown as
     * an empty string. The quantity already booked on the order becomes the starting account
     * quantity, and the stock fields are filled later by requestInventoryDetail.
     */
    private void refreshMaterialView() {
        mDescStorageEt.setVisibility(View.GONE);
        mDescMaterialEt.setContentText(materialDetail.materialName != null ? materialDetail.materialName : "");
        mDescVerEt.setContentText(materialDetail.materialModel != null ? materialDetail.materialModel : "");
        mDescNormsEt.setContentText(materialDetail.materialBrand != null ? materialDetail.materialBrand : "");
        mUnitEt.setContentText(materialDetail.materialUnit != null ? materialDetail.materialUnit : "");
        mBookEt.setContentText(materialDetail.amount != null ? materialDetail.amount + "" : "");
        requestInventoryDetail();
    }

    /**
     * Fetches the stock record for the edited material's inventoryId and keeps it in
     * workJobInventoryDetailRequestData. Both the save checks and the request built in
     * saveMaterialDataToServer read that record.
     */
    private void requestInventoryDetail() {
        showWaitting(getString(R.string.net_loading));
        final NetGetInventoryDetailEntity.InventoryDetailRequest request = new NetGetInventoryDetailEntity.InventoryDetailRequest(materialDetail.inventoryId);
        InventoryNetRequest
                .getInstance(getApplicationContext())
                .requestGetInventoryDetail(request,
                        new Response.Listener<NetGetInventoryDetailEntity.InventoryDetailResponse>() {
                            @Override
                            public void onResponse(final NetGetInventoryDetailEntity.InventoryDetailResponse response) {

                                workJobInventoryDetailRequestData = response.data;

                                // Adds the already booked amount to the real stock. For example,
                                // realAmount 8 with a booked amount of 3 shows 11. A missing
                                // record or realAmount leaves the field empty, and the save checks
                                // then read it as 0.
                                mDescStoNumEt.setContentText(workJobInventoryDetailRequestData != null && workJobInventoryDetailRequestData.realAmount != null ? (workJobInventoryDetailRequestData.realAmount + (materialDetail.amount != null ? materialDetail.amount : 0)) + "" : "");

                                // Only a batch whose due date equals the detail's due date fills
                                // the expiry and batch quantity rows, again with the booked amount
                                // added. For example, a batch amount of 4 with 3 booked shows 7.
                                // If no batch matches, the expiry row stays empty and save
                                // compares against the stock row instead.
                                if (workJobInventoryDetailRequestData != null && workJobInventoryDetailRequestData.batchDataList != null && workJobInventoryDetailRequestData.batchDataList.size() > 0) {
                                    for (NetInventoryBaseEntity.BatchDatas batchData : workJobInventoryDetailRequestData.batchDataList)
                                        if (materialDetail.dueDate != null && batchData.dueDate != null && batchData.dueDate.equals(materialDetail.dueDate)) {
                                            mExpireEt.setContentText(Dateformat.getFormatString(batchData.dueDate, "yyyy-MM-dd"));
                                            mNumberEt.setContentText((batchData.amount + (materialDetail.amount != null ? materialDetail.amount : 0)) + "");
                                        }
                                }
                                closeWaitting();
                            }
                        },
                        new NetRequest.NetErrorListener<NetGetInventoryDetailEntity.InventoryDetailResponse>() {
                            @Override
                            public void onResponseError(ErrorType errorType) {
                                // On failure the stock record stays null, so modMaterials will
                                // refuse to save and show the no-material notice.
                                closeWaitting();
                            }
                        },
                        this);
    }


    /**
     * 刷新数据
     */
    private void refreshData(int type) {
        // Clears first, so values from an earlier warehouse or material do not stay on screen.
        // Code 256 then writes the new warehouse name; code 512 fills the material rows again.
        clearData(type);
        switch (type) {
            case 256:// 仓库
                mDescStorageEt.setContentText(materialStorage.name);
                break;
            case 512: // 材料
                refreshInventoryView();
                break;
        }
    }

    /**
     * In add mode, copies the picked inventory into the rows, showing an empty string for each
     * null value. In edit mode it opens the material picker instead.
     */
    private void refreshInventoryView() {
        switch (operateType) {
            case OPERATE_TYPE_ADD:
                if (materialInventory != null) {
                    mDescMaterialEt.setContentText(materialInventory.materialName != null ? materialInventory.materialName : "");
                    mDescNormsEt.setContentText(materialInventory.materialModel != null ? materialInventory.materialModel : "");
                    mDescVerEt.setContentText(materialInventory.materialBrand != null ? materialInventory.materialBrand : "");
                    // The picker's stock amount goes into the stock row, which is the upper limit
                    // in save whenever the expiry row is empty.
                    mDescStoNumEt.setContentText(materialInventory.amount != null ? materialInventory.amount + "" : "");
                    mUnitEt.setContentText(materialInventory.materialUnit != null ? materialInventory.materialUnit : "");
                    mBookEt.setContentText(materialInventory.bookAmount != null ? materialInventory.bookAmount + "" : "");
                }
                break;
            case OPERATE_TYPE_MOD:
                // 根据材料获取批次
                selectMaterials();
                break;
        }
    }

    /**
     * The two codes differ only in whether the warehouse name is cleared. Any other value clears
     * nothing.
     */
    private void clearData(int type) {
        switch (type) {
            case 256:// 仓库
                mDescStorageEt.setContentText("");

                mDescMaterialEt.setContentText("");
                mDescNormsEt.setContentText("");
                mDescVerEt.setContentText("");
                mDescStoNumEt.setContentText("");
                mUnitEt.setContentText("");
                mExpireEt.setContentText("");
                mNumberEt.setContentText("");
                mBookEt.setContentText("");
                break;
            case 512: // 材料
                mDescMaterialEt.setContentText("");
                mDescNormsEt.setContentText("");
                mDescVerEt.setContentText("");
                mDescStoNumEt.setContentText("");
                mUnitEt.setContentText("");
                mExpireEt.setContentText("");
                mNumberEt.setContentText("");
                mBookEt.setContentText("");
                break;
        }
    }

    /**
     * 选择材料
     */
    private void selectMaterials() {
        // The picker is started with this warehouse's id, so without a warehouse only a hint is
        // shown.
        if (materialStorage == null) {
            ShowNotice.showShortNotice(getApplicationContext(), R.string.material_describe_storage_hint);
            return;
        }
        // 512 is the request code that onActivityResult handles as a material result.
        InventorySelectAddActivity.startActivityForResult(this, 512, materialStorage.warehouseId, getResources().getString(R.string.material_describe_material_title));
    }

    /**
     * 保存
     */
    @OnClick(R.id.material_edit_save_btn)
    public void save() {
        // Records an analytics event and then dispatches by mode. Each helper shows its own notice
        // when it rejects the input, and finishes the screen when it succeeds.
        MobclickAgent.onEvent(InventoryEditActivity.this, "1085");
        switch (operateType) {
            case OPERATE_TYPE_ADD:
                if (addMaterials())
                    return;
                break;
            case OPERATE_TYPE_MOD:
                if (modMaterials())
                    return;
                break;
        }
    }

    /**
     * Edit-mode checks. Saving is refused when the stock record is missing or its realAmount is
     * null or 0. Otherwise the account quantity must be above 0 and no more than the stock or
     * batch quantity before the list is posted.
     */
    private boolean modMaterials() {
        // 判断工单是否有材料
        if (workJobInventoryDetailRequestData == null || workJobInventoryDetailRequestData.realAmount == null || workJobInventoryDetailRequestData.realAmount == 0) {
            ShowNotice.showShortNotice(getApplicationContext(),
                    R.string.material_describe_no_material_hint);
            return true;
        }

        // An empty account row becomes -1, which fails the later bookNum <= 0 check. Text that is
        // not a plain integer makes parseInt throw NumberFormatException.
        int bookNum = Integer.parseInt(mBookEt.getText().toString().trim().isEmpty() ?
                "-1" :
                mBookEt.getText().toString().trim());

        // An empty expiry row means no batch is shown, so the limit is the stock row; otherwise it
        // is the batch quantity row. An empty limit row counts as 0. For example, with the expiry
        // empty and stock 11, a quantity of 12 gets the too-large notice, 0 gets the empty notice,
        // and 5 is saved.
        boolean batchTypeNum = mExpireEt.getText()
                .toString()
                .trim()
                .isEmpty();
        int storeNum = Integer.parseInt(batchTypeNum ?
                mDescStoNumEt.getText().toString().trim().isEmpty() ?
                        "0" :
                        mDescStoNumEt.getText().toString().trim() :
                mNumberEt.getText().toString().trim().isEmpty() ?
                        "0" :
                        mNumberEt.getText().toString().trim());

        /* 无批次时与仓库数量比较，有批次时与批次数量比较
         * 账簿数量不能大于库存数量，且必须大于0
         */
        if (bookNum > storeNum) {
            ShowNotice.showShortNotice(getApplicationContext(),
                    R.string.material_describe_book_error_hint);
            return true;
        }

        // This check comes after the upper-limit check. An empty account row (-1) with an empty
        // limit row (0) therefore passes the first test and lands here with the empty notice.
        if (bookNum <= 0) {
            ShowNotice.showShortNotice(getApplicationContext(),
                    R.string.material_describe_book_empty_hint);
            return true;
        }
        saveMaterialDataToServer(bookNum);
        return false;
    }

    /**
     * Add-mode checks use the same limits as modMaterials, plus a check that the material is not
     * already among the downloaded ones. On success it does not call the server; it returns the
     * quantity to the caller under BOOK_NUMBER and finishes.
     */
    private boolean addMaterials() {
        // 判断填写账簿存在哪些问题 数量为空、账簿数量为空、账簿数量过大、账簿数量０

        int bookNum = Integer.parseInt(mBookEt.getText().toString().trim().isEmpty() ?
                "-1" :
                mBookEt.getText().toString().trim());

        boolean batchTypeNum = mExpireEt.getText()
                .toString()
                .trim()
                .isEmpty();
        int storeNum = Integer.parseInt(batchTypeNum ?
                mDescStoNumEt.getText().toString().trim().isEmpty() ?
                        "0" :
                        mDescStoNumEt.getText().toString().trim() :
                mNumberEt.getText().toString().trim().isEmpty() ?
                        "0" :
                        mNumberEt.getText().toString().trim());

        /* 无批次时与仓库数量比较，有批次时与批次数量比较
         * 账簿数量不能大于库存数量，且必须大于0
         */
        if (bookNum > storeNum) {
            ShowNotice.showShortNotice(getApplicationContext(),
                    R.string.material_describe_book_error_hint);
            return true;
        }

        if (bookNum <= 0) {
            ShowNotice.showShortNotice(getApplicationContext(),
                    R.string.material_describe_book_empty_hint);
            return true;
        }

        // 判断材料是否已存在
        for (NetInventoryBaseEntity.MaterialDetail materialDetail : mMaterialDetails) {
            // Compares only inventoryId, so the same material with another due date also counts as
            // already existing. materialInventory must be non-null here.
            if (materialInventory.inventoryId.equals(materialDetail.inventoryId)) {
                ShowNotice.showShortNotice(getApplicationContext(),
                        R.string.material_describe_material_exist);
                return true;
            }
        }

        Intent intent = new Intent();
        intent.putExtra(BOOK_NUMBER, bookNum);
        setResult(RESULT_OK, intent);
        finish();
        return false;
    }

    /**
     * 请求服务器 添加/修改 工单材料
     * @param bookNum
     */
    private void saveMaterialDataToServer(int bookNum) {
        showWaitting(getString(R.string.net_loading));

        NetSaveInventoryEntity.SaveWorkJobMaterialRequest request = new NetSaveInventoryEntity.SaveWorkJobMaterialRequest();
        request.woId = woId;

        switch (operateType) {
            case OPERATE_TYPE_ADD:
                request.warehouseId = materialStorage.warehouseId;
                NetSaveInventoryEntity.Inventory addInventory = new NetSaveInventoryEntity.Inventory();
                addInventory.inventoryId = materialInventory.inventoryId;
                addInventory.amount = bookNum;
                if (materialInventory.batchDatas != null && materialInventory.batchDatas.size() > 0) {
                    addInventory.dueDate = materialDetail.dueDate;
                } else {
                    addInventory.dueDate = null;
                }
                request.inventories.add(addInventory);
                break;
            case OPERATE_TYPE_MOD:
                request.warehouseId = materialDetail.warehouseId;
                break;
        }

        // The loop variable shadows the field, which is why this.materialDetail is used for the
        // item being edited.
        for (NetInventoryBaseEntity.MaterialDetail materialDetail : mMaterialDetails) {
            NetSaveInventoryEntity.Inventory inventory = new NetSaveInventoryEntity.Inventory();
            inventory.inventoryId = materialDetail.inventoryId;

            switch (operateType) {
                case OPERATE_TYPE_ADD:
                    inventory.amount = materialDetail.amount;
                    inventory.dueDate = materialDetail.dueDate;
                    break;
                case OPERATE_TYPE_MOD:
                    // 修改操作的材料数量／材料批次
                    if (this.materialDetail.inventoryId.equals(materialDetail.inventoryId)) {
                        inventory.amount = bookNum;
                        if (workJobInventoryDetailRequestData != null && workJobInventoryDetailRequestData.batchDataList != null && workJobInventoryDetailRequestData.batchDataList.size() > 0) {
                            inventory.dueDate = this.materialDetail.dueDate;
                        } else {
                            inventory.dueDate = null;
                        }
                    } else {
                        inventory.amount = materialDetail.amount;
                        inventory.dueDate = materialDetail.dueDate;
                    }
                    break;
            }
            request.inventories.add(inventory);
        }
        InventoryNetRequest
                .getInstance(getApplicationContext())
                .requestSaveMaterial(request,
                        new Response.Listener<NetSaveInventoryEntity.SaveWorkJobMaterialRequest>() {
                            @Override
                            public void onResponse(final NetSaveInventoryEntity.SaveWorkJobMaterialRequest response) {
                                ShowNotice.showShortNotice(getApplicationContext(),
                                        R.string.work_order_operate_ok);
                                closeWaitting();
                                // The result carries no data, so the caller learns only that the
                                // screen finished with RESULT_OK.
                                setResult(Activity.RESULT_OK, null);
                                finish();
                            }
                        },
                        new NetRequest.NetErrorListener<NetSaveInventoryEntity.SaveWorkJobMaterialRequest>() {
                            @Override
                            public void onResponseError(ErrorType errorType) {
                                ShowNotice.showShortNotice(getApplicationContext(),
                                        R.string.work_order_operate_fail);
                                closeWaitting();
                                setResult(Activity.RESULT_OK, null);
                                finish();
                            }
                        },
                        this);
    }

    /**
     * 拉取工单材料详情
     */
    private void requestMaterialDetail() {
        // Requests only the page given by mPage. The list is replaced only when the response has
        // contents, so an empty or failed response leaves mMaterialDetails unchanged.
        NetGetWorkorderInventoryDetailEntity.MaterialDetailRequest request = new NetGetWorkorderInventoryDetailEntity.MaterialDetailRequest(woId, mPage.pageNumber, mPage.pageSize);
        InventoryNetRequest
                .getInstance(getApplicationContext())
                .requestGetMaterialDetail(request,
                        new Response.Listener<NetGetWorkorderInventoryDetailEntity.MaterialDetailResponse>() {
                            @Override
                            public void onResponse(final NetGetWorkorderInventoryDetailEntity.MaterialDetailResponse response) {
                                // 保存材料
                                if (response.data != null && response.data.contents != null) {
                                    mMaterialDetails.clear();
                                    mMaterialDetails.addAll(response.data.contents);
                                    refreshStore();
                                }
                                closeWaitting();
                            }
                        },
                        new NetRequest.NetErrorListener<NetGetWorkorderInventoryDetailEntity.MaterialDetailResponse>() {
                            @Override
                            public void onResponseError(ErrorType errorType) {
                                closeWaitting();
                            }
                        },
                        this);
    }

    /**
     * 获取仓库基本信息
     */
    private void refreshStore() {
        // Takes the warehouse name and id from the first material only. Creating materialStorage
        // here also stops the warehouse row from opening its picker again.
        if (mMaterialDetails != null && mMaterialDetails.size() > 0) {
            mDescStorageEt.setContentText(mMaterialDetails.get(0).warehouseName != null ? mMaterialDetails.get(0).warehouseName : "");
            if (materialStorage == null) {
                materialStorage = new NetInventoryBaseEntity.MaterialStorage();
            }
            materialStorage.name = mMaterialDetails.get(0).warehouseName;
            materialStorage.warehouseId = mMaterialDetails.get(0).warehouseId;
        }
    }

    @Override
    public void onClickContent(int id) {
        switch (id) {
            case R.id.material_edit_describe_storage_et:// 仓库名称
                if (materialStorage != null){
                    ShowNotice.showShortNotice(getApplicationContext(),
                            R.string.material_describe_material_only_operate_material);
                } else {
                    InventorySelectAddActivity.startActivityForResult(this, 256, 0, getResources().getString(R.string.material_describe_storage_title));
                }
                break;

            case R.id.material_edit_describe_material_et: // 材料
                if (operateType == OPERATE_TYPE_MOD) {
                    ShowNotice.showShortNotice(getApplicationContext(),
                            R.string.material_describe_material_only_operate_number);
                    return;
                }
                selectMaterials();
                break;
            default:
                break;
        }
    }


    /**
     * activity 被唤醒 需要调用
     */
    @Override
    public void onResume() {
        super.onResume();
        //友盟提交统计
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        MobclickAgent.onPageStart("添加材料");
        MobclickAgent.onResume(this);
    }

    /**
     * activity 休眠 需要调用
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the onPageStart and onResume calls in onResume, using the same page name.
        MobclickAgent.onPageEnd("添加材料");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataResult) {
        // Only RESULT_OK with a result intent changes state. The picked object is read under
        // material_storage or material_inventory, and refreshData then clears the rows that depend
        // on it.
        switch (requestCode) {
            case 256: // 选择仓库
                if (resultCode == Activity.RESULT_OK) {
                    if (dataResult != null) {
                        materialStorage = (NetInventoryBaseEntity.MaterialStorage) dataResult.getExtras().getSerializable("material_storage");
                        refreshData(256);
                    }
                }
                break;

            case 512: // 选择材料
                if (resultCode == Activity.RESULT_OK) {
                    if (dataResult != null) {
                        materialInventory = (NetInventoryBaseEntity.MaterialInventory) dataResult.getExtras().getSerializable("material_inventory");
                        refreshData(512);
                    }
                }
                break;
        }
    }

    /**
     * 以添加模式打开材料编辑界面
     *
     * @param context
     */
    public static void startActivityForResult(Activity context, long woId, NetInventorySelectEntity.InventorySelect inventory, int requestCode) {
        Intent intent = new Intent(context, InventoryEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, woId);
        bundle.putSerializable(MATERIAL_DETAIL, inventory);
        bundle.putInt(OPERATE_TYPE, OPERATE_TYPE_ADD);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }
}
