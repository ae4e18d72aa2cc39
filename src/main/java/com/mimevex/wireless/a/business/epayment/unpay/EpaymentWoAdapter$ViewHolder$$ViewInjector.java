/*
 * Fills the six TextView fields of EpaymentWoAdapter.ViewHolder from a row view by resource id,
 * and reset clears them again. inject must run before the adapter writes any text to the holder.
 */
package com.mimevex.wireless.a.business.epayment.unpay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EpaymentWoAdapter$ViewHolder$$ViewInjector<T extends EpaymentWoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent from the row
        // layout. castView then casts the found view to the field's TextView type.
        target.CodeTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_code_tv, "field 'CodeTv'"), R.id.work_order_code_tv, "field 'CodeTv'");
        target.TimeTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_time_tv, "field 'TimeTv'"), R.id.work_order_time_tv, "field 'TimeTv'");
        target.CostTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_cost_tv, "field 'CostTv'"), R.id.work_order_cost_tv, "field 'CostTv'");
        target.CustomerTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_customer_tv, "field 'CustomerTv'"), R.id.work_order_customer_tv, "field 'CustomerTv'");
        target.PositionTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_position_tv, "field 'PositionTv'"), R.id.work_order_position_tv, "field 'PositionTv'");
        target.StateTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_state_tv, "field 'StateTv'"), R.id.work_order_state_tv, "field 'StateTv'");
    }

    @Override
    public void reset(T target) {
        // Nulling the fields drops the holder's references to the row's views.
        target.CodeTv = null;
        target.TimeTv = null;
        target.CostTv = null;
        target.CustomerTv = null;
        target.PositionTv = null;
        target.StateTv = null;
    }
}
