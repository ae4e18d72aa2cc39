/*
 * Binds the six text views of a refund work-order row to the ViewHolder fields of
 * EpmRefundWoAdapter. Each view is looked up by its id in the inflated row, and reset clears the
 * fields again.
 */
package com.mimevex.wireless.a.business.epayment.refund;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EpmRefundWoAdapter$ViewHolder$$ViewInjector<T extends EpmRefundWoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. If the row layout lacks one of these ids, ButterKnife fails with an
   * error naming the field, so the layout and these ids must change together.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_order_code_tv, "field 'CodeTv'");
    target.CodeTv = finder.castView(view, R.id.work_order_code_tv, "field 'CodeTv'");
    view = finder.findRequiredView(source, R.id.work_order_time_tv, "field 'TimeTv'");
    target.TimeTv = finder.castView(view, R.id.work_order_time_tv, "field 'TimeTv'");
    view = finder.findRequiredView(source, R.id.work_order_cost_tv, "field 'CostTv'");
    target.CostTv = finder.castView(view, R.id.work_order_cost_tv, "field 'CostTv'");
    view = finder.findRequiredView(source, R.id.work_order_customer_tv, "field 'CustomerTv'");
    target.CustomerTv = finder.castView(view, R.id.work_order_customer_tv, "field 'CustomerTv'");
    view = finder.findRequiredView(source, R.id.work_order_position_tv, "field 'PositionTv'");
    target.PositionTv = finder.castView(view, R.id.work_order_position_tv, "field 'PositionTv'");
    view = finder.findRequiredView(source, R.id.work_order_state_tv, "field 'StateTv'");
    target.StateTv = finder.castView(view, R.id.work_order_state_tv, "field 'StateTv'");
  }

  /**
   * Nulls every field that inject set, so the holder no longer references the row's views.
   */
  @Override public void reset(T target) {
    target.CodeTv = null;
    target.TimeTv = null;
    target.CostTv = null;
    target.CustomerTv = null;
    target.PositionTv = null;
    target.StateTv = null;
  }
}
