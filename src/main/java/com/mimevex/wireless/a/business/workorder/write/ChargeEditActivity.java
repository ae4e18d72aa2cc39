/*
 * Lets the user create or edit one charge line of a work order and hands the result back to the
 * screen that opened it. The caller passes the work order id and a row index through
 * startActivity: index -1 means a new line, and any value above -1 means an edit of an existing
 * row. Saving works the same from the menu item and from the button. isNeedDataEmpty checks the
 * input first, then requestSave sends the line to the server. Only a successful reply leads to
 * backData, which returns the line with RESULT_OK and finishes.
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

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderNetRequest;
import com.mimevex.wireless.a.business.workorder.net.entity.NetWoChargeEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 编辑明细界面
 */
public class ChargeEditActivity extends BaseActivity {
    // 状态栏上面的菜单
    private enum MenuType {
        /**
         * The ordinal of MENU_OK doubles as the menu item id, so onClickMenuItem can turn the id
         * back into this constant.
         */
        MENU_OK
    }

    @InjectView(R.id.charge_edit_describe_et)
    EditText mNameEt;
    @InjectView(R.id.charge_edit_charge_et)
    EditText mPriceEt;

    public static final String WORK_ORDER_ID = "work_order_id"; // 工单id
    public static final String CHARGE_ID = "charge_id";// 明细id
    public static final String CHARGE_NAME = "charge_name"; // 明细名称
    public static final String CHARGE_COST = "charge_cost"; // 明细价格
    public static final String INDEX = "index"; // 全部明细序号
    /**
     * Index value that marks a new charge line. chargeBack, initTitle, initData and requestSave
     * compare mIndex with it, or with -1, to choose between create and edit.
     */
    public static final int INVAILID_INDEXT = -1;

    private long woId = -1; // 工单id
    /**
     * Stays -1 for a new line until a successful reply in requestSave supplies the server's id.
     */
    private long chargeId = -1; // 明细id
    private int mIndex; // 明细序号

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The keyboard starts hidden even though initData focuses the name field when creating a
        // new line.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // 一开始隐藏软键盘

        setContentView(R.layout.activity_charge_edit_new);

        ButterKnife.inject(this);

