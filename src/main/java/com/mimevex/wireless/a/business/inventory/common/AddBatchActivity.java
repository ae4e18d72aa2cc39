/*
 * Collects a batch of an inventory item (provider name, due date, unit cost and amount) and
 * returns it to the caller with RESULT_OK. Both startActivityForResult helpers pass the item id.
 * The edit variant also passes an existing batch under FOR_TO_UPDATE_BATCH and prefills the fields
 * from it, while the add variant passes a price that prefills the cost. The provider is either
 * typed or picked through ProviderSelectActivity. A picked provider sets providerId, and later
 * typing that no longer matches the batch's stored name clears it again. The save menu item
 * validates the fields in a fixed order, copies them into mBatch and returns the batch under
 * FOR_TO_ADD_BATCH.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetGetProviderListEntity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventoryOptEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.MenuTextUndoBtnView;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.tools.ViewUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * description: 添加/编辑批次
 */

public class AddBatchActivity extends BaseActivity {

    /**
     * 供应商选择
     */
    private static final int ADD_PROVIDER = 1016;
    /**
     * 传递到后续activity的值
     * key
     */
    private static final String INVENTORY_ID = "inventory_id";
    /**
     * 传递到后续activity的值
     * key
     */
    private static final String INVENTORY_PRICE = "inventory_price";


    /**
     * The ordinal of SAVE is the id given to the save menu view.
     */
    enum MenuType {
        /**
         * 保存（上传）菜单
         */
        SAVE
    }

    /**
     * Created on the first menu build and reused on later rebuilds.
     */
    private MenuTextUndoBtnView unUploadBtn;

    /**
     * 返回的批次
     */
    public static final String FOR_TO_ADD_BATCH = "for_to_add_batch";
    /**
     * 要编辑的批次
     */
    public static final String FOR_TO_UPDATE_BATCH = "for_to_update_batch";
    /**
     * Holds the batch from FOR_TO_UPDATE_BATCH in edit mode, or a new empty batch in add mode.
     * Save overwrites its name, price, number and due date but keeps providerId unless the
     * provider watcher or a pick changed it.
     */
    private NetInventoryOptEntity.InventoryBatch mBatch;
    @InjectView(R.id.et_provider_name_select)
    EditText mEtProviderName;
    @InjectView(R.id.et_select_due_date)
    EditText mDateEt;
    @InjectView(R.id.et_cost)
    EditText mEtCost;
    @InjectView(R.id.et_amount)
    EditText mEtAmount;


    /**
     * Due date in epoch milliseconds. It stays null until a batch with a due date is edited or a
     * date is picked, and save copies it as is, so the returned dueDate can be null.
     */
    private Long mNeedTime;
    private Calendar mCalendarBeg = Calendar.getInstance();
    /**
     * Year, month and day start at today and change only when a date is picked, so the picker
     * opens on the last picked day or on today.
     */
    private int mYear = mCalendarBeg.get(Calendar.YEAR);
    private int mMonth = mCalendarBeg.get(Calendar.MONTH);
    private int mDay = mCalendarBeg.get(Calendar.DATE);
    private String mPrice;

    /**
     * Passed to ViewUtil.setNumberPoint for both the amount and the cost field.
     */
    private static final int DECIMAL = 2;
    private long mInventoryId;


