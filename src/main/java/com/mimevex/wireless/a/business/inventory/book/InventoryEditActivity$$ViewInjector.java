/*
 * Binds the edit screen's nine EditItemView fields to their layout views and sends taps on the
 * save button to the activity's save method. inject finds each view as required, casts it into the
 * matching field of the target, and then attaches a debouncing click listener to the save button.
 * reset nulls the same nine fields again. It does not touch the button's listener.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.EditItemView;

/**
 * Generic over the activity type, so subclasses are bound by the same code. The target's fields
 * are assigned directly, so they must be visible from this package.
 */
public class InventoryEditActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.book.InventoryEditActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails instead of returning null when the id is missing from source,
   * and the quoted text names the field in that error. castView converts the found View to the
   * field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.material_edit_describe_storage_et, "field 'mDescStorageEt'");
    target.mDescStorageEt = finder.castView(view, R.id.material_edit_describe_storage_et, "field 'mDescStorageEt'");
    view = finder.findRequiredView(source, R.id.material_edit_describe_material_et, "field 'mDescMaterialEt'");
    target.mDescMaterialEt = finder.castView(view, R.id.material_edit_describe_material_et, "field 'mDescMaterialEt'");
    view = finder.findRequiredView(source, R.id.material_edit_describe_norms_et, "field 'mDescNormsEt'");
    target.mDescNormsEt = finder.castView(view, R.id.material_edit_describe_norms_et, "field 'mDescNormsEt'");
    view = finder.findRequiredView(source, R.id.material_edit_describe_version_et, "field 'mDescVerEt'");
    target.mDescVerEt = finder.castView(view, R.id.material_edit_describe_version_et, "field 'mDescVerEt'");
    view = finder.findRequiredView(source, R.id.material_edit_storage_number_et, "field 'mDescStoNumEt'");
    target.mDescStoNumEt = finder.castView(view, R.id.material_edit_storage_number_et, "field 'mDescStoNumEt'");
    view = finder.findRequiredView(source, R.id.material_edit_unit_et, "field 'mUnitEt'");
    target.mUnitEt = finder.castView(view, R.id.material_edit_unit_et, "field 'mUnitEt'");
    view = finder.findRequiredView(source, R.id.material_edit_expire_et, "field 'mExpireEt'");
    target.mExpireEt = finder.castView(view, R.id.material_edit_expire_et, "field 'mExpireEt'");
    view = finder.findRequiredView(source, R.id.material_edit_number_et, "field 'mNumberEt'");
    target.mNumberEt = finder.castView(view, R.id.material_edit_number_et, "field 'mNumberEt'");
    view = finder.findRequiredView(source, R.id.material_edit_book_et, "field 'mBookEt'");
    target.mBookEt = finder.castView(view, R.id.material_edit_book_et, "field 'mBookEt'");
    // The save button is looked up only to attach the listener, and no field keeps it.
    view = finder.findRequiredView(source, R.id.material_edit_save_btn, "method 'save'");
    // DebouncingOnClickListener ignores a click that follows another one too closely, so a fast
    // double tap calls save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.save();
      }
    });
  }

  /**
   * Clears exactly the nine fields that inject assigned, so the activity no longer refers to those
   * views.
   */
  @Override public void reset(T target) {
    target.mDescStorageEt = null;
    target.mDescMaterialEt = null;
    target.mDescNormsEt = null;
    target.mDescVerEt = null;
    target.mDescStoNumEt = null;
    target.mUnitEt = null;
    target.mExpireEt = null;
    target.mNumberEt = null;
    target.mBookEt = null;
  }
}
