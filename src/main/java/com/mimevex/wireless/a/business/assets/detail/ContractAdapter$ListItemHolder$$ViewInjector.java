/*
 * Binds the seven TextView fields of ContractAdapter.ListItemHolder to views found by id inside
 * one contract row, and clears them again. ButterKnife uses this class when the holder's
 * constructor calls ButterKnife.inject(this, view), with the row view as source. reset nulls the
 * same fields, so the holder stops referencing that row's views.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ContractAdapter$ListItemHolder$$ViewInjector<T extends ContractAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup goes through findRequiredView, so a row layout lacking any of these ids fails at
    // bind time with an error naming the field. Without it, the field would stay null and crash
    // later in getView.
    view = finder.findRequiredView(source, R.id.assets_detail_contract_item_name_tv, "field 'tvName'");
    // castView returns the found View typed as the field's declared type, TextView here. The id
    // and field description are passed again so that a type mismatch is reported against the same
    // field.
    target.tvName = finder.castView(view, R.id.assets_detail_contract_item_name_tv, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.assets_detail_contract_item_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.assets_detail_contract_item_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.assets_detail_contract_item_repair_department, "field 'tvRepairDepartment'");
    target.tvRepairDepartment = finder.castView(view, R.id.assets_detail_contract_item_repair_department, "field 'tvRepairDepartment'");
    view = finder.findRequiredView(source, R.id.assets_detail_contract_item_start_date, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.assets_detail_contract_item_start_date, "field 'tvStartDate'");
    view = finder.findRequiredView(source, R.id.assets_detail_contract_item_dead_date, "field 'tvDeadDate'");
    target.tvDeadDate = finder.castView(view, R.id.assets_detail_contract_item_dead_date, "field 'tvDeadDate'");
    view = finder.findRequiredView(source, R.id.assets_detail_contract_item_amounts, "field 'tvAmounts'");
    target.tvAmounts = finder.castView(view, R.id.assets_detail_contract_item_amounts, "field 'tvAmounts'");
    view = finder.findRequiredView(source, R.id.assets_detail_contract_item_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.assets_detail_contract_item_describe, "field 'tvDescribe'");
  }

  /**
   * Undoes inject by nulling each field that inject set. The two lists must match one for one, or
   * a view reference would outlive the reset.
   */
  @Override public void reset(T target) {
    target.tvName = null;
    target.tvCode = null;
    target.tvRepairDepartment = null;
    target.tvStartDate = null;
    target.tvDeadDate = null;
    target.tvAmounts = null;
    target.tvDescribe = null;
  }
}
