/*
 * Shows one stock material and lets the user build a list of batches to put into stock. The
 * batches are then either submitted to the server or returned to the caller. setUpViewAndData runs
 * initTitle, initData, initView and work, in that order. initData resolves the material by
 * inventory id or by inventory code plus warehouse id. initView binds the swipe-to-delete batch
 * list to mBatches, and work fetches the material details. An id lookup is followed by paging in
 * the warehouse list, and the screen closes if the material's warehouse is not among them.
 */
package com.mimevex.wireless.a.business.inventory.in;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.bean.MaterialAndBatchBean;
import com.mimevex.wireless.a.business.inventory.common.AddBatchActivity;
import com.mimevex.wireless.a.business.inventory.common.tools.DescEditActivity;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryMaterialInfoEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryOptEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryMaterialBean;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.MenuTextUndoBtnView;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class MaterialInActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener {
    /**
     * Extra keys written by the static starters and read back in initData. QR_CODE carries a
     * serialized MaterialAndBatchBean, while QR_CODE_LONG carries a bare inventory id.
     */
    private static final String INVENTORY_CODE = "inventory_code";
    private static final String WAREHOUSE_ID = "warehouse_id";
    private static final String QR_CODE_LONG = "qr_code_long";
    private static final String QR_CODE = "qr_code";
    private static final String FROM_DETAIL = "from_detail";
    /**
     * Key under which saveBack returns the material and its batches to the caller.
     */
    public static final String MATERIAL_AND_BATCH = "material_and_batch";
    /**
     * Request codes handed to AddBatchActivity and DescEditActivity and matched in
     * onActivityResult. They only need to differ from each other.
     */
    private static final int ADD_BATCH = 1014;
    private static final int EDIT_BATCH = 1015;
    private static final int ADD_DESC = 1016;
    /**
     * The annotated fields are filled by ButterKnife.inject in setUpViewAndData. They are null
     * before that call and again after the binder's reset.
     */
    @InjectView(R.id.material_code_tv)
    TextView mMaterialCodeTv;
    @InjectView(R.id.material_name_tv)
    TextView mMaterialNameTv;
    @InjectView(R.id.material_warehouse_name_tv)
    TextView mMaterialWarehouseNameTv;
    @InjectView(R.id.material_brand_tv)
    TextView mMaterialBrandTv;
    @InjectView(R.id.material_unit_tv)
    TextView mMaterialUnitTv;
    @InjectView(R.id.material_model_tv)
    TextView mMaterialModelTv;
    @InjectView(R.id.material_ratified_price_tv)
    TextView mMaterialRatifiedPriceTv;
    @InjectView(R.id.material_minimum_stock_tv)
    TextView mMaterialMinimumStockTv;
    @InjectView(R.id.material_display_rack_tv)
    TextView mMaterialDisplayRackTv;
    @InjectView(R.id.material_amount_tv)
    TextView mMaterialAmountTv;
    @InjectView(R.id.material_reservation_number_tv)
    TextView mMaterialReservationNumberTv;
    @InjectView(R.id.material_remark_tv)
    TextView mMaterialRemarkTv;
    @InjectView(R.id.tv_material_opt)
    TextView mTvMaterialOpt;
    @InjectView(R.id.sw_batch)
    SwipeMenuNoScrollListView mLlBatch;
    @InjectView(R.id.ll_records_root)
    LinearLayout mLlRecordsRoot;
    @InjectView(R.id.iv_show)
    ImageView mImageView;
    @InjectView(R.id.ll_base)
    LinearLayout mBaseInfo;
    @InjectView(R.id.material_add_batch)
    LinearLayout mAdd;
    @InjectView(R.id.view_bottom_line)
    View mView;
    @InjectView(R.id.sv_root)
    ScrollView mScrollView;
    @InjectView(R.id.ll_show)
    LinearLayout mLayoutShow;
    @InjectView(R.id.inventory_desc_view)
    View mDescRootLl;
    @InjectView(R.id.blank_line)
    TextView mBlanckTv;
    @InjectView(R.id.inventory_desc_stat_tv)
    TextView mDescStateTv;
    /**
     * A value of -1 means no material id has been resolved. initData uses that value to close the
     * screen, and requestMaterialData replaces it with the id the server returns.
     */
    private long mInventoryId;
    private MaterialInAdapter mInAdapter;
    /**
     * Stays null until a lookup returns data. The add-batch click and putDataToServer read its
     * price and warehouseId.
     */
    private InventoryMaterialBean mInventoryMaterialInfo;
    /**
     * Chooses what the save item does, submitting or returning the bean. It also decides whether
     * the description row is shown.
     */
    private boolean mFromDetail;
    /**
     * True only when a non-empty inventory code and a warehouse id other than -1 were supplied. In
     * that case an id of -1 does not close the screen at start.
     */
    private boolean mFromInScan;
    /**
     * The same list object is held by mInAdapter and by mMaterialAndBatchBean.batch. Adds, edits
     * and deletes made here therefore reach both the display and what saveBack returns.
     */
    private List<NetInventoryOptEntity.InventoryBatch> mBatches;
    private MaterialAndBatchBean mMaterialAndBatchBean;
    /**
     * Paging cursor for the warehouse list. requestWareHouseData advances it and calls itself
     * again until havePage is false.
     */
    private NetPage.NetPageResponse mPage;
    /**
     * Starts at 0. The first warehouse request to finish sets it to 1, and only a later finish,
     * with count already 1, calls closeWaitting.
     */
    private int count;
    /**
     * Collects the warehouses from every page received so far. The legality check searches this
     * whole list.
     */
    private List<NetWarehouseSelectEntity.WareHouseSelect> houseSelects;
    private String mInventoryCode;
    /**
     * Whether the collapsible details section is open. Each tap on material_detail_basic_rl flips
     * it.
     */
    private boolean switchStatus;
    /**
     * Boxed so that null can mean no warehouse was given. showMaterialInfo overwrites it with the
     * material's warehouse before the warehouse check compares against it.
     */
    private Long mWarehouseId;
    private Handler mHandler;
    /**
     * Index of the row being edited, or -1 while a new batch is being added. checkBatch ignores a
     * duplicate found at this index.
     */
    private int editorPosition;
    /**
     * Remarks returned by DescEditActivity. They are passed back into the editor and sent as
     * request.remarks.
     */
    private String mDesc;
    private MenuTextUndoBtnView unUploadBtn;

    /**
     * SAVE is the only item, and its ordinal, 0, is the id given to addMenuViewItem.
     */
    enum MenuType {
        SAVE
    }

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.inject. inject must run before initData, which
        // already changes the visibility of injected views.
        setContentView(R.layout.activity_material_in);
        ButterKnife.inject(this);
        initTitle();
        initData();
        initView();
        work();
    }


    /**
     * Resolves mInventoryId, or the inventory code and warehouse id, from the extras. The id stays
     * -1 when no source supplies one, and the screen then closes with a warning unless a code
     * lookup is pending.
     */
    private void initData() {
        mPage = new NetPage.NetPageResponse();
        houseSelects = new ArrayList<>();
        mInventoryId = -1;
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A bean passed by the caller supplies the id through its material. An absent bean,
            // material or id leaves mInventoryId at -1.
            mMaterialAndBatchBean = (MaterialAndBatchBean) bundle.getSerializable(QR_CODE);
            if (mMaterialAndBatchBean != null && mMaterialAndBatchBean.material != null
                    && mMaterialAndBatchBean.material.inventoryId != null) {
                mInventoryId = mMaterialAndBatchBean.material.inventoryId;
            }
            mInventoryCode = bundle.getString(INVENTORY_CODE);
            // Bundle.getLong returns 0 for a missing key. The containsKey guard keeps mWarehouseId
            // null when the caller passed no warehouse.
            if (bundle.containsKey(WAREHOUSE_ID)) {
                mWarehouseId = bundle.getLong(WAREHOUSE_ID);
            }
            // Example: a non-empty code with warehouse 5 gives true; the same code with warehouse
            // -1 or no warehouse key gives false.
            mFromInScan = !TextUtils.isEmpty(mInventoryCode) && mWarehouseId != null && mWarehouseId != -1;
        }

        mFromDetail = intent.getBooleanExtra(FROM_DETAIL, false);
        // The detail path reads the id from QR_CODE_LONG, replacing any id taken from the bean; an
        // absent extra yields -1. Only this path shows the description row and its spacer.
        if (mFromDetail) {
            mInventoryId = intent.getLongExtra(QR_CODE_LONG, -1);
            mDescRootLl.setVisibility(View.VISIBLE);
            mBlanckTv.setVisibility(View.VISIBLE);
        } else {
            mDescRootLl.setVisibility(View.GONE);
            mBlanckTv.setVisibility(View.GONE);
        }
        // 输入错误二维码的情况下，共享入库的物料ID=-1
        // 输入二维码的物料信息ID=-1
        if (!mFromInScan && mInventoryId == -1) {
            // Only a launch that must look up by id and has none is rejected here. A launch by
            // code is checked later, in requestMaterialData.
            showWarn();
        }
    }

    private void initTitle() {
        setActionBarTitle(R.string.inventory_material_put_in_title);
    }

    private void initView() {
        // The creator gives every row a single delete item. Tapping it reaches onMenuItemClick
        // with that row's position.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(MaterialInActivity.this);
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3A, 0x30)));
                // The width is given in dp and converted to pixels, so the item keeps the same
                // physical size across screen densities.
                deleteItem.setWidth(DensityUtil.dpToPx(85));
                deleteItem.setTitle(getString(R.string.delete));
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        mLlBatch.setMenuCreator(creator);
        mLlBatch.setOnMenuItemClickListener(this);
        mLlBatch.setVisibility(View.VISIBLE);
        // A bean that already carries batches keeps its list, so a reopened material shows its
        // earlier entries. Otherwise an empty list is attached to the bean, and a bean with no
        // material is built if none came in.
        if (mMaterialAndBatchBean != null && mMaterialAndBatchBean.batch != null) {
            mBatches = mMaterialAndBatchBean.batch;
        } else {
            mBatches = new ArrayList<>();
            if (mMaterialAndBatchBean != null) {
                mMaterialAndBatchBean.batch = mBatches;
            } else {
                mMaterialAndBatchBean = new MaterialAndBatchBean(null, mBatches);
            }
        }
        mInAdapter = new MaterialInAdapter(mBatches);
        mHandler = new Handler();
        mLlBatch.setAdapter(mInAdapter);
        mLlBatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index is stored before the editor opens, so the EDIT_BATCH result knows
                // which entry to overwrite.
                editorPosition = position;
                AddBatchActivity.startActivityForResult(MaterialInActivity.this, mBatches.get(position), mInventoryId, EDIT_BATCH);
            }
        });
        mAdd.setVisibility(View.VISIBLE);
    }

    private void work() {
        // The dialog opened here is closed by whichever callback ends the material request.
        showWaitting(getString(R.string.net_loading));
        requestData();
    }

    private void requestData() {
        // This is the same test as mFromInScan. A code plus warehouse goes to the lookup by code,
        // which never runs the warehouse check; otherwise the lookup is by mInventoryId.
        if (!TextUtils.isEmpty(mInventoryCode) && mWarehouseId != null && mWarehouseId != -1) {
            requestMaterialData(mInventoryCode, mWarehouseId);
            return;
        }
        InventoryMaterialInfoEntity.InventoryMaterialInfoRequest request = new InventoryMaterialInfoEntity.InventoryMaterialInfoRequest(mInventoryId);
        InventoryNetRequest.getInstance(this).requestGetMaterialInfo(request, new Response.Listener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
            @Override
            public void onResponse(InventoryMaterialInfoEntity.InventoryMaterialInfoResponse response) {
                // A response with null data leaves the fields blank but still goes on to the
                // warehouse check.
                if (response.data != null) {
                    mInventoryMaterialInfo = response.data;
                    showMaterialInfo();
                }
                // requestWareHouseData only queues a request, so closeWaitting runs at once,
                // without waiting for the warehouse pages.
                requestWareHouseData();
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                showWarn();
                closeWaitting();
            }
        }, this);
    }

    private void requestMaterialData(String mInventoryCode, Long mWarehouseId) {
        // The dialog shown by work is shown again here before the lookup by code starts.
        showWaitting(getString(R.string.net_loading));
        InventoryMaterialInfoEntity.InventoryMaterialInfoQrCodeRequest getRequest = new InventoryMaterialInfoEntity
                .InventoryMaterialInfoQrCodeRequest(mInventoryCode, mWarehouseId);
        InventoryNetRequest.getInstance(this).requestGetMaterialInfo(getRequest, new Response.Listener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
            @Override
            public void onResponse(InventoryMaterialInfoEntity.InventoryMaterialInfoResponse response) {
                if (response.data != null) {
                    mInventoryMaterialInfo = response.data;
                    // 二维码格式错误
                    if (mInventoryMaterialInfo.inventoryId == null) {
                        ToastUtils.toast(R.string.inventory_qr_code_error);
                        finish();
                    } else {
                        // The found material is also stored in the shared bean, so saveBack
                        // returns it together with the batches.
                        mInventoryId = mInventoryMaterialInfo.inventoryId;
                        mMaterialAndBatchBean.material = mInventoryMaterialInfo;
                        showMaterialInfo();
                    }
                }
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                showWarn();
                closeWaitting();
            }
        }, this);
    }

    private void requestWareHouseData() {
        // Each call asks for mPage's current page. After nextPage the same cursor drives the next
        // call, so pages are fetched one after another.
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
                    // While more pages remain, the next one is fetched and this callback returns
                    // before the check. The check therefore runs once, on the last page.
                    if (mPage.havePage()) {
                        mPage.nextPage();
                        requestWareHouseData();
                        return;
                    }
                    if (count == 1) {
                        closeWaitting();
                    } else {
                        count = 1;
                    }
                }
                // A null response or an empty page still reaches this search, and with no matching
                // warehouse in houseSelects the screen closes.
                boolean isLegal = false;
                for (int i = 0; i < houseSelects.size(); i++) {
                    // Both ids are unboxed. A null mWarehouseId matches nothing, and each listed
                    // warehouseId must be non-null.
                    if (mWarehouseId != null && houseSelects.get(i).warehouseId.longValue() == mWarehouseId.longValue()) {
                        isLegal = true;
                        break;
                    }
                }
                // 仓库无效
                if (!isLegal) {
                    ToastUtils.toast(R.string.invalid_token_limited);
                    finish();
                }

            }
        }, new NetRequest.NetErrorListener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // A failed page ends the paging without running the warehouse check, so the screen
                // stays open.
                if (count == 1) {
                    closeWaitting();
                } else {
                    count = 1;
                }
            }
        }, this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.material_detail_basic_rl:
                // Each tap flips the state, then shows or hides the section and swaps the arrow
                // icon to match it.
                switchStatus = !switchStatus;
                mLayoutShow.setVisibility(switchStatus ? View.VISIBLE : View.GONE);
                mImageView.setBackgroundResource(switchStatus ? R.drawable.icon_up_arrow : R.drawable.icon_down_arrow);
                break;
            case R.id.material_add_batch:
                // Setting -1 makes checkBatch treat every existing row as a possible duplicate.
                // The material's price is passed to the batch editor.
                editorPosition = -1;
                AddBatchActivity.startActivityForResult(this, mInventoryId, mInventoryMaterialInfo.price, ADD_BATCH);
                break;
            case R.id.inventory_desc_view:
                // The current mDesc is handed to the editor, so editing starts from the text
                // entered earlier.
                DescEditActivity.startActivityForResult(this, mDesc, ADD_DESC);
                break;
        }

    }

    /**
     * 删除批次
     */
    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index) {
        // Removing from mBatches also removes the batch from the bean, since both hold the same
        // list.
        mBatches.remove(position);
        mInAdapter.notifyDataSetChanged();
        return false;
    }

    private void showMaterialInfo() {
        // Fills the basic fields straight from the response. The three counts below are formatted
        // instead.
        mMaterialCodeTv.setText(mInventoryMaterialInfo.code);
        mMaterialNameTv.setText(mInventoryMaterialInfo.name);
        mMaterialWarehouseNameTv.setText(mInventoryMaterialInfo.warehouseName);
        mMaterialBrandTv.setText(mInventoryMaterialInfo.brand);
        mMaterialUnitTv.setText(mInventoryMaterialInfo.unit);
        mMaterialModelTv.setText(mInventoryMaterialInfo.model);
        mMaterialRatifiedPriceTv.setText(mInventoryMaterialInfo.price);
        // A count that is null or negative shows "0.00". For example, minNumber -3 and minNumber
        // null both display "0.00", while other values go through StringUtil.formatDoubleCost.
        mMaterialMinimumStockTv.setText(mInventoryMaterialInfo.minNumber != null && !(mInventoryMaterialInfo.minNumber < 0) ? StringUtil.formatDoubleCost(mInventoryMaterialInfo.minNumber) : "0.00");
        mMaterialAmountTv.setText(mInventoryMaterialInfo.totalNumber != null && !(mInventoryMaterialInfo.totalNumber < 0) ? StringUtil.formatDoubleCost(mInventoryMaterialInfo.totalNumber) : "0.00");
        mMaterialReservationNumberTv.setText(mInventoryMaterialInfo.reservedNumber != null && !(mInventoryMaterialInfo.reservedNumber < 0) ? StringUtil.formatDoubleCost(mInventoryMaterialInfo.reservedNumber) : "0.00");
        mMaterialRemarkTv.setText(mInventoryMaterialInfo.desc);
        mMaterialDisplayRackTv.setText(mInventoryMaterialInfo.shelves);
        // Overwrites mWarehouseId with the material's own warehouse, which the later warehouse
        // check compares against.
        mWarehouseId = mInventoryMaterialInfo.warehouseId;
    }

    private void showWarn() {
        // Shows the material-id warning, then closes the screen.
        ToastUtils.toast(R.string.material_id_exception);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that were not accepted in the child screen leave the list and description
        // untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ADD_BATCH:
                // The add and edit screens both return the batch under the key "for_to_add_batch".
                NetInventoryOptEntity.InventoryBatch batch = (NetInventoryOptEntity.InventoryBatch) data.getExtras().getSerializable("for_to_add_batch");
                if (batch != null) {
                    // A duplicate is dropped here; checkBatch has already shown the toast.
                    if (checkBatch(batch)) return;
                    mBatches.add(batch);
                    mInAdapter.notifyDataSetChanged();
                    // The scroll is posted so that the list and the ScrollView re-measure with the
                    // new row first. Scrolling at once could stop short of that row.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
                break;
            case EDIT_BATCH:
                batch = (NetInventoryOptEntity.InventoryBatch) data.getExtras().getSerializable("for_to_add_batch");
                if (batch == null) {
                    return;
                }
                // A match on another row shows a toast and drops the edit. A match on the edited
                // row itself is ignored, so the copy below still runs.
                if (checkBatch(batch)) return;
                // The fields are copied into the existing object, so the row stays the same
                // instance in the list and the bean. Fields not copied here keep their old values.
                mBatches.get(editorPosition).number = batch.number;
                mBatches.get(editorPosition).price = batch.price;
                mBatches.get(editorPosition).providerName = batch.providerName;
                mBatches.get(editorPosition).providerId = batch.providerId;
                mBatches.get(editorPosition).dueDate = batch.dueDate;
                mBatches.get(editorPosition).inventoryNumber = batch.inventoryNumber;
                mInAdapter.notifyDataSetChanged();
                break;
            case ADD_DESC:
                // A missing key gives an empty text. The state marker shows only while the text is
                // non-empty.
                mDesc = data.getExtras().getString("inventory_desc","");
                if (!TextUtils.isEmpty(mDesc)) {
                    mDescStateTv.setVisibility(View.VISIBLE);
                } else {
                    mDescStateTv.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * A batch matches when number, providerName and price are equal and dueDate is equal, with
     * both null counting as equal. Example: two batches alike except that one dueDate is null and
     * the other is set do not match. The method returns true only for a match at an index other
     * than editorPosition, after showing a toast.
     */
    private boolean checkBatch(NetInventoryOptEntity.InventoryBatch batch) {
        NetInventoryOptEntity.InventoryBatch oldBatch;
        for (int i = 0; i < mBatches.size(); i++) {
            oldBatch = mBatches.get(i);
            if (oldBatch.number.equals(batch.number) && oldBatch.providerName.equals(batch.providerName)
                    && oldBatch.price.equals(batch.price) && ((oldBatch.dueDate == null && batch.dueDate == null) || (oldBatch.dueDate != null && batch.dueDate != null && oldBatch.dueDate.equals(batch.dueDate)))) {
                if (i != editorPosition) {
                    ToastUtils.toast(R.string.material_add_batch_existed);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The button is created once and reused whenever the menu is rebuilt.
        if (unUploadBtn == null) {
            unUploadBtn = new MenuTextUndoBtnView(this);
        }
        // The detail path labels the button with the put-in title; the other path labels it as
        // save.
        if (mFromDetail) {
            unUploadBtn.setName(getString(R.string.inventory_material_put_in_title));
        } else {
            unUploadBtn.setName(getString(R.string.inventory_material_save));
        }
        addMenuViewItem(MenuType.SAVE.ordinal(), unUploadBtn);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        // This handler does not check itemId; mFromDetail alone decides between submitting and
        // returning.
        if (this.mFromDetail) {
            // 提交到服务器，刷新上一个条目
            putDataToServer();
        } else {
            //返回订单input
            saveBack();
        }
    }

    /**
     * 返回数据到入库单
     */
    private void saveBack() {
        // Returns the bean, holding the material and the live batch list, as the OK result, then
        // closes.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MATERIAL_AND_BATCH, mMaterialAndBatchBean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void putDataToServer() {
        // With no batches a toast is shown and nothing is sent.
        if (mBatches == null || mBatches.size() == 0) {
            ToastUtils.toast(R.string.add_batch_pls);
            return;
        }
        showWaitting(getString(R.string.net_loading));
        NetInventoryOptEntity.InventoryOptRequest request = new NetInventoryOptEntity.InventoryOptRequest();
        // The warehouse comes from the loaded material, not from mWarehouseId. One inventory entry
        // carries every batch in the list.
        request.warehouseId = mInventoryMaterialInfo.warehouseId;
        request.inventory = new ArrayList<>();
        NetInventoryOptEntity.InventorySaveList entity = new NetInventoryOptEntity.InventorySaveList();
        entity.inventoryId = mInventoryId;
        entity.batch = mBatches;
        request.inventory.add(entity);
        request.remarks = mDesc;
        InventoryNetRequest.getInstance(this).requestOptInventory(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                ToastUtils.toast(R.string.work_order_operate_ok);
                closeWaitting();
                // On success the screen sets an OK result with no data and closes.
                setResult(RESULT_OK);
                finish();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                // On failure the screen stays open with its batches intact, so the user can save
                // again.
                ToastUtils.toast(R.string.work_order_operate_fail);
                closeWaitting();
            }
        }, this);

    }


    /**
     * Carries no extras, so initData finds neither an id nor a code, shows the warning and closes
     * the screen.
     */
    public static void startActivity(Activity act) {
        Intent intent = new Intent(act, MaterialInActivity.class);
        act.startActivity(intent);
    }

    /**
     * Launches by bare inventory id. With fromDetail true, the save item submits to the server.
     */
    public static void startActivity(Activity act, Long inventoryId, boolean fromDetail) {
        Intent intent = new Intent(act, MaterialInActivity.class);
        intent.putExtra(QR_CODE_LONG, inventoryId);
        intent.putExtra(FROM_DETAIL, fromDetail);
        act.startActivity(intent);
    }

    /**
     * Same launch as above, but the caller receives the OK result that putDataToServer sets.
     */
    public static void startActivityForResult(Activity act, Long inventoryId, boolean fromDetail, int requestCode) {
        Intent intent = new Intent(act, MaterialInActivity.class);
        intent.putExtra(QR_CODE_LONG, inventoryId);
        intent.putExtra(FROM_DETAIL, fromDetail);
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * The id comes from the bean's material. fromDetail stays false, so saving returns the bean
     * under MATERIAL_AND_BATCH.
     */
    public static void startActivityForResult(Activity act, MaterialAndBatchBean materialAndBatchBean, int requestCode) {
        Intent intent = new Intent(act, MaterialInActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(QR_CODE, materialAndBatchBean);
        intent.putExtras(bundle);
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * The fragment starts the activity, so the result reaches the fragment's onActivityResult; act
     * only serves as the Context.
     */
    public static void startActivityForResult(Activity act, Fragment fragment, MaterialAndBatchBean materialAndBatchBean, int requestCode) {
        Intent intent = new Intent(act, MaterialInActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(QR_CODE, materialAndBatchBean);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * Launches by inventory code and warehouse. That path takes the lookup by code and skips the
     * warehouse-list check.
     */
    public static void startActivityForResult(Activity act, String inventoryCode, Long warehouseId, int requestCode) {
        Intent intent = new Intent(act, MaterialInActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INVENTORY_CODE, inventoryCode);
        bundle.putLong(WAREHOUSE_ID, warehouseId);
        intent.putExtras(bundle);
        act.startActivityForResult(intent, requestCode);
    }
}
