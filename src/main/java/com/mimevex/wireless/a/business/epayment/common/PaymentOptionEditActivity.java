/*
 * Adds or edits one charge item: name, cost, rate, taxes and description. The activity is opened
 * through one of two static starters, whose extras choose add or edit mode and decide whether
 * saving uploads to the server or only returns the item to the caller. Changing the cost or rate
 * text recomputes taxes as cost × rate × 0.01. The name comes from ChargesSelectActivity, and its
 * result is copied into mCharges. Save validates the fields, copies them into mCharges, then
 * either uploads it and returns it or returns it directly under BACK_CHARGES.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetChargesUploadEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmCreateEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.tools.ViewUtil;

import java.util.Calendar;

public class PaymentOptionEditActivity extends BaseActivity implements TextWatcher {
    @InjectView(R.id.charges_edit_name)
    EditText chargesEditName;
    @InjectView(R.id.charges_edit_cost)
    EditText chargesEditCost;
    @InjectView(R.id.charges_edit_rate)
    EditText chargesEditRate;
    @InjectView(R.id.charges_edit_taxes)
    EditText chargesEditTaxes;
    @InjectView(R.id.charges_edit_desc)
    EditText chargesEditDesc;
    /**
     * Working copy that is returned or uploaded. Its name, contentId and recordId come only from
     * the edited item or from the selection screen; cost, rate, taxes and desc are copied from the
     * fields on save.
     */
    private NetEpmCreateEntity.Charges mCharges;
    private Double mCost;
    private Double mRate;
    private Double mTaxes;
    private boolean mFromDetail;
    private long mPaymentId;
    /**
     * Defaults to true when the extra is absent, so the first starter, which omits IS_ADD, always
     * opens in add mode.
     */
    private boolean isAdd;
    private int mOptType;
    /**
     * Starting at 0 means the first tap on the name always passes the 1500 ms check in
     * selectCharges.
     */
    private long lastClickTime = 0;

    private static final String EDIT_CHARGES = "edit_charges";
    private static final String IS_ADD = "is_add";
    private static final String OPT_TYPE = "opt_type";
    private static final String PAYMENT_ID = "payment_id";
    private static final String FROM_DETAIL = "from_detail";
    /* edit result key */
    public static final String BACK_CHARGES = "back_charges";
    public static final int SELECT_CHARGES = 1001;
    /**
     * Turns the rate, entered as a percentage, into a fraction.
     */
    private static final double PERCENT = 0.01d;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_charges_edit);
        // Injection must come before initView and initData, because both use the bound EditTexts.
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
    }

    private void initView() {
        // Taxes are only derived, never typed, so the field is disabled and filled by
        // afterTextChanged.
        chargesEditTaxes.setEnabled(false);
        ViewUtil.setNumberPoint(chargesEditCost, 2);
        ViewUtil.setNumberPoint(chargesEditRate, 2);

        // These listeners are added before initData, so setting cost and rate in edit mode also
        // fires afterTextChanged.
        chargesEditCost.addTextChangedListener(this);
        chargesEditRate.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both fields are reread on every change, and empty text counts as 0. For example, cost 200
     * and rate 6 give 200 × 6 × 0.01 = 12, which is formatted by StringUtil.formatDoubleCost. If
     * the rate is cleared, taxes become 0.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mTaxes = 0d;
        mCost = Double.parseDouble(TextUtils.isEmpty(chargesEditCost.getText().toString()) ? "0" : chargesEditCost.getText().toString());
        mRate = Double.parseDouble(TextUtils.isEmpty(chargesEditRate.getText().toString()) ? "0" : chargesEditRate.getText().toString());

        if (null != mCost && null != mRate) {
            mTaxes = mCost * mRate * PERCENT;
        }
        chargesEditTaxes.setText(StringUtil.formatDoubleCost(mTaxes));
    }

    /**
     * Without extras, mCharges stays empty and the screen keeps its add title. Edit mode needs
     * both a Charges object and IS_ADD false.
     */
    private void initData() {
        mCharges = new NetEpmCreateEntity.Charges();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            NetEpmCreateEntity.Charges charges = (NetEpmCreateEntity.Charges) bundle.getSerializable(EDIT_CHARGES);
            isAdd = bundle.getBoolean(IS_ADD, true);
            mPaymentId = bundle.getLong(PAYMENT_ID, -1);
            mOptType = bundle.getInt(OPT_TYPE, -1);
            mFromDetail = bundle.getBoolean(FROM_DETAIL, false);
            if (null != charges && !isAdd) {
                // edit
                mCharges.recordId = charges.recordId;
                mCharges.contentId = charges.contentId;
                mCharges.cost = charges.cost;
                mCharges.name = charges.name;
                mCharges.rate = charges.rate;
                mCharges.taxes = charges.taxes;
                mCharges.desc = charges.desc;

                chargesEditName.setText(mCharges.name);
                // Setting cost and then rate each recompute taxes, but the next line then sets the
                // stored taxes, so the saved value is shown until the user changes cost or rate.
                chargesEditCost.setText(mCharges.cost);
                chargesEditRate.setText(mCharges.rate);
                chargesEditTaxes.setText(mCharges.taxes);
                chargesEditDesc.setText(mCharges.desc);

                setActionBarTitle(getString(R.string.payment_module_charge_item_edit_title));
            } else {
                // add
                chargesEditName.setEnabled(true);
            }
        }
    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.payment_module_charge_item_add_title));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is the enum ordinal, so onClickMenuItem can map it back through
        // MenuType.values().
        addMenuTextBtnItem(MenuType.SAVE.ordinal(), R.string.save);
        return true;
    }

    @Override
    protected void onClickMenuItem(int menuId) {
        super.onClickMenuItem(menuId);
        MenuType type = MenuType.values()[menuId];
        switch (type) {
            case SAVE:
                // Validation failure shows a toast and changes nothing. The name field is not
                // copied here because mCharges.name is already set by initData or
                // onActivityResult.
                if (noErrorParameter()) {
                    mCharges.cost = chargesEditCost.getText().toString().trim();
                    mCharges.rate = chargesEditRate.getText().toString().trim();
                    mCharges.taxes = chargesEditTaxes.getText().toString().trim();
                    mCharges.desc = chargesEditDesc.getText().toString().trim();
                    // Only callers that passed fromDetail true get a server save; others receive
                    // the item back and persist it themselves.
                    if (mFromDetail) {
                        uploadCharges();
                    } else {
                        backData();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * A wait dialog is shown until either callback runs. On success the item is returned to the
     * caller and the screen closes; on failure the screen stays open with its input, so the user
     * can retry.
     */
    private void uploadCharges() {
        showWaitting("");
        NetChargesUploadEntity.ChargesUploadRequest request = new NetChargesUploadEntity.ChargesUploadRequest();
        request.paymentId = mPaymentId;
        request.charge = mCharges;
        request.operateType = mOptType;
        EPmNetRequest.getInstance(this).saveEpmCharges(request, new Response.Listener<NetChargesUploadEntity.ChargesUploadResponse>() {
            @Override
            public void onResponse(NetChargesUploadEntity.ChargesUploadResponse response) {
                closeWaitting();
                ShowNotice.showShortNotice(PaymentOptionEditActivity.this, R.string.work_order_operate_ok);
                backData();
                finish();
            }
        }, new NetRequest.NetErrorListener<NetChargesUploadEntity.ChargesUploadResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                ShowNotice.showShortNotice(PaymentOptionEditActivity.this, R.string.work_order_operate_fail);
            }
        }, this);
    }

    /**
     * The checks run in field order: name, then cost, then rate. The first empty field decides the
     * toast and the false result.
     */
    private boolean noErrorParameter() {
        if (!TextUtils.isEmpty(chargesEditName.getText())) {
            if (!TextUtils.isEmpty(chargesEditCost.getText())) {
                if (!TextUtils.isEmpty(chargesEditRate.getText())) {
                    if (!TextUtils.isEmpty(chargesEditRate.getText())) {
                        return true;
                    } else {
                        ToastUtils.toast(R.string.payment_charge_item_add_taxes);
                        return false;
                    }
                } else {
                    ToastUtils.toast(R.string.payment_charge_item_add_taxrate);
                    return false;
                }
            } else {
                ToastUtils.toast(R.string.payment_charge_item_add_amount);
                return false;
            }
        } else {
            ToastUtils.toast(R.string.payment_charge_item_add_item);
            return false;
        }
    }

    /**
     * Returns mCharges to the caller under BACK_CHARGES with RESULT_OK, then closes the screen.
     */
    private void backData() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BACK_CHARGES, mCharges);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A tap within 1500 ms of the last accepted one is ignored. With taps at t and t + 1000 ms,
     * only the first opens the picker.
     */
    @OnClick(R.id.charges_edit_name)
    public void selectCharges() {
        long curClickTime=Calendar.getInstance().getTimeInMillis();
        if((curClickTime-lastClickTime)> 1500L) {
            lastClickTime=curClickTime;
            ChargesSelectActivity.startActivityForResult(this, SELECT_CHARGES);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the presence of extras are checked. The chosen item's ids and
        // name replace those in mCharges, and the other fields keep their values.
        if (requestCode == SELECT_CHARGES && data != null && data.getExtras() != null) {
            NetEpmCreateEntity.Charges backCharges = (NetEpmCreateEntity.Charges) data.getExtras().getSerializable("epayment_charges");
            if (null != backCharges) {
                mCharges.contentId = backCharges.contentId;
                mCharges.recordId = backCharges.recordId;
                mCharges.name = backCharges.name;
                chargesEditName.setText(mCharges.name);
            }
        }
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
     * Add mode: no charge and no IS_ADD are passed, so initData leaves the fields empty.
     */
    public static void startActivityForResult(Activity fromActivity, long paymentId, int optType, boolean fromDetail, int requestType) {
        Intent intent = new Intent(fromActivity, PaymentOptionEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(PAYMENT_ID, paymentId);
        bundle.putInt(OPT_TYPE, optType);
        bundle.putBoolean(FROM_DETAIL, fromDetail);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestType);
    }

    /**
     * Edit mode: passes the existing charge with IS_ADD false, so initData copies it into mCharges
     * and fills the fields.
     */
    public static void startActivityForResult(Activity fromActivity, long paymentId, int optType, boolean fromDetail, int requestType, NetEpmCreateEntity.Charges charges) {
        Intent intent = new Intent(fromActivity, PaymentOptionEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EDIT_CHARGES, charges);
        bundle.putBoolean(IS_ADD, false);
        bundle.putLong(PAYMENT_ID, paymentId);
        bundle.putInt(OPT_TYPE, optType);
        bundle.putBoolean(FROM_DETAIL, fromDetail);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestType);
    }


    private enum MenuType {
        SAVE
    }
}
