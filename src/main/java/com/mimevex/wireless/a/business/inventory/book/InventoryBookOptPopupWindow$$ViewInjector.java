/*
 * Wires InventoryBookOptPopupWindow to its layout: it stores the root panel in mRoot and sends the
 * out, cancel-out and cancel buttons to the single onClick.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * Binds the menu panel and routes the three buttons to onClick.
 */
public class InventoryBookOptPopupWindow$$ViewInjector<T extends InventoryBookOptPopupWindow> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRoot = finder.castView((View) finder.findRequiredView(source, R.id.root, "field 'mRoot'"), R.id.root, "field 'mRoot'");
        // One listener serves all three buttons, so onClick must tell them apart by view id.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        ((View) finder.findRequiredView(source, R.id.btn_out, "method 'onClick'")).setOnClickListener(listener);
        ((View) finder.findRequiredView(source, R.id.btn_cancel_out, "method 'onClick'")).setOnClickListener(listener);
        ((View) finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'")).setOnClickListener(listener);
    }

    /**
     * Clears only mRoot; the button listeners stay attached.
     */
    @Override public void reset(T target) {
        target.mRoot = null;
    }
}
