/*
 * Binds the material creation screen's views to the activity's fields and wires four click
 * handlers, following ButterKnife's injector pattern. inject looks up each view by id in the given
 * source and casts it into the matching target field. For four of the ids it also attaches a
 * debouncing listener that calls a method on the target. reset nulls only the fields that inject
 * filled, and the listeners stay on the views. inject must run before any code reads these fields,
 * and the activity calls it right after setContentView.
 */
package com.mimevex.wireless.a.business.inventory.create;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public class MaterialCreateActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.create.MaterialCreateActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when an id is missing from the inflated layout, and its message
   * includes the description string, so every id listed here must exist in the layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, so each listener is attached to the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.et_select_storage, "field 'mStorageEt' and method 'selectStorage'");
    target.mStorageEt = finder.castView(view,R.id.et_select_storage,"field 'mStorageEt'");
    // DebouncingOnClickListener ignores clicks that arrive before the first one has been handled
    // on the main thread, so a quick double tap on the storage field opens the warehouse picker
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.selectStorage();
      }
    });
    view = finder.findRequiredView(source, R.id.et_shelves, "field 'mShelvesEt'");
    target.mShelvesEt = finder.castView(view,R.id.et_shelves,"field 'mShelvesEt'");
    view = finder.findRequiredView(source, R.id.material_info_name, "field 'mNameEt'");
    target.mNameEt = finder.castView(view,R.id.material_info_name,"field 'mNameEt'");
    view = finder.findRequiredView(source, R.id.material_info_code, "field 'mCodeEt'");
    target.mCodeEt = finder.castView(view,R.id.material_info_code,"field 'mCodeEt'");
    view = finder.findRequiredView(source, R.id.material_info_unit, "field 'mUnitEt'");
    target.mUnitEt = finder.castView(view,R.id.material_info_unit,"field 'mUnitEt'");
    view = finder.findRequiredView(source, R.id.material_info_brand, "field 'mBrandEt'");
    target.mBrandEt = finder.castView(view,R.id.material_info_brand,"field 'mBrandEt'");
    view = finder.findRequiredView(source, R.id.material_info_ratified_price, "field 'mRatifiedPriceEt'");
    target.mRatifiedPriceEt = finder.castView(view,R.id.material_info_ratified_price,"field 'mRatifiedPriceEt'");
    view = finder.findRequiredView(source, R.id.material_info_model, "field 'mModelEt'");
    target.mModelEt = finder.castView(view,R.id.material_info_model,"field 'mModelEt'");
    view = finder.findRequiredView(source, R.id.material_info_minimum_stock, "field 'mMinimumStockEt'");
    target.mMinimumStockEt = finder.castView(view,R.id.material_info_minimum_stock,"field 'mMinimumStockEt'");
    view = finder.findRequiredView(source, R.id.material_info_initial_number, "field 'mInitialNumberEt'");
    target.mInitialNumberEt = finder.castView(view,R.id.material_info_initial_number,"field 'mInitialNumberEt'");
    view = finder.findRequiredView(source, R.id.material_info_provider, "field 'mProviderEt'");
    target.mProviderEt = finder.castView(view,R.id.material_info_provider,"field 'mProviderEt'");
    view = finder.findRequiredView(source, R.id.material_provider_ll, "field 'mProviderLl'");
    target.mProviderLl = finder.castView(view,R.id.material_provider_ll,"field 'mProviderLl'");
    view = finder.findRequiredView(source, R.id.et_cost, "field 'mCostEt'");
    target.mCostEt = finder.castView(view,R.id.et_cost,"field 'mCostEt'");
    view = finder.findRequiredView(source, R.id.materials_cost_ll, "field 'mCostLl'");
    target.mCostLl = finder.castView(view,R.id.materials_cost_ll,"field 'mCostLl'");
    view = finder.findRequiredView(source, R.id.et_select_due_date, "field 'mSelectDueDateEt' and method 'selectDueDate'");
    target.mSelectDueDateEt = finder.castView(view,R.id.et_select_due_date,"field 'mSelectDueDateEt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.selectDueDate();
      }
    });
    view = finder.findRequiredView(source, R.id.material_expiration_date_ll, "field 'mExpirationDateLl'");
    target.mExpirationDateLl = finder.castView(view,R.id.material_expiration_date_ll,"field 'mExpirationDateLl'");
    view = finder.findRequiredView(source, R.id.material_info_desc, "field 'mInfoDescEt'");
    target.mInfoDescEt = finder.castView(view,R.id.material_info_desc,"field 'mInfoDescEt'");
    view = finder.findRequiredView(source, R.id.material_photos_gv, "field 'mPhotosGv'");
    target.mPhotosGv = finder.castView(view,R.id.material_photos_gv,"field 'mPhotosGv'");
    // The provider icon and the save button get listeners but no fields, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.iv_provider_name, "method 'selectProvider'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.selectProvider();
      }
    });
    view = finder.findRequiredView(source, R.id.material_save_btn, "method 'saveDateToServer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.saveDateToServer();
      }
    });
  }

  /**
   * Clears the same eighteen fields that inject assigns, and any field added to inject needs a
   * matching line here.
   */
  @Override public void reset(T target) {
    target.mStorageEt = null;
    target.mShelvesEt = null;
    target.mNameEt = null;
    target.mCodeEt = null;
    target.mUnitEt = null;
    target.mBrandEt = null;
    target.mRatifiedPriceEt = null;
    target.mModelEt = null;
    target.mMinimumStockEt = null;
    target.mInitialNumberEt = null;
    target.mProviderEt = null;
    target.mProviderLl = null;
    target.mCostEt = null;
    target.mCostLl = null;
    target.mSelectDueDateEt = null;
    target.mExpirationDateLl = null;
    target.mInfoDescEt = null;
    target.mPhotosGv = null;
  }
}
