/*
 * Binds the views of one contract list row to the holder's fields and clears them again. inject
 * looks up each required view in source by id, casts it to the field's type and stores it on the
 * target, except the last view, which is stored uncast as a plain View. reset nulls the same eight
 * fields, so a field added to the holder needs a matching line in both methods.
 */
package com.mimevex.wireless.a.business.contract.manager;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ContractManagerAdapter$ViewHolder$$ViewInjector<T extends ContractManagerAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is given a description of the field, so if the row layout lacks this id,
    // the lookup fails here and names the field instead of leaving it null.
    view = finder.findRequiredView(source, R.id.contract_code_tv, "field 'mContractCodeTv'");
    target.mContractCodeTv = finder.<TextView>castView(view, R.id.contract_code_tv, "field 'mContractCodeTv'");
    view = finder.findRequiredView(source, R.id.contract_name_tv, "field 'mContractNameTv'");
    target.mContractNameTv = finder.<TextView>castView(view, R.id.contract_name_tv, "field 'mContractNameTv'");
    view = finder.findRequiredView(source, R.id.contract_type_tv, "field 'mContractTypeTv'");
    target.mContractTypeTv = finder.<TextView>castView(view, R.id.contract_type_tv, "field 'mContractTypeTv'");
    view = finder.findRequiredView(source, R.id.contract_pay_type_tv, "field 'mContractpayTypeTv'");
    target.mContractpayTypeTv = finder.<TextView>castView(view, R.id.contract_pay_type_tv, "field 'mContractpayTypeTv'");
    view = finder.findRequiredView(source, R.id.contract_status_tv, "field 'mContractStatusTv'");
    target.mContractStatusTv = finder.<TextView>castView(view, R.id.contract_status_tv, "field 'mContractStatusTv'");
    view = finder.findRequiredView(source, R.id.contract_create_time_tv, "field 'mContractCreatetimeTv'");
    target.mContractCreatetimeTv = finder.<TextView>castView(view, R.id.contract_create_time_tv, "field 'mContractCreatetimeTv'");
    // The work_order_bottom_line id is cast to DotView, so the layout element with that id must be
    // a DotView or this cast fails.
    view = finder.findRequiredView(source, R.id.work_order_bottom_line, "field 'mDotView'");
    target.mDotView = finder.<DotView>castView(view, R.id.work_order_bottom_line, "field 'mDotView'");
    view = finder.findRequiredView(source, R.id.work_order_bottom_long_line, "field 'mLine'");
    target.mLine = view;
  }

  @Override public void reset(T target) {
    target.mContractCodeTv = null;
    target.mContractNameTv = null;
    target.mContractTypeTv = null;
    target.mContractpayTypeTv = null;
    target.mContractStatusTv = null;
    target.mContractCreatetimeTv = null;
    target.mDotView = null;
    target.mLine = null;
  }
}