    /**
     * Injection must come before initData, which writes into the injected fields. initView must
     * run after initData so the provider watcher is added only after the edited batch's name is
     * filled in; otherwise filling it in could clear that batch's providerId.
     */
    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_batch);
        ButterKnife.inject(this);
        initTitle();
        initData();
        initView();
    }

    private void initTitle() {
        setActionBarTitle(R.string.inventory_material_add_batches);
    }

    private void initData() {
        // -1 marks a missing id. Both launch helpers always put the id.
        mInventoryId = getIntent().getLongExtra(INVENTORY_ID, -1);
        mPrice = getIntent().getStringExtra(INVENTORY_PRICE);
        if (mInventoryId == -1) {
            // 数据异常
            ToastUtils.toast(R.string.material_id_exception);
            finish();
            return;
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // 编辑某一项
            mBatch = (NetInventoryOptEntity.InventoryBatch) extras.getSerializable(FOR_TO_UPDATE_BATCH);
            if (mBatch != null) {
                // 初始化
                mNeedTime = mBatch.dueDate;
                mEtProviderName.setText(mBatch.providerName);
                mEtCost.setText(mBatch.price);
                // A null number shows an empty field; otherwise StringUtil.formatDoubleCost
                // formats it.
                mEtAmount.setText(mBatch.number == null ? "" : StringUtil.formatDoubleCost(mBatch.number));
            }
            reSetTitle();
        }
        // This branch covers both missing extras and an edit bundle without a batch, so the screen
        // behaves as add mode.
        if (mBatch == null) {
            // 添加
            mEtCost.setText(mPrice);
            mBatch = new NetInventoryOptEntity.InventoryBatch();
        }
    }

    private void reSetTitle() {
        setActionBarTitle(getString(R.string.inventory_material_edit_batches));
    }

    private void initView() {
        if (mNeedTime != null) {
            mDateEt.setText(Dateformat.getFormatString(mNeedTime, "yyyy-MM-dd"));
        }
        mEtProviderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every change to the provider text, including changes made by setText.
            @Override
            public void afterTextChanged(Editable s) {
                if (mBatch != null) {
                    String input = s.toString().trim();
                    // providerId is cleared when the batch has no stored name, when the input is
                    // blank, or when the input differs from the stored name. For example, after
                    // picking provider "A", typing "AB" clears the id, and deleting back to "A"
                    // does not restore it.
                    if (TextUtils.isEmpty(mBatch.providerName) || TextUtils.isEmpty(input) || !mBatch.providerName.equals(input)) {
                        // 初始化供应商Id没有或者对应不上,供应商Id放空
                        mBatch.providerId = null;
                    }
                }
            }
        });
        // 只能输入2位小数点
        ViewUtil.setNumberPoint(mEtAmount, DECIMAL);
        ViewUtil.setNumberPoint(mEtCost, DECIMAL);
    }

    @OnClick({R.id.et_select_due_date, R.id.iv_provider_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_provider_name:
                // The result comes back to onActivityResult under ADD_PROVIDER.
                ProviderSelectActivity.startActivityForResult(this, mInventoryId, ADD_PROVIDER);
                break;
            case R.id.et_select_due_date:
                showPickDate();
                break;
        }
    }


    /**
     * The picker range is 30 years on either side of the selected year, from January 1 of year
     * Y-30 to December 31 of year Y+30.
     */
    private void showPickDate() {
        // Hides the soft keyboard so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(mYear, mMonth, mDay);
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) - 30, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 30, 11, 31);
        // Calendar months are zero-based. parseTime converts the month for the text date.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                mYear = cal.get(Calendar.YEAR);
                mMonth = cal.get(Calendar.MONTH);
                mDay = cal.get(Calendar.DAY_OF_MONTH);
                parseTime(mYear, mMonth, mDay);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setTitleBgColor(Color.WHITE)
                .setContentSize(15)
                .setTitleSize(18)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setSubmitColor(ContextCompat.getColor(this, R.color.main_blue))
                .setCancelColor(ContextCompat.getColor(this, R.color.main_blue))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.grey_level4))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.grey_level1))
                .setLineSpacingMultiplier(2)
                .build();
        pvTime.show();
    }

    /**
     * Builds an unpadded text date; Calendar month 0 and day 5 in year Y give "Y-1-5". That text
     * is parsed with the yyyy-MM-dd pattern into mNeedTime. If parsing throws, the current time is
     * used instead, and the field shows the stored value reformatted.
     */
    private void parseTime(int year, int monthOfYear, int dayOfMonth) {
        mYear = year;
        mMonth = monthOfYear;
        mDay = dayOfMonth;
        try {
            String needBuyTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            Date date = Dateformat.parseDate(needBuyTime, "yyyy-MM-dd");
            mNeedTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            mNeedTime = System.currentTimeMillis();
        }
        mDateEt.setText(Dateformat.getFormatString(mNeedTime, "yyyy-MM-dd"));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps one button instance across menu rebuilds.
        if (unUploadBtn == null) {
            unUploadBtn = new MenuTextUndoBtnView(this);
        }
        unUploadBtn.setName(getString(R.string.inventory_material_save));
        addMenuViewItem(MenuType.SAVE.ordinal(), unUploadBtn);
        return true;
    }

    /**
     * The item id is not checked. The checks run in order, and the first failure shows its toast
     * and stops the save. Cost is rejected when it is blank or just ".". Amount is rejected when
     * it is blank, "0", "." or any value that parses to zero, such as "0.00", and it is rejected
     * when it is negative.
     */
    @Override
    protected void onClickMenuItem(int itemId) {
        if (TextUtils.isEmpty(mEtProviderName.getText().toString().trim())) {
            ToastUtils.toast(R.string.material_select_or_input_provider_pls);
            return;
        }
        if (TextUtils.isEmpty(mEtCost.getText().toString().trim()) || ".".equals(mEtCost.getText().toString().trim())) {
            ToastUtils.toast(R.string.material_input_cost_pls);
            return;
        }
        if (TextUtils.isEmpty(mEtAmount.getText().toString().trim()) || "0".equals(mEtAmount.getText().toString().trim()) || ".".equals(mEtAmount.getText().toString().trim()) || Double.parseDouble(mEtAmount.getText().toString().trim()) == 0) {
            ToastUtils.toast(R.string.material_input_add_number_pls);
            return;
        }
        if (Double.parseDouble(mEtAmount.getText().toString().trim()) < 0) {
            ToastUtils.toast(R.string.material_amount_little_zero);
            return;
        }
        // mNeedTime can still be null here if no date was picked or loaded.
        mBatch.dueDate = mNeedTime;
        mBatch.providerName = mEtProviderName.getText().toString().trim();
        mBatch.price = mEtCost.getText().toString().trim();
        try {
            mBatch.number = Double.valueOf(mEtAmount.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
            mBatch.number = 0D;
        }
        // Add mode and edit mode both return the batch under FOR_TO_ADD_BATCH.
        Intent data = new Intent();
        Bundle args = new Bundle();
        args.putSerializable(FOR_TO_ADD_BATCH, mBatch);
        data.putExtras(args);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Results other than RESULT_OK are ignored. On OK, data is used without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            case ADD_PROVIDER:
                Bundle arguments = data.getExtras();
                // The picker returns the provider under the key "inventory_provider".
                NetGetProviderListEntity.Provider provider = (NetGetProviderListEntity.Provider) arguments.getSerializable("inventory_provider");
                // 供应商选择
                if (provider != null) {
                    // 供应商不为空
                    mEtProviderName.setText(provider.name);

                    // These assignments must come after setText. The watcher that setText triggers
                    // compares the new text with the old providerName and may clear providerId,
                    // and these lines then set the picked values.
                    mBatch.providerId = provider.providerId;
                    mBatch.providerName = provider.name;
                }
                break;

        }
    }

    public static void startActivity(Activity form) {
        Intent intent = new Intent(form, AddBatchActivity.class);
        form.startActivity(intent);
    }

    /**
     * Opens in add mode. The price prefills the cost field.
     */
    public static void startActivityForResult(Activity fromActivity, Long inventoryId, String price, int requestCode) {
        Intent intent = new Intent(fromActivity, AddBatchActivity.class);
        intent.putExtra(AddBatchActivity.INVENTORY_ID, inventoryId);
        intent.putExtra(AddBatchActivity.INVENTORY_PRICE, price);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens in edit mode. No price is passed, because the batch's own price fills the cost field.
     */
    public static void startActivityForResult(Activity fromActivity, NetInventoryOptEntity.InventoryBatch batch, Long inventoryId, int requestCode) {
        Intent intent = new Intent(fromActivity, AddBatchActivity.class);
        intent.putExtra(AddBatchActivity.INVENTORY_ID, inventoryId);
        Bundle args = new Bundle();
        args.putSerializable(AddBatchActivity.FOR_TO_UPDATE_BATCH, batch);
        intent.putExtras(args);
        fromActivity.startActivityForResult(intent, requestCode);
    }
}
