/*
 * Wires the popup's views and buttons into ContractOptPopupWindow. Each required view is found by
 * id and cast into a package-private field. Both buttons get a debouncing click listener that
 * forwards to the popup's single onClick, which tells them apart by id. reset nulls every field so
 * the popup stops holding the views.
 */
package com.mimevex.wireless.a.business.contract.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class ContractOptPopupWindow$$ViewInjector<T extends ContractOptPopupWindow> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRoot = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_back_wo_ll, "field 'mRoot'"), R.id.work_order_back_wo_ll, "field 'mRoot'");
        target.mAdjustEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.adjust_inventory_batch_num_et, "field 'mAdjustEt'"), R.id.adjust_inventory_batch_num_et, "field 'mAdjustEt'");
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        View view;
        // The same found view is both stored and given the listener, so the field and the click
        // source are one object. A missing id or a wrong view type throws here rather than failing
        // later.
        view = (View) finder.findRequiredView(source, R.id.inventory_reject_btn, "field 'inventoryRejectBtn' and method 'onClick'");
        target.inventoryRejectBtn = (Button) finder.castView(view, R.id.inventory_reject_btn, "field 'inventoryRejectBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.inventory_pass_btn, "field 'inventoryPassBtn' and method 'onClick'");
        target.inventoryPassBtn = (Button) finder.castView(view, R.id.inventory_pass_btn, "field 'inventoryPassBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The divider is kept as a plain View because only its visibility is changed, together
        // with the reject button.
        target.mLineView = (View) finder.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    }

    @Override
    public void reset(T target) {
        target.mRoot = null;
        target.mAdjustEt = null;
        target.mTitle = null;
        target.inventoryRejectBtn = null;
        target.inventoryPassBtn = null;
        target.mLineView = null;
    }
}
