/*
 * Binds a charge row's holder fields to the views with matching ids in source. These are the name,
 * cost, rate and taxes texts, the rate, taxes and description containers with the description
 * text, and the dotted and solid dividers; reset nulls all ten.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class EpmChargesAdapter$ViewHolder$$ViewInjector<T extends EpmChargesAdapter.ViewHolder>  implements ButterKnife.Injector<T> {

  /**
   * Every lookup is required, so a layout missing any of these ids fails the bind with a message
   * naming that field before later fields are set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_order_code_tv, "field 'nameTv'");
    target.nameTv = finder.<TextView>castView(view, R.id.work_order_code_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.work_order_cost_tv, "field 'mCostTv'");
    target.mCostTv = finder.<TextView>castView(view, R.id.work_order_cost_tv, "field 'mCostTv'");
    view = finder.findRequiredView(source, R.id.work_order_rate_tv, "field 'mRateTv'");
    target.mRateTv = finder.<TextView>castView(view, R.id.work_order_rate_tv, "field 'mRateTv'");
    // Containers are bound next to their text views; the adapter shows or hides the description
    // one as a whole.
    view = finder.findRequiredView(source, R.id.work_order_rate_ll, "field 'mRateLl'");
    target.mRateLl = finder.<LinearLayout>castView(view, R.id.work_order_rate_ll, "field 'mRateLl'");
    view = finder.findRequiredView(source, R.id.work_order_taxes_tv, "field 'mTaxesTv'");
    target.mTaxesTv = finder.<TextView>castView(view, R.id.work_order_taxes_tv, "field 'mTaxesTv'");
    view = finder.findRequiredView(source, R.id.work_order_taxes_ll, "field 'mTaxesLl'");
    target.mTaxesLl = finder.<LinearLayout>castView(view, R.id.work_order_taxes_ll, "field 'mTaxesLl'");
    view = finder.findRequiredView(source, R.id.work_order_desc_tv, "field 'mDescTv'");
    target.mDescTv = finder.<TextView>castView(view, R.id.work_order_desc_tv, "field 'mDescTv'");
    view = finder.findRequiredView(source, R.id.work_order_desc_ll, "field 'mDescLl'");
    target.mDescLl = finder.<LinearLayout>castView(view, R.id.work_order_desc_ll, "field 'mDescLl'");
    view = finder.findRequiredView(source, R.id.work_order_dot_line, "field 'mDotLine'");
    target.mDotLine = finder.<DotView>castView(view, R.id.work_order_dot_line, "field 'mDotLine'");
    // The solid divider is kept as a plain View with no cast, matching its field type.
    view = finder.findRequiredView(source, R.id.work_order_sold_line, "field 'mSoldLine'");
    target.mSoldLine = view;
  }

  /**
   * Clearing every field lets the holder drop its views once it is unbound.
   */
  @Override public void reset(T target) {
    target.nameTv = null;
    target.mCostTv = null;
    target.mRateTv = null;
    target.mRateLl = null;
    target.mTaxesTv = null;
    target.mTaxesLl = null;
    target.mDescTv = null;
    target.mDescLl = null;
    target.mDotLine = null;
    target.mSoldLine = null;
  }
}
