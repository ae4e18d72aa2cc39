/*
 * Binds the query screen's list and month label fields, and wires three click handlers to methods
 * on the target activity. The month label both becomes a field and opens the month picker. The
 * previous and next month arrows are only given listeners and are not stored, so reset clears just
 * the two bound fields.
 */
package com.mimevex.wireless.a.business.inspection.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class InspectionQueryActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inspection.activity.InspectionQueryActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.inspection_query_lv, "field 'mQueryLv'");
        target.mQueryLv = finder.castView(view, R.id.inspection_query_lv, "field 'mQueryLv'");
        // One lookup serves both the field and the click method, so the description names both.
        view = finder.findRequiredView(source, R.id.history_time_sep, "field 'tvTimeSep' and method 'showDatePickerDialog'");
        target.tvTimeSep = finder.castView(view, R.id.history_time_sep, "field 'tvTimeSep'");
        // Butter Knife's debouncing listener drops a second click that arrives before the first
        // has been handled; the activity adds its own fast-click check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.showDatePickerDialog();
            }
        });
        // The arrow views are used only to attach listeners, so they stay reachable through the
        // view tree after reset.
        view = finder.findRequiredView(source, R.id.s_history_pre_iv, "method 'onClickPreMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClickPreMonth();
            }
        });
        view = finder.findRequiredView(source, R.id.s_history_next_iv, "method 'onClickNextMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClickNextMonth();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mQueryLv = null;
        target.tvTimeSep = null;
    }
}
