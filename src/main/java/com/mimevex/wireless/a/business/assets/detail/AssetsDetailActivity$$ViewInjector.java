/*
 * Wires the maintenance_more_btn view to the activity's moreSelect method through ButterKnife,
 * using a debouncing listener so that rapid repeat taps are filtered before they reach moreSelect.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class AssetsDetailActivity$$ViewInjector<T extends AssetsDetailActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at inject time if the layout lacks maintenance_more_btn, so
        // inject must run after setContentView.
        view = finder.findRequiredView(source, R.id.maintenance_more_btn, "method 'moreSelect'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.moreSelect();
                }
            });
    }

    /**
     * Nothing is cleared here, because the click binding holds no field on the target that would
     * need resetting.
     */
    @Override public void reset(T target) {
    }
}
