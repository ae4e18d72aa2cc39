/*
 * Loads one material reservation by id and shows it, offering different actions depending on how
 * the screen was entered. setUpViewAndData injects views, initData builds adapters and popups,
 * initView sets field states, and then requestData fetches the detail. The response drives
 * refreshUI, translation (material rows and total), addMenu and refreshClickEnable; for a
 * work-order reservation with work-order status 0, it also pages through warehouses to find
 * administrators. Menu items and popups end in one of three server calls: auditToServer,
 * addMaterialToServer or uploadPeopleToService. Each call finishes the screen with RESULT_OK on
 * success. Picker screens report back through onActivityResult, keyed by the request-code
 * constants, and update shared fields such as mEmployee, supervisor and mInventorySelects.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.bean.MaterialAndBatchBean;
import com.mimevex.wireless.a.business.inventory.common.InventoryAdjustActivity;
import com.mimevex.wireless.a.business.inventory.common.InventoryAuditPopupWindow;
import com.mimevex.wireless.a.business.inventory.common.SupervisorSelectActivity;
import com.mimevex.wireless.a.business.inventory.common.WareHouseAdministratorSelectActivity;
import com.mimevex.wireless.a.business.inventory.net.InventoryNetRequest;
import com.mimevex.wireless.a.business.inventory.net.entity.InventoryBookDetailEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBatchSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetBookEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryApprovalOptEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryDeliveryOptEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryQueryListEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetSupervisorSelectEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetWarehouseSelectEntity;
import com.mimevex.wireless.a.business.others.EmployeeSelectActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.others.net.entity.EmployeeListEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.entity.NetServiceDemandBaseEntity;
import com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetPage;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the item-click listener for the related work order list; the material list uses the
 * adapter's own root-click callback instead.
 */
