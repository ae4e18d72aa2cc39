/*
 * Copies the two views this activity needs out of its inflated layout into the activity's fields,
 * and clears them again. The list view goes into mEpaymentLv and the placeholder view into
 * netRequestView.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public class EpaymentWoShowActivity$$ViewInjector<T extends EpaymentWoShowActivity> implements ButterKnife.Injector<T> {
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the source, and castView fails if the view
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.work_order_detail_history_lv, "field 'mEpaymentLv'");
    target.mEpaymentLv = (SwipeMenuListView) finder.castView(view, R.id.work_order_detail_history_lv, "field 'mEpaymentLv'");
    view = finder.findRequiredView(source, R.id.net_request_view, "field 'netRequestView'");
    target.netRequestView = (NetRequestView) finder.castView(view, R.id.net_request_view, "field 'netRequestView'");
  }

  /**
   * Nulls both fields so the activity no longer holds its views once unbound.
   */
  @Override public void reset(T target) {
    target.mEpaymentLv = null;
    target.netRequestView = null;
  }
}
