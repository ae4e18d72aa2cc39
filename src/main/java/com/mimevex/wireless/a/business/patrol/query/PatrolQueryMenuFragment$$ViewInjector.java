/*
 * Binds the patrol query filter fragment's layout views to its fields and connects taps on seven
 * views to the fragment's handler methods. inject runs against an inflated view tree, and reset
 * later drops the stored references. Each required lookup carries a description naming the field
 * and/or method, which ButterKnife includes in its error when that id is missing from the layout.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

public class PatrolQueryMenuFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.patrol.query.PatrolQueryMenuFragment> implements ButterKnife.Injector<T> {
  /**
   * Each field is filled by findRequiredView followed by castView, which casts the found view to
   * the field's declared type. Clickable views also get a DebouncingOnClickListener, which ignores
   * a second click that arrives before the first has been handled.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view is both stored in mBeginTimeTv and given a listener, so a tap on the begin
    // date field calls onClickBeginTime rather than only focusing it.
    view = finder.findRequiredView(source, R.id.patrol_query_filter_begin_time_tv, "field 'mBeginTimeTv' and method 'onClickBeginTime'");
    target.mBeginTimeTv = finder.castView(view, R.id.patrol_query_filter_begin_time_tv, "field 'mBeginTimeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBeginTime();
      }
    });
    view = finder.findRequiredView(source, R.id.patrol_query_filter_end_time_tv, "field 'mEndTimeTv' and method 'onClickEndTime'");
    target.mEndTimeTv = finder.castView(view, R.id.patrol_query_filter_end_time_tv, "field 'mEndTimeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEndTime();
      }
    });
    // This lookup binds the field only; taps on the team name are handled by the enclosing row
    // bound near the end of this method.
    target.mOrgEt = finder.castView(finder.findRequiredView(source, R.id.patrol_task_query_org_et, "field 'mOrgEt'"), R.id.patrol_task_query_org_et, "field 'mOrgEt'");
    view = finder.findRequiredView(source, R.id.clear_dep_tv, "field 'clearDepTv' and method 'clearDep'");
    target.clearDepTv = finder.castView(view, R.id.clear_dep_tv, "field 'clearDepTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clearDep();
      }
    });
    target.mStatFl = finder.castView(finder.findRequiredView(source, R.id.patrol_query_menu_filter_status_fl, "field 'mStatFl'"), R.id.patrol_query_menu_filter_status_fl, "field 'mStatFl'");
    target.mSortFl = finder.castView(finder.findRequiredView(source, R.id.patrol_query_menu_filter_sort_fl, "field 'mSortFl'"), R.id.patrol_query_menu_filter_sort_fl, "field 'mSortFl'");
    target.mTaskStatFl = finder.castView(finder.findRequiredView(source, R.id.patrol_query_menu_filter_task_status_fl, "field 'mTaskStatFl'"), R.id.patrol_query_menu_filter_task_status_fl, "field 'mTaskStatFl'");
    target.mNameEt = finder.castView(finder.findRequiredView(source, R.id.patrol_task_query_name_et, "field 'mNameEt'"), R.id.patrol_task_query_name_et, "field 'mNameEt'");
    // The reset button, the confirm button and the department row are only given click listeners
    // and are never stored, so reset below has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.patrol_task_query_menu_fliter_reset_btn, "method 'onClickReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickReset();
      }
    });
    view = finder.findRequiredView(source, R.id.patrol_task_query_menu_fliter_sure_btn, "method 'onClickSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSure();
      }
    });
    view = finder.findRequiredView(source, R.id.patrol_task_query_org_ll, "method 'selectDep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectDep();
      }
    });
  }

  /**
   * Nulls exactly the eight injected fields. The click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mBeginTimeTv = null;
    target.mEndTimeTv = null;
    target.mOrgEt = null;
    target.clearDepTv = null;
    target.mStatFl = null;
    target.mSortFl = null;
    target.mTaskStatFl = null;
    target.mNameEt = null;
  }
}
