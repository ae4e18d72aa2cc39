/*
 * Binds HandWriteActivity's views by resource id and connects two click handlers. inject finds
 * each required view, casts it into the matching activity field, and attaches debounced listeners
 * that call onClearImageClick and onBackImageClick. reset sets the three view fields back to null.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class HandWriteActivity$$ViewInjector<T extends HandWriteActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is not in the content view,
        // so the layout must be set before inject runs; one view variable is reused for every
        // lookup.
        view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_hv, "field 'mView'");
        target.mView = finder.castView(view, R.id.work_order_detail_hand_write_hv, "field 'mView'");
        view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_iv, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.work_order_detail_hand_write_iv, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_ll, "field 'operateLl'");
        target.operateLl = finder.castView(view, R.id.work_order_detail_hand_write_ll, "field 'operateLl'");
        view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_clear_iv, "method 'onClearImageClick'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // dispatched, so a fast double tap makes only one call.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClearImageClick();
            }
        });
        view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_back_iv, "method 'onBackImageClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBackImageClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mView = null;
        target.imageView = null;
        target.operateLl = null;
    }
}
