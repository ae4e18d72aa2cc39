/*
 * Shows one inventory item's details and batch list, and lets the user set a quantity per batch in
 * a popup. It then either returns the edited batches to the caller or submits a stock-out,
 * warehouse move or stock-take itself. The fromType extra picks the mode, which decides the title,
 * visible rows, popup hint, entry limits and menu action. work calls requestData; its success
 * starts paged batch loading and, alongside, paged warehouse loading, which closes the screen when
 * the item's warehouse is not among the user's. Pickers report through onActivityResult, filling
 * the fields that submission checks.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.common.tools.DescEditActivity;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryMaterialInfoEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryDeliveryOptEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryOptEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetSupervisorSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.bean.InventoryMaterialBean;
import com.mimevex.wireless.a.business.others.EmployeeSelectActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.net.entity.EmployeeListEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.tools.ViewUtil;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Most behaviour branches on fromType. The plain modes and FROM_TYPE_BOOK_OUT hand data back
 * through setResult. FROM_TYPE_DETAIL_OUT, _MOVE and _VERIFY submit to the server from
 * onClickMenuItem. A value of -1, meaning no extras, leaves the screen without a mode-specific
 * layout or menu button.
 */
public class InventoryAdjustActivity extends BaseActivity {


    /**
     * Stored in selectType by onTargetClick; the warehouse result for request code 1011 is applied
     * only when selectType holds this value.
     */
    private final static int SELECT_TYPE_TERGET = 1;

    /**
     * The ordinal of SAVE, 0, is the id of the single text menu button; onClickMenuItem does not
     * look at the id it receives.
     */
    enum MenuType {
        SAVE
    }

    /**
     * Request codes for the picker activities, matched in onActivityResult. They must differ from
     * each other and from the literal 1011 used for the target warehouse picker.
     */
    public static final int GET_EMPLOYEE = 1050;

    public static final int SELECT_ADMINISTRATOR = 1051;

    public static final int SELECT_SUPERVISOR = 1052;

    private static final int SELECT_M_T_ADMINISTRATOR = 1053;

    private static final int SELECT_M_ADMINISTRATOR = 1054;

    private static final int ADD_DESC = 1055;

    /**
     * Target warehouse of a move. It is set from the 1011 result and reset to null whenever it
     * equals the origin warehouse.
     */
    private NetWarehouseSelectEntity.WareHouseSelect tergetWh;

    /**
     * INVENTORY_ID, FROM_TYPE, BOOK_COUNT and the two list keys are read in initData. BATCH_LIST
     * and TOTAL_COAST are also written into the result returned to the caller.
     */
    private static final String INVENTORY_ID = "inventory_id";
    private static final String FROM_TYPE = "from_type";
    public static final String BATCH_LIST = "batch_list";
    public static final String BOOK_COUNT = "book_count";
    public static final String TOTAL_COAST = "total_coast";
    public static final String ADMINISTRATOR_LIST = "administrator_list";


    /**
     * Mode values passed as fromType; each must differ from the others and from -1, which means no
     * mode.
     */
    public static final int FROM_TYPE_IN = 1040;
    public static final int FROM_TYPE_OUT = 1041;
    public static final int FROM_TYPE_MOVE = 1042;
    public static final int FROM_TYPE_VERIFY = 1043;

    public static final int FROM_TYPE_DETAIL_IN = 1044;
    public static final int FROM_TYPE_DETAIL_OUT = 1045;
    public static final int FROM_TYPE_DETAIL_MOVE = 1046;
    public static final int FROM_TYPE_DETAIL_VERIFY = 1047;

    /**
     * Booked stock-out works like a plain stock-out, but it also shows the booked count and
     * rejects entries and totals above bookAmount.
     */
    public static final int FROM_TYPE_BOOK_OUT = 1049;

    /**
     * Paging state for requestBatchData. It is created at the end of initData, and batch requests
     * start only from a successful requestData response, so it always exists when used.
     */
    private NetPage.NetPageResponse mPage;

    /**
     * A separate paging state for the warehouse list, so the two paged loads running side by side
     * do not advance each other's page number.
     */
    private NetPage.NetPageResponse mWarehousePage;

    /**
     * Material info from requestData; it stays null until that response arrives with data. The
     * popup limits and the menu checks read realNumber and totalNumber from it.
     */
    private InventoryMaterialBean mInventoryMaterialInfo;

    /**
     * Warehouse of the item, copied in refreshBasic and compared against the user's warehouses in
     * requestWareHouseData.
     */
    private Long mWarehouseId;

    /**
     * Origin administrator id for a move. -1 means none is chosen, and moveMaterialToServer then
     * refuses type 2.
     */
    private Long mAdministratorId = -1L;

    /**
     * Target administrator id for a move, with the same -1 meaning; it is reset whenever a new
     * target warehouse is picked.
     */
    private Long mAdministratorIdTarget = -1L;

    /**
     * Administrator for a detail stock-out, preselected in refreshView from the first
     * administrator passed in.
     */
    private NetWarehouseSelectEntity.WareHouseAdministrator mAdministrator;

    /**
     * Requester chosen through EmployeeSelectActivity. A stock-out cannot be sent without it, and
     * the supervisor picker is keyed by its emId.
     */
    private EmployeeListEntity.Employee mEmployee;

    /**
     * Optional supervisor. It is sent only when set, and cleared when a different requester is
     * chosen.
     */
    private NetSupervisorSelectEntity.Supervisor supervisor;

    /**
     * Origin warehouse. refreshWareHouse builds it only when the info has both an id and a
     * non-empty name; moves and stock-takes read its id.
     */
    private NetWarehouseSelectEntity.WareHouseSelect originWh;

    /**
     * Starts from the extra, then is replaced by the id in the material info response (-1 when
     * that id is null); every later request uses the replaced value.
     */
    private long inventoryId = -1L;

    private int fromType = -1;

    /**
     * Booked quantity from BOOK_COUNT, 0.0 when absent. It caps FROM_TYPE_BOOK_OUT entries and
     * totals, and is shown in mBookNumTv.
     */
    private double bookAmount;

    /**
     * Warehouses of the current employee, appended page by page and never cleared.
     */
    private List<NetWarehouseSelectEntity.WareHouseSelect> houseSelects;

    /**
     * Completion counter for the warehouse load. The first time the last page or an error arrives,
     * it is set to 1 without closing the wait dialog; any later completion closes it.
     */
    private int count;

    @InjectView(R.id.ll_records_root)
    LinearLayout mLlRecordsRoot;

    @InjectView(R.id.material_code_tv)
    TextView mMaterialCodeTv;

    @InjectView(R.id.material_name_tv)
    TextView mMaterialNameTv;

    @InjectView(R.id.origin_admin_tv)
    TextView mOriginAdminTv;

    @InjectView(R.id.target_admin_tv)
    TextView mTargetAdminTv;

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

    @InjectView(R.id.book_num_ll)
    LinearLayout mBookNumLl;

    @InjectView(R.id.material_basic_count_name)
    TextView mMaterialCountNameTv;

    @InjectView(R.id.material_amount_tv)
    TextView mMaterialAmountTv;

    @InjectView(R.id.material_reservation_number_tv)
    TextView mMaterialReservationNumberTv;

    @InjectView(R.id.material_remark_tv)
    TextView mMaterialRemarkTv;

    @InjectView(R.id.book_num_tv)
    TextView mBookNumTv;

    @InjectView(R.id.et_materials_select_person)
    EditText mOperatorEt;


    @InjectView(R.id.need_batch_total_ll)
    LinearLayout mNeedBatchTotalLl;

