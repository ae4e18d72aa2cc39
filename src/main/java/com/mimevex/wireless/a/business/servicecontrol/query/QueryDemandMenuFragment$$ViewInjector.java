/*
 * Binds the service query filter fragment's two FlowLayout tag containers and its position label.
 * It also routes taps on the reset and confirm buttons to onClickReset and onClickSure.
 */
package com.mimevex.wireless.a.business.servicecontrol.query;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

public class QueryDemandMenuFragment$$ViewInjector<T extends QueryDemandMenuFragment>
        implements ButterKnife.Injector<T> {

    /**
     * All five ids are required, so a layout missing any of them makes the finder throw. The
     * buttons get debouncing listeners, so a burst of quick taps runs the handler once.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.work_order_query_menu_filter_priority_fl, "field \'mPriorityFl\'");
        target.mPriorityFl = finder.castView(view, R.id.work_order_query_menu_filter_priority_fl, "field \'mPriorityFl\'");
        view = finder.findRequiredView(source, R.id.work_order_query_menu_filter_status_fl, "field \'mStatusFl\'");
        target.mStatusFl = finder.castView(view, R.id.work_order_query_menu_filter_status_fl, "field \'mStatusFl\'");
        view = finder.findRequiredView(source, R.id.work_order_query_menu_filter_position_view, "field \'mPositionTv\'");
        target.mPositionTv = finder.castView(view, R.id.work_order_query_menu_filter_position_view, "field \'mPositionTv\'");
        // Button views are looked up only to attach listeners and are not stored on the fragment.
        view = finder.findRequiredView(source, R.id.work_order_query_menu_filter_reset_btn, "method \'onClickReset\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickReset();
            }
        });
        view = finder.findRequiredView(source, R.id.work_order_query_menu_filter_sure_btn, "method \'onClickSure\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickSure();
            }
        });
    }

    /**
     * Nulls only the three view fields; the reset and confirm buttons keep their listeners, which
     * still call into the target.
     */
    @Override
    public void reset(T target) {
        target.mPriorityFl = null;
        target.mStatusFl = null;
        target.mPositionTv = null;
    }
}
