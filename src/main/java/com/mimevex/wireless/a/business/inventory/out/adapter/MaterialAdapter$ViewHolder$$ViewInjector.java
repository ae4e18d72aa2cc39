/*
 * Binds each view field of MaterialAdapter.ViewHolder to a child of a list row by resource id, and
 * can clear those fields again. inject looks up every id through the Finder inside source and
 * casts the result to the field's declared type. The text passed with each lookup names the field,
 * so the error raised when the layout lacks that id says which holder field could not be filled.
 * reset sets every field back to null so the holder stops referencing the row's views.
 */
package com.mimevex.wireless.a.business.inventory.out.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

/**
 * The bound T lets the same injector fill any MaterialAdapter.ViewHolder, and the field
 * assignments are checked against that holder's declared field types.
 */
public class MaterialAdapter$ViewHolder$$ViewInjector<T extends MaterialAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // castView converts the found View to the field's type, here LinearLayout; a layout whose
    // ll_root is some other kind of view fails here with the id and field named, not later in the
    // adapter.
    target.mRoot = finder.castView((View) finder.findRequiredView(source, R.id.ll_root, "field 'mRoot'"), R.id.ll_root, "field 'mRoot'");
    target.mTvMaterialCode = finder.castView((View) finder.findRequiredView(source, R.id.tv_material_code, "field 'mTvMaterialCode'"), R.id.tv_material_code, "field 'mTvMaterialCode'");
    target.mTvMaterialName = finder.castView((View) finder.findRequiredView(source, R.id.tv_material_name, "field 'mTvMaterialName'"), R.id.tv_material_name, "field 'mTvMaterialName'");
    target.mTvMaterialBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_material_brand, "field 'mTvMaterialBrand'"), R.id.tv_material_brand, "field 'mTvMaterialBrand'");
    target.mTvMaterialModel = finder.castView((View) finder.findRequiredView(source, R.id.tv_material_model, "field 'mTvMaterialModel'"), R.id.tv_material_model, "field 'mTvMaterialModel'");
    target.mTvMaterialDisplayRack = finder.castView((View) finder.findRequiredView(source, R.id.tv_display_rack, "field 'mTvMaterialDisplayRack'"), R.id.tv_display_rack, "field 'mTvMaterialDisplayRack'");
    target.mTvMaterialRealCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_material_real_count, "field 'mTvMaterialRealCount'"), R.id.tv_material_real_count, "field 'mTvMaterialRealCount'");
    target.mTvCountNameView = finder.castView((View) finder.findRequiredView(source, R.id.tv_count_name_view, "field 'mTvCountNameView'"), R.id.tv_count_name_view, "field 'mTvCountNameView'");
    target.mTvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'"), R.id.tv_type, "field 'mTvType'");
    target.mTvMaterialInOutCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_material_in_out_count, "field 'mTvMaterialInOutCount'"), R.id.tv_material_in_out_count, "field 'mTvMaterialInOutCount'");
    // The dotted divider is cast to DotView because the holder declares it with that type.
    target.mMaterialItemDotline = finder.castView((View) finder.findRequiredView(source, R.id.material_item_dotline, "field 'mMaterialItemDotline'"), R.id.material_item_dotline, "field 'mMaterialItemDotline'");
    // The solid divider field is declared as plain View, so the found view is assigned without a
    // cast.
    target.mMaterialItemSolidline = finder.findRequiredView(source, R.id.material_item_solidline, "field 'mMaterialItemSolidline'");
  }

  /**
   * Clears the same twelve fields that inject sets, leaving the holder with only null references.
   */
  @Override public void reset(T target) {
    target.mRoot = null;
    target.mTvMaterialCode = null;
    target.mTvMaterialName = null;
    target.mTvMaterialBrand = null;
    target.mTvMaterialModel = null;
    target.mTvMaterialDisplayRack = null;
    target.mTvMaterialRealCount = null;
    target.mTvCountNameView = null;
    target.mTvType = null;
    target.mTvMaterialInOutCount = null;
    target.mMaterialItemDotline = null;
    target.mMaterialItemSolidline = null;
  }
}
