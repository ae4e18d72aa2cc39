/*
 * Binds PersonEditActivity's two time fields to their views and wires three views to the
 * activity's methods: the arrival row to beginTimeSelect, the finish row to endTimeSelect and the
 * save button to save. Each listener is a ButterKnife debouncing listener, which ignores further
 * taps until the current one has been handled. reset clears only the two fields, and the click
 * listeners stay attached to the views.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.EditItemView;

public class PersonEditActivity$$ViewInjector<T extends PersonEditActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both fields are typed EditItemView, and castView checks the found view against that type.
    view = finder.findRequiredView(source, R.id.person_arrive_time_et, "field 'mArriveTimeTv'");
    target.mArriveTimeTv = finder.castView(view, R.id.person_arrive_time_et, "field 'mArriveTimeTv'");
    view = finder.findRequiredView(source, R.id.person_finish_time_et, "field 'mFinishTimeTv'");
    target.mFinishTimeTv = finder.castView(view, R.id.person_finish_time_et, "field 'mFinishTimeTv'");
    view = finder.findRequiredView(source, R.id.person_arrive_time_ll, "method 'beginTimeSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.beginTimeSelect();
      }
    });
    view = finder.findRequiredView(source, R.id.person_finish_time_ll, "method 'endTimeSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.endTimeSelect();
      }
    });
    view = finder.findRequiredView(source, R.id.person_save_btn, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override public void reset(T target) {
    target.mArriveTimeTv = null;
    target.mFinishTimeTv = null;
  }
}
