/*
 * Shows the payment records linked to one work order in a swipe list, using records passed in the
 * launching Intent rather than fetched here. Setup reads the extras into fields, then decides from
 * status and editability whether to offer an add button, then shows either the list or an empty
 * placeholder. Swiping a row offers delete, which sends a delete operation for that payment and
 * drops the row on success; tapping a row opens its details. Adding launches the create screen,
 * and when that returns this screen finishes, passing RESULT_OK back if creation succeeded.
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
import com.mimevex.wireless.a.business.epayment.create.EpmWoCreateActivity;
import com.mimevex.wireless.a.business.epayment.details.EpmWoDetailsActivity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.unpay.EpaymentWoSimpleAdapter;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoPaymentEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 工单的关联缴费单据
 */
public class EpaymentWoShowActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        SwipeMenuListView.OnMenuItemClickListener {
    public static final String RELATE_EPAYMENT = "relate_epayment";
    public static final String WORK_ORDER_ID = "work_order_id";
    public static final String CAN_EDITABLE = "can_editable";
    public static final String WORK_ORDER_STATUS = "work_order_status";
    public static final String WORK_LOCATION = "work_location";
    public static final String WORK_LOCATION_ID = "work_location_id";

    /**
     * Request code matched in onActivityResult to recognise the return from the create screen.
     */
    private static final int CREATE_PAYMENT = 1000;
    SwipeMenuListView mEpaymentLv;
    NetRequestView netRequestView;

