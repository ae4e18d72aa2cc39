/*
 * Shows a list of payment charges with a running total, lets the user add, edit or swipe-delete
 * charges, and returns the final list to the caller. Charges arrive in the ALL_CHARGES extra and
 * are kept in mData, which the adapter shows. Every change to mData is followed by
 * notifyDataSetChanged, refreshChargesView and refreshCost so that the list, the empty state and
 * the total stay in step. Adds and edits run through PaymentOptionEditActivity and come back in
 * onActivityResult. A delete is made locally, or is first sent to the server when fromDetail is
 * set. Leaving by back press or swipe-back returns mData under CHARGES_LIST_DATA with RESULT_OK.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetChargesUploadEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmCreateEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenu;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuCreator;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuItem;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

import java.util.ArrayList;

public class PaymentOptionShowActivity extends BaseActivity implements SwipeMenuListView.OnMenuItemClickListener, AdapterView.OnItemClickListener {
    /**
     * These are the keys for the extras that the two startActivityForResult helpers write and
     * initData reads.
     */
    private static final String ALL_CHARGES = "all_charges";
    private static final String FROM_DETAIL = "from_detail";
    private static final String PAYMENTID = "paymentid";
    private static final String CAN_EDIT = "can_edit";
    /**
     * initData overwrites this from CAN_EDIT. When it is false there is no swipe delete menu and
     * no add button, and tapping an item does nothing.
     */
    private boolean mCanEdit = true;
    public static final String CHARGES_LIST_DATA = "charges_list_data";
    /**
     * ADD_CHARGES and EDIT_CHARGES are the request codes passed to PaymentOptionEditActivity, and
     * onActivityResult tells the two results apart by them.
     */
    public static final int ADD_CHARGES = 100;
    private static final int EDIT_CHARGES = 101;
    @InjectView(R.id.payment_options_lv)
    SwipeMenuNoScrollListView mOptionsLv;

    @InjectView(R.id.pay_options_amount_tv)
    TextView mAmountTv;
    @InjectView(R.id.ll_amount)
    LinearLayout mAmountLl;
    @InjectView(R.id.payment_options_nrv)
    NetRequestView netRequestView;

    @InjectView(R.id.solidline2)
    View solidline2;
    private EpmChargesAdapter mAdapter;
    private ArrayList<NetEpmCreateEntity.Charges> mData;

    private boolean fromDetail;
    private Long mPaymentId;

    /**
     * The ordinals double as action bar item ids: ADD is 0 and UPLOAD is 1. onClickMenuItem turns
     * an id back into a constant by indexing values().
     */
    private enum MenuType {
        ADD,//增加
        UPLOAD//上传
    }

    /**
     * The order of these steps matters. The views must be injected before initView touches them.
     * initData must run before initView, because the adapter is built on mData and mCanEdit
     * decides whether the delete menu is installed.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_payment_options_show);
        ButterKnife.inject(this);
        initTitle();
        initData();
        initView();
    }
    private void initData() {
        mData = new ArrayList<>();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            ArrayList<NetEpmCreateEntity.Charges> list = (ArrayList<NetEpmCreateEntity.Charges>) bundle.getSerializable(ALL_CHARGES);
            // If the list is absent or empty, mData stays empty and the screen opens on the empty
            // state.
            if (list != null && list.size() > 0) {
                mData.clear();
                mData.addAll(list);
            }
            // Missing keys fall back to fromDetail true, mPaymentId -1 and mCanEdit true. For
            // example, the first starter never puts PAYMENTID, so its screen gets -1, and the
            // second starter never puts FROM_DETAIL, so fromDetail is true. If there are no extras
            // at all, fromDetail stays false and mPaymentId stays null.
            fromDetail = bundle.getBoolean(FROM_DETAIL, true);
            mPaymentId=bundle.getLong(PAYMENTID,-1);
            mCanEdit=bundle.getBoolean(CAN_EDIT,true);
        }
    }

    private void initView() {
        mAdapter=new EpmChargesAdapter(this,mData);
        mOptionsLv.setAdapter(mAdapter);
        mOptionsLv.setOnItemClickListener(this);
        // Each row's swipe menu holds a single red delete item, 85 dp wide. Because it is the only
        // item, onMenuItemClick can ignore the index.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                createDelMenu(menu);
            }
            /**
             * 删除菜单
             *
             */
            private void createDelMenu(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        PaymentOptionShowActivity.this);
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3A, 0x30)));
                deleteItem.setWidth(DensityUtil.dpToPx(85));
                deleteItem.setTitle(getString(R.string.delete));

                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        // The creator is installed only when editing is allowed, but the menu click listener below
        // is set in either case.
        if (mCanEdit) {
            mOptionsLv.setMenuCreator(creator);
        }
        mOptionsLv.setOnMenuItemClickListener(this);
        refreshChargesView();
        refreshCost();
    }
    /**
     * A non-empty list shows the list and the total and hides netRequestView. An empty list hides
     * both and shows the no-data message with its image in netRequestView.
     */
    private void refreshChargesView(){
        if (mData.size() > 0) {
            netRequestView.setVisibility(View.GONE);
            mOptionsLv.setVisibility(View.VISIBLE);
            mAmountLl.setVisibility(View.VISIBLE);
        } else {
            mOptionsLv.setVisibility(View.GONE);
            netRequestView.showEmpty(getString(R.string.payment_module_charge_item_no_data), R.drawable.no_work_order);
            netRequestView.setVisibility(View.VISIBLE);
            mAmountLl.setVisibility(View.GONE);
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(mCanEdit) {
            // 1: 编辑已有费用
            PaymentOptionEditActivity.startActivityForResult(this, mPaymentId, NetEpmBaseEntity.OPT_MODIFY, fromDetail, EDIT_CHARGES, mData.get(position));
            // The tapped row is kept in editPosition so that the EDIT_CHARGES result can replace
            // that same entry.
            editPosition = position;
        }
    }

    @Override
    public boolean onMenuItemClick(View view, int position, SwipeMenu menu, int index) {
        // When the screen comes from detail, the last remaining charge cannot be deleted. A toast
        // explains this and the list is left unchanged.
        if(mData.size()==1&&fromDetail){
            ToastUtils.toast(R.string.payment_charge_no_empty);
            return false;
        }
        // With fromDetail the row is removed only after the server confirms the delete. Without it
        // the row is removed at once, locally.
        if (fromDetail) {
            uploadCharges(position);
        } else {
            mData.remove(position);
            mAdapter.notifyDataSetChanged();
            refreshChargesView();
            refreshCost();
        }
        return false;
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.payment_charge_list));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(mCanEdit) {
                // This registers item id 0, which onClickMenuItem maps back to MenuType.ADD.
                addMenuIconBtnItem(MenuType.ADD.ordinal(), R.drawable.menu_add, true);
        }
        return true;
    }
    @Override
    protected void onClickMenuItem(int itemId) {
        super.onClickMenuItem(itemId);
        // An id outside 0 to 1 throws ArrayIndexOutOfBoundsException here. UPLOAD has no case, so
        // it does nothing.
        MenuType type=MenuType.values()[itemId];
        switch (type){
            case ADD:
                // 0: 新增费用
                PaymentOptionEditActivity.startActivityForResult(this, mPaymentId, NetEpmBaseEntity.OPT_ADD, fromDetail, ADD_CHARGES);
            break;
        }
    }

    /**
     * Sends a delete for the charge at the given row under mPaymentId. The parameter shadows the
     * editPosition field. The wait dialog is closed in both the success and the error callback. On
     * error the list is left as it was.
     */
    private void uploadCharges(final int editPosition){
        showWaitting("");
        NetChargesUploadEntity.ChargesUploadRequest request=new NetChargesUploadEntity.ChargesUploadRequest();
        request.paymentId =mPaymentId;
        request.charge =mData.get(editPosition);
        // 2: 删除操作
        request.operateType=NetEpmBaseEntity.OPT_DELETE;
        EPmNetRequest.getInstance(this).saveEpmCharges(request, new Response.Listener<NetChargesUploadEntity.ChargesUploadResponse>() {
            @Override
            public void onResponse(NetChargesUploadEntity.ChargesUploadResponse response) {
                closeWaitting();
                ShowNotice.showShortNotice(PaymentOptionShowActivity.this,R.string.work_order_operate_ok);
                mData.remove(editPosition);
                mAdapter.notifyDataSetChanged();
                refreshChargesView();
                refreshCost();
                // backData returns CHARGES_LIST_DATA to the caller and closes the screen after a
                // server delete.
                backData();
            }
        }, new NetRequest.NetErrorListener<NetChargesUploadEntity.ChargesUploadResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                ShowNotice.showShortNotice(PaymentOptionShowActivity.this, R.string.work_order_operate_fail);
            }
        },this);
    }

    /**
     * Set by onItemClick and read when an EDIT_CHARGES result arrives. It stays 0 until a row has
     * been tapped.
     */
    private int editPosition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only if it carries extras; resultCode is not checked. The edited or new
        // charge is read from the "back_charges" extra.
        if (requestCode == ADD_CHARGES) {
            if (data != null && data.getExtras() != null) {
                NetEpmCreateEntity.Charges item = (NetEpmCreateEntity.Charges) data.getExtras().getSerializable("back_charges");
                mData.add(item);
                mAdapter.notifyDataSetChanged();
                refreshChargesView();
                refreshCost();
            }
        }
        if (requestCode == EDIT_CHARGES) {
            if (data != null && data.getExtras() != null) {
                NetEpmCreateEntity.Charges item = (NetEpmCreateEntity.Charges) data.getExtras().getSerializable("back_charges");
                // This replaces the entry in place. For example, with [A, B, C] and editPosition
                // 1, inserting X at 2 gives [A, B, X, C], and removing index 1 then gives [A, X,
                // C].
                mData.add(editPosition + 1,item);
                mData.remove(editPosition);
                mAdapter.notifyDataSetChanged();
                refreshChargesView();
                refreshCost();
            }
        }
    }

    private void refreshCost() {
        // Total is cost plus taxes over all charges, e.g. 10 + 1.3 and 5 + 0.65 give 16.95; a null
        // or empty field counts as 0.
        Double cost = 0.0;
        for (NetEpmCreateEntity.Charges item : mData) {
            String costStr = item.cost;
            String taxesStr = item.taxes;
            // Text that is not empty must parse as a double, or parseDouble throws
            // NumberFormatException.
            double costDouble = TextUtils.isEmpty(costStr) ? 0.0 : Double.parseDouble(costStr);
            double taxesDouble = TextUtils.isEmpty(taxesStr) ? 0.0 : Double.parseDouble(taxesStr);
            cost = cost + costDouble + taxesDouble;
        }
        // The summed double is formatted by StringUtil.formatDoubleCost and shown after the
        // cost_unit prefix.
        mAmountTv.setText(getString(R.string.cost_unit) + StringUtil.formatDoubleCost(cost));
    }

    @Override
    public void onBackPressed() {
        // backData sets the result and calls finish before the default back handling runs, so the
        // caller receives the current list.
        backData();
        super.onBackPressed();
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        backData();
        super.onSwipeBackLayoutExecuted();
    }

    /**
     * The whole current list is sent back, even if nothing changed, and the result is always
     * RESULT_OK. finish is called here, so every caller leaves the screen.
     */
    private void backData(){
        Intent data = new Intent();
        Bundle bundle=new Bundle();
        bundle.putSerializable(CHARGES_LIST_DATA,mData);
        data.putExtras(bundle);
        setResult(RESULT_OK,data);
        finish();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * 获取费用明细
     * @param fromActivity
     * @param mData
     * @param requestType
     * @param fromDetail
     */
    public static void startActivityForResult(Activity fromActivity, ArrayList<NetEpmCreateEntity.Charges> mData, int requestType,boolean fromDetail) {
        // This starter passes the list and fromDetail only. The opened screen therefore sees
        // mPaymentId -1 and mCanEdit true.
        Intent intent = new Intent(fromActivity, PaymentOptionShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ALL_CHARGES, mData);
        bundle.putBoolean(FROM_DETAIL,fromDetail);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestType);
    }
    public static void startActivityForResult(Activity fromActivity, ArrayList<NetEpmCreateEntity.Charges> mData,long paymentId,boolean canEdit, int requestType) {
        // This starter passes the list, paymentId and canEdit but no FROM_DETAIL. The opened
        // screen therefore treats fromDetail as true.
        Intent intent = new Intent(fromActivity, PaymentOptionShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ALL_CHARGES, mData);
        bundle.putLong(PAYMENTID,paymentId);
        bundle.putBoolean(CAN_EDIT,canEdit);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestType);
    }
}
