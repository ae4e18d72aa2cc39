/*
 * Binds the audit popup's views by resource id and wires up its two buttons. Every lookup is
 * required, so a layout missing any of the four ids fails during inject instead of leaving a null
 * field. Clicks on both the reject and the pass button go to the popup's single onClick, which
 * tells them apart by view id. reset nulls the same four fields once the views are released.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class InventoryAuditPopupWindow$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.common.InventoryAuditPopupWindow> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRoot = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_back_wo_ll, "field 'mRoot'"), R.id.work_order_back_wo_ll, "field 'mRoot'");
    target.mAdjustEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.adjust_inventory_batch_num_et, "field 'mAdjustEt'"), R.id.adjust_inventory_batch_num_et, "field 'mAdjustEt'");
    View view;
    // The found view is kept in a local so the same instance is cast into the field and also given
    // the click listener.
    view = (View) finder.findRequiredView(source, R.id.inventory_reject_btn, "field 'inventoryRejectBtn' and method 'onClick'");
    target.inventoryRejectBtn = (Button) finder.castView(view, R.id.inventory_reject_btn, "field 'inventoryRejectBtn'");
    // The debouncing listener drops taps that arrive while an earlier click is still pending, so
    // one press produces one onClick.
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
  }

  @Override
  public void reset(T target) {
    target.mRoot = null;
    target.mAdjustEt = null;
    target.inventoryRejectBtn = null;
    target.inventoryPassBtn = null;
  }
}
