/*
 * Binds the six views of a material select row to the ViewHolder's fields on inject, casting the
 * typed ones to their declared classes, and sets all six back to null on reset.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class InventorySelectAdapter$ViewHolder$$ViewInjector<T extends InventorySelectAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails when its id is missing from the row, with the quoted field name in the
        // error, so the row layout must hold every one of these ids.
        view = finder.findRequiredView(source, R.id.material_search_item_name_tv, "field 'mMaterialNameTv'");
        target.mMaterialNameTv = (TextView) finder.castView(view, R.id.material_search_item_name_tv, "field 'mMaterialNameTv'");
        view = finder.findRequiredView(source, R.id.material_search_item_brand_tv, "field 'mMaterialBrandTv'");
        target.mMaterialBrandTv = (TextView) finder.castView(view, R.id.material_search_item_brand_tv, "field 'mMaterialBrandTv'");
        view = finder.findRequiredView(source, R.id.material_search_item_ver_tv, "field 'mMaterialVerTv'");
        target.mMaterialVerTv = (TextView) finder.castView(view, R.id.material_search_item_ver_tv, "field 'mMaterialVerTv'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.work_order_bottom_line, "field 'mDashView'");
        // Cast to DotView; a view of another type under this id makes castView fail.
        target.mDashView = (DotView) finder.castView(view, R.id.work_order_bottom_line, "field 'mDashView'");
        view = finder.findRequiredView(source, R.id.work_order_detail_history_bottom_line, "field 'mView'");
        // Kept as a plain View, so no cast is needed.
        target.mView = view;
    }

    public void reset(T target) {
        target.mMaterialNameTv = null;
        target.mMaterialBrandTv = null;
        target.mMaterialVerTv = null;
        target.tvStatus = null;
        target.mDashView = null;
        target.mView = null;
    }
}
