/*
 * Binds the nine views of one payment history row into the fields of EpmHistoryAdapter.ViewHolder
 * and clears them all on reset. Each view is found by its resource id inside the row given as
 * source, then cast to the field's declared type, such as CircleImageView, DotView or
 * NoScrollListView. The description string names the field, so a missing view is reported against
 * that field.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.CircleImageView;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class EpmHistoryAdapter$ViewHolder$$ViewInjector<T extends EpmHistoryAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so one absent id stops the binding with an error rather
   * than leaving a field null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mHistoryLl = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_ll, "field 'mHistoryLl'"), R.id.work_order_detail_history_ll, "field 'mHistoryLl'");
    target.mUserPhotoIv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_person_header_iv, "field 'mUserPhotoIv'"), R.id.work_order_detail_history_person_header_iv, "field 'mUserPhotoIv'");
    target.mDateTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_date_tv, "field 'mDateTv'"), R.id.work_order_detail_history_date_tv, "field 'mDateTv'");
    target.mStatTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_status_tv, "field 'mStatTv'"), R.id.work_order_detail_history_status_tv, "field 'mStatTv'");
    target.mPersonTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_person_tv, "field 'mPersonTv'"), R.id.work_order_detail_history_person_tv, "field 'mPersonTv'");
    target.mContentTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_content_tv, "field 'mContentTv'"), R.id.work_order_detail_history_content_tv, "field 'mContentTv'");
    target.mIvLl = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_attach_ll, "field 'mIvLl'"), R.id.work_order_detail_history_attach_ll, "field 'mIvLl'");
    // The attachment list is found under work_order_detail_history_lv, with the search limited to
    // the row passed as source.
    target.mMyGridView = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_lv, "field 'mMyGridView'"), R.id.work_order_detail_history_lv, "field 'mMyGridView'");
    target.mDashView = finder.castView((View) finder.findRequiredView(source, R.id.record_bottom_dv, "field 'mDashView'"), R.id.record_bottom_dv, "field 'mDashView'");
  }

  /**
   * Nulling every field drops the holder's references to the row's views; all nine fields bound in
   * inject are cleared.
   */
  @Override public void reset(T target) {
    target.mHistoryLl = null;
    target.mUserPhotoIv = null;
    target.mDateTv = null;
    target.mStatTv = null;
    target.mPersonTv = null;
    target.mContentTv = null;
    target.mIvLl = null;
    target.mMyGridView = null;
    target.mDashView = null;
  }
}
