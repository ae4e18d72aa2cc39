/*
 * Binds the one text view of a related work order row into the holder's field, and clears that
 * field on reset so the holder no longer refers to the view.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class BookRelateWoAdapter$ListItemHolder$$ViewInjector<T extends BookRelateWoAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.service_demand_item_relate_wo_tv, "field 'mRelateWoTv'");
        target.mRelateWoTv = finder.castView(view, R.id.service_demand_item_relate_wo_tv, "field 'mRelateWoTv'");
    }

    @Override public void reset(T target) {
        target.mRelateWoTv = null;
    }
}
