/*
 * Wires up the adjust popup. It finds the scroll root and the two edit fields under the source
 * view, and attaches a debounced click listener to the confirm button that calls onSureClick.
 * reset clears only the three view fields.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class InventoryAdjustPopupWindow$$ViewInjector
<T extends InventoryAdjustPopupWindow> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mRoot = finder.castView(finder.findRequiredView(source, R.id.work_order_back_wo_ll, "field 'mRoot'"), R.id.work_order_back_wo_ll, "field 'mRoot'");
    target.mAdjustEt = finder.castView(finder.findRequiredView(source, R.id.adjust_inventory_batch_num_et, "field 'mAdjustEt'"), R.id.adjust_inventory_batch_num_et, "field 'mAdjustEt'");
    target.mEtMark = finder.castView(finder.findRequiredView(source, R.id.et_mark, "field 'mEtMark'"), R.id.et_mark, "field 'mEtMark'");
    // The button is required even though no field holds it, so a layout without
    // inventory_operate_btn fails here.
    view = finder.findRequiredView(source, R.id.inventory_operate_btn, "method 'onSureClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSureClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.mRoot = null;
    target.mAdjustEt = null;
    target.mEtMark = null;
  }
}
