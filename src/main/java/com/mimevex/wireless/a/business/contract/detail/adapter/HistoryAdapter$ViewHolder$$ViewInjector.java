/*
 * Binds the nine view fields of HistoryAdapter.ViewHolder to the views of an inflated history row,
 * and clears them again. inject looks up each id in source through the finder and casts the view
 * to the field's type. reset nulls the same fields, so the fields hold views only after inject and
 * before reset.
 */
package com.mimevex.wireless.a.business.contract.detail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class HistoryAdapter$ViewHolder$$ViewInjector<T extends HistoryAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails instead of returning null when an id is missing from the layout, so the
   * row layout must contain every id listed here. The quoted string names the field in that
   * failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.contractDetailHistoryPersonHeaderIv = finder.castView(finder.findRequiredView(source, R.id.contract_detail_history_person_header_iv, "field 'contractDetailHistoryPersonHeaderIv'"), R.id.contract_detail_history_person_header_iv, "field 'contractDetailHistoryPersonHeaderIv'");
    target.contractDetailHistoryPersonTv = finder.castView(finder.findRequiredView(source, R.id.contract_detail_history_person_tv, "field 'contractDetailHistoryPersonTv'"), R.id.contract_detail_history_person_tv, "field 'contractDetailHistoryPersonTv'");
    target.contractDetailHistoryDateTv = finder.castView(finder.findRequiredView(source, R.id.contract_detail_history_date_tv, "field 'contractDetailHistoryDateTv'"), R.id.contract_detail_history_date_tv, "field 'contractDetailHistoryDateTv'");
    target.contractDetailHistoryStatusTv = finder.castView(finder.findRequiredView(source, R.id.contract_detail_history_status_tv, "field 'contractDetailHistoryStatusTv'"), R.id.contract_detail_history_status_tv, "field 'contractDetailHistoryStatusTv'");
    target.contractDetailHistoryContentTv = finder.castView(finder.findRequiredView(source, R.id.contract_detail_history_content_tv, "field 'contractDetailHistoryContentTv'"), R.id.contract_detail_history_content_tv, "field 'contractDetailHistoryContentTv'");
    target.bottomDotLine = finder.castView(finder.findRequiredView(source, R.id.bottom_dot_line, "field 'bottomDotLine'"), R.id.bottom_dot_line, "field 'bottomDotLine'");
    // bottomSolidLine is declared as a plain View, so a direct cast is enough here. The other
    // fields go through castView to reach their narrower widget types.
    target.bottomSolidLine = (View) finder.findRequiredView(source, R.id.bottom_solid_line, "field 'bottomSolidLine'");
    target.attachmentLl = finder.castView(finder.findRequiredView(source, R.id.contract_detail_history_iv_ll, "field 'attachmentLl'"), R.id.contract_detail_history_iv_ll, "field 'attachmentLl'");
    target.attachmentSlv = finder.castView(finder.findRequiredView(source, R.id.record_attach_slv, "field 'attachmentSlv'"), R.id.record_attach_slv, "field 'attachmentSlv'");
  }

  /**
   * Sets every field that inject assigned back to null, so the holder no longer references the
   * row's views.
   */
  @Override public void reset(T target) {
    target.contractDetailHistoryPersonHeaderIv = null;
    target.contractDetailHistoryPersonTv = null;
    target.contractDetailHistoryDateTv = null;
    target.contractDetailHistoryStatusTv = null;
    target.contractDetailHistoryContentTv = null;
    target.bottomDotLine = null;
    target.bottomSolidLine = null;
    target.attachmentLl = null;
    target.attachmentSlv = null;
  }
}
