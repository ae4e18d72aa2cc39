/*
 * Binds InventoryQueryActivity's list view field to the inventory_query_lv view when
 * ButterKnife.inject runs and clears it in reset; it fails if the layout lacks that id.
 */
package com.mimevex.wireless.a.business.inventory.query;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class InventoryQueryActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.query.InventoryQueryActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mInventoryQueryLv = finder.castView((View) finder.findRequiredView(source, R.id.inventory_query_lv, "field 'mInventoryQueryLv'"), R.id.inventory_query_lv, "field 'mInventoryQueryLv'");
    }

    @Override
    public void reset(T target) {
        // After reset the field is null until the next inject.
        target.mInventoryQueryLv = null;
    }
}
