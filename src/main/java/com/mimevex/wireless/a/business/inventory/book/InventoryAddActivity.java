/*
 * Lets the user pick a material for a warehouse and enter a booked quantity, or change the
 * quantity of a material picked earlier, then returns the item to the caller. The static launchers
 * store the request type in a static field, and setUpViewAndData reads it to choose add or edit
 * mode. In add mode, tapping the code or name field opens the selection screen; its result arrives
 * in onActivityResult and fills the display fields. In edit mode the item arrives in the intent
 * and the pickers are switched off. The menu button checks the quantity against stock and returns
 * the item.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.common.InventorySelectActivity;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.widget.MenuTextUndoBtnView;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.tools.ViewUtil;

/**
 * 添加/修改 物资
 */

public class InventoryAddActivity extends BaseActivity{
    public static final String MATERIAL_INVENTORY = "material_inventory";
    public static final String MATERIAL_INVENTORY_UPDATE = "material_inventory_update";

    public static final String WARE_HOUSE_ID = "ware_house_id";

    public static final int INFO_TYPE_MATERIAL = 0x200;
    public static final int INFO_TYPE_MATERIAL_UPDATE = 0x202;

    /**
     * This field is shared by all instances. A launcher must set it before the activity is
     * created, and it keeps the last value until the next launch.
     */
    public static int REQUEST_TYPE;
    @InjectView(R.id.et_materials_code)
    EditText mEtMaterialsCode;
    @InjectView(R.id.et_materials_name)
    EditText mEtMaterialsName;
    @InjectView(R.id.et_materials_brand)
    EditText mEtMaterialsBrand;
    @InjectView(R.id.et_materials_model)
    EditText mEtMaterialsModel;
    @InjectView(R.id.et_materials_book_number)
    EditText mEtMaterialsBookNumber;
    @InjectView(R.id.et_materials_cost)
    EditText mEtMaterialsCost;
    @InjectView(R.id.et_materials_store_amount)
    EditText mEtMaterialsStoreAmount;

    /**
     * Holds the chosen or edited item. This same object is returned, with its number field
     * overwritten by the entered quantity.
     */
    private NetInventorySelectEntity.InventorySelect materialInventory;

