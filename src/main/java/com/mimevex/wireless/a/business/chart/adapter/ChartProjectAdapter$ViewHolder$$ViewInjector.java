/*
 * Binds the views of one chart_single_item row to the fields of ChartProjectAdapter.ViewHolder,
 * and clears them again. ButterKnife.inject, called from the ViewHolder constructor, runs inject
 * with the row view as the source. reset sets every field back to null. Both methods cover the
 * same eighteen fields, so a view added to the holder needs a lookup here and a matching null
 * assignment in reset.
 */
package com.mimevex.wireless.a.business.chart.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ChartProjectAdapter$ViewHolder$$ViewInjector<T extends ChartProjectAdapter.ViewHolder> implements butterknife.ButterKnife.Injector<T> {
  /**
   * Each field is looked up by its resource id with findRequiredView, which fails with the quoted
   * field name in its message when the row lacks that id. A layout missing any of these ids
   * therefore stops the holder from being built. castView then casts the found view to the field's
   * declared type, such as TextView, LinearLayout or DotView.
   */
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text_total, "field 'mTvTextTotal'");
    target.mTvTextTotal = finder.castView(view, R.id.tv_text_total, "field 'mTvTextTotal'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.tv_title_p, "field 'mTvTitleP'");
    target.mTvTitleP = finder.castView(view, R.id.tv_title_p, "field 'mTvTitleP'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.tv_title_finish, "field 'mTvTitleFinish'");
    target.mTvTitleFinish = finder.castView(view, R.id.tv_title_finish, "field 'mTvTitleFinish'");
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish'");
    target.mTvFinish = finder.castView(view, R.id.tv_finish, "field 'mTvFinish'");
    view = finder.findRequiredView(source, R.id.tv_title_delay_finish, "field 'mTvTitleDelayFinish'");
    target.mTvTitleDelayFinish = finder.castView(view, R.id.tv_title_delay_finish, "field 'mTvTitleDelayFinish'");
    view = finder.findRequiredView(source, R.id.tv_un_finish, "field 'mTvUnFinish'");
    target.mTvUnFinish = finder.castView(view, R.id.tv_un_finish, "field 'mTvUnFinish'");
    view = finder.findRequiredView(source, R.id.tv_un_check, "field 'mTvUnCheck'");
    target.mTvUnCheck = finder.castView(view, R.id.tv_un_check, "field 'mTvUnCheck'");
    view = finder.findRequiredView(source, R.id.tv_additional, "field 'mTvAdditional'");
    target.mTvAdditional = finder.castView(view, R.id.tv_additional, "field 'mTvAdditional'");
    view = finder.findRequiredView(source, R.id.tv_inprogress, "field 'mTvInprogress'");
    target.mTvInprogress = finder.castView(view, R.id.tv_inprogress, "field 'mTvInprogress'");
    view = finder.findRequiredView(source, R.id.ll_patrol, "field 'mLlPatrol'");
    target.mLlPatrol = finder.castView(view, R.id.ll_patrol, "field 'mLlPatrol'");
    view = finder.findRequiredView(source, R.id.tv_unbegin, "field 'mTvUnbegin'");
    target.mTvUnbegin = finder.castView(view, R.id.tv_unbegin, "field 'mTvUnbegin'");
    view = finder.findRequiredView(source, R.id.ll_patrol2, "field 'mLlPatrol2'");
    target.mLlPatrol2 = finder.castView(view, R.id.ll_patrol2, "field 'mLlPatrol2'");
    view = finder.findRequiredView(source, R.id.dv, "field 'mDv'");
    target.mDv = finder.castView(view, R.id.dv, "field 'mDv'");
    // mSolidView and mView are declared as plain View, so the found view is assigned directly
    // without castView.
    view = finder.findRequiredView(source, R.id.solid_view, "field 'mSolidView'");
    target.mSolidView = view;
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.ll_top, "field 'mLlTop'");
    target.mLlTop = finder.castView(view, R.id.ll_top, "field 'mLlTop'");
  }

  /**
   * Drops every reference that inject set, so the holder no longer keeps the row's views. Until
   * inject runs again, getView in the adapter would hit null on these fields.
   */
  @Override public void reset(T target) {
    target.mTvTextTotal = null;
    target.mTvTotal = null;
    target.mTvTitleP = null;
    target.mTvCount = null;
    target.mTvTitleFinish = null;
    target.mTvFinish = null;
    target.mTvTitleDelayFinish = null;
    target.mTvUnFinish = null;
    target.mTvUnCheck = null;
    target.mTvAdditional = null;
    target.mTvInprogress = null;
    target.mLlPatrol = null;
    target.mTvUnbegin = null;
    target.mLlPatrol2 = null;
    target.mDv = null;
    target.mSolidView = null;
    target.mView = null;
    target.mLlTop = null;
  }
}
