/*
 * Binds the activity's list view and empty-state view fields to the layout views with these ids,
 * and clears both fields again on reset.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public class FaultDevicesShowActivity$$ViewInjector<T extends FaultDevicesShowActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error naming the quoted field if the id is absent from the
   * layout, and castView converts the found view to the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fault_device_show_home_lv, "field 'deviceLv'");
    target.deviceLv = finder.castView(view, R.id.fault_device_show_home_lv, "field 'deviceLv'");
    view = (View) finder.findRequiredView(source, R.id.fault_device_show_empty_view, "field 'mNetRequestView'");
    target.mNetRequestView = finder.castView(view, R.id.fault_device_show_empty_view, "field 'mNetRequestView'");
  }

  /**
   * Nulls both fields so the activity stops holding the views after unbinding.
   */
  @Override public void reset(T target) {
    target.deviceLv = null;
    target.mNetRequestView = null;
  }
}