        initView();
        initData();
    }

    @Override public void onResume() {
        super.onResume();
        // When the base activity has shouldReStart set and haveUp is false, the app is restarted
        // and analytics page tracking is not started.
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        MobclickAgent.onPageStart("添加收费项");
        MobclickAgent.onResume(this);
    }

    @Override public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("添加收费项");
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.fault_device_fault_save);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        super.onClickMenuItem(itemId);

        // itemId must be a MenuType ordinal; with only MENU_OK defined, any id other than 0 would
        // index past the end of values().
        MenuType menuType = MenuType.values()[itemId];
        switch (menuType) {
            case MENU_OK: // 保存
                chargeBack();
                break;
        }
    }

    /**
     * 保存
     */
    private void chargeBack() {
        if (isNeedDataEmpty()) {
            return;
        } else {
            // 新建：0，编辑：1
            int operateType = mIndex > -1 ? NetWoChargeEntity.OPERATE_TYPE_MOD : NetWoChargeEntity.OPERATE_TYPE_ADD;
            // Example: index 3 gives OPERATE_TYPE_MOD, and requestSave also sends chargeId; index
            // -1 gives OPERATE_TYPE_ADD.
            requestSave(operateType);
        }
    }

    private void initTitle() {
        if (mIndex == INVAILID_INDEXT) { // 新建
            setActionBarTitle(R.string.write_order_work_detail_charge_add); // 添加收费项
        } else { // 编辑
            setActionBarTitle(R.string.write_order_work_detail_charge_add);
        }
    }

    /**
     * Restricts the price field to a decimal number keyboard; isNeedDataEmpty still parses the
     * text before any save.
     */
    private void initView() {
        // 设置权限只能是数字
        mPriceEt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
    }

    private void initData() {
        // 初始化
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            woId = bundle.getLong(WORK_ORDER_ID);
            // In create mode the caller's CHARGE_ID, name and cost are ignored, because they are
            // only read in the edit branch below.
            mIndex = bundle.getInt(INDEX);

            // 标题
            initTitle();

            // 新建
            if (mIndex == INVAILID_INDEXT) {
                mNameEt.requestFocus();
            } else { // 编辑
                // 明细id
                chargeId = bundle.getLong(CHARGE_ID);
                // 明细名称
                String chargeName = bundle.getString(CHARGE_NAME);
                // 明细价格
                float chargeCost = bundle.getFloat(CHARGE_COST);
                // The cost arrives as a float and is shown through StringUtil.formatDoubleCost; a
                // missing name leaves the field empty instead of setting null.
                mPriceEt.setText(StringUtil.formatDoubleCost(chargeCost));
                if (chargeName != null) {
                    mNameEt.setText(chargeName);
                }
            }
        }
    }

    /**
     * Click target for the save button; it uses the same validation and request path as the menu
     * item.
     */
    public void save(View view) {
        chargeBack();
    }

    /**
     * 保存明细到服务器
     *
     * @param operateType 新建：0，编辑：1
     */
    private void requestSave(int operateType) {
        // The wait dialog opened here is closed in both the success and the error callback.
        showWaitting(getResources().getString(R.string.net_loading));

        final NetWoChargeEntity.WoChargeRequest request
            = new NetWoChargeEntity.WoChargeRequest();
        request.woId = woId;
        request.operateType = operateType;

        // 编辑操作
        if (mIndex > -1) {
            request.chargeId = chargeId; // 明细id
        }

        request.name = mNameEt.getText().toString();
        // isNeedDataEmpty has already refused a price that is empty or does not parse, so "  "
        // and "." never get here.
        request.amount = mPriceEt.getText().toString().trim().isEmpty() ? 0 :
            Float.valueOf(mPriceEt.getText().toString()).floatValue();

        WorkOrderNetRequest.getInstance(this)
            .requestOperateCharge(request, new Response.Listener<NetWoChargeEntity.WoChargeResponse>() {
                @Override
                public void onResponse(NetWoChargeEntity.WoChargeResponse response) {
                    closeWaitting();
                    ShowNotice.showShortNotice(ChargeEditActivity.this, R.string.work_order_operate_ok);
                    // For a new line, the reply data carries the id the server assigned, and
                    // backData returns it so the list screen can send it with a later delete. If
                    // data is absent, the previous chargeId is kept.
                    if (response.data != null) {
                        chargeId = response.data.longValue();
                    }
                    backData();
                }
            }, new NetRequest.NetErrorListener<NetWoChargeEntity.WoChargeResponse>() {
                @Override
                public void onResponseError(ErrorType errorType) {
                    closeWaitting();
                    ShowNotice.showShortNotice(ChargeEditActivity.this, R.string.work_order_operate_fail);
                    // The result is RESULT_OK but has no Intent;
                    // ChargeShowActivity.onActivityResult requires non-null data, so a failed save
                    // changes nothing in its list.
                    setResult(RESULT_OK, null);
                    finish();
                }
            }, this);
    }

    /**
     * This must run only after a successful save. It re-parses the price, which isNeedDataEmpty
     * has already checked.
     */
    private void backData() {
        // 返回数据给调用者
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // These are the keys that ChargeShowActivity.onActivityResult reads. INDEX is echoed back
        // so that screen can tell a new line (-1) from an edited row.
        bundle.putLong(CHARGE_ID, chargeId); // 明细id
        bundle.putString(CHARGE_NAME, mNameEt.getText().toString()); // 明细名称
        bundle.putFloat(CHARGE_COST, Float.valueOf(mPriceEt.getText().toString())); // 明细价格
        bundle.putInt(INDEX, mIndex); // 明细序号
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 判断输入框内容是否为空
     *
     * @return true：为空，false：不为空
     */
    private boolean isNeedDataEmpty() {
        // Checks run in this order: name, empty price, price that does not parse. The first
        // failure shows its tip and blocks the save; both price failures share one tip.
        if (TextUtils.isEmpty(mNameEt.getText())) { // 明细名称
            ShowNotice.showShortNotice(ChargeEditActivity.this, R.string.write_order_work_detail_charge_name_no_empty_tip);
            return true;
        }

        if (TextUtils.isEmpty(mPriceEt.getText())) { // 明细价格
            ShowNotice.showShortNotice(ChargeEditActivity.this, R.string.write_order_work_detail_charge_amount_no_empty_tip);
            return true;
        }

        try {
            // Float.valueOf trims surrounding whitespace, so " 12.5 " passes, while "12,5" or
            // "abc" throws and is refused here.
            Float.valueOf(mPriceEt.getText().toString());
        } catch (NumberFormatException e) {
            ShowNotice.showShortNotice(ChargeEditActivity.this, R.string.write_order_work_detail_charge_amount_no_empty_tip);
            return true;
        }

        return false;
    }

    /**
     * 启动
     *
     * @param activity activity
     * @param woId 工单id
     * @param index 明细索引，新建 -1，编辑 > -1
     * @param chargeId 明细id
     * @param chargeName 明细名称
     * @param chargeCost 明细价格
     * @param requestCode 请求参数
     */
    public static void startActivity(Activity activity, long woId, int index,
        long chargeId, String chargeName, float chargeCost, int requestCode) {
        // Index -1 opens a new line; for an edit, it is the row's position in the caller's list.
        // The result comes back to the caller's onActivityResult under requestCode.
        Intent intent = new Intent(activity, ChargeEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(WORK_ORDER_ID, woId);
        bundle.putLong(CHARGE_ID, chargeId);
        bundle.putString(CHARGE_NAME, chargeName);
        bundle.putFloat(CHARGE_COST, chargeCost);
        bundle.putInt(INDEX, index);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