    @InjectView(R.id.need_batch_total_tip_tv)
    TextView mNeedBatchTotalTipTv;

    @InjectView(R.id.need_batch_total_tv)
    TextView mNeedBatchTotalTv;

    @InjectView(R.id.sw_batch)
    SwipeMenuNoScrollListView mLlBatch;

    @InjectView(R.id.material_add_batch)
    LinearLayout mAddBatchBtn;

    @InjectView(R.id.et_administrator_add_store_name)
    EditText etAdministratorAddStoreName;

    @InjectView(R.id.et_supervisor_add_store_name)
    EditText etSupervisorAddStoreName;

    @InjectView(R.id.et_administrator_add_store_name_origin)
    EditText etAdministratorAddStoreNameOrigin;

    @InjectView(R.id.et_administrator_add_store_name_target)
    EditText etAdministratorAddStoreNameTarget;

    @InjectView(R.id.tv_material_opt)
    TextView mTvMaterialOpt;

    @InjectView(R.id.move_ware_house_ll)
    View moveLayView;

    @InjectView(R.id.tv_origin)
    TextView originView;

    @InjectView(R.id.tv_target)
    TextView targetView;

    @InjectView(R.id.out_admin_tv)
    TextView mOutAdminTv;

    @InjectView(R.id.out_need_people_tv)
    TextView mOutNeedPeopleTv;

    @InjectView(R.id.out_sup_m_tv)
    TextView mOutSupTv;

    @InjectView(R.id.inventory_desc_state_tv)
    TextView mDescStateTv;

    @InjectView(R.id.inventory_desc_stat_tv)
    TextView mMoveDescStateTv;

    @InjectView(R.id.ll_base)
    LinearLayout mBaseInfo;

    @InjectView(R.id.iv_show)
    ImageView mImageView;

    @InjectView(R.id.detail_move_ll)
    LinearLayout mDetailMoveLl;

    @InjectView(R.id.view_bottom_line)
    View mView;

    @InjectView(R.id.sv_root)
    ScrollView mScrollView;

    @InjectView(R.id.ll_show)
    LinearLayout mLayoutShow;

    @InjectView(R.id.detail_out_m_ll)
    LinearLayout mDetailOutLl;


    /**
     * Adapter over the same mBatches list. Code therefore changes mBatches in place and then calls
     * notifyDataSetChanged, instead of replacing the list.
     */
    private InventoryAdjustAdapter mInAdapter;

    /**
     * Popup that edits one batch and reports the position, the entered number and a note to the
     * listener set in initData.
     */
    private InventoryAdjustPopupWindow adjustPopupWindow;

    /**
     * Whether the basic info section is expanded; it starts false and flips on each tap of its
     * header.
     */
    private boolean switchStatus;

    /**
     * Live batch list shown by mLlBatch; an index into it is the position the popup reports back.
     */
    private List<NetBatchSelectEntity.Batch> mBatches;

    /**
     * Batches the caller passed in with earlier edits. refreshBatchData copies their localNum,
     * adjustNum and mark onto loaded batches that share a batchId.
     */
    private ArrayList<NetBatchSelectEntity.Batch> mModList;

    /**
     * Administrators passed in by the caller. They are used for a stock-out and copied into
     * mAdministratorsOrigin for a detail move.
     */
    private ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator> mAdministrators;

    /**
     * Target administrators, filled from the warehouse picker result; the list is created only
     * when refreshView handles FROM_TYPE_DETAIL_MOVE.
     */
    private List<NetWarehouseSelectEntity.WareHouseAdministrator> mAdministratorsTarget;

    private List<NetWarehouseSelectEntity.WareHouseAdministrator> mAdministratorsOrigin;

    /**
     * Remarks text returned by DescEditActivity and sent with a move or stock-out; null until that
     * editor returns.
     */
    private String mDesc;

    /**
     * These flags gate the three administrator pickers: tapping a row whose flag is false only
     * shows a toast.
     */
    private boolean isHaveAdministrtor;

    private boolean isHaveAdministrtorOrigin;

    private boolean isHaveAdministrtorTarget;

    /**
     * Which picker a 1011 result belongs to; -1 until onTargetClick runs.
     */
    private int selectType = -1;

