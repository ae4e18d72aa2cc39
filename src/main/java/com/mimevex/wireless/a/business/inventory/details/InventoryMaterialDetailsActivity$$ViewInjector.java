/*
 * Binds the views of InventoryMaterialDetailsActivity's layout to its fields, wires one click
 * handler, and clears those fields again. inject looks up each id in source through the Finder,
 * checks the view against the field's declared type and stores it on the target. The activity
 * calls ButterKnife.inject during setup, which runs this inject before any injected field is read.
 * reset nulls the same fields so the activity no longer holds the views.
 */
package com.mimevex.wireless.a.business.inventory.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * Injector  类
 */
public class InventoryMaterialDetailsActivity$$ViewInjector<T extends InventoryMaterialDetailsActivity> implements ButterKnife.Injector<T> {

    /**
     * Every lookup uses findRequiredView, which fails with the quoted field description when the
     * id is absent. A layout missing any of these ids therefore stops setup here instead of
     * leaving a null field. The description strings are only used in those error messages.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries each found view from the lookup to
        // the cast.
        View view;
        //绑定控件
        view = (View) finder.findRequiredView(source, R.id.material_code_tv, "field 'mMaterialCodeTv'");
        // castView fails if the found view is not of the field's declared type, so the layout
        // must, for example, use a NoScrollGridView for material_photo_gv.
        target.mMaterialCodeTv = finder.castView(view, R.id.material_code_tv, "field 'mMaterialCodeTv'");

        view = (View) finder.findRequiredView(source, R.id.material_name_tv, "field 'mMaterialNameTv'");
        target.mMaterialNameTv = finder.castView(view, R.id.material_name_tv, "field 'mMaterialNameTv'");

        view = (View) finder.findRequiredView(source, R.id.material_warehouse_name_tv, "field 'mMaterialWarehouseNameTv'");
        target.mMaterialWarehouseNameTv = finder.castView(view, R.id.material_warehouse_name_tv, "field 'mMaterialWarehouseNameTv'");

        view = (View) finder.findRequiredView(source, R.id.material_brand_tv, "field 'mMaterialBrandTv'");
        target.mMaterialBrandTv = finder.castView(view, R.id.material_brand_tv, "field 'mMaterialBrandTv'");

        view = (View) finder.findRequiredView(source, R.id.material_unit_tv, "field 'mMaterialUnitTv'");
        target.mMaterialUnitTv = finder.castView(view, R.id.material_unit_tv, "field 'mMaterialUnitTv'");

        view = (View) finder.findRequiredView(source, R.id.material_model_tv, "field 'mMaterialModelTv'");
        target.mMaterialModelTv = finder.castView(view, R.id.material_model_tv, "field 'mMaterialModelTv'");

        view = (View) finder.findRequiredView(source, R.id.material_ratified_price_tv, "field 'mMaterialRatifiedPriceTv'");
        target.mMaterialRatifiedPriceTv = finder.castView(view, R.id.material_ratified_price_tv, "field 'mMaterialRatifiedPriceTv'");

        view = (View) finder.findRequiredView(source, R.id.material_minimum_stock_tv, "field 'mMaterialMinimumStockTv'");
        target.mMaterialMinimumStockTv = finder.castView(view, R.id.material_minimum_stock_tv, "field 'mMaterialMinimumStockTv'");

        view = (View) finder.findRequiredView(source, R.id.material_display_rack_tv, "field 'mMaterialDisplayRackTv'");
        target.mMaterialDisplayRackTv = finder.castView(view, R.id.material_display_rack_tv, "field 'mMaterialDisplayRackTv'");

        view = (View) finder.findRequiredView(source, R.id.material_amount_tv, "field 'mMaterialAmountTv'");
        target.mMaterialAmountTv = finder.castView(view, R.id.material_amount_tv, "field 'mMaterialAmountTv'");

        view = (View) finder.findRequiredView(source, R.id.material_reservation_number_tv, "field 'mMaterialReservationNumberTv'");
        target.mMaterialReservationNumberTv = finder.castView(view, R.id.material_reservation_number_tv, "field 'mMaterialReservationNumberTv'");

        view = (View) finder.findRequiredView(source, R.id.material_remark_tv, "field 'mMaterialRemarkTv'");
        target.mMaterialRemarkTv = finder.castView(view, R.id.material_remark_tv, "field 'mMaterialRemarkTv'");

        view = (View) finder.findRequiredView(source, R.id.material_photo_gv, "field 'mMaterialPhotoGv'");
        target.mMaterialPhotoGv = finder.castView(view, R.id.material_photo_gv, "field 'mMaterialPhotoGv'");

        view = (View) finder.findRequiredView(source, R.id.material_annex, "field 'mMaterialAnnex'");
        target.mMaterialAnnex = finder.castView(view, R.id.material_annex, "field 'mMaterialAnnex'");

        view = (View) finder.findRequiredView(source, R.id.ll_records, "field 'mRecords'");
        target.mRecords = finder.castView(view, R.id.ll_records, "field 'mRecords'");

        view = (View) finder.findRequiredView(source, R.id.ll_base, "field 'mBaseInfo'");
        target.mBaseInfo = finder.castView(view, R.id.ll_base, "field 'mBaseInfo'");

        view = (View) finder.findRequiredView(source, R.id.ll_photo, "field 'mPhoto'");
        target.mPhoto = finder.castView(view, R.id.ll_photo, "field 'mPhoto'");

        view = (View) finder.findRequiredView(source, R.id.ll_annex, "field 'mAnnex'");
        target.mAnnex = finder.castView(view, R.id.ll_annex, "field 'mAnnex'");


        view = (View) finder.findRequiredView(source, R.id.ll_records_root, "field 'mRecordRoot'");
        target.mRecordRoot = finder.castView(view, R.id.ll_records_root, "field 'mRecordRoot'");

        view = (View) finder.findRequiredView(source, R.id.ll_check_all, "field 'mCheckAll'");
        target.mCheckAll = finder.castView(view, R.id.ll_check_all, "field 'mCheckAll'");

        view = (View) finder.findRequiredView(source, R.id.ll_show, "field 'mLayoutShow'");
        target.mLayoutShow = finder.castView(view, R.id.ll_show, "field 'mLayoutShow'");

        view = (View) finder.findRequiredView(source, R.id.iv_show, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.iv_show, "field 'mImageView'");

        view = (View) finder.findRequiredView(source, R.id.view_bottom_line, "field 'mView'");
        // mView is declared as a plain View, so the found view is stored without a cast.
        target.mView = view;

        view = (View) finder.findRequiredView(source, R.id.root, "field 'mScrollView'");
        // root is the ScrollView that the activity scrolls back to the top after each list
        // refresh.
        target.mScrollView = finder.castView(view, R.id.root, "field 'mScrollView'");

        //绑定点击事件
        view = (View) finder.findRequiredView(source, R.id.material_detail_basic_rl, "method 'onClick'");

        // The debouncing listener drops repeat clicks until the main thread has handled the
        // previous one, so a fast double tap toggles the detail section only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View finder) {
                // Calls the activity's no-argument onClick, which flips the expanded state of the
                // extra detail section; the clicked view is not passed on.
                target.onClick();
            }
        });
    }


    /**
     * Nulls each field that inject set, in the same order and with the same count; the click
     * listener on material_detail_basic_rl is left in place.
     */
    @Override
    public void reset(T target) {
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
        target.mMaterialPhotoGv = null;
        target.mMaterialAnnex = null;
        target.mRecords = null;
        target.mBaseInfo = null;
        target.mPhoto = null;
        target.mAnnex = null;
        target.mRecordRoot = null;
        target.mCheckAll = null;
        target.mLayoutShow = null;
        target.mImageView = null;
        target.mView = null;
        target.mScrollView = null;
    }
}
