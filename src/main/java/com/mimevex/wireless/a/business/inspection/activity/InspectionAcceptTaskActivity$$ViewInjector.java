/*
 * Injector for ButterKnife. On inject it binds the activity's mTaskLv field to the view with id
 * inspection_task_lv, and on reset it clears that field again.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class InspectionAcceptTaskActivity$$ViewInjector<T extends InspectionAcceptTaskActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming mTaskLv if the source has no view with this id.
    view = finder.findRequiredView(source, R.id.inspection_task_lv, "field 'mTaskLv'");
    target.mTaskLv = finder.castView(view, R.id.inspection_task_lv, "field 'mTaskLv'");
  }

  @Override public void reset(T target) {
    target.mTaskLv = null;
  }
}
