/*
 * Binds the activity's pull-to-refresh list view from the layout by id through ButterKnife, and
 * clears the reference on reset.
 */
package com.mimevex.wireless.a.business.visit.record;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class VisitRecordActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.visit.record.VisitRecordActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The required lookup fails with the field name in its message when the layout lacks this
        // id.
        target.mVisitRecordListview = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_undo_home_lv, "field 'mVisitRecordListview'"), R.id.work_order_undo_home_lv, "field 'mVisitRecordListview'");
    }

    @Override
    public void reset(T target) {
        target.mVisitRecordListview = null;
    }
}
