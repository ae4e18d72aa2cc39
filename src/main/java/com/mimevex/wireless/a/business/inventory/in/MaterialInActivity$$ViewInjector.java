/*
 * Binds the views of MaterialInActivity's layout to its fields and its click handler, and clears
 * those fields again. inject looks up each required view by id in source through the Finder, casts
 * it to the type of the field it fills and stores it on target. Three of those views also get a
 * debouncing listener that forwards clicks to target.onClick. reset nulls every field that inject
 * set. inject has to run after the layout is in place, because findRequiredView fails for an id
 * that source does not contain.
 */
package com.mimevex.wireless.a.business.inventory.in;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * The type bound lets one binder serve MaterialInActivity or any subclass of it, since every
 * access goes through the generic target.
 */
public class MaterialInActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.in.MaterialInActivity> implements ButterKnife.Injector<T> {
  /**
   * Each id is passed with a text naming the field or method that needs it. ButterKnife puts that
   * text in the error it raises when the view is missing or has the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // castView converts the found view to the field's declared type, TextView here. A layout view
    // of another type fails at binding time rather than at first use.
    target.mMaterialCodeTv = finder.castView(finder.findRequiredView(source, R.id.material_code_tv, "field 'mMaterialCodeTv'"), R.id.material_code_tv, "field 'mMaterialCodeTv'");
    target.mMaterialNameTv = finder.castView(finder.findRequiredView(source, R.id.material_name_tv, "field 'mMaterialNameTv'"), R.id.material_name_tv, "field 'mMaterialNameTv'");
    target.mMaterialWarehouseNameTv = finder.castView(finder.findRequiredView(source, R.id.material_warehouse_name_tv, "field 'mMaterialWarehouseNameTv'"), R.id.material_warehouse_name_tv, "field 'mMaterialWarehouseNameTv'");
    target.mMaterialBrandTv = finder.castView(finder.findRequiredView(source, R.id.material_brand_tv, "field 'mMaterialBrandTv'"), R.id.material_brand_tv, "field 'mMaterialBrandTv'");
    target.mMaterialUnitTv = finder.castView(finder.findRequiredView(source, R.id.material_unit_tv, "field 'mMaterialUnitTv'"), R.id.material_unit_tv, "field 'mMaterialUnitTv'");
    target.mMaterialModelTv = finder.castView(finder.findRequiredView(source, R.id.material_model_tv, "field 'mMaterialModelTv'"), R.id.material_model_tv, "field 'mMaterialModelTv'");
    target.mMaterialRatifiedPriceTv = finder.castView(finder.findRequiredView(source, R.id.material_ratified_price_tv, "field 'mMaterialRatifiedPriceTv'"), R.id.material_ratified_price_tv, "field 'mMaterialRatifiedPriceTv'");
    target.mMaterialMinimumStockTv = finder.castView(finder.findRequiredView(source, R.id.material_minimum_stock_tv, "field 'mMaterialMinimumStockTv'"), R.id.material_minimum_stock_tv, "field 'mMaterialMinimumStockTv'");
    target.mMaterialDisplayRackTv = finder.castView(finder.findRequiredView(source, R.id.material_display_rack_tv, "field 'mMaterialDisplayRackTv'"), R.id.material_display_rack_tv, "field 'mMaterialDisplayRackTv'");
    target.mMaterialAmountTv = finder.castView(finder.findRequiredView(source, R.id.material_amount_tv, "field 'mMaterialAmountTv'"), R.id.material_amount_tv, "field 'mMaterialAmountTv'");
    target.mMaterialReservationNumberTv = finder.castView(finder.findRequiredView(source, R.id.material_reservation_number_tv, "field 'mMaterialReservationNumberTv'"), R.id.material_reservation_number_tv, "field 'mMaterialReservationNumberTv'");
    target.mMaterialRemarkTv = finder.castView(finder.findRequiredView(source, R.id.material_remark_tv, "field 'mMaterialRemarkTv'"), R.id.material_remark_tv, "field 'mMaterialRemarkTv'");
    target.mTvMaterialOpt = finder.castView(finder.findRequiredView(source, R.id.tv_material_opt, "field 'mTvMaterialOpt'"), R.id.tv_material_opt, "field 'mTvMaterialOpt'");
    // mLlBatch receives the batch list, cast to the SwipeMenuNoScrollListView type the field
    // declares.
    target.mLlBatch = finder.castView(finder.findRequiredView(source, R.id.sw_batch, "field 'mLlBatch'"), R.id.sw_batch, "field 'mLlBatch'");
    target.mLlRecordsRoot = finder.castView(finder.findRequiredView(source, R.id.ll_records_root, "field 'mLlRecordsRoot'"), R.id.ll_records_root, "field 'mLlRecordsRoot'");
    target.mImageView = finder.castView(finder.findRequiredView(source, R.id.iv_show, "field 'mImageView'"), R.id.iv_show, "field 'mImageView'");
    target.mBaseInfo = finder.castView(finder.findRequiredView(source, R.id.ll_base, "field 'mBaseInfo'"), R.id.ll_base, "field 'mBaseInfo'");
    // One local is reused for the views that need a listener as well as, or instead of, a field.
    // Each such view is looked up once and then used for both jobs.
    View view;
    // The message names both the field and the method because this single lookup serves the mAdd
    // binding and the click listener.
    view = finder.findRequiredView(source, R.id.material_add_batch, "field 'mAdd' and method 'onClick'");
    target.mAdd = finder.castView(view, R.id.material_add_batch, "field 'mAdd'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mView is declared as a plain View, so the found view is stored without a cast.
    target.mView = finder.findRequiredView(source, R.id.view_bottom_line, "field 'mView'");
    target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.sv_root, "field 'mScrollView'"), R.id.sv_root, "field 'mScrollView'");
    target.mLayoutShow = finder.castView(finder.findRequiredView(source, R.id.ll_show, "field 'mLayoutShow'"), R.id.ll_show, "field 'mLayoutShow'");
    view = finder.findRequiredView(source, R.id.inventory_desc_view, "field 'mDescRootLl' and method 'onClick'");
    // mDescRootLl is also a plain View, so the shared local is assigned to it directly.
    target.mDescRootLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBlanckTv = finder.castView(finder.findRequiredView(source, R.id.blank_line, "field 'mBlanckTv'"), R.id.blank_line, "field 'mBlanckTv'");
    target.mDescStateTv = finder.castView(finder.findRequiredView(source, R.id.inventory_desc_stat_tv, "field 'mDescStateTv'"), R.id.inventory_desc_stat_tv, "field 'mDescStateTv'");
    // This row gets no field, only the listener. onClick uses it to open and close the details
    // section.
    view = finder.findRequiredView(source, R.id.material_detail_basic_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears each field that inject filled, so the activity no longer points at its views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.mMaterialCodeTv = null;
    target.mMaterialNameTv = null;
    target.mMaterialWarehouseNameTv = null;
    target.mMaterialBrandTv = null;
    target.mMaterialUnitTv = null;
    target.mMaterialModelTv = null;
    target.mMaterialRatifiedPriceTv = null;
    target.mMaterialMinimumStockTv = null;
    target.mMaterialDisplayRackTv = null;
    target.mMaterialAmountTv = null;
    target.mMaterialReservationNumberTv = null;
    target.mMaterialRemarkTv = null;
    target.mTvMaterialOpt = null;
    target.mLlBatch = null;
    target.mLlRecordsRoot = null;
    target.mImageView = null;
    target.mBaseInfo = null;
    target.mAdd = null;
    target.mView = null;
    target.mScrollView = null;
    target.mLayoutShow = null;
    target.mDescRootLl = null;
    target.mBlanckTv = null;
    target.mDescStateTv = null;
  }
}
