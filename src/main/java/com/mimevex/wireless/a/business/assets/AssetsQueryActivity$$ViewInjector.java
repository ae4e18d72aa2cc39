/*
 * Binds the asset query screen's drawer layout and device list view by id, and routes taps on the
 * filter button to the activity's no-argument filter method through a debouncing click listener.
 * Both lookups are required, so inflating a layout that lacks either id fails during injection.
 */
package com.mimevex.wireless.a.business.assets;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class AssetsQueryActivity$$ViewInjector<T extends AssetsQueryActivity> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target,
            Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.assets_home_dl, "field 'mDrawerLayout'");
        target.mDrawerLayout = finder.castView(view, R.id.assets_home_dl, "field 'mDrawerLayout'");
        view = finder.findRequiredView(source, R.id.assets_home_lv, "field 'mPatrolTaskLv'");
        target.mPatrolTaskLv = finder.castView(view, R.id.assets_home_lv, "field 'mPatrolTaskLv'");
        // The filter button is only used to attach the listener and is never stored, so reset
        // clears just the two view fields.
        view = finder.findRequiredView(source, R.id.assets_home_filter_btn, "method 'filter'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.filter();
            }
        });
    }

    @Override public void reset(T target) {
        target.mDrawerLayout = null;
        target.mPatrolTaskLv = null;
    }
}
