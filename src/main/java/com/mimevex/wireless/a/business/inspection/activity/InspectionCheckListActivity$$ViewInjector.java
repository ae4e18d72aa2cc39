/*
 * Binds the views of InspectionCheckListActivity for ButterKnife. inject looks up five views by id
 * in the given source, casts each one to its field type and stores it on the target activity. It
 * also wires the start row and the start button to the activity's onBnttonClick, and reset clears
 * every bound field again. inject has to run before the activity touches any of these fields.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class InspectionCheckListActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inspection.activity.InspectionCheckListActivity> implements ButterKnife.Injector<T> {

  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that error, so a renamed or removed view id shows up as soon as the activity is
    // injected.
    view = finder.findRequiredView(source, R.id.inspection_content, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.inspection_content, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ms_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.ms_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.net_request_loading_nr, "field 'mNetRequestView'");
    target.mNetRequestView = finder.castView(view, R.id.net_request_loading_nr, "field 'mNetRequestView'");
    view = finder.findRequiredView(source, R.id.inspection_start_ll, "field 'mStartLl' and method 'onBnttonClick'");
    target.mStartLl = finder.castView(view, R.id.inspection_start_ll, "field 'mStartLl'");
    // The start row and the start button get separate debouncing listeners, and both call
    // onBnttonClick, so a tap anywhere on the row starts the task just as the button does.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBnttonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.inspection_start_btn, "field 'mStartBtn' and method 'onBnttonClick'");
    target.mStartBtn = finder.castView(view, R.id.inspection_start_btn, "field 'mStartBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBnttonClick();
        }
      });
  }

  /**
   * Drops every reference set in inject so the target no longer holds views after it is unbound.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mScrollView = null;
    target.mNetRequestView = null;
    target.mStartLl = null;
    target.mStartBtn = null;
  }
}
