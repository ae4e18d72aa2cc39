/*
 * Binds the views of one batch row to the fields of a MaterialInAdapter.ViewHolder: inject finds
 * each view by its id and stores it in the matching field, and reset clears the same six fields
 * again.
 */
package com.mimevex.wireless.a.business.inventory.in;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class MaterialInAdapter$ViewHolder$$ViewInjector<T extends MaterialInAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a row layout that lacks any of these ids fails here instead of
   * leaving a null field. castView converts the found view to the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.material_provider_tv, "field 'mMaterialProviderTv'");
    target.mMaterialProviderTv = finder.castView(view, R.id.material_provider_tv, "field 'mMaterialProviderTv'");
    view = finder.findRequiredView(source, R.id.material_unit_tv, "field 'mMaterialUnitTv'");
    target.mMaterialUnitTv = finder.castView(view, R.id.material_unit_tv, "field 'mMaterialUnitTv'");
    view = finder.findRequiredView(source, R.id.material_count_tv, "field 'mMaterialCountTv'");
    target.mMaterialCountTv = finder.castView(view, R.id.material_count_tv, "field 'mMaterialCountTv'");
    view = finder.findRequiredView(source, R.id.material_expiration_time_tv, "field 'mMaterialExpirationTimeTv'");
    target.mMaterialExpirationTimeTv = finder.castView(view, R.id.material_expiration_time_tv, "field 'mMaterialExpirationTimeTv'");
    view = finder.findRequiredView(source, R.id.dv_line, "field 'mDvLine'");
    target.mDvLine = finder.castView(view, R.id.dv_line, "field 'mDvLine'");
    // mViewLine is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
  }

  /**
   * Sets every field that inject filled back to null, covering all six.
   */
  @Override public void reset(T target) {
    target.mMaterialProviderTv = null;
    target.mMaterialUnitTv = null;
    target.mMaterialCountTv = null;
    target.mMaterialExpirationTimeTv = null;
    target.mDvLine = null;
    target.mViewLine = null;
  }
}
