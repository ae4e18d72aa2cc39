/*
 * Binds the activity layout's history list view to historyLv on inject, casting it to
 * NoScrollListView, and clears the field on reset.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class InventoryOptActivity$$ViewInjector<T extends InventoryOptActivity> implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.work_order_detail_history_lv, "field 'historyLv'");
        // castView fails if the view with this id is not a NoScrollListView, naming the field in
        // the error.
        target.historyLv = (NoScrollListView) finder.castView(view, R.id.work_order_detail_history_lv, "field 'historyLv'");
    }

    public void reset(T target) {
        target.historyLv = null;
    }
}
