/*
 * Binds the row views of EpmRefundWoSimpleAdapter's ViewHolder: the same six text views as the
 * full refund row plus a solid bottom line, a dotted bottom line and the frame around them. Each
 * is looked up by its id in the inflated row.
 */
package com.mimevex.wireless.a.business.epayment.refund;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class EpmRefundWoSimpleAdapter$ViewHolder$$ViewInjector<T extends EpmRefundWoSimpleAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every id is required, so activity_payment_simple_item must contain all nine. If one is
   * missing, ButterKnife fails with an error naming that field.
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
    view = finder.findRequiredView(source, R.id.bottom_solid_line, "field 'bottomSolidLine'");
    // No cast is needed here because the field is a plain View. The dotted line below is cast to
    // DotView and the frame to FrameLayout.
    target.bottomSolidLine = view;
    view = finder.findRequiredView(source, R.id.bottom_dot_line, "field 'bottomDotLine'");
    target.bottomDotLine = finder.castView(view, R.id.bottom_dot_line, "field 'bottomDotLine'");
    view = finder.findRequiredView(source, R.id.bottom_line_fl, "field 'bottomLineFl'");
    target.bottomLineFl = finder.castView(view, R.id.bottom_line_fl, "field 'bottomLineFl'");
  }

  /**
   * Clears all nine fields that inject set, in the same order.
   */
  @Override public void reset(T target) {
    target.CodeTv = null;
    target.TimeTv = null;
    target.CostTv = null;
    target.CustomerTv = null;
    target.PositionTv = null;
    target.StateTv = null;
    target.bottomSolidLine = null;
    target.bottomDotLine = null;
    target.bottomLineFl = null;
  }
}