    /**
     * The same list instance is handed to the adapter, so every change to it must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private ArrayList<NetEpmBaseEntity.simpleEpaymentEntity> mEpaymentWo;
    private EpaymentWoSimpleAdapter mAdapter;
    /**
     * Stays -1 when the launching Intent carried no status, which initView treats as "no add
     * button".
     */
    private int mWoStatus;
    private boolean canEditAble = false;
    private Long mWoId = null;
    private List<NetWorkJobBaseEntity.workOrderLocations> mWoLocationses;
    private NetWorkJobBaseEntity.Location location;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Injection must run before initData, which uses mEpaymentLv. initData must run before
        // initView, which reads the status and editability fields initData fills.
        setContentView(R.layout.activity_epayment_wo_show);
        ButterKnife.inject(this);
        setActionBarTitle(getString(R.string.payment_tableview_detail_section_title_relatedpayment));
        initData();
        initView();
        work();
    }

    private void initView() {
        // The add button is only considered when a status was supplied and the caller allowed
        // editing. For example, status PROCESS with canEditAble true adds it, while any status
        // outside the four listed hides every menu item.
        if (mWoStatus != -1 && canEditAble) {
            if (mWoStatus == NetWorkJobBaseEntity.PROCESS || mWoStatus == NetWorkJobBaseEntity.TERMINATE || mWoStatus == NetWorkJobBaseEntity.FINISH || mWoStatus == NetWorkJobBaseEntity.VALIDATATION) {
                addMenuIconBtnItem(MenuType.ADD.ordinal(), R.drawable.menu_add, true);
            } else {
                hiddenAllMenuItem();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without calling super or inflating anything here, which keeps the options
        // menu displayed.
        return true;
    }

    private void refreshView() {
        // An empty list swaps the list out for the "no data" placeholder; otherwise the
        // placeholder is hidden.
        if (mEpaymentWo.size() == 0) {
            netRequestView.showEmpty(getString(R.string.no_data), R.drawable.no_work_order);
            netRequestView.setVisibility(View.VISIBLE);
            mEpaymentLv.setVisibility(View.GONE);
        } else {
            netRequestView.setVisibility(View.GONE);
            mEpaymentLv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onClickMenuItem(int menuID) {
        super.onClickMenuItem(menuID);
        // Menu ids are MenuType ordinals, as registered in initView, so id 0 maps back to ADD.
        MenuType type = MenuType.values()[menuID];
        switch (type) {
            case ADD:
                // Prefers the list of work-order locations when it has entries, and otherwise
                // falls back to the single Location extra. Which of the two is set depends on the
                // startActivityForResult overload that opened this screen.
                if (mWoLocationses != null && mWoLocationses.size() != 0) {
                    EpmWoCreateActivity.startActivityForResult(this, mWoId, mWoLocationses, CREATE_PAYMENT);
                } else {
                    EpmWoCreateActivity.startActivityForResult(this, mWoId, location, CREATE_PAYMENT);
                }
                break;
        }
    }

    /**
     * Swipe 菜单的回调
     */
    @Override
    public boolean onMenuItemClick(View view, final int position, SwipeMenu menu, int index) {
        showWaitting("");
        // Builds a DELETE operation for the swiped row's payment under this work order. position
        // is captured final so the success callback removes the same index it sent.
        NetWoPaymentEntity.WoPaymentRequest request = new NetWoPaymentEntity.WoPaymentRequest();
        request.woId = mWoId;
        request.paymentId = mEpaymentWo.get(position).paymentId;
        request.operateType = NetWoPaymentEntity.DELETE;
        WorkOrderNetRequest.getInstance(this).requestOperatePayment(request, new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // The row is only removed locally after the server reports success. On failure the
                // list is left untouched and just a toast is shown.
                mEpaymentWo.remove(position);
                mAdapter.notifyDataSetChanged();
                ToastUtils.toast(R.string.work_order_operate_ok);
                closeWaitting();
            }
        }, new NetRequest.NetErrorListener<BaseResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                ToastUtils.toast(R.string.work_order_operate_fail);
                closeWaitting();
            }
        }, this);
        return false;
    }

    private void work() {
        refreshView();
        refreshData();
    }

    private void refreshData() {
        refreshHistory();
    }

    private void initData() {
        // The list is created before the extras are read so the adapter and later addAll share it.
        mEpaymentWo = new ArrayList<>();
        mAdapter = new EpaymentWoSimpleAdapter(this, this.mEpaymentWo);
        mEpaymentLv.setAdapter(mAdapter);
        mEpaymentLv.setOnItemClickListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ArrayList<NetEpmBaseEntity.simpleEpaymentEntity> relatePayment = (ArrayList<NetEpmBaseEntity.simpleEpaymentEntity>) bundle
                    .getSerializable(RELATE_EPAYMENT);
            mEpaymentWo.addAll(relatePayment);
            mAdapter.notifyDataSetChanged();
            // getLong returns 0 when the key is absent, so the list-only startActivity launch
            // leaves mWoId at 0.
            mWoId = bundle.getLong(WORK_ORDER_ID);
            // Defaults to false so a missing flag means read-only.
            canEditAble = bundle.getBoolean(CAN_EDITABLE, false);
            mWoStatus = bundle.getInt(WORK_ORDER_STATUS, -1);
            mWoLocationses = (List<NetWorkJobBaseEntity.workOrderLocations>) bundle
                    .getSerializable(WORK_LOCATION);
            location = (NetWorkJobBaseEntity.Location) bundle.getSerializable(WORK_LOCATION_ID);
        }

        // Each row gets one delete action, 85dp wide with a white title on a red background; its
        // taps arrive in onMenuItemClick.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                createDelMenu(menu);
            }

            private void createDelMenu(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(EpaymentWoShowActivity.this);
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3A, 0x30)));
                deleteItem.setWidth(DensityUtil.dpToPx(85));
                deleteItem.setTitle(getString(R.string.delete));
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        mEpaymentLv.setMenuCreator(creator);
        mEpaymentLv.setOnMenuItemClickListener(this);
    }

    /**
     * 刷新历史返回
     */
    public void refreshHistory() {
        // Only redraws when there are rows; an empty or null list is left alone.
        if (mEpaymentWo != null && mEpaymentWo.size() > 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Long paymentId = mEpaymentWo.get(position).paymentId;
        String code = mEpaymentWo.get(position).code;
        // Rows without a paymentId are ignored on tap.
        if (paymentId != null) {
            EpmWoDetailsActivity.startActivity(this, paymentId, code, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the create screen closes this screen; RESULT_OK is forwarded first so
        // the caller can tell a payment was created. Other request codes are ignored.
        if (requestCode == CREATE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    /**
     * Passes only the records, so status stays -1 and editing stays false, and initView adds no
     * add button.
     */
    public static void startActivity(Activity mFromActivity, ArrayList<NetEpmBaseEntity.simpleEpaymentEntity> mEpayments) {
        Intent intent = new Intent(mFromActivity, EpaymentWoShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(RELATE_EPAYMENT, mEpayments);
        intent.putExtras(bundle);
        mFromActivity.startActivity(intent);
    }

    /**
     * Variant for work orders with several locations, stored under WORK_LOCATION and passed on to
     * the create screen as a list.
     */
    public static void startActivityForResult(Activity mFromActivity, ArrayList<NetEpmBaseEntity.simpleEpaymentEntity> mEpayments, long woId,
                                              int woStatus,
                                              List<NetWorkJobBaseEntity.workOrderLocations> woLocationses,
                                              boolean canEditAble,
                                              int requestCode) {
        Intent intent = new Intent(mFromActivity, EpaymentWoShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(RELATE_EPAYMENT, mEpayments);
        bundle.putLong(WORK_ORDER_ID, woId);
        bundle.putInt(WORK_ORDER_STATUS, woStatus);
        bundle.putSerializable(WORK_LOCATION, (Serializable) woLocationses);
        bundle.putBoolean(CAN_EDITABLE, canEditAble);
        intent.putExtras(bundle);
        mFromActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Variant for a single location, stored under WORK_LOCATION_ID and used by onClickMenuItem
     * when no location list is present.
     */
    public static void startActivityForResult(Activity mFromActivity, ArrayList<NetEpmBaseEntity.simpleEpaymentEntity> mEpayments, long woId,
                                              int woStatus,
                                              NetWorkJobBaseEntity.Location locationId,
                                              boolean canEditAble,
                                              int requestCode) {
        Intent intent = new Intent(mFromActivity, EpaymentWoShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(RELATE_EPAYMENT, mEpayments);
        bundle.putLong(WORK_ORDER_ID, woId);
        bundle.putInt(WORK_ORDER_STATUS, woStatus);
        bundle.putSerializable(WORK_LOCATION_ID, locationId);
        bundle.putBoolean(CAN_EDITABLE, canEditAble);
        intent.putExtras(bundle);
        mFromActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Each constant's ordinal serves as its action-bar menu id, so reordering constants changes
     * the ids that onClickMenuItem decodes.
     */
    enum MenuType {
        ADD,
    }
}
