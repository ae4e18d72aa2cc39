/*
 * Fills EpaymentWoSimpleAdapter.ViewHolder from a row view. It binds the same six TextViews as the
 * other adapter's holder, plus a plain View, a DotView and a FrameLayout that make up the row's
 * bottom divider. reset sets all nine fields back to null.
 */
package com.mimevex.wireless.a.business.epayment.unpay;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EpaymentWoSimpleAdapter$ViewHolder$$ViewInjector<T extends EpaymentWoSimpleAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with an error naming the field if the id is missing, so the row layout
        // must contain all nine ids.
        target.CodeTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_code_tv, "field 'CodeTv'"), R.id.work_order_code_tv, "field 'CodeTv'");
        target.TimeTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_time_tv, "field 'TimeTv'"), R.id.work_order_time_tv, "field 'TimeTv'");
        target.CostTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_cost_tv, "field 'CostTv'"), R.id.work_order_cost_tv, "field 'CostTv'");
        target.CustomerTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_customer_tv, "field 'CustomerTv'"), R.id.work_order_customer_tv, "field 'CustomerTv'");
        target.PositionTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_position_tv, "field 'PositionTv'"), R.id.work_order_position_tv, "field 'PositionTv'");
        target.StateTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_state_tv, "field 'StateTv'"), R.id.work_order_state_tv, "field 'StateTv'");
        // bottomSolidLine is declared as a plain View, so a direct cast is enough and castView is
        // skipped.
        target.bottomSolidLine = (android.view.View) finder.findRequiredView(source, R.id.bottom_solid_line, "field 'bottomSolidLine'");
        // castView casts to the field's declared type, here DotView.
        target.bottomDotLine = finder.castView((View) finder.findRequiredView(source, R.id.bottom_dot_line, "field 'bottomDotLine'"), R.id.bottom_dot_line, "field 'bottomDotLine'");
        target.bottomLineFl = finder.castView((View) finder.findRequiredView(source, R.id.bottom_line_fl, "field 'bottomLineFl'"), R.id.bottom_line_fl, "field 'bottomLineFl'");
    }

    @Override
    public void reset(T target) {
        // Clears every reference taken in inject.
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