public class InventoryBookDetailsActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Intent extra key for the reservation id. It is read with a default of -1.
     */
    public static final String FOR_DETAILS_ID = "for_details_id";
    /**
     * Intent extra key for the entry type, which is compared with the constants on
     * InventoryBookDetailEntity.
     */
    public static final String START_TYPE = "start_type";
    /**
     * Intent extra key for the work-order status. Only the five-argument starter puts it, so the
     * other entry points read the default of -1.
     */
    private static final String WORK_ORDER_STATUS = "work_order_status";

    /**
     * GET_EMPLOYEE returns the requester chosen from the need-person field. GET_EMPLOYEE_BOOK
     * returns the receiving person chosen from the picker field. addEmployee picks between them
     * with bookWork.
     */
    private static final int GET_EMPLOYEE = 1060;
    private static final int GET_EMPLOYEE_BOOK = 1061;
    private static final int MATERIAL_OUT_A_BATCH_DATA = 1070;
    private static final int SELECT_M_ADMINISTRATOR = 1071;
    private static final int SELECT_W_SUPERVISOR = 1072;
    /**
     * When the work order detail screen returns OK with this code, the reservation is reloaded.
     */
    public static final int SIMPLE_ORDER_DETAIL_BACK = 1001;

    /**
     * Starts as an empty object so that early null checks pass. Each load replaces it with
     * response.data, which may be null.
     */
    private InventoryBookDetailEntity.InventoryBookDetail mData;
    /**
     * Paging state for the warehouse request. It advances across the recursive calls in
     * requestWareHouse.
     */
    private NetPage.NetPageResponse p;
    /**
     * Stays -1 when the intent carries no extras.
     */
    private int startType = -1;
    /**
     * The work-order status from the intent. It is separate from mStatus, which holds the
     * reservation status from the server.
     */
    private int status;
    /**
     * Warehouses gathered across all fetched pages. setAdmin searches it for the one matching
     * mWarehouseId.
     */
    private List<NetWarehouseSelectEntity.WareHouseSelect> houseAdmin;
    private InventoryBookDetailsAdapter mAdapter;
    /**
     * Administrators of the current warehouse. The administrator picker opens only when this list
     * holds more than one entry.
     */
    private List<NetWarehouseSelectEntity.WareHouseAdministrator> mAdministrators;
    /**
     * One row per material, shared with mAdapter. It is cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing it.
     */
    private List<MaterialAndBatchBean> mInventorySelects;
    SwipeMenuListView listView;
    TextView tvReservationCode;
    LinearLayout llOptList;
    LinearLayout llOptMore;
    NoScrollListView mNslvOptList;
    TextView tvTagWaitOut;
    TextView tvReservationPeople;
    TextView tvReservationTime;
    TextView tvMaterialStorageName;
    TextView tvReservationWoCode;
    /**
     * Row index whose batch editor is open. onActivityResult reads it to know which row the
     * returned batches belong to.
     */
    private int mSelected;
    /**
     * Per-row cost returned by the batch editor, sized to the material count on each load. Its sum
     * becomes the displayed total after a batch edit.
     */
    private double[] costArr;
    TextView tvBookDetailsAmount;
    TextView mAdminTv;
    TextView mEmpTv;
    TextView mSupTv;
    LinearLayout llAmount;
    ScrollView mScrollView;
    LinearLayout mRelateWoLl;
    LinearLayout mAddInfo;
    LinearLayout llPicker;
    LinearLayout llReservation;
    NoScrollListView mRelateWoLv;
    private List<NetServiceDemandBaseEntity.RelateWorkOrder> relateWorkOrders;
    private BookRelateWoAdapter relateWoAdapter;
    private Handler mHandler;
    View mRelateWoLine;
    EditText mPickerEt;

    /***
     * "活动id,默认-1"
     */
    private Long mActivityId;
    /***
     * 出库类型
     */
    private int mType = 1;
    /***
     * 出库仓库id,默认-1
     */
    private Long mStorageId;

    /**
     * -1 marks "no administrator". The value comes from the warehouse list, from the detail, or
     * from the administrator picker.
     */
    private Long mAdministratorId;
    /***
     * 管理员
     */
    EditText mPeopleStore;
    /**
     * Set from the detail's warehouse. setAdmin compares it with each warehouse id using equals.
     */
    private Long mWarehouseId;
    /**
     * Holds at most the two most recent history entries, shown inline, last entry first.
     */
    private List<InventoryBookDetailEntity.InventoryHistories> opts;
    /**
     * The full history list, passed to InventoryOptActivity by the "more" row.
     */
    private List<InventoryBookDetailEntity.InventoryHistories> totalOpts;
    private OptAdapter mOptAdapter;
    private InventoryAuditPopupWindow popupWindow;
    private InventoryBookOptPopupWindow bookOptPopupWindow;
    private InventoryCancelOutPopupWindow outPopupWindow;
    /**
     * Guards addMenu so the audit item or the picker row is added at most once, even across
     * reloads.
     */
    private boolean menuShow;
    LinearLayout mBookDetailsDescLl;
    TextView remarkTv;
    LinearLayout mEditDescLl;
    MultiInputView mEditDescView;
    LinearLayout llReason;
    TextView tvReason;

    /***
     * 订单的状态，2为已驳回
     */
    private int mStatus;
    /***
     * 人员选择的参数(领料人员)
     */
    private EmployeeListEntity.Employee mEmployee;
    EditText mPeopleNeed;
    /**
     * Records which person field opened the employee picker. It chooses the request code, and so
     * which field receives the result.
     */
    private boolean bookWork;
    /**
     * Receiving person picked through mPickerEt. A stock-out submission requires it.
     */
    private EmployeeListEntity.Employee mEmployeeBook;
    EditText mPeoplesupervisor;
    /**
     * Supervisor of the reservation. It is cleared when a different requester is picked, because
     * supervisor choices are listed per requester.
     */
    private NetSupervisorSelectEntity.Supervisor supervisor;


    /**
     * The order of these calls matters. Views must be injected before initData attaches adapters
     * to them. initData reads the intent extras that initView and the request depend on.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inventory_book_details);
        ButterKnife.inject(this);

        initTitle();
        initData();
        initView();
        work();
    }

    private void initData() {
        // -1 is the "none" marker for both fields. onClick and uploadPeopleToService check
        // mAdministratorId against it.
        mWarehouseId = mAdministratorId = -1L;

        p = new NetPage.NetPageResponse();
        houseAdmin = new ArrayList<>();
        mAdministrators = new ArrayList<>();
        mInventorySelects = new ArrayList<>();
        mStorageId = -1L;

        // Without extras, mActivityId stays null, startType stays -1 and status stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //预约单id
            mActivityId = bundle.getLong(FOR_DETAILS_ID, -1L);
            //资产详情界面进入类型
            startType = bundle.getInt(START_TYPE, -1);
            //新增入库单工单的状态
            status = bundle.getInt(WORK_ORDER_STATUS, -1);
        }

        //注意初始化顺序
        mData = new InventoryBookDetailEntity.InventoryBookDetail();
        // The adapter receives startType. A tap on a row's root calls adjustBatch with that row's
        // index.
        mAdapter = new InventoryBookDetailsAdapter(mInventorySelects, this, startType);
        listView.setAdapter(mAdapter);
        mAdapter.setOnRootClickListener(new InventoryBookDetailsAdapter.OnRootClickListener() {
            @Override
            public void onRootClickListener(int pos) {
                adjustBatch(pos);
            }
        });
        relateWorkOrders = new ArrayList<>();
        // The related work order list holds at most one entry, built in refreshRelateData.
        relateWoAdapter = new BookRelateWoAdapter(this, relateWorkOrders, true);
        mRelateWoLv.setAdapter(relateWoAdapter);
        // Taps on related work orders go to onItemClick.
        mRelateWoLv.setOnItemClickListener(this);

        opts = new ArrayList<>();
        totalOpts = new ArrayList<>();
        mOptAdapter = new OptAdapter(this, opts);
        mNslvOptList.setAdapter(mOptAdapter);
        // The audit popup: pass sends type 0 with optional text, and reject sends type 1 but only
        // with a reason.
        popupWindow = new InventoryAuditPopupWindow(this);
        popupWindow.setOnPassClickListener(new InventoryAuditPopupWindow.OnPassClickListener() {
            @Override
            public void onPass() {
                // The text is read before dismiss so it is captured while the popup is still
                // showing.
                String edit = popupWindow.getEdit();
                popupWindow.dismiss();
                auditToServer(edit, 0);
            }
        });
        popupWindow.setOnRejectClickListener(new InventoryAuditPopupWindow.OnRejectClickListener() {
            @Override
            public void onReject() {
                String edit = popupWindow.getEdit();
                // With an empty reason the popup stays open and a toast asks for one.
                if (!TextUtils.isEmpty(edit)) {
                    popupWindow.dismiss();
                    auditToServer(edit, 1);
                } else {
                    ToastUtils.toast(R.string.inventory_audit_reason);
                }
            }
        });
        // Popup shown to the administrator in BOOK_OUT. "out" submits the stock-out, and
        // "cancelOut" opens the reason popup.
        bookOptPopupWindow = new InventoryBookOptPopupWindow(this);
        bookOptPopupWindow.setOnMaterialMenuOperateListener(new InventoryBookOptPopupWindow.OnMaterialMenuOperateListener() {
            @Override
            public void out() {
                addMaterialToServer();
            }

            @Override
            public void cancelOut() {
                //弹出输入取消原因
                outPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                outPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // outPopupWindow is created a few lines below, which works because this listener
                // only reads it when the user taps.
                outPopupWindow.showAtLocation((View) InventoryBookDetailsActivity.this.findViewById(R.id.sv_root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        // One reason popup serves both cancelling a reservation and cancelling a stock-out; its
        // pass listener decides which.
        outPopupWindow = new InventoryCancelOutPopupWindow(this);
        outPopupWindow.setOnPassClickListener(new InventoryCancelOutPopupWindow.OnPassClickListener() {
            @Override
            public void onPass(String desc) {
                // Same condition as the cancel-book branches in onClickMenuItem and refreshUI: the
                // user's own reservation, or a work-order reservation with work-order status 2.
                // These send type 3, and every other entry type sends type 2. Both paths require a
                // non-empty reason.
                if (startType == InventoryBookDetailEntity.MY_BOOK || (startType == InventoryBookDetailEntity.WORK_ORDER_BOOK && status == 2)) {
                    //取消预约
                    if (TextUtils.isEmpty(desc)) {
                        ToastUtils.toast(R.string.inventory_opt_cancel_book_tip);
                        return;
                    }
                    auditToServer(desc, 3);
                    // Dismissed only after the request is sent; the early returns leave the popup
                    // open for the user to type a reason.
                    outPopupWindow.dismiss();
                } else {
                    //取消领用
                    if (TextUtils.isEmpty(desc)) {
                        ToastUtils.toast(R.string.inventory_opt_cancel_out_tip);
                        return;
                    }
                    auditToServer(desc, 2);
                    outPopupWindow.dismiss();
                }

            }
        });
        // Created on the UI thread, so runnables posted from translation run there after the
        // current layout pass.
        mHandler = new Handler();
    }

    private void addEmployee() {
        // bookWork chooses the request code and is also handed to the picker screen.
        EmployeeSelectActivity.startActivityForResult(this, bookWork ? GET_EMPLOYEE : GET_EMPLOYEE_BOOK, bookWork);
    }

    private void initView() {
        // Only a work-order reservation with work-order status 0 starts with the three person
        // fields editable and their labels shown. In that case the read-only requester row is
        // hidden. refreshClickEnable sets the enabled state again after the load.
        if (startType == InventoryBookDetailEntity.WORK_ORDER_BOOK && status == 0) {
            mPeopleStore.setEnabled(true);
            mPeopleNeed.setEnabled(true);
            mPeoplesupervisor.setEnabled(true);

            mAdminTv.setVisibility(View.VISIBLE);
            mSupTv.setVisibility(View.VISIBLE);
            mEmpTv.setVisibility(View.VISIBLE);

            llReservation.setVisibility(View.GONE);
        }
        // In BOOK_OUT the remark is editable because addMaterialToServer sends it. Every other
        // entry type shows it read-only.
        if (startType == InventoryBookDetailEntity.BOOK_OUT) {
            mBookDetailsDescLl.setVisibility(View.GONE);
            mEditDescLl.setVisibility(View.VISIBLE);
        } else {
            mBookDetailsDescLl.setVisibility(View.VISIBLE);
            mEditDescLl.setVisibility(View.GONE);
        }
        mEditDescView.setMinLines(3);
        mEditDescView.setMaxNumber(200);

        llOptMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because initData creates totalOpts as an ArrayList.
                InventoryOptActivity.startActivity(InventoryBookDetailsActivity.this, (ArrayList<InventoryBookDetailEntity.InventoryHistories>) totalOpts);
            }
        });
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.inventory_book_details_title));
    }

    /**
     * Single entry point for loading and reloading; it also runs after returning from a work order
     * detail.
     */
    private void work() {
        requestData();
    }

    /**
     * Fetches one page of warehouses. Each response appends its contents to houseAdmin and updates
     * p from the page info. It then requests the next page while p reports more, and calls
     * setAdmin after the last page. An error only closes the waiting dialog.
     */
    private void requestWareHouse() {
        NetWarehouseSelectEntity.NetWareHouseSelectRequest request = new NetWarehouseSelectEntity.NetWareHouseSelectRequest(p.pageNumber, p.pageSize);
        InventoryNetRequest.getInstance(FMAPP.getContext()).requestWareHouseSelect(request,
                new Response.Listener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
                    @Override
                    public void onResponse(NetWarehouseSelectEntity.NetWareHouseSelectResponse response) {
                        if (response != null && response.data != null && response.data.contents != null) {
                            houseAdmin.addAll(response.data.contents);
                            if (response.data.page != null) {
                                p.setPageParams(response.data.page);
                            }
                            if (p.havePage()) {
                                p.nextPage();
                                requestWareHouse();
                            } else {
                                setAdmin();
                            }
                        }
                    }
                }, new NetRequest.NetErrorListener<NetWarehouseSelectEntity.NetWareHouseSelectResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        closeWaitting();
                    }
                }, this);

    }

    /**
     * Takes the administrators of the first warehouse whose id equals mWarehouseId. If none
     * matches, the list stays empty and setAdministrator shows no default.
     */
    private void setAdmin() {
        closeWaitting();
        mAdministrators.clear();
        for (NetWarehouseSelectEntity.WareHouseSelect select : houseAdmin) {
            if (mWarehouseId.equals(select.warehouseId)) {
                mAdministrators.addAll(select.administrator);
                break;
            }
        }
        setAdministrator();
    }

    /**
     * Defaults to the first administrator and makes the field clickable only when there is a
     * choice. An administrator named in the detail then overrides that default. For example, with
     * three administrators and none in the detail, the first is shown and the field is clickable.
     * If the detail names one, that id and name win.
     */
    private void setAdministrator() {
        if (mAdministrators.size() > 0) {
            mPeopleStore.setText(mAdministrators.get(0).name);
            mAdministratorId = mAdministrators.get(0).administratorId;
            mPeopleStore.setClickable(!(mAdministrators.size() == 1));
        }
        if (mData != null && !TextUtils.isEmpty(mData.administratorName)) {
            mAdministratorId = mData.administrator;
            mPeopleStore.setText(mData.administratorName == null ? "" : mData.administratorName);
        }
    }


    /**
     * Called through the injector for the three person fields and dispatched by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_administrator_add_store_name:
                // With exactly one administrator, neither branch runs, so a tap does nothing.
                if (mAdministratorId == null || mAdministratorId == -1) {
                    ToastUtils.toast("该仓库暂无管理员");
                } else if (mAdministrators != null && mAdministrators.size() > 1) {
                    WareHouseAdministratorSelectActivity.startActivityForResult(InventoryBookDetailsActivity.this, (ArrayList<NetWarehouseSelectEntity.WareHouseAdministrator>) mAdministrators, SELECT_M_ADMINISTRATOR);
                }
                break;
            case R.id.et_materials_need_person:
                bookWork = true;
                addEmployee();
                break;
            case R.id.et_supervisor_add_store_name:
                // The supervisor picker needs the requester's id, so the requester must be chosen
                // first.
                if (mEmployee == null || mEmployee.emId == null) {
                    ToastUtils.toast(R.string.function_materials_select_book_person_tip);
                } else {
                    SupervisorSelectActivity.startActivityForResult(this, mEmployee.emId, SELECT_W_SUPERVISOR);
                }
                break;
        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows with a positive woId open the work order. Its OK result reloads this screen.
        if (relateWorkOrders.get(position).woId != null && relateWorkOrders.get(position).woId > 0) {
            WorkOrderDetailActivity.startActivityForResult(this, relateWorkOrders.get(position).woId, false, SIMPLE_ORDER_DETAIL_BACK);
        }
    }

    /**
     * Menu item ids are these ordinals, and onClickMenuItem maps an id back with values()[itemId].
     * Reordering the constants therefore changes which action a menu item runs.
     */
    enum MenuType {
        /***
         * 出库
         */
        OUT_STORAGE,

        /***
         * 审批
         */
        AUDIT,

        /***
         *取消预约
         */
        CANCEL_BOOK,

        /***
         * 提交人员信息
         */
        UPLOAD
    }


    /**
     * The BOOK_OUT branch for status 1 opens the operation popup and returns. The cancel-book and
     * upload branches run and then fall through to the switch, where CANCEL_BOOK and UPLOAD have
     * no case. Example: a MY_BOOK cancel item has id 2, so cancelBook runs and the switch ends on
     * CANCEL_BOOK with no further action.
     */
    @Override
    protected void onClickMenuItem(int itemId) {
        if (startType == InventoryBookDetailEntity.BOOK_OUT && mData.status != null && mData.status == 1) {
            bookOptPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            bookOptPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            bookOptPopupWindow.showAtLocation((View) InventoryBookDetailsActivity.this.findViewById(R.id.sv_root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            return;
        } else if (startType == InventoryBookDetailEntity.MY_BOOK || (startType == InventoryBookDetailEntity.WORK_ORDER_BOOK && status == 2)) {
            cancelBook();
        } else if (startType == InventoryBookDetailEntity.WORK_ORDER_BOOK && status == 0) {
            uploadPeopleToService();
        }

        // Item ids are the ordinals passed to addMenuTextBtnItem, so they index values() directly.
        MenuType type = MenuType.values()[itemId];
        switch (type) {
            case OUT_STORAGE:
                addMaterialToServer();
                break;
            case AUDIT:
                doAudit();
                break;
        }
    }

    /***
     * 上传领用人、管理员和主管到预约单
     */
    private void uploadPeopleToService() {
        // Before a detail with an activityId has loaded, submitting does nothing.
        if (mData == null || mData.activityId == null) {
            return;
        }

        // Checks administrator, then requester, then supervisor; the first one missing shows a
        // toast and stops the submission.
        if (mAdministratorId == null || mAdministratorId == -1l) {
            ToastUtils.toast(R.string.inventory_useless_administrator);
            return;
        }

        if (mEmployee == null || mEmployee.emId == null) {
            ToastUtils.toast(R.string.function_materials_select_book_person_tip);
            return;
        }

        if (supervisor == null || supervisor.supervisorId == null) {
            ToastUtils.toast(R.string.inventory_click_add_select_supervisor_hint);
            return;
        }

        showWaitting(getString(R.string.net_loading));

        // Sends only ids. mAdministratorId and the supervisor come from the detail or from the
        // pickers.
        NetBookEntity.NetBookRequest request = new NetBookEntity.NetBookRequest();
        request.activityId = mData.activityId;
        request.administrator = mAdministratorId;
        request.reservePerson = mEmployee.emId;
        request.supervisor = supervisor.supervisorId;

        InventoryNetRequest.getInstance(InventoryBookDetailsActivity.this).requestBookInfo(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // On success the screen finishes with RESULT_OK so the caller can refresh; on
                // failure it stays open.
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_ok);
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                ToastUtils.toast(R.string.work_order_operate_fail);
                closeWaitting();
            }
        }, this);

    }

    /**
     * Reuses the cancel-out popup with the cancel-book title. For the entry types that reach this
     * method, its pass listener sends type 3.
     */
    private void cancelBook() {
        outPopupWindow.setTitle(R.string.function_materials_approval_stock_list_item_cancel_book_tip);
        outPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        outPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        outPopupWindow.showAtLocation((View) InventoryBookDetailsActivity.this.findViewById(R.id.sv_root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void doAudit() {
        // INPUT_METHOD_NEEDED with adjust-resize keeps the popup's text field above the soft
        // keyboard. The popup is anchored at the bottom centre of the root scroll view.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation((View) InventoryBookDetailsActivity.this.findViewById(R.id.sv_root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Callers pass type 0 for pass, 1 for reject, 2 for cancelling a stock-out and 3 for
     * cancelling a reservation. The request targets mActivityId from the intent. Success finishes
     * with RESULT_OK; failure keeps the screen.
     */
    private void auditToServer(String desc, int type) {
        showWaitting(getString(R.string.net_loading));

        NetInventoryApprovalOptEntity.InventoryApprovalOptRequest request = new NetInventoryApprovalOptEntity.InventoryApprovalOptRequest();
        request.desc = desc;
        request.type = type;
        request.activityId = mActivityId;
        InventoryNetRequest.getInstance(InventoryBookDetailsActivity.this).requestApprovalOpt(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_ok);
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                ToastUtils.toast(R.string.work_order_operate_fail);
            }
        }, this);
    }

    /***
     * 出库
     */
    private void addMaterialToServer() {
        // Checks run in this order: rejected status, receiving person, rows. Each one toasts
        // before the waiting dialog appears.
        if (mStatus == 2) {
            ToastUtils.toast("已驳回，不可操作");
            return;
        }
        if (mEmployeeBook == null || mEmployeeBook.emId == null) {
            ToastUtils.toast(R.string.function_materials_select_need_person_tip);
            return;
        }
        if (mInventorySelects == null || mInventorySelects.size() == 0) {
            ToastUtils.toast(R.string.inventory_select_material_out_and_amount);
            return;
        }

        showWaitting(getString(R.string.net_loading));

        // mStorageId is the warehouse from the detail, and mType stays 1 here.
        NetInventoryDeliveryOptEntity.InventoryDeliveryOptRequest request = new NetInventoryDeliveryOptEntity.InventoryDeliveryOptRequest();
        request.activityId = mActivityId;
        request.type = mType;
        request.warehouseId = mStorageId;
        request.receivingPersonId = mEmployeeBook.emId;
        request.remarks = mEditDescView.getContent().trim();
        List<NetInventoryDeliveryOptEntity.InventoryDeliveryList> list = new ArrayList<>();
        // Sums every batch quantity across all rows so that a stock-out made entirely of zeros can
        // be refused.
        double amount = 0.0;
        for (int i = 0; i < mInventorySelects.size(); i++) {
            MaterialAndBatchBean bean = mInventorySelects.get(i);
            // Every row needs a batch list from the batch editor; a single row without one aborts
            // the whole submission.
            if (bean.otherBatch == null || bean.otherBatch.size() == 0) {
                ToastUtils.toast(R.string.material_describe_out_empty_hint);
                closeWaitting();
                return;
            }
            NetInventoryDeliveryOptEntity.InventoryDeliveryList deliveryList = new NetInventoryDeliveryOptEntity.InventoryDeliveryList();
            deliveryList.inventoryId = bean.mBookMaterial.inventoryId;
            List<NetInventoryDeliveryOptEntity.DeliveryBatch> deliveryBatches = new ArrayList<>();
            for (NetBatchSelectEntity.Batch batch : bean.otherBatch) {
                NetInventoryDeliveryOptEntity.DeliveryBatch deliveryBatch = new NetInventoryDeliveryOptEntity.DeliveryBatch();
                deliveryBatch.amount = batch.localNum;
                if (deliveryBatch.amount != null) {
                    amount += deliveryBatch.amount;
                }
                deliveryBatch.batchId = batch.batchId;
                // Zero and null quantities are left out of the request. A row keeps its entry even
                // when all its batches are dropped, and the loop below removes it.
                if (deliveryBatch.amount != null && deliveryBatch.amount != 0) {
                    deliveryBatches.add(deliveryBatch);
                }
            }
            deliveryList.batch = deliveryBatches;
            list.add(deliveryList);
        }

        if (list.size() == 0) {
            ToastUtils.toast(R.string.inventory_select_material_out_and_amount);
            closeWaitting();
            return;
        }

        // Example: rows with batch quantities 3 and 0 give amount 3 and pass. The second row's
        // batch list ends up empty and is removed below. Rows of 0 and 0 give amount 0 and are
        // refused.
        if (amount <= 0) {
            ToastUtils.toast(R.string.material_describe_out_zero_hint);
            closeWaitting();
            return;
        }

        //移除没有批次的库存项，不提交
        Iterator<NetInventoryDeliveryOptEntity.InventoryDeliveryList> iterator = list.iterator();
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // inside a for-each loop would raise.
        while (iterator.hasNext()) {
            NetInventoryDeliveryOptEntity.InventoryDeliveryList deliveryList = iterator.next();
            if (deliveryList == null || deliveryList.batch == null || deliveryList.batch.size() == 0) {
                iterator.remove();
            }
        }

        // Assigned only after filtering, so rows with no batches are not sent.
        request.inventory = list;
        InventoryNetRequest.getInstance(this).requestOptInventory(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                ToastUtils.toast(R.string.work_order_operate_ok);
                setResult(Activity.RESULT_OK);
                closeWaitting();
                finish();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                ToastUtils.toast(R.string.work_order_operate_fail);
                closeWaitting();
            }
        }, this);
    }

    private void requestData() {
        showWaitting(getString(R.string.net_loading));

        InventoryBookDetailEntity.InventoryBookDetailRequest request = new InventoryBookDetailEntity.InventoryBookDetailRequest(mActivityId);
        InventoryNetRequest.getInstance(this).requestBookInventoryDetail(request,
                new Response.Listener<InventoryBookDetailEntity.InventoryBookDetailResponse>() {
                    @Override
                    public void onResponse(InventoryBookDetailEntity.InventoryBookDetailResponse response) {
                        // If data is null, nothing on screen is refreshed and mData becomes null.
                        mData = response.data;
                        if (mData != null) {
                            // refreshUI sets mStatus and mWarehouseId, so it must run before
                            // refreshClickEnable and requestWareHouse read them.
                            addMenu();
                            refreshUI();
                            translation();
                            refreshClickEnable();
                            if (startType == InventoryBookDetailEntity.WORK_ORDER_BOOK && status == 0) {
                                requestWareHouse();
                            }

                            if (mData.materials != null) {
                                // Indices match mInventorySelects, because translation adds one
                                // row per material in the same order. Each reload starts the costs
                                // at zero.
                                costArr = new double[mData.materials.size()];
                            }
                        }
                        closeWaitting();
                    }
                },
                new NetRequest.NetErrorListener<InventoryBookDetailEntity.InventoryBookDetailResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        closeWaitting();
                    }
                }, this);

    }

    private void refreshClickEnable() {
        // mStatus is the server status and status is the work-order status from the intent. Both
        // must be 0 for the submit item and editable fields.
        if (startType == InventoryBookDetailEntity.WORK_ORDER_BOOK && mStatus == 0 && status == 0) {
            addMenuTextBtnItem(MenuType.UPLOAD.ordinal(), R.string.feedback_submit);
            mPeopleStore.setEnabled(true);
            mPeopleNeed.setEnabled(true);
            mPeoplesupervisor.setEnabled(true);
        } else {
            mPeopleStore.setEnabled(false);
            mPeopleNeed.setEnabled(false);
            mPeoplesupervisor.setEnabled(false);
        }
    }

    private void addMenu() {
        // Two exclusive cases, each applied once through menuShow. First, the supervisor of a
        // pending (status 0) reservation, entered from neither MY_BOOK nor WORK_ORDER_BOOK, gets
        // the audit item. Second, the administrator of a status 1 reservation in BOOK_OUT gets the
        // handling area and the picker row.
        if (startType != InventoryBookDetailEntity.MY_BOOK && startType != InventoryBookDetailEntity.WORK_ORDER_BOOK
                && mData.status != null && mData.supervisor != null && mData.supervisor.equals(UserPrefEntity.getUserEmployeeId())
                && mData.status == 0 && !menuShow) {
            addMenuTextBtnItem(MenuType.AUDIT.ordinal(), R.string.inventory_menu_audit);
            menuShow = true;

        } else if (startType == InventoryBookDetailEntity.BOOK_OUT && mData.status != null && mData.status == 1
                && mData.administrator != null && mData.administrator.equals(UserPrefEntity.getUserEmployeeId()) && !menuShow) {
            showHandleLl(true);
            menuShow = true;
            llPicker.setVisibility(View.VISIBLE);
            mPickerEt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker field result arrives as GET_EMPLOYEE_BOOK and fills
                    // mEmployeeBook.
                    bookWork = false;
                    addEmployee();
                }
            });
        }
    }

    //将数据转为item，并即时刷新
    private void translation() {
        // Clears the list and then adds a row per material, so a reload replaces the rows instead
        // of adding them a second time.
        mAdapter.setBookStatus(mData.status);
        mInventorySelects.clear();
        // The total is the sum of bookAmount × cost, with nulls counted as 0; for example 2 × 15.5
        // + 3 × (null cost) gives 31.0.
        double sum = 0.0;
        if (mData.materials != null) {
            for (InventoryBookDetailEntity.InventoryBook key : mData.materials) {
                // Rows start with no batches, so every row must go through the batch editor before
                // a stock-out.
                MaterialAndBatchBean bean = new MaterialAndBatchBean(key, null);
                mInventorySelects.add(bean);
                sum += (key.bookAmount == null ? 0.0 : key.bookAmount) * (key.cost == null ? 0.0 : key.cost);
            }
        }
        // For BOOK_OUT with status 1 the total is left as it is, because onActivityResult fills it
        // from the batch costs.
        if (startType != InventoryBookDetailEntity.BOOK_OUT || mData.status != 1) {
            tvBookDetailsAmount.setText(getString(R.string.write_order_work_detail_cost_unit) + StringUtil.formatDoubleCost(sum));
        }
        mAdapter.notifyDataSetChanged();
        // Posted so the scroll to the top runs after the list has laid out its new rows.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    private void refreshUI() {
        // Also seeds mEmployee and supervisor from the detail, so submitting works without picking
        // them again.
        tvReservationCode.setText(mData.reservationCode);
        if (!TextUtils.isEmpty(mData.operateDesc)) {
            tvReason.setText(mData.operateDesc);
            llReason.setVisibility(View.VISIBLE);
        } else {
            tvReason.setText("");
            llReason.setVisibility(View.GONE);
        }
        tvReservationPeople.setText(mData.reservationPersonName);
        tvReservationTime.setText(DateFormat.format("yyyy-MM-dd", mData.reservationDate));
        tvMaterialStorageName.setText(mData.warehouseName);

        tvReservationWoCode.setText(mData.woCode);

        mEditDescView.setContentText(mData.remarks);
        remarkTv.setText(mData.remarks);

        // Must be set before requestData calls requestWareHouse, so that setAdmin matches this
        // warehouse.
        mWarehouseId = mData.warehouseId;
        if (mData.reservationPersonId != null) {
            mEmployee = new EmployeeListEntity.Employee();
            mEmployee.emId = mData.reservationPersonId;
            mEmployee.name = mData.reservationPersonName;
        }
        // Overwritten from the detail and possibly null; onClick and uploadPeopleToService treat
        // null like -1.
        mAdministratorId = mData.administrator;
        mPeopleStore.setText(mData.administratorName == null ? "" : mData.administratorName);
        mPeopleNeed.setText(mData.reservationPersonName == null ? "" : mData.reservationPersonName);

        if (mData.supervisor != null) {
            supervisor = new NetSupervisorSelectEntity.Supervisor();
            supervisor.supervisorId = mData.supervisor;
            supervisor.name = mData.supervisorName;
        }
        mPeoplesupervisor.setText(mData.supervisorName == null ? "" : mData.supervisorName);


        refreshRelateData();
        refreshOptData();

        if (mData.status != null) {

            mStatus = mData.status;
            tvTagWaitOut.setVisibility(View.VISIBLE);
            // The label comes from the status map, and the case picks the tag colour; for example,
            // 2 is red. Codes outside 0–5 hide the tag.
            tvTagWaitOut.setText(NetInventoryQueryListEntity.getInventoryStatusMap(this).get(mStatus));
            switch (mStatus) {
                case 0:
                    tvTagWaitOut.setBackgroundResource(R.drawable.fm_tag_fill_orange_background);
                    // The cancel-book item is offered only for pending reservations, for the same
                    // entry types that send type 3.
                    if (startType == InventoryBookDetailEntity.MY_BOOK || (startType == InventoryBookDetailEntity.WORK_ORDER_BOOK && status == 2)) {
                        addMenuTextBtnItem(MenuType.CANCEL_BOOK.ordinal(), R.string.function_materials_approval_stock_list_item_cancel_book_tip);
                    }
                    break;
                case 1:
                    tvTagWaitOut.setBackgroundResource(R.drawable.fm_tag_fill_blue_background);
                    break;
                case 2:
                    tvTagWaitOut.setBackgroundResource(R.drawable.fm_tag_fill_red_background);
                    break;
                case 3:
                    tvTagWaitOut.setBackgroundResource(R.drawable.fm_tag_fill_grey_background);
                    break;
                case 4:
                case 5:
                    tvTagWaitOut.setBackgroundResource(R.drawable.fm_tag_fill_grey5_background);
                    break;
                default:
                    tvTagWaitOut.setVisibility(View.GONE);
                    break;
            }
        } else {
            tvTagWaitOut.setVisibility(View.GONE);
        }
        // This warehouse is the one sent with a stock-out.
        mStorageId = mData.warehouseId;
    }

    private void refreshRelateData() {
        relateWorkOrders.clear();
        // Builds at most one related work order, and only when both woId and woCode are present.
        // The divider stays hidden in both branches.
        if (mData != null && mData.woId != null && !TextUtils.isEmpty(mData.woCode)) {
            NetServiceDemandBaseEntity.RelateWorkOrder relateWorkOrder = new NetServiceDemandBaseEntity.RelateWorkOrder();
            relateWorkOrder.woId = mData.woId;
            relateWorkOrder.code = mData.woCode;
            relateWorkOrders.add(relateWorkOrder);
        }

        if (relateWorkOrders != null && relateWorkOrders.size() > 0) {
            mRelateWoLl.setVisibility(View.VISIBLE);
            mRelateWoLv.setVisibility(View.VISIBLE);
            mRelateWoLine.setVisibility(View.GONE);
        } else {
            mRelateWoLl.setVisibility(View.GONE);
            mRelateWoLv.setVisibility(View.GONE);
            mRelateWoLine.setVisibility(View.GONE);
        }
        relateWoAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the last two history entries, last first, and the "more" row only when there are more
     * than two. For example, [a,b,c] gives [c,b] with "more" shown, and [a,b] gives [b,a] with it
     * hidden.
     */
    private void refreshOptData() {
        opts.clear();
        totalOpts.clear();
        if (mData != null && mData.histories != null) {
            totalOpts.addAll(mData.histories);
        }
        if (totalOpts != null && totalOpts.size() > 0) {
            if (totalOpts.size() > 2) {
                opts.add(totalOpts.get(totalOpts.size() - 1));
                opts.add(totalOpts.get(totalOpts.size() - 2));
                llOptMore.setVisibility(View.VISIBLE);
            } else {
                llOptMore.setVisibility(View.GONE);
                for (int i = 0; i < totalOpts.size(); i++) {
                    opts.add(totalOpts.get(totalOpts.size() - i - 1));
                }
            }
            llOptList.setVisibility(View.VISIBLE);
        } else {
            llOptList.setVisibility(View.GONE);
        }

        mOptAdapter.notifyDataSetChanged();

    }

    /**
     * Uses receiveAmount × cost per row. onActivityResult calls this and then sets the total text
     * again from costArr.
     */
    private void computeCost() {
        double sum = 0.0;
        for (MaterialAndBatchBean key : mInventorySelects) {
            sum += (key.mBookMaterial.receiveAmount == null ? 0.0 : key.mBookMaterial.receiveAmount) * (key.mBookMaterial.cost == null ? 0.0 : key.mBookMaterial.cost);
        }
        tvBookDetailsAmount.setText(getString(R.string.write_order_work_detail_cost_unit) + StringUtil.formatDoubleCost(sum));

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Batch editing is blocked for UNAUDIT, AUDITED, MY_BOOK and WORK_ORDER_BOOK entries, and for
     * rejected reservations.
     */
    private void adjustBatch(int pos) {
        if (startType != InventoryBookDetailEntity.UNAUDIT && startType != InventoryBookDetailEntity.AUDITED
                && startType != InventoryBookDetailEntity.MY_BOOK && startType != InventoryBookDetailEntity.WORK_ORDER_BOOK) {
            if (mStatus == 2) {
                ToastUtils.toast("已驳回，不可操作");
                return;
            }
            // Remembered so the result can be applied to this row.
            mSelected = pos;
            // Passes the current batches so the editor opens with the previous choice, and the
            // booked amount as its reference.
            InventoryAdjustActivity.startActivityForResult(this, mInventorySelects.get(pos).mBookMaterial.inventoryId, InventoryAdjustActivity.FROM_TYPE_BOOK_OUT, mInventorySelects.get(pos).mBookMaterial.bookAmount,
                    mInventorySelects.get(pos).otherBatch, MATERIAL_OUT_A_BATCH_DATA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are ignored for every request code.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case MATERIAL_OUT_A_BATCH_DATA:
                // The returned batches replace the row's batches. receiveAmount is then rebuilt
                // from their quantities; for example, 2 and 1.5 give 3.5. A null list clears the
                // batches, so a stock-out will refuse that row.
                List<NetBatchSelectEntity.Batch> selectMaterials = (List<NetBatchSelectEntity.Batch>) data.getExtras().getSerializable("batch_list");
                if (selectMaterials != null) {
                    mInventorySelects.get(mSelected).otherBatch = selectMaterials;
                    mInventorySelects.get(mSelected).mBookMaterial.receiveAmount = 0.0;
                    for (NetBatchSelectEntity.Batch batch : mInventorySelects.get(mSelected).otherBatch) {
                        mInventorySelects.get(mSelected).mBookMaterial.receiveAmount += batch.localNum;
                    }
                    computeCost();
                } else {
                    mInventorySelects.get(mSelected).otherBatch = null;
                }
                // The extra is read under the key "total_coast" as written. The cost is stored per
                // row, and the total is the sum of all rows; rows never edited count as 0.
                // Example: 10 and 4.5 give 14.5.
                final double cost = data.getExtras().getDouble("total_coast");
                if (costArr != null && costArr.length > mSelected) {
                    costArr[mSelected] = cost;
                }

                double total = 0.0;
                if (costArr != null) {
                    for (int i = 0; i < costArr.length; i++) {
                        total += costArr[i];
                    }
                }
                tvBookDetailsAmount.setText(getString(R.string.write_order_work_detail_cost_unit) + StringUtil.formatDoubleCost(total));

                break;
            case SIMPLE_ORDER_DETAIL_BACK:
                work();
                break;
            case GET_EMPLOYEE:
                if (data != null && data.getExtras() != null) {
                    EmployeeListEntity.Employee selectEmployee = (EmployeeListEntity.Employee) data.getExtras().getSerializable("employee_select");
                    if (selectEmployee == null)
                        return;
                    // Picking a different requester clears the supervisor, because supervisors are
                    // chosen per requester.
                    if (mEmployee != null && !mEmployee.emId.equals(selectEmployee.emId)) {
                        supervisor = null;
                        mPeoplesupervisor.setText("");
                    }
                    mEmployee = selectEmployee;
                    mPeopleNeed.setText(mEmployee.name == null ? "" : mEmployee.name);
                    // The name is shown both in the editable field and in the header row.
                    tvReservationPeople.setText(mEmployee.name == null ? "" : mEmployee.name);


                }
                break;
            case GET_EMPLOYEE_BOOK:
                if (data != null && data.getExtras() != null) {
                    EmployeeListEntity.Employee selectEmployee = (EmployeeListEntity.Employee) data.getExtras().getSerializable("employee_select");
                    if (selectEmployee == null) {
                        return;
                    }
                    mEmployeeBook = selectEmployee;
                    mPickerEt.setText(mEmployeeBook.name == null ? "" : mEmployeeBook.name);
                }
                break;
            case SELECT_M_ADMINISTRATOR:
                if (data != null) {
                    // The position indexes mAdministrators, the same list that was passed to the
                    // picker.
                    refreshAdministrator(data.getExtras().getInt("select_position"));
                }
                break;
            case SELECT_W_SUPERVISOR:
                if (data != null && data.getExtras() != null) {
                    // If the extra is missing, supervisor becomes null and refreshSupervisor
                    // blanks the field.
                    supervisor = (NetSupervisorSelectEntity.Supervisor) data.getExtras().getSerializable("supervisor_select");
                    refreshSupervisor();
                }
                break;
        }

    }

    private void refreshSupervisor() {
        if (supervisor != null && !TextUtils.isEmpty(supervisor.name)) {
            mPeoplesupervisor.setText(supervisor.name);
        } else {
            mPeoplesupervisor.setText("");
        }
    }

    private void refreshAdministrator(int position) {
        // The position must be valid in mAdministrators; the picker receives that exact list.
        NetWarehouseSelectEntity.WareHouseAdministrator administrator = mAdministrators.get(position);
        if (administrator != null) {
            mAdministratorId = administrator.administratorId;
        }
        String name = administrator.name == null ? "" : administrator.name;
        mPeopleStore.setText(name);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 入口函数
    ///////////////////////////////////////////////////////////////////////////

    /***
     * @param fragment
     * @param activityId   预约单
     * @param startType    进入类型
     * @param requestCode  请求码
     */
    public static void startActivityForResult(Fragment fragment, long activityId, int startType, int requestCode) {
        // The result goes to the fragment. No work-order status is passed, so status reads -1.
        Intent intent = new Intent(fragment.getActivity(), InventoryBookDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(InventoryBookDetailsActivity.FOR_DETAILS_ID, activityId);
        bundle.putInt(InventoryBookDetailsActivity.START_TYPE, startType);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same extras as the fragment version, with the result going to the activity.
     */
    public static void startActivityForResult(Activity activity, long activityId, int startType, int requestCode) {
        Intent intent = new Intent(activity, InventoryBookDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(InventoryBookDetailsActivity.FOR_DETAILS_ID, activityId);
        bundle.putInt(InventoryBookDetailsActivity.START_TYPE, startType);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The only entry point that passes the work-order status, which the WORK_ORDER_BOOK branches
     * test for 0 and 2.
     */
    public static void startActivityForResult(Activity activity, long activityId, int startType, int status, int requestCode) {
        Intent intent = new Intent(activity, InventoryBookDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(InventoryBookDetailsActivity.FOR_DETAILS_ID, activityId);
        bundle.putInt(InventoryBookDetailsActivity.START_TYPE, startType);
        bundle.putInt(InventoryBookDetailsActivity.WORK_ORDER_STATUS, status);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Inflates nothing here; menu items are added through addMenuTextBtnItem.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


}
