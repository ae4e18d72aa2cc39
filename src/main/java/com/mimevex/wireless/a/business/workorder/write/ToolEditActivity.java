/*
 * Lets the user add a tool to a work order or change an existing one, sends the change to the
 * server and hands the entered values back to the caller. initData reads the extras: an INDEX of
 * -1 means add, and any other value means modify and pre-fills the fields. The menu OK item and
 * the save button both run saveBackTools, which checks required fields and calls requestSave. A
 * successful response updates toolId and backData returns everything with RESULT_OK, while a
 * failure closes the screen without data.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoToolEntity;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoToolEntity.WoToolRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoToolEntity.WoToolsResponse;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 工单编辑工具界面
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class ToolEditActivity extends BaseActivity {

    /**
     * 工具id
     */
    public static final String TOOL_ID = "tool_id";
    /**
     * 工具名字
     */
    public static final String TOOL_NAME = "tool_name";
    /**
     * 工具型号
     */
    public static final String TOOL_MODEL = "tool_model";
    /**
     * 工具品牌
     */
    public static final String TOOL_BRAND = "tool_brand";
    /**
     * 工具单位
     */
    public static final String TOOL_UNIT = "tool_unit";
    /**
     * 工具数量
     */
    public static final String TOOL_AMOUNT = "tool_amount";
    /**
     * 工具费用
     */
    public static final String TOOL_COST = "tool_cost";
    /**
     * 工具备注
     */
    public static final String TOOL_DESCRIBE = "tool_describe";
    /**
     * 工单id
     */
    public static final String WORK_ORDER_ID = "work_order_id";
    /**
     * 编辑工具的标识
     */
    public static final String INDEX = "index";

    /**
     * 工单id
     */
    private long woId = -1;

    /**
     * 编辑工具的id
     */
    private long toolId = -1;
    /**
     * index值表示操作的index
     */
    private int mIndex;


    /**
     * Index value that marks add mode; saveBackTools and requestSave treat any index above it as
     * modifying an existing tool.
     */
    public static final int INVAILID_INDEXT = -1;

    //描述
    @InjectView(R.id.tool_edit_describe_et)
    EditText mDescEt;
    //品牌
    @InjectView(R.id.tool_edit_brand_et)
    EditText mBrandEt;
    //型号
    @InjectView(R.id.tool_edit_model_et)
    EditText mModelEt;
    //单位
    @InjectView(R.id.tool_edit_unit_et)
    EditText mUnitEt;
    //数量
    @InjectView(R.id.tool_edit_number_et)
    EditText mNumberEt;
    //费用
    @InjectView(R.id.tool_edit_charge_et)
    EditText mPriceEt;
    //备注
    @InjectView(R.id.tool_edit_remark_et)
    EditText mNoteEt;


    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {

        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.activity_tool_edit_new);

        // Views must be bound before initView and initData touch the fields. initData runs after
        // initView, so pre-filled text lands on fields that already have their input types.
        ButterKnife.inject(this);

        initView();

        initData();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldReStart && !haveUp) {
            restartApp();
        } else {
            MobclickAgent.onPageStart("添加工具");
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("添加工具");
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is MENU_OK's ordinal (0), which onClickMenuItem turns back into a MenuType.
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.fault_device_fault_save);
        return true;
    }


    /**
     * 菜单类型，用于添加菜单及设置监听
     */
    private enum MenuType {
        MENU_OK
    }


    @Override
    protected void onClickMenuItem(int id) {
        super.onClickMenuItem(id);
        // values()[id] throws for an id that is not a MenuType ordinal, so every menu item added
        // here must use one.
        MenuType menuType = MenuType.values()[id];
        switch (menuType) {
            case MENU_OK:
                // Same event id as the save button, so both ways of saving are counted alike.
                MobclickAgent.onEvent(this, "1081");
                saveBackTools();
                break;
            default:
                break;
        }
    }

    private void saveBackTools() {

        if (isNeedDataEmpty())
            return;
        //保存编辑的工具信息
        requestSave(mIndex > INVAILID_INDEXT ? NetWoToolEntity.OPERATE_TYPE_MOD : NetWoToolEntity.OPERATE_TYPE_ADD);
    }

    private void requestSave(final int operateType) {
        showWaitting(getString(R.string.net_loading));
        WoToolRequest request = new WoToolRequest();
        request.woId = woId;
        request.operateType = operateType;
        // toolId is sent only when modifying; an add request leaves it unset.
        if (mIndex > INVAILID_INDEXT) {
            request.toolId = toolId;
        }
        // Brand is not part of the request; it only travels back to the caller through backData.
        request.name = mDescEt.getText().toString();
        request.model = mModelEt.getText().toString();
        request.unit = mUnitEt.getText().toString();
        // Blank text counts as 0; otherwise the untrimmed text is parsed, so "12" gives an amount
        // of 12 and a price of "3.5" gives a cost of 3.5.
        request.amount = mNumberEt.getText().toString().trim().isEmpty() ? 0 : Integer.valueOf(mNumberEt.getText().toString());
        request.cost = mPriceEt.getText().toString().trim().isEmpty() ? 0 : Double.valueOf(mPriceEt.getText().toString());
        request.comment = mNoteEt.getText().toString();
        WorkOrderNetRequest.getInstance(this).requestOperateTool(request, new Response.Listener<WoToolsResponse>() {
            @Override
            public void onResponse(WoToolsResponse woToolsResponse) {
                closeWaitting();
                ShowNotice.showShortNotice(ToolEditActivity.this, R.string.work_order_operate_ok);
                // A non-null data field replaces toolId, so the id returned by the server is what
                // backData hands to the caller.
                if (woToolsResponse.data != null) {
                    toolId = woToolsResponse.data;
                }
                backData();
            }
        }, new NetRequest.NetErrorListener<WoToolsResponse>() {
            @Override
            public void onResponseError(NetRequest.NetErrorListener.ErrorType errorType) {
                closeWaitting();
                ShowNotice.showShortNotice(ToolEditActivity.this, R.string.work_order_operate_fail);
                // Failure still finishes with RESULT_OK but with no data Intent, so the caller
                // gets a null Intent for a failed save.
                setResult(Activity.RESULT_OK,null);
                finish();
            }
        }, ToolEditActivity.this);
    }

    /**
     * 点击完成 数据检验，非空校验
     */
    private boolean isNeedDataEmpty() {
        // Returns true when saving must stop. Checks run in this order and stop at the first empty
        // field, showing its notice; brand, model and remark may be left empty.
        if (TextUtils.isEmpty(mDescEt.getText())) {
            ShowNotice.showShortNotice(this, R.string.undo_add_tools_error_name_no_empty);
            return true;
        }
        if (TextUtils.isEmpty(mNumberEt.getText())) {
            ShowNotice.showShortNotice(this, R.string.undo_add_tools_error_num_no_empty);
            return true;
        }
        if (TextUtils.isEmpty(mUnitEt.getText())) {
            ShowNotice.showShortNotice(this, R.string.undo_add_tools_error_unit_no_empty);
            return true;
        }
        if (TextUtils.isEmpty(mPriceEt.getText())) {
            ShowNotice.showShortNotice(this, R.string.undo_add_tools_error_cost_no_empty);
            return true;
        }
        return false;
    }

    private void backData() {
        Intent intent = new Intent();
        Bundle bun = new Bundle();
        // Amount and cost are parsed exactly as in requestSave, and INDEX is echoed back unchanged
        // from the launching extras.
        bun.putLong(TOOL_ID, toolId);
        bun.putString(TOOL_NAME, mDescEt.getText().toString());
        bun.putString(TOOL_BRAND, mBrandEt.getText().toString());
        bun.putString(TOOL_MODEL, mModelEt.getText().toString());
        bun.putString(TOOL_UNIT, mUnitEt.getText().toString());
        bun.putInt(TOOL_AMOUNT, mNumberEt.getText().toString().trim().isEmpty() ? 0 : Integer.valueOf(mNumberEt.getText().toString()));
        bun.putDouble(TOOL_COST, mPriceEt.getText().toString().trim().isEmpty() ? 0 : Double.valueOf(mPriceEt.getText().toString()));
        bun.putString(TOOL_DESCRIBE, mNoteEt.getText().toString());
        bun.putInt(INDEX, mIndex);
        intent.putExtras(bun);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initTitle() {
        // Index -1 gives the add-tool title; any other index gives the modify title.
        if (mIndex == INVAILID_INDEXT) {
            setActionBarTitle(R.string.write_work_order_tool_tool);
        } else {
            setActionBarTitle(R.string.write_work_order_tool_modify_tool);
        }
    }

    private void initView() {
        // Digits only for the amount; the price also accepts a decimal point.
        mNumberEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mPriceEt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
    }

    private void initData() {
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            // getInt returns 0 when INDEX is absent, which is treated as modify, not add.
            mIndex = bun.getInt(INDEX);
            woId = bun.getLong(WORK_ORDER_ID);
            initTitle();
            if (mIndex == INVAILID_INDEXT) {
                // In add mode only focus is set, and any passed field values are ignored.
                mDescEt.requestFocus();
            } else {
                toolId = bun.getLong(TOOL_ID);
                String name = bun.getString(TOOL_NAME);
                String brand = bun.getString(TOOL_BRAND);
                String model = bun.getString(TOOL_MODEL);
                String unit = bun.getString(TOOL_UNIT);
                int amount = bun.getInt(TOOL_AMOUNT);
                double cost = bun.getDouble(TOOL_COST);
                String describe = bun.getString(TOOL_DESCRIBE);

                // A missing string leaves its field empty; amount and cost are always written,
                // since their bundle reads default to 0.
                if (unit != null)
                    mUnitEt.setText(unit);
                mNumberEt.setText(amount + "");
                // StringUtil.formatDoubleCost turns the stored cost back into text for the price
                // field.
                mPriceEt.setText(StringUtil.formatDoubleCost(cost));
                if (describe != null)
                    mNoteEt.setText(describe);
                if (name != null)
                    mDescEt.setText(name);
                if (brand != null)
                    mBrandEt.setText(brand);
                if (model != null)
                    mModelEt.setText(model);

            }
        }

        // 根据项目类型设置描述的提示文字
        if (UserPrefEntity.getProjectType() == 0 ||
                UserPrefEntity.getProjectType() == 2 ||
                UserPrefEntity.getProjectType() == -1) {
            mDescEt.setHint(R.string.material_describe_hint);
        } else {
            mDescEt.setHint(R.string.tool_describe_hint);
        }
    }

    @OnClick(R.id.tool_edit_save_btn)
    public void save(View view) {
        // Same path as the menu OK item.
        MobclickAgent.onEvent(this, "1081");
        saveBackTools();
    }

    /**
     * Despite its name, this starts the screen for a result with requestCode. Pass -1 as index to
     * add, or the tool's list index and current values to modify.
     */
    public static void startActivity(Activity fromActivity, long woId, int index, long toolId, String describe,
                                     String brand, String model, String unit, int number, double price, String notice, int requestCode) {
        Intent intent = new Intent(fromActivity, ToolEditActivity.class);
        Bundle bun = new Bundle();
        bun.putLong(TOOL_ID, toolId);
        bun.putInt(INDEX, index);
        bun.putLong(WORK_ORDER_ID, woId);
        bun.putString(TOOL_NAME, describe);
        bun.putString(TOOL_BRAND, brand);
        bun.putString(TOOL_MODEL, model);
        bun.putString(TOOL_UNIT, unit);
        bun.putInt(TOOL_AMOUNT, number);
        bun.putDouble(TOOL_COST, price);
        bun.putString(TOOL_DESCRIBE, notice);
        intent.putExtras(bun);
        fromActivity.startActivityForResult(intent, requestCode);
    }
}