    private boolean update = false;
    private long warehouseId;
    private MenuTextUndoBtnView unUploadBtn;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_inventory_add_book);
        if (REQUEST_TYPE == INFO_TYPE_MATERIAL) {
            warehouseId = getIntent().getExtras().getLong(WARE_HOUSE_ID);
        } else if (REQUEST_TYPE == INFO_TYPE_MATERIAL_UPDATE) {
            materialInventory = (NetInventorySelectEntity.InventorySelect) getIntent().getExtras().get(MATERIAL_INVENTORY_UPDATE);
            update = true;
        }
        ButterKnife.inject(this);
        initTitle();
        initView();
    }

    private void initView() {
        ViewUtil.setNumberPoint(mEtMaterialsBookNumber, 2);
        // In edit mode the listeners set during injection are removed, so tapping no longer opens
        // the picker. The two fields' backgrounds are made fully transparent (alpha 00).
        if (update && materialInventory != null) {
            mEtMaterialsCode.setOnClickListener(null);
            mEtMaterialsName.setOnClickListener(null);
            mEtMaterialsCode.setBackgroundColor(0x00FFFFFF);
            mEtMaterialsName.setBackgroundColor(0x00FFFFFF);
            showSelectedMaterialInfo();
            // A null stored quantity is shown as 0. The double is turned into text directly, so 3
            // shows as "3.0".
            double number = 0;
            if (materialInventory.number != null) {
                number = materialInventory.number;
            }
            mEtMaterialsBookNumber.setText(number + "");
        }
    }

    private void initTitle() {
        if (update) {
            setActionBarTitle(R.string.write_work_order_tool_edit_material);
        } else {
            setActionBarTitle(R.string.write_work_order_tool_add_material);
        }
    }

    public void onClick() {
        InventorySelectActivity.startActivityForResult(this, warehouseId, INFO_TYPE_MATERIAL);
    }

    enum MenuType {
        ADD
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The button is created once and reused if the menu is rebuilt; only its label differs
        // between save and add.
        if (unUploadBtn == null) {
            unUploadBtn = new MenuTextUndoBtnView(this);
        }
        if (update) {
            unUploadBtn.setName(this.getString(R.string.inventory_material_save));
        } else {
            unUploadBtn.setName(this.getString(R.string.clock_option_add_menu));
        }
        addMenuViewItem(MenuType.ADD.ordinal(), unUploadBtn);
        return true;
    }

    @Override
    protected void onClickMenuItem(int type) {
        MenuType menuType = MenuType.values()[type];
        switch (menuType) {
            case ADD:
                addMaterial();
                break;
        }
    }

    /**
     * Validates in this order: a picked material with a name, a non-empty quantity, a number that
     * parses, a value above zero, and a value not above the stock. For a stock of 2.0, "abc" fails
     * the third check, "0" the fourth and "3.5" the last. Each failure shows its own notice and
     * keeps the screen open.
     */
    private void addMaterial() {
        String materialsName = mEtMaterialsName.getText().toString();
        String bookNumber = mEtMaterialsBookNumber.getText().toString();
        if (TextUtils.isEmpty(materialsName) || materialInventory == null) {
            ShowNotice.showShortNotice(FMAPP.getContext(), R.string.request_material_book_material_add_warn_xx);
            return;
        } else if (TextUtils.isEmpty(bookNumber)) {
            ShowNotice.showShortNotice(FMAPP.getContext(), R.string.request_material_book_material_add_warn_x);
            return;
        } else if (materialInventory != null) {
            double bookNumberDouble;
            try {
                bookNumberDouble = Double.parseDouble(bookNumber);
            } catch (Exception e) {
                ShowNotice.showShortNotice(FMAPP.getContext(), R.string.request_material_book_material_add_warn);
                return;
            }
            if (bookNumberDouble <= 0) {
                ShowNotice.showShortNotice(FMAPP.getContext(), R.string.material_describe_book_empty_hint);
                return;
            } else if (bookNumberDouble > materialInventory.realNumber) {
                ShowNotice.showShortNotice(FMAPP.getContext(), R.string.material_describe_book_stock_under);
                return;
            }
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(bookNumber)) {
            materialInventory.number = 0.0;
        } else {
            // The quantity is written into the item itself, and the item goes back under
            // MATERIAL_INVENTORY with RESULT_OK.
            materialInventory.number = Double.parseDouble(bookNumber);
        }

        bundle.putSerializable(MATERIAL_INVENTORY, materialInventory);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any result with RESULT_OK and extras is read here as
        // a new selection.
        switch (resultCode) {
            case RESULT_OK:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    materialInventory = (NetInventorySelectEntity.InventorySelect) bundle.getSerializable(MATERIAL_INVENTORY);
                    if (materialInventory != null) {
                        showSelectedMaterialInfo();
                    }
                }
                break;
        }
    }

    private void showSelectedMaterialInfo() {
        mEtMaterialsCode.setText("" + materialInventory.materialCode);
        mEtMaterialsName.setText(materialInventory.materialName);
        mEtMaterialsBrand.setText(materialInventory.materialBrand);
        mEtMaterialsModel.setText(materialInventory.materialModel);
        // A missing stock is stored back as 0.0, both for display and for the stock check in
        // addMaterial.
        if (materialInventory.realNumber == null) {
            materialInventory.realNumber = 0.0;
        }
        mEtMaterialsStoreAmount.setText(StringUtil.formatDoubleCost(materialInventory.realNumber));
        if (materialInventory.cost != null) {
            mEtMaterialsCost.setText(StringUtil.formatDoubleCost(materialInventory.cost));
        }
    }

    /**
     * Add mode: the warehouse id travels as a boxed Long, which getLong in setUpViewAndData reads
     * back. The request type is stored statically before launch and also serves as the request
     * code, e.g. INFO_TYPE_MATERIAL.
     */
    public static void startActivityForResult(Activity fromActivity, int requset_type, long warehouseId) {
        Intent intent = new Intent(fromActivity, InventoryAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(WARE_HOUSE_ID, warehouseId);
        intent.putExtras(bundle);
        REQUEST_TYPE = requset_type;
        fromActivity.startActivityForResult(intent, requset_type);
    }

    /**
     * Edit mode: the picked item travels under MATERIAL_INVENTORY_UPDATE. The request type must be
     * INFO_TYPE_MATERIAL_UPDATE for setUpViewAndData to read the item and switch to edit mode.
     */
    public static void startActivityForResult(Activity fromActivity, int requset_type, NetInventorySelectEntity.InventorySelect materialInventory) {
        Intent intent = new Intent(fromActivity, InventoryAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(MATERIAL_INVENTORY_UPDATE, materialInventory);
        intent.putExtras(bundle);
        REQUEST_TYPE = requset_type;
        fromActivity.startActivityForResult(intent, requset_type);
    }
}
