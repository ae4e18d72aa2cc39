/*
 * Binds the ten views of one asset list row to the fields of an AssetsHomeAdapter.ListItemHolder,
 * and unbinds them, as ButterKnife's Injector for that holder. inject looks up each view by its
 * resource id inside source (the inflated row) and casts it to the field's declared type.
 * findRequiredView fails with the quoted field name when the layout lacks an id, and castView
 * fails the same way on a type mismatch. reset sets each of the same fields back to null, so the
 * holder stops referencing the row's views.
 */
package com.mimevex.wireless.a.business.assets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class AssetsHomeAdapter$ListItemHolder$$ViewInjector<T extends AssetsHomeAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.itemRl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_rl, "field 'itemRl'"), R.id.assets_home_item_rl, "field 'itemRl'");
    target.codeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_code_tv, "field 'codeTv'"), R.id.assets_home_item_code_tv, "field 'codeTv'");
    target.typeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_type_tv, "field 'typeTv'"), R.id.assets_home_item_type_tv, "field 'typeTv'");
    target.positionTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_position_tv, "field 'positionTv'"), R.id.assets_home_item_position_tv, "field 'positionTv'");
    // The cast follows the field's declared type, TextView, not the suffix of its name.
    target.repairTipIv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_repair_iv, "field 'repairTipIv'"), R.id.assets_home_item_repair_iv, "field 'repairTipIv'");
    // statusTv is bound to the maintain_iv id, and the adapter draws the status tag in this view.
    target.statusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_maintain_iv, "field 'statusTv'"), R.id.assets_home_item_maintain_iv, "field 'statusTv'");
    target.maintainTipIvs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_maintains_iv, "field 'maintainTipIvs'"), R.id.assets_home_item_maintains_iv, "field 'maintainTipIvs'");
    target.arrowIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.assets_home_item_arrow_iv, "field 'arrowIv'"), R.id.assets_home_item_arrow_iv, "field 'arrowIv'");
    target.btDv = (DotView) finder.castView((View) finder.findRequiredView(source, R.id.bottom_dv, "field 'btDv'"), R.id.bottom_dv, "field 'btDv'");
    // btLine is declared as a plain View, so no castView step is needed.
    target.btLine = (View) finder.findRequiredView(source, R.id.bottom_line, "field 'btLine'");
  }

  /**
   * Clears exactly the fields that inject sets, in the same order.
   */
  @Override public void reset(T target) {
    target.itemRl = null;
    target.codeTv = null;
    target.typeTv = null;
    target.positionTv = null;
    target.repairTipIv = null;
    target.statusTv = null;
    target.maintainTipIvs = null;
    target.arrowIv = null;
    target.btDv = null;
    target.btLine = null;
  }
}
