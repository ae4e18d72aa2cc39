/*
 * Binds the fragment's work order ListView and routes item clicks on it to onClickListView with
 * the clicked position; reset only drops the list reference.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ScheduleTaskWorkOrderFragment$$ViewInjector<T extends ScheduleTaskWorkOrderFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scheduled_task_work_order_lv, "field 'mWorkOrderLv' and method 'onClickListView'");
    target.mWorkOrderLv = finder.castView(view, R.id.scheduled_task_work_order_lv, "field 'mWorkOrderLv'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // p2 is the clicked position, which the fragment uses as an index into its own work
          // order list.
          target.onClickListView(p2);
        }
      });
  }

  @Override public void reset(T target) {
    target.mWorkOrderLv = null;
  }
}
