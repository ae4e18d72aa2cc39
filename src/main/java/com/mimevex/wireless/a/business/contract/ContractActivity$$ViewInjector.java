/*
 * Binds ContractActivity's annotated view fields and its back-button handler to the inflated
 * layout, in the form ButterKnife uses for @InjectView and @OnClick. inject looks up each id in
 * source through the Finder, casts the view to the field's type and stores it on the target, then
 * wires the back container to call onBackClick. reset clears the same seven fields.
 * ContractActivity calls ButterKnife.inject(this) right after setContentView, so every id must
 * already exist in that layout.
 */
package com.mimevex.wireless.a.business.contract;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class ContractActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.contract.ContractActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout without
    // this id stops injection here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.actionbar_title_fullscreen_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.actionbar_scan_fullscreen_ll, "field 'mScanLl'");
    target.mScanLl = finder.castView(view, R.id.actionbar_scan_fullscreen_ll, "field 'mScanLl'");
    view = finder.findRequiredView(source, R.id.conttact_bar_chart, "field 'mBarChart'");
    target.mBarChart = finder.castView(view, R.id.conttact_bar_chart, "field 'mBarChart'");
    view = finder.findRequiredView(source, R.id.contract_home_total_tv, "field 'mTotalTv'");
    target.mTotalTv = finder.castView(view, R.id.contract_home_total_tv, "field 'mTotalTv'");
    view = finder.findRequiredView(source, R.id.contract_home_gather_tv, "field 'mGatherTv'");
    target.mGatherTv = finder.castView(view, R.id.contract_home_gather_tv, "field 'mGatherTv'");
    view = finder.findRequiredView(source, R.id.contract_home_pay_tv, "field 'mPayTv'");
    target.mPayTv = finder.castView(view, R.id.contract_home_pay_tv, "field 'mPayTv'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.actionbar_back_fullscreen_ll, "method 'onBackClick'");
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the first one has
    // been handled, so a quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listener set in inject stays on the back view.
   */
  @Override public void reset(T target) {
    target.mTitleTv = null;
    target.mScanLl = null;
    target.mBarChart = null;
    target.mTotalTv = null;
    target.mGatherTv = null;
    target.mPayTv = null;
    target.mRecyclerView = null;
  }
}
