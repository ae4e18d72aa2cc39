/*
 * Generated ButterKnife binder: inject looks up the required view inspection_task_lv in source and
 * casts it into the activity's mTaskLv, and reset sets that field back to null.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.mimevex.wireless.a.R;

public class InspectionTaskActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inspection.activity.InspectionTaskActivity> implements Injector<T> {

  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.inspection_task_lv, "field 'mTaskLv'");
    target.mTaskLv = finder.castView(view, R.id.inspection_task_lv, "field 'mTaskLv'");
  }

  @Override public void reset(T target) {
    target.mTaskLv = null;
  }
}
