/*
 * Binds the nine views of one refund-history row into the adapter's ViewHolder. inject looks up
 * each view by id as a required view and casts it into the matching field, so a row layout lacking
 * any of these ids fails at bind time. reset sets all nine fields back to null.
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

public class EpmRefundHistoryAdapter$ViewHolder$$ViewInjector<T extends EpmRefundHistoryAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_order_detail_history_ll, "field 'mHistoryLl'");
    target.mHistoryLl = finder.castView(view, R.id.work_order_detail_history_ll, "field 'mHistoryLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_history_person_header_iv, "field 'mUserPhotoIv'");
    target.mUserPhotoIv = finder.castView(view, R.id.work_order_detail_history_person_header_iv, "field 'mUserPhotoIv'");
    view = finder.findRequiredView(source, R.id.work_order_detail_history_date_tv, "field 'mDateTv'");
    target.mDateTv = finder.castView(view, R.id.work_order_detail_history_date_tv, "field 'mDateTv'");
    view = finder.findRequiredView(source, R.id.work_order_detail_history_status_tv, "field 'mStatTv'");
    target.mStatTv = finder.castView(view, R.id.work_order_detail_history_status_tv, "field 'mStatTv'");
    view = finder.findRequiredView(source, R.id.work_order_detail_history_person_tv, "field 'mPersonTv'");
    target.mPersonTv = finder.castView(view, R.id.work_order_detail_history_person_tv, "field 'mPersonTv'");
    view = finder.findRequiredView(source, R.id.work_order_detail_history_content_tv, "field 'mContentTv'");
    target.mContentTv = finder.castView(view, R.id.work_order_detail_history_content_tv, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.work_order_detail_history_attach_ll, "field 'mIvLl'");
    target.mIvLl = finder.castView(view, R.id.work_order_detail_history_attach_ll, "field 'mIvLl'");
    // The lookup is scoped to the row view passed as source, so sharing this id with the
    // activity's own list does not collide.
    view = finder.findRequiredView(source, R.id.work_order_detail_history_lv, "field 'mMyGridView'");
    target.mMyGridView = finder.castView(view, R.id.work_order_detail_history_lv, "field 'mMyGridView'");
    view = finder.findRequiredView(source, R.id.record_bottom_dv, "field 'mDashView'");
    target.mDashView = finder.castView(view, R.id.record_bottom_dv, "field 'mDashView'");
  }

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
