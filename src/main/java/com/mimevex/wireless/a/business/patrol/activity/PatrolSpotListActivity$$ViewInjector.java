/*
 * Binds the activity's list and its three filter tabs by resource id from the finder source and
 * stores them in the target's fields. The same lookups attach debounced click listeners that
 * forward to the target's tab handlers and to its sync handler. reset clears the four stored view
 * fields afterwards.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class PatrolSpotListActivity$$ViewInjector<T extends PatrolSpotListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView takes a description string that ButterKnife uses in its error when the id
    // is missing from the layout, and castView then checks the type.
    target.mPatrolTaskDetailLv = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.patrol_task_detail_lv, "field 'mPatrolTaskDetailLv'"), R.id.patrol_task_detail_lv, "field 'mPatrolTaskDetailLv'");
    // One lookup serves both purposes: the view is stored in mFinishTagTv and also receives the
    // click listener, so the id is resolved only once.
    view = (View) finder.findRequiredView(source, R.id.patrol_task_detail_finish_tag_tv, "field 'mFinishTagTv' and method 'onClickComplete'");
    target.mFinishTagTv = (TextView) finder.castView(view, R.id.patrol_task_detail_finish_tag_tv, "field 'mFinishTagTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickComplete();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.patrol_task_detail_unstart_tag_tv, "field 'mUnFinishTv' and method 'onClickUncomplete'");
    target.mUnFinishTv = (TextView) finder.castView(view, R.id.patrol_task_detail_unstart_tag_tv, "field 'mUnFinishTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickUncomplete();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.patrol_task_detail_all_tag_tv, "field 'mAllTagTv' and method 'onClickAll'");
    target.mAllTagTv = (TextView) finder.castView(view, R.id.patrol_task_detail_all_tag_tv, "field 'mAllTagTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAll();
      }
    });
    ((View) finder.findRequiredView(source, R.id.patrol_spot_sync_tv, "method 'onClickSync'")).setOnClickListener(
      new DebouncingOnClickListener() {
        // The sync view only gets a listener and is stored in no field, so reset has nothing to
        // clear for it.
        @Override public void doClick(View p0) {
          target.onClickSync();
        }
      });
  }

  /**
   * Nulls only the fields inject assigned; the listeners already set on the views are not removed
   * here.
   */
  @Override public void reset(T target) {
    target.mPatrolTaskDetailLv = null;
    target.mFinishTagTv = null;
    target.mUnFinishTv = null;
    target.mAllTagTv = null;
  }
}
