/*
 * Generated ButterKnife binder for ScheduledMaintenanceDetailActivity: inject looks up the
 * required more button in the given source and sends its clicks to the activity's moreSelect.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class ScheduledMaintenanceDetailActivity$$ViewInjector<T extends ScheduledMaintenanceDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout has no maintenance_more_btn, this lookup fails and reports the quoted method
    // description.
    view = finder.findRequiredView(source, R.id.maintenance_more_btn, "method 'moreSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.moreSelect();
      }
    });
  }

  @Override public void reset(T target) {
  }
}
