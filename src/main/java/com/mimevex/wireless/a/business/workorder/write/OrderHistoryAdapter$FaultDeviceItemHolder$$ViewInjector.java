/*
 * Binds the nine view references of an OrderHistoryAdapter row holder to the views inside one
 * inflated row, and clears them again. ButterKnife.inject, called from the holder's constructor,
 * reaches inject here with the row as source. Each field is found by its layout id through
 * findRequiredView and then cast to the field's declared type through castView. The quoted field
 * description is what ButterKnife reports when an id is missing from the row or names a view of
 * another type, so a layout change that drops or retypes one of these ids fails when the first row
 * is bound.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.CircleImageView;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public class OrderHistoryAdapter$FaultDeviceItemHolder$$ViewInjector<T extends OrderHistoryAdapter.FaultDeviceItemHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mHistoryLl = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_ll,
                "field 'mHistoryLl'"), R.id.work_order_detail_history_ll, "field 'mHistoryLl'");
        // The field is typed CircleImageView, so castView fails here if the view at this id in the
        // row layout is any other kind of view.
        target.mUserPhotoIv = finder.castView((View) finder.findRequiredView(source,
                R.id.work_order_detail_history_person_header_iv, "field 'mUserPhotoIv'"),
                R.id.work_order_detail_history_person_header_iv, "field 'mUserPhotoIv'");
        target.mDateTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_date_tv,
                "field 'mDateTv'"), R.id.work_order_detail_history_date_tv, "field 'mDateTv'");
        target.mStatTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_status_tv,
                "field 'mStatTv'"), R.id.work_order_detail_history_status_tv, "field 'mStatTv'");
        target.mPersonTv = finder.castView((View) finder.findRequiredView(source,
                R.id.work_order_detail_history_person_tv, "field 'mPersonTv'"),
                R.id.work_order_detail_history_person_tv, "field 'mPersonTv'");
        target.mContentTv = finder.castView((View) finder.findRequiredView(source,
                R.id.work_order_detail_history_content_tv, "field 'mContentTv'"),
                R.id.work_order_detail_history_content_tv, "field 'mContentTv'");
        target.mIvLl = finder.castView((View) finder.findRequiredView(source, R.id.work_order_detail_history_iv_ll,
                "field 'mIvLl'"), R.id.work_order_detail_history_iv_ll, "field 'mIvLl'");
        target.mMyGridView = finder.castView((View) finder.findRequiredView(source,
                R.id.work_order_detail_history_gv, "field 'mMyGridView'"),
                R.id.work_order_detail_history_gv, "field 'mMyGridView'");
        // This id uses a different prefix from the other row views, but it must still sit inside
        // the same row layout that getView inflates.
        target.mDashView = finder.castView((View) finder.findRequiredView(source, R.id.record_bottom_dv,
                "field 'mDashView'"), R.id.record_bottom_dv, "field 'mDashView'");
    }

    @Override
    public void reset(T target) {
       // Every field set by inject is cleared here, so a holder kept after its row is released
       // holds no views; a field added to inject needs a matching line in this method.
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
