/*
 * Binds ten views of ChargeShowActivity from its layout and wires the material-fee row to
 * onCheckMaterialCost; that row is both stored as materialRl and made clickable. It has to run
 * after setContentView, as setUpViewAndData does through ButterKnife.inject, and reset clears the
 * same ten references.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class ChargeShowActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.write.ChargeShowActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The material row's view is looked up once and used for both the field and the click
    // listener, so tapping anywhere on the row toggles the fee.
    view = finder.findRequiredView(source, R.id.material_cost_select_rl, "field 'materialRl' and method 'onCheckMaterialCost'");
    target.materialRl = (RelativeLayout) finder.castView(view, R.id.material_cost_select_rl, "field 'materialRl'");
    // Debounced, so a burst of rapid taps does not flip the fee selection several times.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCheckMaterialCost();
        }
      });
    // Each of these lookups throws if the id is missing from the layout, and each cast fails if
    // the view has a different type.
    target.materialCb = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.material_cost_select_cb, "field 'materialCb'"), R.id.material_cost_select_cb, "field 'materialCb'");
    // The activity sets this list's adapter and switches it between visible and invisible as rows
    // appear or disappear.
    target.chargeLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.charge_show_home_lv, "field 'chargeLv'"), R.id.charge_show_home_lv, "field 'chargeLv'");
    target.materialCostRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.material_cost_rl, "field 'materialCostRl'"), R.id.material_cost_rl, "field 'materialCostRl'");
    target.mDashView = (DotView) finder.castView((View) finder.findRequiredView(source, R.id.material_cost_line, "field 'mDashView'"), R.id.material_cost_line, "field 'mDashView'");
    target.materialCostSelectTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.material_cost_select_tv, "field 'materialCostSelectTv'"), R.id.material_cost_select_tv, "field 'materialCostSelectTv'");
    target.materialCostTipTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.material_cost_tip_tv, "field 'materialCostTipTv'"), R.id.material_cost_tip_tv, "field 'materialCostTipTv'");
    target.materialCostTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.material_cost_tv, "field 'materialCostTv'"), R.id.material_cost_tv, "field 'materialCostTv'");
    target.chargeTotalLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cost_show_home_ll, "field 'chargeTotalLl'"), R.id.cost_show_home_ll, "field 'chargeTotalLl'");
    target.chargeTotalTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cost_total_cost_tv, "field 'chargeTotalTv'"), R.id.cost_total_cost_tv, "field 'chargeTotalTv'");
  }

  /**
   * Nulls every field that inject set, so no references to old views remain.
   */
  @Override public void reset(T target) {
    target.materialRl = null;
    target.materialCb = null;
    target.chargeLv = null;
    target.materialCostRl = null;
    target.mDashView = null;
    target.materialCostSelectTv = null;
    target.materialCostTipTv = null;
    target.materialCostTv = null;
    target.chargeTotalLl = null;
    target.chargeTotalTv = null;
  }
}
