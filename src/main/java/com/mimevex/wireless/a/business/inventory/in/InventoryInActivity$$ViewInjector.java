/*
 * Binds the stock-in screen's layout views into the activity's fields and wires its clicks. inject
 * finds each required view by resource id and casts it into the matching target field. The
 * warehouse-name field and the save button also get a debouncing listener that forwards to
 * target.onClick. reset clears the same seven fields.
 */
package com.mimevex.wireless.a.business.inventory.in;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class InventoryInActivity$$ViewInjector<T extends InventoryInActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method being bound, so a lookup failure reports
    // which binding is missing.
    view = finder.findRequiredView(source, R.id.et_materials_add_store_name, "field 'mEtMaterialsAddStoreName' and method 'onClick'");
    target.mEtMaterialsAddStoreName = finder.castView(view, R.id.et_materials_add_store_name, "field 'mEtMaterialsAddStoreName'");
    // DebouncingOnClickListener passes the click to doClick, which sends both bound views to the
    // one onClick method that switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_material_show, "field 'mLlMaterialShow'");
    target.mLlMaterialShow = finder.castView(view, R.id.ll_material_show, "field 'mLlMaterialShow'");
    view = finder.findRequiredView(source, R.id.my_material_book_lv, "field 'mMyMaterialBookLv'");
    target.mMyMaterialBookLv = finder.castView(view, R.id.my_material_book_lv, "field 'mMyMaterialBookLv'");
    view = finder.findRequiredView(source, R.id.ms_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.ms_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.inventory_save_btn, "field 'mButton' and method 'onClick'");
    target.mButton = finder.castView(view, R.id.inventory_save_btn, "field 'mButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.inventory_book_desc_et, "field 'remarkEt'");
    target.remarkEt = finder.castView(view, R.id.inventory_book_desc_et, "field 'remarkEt'");
    view = finder.findRequiredView(source, R.id.remark_ll, "field 'remarkLl'");
    target.remarkLl = finder.castView(view, R.id.remark_ll, "field 'remarkLl'");
  }

  /**
   * Nulls every injected field so the activity stops holding the view objects after unbinding.
   */
  @Override public void reset(T target) {
    target.mEtMaterialsAddStoreName = null;
    target.mLlMaterialShow = null;
    target.mMyMaterialBookLv = null;
    target.mScrollView = null;
    target.mButton = null;
    target.remarkEt = null;
    target.remarkLl = null;
  }
}
