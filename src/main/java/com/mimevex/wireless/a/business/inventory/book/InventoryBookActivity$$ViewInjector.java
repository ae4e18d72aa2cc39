/*
 * Binds thirteen fields of an InventoryBookActivity to views looked up by resource id, and wires
 * five of them to the activity's one onClick handler. inject has to run before the activity uses
 * any of those fields. reset sets the same thirteen fields back to null. Every lookup goes through
 * the Finder that ButterKnife passes in, so the same code works for whatever source object holds
 * the views.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

/**
 * The fields are assigned directly, so they must not be private in the activity; the type
 * parameter lets subclasses of InventoryBookActivity reuse these bindings.
 */
public class InventoryBookActivity$$ViewInjector<T extends InventoryBookActivity> implements ButterKnife.Injector<T> {
  /**
   * One view variable is reused throughout. Each step finds a view and casts it into its field;
   * for clickable fields it then attaches a listener to that same view before the next lookup
   * overwrites the variable.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every id here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.et_materials_add_store_name, "field 'mDescStorageEt' and method 'onClick'");
    target.mDescStorageEt = finder.castView(view, R.id.et_materials_add_store_name, "field 'mDescStorageEt'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks; doClick passes the view
    // through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound to onClick like the others, but onClick has no case for this id, so a click here only
    // reaches the addSame check.
    view = finder.findRequiredView(source, R.id.et_materials_select_person, "field 'mOperatorEt' and method 'onClick'");
    target.mOperatorEt = finder.castView(view, R.id.et_materials_select_person, "field 'mOperatorEt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and containers below get no listener here; the activity attaches its adapter and
    // list listeners itself in initData.
    view = finder.findRequiredView(source, R.id.my_material_book_lv, "field 'mMyMaterialBookLv'");
    target.mMyMaterialBookLv = finder.castView(view, R.id.my_material_book_lv, "field 'mMyMaterialBookLv'");
    view = finder.findRequiredView(source, R.id.et_administrator_add_store_name, "field 'etAdministratorAddStoreName' and method 'onClick'");
    target.etAdministratorAddStoreName = finder.castView(view, R.id.et_administrator_add_store_name, "field 'etAdministratorAddStoreName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_supervisor_add_store_name, "field 'etSupervisorAddStoreName' and method 'onClick'");
    target.etSupervisorAddStoreName = finder.castView(view, R.id.et_supervisor_add_store_name, "field 'etSupervisorAddStoreName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on the save button pass this debounce and are then also limited to one per 1.5
    // seconds inside onClick.
    view = finder.findRequiredView(source, R.id.inventory_save_btn, "field 'inventorySaveBtn' and method 'onClick'");
    target.inventorySaveBtn = finder.castView(view, R.id.inventory_save_btn, "field 'inventorySaveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reboundScrollView, "field 'reboundScrollView'");
    target.reboundScrollView = finder.castView(view, R.id.reboundScrollView, "field 'reboundScrollView'");
    view = finder.findRequiredView(source, R.id.inventory_save_ll, "field 'inventorySaveLl'");
    target.inventorySaveLl = finder.castView(view, R.id.inventory_save_ll, "field 'inventorySaveLl'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.tv_material_cost_total, "field 'tvMaterialCostTotal'");
    target.tvMaterialCostTotal = finder.castView(view, R.id.tv_material_cost_total, "field 'tvMaterialCostTotal'");
    view = finder.findRequiredView(source, R.id.ll_material_show, "field 'mLlMaterialShow'");
    target.mLlMaterialShow = finder.castView(view, R.id.ll_material_show, "field 'mLlMaterialShow'");
    view = finder.findRequiredView(source, R.id.ll_material_cost_total_show, "field 'mLlMaterialCostTotalShow'");
    target.mLlMaterialCostTotalShow = finder.castView(view, R.id.ll_material_cost_total_show, "field 'mLlMaterialCostTotalShow'");
    view = finder.findRequiredView(source, R.id.inventory_book_desc_et, "field 'remarksEt'");
    target.remarksEt = finder.castView(view, R.id.inventory_book_desc_et, "field 'remarksEt'");
  }

  /**
   * Clears each field set by inject, dropping the activity's references to its views; the
   * listeners attached in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.mDescStorageEt = null;
    target.mOperatorEt = null;
    target.mMyMaterialBookLv = null;
    target.etAdministratorAddStoreName = null;
    target.etSupervisorAddStoreName = null;
    target.inventorySaveBtn = null;
    target.reboundScrollView = null;
    target.inventorySaveLl = null;
    target.root = null;
    target.tvMaterialCostTotal = null;
    target.mLlMaterialShow = null;
    target.mLlMaterialCostTotalShow = null;
    target.remarksEt = null;
  }
}
