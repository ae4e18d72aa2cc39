/*
 * Wires InventoryMaterialOperatePopupWindow to its layout: it stores the root panel in mRoot and
 * sends all five buttons through one listener to onClick.
 */
package com.mimevex.wireless.a.business.inventory.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * Binds the menu panel and routes the five buttons to onClick.
 */
public class InventoryMaterialOperatePopupWindow$$ViewInjector<T extends InventoryMaterialOperatePopupWindow> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRoot = finder.castView((View) finder.findRequiredView(source, R.id.root, "field 'mRoot'"), R.id.root, "field 'mRoot'");
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        // Must list the same five ids as the @OnClick on onClick; each must exist in the layout,
        // or findRequiredView throws.
        int[] ids = {R.id.btn_in, R.id.btn_removal, R.id.btn_move, R.id.btn_inventory, R.id.btn_cancel};
        for (int id : ids) {
            ((View) finder.findRequiredView(source, id, "method 'onClick'")).setOnClickListener(listener);
        }
    }

    /**
     * Clears only mRoot; the listeners stay on the buttons.
     */
    @Override public void reset(T target) {
        target.mRoot = null;
    }
}
