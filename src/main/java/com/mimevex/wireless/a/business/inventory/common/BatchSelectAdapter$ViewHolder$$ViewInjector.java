/*
 * Binds the eleven views of one BatchSelectAdapter row onto its ViewHolder, and clears them again.
 * inject looks up each id under the source view through the ButterKnife Finder and casts it to the
 * field's declared type. reset sets the same fields back to null, so the holder no longer refers
 * to the row's views.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class BatchSelectAdapter$ViewHolder$$ViewInjector
<T extends BatchSelectAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, which throws when an id is absent. A layout missing any of
   * these ids therefore fails here, naming the quoted field, instead of leaving a null field for
   * getView to hit later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mMaterialProviderTv = finder.castView(finder.findRequiredView(source, R.id.material_provider_tv, "field 'mMaterialProviderTv'"), R.id.material_provider_tv, "field 'mMaterialProviderTv'");
    target.mMaterialInTimeTv = finder.castView(finder.findRequiredView(source, R.id.material_in_time_tv, "field 'mMaterialInTimeTv'"), R.id.material_in_time_tv, "field 'mMaterialInTimeTv'");
    target.mMaterialUnitTv = finder.castView(finder.findRequiredView(source, R.id.material_unit_tv, "field 'mMaterialUnitTv'"), R.id.material_unit_tv, "field 'mMaterialUnitTv'");
    target.mMaterialExpirationTimeTv = finder.castView(finder.findRequiredView(source, R.id.material_expiration_time_tv, "field 'mMaterialExpirationTimeTv'"), R.id.material_expiration_time_tv, "field 'mMaterialExpirationTimeTv'");
    target.mEffectNumTv = finder.castView(finder.findRequiredView(source, R.id.material_effective_number_tv, "field 'mEffectNumTv'"), R.id.material_effective_number_tv, "field 'mEffectNumTv'");
    target.mInventoryCountTipTv = finder.castView(finder.findRequiredView(source, R.id.material_inventory_count_tip_tv, "field 'mInventoryCountTipTv'"), R.id.material_inventory_count_tip_tv, "field 'mInventoryCountTipTv'");
    target.mInventoryCountTv = finder.castView(finder.findRequiredView(source, R.id.material_inventory_count_tv, "field 'mInventoryCountTv'"), R.id.material_inventory_count_tv, "field 'mInventoryCountTv'");
    target.mAdjustNumTv = finder.castView(finder.findRequiredView(source, R.id.material_adjust_num_tv, "field 'mAdjustNumTv'"), R.id.material_adjust_num_tv, "field 'mAdjustNumTv'");
    target.mDvLine = finder.castView(finder.findRequiredView(source, R.id.dv_line, "field 'mDvLine'"), R.id.dv_line, "field 'mDvLine'");
    // mViewLine is declared as a plain View, so the found view is assigned without a castView
    // step.
    target.mViewLine = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLinearLayout = finder.castView(finder.findRequiredView(source, R.id.ll_change_line, "field 'mLinearLayout'"), R.id.ll_change_line, "field 'mLinearLayout'");
  }

  /**
   * This must clear the same fields that inject sets. A field added to inject but not here would
   * keep its view reference after reset.
   */
  @Override public void reset(T target) {
    target.mMaterialProviderTv = null;
    target.mMaterialInTimeTv = null;
    target.mMaterialUnitTv = null;
    target.mMaterialExpirationTimeTv = null;
    target.mEffectNumTv = null;
    target.mInventoryCountTipTv = null;
    target.mInventoryCountTv = null;
    target.mAdjustNumTv = null;
    target.mDvLine = null;
    target.mViewLine = null;
    target.mLinearLayout = null;
  }
}
