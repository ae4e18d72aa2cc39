/*
 * Shows the charge lines of one work order together with an optional tool or material fee, and
 * keeps a running total. The caller passes the lines, fee and status through
 * startActivityForResult; initData copies the lines into mCharges and gives that list to the
 * adapter. Every list change is followed by refreshCurCharge, which redraws the rows and the
 * total. New lines are created in ChargeEditActivity and come back through onActivityResult,
 * deletes are confirmed by the server through requestDel, and on back or swipe the current
 * mCharges is returned under "back_charges".
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.workorder.common.WoStatusHelper;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoChargeEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWorkJobBaseEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 收费明细界面
 */
public class ChargeShowActivity extends BaseActivity {
    /**
     * The ordinal doubles as the menu item id, and onClickMenuItem maps ids back through values().
     */
    private enum MenuType {
        MENU_OK
    }

    public static final String WORK_ORDER_ID = "work_order_id";
    public static final String WORK_ORDER_STATUS = "work_order_status";
    public static final String TOOLS_ISADD = "tools_isadd";
    public static final String TOOLS_COST = "tools_cost";
    public static final String CHARGE_LIST = "charge_list";
    public static final String CHARGE_EDITED = "charge_edited";
    /**
     * Request code used to open ChargeEditActivity; onActivityResult only handles results that
     * carry it.
     */
    public static final int WORK_CHARGE_REQUEST_CODE = 1012;


    @InjectView(R.id.material_cost_select_rl)
    RelativeLayout materialRl;
    @InjectView(R.id.material_cost_select_cb)
    CheckBox materialCb;
    @InjectView(R.id.charge_show_home_lv)
    NoScrollListView chargeLv;
    @InjectView(R.id.material_cost_rl)
    RelativeLayout materialCostRl;
    @InjectView(R.id.material_cost_line)
    DotView mDashView;
    @InjectView(R.id.material_cost_select_tv)
    TextView materialCostSelectTv;
    @InjectView(R.id.material_cost_tip_tv)
    TextView materialCostTipTv;


    @InjectView(R.id.material_cost_tv)
    TextView materialCostTv;
    @InjectView(R.id.cost_show_home_ll)
    LinearLayout chargeTotalLl;
    @InjectView(R.id.cost_total_cost_tv)
    TextView chargeTotalTv;

    // 工单id
    private long woId = -1L;
    // 工单状态
    private int woStat = -1;
    /**
     * Starts from TOOLS_ISADD and flips in onCheckMaterialCost; refreshCurCharge adds toolsCost
     * only while it is true.
     */
    private boolean isSelected; // 是否计算工具费用
    private double toolsCost = 0; // 费用
    /**
     * Recomputed only in refreshCurCharge, after each change to the lines or the fee selection.
     */
    private double totalCost = 0;// 共计费用
    // 费用明细适配器
    private OrderChargesAdapter mOrderChargesAdapter;
    // 当前全部费用明细集合
    private ArrayList<NetWorkJobBaseEntity.Charge> mCharges;
    // 新建费用明细的集合
    private ArrayList<NetWorkJobBaseEntity.Charge> mLocalCharges;
    // 旧的所有费用明细集合
    private ArrayList<NetWorkJobBaseEntity.Charge> mOldCharges;

