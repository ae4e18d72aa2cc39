/*
 * Binds PatrolScanActivity's list view and NetRequestView from the layout by id, and reset clears
 * both fields again.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class PatrolScanActivity$$ViewInjector<T extends PatrolScanActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up and then cast to the field's type; findRequiredView throws if the id is
   * absent, and the quoted text names the field in that message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patrol_task_detail_lv, "field 'mPatrolTaskDetailLv'");
    target.mPatrolTaskDetailLv = finder.castView(view, R.id.patrol_task_detail_lv, "field 'mPatrolTaskDetailLv'");
    view = finder.findRequiredView(source, R.id.tip, "field 'mNetRequestView'");
    target.mNetRequestView = finder.castView(view, R.id.tip, "field 'mNetRequestView'");
  }

  @Override public void reset(T target) {
    target.mPatrolTaskDetailLv = null;
    target.mNetRequestView = null;
  }
}