    /**
     * Minimal launcher with only the id and mode, so both lists stay null and bookAmount stays
     * 0.0.
     */
    public static void startActivityForResult(Activity from, long inventoryId, int fromType, int requestCode) {
        Intent intent = new Intent(from, InventoryAdjustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(INVENTORY_ID, inventoryId);
        bundle.putInt(FROM_TYPE, fromType);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * The list is stored as Serializable and initData casts it back to ArrayList, so the list
     * passed here has to be an ArrayList for that cast to succeed.
     */
    public static void startActivityForResult(Activity from, long inventoryId, List<NetWarehouseSelectEntity.WareHouseAdministrator> data,
                                              int fromType, int requestCode) {
        Intent intent = new Intent(from, InventoryAdjustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(INVENTORY_ID, inventoryId);
        bundle.putInt(FROM_TYPE, fromType);
        bundle.putSerializable(ADMINISTRATOR_LIST, (Serializable) data);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, requestCode);
    }


    /**
     * Passes earlier batch edits under BATCH_LIST, so they are laid back onto freshly loaded
     * batches.
     */
    public static void startActivityForResult(Activity from, long inventoryId, int fromType
            , List<NetBatchSelectEntity.Batch> data, int requestCode) {
        Intent intent = new Intent(from, InventoryAdjustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(INVENTORY_ID, inventoryId);
        bundle.putInt(FROM_TYPE, fromType);
        bundle.putSerializable(BATCH_LIST, (Serializable) data);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Only this launcher sets BOOK_COUNT, which FROM_TYPE_BOOK_OUT uses as its upper limit.
     */
    public static void startActivityForResult(Activity from, long inventoryId, int fromType, double bookNum
            , List<NetBatchSelectEntity.Batch> data, int requestCode) {
        Intent intent = new Intent(from, InventoryAdjustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(INVENTORY_ID, inventoryId);
        bundle.putInt(FROM_TYPE, fromType);
        bundle.putDouble(BOOK_COUNT, bookNum);
        bundle.putSerializable(BATCH_LIST, (Serializable) data);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts from the Fragment so the result is delivered to that fragment; the Activity is used
     * only to build the Intent.
     */
    public static void startActivityForResult(Fragment tragget,Activity from, long inventoryId, int fromType
            , List<NetBatchSelectEntity.Batch> data, int requestCode) {
        Intent intent = new Intent(from, InventoryAdjustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(INVENTORY_ID, inventoryId);
        bundle.putInt(FROM_TYPE, fromType);
        bundle.putSerializable(BATCH_LIST, (Serializable) data);
        intent.putExtras(bundle);
        tragget.startActivityForResult(intent, requestCode);
    }


    /**
     * The order matters. The content view must exist before inject looks up ids, initData uses
     * injected views, and work starts requests whose callbacks write into the adapter and paging
     * state that initData creates.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_material_adjust);
        ButterKnife.inject(this);
        initData();
        work();
    }

    /**
     * Unknown modes, including -1, leave the action bar title unchanged.
     */
    private void initTitle() {
        switch (fromType) {
            case FROM_TYPE_BOOK_OUT:
                setActionBarTitle(getString(R.string.inventory_out_adjusst_title));
                break;
            case FROM_TYPE_IN:
            case FROM_TYPE_DETAIL_IN:
                setActionBarTitle(R.string.inventory_material_put_in_title);
                break;
            case FROM_TYPE_OUT:
            case FROM_TYPE_DETAIL_OUT:
                setActionBarTitle(R.string.inventory_material_stock_removal_title);
                break;
            case FROM_TYPE_MOVE:
            case FROM_TYPE_DETAIL_MOVE:
                setActionBarTitle(R.string.inventory_material_move_stock_title);
                break;

            case FROM_TYPE_VERIFY:
            case FROM_TYPE_DETAIL_VERIFY:
                setActionBarTitle(R.string.inventory_material_inventory_title);
                break;

        }
    }

    /**
     * Reads the extras, lays out the screen for the mode, and wires the batch list and popup; it
     * runs before any network request.
     */
    private void initData() {
        mWarehousePage = new NetPage.NetPageResponse();
        houseSelects = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // Without extras, fromType stays -1, so refreshView, the popup hint and the menu all fall
        // through their switches.
        if (null != bundle) {
            fromType = bundle.getInt(FROM_TYPE, -1);
            inventoryId = bundle.getLong(INVENTORY_ID, -1);
            bookAmount = bundle.getDouble(BOOK_COUNT, 0.0);
            // Unchecked casts; either list is null when its key was not passed.
            mModList = (ArrayList<NetBatchSelectEntity.Batch>) bundle.getSerializable(BATCH_LIST);
            mAdministrators = (ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator>) bundle.getSerializable(ADMINISTRATOR_LIST);

        }
        initTitle();
        refreshView();
        // mBatches is created once here and afterwards only cleared, appended to or changed in
        // place, because the adapter keeps this same list.
        mBatches = new ArrayList<>();
        mInAdapter = new InventoryAdjustAdapter(this, mBatches, fromType);
        mLlBatch.setAdapter(mInAdapter);
        // Tapping a row opens the popup for that row's position.
        mLlBatch.setOnItemClickListener((adapterView, view, position, l) -> {
            showAdjustWin(position);
        });

        adjustPopupWindow = new InventoryAdjustPopupWindow(this);

        // The in modes keep the popup's default hint; the verify modes also show its mark field.
        switch (fromType) {
            case FROM_TYPE_OUT:
            case FROM_TYPE_DETAIL_OUT:
            case FROM_TYPE_BOOK_OUT:
                adjustPopupWindow.setHint(getResources().getString(R.string.inventory_material_input_out_number));
                break;
            case FROM_TYPE_DETAIL_MOVE:
            case FROM_TYPE_MOVE:
                adjustPopupWindow.setHint(getResources().getString(R.string.inventory_material_input_move_number));
                break;
            case FROM_TYPE_DETAIL_VERIFY:
            case FROM_TYPE_VERIFY:
                adjustPopupWindow.setHint(getResources().getString(R.string.inventory_material_input_verify_number));
                adjustPopupWindow.setMarkVisible(true);
                break;
        }

        // The checks run in order, and the first one that fails shows a toast and leaves the batch
        // untouched. Example in FROM_TYPE_OUT with batch amount 5, realNumber 8 and totalNumber
        // 10: entering 6 fails the batch check, while entering 4 passes every check and is
        // applied.
        adjustPopupWindow.setOnAdjustClickListener((position, actualNum, note) -> {
            if ((fromType == FROM_TYPE_OUT || fromType == FROM_TYPE_DETAIL_OUT|| fromType == FROM_TYPE_BOOK_OUT)
                    && actualNum > mBatches.get(position).amount) {
                ToastUtils.toast(R.string.inventory_out_exception_plss);
                return;
            }

            /** 调拨或者移库时输入数量的时候，如果大于 批次的数量 则提示*/
            if ((fromType == FROM_TYPE_MOVE || fromType == FROM_TYPE_DETAIL_MOVE)
                    && actualNum > mBatches.get(position).amount) {
                ToastUtils.toast(R.string.material_move_exception_pls);
                return;
            }

            /** 出库时候输入的数量不能超过批次表上的实际库存剩余量*/
            if ((fromType == FROM_TYPE_OUT || fromType == FROM_TYPE_DETAIL_OUT)
                    && actualNum > mInventoryMaterialInfo.realNumber) {
                ToastUtils.toast(R.string.material_out_exception_pls);
                return;
            }

            // The total-stock cap covers all three stock-out modes, after the real-stock check
            // that covers only the two unbooked ones.
            if (actualNum > mInventoryMaterialInfo.totalNumber && (fromType == FROM_TYPE_BOOK_OUT
                    || fromType == FROM_TYPE_OUT || fromType == FROM_TYPE_DETAIL_OUT)) {
                ToastUtils.toast(R.string.inventory_out_exception_plss);
                return;
            }

            // A booked stock-out also may not exceed the booked quantity passed in BOOK_COUNT.
            if (fromType == FROM_TYPE_BOOK_OUT && actualNum > bookAmount) {
                ToastUtils.toast(R.string.inventory_out_exception_pls);
                return;
            }

            // Verify modes accept any number, even a negative one. Other modes apply only numbers
            // of 0 or more and drop the rest without a message.
            if ((fromType == FROM_TYPE_VERIFY || fromType == FROM_TYPE_DETAIL_VERIFY) || actualNum >= 0) {
                // adjustNum is the change against the batch's book amount: entering 12 on a batch
                // of 10 gives 2, and entering 7 gives -3.
                mBatches.get(position).adjustNum = actualNum - mBatches.get(position).amount;
                mBatches.get(position).localNum = actualNum;
                mBatches.get(position).mark = note;
                mInAdapter.notifyDataSetChanged();
                // Recomputes the total row; setBookAmount only redraws the unchanged booked
                // quantity.
                refreshBatchNum();
                setBookAmount(bookAmount);
            }
        });
        mPage = new NetPage.NetPageResponse();
    }

    /**
     * Shows or hides rows for the mode and sets the batch section labels. Detail stock-out and
     * detail move also preselect the first administrator passed in.
     */
    private void refreshView() {
        if (fromType > -1) {
            switch (fromType) {
                case FROM_TYPE_IN:
                    mBookNumLl.setVisibility(View.GONE);
                    moveLayView.setVisibility(View.GONE);
                    mNeedBatchTotalLl.setVisibility(View.VISIBLE);
                    mAddBatchBtn.setVisibility(View.GONE);
                    mTvMaterialOpt.setText(getString(R.string.inventory_material_incoming_batches));
                    break;
                case FROM_TYPE_OUT:
                    mBookNumLl.setVisibility(View.GONE);
                    moveLayView.setVisibility(View.GONE);
                    mNeedBatchTotalLl.setVisibility(View.VISIBLE);
                    mAddBatchBtn.setVisibility(View.GONE);
                    mNeedBatchTotalTipTv.setText(getString(R.string.inventory_inventory_out_quantity));
                    mTvMaterialOpt.setText(getString(R.string.inventory_material_out_batches));
                    break;
                case FROM_TYPE_MOVE:
                    mBookNumLl.setVisibility(View.GONE);
                    moveLayView.setVisibility(View.GONE);
                    mNeedBatchTotalLl.setVisibility(View.VISIBLE);
                    mAddBatchBtn.setVisibility(View.GONE);
                    mNeedBatchTotalTipTv.setText(getString(R.string.inventory_inventory_move_quantity));
                    mTvMaterialOpt.setText(getString(R.string.inventory_material_move_batches));
                    break;
                case FROM_TYPE_VERIFY:
                    mBookNumLl.setVisibility(View.GONE);
                    moveLayView.setVisibility(View.GONE);
                    mNeedBatchTotalLl.setVisibility(View.GONE);
                    mAddBatchBtn.setVisibility(View.GONE);
                    mNeedBatchTotalTipTv.setText(getString(R.string.inventory_inventory_verify_quantity));
                    mTvMaterialOpt.setText(getString(R.string.inventory_material_verify_batches));
                    break;
                case FROM_TYPE_BOOK_OUT:
                    mBookNumLl.setVisibility(View.VISIBLE);
                    moveLayView.setVisibility(View.GONE);
                    mNeedBatchTotalLl.setVisibility(View.VISIBLE);
                    mAddBatchBtn.setVisibility(View.GONE);
                    mNeedBatchTotalTipTv.setText(getString(R.string.inventory_inventory_out_quantity));
                    mTvMaterialOpt.setText(getString(R.string.inventory_material_out_batches));
                    break;

                case FROM_TYPE_DETAIL_IN:
                    mBookNumLl.setVisibility(View.GONE);
                    moveLayView.setVisibility(View.GONE);
                    mAddBatchBtn.setVisibility(View.GONE);
                    mNeedBatchTotalLl.setVisibility(View.VISIBLE);
                    mTvMaterialOpt.setText(getString(R.string.inventory_material_incoming_batches));
                    break;
                case FROM_TYPE_DETAIL_OUT:
                    // With a non-empty list, the first administrator becomes the stock-out
                    // administrator and the picker is enabled; otherwise the row only shows a
                    // toast.
                    if (mAdministrators != null && mAdministrators.size() > 0) {
                        mAdministrator = mAdministrators.get(0);
                        isHaveAdministrtor = true;
                        etAdministratorAddStoreName.setText(mAdministrator.name);
                        mOutAdminTv.setText(mAdministrator.name);
                    }
                    mDetailOutLl.setVisibility(View.VISIBLE);
                    mBookNumLl.setVisibility(View.GONE);
                    moveLayView.setVisibility(View.GONE);
                    mNeedBatchTotalLl.setVisibility(View.VISIBLE);
                    mAddBatchBtn.setVisibility(View.GONE);
                    mNeedBatchTotalTipTv.setText(getString(R.string.inventory_inventory_out_quantity));
                    mTvMaterialOpt.setText(getString(R.string.inventory_material_out_batches));
                    break;
                case FROM_TYPE_DETAIL_MOVE:
                    // Both move lists are created here; the target list stays empty until a target
                    // warehouse is picked.
                    mAdministratorsOrigin = new ArrayList<>();
                    mAdministratorsTarget = new ArrayList<>();
                    if (mAdministrators != null && mAdministrators.size() > 0) {
                        mAdministratorsOrigin.addAll(mAdministrators);
                        NetWarehouseSelectEntity.WareHouseAdministrator wareHouseAdministrator = mAdministratorsOrigin.get(0);
                        isHaveAdministrtorOrigin = true;
                        etAdministratorAddStoreNameOrigin.setText(wareHouseAdministrator.name);
                        mOriginAdminTv.setText(wareHouseAdministrator.name);
                        // Preselecting also sets the origin id, so a move with a single origin
                        // administrator needs no visit to the picker.
                        mAdministratorId = wareHouseAdministrator.administratorId;
                    }
                    mBookNumLl.setVisibility(View.GONE);
                    moveLayView.setVisibility(View.VISIBLE);
                    mDetailMoveLl.setVisibility(View.VISIBLE);
                    mNeedBatchTotalLl.setVisibility(View.VISIBLE);
                    mAddBatchBtn.setVisibility(View.GONE);
                    mNeedBatchTotalTipTv.setText(getString(R.string.inventory_inventory_move_quantity));
                    mTvMaterialOpt.setText(getString(R.string.inventory_material_move_batches));
                    break;
                case FROM_TYPE_DETAIL_VERIFY:
                    mBookNumLl.setVisibility(View.GONE);
                    moveLayView.setVisibility(View.GONE);
                    mNeedBatchTotalLl.setVisibility(View.GONE);
                    mAddBatchBtn.setVisibility(View.GONE);
                    mNeedBatchTotalTipTv.setText(getString(R.string.inventory_inventory_verify_quantity));
                    mTvMaterialOpt.setText(getString(R.string.inventory_material_verify_batches));
                    break;

            }
        }

    }

    /**
     * The wait dialog opened here is closed by the end of the batch load, by the second warehouse
     * completion, or by a failed info request.
     */
    private void work() {
        showWaitting(getString(R.string.net_loading));
        requestData();
    }

    /**
     * Loads every batch page recursively. Each response appends to mBatches and, while pages
     * remain, requests the next one; after the last page the list is refreshed and the dialog
     * closes. Verify modes ask for the verify batch type, all others for the available type.
     */
    private void requestBatchData() {
        NetBatchSelectEntity.NetBatchSelectRequest request = new NetBatchSelectEntity.NetBatchSelectRequest(
                mPage.pageNumber, mPage.pageSize);
        if (fromType == FROM_TYPE_VERIFY || fromType == FROM_TYPE_DETAIL_VERIFY) {
            request.type = NetBatchSelectEntity.SELECT_TYPE_VERIFY;
        } else {
            request.type = NetBatchSelectEntity.SELECT_TYPE_ABLE;
        }
        request.inventoryId = inventoryId;
        InventoryNetRequest.getInstance(this).requestBatchList(request
                , new com.android.volley.Response.Listener<NetBatchSelectEntity.NetBatchSelectResponse>() {
                    @Override
                    public void onResponse(NetBatchSelectEntity.NetBatchSelectResponse response) {
                        // Clearing on the first page means a fresh load never duplicates batches
                        // already in the list.
                        if (mPage.isFirstPage()) {
                            mBatches.clear();
                        }

                        // A page with no contents adds nothing, but paging still advances from its
                        // page data.
                        if (response.data.contents != null) {
                            mBatches.addAll(response.data.contents);
                        }

                        if (response.data.page != null) {
                            mPage.setPageParams(response.data.page);
                        }

                        if (mPage.havePage()) {
                            mPage.nextPage();
                            requestBatchData();
                        } else {
                            refreshBatchData();
                            closeWaitting();
                        }
                    }
                }, new NetRequest.NetErrorListener<NetBatchSelectEntity.NetBatchSelectResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // On error, whatever pages already arrived are shown and the dialog
                        // closes.
                        refreshBatchData();
                        closeWaitting();
                    }
                }, this);
    }

    /**
     * Prepares loaded batches for display. Verify modes with no earlier edits start each batch at
     * its book amount. Then edits passed in by the caller overwrite values on batches with a
     * matching batchId.
     */
    private void refreshBatchData() {

        if (mBatches != null && mBatches.size() > 0) {
            if (fromType == FROM_TYPE_VERIFY || fromType == FROM_TYPE_DETAIL_VERIFY) {
                // Pre-filling localNum makes an untouched batch count as verified at its book
                // amount, and it is sent that way.
                if (mModList == null || mModList.size() < 1) {
                    for (NetBatchSelectEntity.Batch item : mBatches) {
                        item.localNum = item.amount;
                    }
                }
            }
            if (mModList != null) {
                // Each loaded batch is compared with every passed-in batch, so when two passed-in
                // entries share a batchId the later one wins. batchId must be non-null on loaded
                // batches for equals to be called.
                for (NetBatchSelectEntity.Batch item : mBatches) {
                    for (NetBatchSelectEntity.Batch mod : mModList) {
                        if (item.batchId.equals(mod.batchId)) {
                            item.localNum=mod.localNum;
                            item.adjustNum = mod.adjustNum;
                            item.mark = mod.mark;
                        }
                    }
                }
            }
            mLlBatch.setVisibility(View.VISIBLE);
        } else {
            mLlBatch.setVisibility(View.GONE);
        }
        // The adapter and the totals are refreshed even when the list is empty.
        mInAdapter.notifyDataSetChanged();
        refreshBatchNum();
        setBookAmount(bookAmount);
    }

    /**
     * Shows the booked quantity formatted through StringUtil.formatDoubleCost.
     */
    private void setBookAmount(double bookAmount) {
        mBookNumTv.setText(StringUtil.formatDoubleCost(bookAmount));
    }

    /**
     * Sums localNum over the batches that have one, skipping untouched batches whose localNum is
     * null; values 2.5, null and 3 show as 5.5.
     */
    private void refreshBatchNum() {
        NetBatchSelectEntity.Batch localBatch;
        double localNum = 0;
        for (int i = 0; i < mBatches.size(); i++) {
            localBatch = mBatches.get(i);
            if (localBatch.localNum != null) {
                localNum = localNum + localBatch.localNum;
            }
        }
        mNeedBatchTotalTv.setText(StringUtil.formatDoubleCost(localNum));
    }

    /**
     * Loads the material info. Success with data stores it, takes its inventoryId and starts the
     * batch load; refreshData and the warehouse load then run in either case.
     */
    private void requestData() {
        InventoryMaterialInfoEntity.InventoryMaterialInfoRequest request = new InventoryMaterialInfoEntity.
                InventoryMaterialInfoRequest(inventoryId);

        InventoryNetRequest.getInstance(this).requestGetMaterialInfo(request
                , new com.android.volley.Response.Listener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
                    @Override
                    public void onResponse(InventoryMaterialInfoEntity.InventoryMaterialInfoResponse response) {
                        if (response.data != null) {
                            mInventoryMaterialInfo = response.data;
                            // Every later request, including the batch load just below, uses this
                            // id.
                            inventoryId = mInventoryMaterialInfo.inventoryId == null ? -1L
                                    : mInventoryMaterialInfo.inventoryId;
                            requestBatchData();
                        }
                        // When data is null, no batch load starts and refreshData leaves the views
                        // empty. The warehouse check then finds no match and closes the screen.
                        refreshData();
                        requestWareHouseData();
                    }
                }, new NetRequest.NetErrorListener<InventoryMaterialInfoEntity.InventoryMaterialInfoResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // A failed info request only closes the dialog; no batch or warehouse
                        // request follows.
                        closeWaitting();
                    }
                }, this);
    }

    /**
     * Loads the employee's warehouses page by page. Unless the item's warehouse id is among them,
     * it then shows a toast and finishes the screen.
     */
    private void requestWareHouseData() {
        NetWarehouseSelectEntity.NetWareHouseSelectRequest request = new NetWarehouseSelectEntity.NetWareHouseSelectRequest(mWarehousePage.pageNumber, mWarehousePage.pageSize);
        // Uses the current employee id and the application context, both taken from FMAPP.
        request.employeeId = FMAPP.getEmployeeId();
        InventoryNetRequest.getInstance(FMAPP.getContext()).requestWareHouseSelect(request
                , new com.android.volley.Response.Listener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
                    @Override
                    public void onResponse(NetWarehouseSelectEntity.NetWareHouseSelectResponse response) {
                        // When the response or its contents is missing, paging stops, count is not
                        // updated, and the check runs on what has accumulated so far.
                        if (response != null && response.data != null && response.data.contents != null) {
                            houseSelects.addAll(response.data.contents);
                            if (response.data.page != null) {
                                mWarehousePage.setPageParams(response.data.page);
                            }
                            if (mWarehousePage.havePage()) {
                                mWarehousePage.nextPage();
                                requestWareHouseData();
                                return;
                            } else {
                                // count lets only the second completion close the dialog.
                                if (count == 1) {
                                    closeWaitting();
                                } else {
                                    count = 1;
                                }
                            }
                        }
                        // The permission check runs once, after the last page.
                        boolean mPermisson = false;

                        for (int i = 0; i < houseSelects.size(); i++) {
                            // mWarehouseId is set by refreshBasic only when info data arrived. A
                            // null mWarehouseId matches no warehouse.
                            if (mWarehouseId != null && houseSelects.get(i).warehouseId.longValue() == mWarehouseId.longValue()) {
                                mPermisson = true;
                                break;
                            }
                        }

                        if (!mPermisson) {
                            ToastUtils.toast(R.string.invalid_token_limited);
                            finish();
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
                }, this);
    }

    /**
     * Toggles the basic info section and swaps the arrow icon to match.
     */
    @OnClick(R.id.material_detail_basic_rl)
    public void onClickBasic() {
        switchStatus = !switchStatus;
        mLayoutShow.setVisibility(switchStatus ? View.VISIBLE : View.GONE);
        mImageView.setBackgroundResource(switchStatus ? R.drawable.icon_up_arrow : R.drawable.icon_down_arrow);
    }

    /**
     * Marks selectType so the result will be accepted, then opens the warehouse picker in
     * move-target mode with the literal request code 1011.
     */
    @OnClick(R.id.target_ware_house_ll)
    public void onTargetClick() {
        selectType = SELECT_TYPE_TERGET;
        WareHouseSelectActivity.startActivityForResult(this, 1011, WareHouseSelectActivity.MOVE_TARGET);
    }

    /**
     * Each edit text and its surrounding frame share one case, so both open the same picker.
     */
    @OnClick({R.id.et_administrator_add_store_name, R.id.out_admin_fl, R.id.et_administrator_add_store_name_origin
            , R.id.origin_admin_fl, R.id.target_admin_fl, R.id.et_administrator_add_store_name_target
            , R.id.et_materials_select_person, R.id.out_need_people_fl, R.id.et_supervisor_add_store_name, R.id.out_sup_m_fl
            ,R.id.inventory_desc_view,R.id.out_desc_fl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_administrator_add_store_name:
            case R.id.out_admin_fl:
                if (!isHaveAdministrtor) {
                    ToastUtils.toast(R.string.no_warehouse_or_no_administrator); //没有仓库或者没有管理员
                    return;
                }
                // The administrator picker opens only when there are at least two to choose from;
                // with one, the preselected administrator stays and the tap does nothing.
                if (null != mAdministrators && mAdministrators.size() > 1) {
                    WareHouseAdministratorSelectActivity.startActivityForResult(this, mAdministrators, SELECT_ADMINISTRATOR);
                }
                break;
            case R.id.et_administrator_add_store_name_origin:
            case R.id.origin_admin_fl:
                if (!isHaveAdministrtorOrigin) {
                    ToastUtils.toast(R.string.no_warehouse_or_no_administrator); //没有仓库或者没有管理员
                    return;
                }
                if (null != mAdministratorsOrigin && mAdministratorsOrigin.size() > 1) {
                    WareHouseAdministratorSelectActivity.startActivityForResult(this, (ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator>) mAdministratorsOrigin, SELECT_M_ADMINISTRATOR);
                }
                break;
            case R.id.et_administrator_add_store_name_target:
            case R.id.target_admin_fl:
                if (!isHaveAdministrtorTarget) {
                    ToastUtils.toast(R.string.no_warehouse_or_no_administrator); //没有仓库或者没有管理员
                    return;
                }

                if (null != mAdministratorsTarget && mAdministratorsTarget.size() > 1) {
                    WareHouseAdministratorSelectActivity.startActivityForResult(this, (ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator>) mAdministratorsTarget, SELECT_M_T_ADMINISTRATOR);
                }
                break;
            case R.id.et_materials_select_person:
            case R.id.out_need_people_fl:
                addEmployee();
                break;
            case R.id.et_supervisor_add_store_name:
            case R.id.out_sup_m_fl:
                // The supervisor list depends on the requester, so a requester with an emId must
                // be chosen first.
                if (null != mEmployee && null != mEmployee.emId) {
                    SupervisorSelectActivity.startActivityForResult(this, mEmployee.emId, SELECT_SUPERVISOR);
                } else {
                    ToastUtils.toast(R.string.pls_confrim_need_people);
                }
                break;

            case R.id.inventory_desc_view:
            case R.id.out_desc_fl:
                // Passes the current remarks, so the editor starts from them.
                DescEditActivity.startActivityForResult(this,mDesc,ADD_DESC);
                break;
        }
    }

    private void addEmployee() {
        EmployeeSelectActivity.startActivityForResult(this, GET_EMPLOYEE);
    }

    /**
     * refreshBasic sets mWarehouseId, which the warehouse check reads.
     */
    private void refreshData() {
        refreshBasic();
        refreshWareHouse();
    }

    /**
     * Builds originWh only when both the id and the name are present. The origin label falls back
     * to a placeholder string when the name is empty.
     */
    private void refreshWareHouse() {
        if (null != mInventoryMaterialInfo) {
            if (null != mInventoryMaterialInfo.warehouseId && !TextUtils.isEmpty(mInventoryMaterialInfo.warehouseName)) {
                originWh = new NetWarehouseSelectEntity.WareHouseSelect();
                originWh.warehouseId = mInventoryMaterialInfo.warehouseId;
                originWh.name = mInventoryMaterialInfo.warehouseName;
            }
            originView.setText(TextUtils.isEmpty(mInventoryMaterialInfo.warehouseName) ?
                    getString(R.string.material_no_have_inventory) : mInventoryMaterialInfo.warehouseName);
        }
    }


    /**
     * Fills the basic info rows and records mWarehouseId. Null or negative numbers show as "0.00",
     * so a minNumber of -1 displays "0.00".
     */
    private void refreshBasic() {
        if (null != mInventoryMaterialInfo) {
            mMaterialCodeTv.setText(mInventoryMaterialInfo.code);
            mMaterialNameTv.setText(mInventoryMaterialInfo.name);
            mMaterialWarehouseNameTv.setText(mInventoryMaterialInfo.warehouseName);
            mMaterialBrandTv.setText(mInventoryMaterialInfo.brand);
            mMaterialUnitTv.setText(mInventoryMaterialInfo.unit);
            mMaterialModelTv.setText(mInventoryMaterialInfo.model);
            mMaterialRatifiedPriceTv.setText(mInventoryMaterialInfo.price);
            mMaterialMinimumStockTv.setText(mInventoryMaterialInfo.minNumber != null && mInventoryMaterialInfo.minNumber >= 0 ?
                    StringUtil.formatDoubleCost(mInventoryMaterialInfo.minNumber) : "0.00");
            mMaterialAmountTv.setText(mInventoryMaterialInfo.totalNumber != null && mInventoryMaterialInfo.totalNumber >= 0 ?
                    StringUtil.formatDoubleCost(mInventoryMaterialInfo.totalNumber) : "0.00");
            mMaterialReservationNumberTv.setText(mInventoryMaterialInfo.reservedNumber != null && mInventoryMaterialInfo.reservedNumber >= 0 ?
                    StringUtil.formatDoubleCost(mInventoryMaterialInfo.reservedNumber) : "0.00");
            mMaterialRemarkTv.setText(mInventoryMaterialInfo.desc);
            mMaterialDisplayRackTv.setText(mInventoryMaterialInfo.shelves);
            mWarehouseId = mInventoryMaterialInfo.warehouseId;
        }
    }

    /**
     * A position inside the list loads that batch into the popup; any other position asks the
     * popup to refresh for it. Input is then limited to two decimals, and the popup opens at the
     * bottom of sv_root with the keyboard resizing the window.
     */
    private void showAdjustWin(int position) {
        if (null != mBatches && mBatches.size() > position) {
            NetBatchSelectEntity.Batch item = mBatches.get(position);
            adjustPopupWindow.updateData(item, position);
        } else {
            adjustPopupWindow.refreshData(position);
        }
        ViewUtil.setNumberPoint(adjustPopupWindow.getEditView(), 2);
        adjustPopupWindow.setInputMethodMode(InventoryAdjustPopupWindow.INPUT_METHOD_NEEDED);
        adjustPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        adjustPopupWindow.showAtLocation((View) findViewById(R.id.sv_root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Adds one text button whose label depends on the mode. Without a mode no button is added, but
     * true is still returned so the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (fromType > -1) {
            int title = -1;
            switch (fromType) {
                case FROM_TYPE_IN:
                case FROM_TYPE_OUT:
                case FROM_TYPE_MOVE:
                case FROM_TYPE_VERIFY:
                case FROM_TYPE_BOOK_OUT:
                    title = R.string.inventory_material_confirm;
                    break;
                case FROM_TYPE_DETAIL_IN:
                    title = R.string.inventory_material_put_in_title;
                    break;
                case FROM_TYPE_DETAIL_OUT:
                    title = R.string.inventory_material_stock_removal_title;
                    break;
                case FROM_TYPE_DETAIL_MOVE:
                    title = R.string.inventory_material_move_stock_title;
                    break;
                case FROM_TYPE_DETAIL_VERIFY:
                    title = R.string.inventory_material_inventory_title;
                    break;

            }

            addMenuTextBtnItem(MenuType.SAVE.ordinal(), title);
        }

        return true;
    }

    /**
     * Collects the batches that have a quantity and totals their quantity and cost. It rejects
     * stock-outs over the limits, then returns the list or submits to the server, depending on the
     * mode.
     */
    @Override
    protected void onClickMenuItem(int itemId) {
        /**
         * 如果是盘点，则需要判断 批次列表一定要返回
         */
        if ((fromType == FROM_TYPE_VERIFY || fromType == FROM_TYPE_DETAIL_VERIFY) && mBatches.size() == 0) {
            ToastUtils.toast(R.string.inventory_stock_no_batch_tip);
            return;
        }

        ArrayList<NetBatchSelectEntity.Batch> finishBatch = new ArrayList<NetBatchSelectEntity.Batch>();

        // Non-verify modes keep batches whose localNum is 0 or more; verify modes keep every batch
        // that has a localNum.
        for (NetBatchSelectEntity.Batch item : mBatches) {
            if (item.localNum != null) {
                /** 盘点 允许盘点数量为0 */
                if (fromType != FROM_TYPE_VERIFY && fromType != FROM_TYPE_DETAIL_VERIFY) {
                    if (item.localNum >= 0) {
                        finishBatch.add(item);
                    }
                } else {
                    if (fromType == FROM_TYPE_VERIFY || fromType == FROM_TYPE_DETAIL_VERIFY) {
                        finishBatch.add(item);
                    }
                }
            }
        }

        double coastAll = 0;
        double num = 0;

        // cost is a numeric string parsed per batch. Two batches, 2 at "3.5" and 1 at "10", give
        // num 3 and coastAll 17.
        for (int i = 0; i < finishBatch.size(); i++) {
            NetBatchSelectEntity.Batch item = finishBatch.get(i);
            coastAll = coastAll + item.localNum * Double.valueOf(item.cost);
            num = num + item.localNum;
        }

        // These are the popup's limits applied to the total: stock-out modes may not pass
        // totalNumber, a booked stock-out may not pass bookAmount, and plain or detail stock-out
        // may not pass realNumber.
        if ((fromType == FROM_TYPE_BOOK_OUT || fromType == FROM_TYPE_OUT || fromType == FROM_TYPE_DETAIL_OUT)
                && mInventoryMaterialInfo != null && mInventoryMaterialInfo.totalNumber != null
                && num > mInventoryMaterialInfo.totalNumber) {
            ToastUtils.toast(R.string.inventory_out_exception_plss);
            return;
        }

        if (num > bookAmount && fromType == FROM_TYPE_BOOK_OUT) {
            ToastUtils.toast(R.string.inventory_out_exception_pls);
            return;
        }

        if ((fromType == FROM_TYPE_OUT || fromType == FROM_TYPE_DETAIL_OUT) && mInventoryMaterialInfo != null
                && num > mInventoryMaterialInfo.realNumber) {
            ToastUtils.toast(R.string.material_out_exception_pls);
            return;
        }

        switch (fromType) {
            case FROM_TYPE_IN:
            case FROM_TYPE_OUT:
            case FROM_TYPE_MOVE:
            case FROM_TYPE_VERIFY:
            case FROM_TYPE_BOOK_OUT:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller receives only the kept batches plus their total cost.
                bundle.putSerializable(BATCH_LIST, finishBatch);
                bundle.putDouble(TOTAL_COAST, coastAll);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case FROM_TYPE_DETAIL_OUT:
                // A detail stock-out or move whose total is zero is refused before any request is
                // made.
                if (num > 0) {
                    // 0: stock out
                    moveMaterialToServer(0);
                } else {
                    ToastUtils.toast(R.string.inventory_select_material_out_and_amount);
                }
                break;
            case FROM_TYPE_DETAIL_MOVE:
                if (num > 0) {
                    // 2: move to another warehouse
                    moveMaterialToServer(2);
                } else {
                    ToastUtils.toast(R.string.inventory_select_material_and_amount);
                }
                break;

            case FROM_TYPE_DETAIL_VERIFY:
                // Stock-take has no total check and goes straight to the server.
                addMaterialToServer();
                break;
        }
    }

    /**
     * Checks and sends a stock-out (type 0) or a move (type 2). Each failing check shows a toast
     * and returns before the wait dialog opens.
     */
    private void moveMaterialToServer(int mType) {
        /** 调拨不能移动到同仓库 */
        if (mType != 0) {
            // A move needs a target and an origin whose ids are 1 or more.
            if (null == tergetWh || tergetWh.warehouseId < 1) {
                ToastUtils.toast(R.string.material_target_is_null); //库存仓库不能为空
                return;
            }

            if (null == originWh || originWh.warehouseId < 1) {
                ToastUtils.toast(R.string.material_none_inventroy_pls); //备件没有库存
                return;
            }

            // Picking the origin as the target clears the target, so the user must choose again.
            if (tergetWh.warehouseId.equals(originWh.warehouseId)) {
                ToastUtils.toast(R.string.inventory_equal);
                tergetWh.warehouseId = -1L;
                tergetWh = null;
                return;
            }
        }

        // A move needs both administrators; a stock-out needs its administrator and then a
        // requester.
        if (mType == 2 && (mAdministratorId == -1 || mAdministratorIdTarget == -1)) {
            ToastUtils.toast(R.string.inventory_useless_administrator);
            return;
        }

        if (mType == 0 && (null == mAdministrator || mAdministrator.administratorId == -1)) {
            ToastUtils.toast(R.string.inventory_useless_administrator);
            return;
        }

        if(mType == 0 && null == mEmployee){
            ToastUtils.toast(R.string.function_materials_select_need_person_tip); //没有选择需求人
            return;
        }


        showWaitting(getString(R.string.net_loading));

        NetInventoryDeliveryOptEntity.InventoryDeliveryOptRequest request = new NetInventoryDeliveryOptEntity.InventoryDeliveryOptRequest();
        request.type = mType;
        request.warehouseId = originWh.warehouseId;

        // A stock-out sends the administrator, the requester and the remarks, plus the supervisor
        // when one is chosen.
        if(mType == 0){
            request.administrator = mAdministrator.administratorId;
            request.receivingPersonId = mEmployee.emId;
            request.remarks = mDesc;
            if(null != supervisor){
                request.supervisor = supervisor.supervisorId;
            }
        }

        // A move sends the target warehouse, both administrators and the remarks.
        if (mType == 2) {
            request.targetWarehouseId = tergetWh.warehouseId;
            request.administrator = mAdministratorId;
            request.targetAdministrator = mAdministratorIdTarget;
            request.remarks = mDesc;
        }


        List<NetInventoryDeliveryOptEntity.InventoryDeliveryList> inventorys = new ArrayList<NetInventoryDeliveryOptEntity.InventoryDeliveryList>();
        NetInventoryDeliveryOptEntity.InventoryDeliveryList inventoryItem = new NetInventoryDeliveryOptEntity.InventoryDeliveryList();
        inventoryItem.inventoryId = inventoryId;
        List<NetInventoryDeliveryOptEntity.DeliveryBatch> batchs = new ArrayList<NetInventoryDeliveryOptEntity.DeliveryBatch>();

        // Only batches with a positive quantity are sent; zero or empty ones are left out of the
        // request.
        for (NetBatchSelectEntity.Batch item : mBatches) {
            if (null != item.localNum && item.localNum > 0) {
                NetInventoryDeliveryOptEntity.DeliveryBatch batch = new NetInventoryDeliveryOptEntity.DeliveryBatch();
                batch.batchId = item.batchId;
                batch.amount = item.localNum;
                batchs.add(batch);
            }
        }
        inventoryItem.batch = batchs;
        inventorys.add(inventoryItem);
        request.inventory = inventorys;

        InventoryNetRequest.getInstance(this).requestOptInventory(request
                , new com.android.volley.Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse baseResponse) {
                        ToastUtils.toast(R.string.work_order_operate_ok); //操作成功
                        closeWaitting();
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new NetRequest.NetErrorListener<BaseResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        ToastUtils.toast(R.string.work_order_operate_fail); //操作失败
                        closeWaitting();
                    }
                }, this);

    }

    /**
     * Sends a stock-take for every loaded batch, with both the counted and the book amount. Unlike
     * a move, batches are not filtered, and an empty mark is sent as null; the warehouse comes
     * from originWh.
     */
    private void addMaterialToServer() {
        showWaitting(getString(R.string.net_loading));

        NetInventoryOptEntity.InventoryStockTakeRequest request = new NetInventoryOptEntity.InventoryStockTakeRequest();

        request.warehouseId = originWh.warehouseId;

        List<NetInventoryOptEntity.InventoryStockTakeList> inventorys = new ArrayList<NetInventoryOptEntity.InventoryStockTakeList>();

        NetInventoryOptEntity.InventoryStockTakeList inventoryItem = new NetInventoryOptEntity.InventoryStockTakeList();
        inventoryItem.inventoryId = inventoryId;

        List<NetInventoryOptEntity.InventoryStockingTakeBatch> batchs = new ArrayList<NetInventoryOptEntity.InventoryStockingTakeBatch>();

        for (NetBatchSelectEntity.Batch item : mBatches) {
            NetInventoryOptEntity.InventoryStockingTakeBatch batch = new NetInventoryOptEntity.InventoryStockingTakeBatch();
            batch.batchId = item.batchId;
            batch.number = item.localNum;
            batch.inventoryNumber = item.amount;
            batch.desc = TextUtils.isEmpty(item.mark) ? null : item.mark;
            batchs.add(batch);
        }

        inventoryItem.batch = batchs;
        inventorys.add(inventoryItem);
        request.inventory = inventorys;

        InventoryNetRequest.getInstance(this).requestOptInventory(request
                , new com.android.volley.Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse baseResponse) {
                        ToastUtils.toast(R.string.work_order_operate_ok); //操作成功

                        closeWaitting();
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new NetRequest.NetErrorListener<BaseResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        ToastUtils.toast(R.string.work_order_operate_fail); //操作失败
                        closeWaitting();
                    }
                }, this);
    }

    /**
     * Applies each picker's result by request code; a canceled pick or missing extras changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Empty label used to clear the target view when the chosen target equals the origin.
        String name = "";
        switch (requestCode) {
            case GET_EMPLOYEE:
                if (resultCode == RESULT_OK && null != data && null != data.getExtras()) {
                    EmployeeListEntity.Employee employee = (EmployeeListEntity.Employee) data.getExtras().getSerializable("employee_select");
                    if (employee == null) {
                        return;
                    }

                    // A different requester clears the supervisor, whose choices depend on the
                    // requester.
                    if (mEmployee != null && !mEmployee.emId.equals(employee.emId)) {
                        supervisor = null;
                        etSupervisorAddStoreName.setText("");
                        mOutSupTv.setText("");
                    }

                    mEmployee = employee;
                    mOperatorEt.setText(mEmployee.name == null ? "" : mEmployee.name);
                    mOutNeedPeopleTv.setText(mEmployee.name == null ? "" : mEmployee.name);

                }
                break;
            case SELECT_ADMINISTRATOR:
                if (resultCode == RESULT_OK && null != data && null != data.getExtras()) {
                    Bundle mBundle = data.getExtras();
                    refreshAdministrator(mBundle.getInt("select_position"));
                }
                break;

            case SELECT_SUPERVISOR:
                if (resultCode == RESULT_OK && null != data && null != data.getExtras()) {
                    Bundle mBundle = data.getExtras();
                    supervisor = (NetSupervisorSelectEntity.Supervisor) mBundle.getSerializable("supervisor_select");
                    refreshSupervisor();
                }
                break;

            case SELECT_M_T_ADMINISTRATOR:
                if (resultCode == RESULT_OK && null != data && null != data.getExtras()) {
                    Bundle mBundle = data.getExtras();
                    refreshAdministratorT(mBundle.getInt("select_position"));
                }
                break;

            case SELECT_M_ADMINISTRATOR:
                if (resultCode == RESULT_OK && null != data && null != data.getExtras()) {
                    Bundle mBundle = data.getExtras();
                    refreshAdministratorOrigin(mBundle.getInt("select_position"));
                }
                break;

            // Accepted only after onTargetClick. The target administrator list is cleared first,
            // so a rejected pick also leaves it empty.
            case 1011:
                if (resultCode == RESULT_OK && null != data && data.getExtras() != null) {
                    if (selectType == SELECT_TYPE_TERGET) {
                        Bundle bundle = data.getExtras();
                        tergetWh = (NetWarehouseSelectEntity.WareHouseSelect)
                                bundle.getSerializable("material_storage");
                        mAdministratorsTarget.clear();
                        if (null != tergetWh) {

                            // When the target matches the origin, the target, its administrator
                            // id, the flag and the labels are all reset.
                            if (tergetWh.warehouseId.equals(originWh.warehouseId)) {
                                ToastUtils.toast(R.string.inventory_equal);
                                tergetWh.warehouseId = -1L;
                                tergetWh = null ;
                                mAdministratorIdTarget = -1L;
                                isHaveAdministrtorTarget = false;
                                etAdministratorAddStoreNameTarget.setText("");
                                targetView.setText(name);
                                return;
                            }

                            targetView.setText(tergetWh.name);
                            // A new target first drops the previous target administrator; then the
                            // first administrator of the returned list, if any, becomes the
                            // default.
                            mAdministratorIdTarget = -1L;
                            isHaveAdministrtorTarget = false;
                            etAdministratorAddStoreNameTarget.setText("");
                            mTargetAdminTv.setText("");
                            ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator> administrators = (ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator>) data.getExtras().getSerializable(
                                    "material_admin_list");
                            if (null != administrators && administrators.size() > 0) {
                                mAdministratorsTarget.addAll(administrators);
                                setAdministratorTarget();
                            }
                        }
                    }
                }
                break;
            case ADD_DESC:
                if(resultCode == RESULT_OK && null != data && null != data.getExtras()){
                    // A missing description comes back as "", which hides both markers.
                    mDesc = data.getExtras().getString("inventory_desc","");
                    if(TextUtils.isEmpty(mDesc)){
                        mDescStateTv.setVisibility(View.GONE);
                        mMoveDescStateTv.setVisibility(View.GONE);
                    }else{
                        mDescStateTv.setVisibility(View.VISIBLE);
                        mMoveDescStateTv.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Called only after a non-empty list is added. It picks the first administrator and leaves the
     * edit text clickable only when more than one exists.
     */
    private void setAdministratorTarget() {
        if (mAdministratorsTarget.size() < 0) {
            isHaveAdministrtorTarget = false;
        } else {
            isHaveAdministrtorTarget = true;
            etAdministratorAddStoreNameTarget.setText(mAdministratorsTarget.get(0).name);
            mTargetAdminTv.setText(mAdministratorsTarget.get(0).name);
            mAdministratorIdTarget = mAdministratorsTarget.get(0).administratorId;
            etAdministratorAddStoreNameTarget.setClickable(mAdministratorsTarget.size() != 1);
        }

    }

    /**
     * Applies the picker's position. A null entry resets the id to -1, which blocks a move until
     * another choice is made.
     */
    private void refreshAdministratorT(int position) {
        if (null != mAdministratorsTarget.get(position)) {
            mAdministratorIdTarget = mAdministratorsTarget.get(position).administratorId;
            if (TextUtils.isEmpty(mAdministratorsTarget.get(position).name)) {
                etAdministratorAddStoreNameTarget.setText("");
                mTargetAdminTv.setText("");
            } else {
                etAdministratorAddStoreNameTarget.setText(mAdministratorsTarget.get(position).name);
                mTargetAdminTv.setText(mAdministratorsTarget.get(position).name);
            }
        } else {
            mAdministratorIdTarget = -1L;
            etAdministratorAddStoreNameTarget.setText("");
            mTargetAdminTv.setText("");
        }
    }


    /**
     * Sets the origin administrator from the picker's position and shows its name, or "" when the
     * name is null, in both views.
     */
    private void refreshAdministratorOrigin(int position) {
        NetWarehouseSelectEntity.WareHouseAdministrator wareHouseAdministrator = mAdministratorsOrigin.get(position);
        if (null != wareHouseAdministrator) {
            mAdministratorId = wareHouseAdministrator.administratorId;
        }
        String name = wareHouseAdministrator.name == null ? "" : wareHouseAdministrator.name;
        etAdministratorAddStoreNameOrigin.setText(name);
        mOriginAdminTv.setText(name);
    }

    /**
     * Shows the supervisor name in both the edit text and the summary view, blanking both when
     * none is set.
     */
    private void refreshSupervisor(){
        if(null != supervisor && !TextUtils.isEmpty(supervisor.name)){
            etSupervisorAddStoreName.setText(supervisor.name);
            mOutSupTv.setText(supervisor.name);
        }else{
            etSupervisorAddStoreName.setText("");
            mOutSupTv.setText("");
        }
    }

    /**
     * Makes the chosen position the stock-out administrator that moveMaterialToServer uses, and
     * shows its name in both views.
     */
    private void refreshAdministrator(int position) {
        mAdministrator = mAdministrators.get(position);
        String name = mAdministrator.name == null ? "" : mAdministrator.name;
        etAdministratorAddStoreName.setText(name);
        mOutAdminTv.setText(TextUtils.isEmpty(mAdministrator.name) ? "" : mAdministrator.name);
    }
}
