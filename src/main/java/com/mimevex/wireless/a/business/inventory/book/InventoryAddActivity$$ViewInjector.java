/*
 * Wires the seven input fields of the add or edit material screen to their layout views, and makes
 * the code and name fields open the material picker. Each view is looked up by id, cast to the
 * field's type and stored on the activity. Reset nulls all seven fields again so the activity no
 * longer holds the views.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class InventoryAddActivity$$ViewInjector<T extends InventoryAddActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails when the layout lacks the id, so a missing view shows up at bind
        // time rather than as a null field later.
        view = finder.findRequiredView(source, R.id.et_materials_code, "field 'mEtMaterialsCode' and method 'onClick'");
        target.mEtMaterialsCode = finder.castView(view, R.id.et_materials_code, "field 'mEtMaterialsCode'");
        // Tapping the code field calls the activity's onClick, which starts material selection;
        // the debouncing listener drops a tap that comes too soon after the previous one, so rapid
        // repeat taps do not launch the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.et_materials_name, "field 'mEtMaterialsName' and method 'onClick'");
        target.mEtMaterialsName = finder.castView(view, R.id.et_materials_name, "field 'mEtMaterialsName'");
        // The name field gets the same listener, so either field opens the same picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.et_materials_brand, "field 'mEtMaterialsBrand'");
        target.mEtMaterialsBrand = finder.castView(view, R.id.et_materials_brand, "field 'mEtMaterialsBrand'");
        view = finder.findRequiredView(source, R.id.et_materials_model, "field 'mEtMaterialsModel'");
        target.mEtMaterialsModel = finder.castView(view, R.id.et_materials_model, "field 'mEtMaterialsModel'");
        view = finder.findRequiredView(source, R.id.et_materials_book_number, "field 'mEtMaterialsBookNumber'");
        target.mEtMaterialsBookNumber = finder.castView(view, R.id.et_materials_book_number, "field 'mEtMaterialsBookNumber'");
        view = finder.findRequiredView(source, R.id.et_materials_cost, "field 'mEtMaterialsCost'");
        target.mEtMaterialsCost = finder.castView(view, R.id.et_materials_cost, "field 'mEtMaterialsCost'");
        view = finder.findRequiredView(source, R.id.et_materials_store_amount, "field 'mEtMaterialsStoreAmount'");
        target.mEtMaterialsStoreAmount = finder.castView(view, R.id.et_materials_store_amount, "field 'mEtMaterialsStoreAmount'");
    }

    @Override public void reset(T target) {
        target.mEtMaterialsCode = null;
        target.mEtMaterialsName = null;
        target.mEtMaterialsBrand = null;
        target.mEtMaterialsModel = null;
        target.mEtMaterialsBookNumber = null;
        target.mEtMaterialsCost = null;
        target.mEtMaterialsStoreAmount = null;
    }
}
