/*
 * ButterKnife binder for SupervisorDetailActivity: inject finds three required views in source,
 * two grids and the description text, and casts each into its matching field. reset nulls all
 * three fields after unbinding.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.mimevex.wireless.a.R;

public class SupervisorDetailActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inspection.activity.SupervisorDetailActivity> implements Injector<T> {

  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.supervisor_detail_hand_write_gv, "field 'mHandWriteGv'");
    target.mHandWriteGv = finder.castView(view, R.id.supervisor_detail_hand_write_gv, "field 'mHandWriteGv'");
    view = finder.findRequiredView(source, R.id.supervisor_desc, "field 'mDesc'");
    target.mDesc = finder.castView(view, R.id.supervisor_desc, "field 'mDesc'");
    view = finder.findRequiredView(source, R.id.supervisor_detail_photo_gv, "field 'mPhotoGv'");
    target.mPhotoGv = finder.castView(view, R.id.supervisor_detail_photo_gv, "field 'mPhotoGv'");
  }

  @Override public void reset(T target) {
    target.mHandWriteGv = null;
    target.mDesc = null;
    target.mPhotoGv = null;
  }
}
