/*
 * Binds the task list screen's views and tab clicks for ButterKnife. inject looks up six views in
 * source by id, casts them and stores them in the activity's fields. It also attaches click
 * listeners to the three tab views. reset clears the same fields.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class PatrolTaskListActivity$$ViewInjector<T extends PatrolTaskListActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the given description when an id is missing from source, so the
   * layout must contain all six ids. The description strings only feed that error message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patrol_task_lv, "field 'mPatrolTaskLv'");
    target.mPatrolTaskLv = finder.castView(view, R.id.patrol_task_lv, "field 'mPatrolTaskLv'");
    view = finder.findRequiredView(source, R.id.tip, "field 'mNetRequestView'");
    target.mNetRequestView = finder.castView(view, R.id.tip, "field 'mNetRequestView'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'mLayoutTop'");
    target.mLayoutTop = finder.castView(view, R.id.ll_top, "field 'mLayoutTop'");
    view = finder.findRequiredView(source, R.id.patrol_task_detail_finish_tag_tv, "field 'mNotSyncedTagTv' and method 'onClickNotSynced'");
    target.mNotSyncedTagTv = finder.castView(view, R.id.patrol_task_detail_finish_tag_tv, "field 'mNotSyncedTagTv'");
    // DebouncingOnClickListener suppresses quick repeat taps so they do not call the tab handler
    // again. The clicked view argument is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickNotSynced();
      }
    });
    view = finder.findRequiredView(source, R.id.patrol_task_detail_unstart_tag_tv, "field 'mUnFinishTv' and method 'onClickUncomplete'");
    target.mUnFinishTv = finder.castView(view, R.id.patrol_task_detail_unstart_tag_tv, "field 'mUnFinishTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickUncomplete();
      }
    });
    view = finder.findRequiredView(source, R.id.patrol_task_detail_all_tag_tv, "field 'mAllTagTv' and method 'onClickAll'");
    target.mAllTagTv = finder.castView(view, R.id.patrol_task_detail_all_tag_tv, "field 'mAllTagTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickAll();
      }
    });
  }

  /**
   * Nulls every injected field but leaves the click listeners attached to the views.
   */
  @Override public void reset(T target) {
    target.mPatrolTaskLv = null;
    target.mNetRequestView = null;
    target.mLayoutTop = null;
    target.mNotSyncedTagTv = null;
    target.mUnFinishTv = null;
    target.mAllTagTv = null;
  }
}
