/*
 * Wires PatrolMenuActivity's annotated views and click handlers for ButterKnife. inject finds each
 * required view in source, casts it into the matching field of the target and attaches debounced
 * listeners that call onScan and onBack. reset clears the three view fields afterwards, so inject
 * must run before the activity reads them.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class PatrolMenuActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.patrol.activity.PatrolMenuActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTitleTv = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'"), R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'");
    target.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'");
    android.view.View view;
    // The scan row is both a stored field and a click target, so one lookup serves both bindings.
    view = (android.view.View) finder.findRequiredView(source, R.id.patrol_scan_ll, "field 'mPatrolScanLl' and method 'onScan'");
    target.mPatrolScanLl = (android.widget.LinearLayout) finder.castView(view, R.id.patrol_scan_ll, "field 'mPatrolScanLl'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onScan();
        }
      });
    // The back row is looked up only for its click handler and no field keeps it.
    view = (android.view.View) finder.findRequiredView(source, R.id.actionbar_back_fullscreen_ll, "method 'onBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBack();
        }
      });
  }

  /**
   * Only the fields are cleared; listeners already set on the views stay attached.
   */
  @Override public void reset(T target) {
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mPatrolScanLl = null;
  }
}
