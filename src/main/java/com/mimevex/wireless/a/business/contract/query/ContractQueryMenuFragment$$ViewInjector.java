/*
 * Binds the query menu fragment's views after its layout is inflated. Each required view is looked
 * up by id and cast into the matching field. The two time fields and the reset and confirm buttons
 * get debounced click listeners, and all of them forward to the fragment's single onClick, which
 * tells them apart by view id. reset only nulls the five view fields and leaves the listeners
 * attached to the views.
 */
package com.mimevex.wireless.a.business.contract.query;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

public class ContractQueryMenuFragment$$ViewInjector<T extends ContractQueryMenuFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // every id listed here must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.contract_query_filter_code_tv, "field 'mCodeTv'");
    target.mCodeTv = finder.castView(view, R.id.contract_query_filter_code_tv, "field 'mCodeTv'");
    view = finder.findRequiredView(source, R.id.contract_query_filter_begin_time_tv, "field 'mBeginTimeTv' and method 'onClick'");
    target.mBeginTimeTv = finder.castView(view, R.id.contract_query_filter_begin_time_tv, "field 'mBeginTimeTv'");
    // DebouncingOnClickListener drops clicks that follow too closely after an earlier one, so a
    // quick double tap does not open two pickers.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.contract_query_filter_end_time_tv, "field 'mEndTimeTv' and method 'onClick'");
    target.mEndTimeTv = finder.castView(view, R.id.contract_query_filter_end_time_tv, "field 'mEndTimeTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.contract_query_menu_filter_status_fl, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.contract_query_menu_filter_status_fl, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.contract_query_menu_filter_cost_type, "field 'mCostType'");
    target.mCostType = finder.castView(view, R.id.contract_query_menu_filter_cost_type, "field 'mCostType'");
    // The reset and confirm buttons have no field; they are looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.contract_task_query_menu_fliter_reset_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.contract_task_query_menu_fliter_sure_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Called through ButterKnife.reset from the fragment's onDestroyView; it clears only fields set
   * in inject, so the fragment must not use them again until the next inject.
   */
  @Override public void reset(T target) {
    target.mCodeTv = null;
    target.mBeginTimeTv = null;
    target.mEndTimeTv = null;
    target.mFlowLayout = null;
    target.mCostType = null;
  }
}