    // 是否可编辑
    private boolean isEditable = true;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_charges_show);
        ButterKnife.inject(this);

        setActionBarTitle(R.string.write_order_work_detail_charge_title);

        initView();
        initData();
    }

    private void initData() {
        // The lists are created even without extras, so the adapter and the refresh methods below
        // never see null.
        mLocalCharges = new ArrayList<>();
        mOldCharges = new ArrayList<>();
        mCharges = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            woId = bundle.getLong(WORK_ORDER_ID);
            // woStat drives WoStatusHelper.isCanEdit in refreshEditStatus, onCreateOptionsMenu and
            // addNewCharges.
            woStat = bundle.getInt(WORK_ORDER_STATUS);
            isSelected = bundle.getBoolean(TOOLS_ISADD);
            toolsCost = bundle.getDouble(TOOLS_COST);
            // CHARGE_LIST must be present whenever extras exist; a missing list would make addAll
            // throw.
            ArrayList<NetWorkJobBaseEntity.Charge> tempMCharges = (ArrayList<NetWorkJobBaseEntity.Charge>) getIntent()
                    .getSerializableExtra(CHARGE_LIST);
            mOldCharges.addAll(tempMCharges);

            // 是否可编辑，true 可编辑；false不可编辑
            isEditable = bundle.getBoolean(CHARGE_EDITED, true);
        }

        // 费用明细适配器
        mOrderChargesAdapter = new OrderChargesAdapter(ChargeShowActivity.this,
                mCharges, woId, true);
        // The adapter is built before refreshEditStatus and refreshOldCharge, because both of them
        // use it.
        chargeLv.setAdapter(mOrderChargesAdapter);
        // 删除监听
        mOrderChargesAdapter.setDeleteListener(new OrderChargesAdapter
                .OnDeleteListener() {
            @Override
            public void delete(final int index) {
                // A delete is sent only for rows that have a chargeId. Rows whose chargeId is null
                // show an error tip instead.
                if (mCharges.get(index).chargeId != null) {
                    requestDel(NetWoChargeEntity.OPERATE_TYPE_DEL, index);
                } else {
                    ShowNotice.showShortNotice(
                            ChargeShowActivity.this,
                            getString(R.string.write_order_work_detail_charge_del_error_tip));
                }
            }
        });

        // The adapter's edit mode follows the work order status only; CHARGE_EDITED affects just
        // the menu item.
        refreshEditStatus();

        //刷新旧的明细
        refreshOldCharge();

        // The fee label and the checkbox start from the launch values; onCheckMaterialCost then
        // keeps the checkbox in step with isSelected.
        materialCostTv.setText(getString(R.string.write_order_work_detail_cost_unit) +
                StringUtil.formatDoubleCost(toolsCost));
        materialCb.setChecked(isSelected);

        // Project types 0, 2 and -1 label the fee as a tool fee, and any other type labels it as a
        // material fee. Only the text changes; the amount is the same toolsCost.
        if (UserPrefEntity.getProjectType().intValue() == 0
        || UserPrefEntity.getProjectType().intValue() == 2
        || UserPrefEntity.getProjectType().intValue() == -1){
            materialCostSelectTv.setText(R.string.write_order_menu_tool_fee);
            materialCostTipTv.setText(R.string.write_order_menu_tool_fee);
        }else {
            materialCostSelectTv.setText(R.string.write_order_menu_material_fee);
            materialCostTipTv.setText(R.string.write_order_menu_material_fee);
        }
    }

    /**
     * 设置可标记状态
     */
    private void refreshEditStatus() {
        mOrderChargesAdapter.setmEdit(WoStatusHelper
                .isCanEdit(woStat));
    }

    /**
     * 刷新旧的明细
     */
    private void refreshOldCharge() {
        // Runs once, from initData; calling it again would append the old lines a second time.
        if (mOldCharges != null && mOldCharges.size() > 0) {
            mCharges.addAll(mOldCharges);
        }
        showMaterialCostItem(isSelected);
        refreshCurCharge();
    }

    /**
     * 刷新当前明细
     */
    private void refreshCurCharge() {
        // An empty list is made INVISIBLE rather than GONE, so it keeps its space. The dashed line
        // follows it and is GONE whenever the list is not visible.
        if (mCharges.size() > 0) {
            chargeLv.setVisibility(View.VISIBLE);
        } else {
            chargeLv.setVisibility(View.INVISIBLE);
        }
        mOrderChargesAdapter.notifyDataSetChanged();
        double allCosts = 0;
        for (final NetWorkJobBaseEntity.Charge charge : mCharges) {
            // Null amounts count as 0. Example: lines of 12.5 and 30 with a selected fee of 8 give
            // a total of 50.5; with the fee unselected, 42.5.
            allCosts += charge.amount != null ? charge.amount : 0;
        }

        mDashView.setVisibility(chargeLv.getVisibility() == View.VISIBLE ?
                View.VISIBLE : View.GONE);

        totalCost = allCosts + (isSelected ? toolsCost : 0); // 总费用
        setTotalCost();
    }

    /**
     * 设置总费用
     */
    private void setTotalCost() {
        // A total of -1 or less hides the total row and clears its text; 0 and any larger total is
        // shown with the unit string in front.
        if (totalCost > -1) {
            chargeTotalTv.setText(getString(R.string.write_order_work_detail_cost_unit) +
                    StringUtil.formatDoubleCost(totalCost));
            chargeTotalLl.setVisibility(View.VISIBLE);
        } else {
            chargeTotalTv.setText("");
            chargeTotalLl.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新新建的明细
     */
    private void refreshNewCharge() {
        // Appends mLocalCharges to mCharges. onActivityResult clears mLocalCharges before adding
        // to it, so each call adds exactly the one new line.
        if (mLocalCharges != null && mLocalCharges.size() > 0) {
            mCharges.addAll(mLocalCharges);
        }
        refreshCurCharge();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        MobclickAgent.onPageStart("收费明细界面");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("收费明细界面");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        // Returns the current list, including deletes and new lines, as "back_charges" with
        // RESULT_OK. super is not called; finish ends the screen.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("back_charges", mCharges);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("back_charges", mCharges);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        // Sets the same result as onBackPressed before handing over to the base swipe handling.
        super.onSwipeBackLayoutExecuted();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is always added, then shown only when the status allows edits and the caller
        // passed canEditable as true.
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(),
                R.string.arrange_work_menu_person_add);

        // 是否能做修改
        if (WoStatusHelper.isCanEdit(woStat) && isEditable) {
            showMenuItem(MenuType.MENU_OK.ordinal());
        } else {
            hiddenMenuItem(MenuType.MENU_OK.ordinal());
        }
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        super.onClickMenuItem(itemId);

        // Only id 0 maps to a constant; any other id would index past the end of values().
        MenuType menuType = MenuType.values()[itemId];
        switch (menuType) {
            case MENU_OK:// 新增加收费项
                MobclickAgent.onEvent(this, "1079_1");

                addNewCharges();
                break;
        }
    }

    /**
     * 打开新建费用明细界面
     */
    private void addNewCharges() {
        // The status is checked again here, while isEditable is not consulted. Index -1, id -1, an
        // empty name and cost 0 open the editor in create mode.
        if (WoStatusHelper.isCanEdit(woStat)) {
            // 收费明细编辑界面
            ChargeEditActivity.startActivity(this, woId, -1, -1,
                    "", 0, WORK_CHARGE_REQUEST_CODE);
        } else {
            ShowNotice.showShortNotice(this, R.string.write_order_continue_tip);
        }
    }

    /**
     * 是否计算材料费
     */
    public void onCheckMaterialCost() {
        // Called on a tap on the fee row: it flips the flag, shows or hides the fee row, updates
        // the checkbox and recomputes the total.
        isSelected = !isSelected;
        showMaterialCostItem(isSelected);
        materialCb.setChecked(isSelected);
        refreshCurCharge();
    }

    /**
     * 是否显示材料费
     *
     * @param isShow 显示：true，不显示：false
     */
    private void showMaterialCostItem(boolean isShow) {
        materialCostRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 删除费用明细到服务器
     *
     * @param operateType 操作类型 0：新建，1：编辑，2：删除
     * @param index       删除序号
     */
    private void requestDel(int operateType, final int index) {
        // The wait dialog is closed in both callbacks.
        showWaitting(getResources().getString(R.string.net_loading));

        final NetWoChargeEntity.WoChargeRequest request
                = new NetWoChargeEntity.WoChargeRequest();
        request.woId = woId;
        request.operateType = operateType;
        // The index is captured when the request is sent and used again in the success callback to
        // remove that row.
        request.chargeId = mCharges.get(index).chargeId;
        WorkOrderNetRequest.getInstance(this)
                .requestOperateCharge(request, new Response
                        .Listener<NetWoChargeEntity
                        .WoChargeResponse>() {
                    @Override
                    public void onResponse(NetWoChargeEntity.WoChargeResponse
                                                   response) {
                        closeWaitting();
                        ShowNotice.showShortNotice(ChargeShowActivity.this,
                                R.string.work_order_operate_ok);
                        // The row leaves the list only after the server confirms; on error the
                        // list stays as it was.
                        mCharges.remove(index);
                        refreshCurCharge();
                    }
                }, new NetRequest.NetErrorListener<NetWoChargeEntity
                .WoChargeResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        closeWaitting();
                        ShowNotice.showShortNotice(ChargeShowActivity.this,
                                R.string.work_order_operate_fail);
                    }
                }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // ChargeEditActivity's failure path returns RESULT_OK with null data, and this check skips
        // it.
        if (requestCode == WORK_CHARGE_REQUEST_CODE
                && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // 收费item序号
                int index = bundle.getInt(ChargeEditActivity.INDEX);

                // 新建
                if (index == ChargeEditActivity.INVAILID_INDEXT) {
                    // 每次有新建费用都会刷新，所以只能添加一条费用明细
                    mLocalCharges.clear();

                    // 收费id
                    long chargeId = bundle.getLong(ChargeEditActivity.CHARGE_ID);
                    // 收费名称
                    String chargeName = bundle.getString(ChargeEditActivity.CHARGE_NAME);
                    // 收费价格
                    float chargeCost = bundle.getFloat(ChargeEditActivity.CHARGE_COST);
                    // The chargeId returned for a new line is the server's id, so the row can
                    // later be deleted through requestDel.
                    NetWorkJobBaseEntity.Charge charge = new NetWorkJobBaseEntity.Charge();
                    charge.chargeId = chargeId;
                    charge.name = chargeName;
                    charge.amount = chargeCost;
                    mLocalCharges.add(charge);
                    // refreshNewCharge appends the line to mCharges and recomputes the total.
                    refreshNewCharge();
                } else { // 编辑刷新
                    // 收费名称
                    String chargeName = bundle.getString(ChargeEditActivity.CHARGE_NAME);
                    // 收费价格
                    float chargeCost = bundle.getFloat(ChargeEditActivity.CHARGE_COST);
                    // Edit results update the row at the echoed index in place. The index must
                    // still lie inside mCharges, and chargeId is left unchanged.
                    mCharges.get(index).name = chargeName;
                    mCharges.get(index).amount = chargeCost;
                    refreshCurCharge();
                }
            }
        }
    }

    /**
     * 启动费用明细界面
     *
     * @param activity           activity
     * @param woId               工单id
     * @param woStat             工单状态
     * @param isSelected         是否选择费用
     * @param toolsCost          工具费或材料费
     * @param chargeEntityArray  收费明细
     * @param canEditable        是否可以编辑
     * @param request_code       请求参数
     */
    public static void startActivityForResult(Activity activity, long woId,
                                              int woStat, boolean isSelected, Double toolsCost,
                                              ArrayList<NetWorkJobBaseEntity.Charge> chargeEntityArray,
                                              boolean canEditable, int request_code) {
        // 收费明细界面
        Intent intent = new Intent(activity, ChargeShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, woId);
        bundle.putInt(WORK_ORDER_STATUS, woStat);
        bundle.putBoolean(TOOLS_ISADD, isSelected);
        // toolsCost is unboxed here, so the caller must pass a non-null value.
        bundle.putDouble(TOOLS_COST, toolsCost);
        // The list is put directly as an intent extra and the bundle is merged afterwards; both
        // end up in the extras that initData reads.
        intent.putExtra(CHARGE_LIST, chargeEntityArray);
        bundle.putBoolean(CHARGE_EDITED, canEditable);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, request_code);
    }

    private void initView() {
    }
}
