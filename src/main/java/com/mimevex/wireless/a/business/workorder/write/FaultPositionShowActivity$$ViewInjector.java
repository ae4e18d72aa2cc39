/*
 * Looks up the list view and the empty-state view of FaultPositionShowActivity by their layout ids
 * when ButterKnife.inject runs, stores them in the activity's fields, and clears them again on
 * reset.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public class FaultPositionShowActivity$$ViewInjector<T extends FaultPositionShowActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is absent from the inflated layout, and the quoted field
   * name is used in that failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fault_position_show_home_lv, "field 'positionLv'");
    target.positionLv = finder.castView(view, R.id.fault_position_show_home_lv, "field 'positionLv'");
    view = finder.findRequiredView(source, R.id.fault_position_show_empty_view, "field 'mNetRequestView'");
    target.mNetRequestView = finder.castView(view, R.id.fault_position_show_empty_view, "field 'mNetRequestView'");
  }

  /**
   * Nulls both references so the activity no longer holds the views after reset.
   */
  @Override public void reset(T target) {
    target.positionLv = null;
    target.mNetRequestView = null;
  }
}
