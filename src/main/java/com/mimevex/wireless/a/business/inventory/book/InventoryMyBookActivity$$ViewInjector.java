/*
 * Binds the layout's pull-to-refresh list to the activity's listView field on inject and nulls
 * that field on reset.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class InventoryMyBookActivity$$ViewInjector<T extends InventoryMyBookActivity> implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing, and the quoted text names the field in
        // that error.
        view = finder.findRequiredView(source, R.id.reserve_removal_list, "field 'listView'");
        target.listView = (PullToRefreshListView) finder.castView(view, R.id.reserve_removal_list, "field 'listView'");
    }

    public void reset(T target) {
        target.listView = null;
    }
}
