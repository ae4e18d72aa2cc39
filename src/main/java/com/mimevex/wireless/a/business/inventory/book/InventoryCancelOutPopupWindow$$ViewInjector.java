/*
 * Binds the popup's root scroll view, text field, title and the two buttons to views in its
 * layout, and routes both buttons' taps to the popup's onClick. Each button is looked up once, and
 * that same view is both cast into the field and given the click listener. reset nulls the five
 * fields, after which the popup's views and click handling are unusable.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class InventoryCancelOutPopupWindow$$ViewInjector<T extends InventoryCancelOutPopupWindow> implements ButterKnife.Injector<T> {
    /**
     * source is the popup's content view. Every lookup is required, so a missing id stops binding
     * at that point.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRoot = finder.castView((View) finder.findRequiredView(source, R.id.work_order_back_wo_ll, "field 'mRoot'"), R.id.work_order_back_wo_ll, "field 'mRoot'");
        target.mAdjustEt = finder.castView((View) finder.findRequiredView(source, R.id.adjust_inventory_batch_num_et, "field 'mAdjustEt'"), R.id.adjust_inventory_batch_num_et, "field 'mAdjustEt'");
        target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        View view;
        // The description mentions both the field and the method, because this single lookup
        // serves both the field assignment and the click binding.
        view = (View) finder.findRequiredView(source, R.id.inventory_reject_btn, "field 'inventoryRejectBtn' and method 'onClick'");
                target.inventoryRejectBtn = finder.castView(view, R.id.inventory_reject_btn, "field 'inventoryRejectBtn'");
                // DebouncingOnClickListener ignores a second tap that arrives while an earlier one
                // is still being handled, so a quick double tap calls onClick only once.
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
            view = (View) finder.findRequiredView(source, R.id.inventory_pass_btn, "field 'inventoryPassBtn' and method 'onClick'");
                target.inventoryPassBtn = finder.castView(view, R.id.inventory_pass_btn, "field 'inventoryPassBtn'");
                view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Click listeners set in inject stay on the views. Only the popup's field references are
     * cleared.
     */
    @Override public void reset(T target) {
        target.mRoot = null;
        target.mAdjustEt = null;
        target.mTitle = null;
        target.inventoryRejectBtn = null;
        target.inventoryPassBtn = null;
    }
}
