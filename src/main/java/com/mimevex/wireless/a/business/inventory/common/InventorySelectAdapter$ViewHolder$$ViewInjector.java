/*
 * Binds one list row's six views onto a ViewHolder. Every lookup is required, so a row layout
 * missing any of the ids fails at inject. Five views are cast to TextView or DotView, while the
 * bottom line is kept as a plain View because the adapter only changes its visibility. reset
 * clears all six fields.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class InventorySelectAdapter$ViewHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.common.InventorySelectAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mMaterialNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.material_search_item_name_tv, "field 'mMaterialNameTv'"), R.id.material_search_item_name_tv, "field 'mMaterialNameTv'");
    target.mMaterialBrandTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.material_search_item_brand_tv, "field 'mMaterialBrandTv'"), R.id.material_search_item_brand_tv, "field 'mMaterialBrandTv'");
    target.mMaterialVerTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.material_search_item_ver_tv, "field 'mMaterialVerTv'"), R.id.material_search_item_ver_tv, "field 'mMaterialVerTv'");
    target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.mDashView = (DotView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_bottom_line, "field 'mDashView'"), R.id.work_order_bottom_line, "field 'mDashView'");
    // There is no cast here, so any view type under this id is accepted.
    target.mView = (View) finder.findRequiredView(source, R.id.work_order_detail_history_bottom_line, "field 'mView'");
  }

  /**
   * Clearing the fields lets the holder drop its references to the row's views.
   */
  @Override
  public void reset(T target) {
    target.mMaterialNameTv = null;
    target.mMaterialBrandTv = null;
    target.mMaterialVerTv = null;
    target.tvStatus = null;
    target.mDashView = null;
    target.mView = null;
  }
}
