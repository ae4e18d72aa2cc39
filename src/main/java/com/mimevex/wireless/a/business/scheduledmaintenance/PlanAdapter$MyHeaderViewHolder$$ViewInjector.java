/*
 * Binds the title text view and the calendar view of a PlanAdapter header row to
 * MyHeaderViewHolder, and nulls both on reset. Both lookups are required, so a header layout
 * missing either id fails inside inject.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.calendar.CalendarView;

public class PlanAdapter$MyHeaderViewHolder$$ViewInjector<T extends PlanAdapter.MyHeaderViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'"), R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'");
    // castView returns the found view typed as the field's CalendarView.
    target.mTaskCalendarView = finder.castView((View) finder.findRequiredView(source, R.id.scheduled_calendar, "field 'mTaskCalendarView'"), R.id.scheduled_calendar, "field 'mTaskCalendarView'");
  }

  @Override public void reset(T target) {
    target.mTitleTv = null;
    target.mTaskCalendarView = null;
  }
}
