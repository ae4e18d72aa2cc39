/*
 * Connects a material book row's holder to its layout: six text views for code, name, brand,
 * model, stock and in/out count, plus a dotted and a solid divider. Each is found by id and,
 * except for the solid divider, cast to its field's type. Reset nulls all eight fields so the
 * holder drops its views.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class InventoryBookAdapter$ViewHolder$$ViewInjector<T extends InventoryBookAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails at bind time when the row layout lacks the id.
        view = finder.findRequiredView(source, R.id.tv_material_code, "field 'tvMaterialCode'");
        target.tvMaterialCode = finder.castView(view, R.id.tv_material_code, "field 'tvMaterialCode'");
        view = finder.findRequiredView(source, R.id.tv_material_name, "field 'tvMaterialName'");
        target.tvMaterialName = finder.castView(view, R.id.tv_material_name, "field 'tvMaterialName'");
        view = finder.findRequiredView(source, R.id.tv_material_brand, "field 'tvMaterialBrand'");
        target.tvMaterialBrand = finder.castView(view, R.id.tv_material_brand, "field 'tvMaterialBrand'");
        view = finder.findRequiredView(source, R.id.tv_material_model, "field 'tvMaterialModel'");
        target.tvMaterialModel = finder.castView(view, R.id.tv_material_model, "field 'tvMaterialModel'");
        view = finder.findRequiredView(source, R.id.tv_material_real_count, "field 'tvMaterialRealCount'");
        target.tvMaterialRealCount = finder.castView(view, R.id.tv_material_real_count, "field 'tvMaterialRealCount'");
        view = finder.findRequiredView(source, R.id.tv_material_in_out_count, "field 'tvMaterialInOutCount'");
        target.tvMaterialInOutCount = finder.castView(view, R.id.tv_material_in_out_count, "field 'tvMaterialInOutCount'");
        view = finder.findRequiredView(source, R.id.material_item_dotline, "field 'materialItemDotline'");
        target.materialItemDotline = finder.castView(view, R.id.material_item_dotline, "field 'materialItemDotline'");
        // The solid divider is stored as a plain View, so no cast is needed; the dotted divider
        // above is cast to DotView.
        view = finder.findRequiredView(source, R.id.material_item_solidline, "field 'materialItemSolidline'");
        target.materialItemSolidline = view;
    }

    /**
     * Clears every field that inject set, in the same order.
     */
    @Override public void reset(T target) {
        target.tvMaterialCode = null;
        target.tvMaterialName = null;
        target.tvMaterialBrand = null;
        target.tvMaterialModel = null;
        target.tvMaterialRealCount = null;
        target.tvMaterialInOutCount = null;
        target.materialItemDotline = null;
        target.materialItemSolidline = null;
    }
}
