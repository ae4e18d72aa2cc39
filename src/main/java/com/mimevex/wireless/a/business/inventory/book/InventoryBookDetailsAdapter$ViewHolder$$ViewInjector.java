/*
 * Binds each view field of an adapter row holder to its view in the row layout, and clears those
 * fields again. inject looks up every view by resource id through the ButterKnife finder, which
 * treats each one as required and names the field in its failure message. castView then converts
 * the found view to the field's declared type. reset nulls the same fields, so a holder only
 * references views between an inject and a reset.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

/**
 * The type bound T accepts the row holder or any subclass, so a single injector serves them all.
 * source is the row root view that the holder passes in when it is built.
 */
public class InventoryBookDetailsAdapter$ViewHolder$$ViewInjector<T extends InventoryBookDetailsAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each field is assigned independently, so the order of lookups does not matter. If one id is
     * absent from the inflated layout, the lookup fails and the fields after it are left unset.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRootLl = finder.castView((View) finder.findRequiredView(source, R.id.ll_book_details_order_number, "field 'mRootLl'"), R.id.ll_book_details_order_number, "field 'mRootLl'");
        target.tvBookDetailsOrderNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_book_details_order_number, "field 'tvBookDetailsOrderNumber'"), R.id.tv_book_details_order_number, "field 'tvBookDetailsOrderNumber'");
        target.tvBookDetailsMaterialName = finder.castView((View) finder.findRequiredView(source, R.id.tv_book_details_material_name, "field 'tvBookDetailsMaterialName'"), R.id.tv_book_details_material_name, "field 'tvBookDetailsMaterialName'");
        target.tvBookDetailsPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_book_details_price, "field 'tvBookDetailsPrice'"), R.id.tv_book_details_price, "field 'tvBookDetailsPrice'");
        target.tvBookDetailsModel = finder.castView((View) finder.findRequiredView(source, R.id.tv_book_details_model, "field 'tvBookDetailsModel'"), R.id.tv_book_details_model, "field 'tvBookDetailsModel'");
        target.tvBookDetailsBookCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_book_details_book_count, "field 'tvBookDetailsBookCount'"), R.id.tv_book_details_book_count, "field 'tvBookDetailsBookCount'");
        target.tvBookDetailsBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_book_details_brand, "field 'tvBookDetailsBrand'"), R.id.tv_book_details_brand, "field 'tvBookDetailsBrand'");
        target.tvBookDetailsReceiveCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_book_details_receive_count, "field 'tvBookDetailsReceiveCount'"), R.id.tv_book_details_receive_count, "field 'tvBookDetailsReceiveCount'");
        target.tvBookDetailsUnit = finder.castView((View) finder.findRequiredView(source, R.id.tv_book_details_unit, "field 'tvBookDetailsUnit'"), R.id.tv_book_details_unit, "field 'tvBookDetailsUnit'");
        target.dotline = finder.castView((View) finder.findRequiredView(source, R.id.dotline, "field 'dotline'"), R.id.dotline, "field 'dotline'");
        // solidline is declared as a plain View, so the found view is assigned without the
        // castView conversion used for the other fields.
        target.solidline = (View) finder.findRequiredView(source, R.id.solidline_item, "field 'solidline'");
    }

    /**
     * Clears exactly the eleven fields that inject assigned. Any use of the holder's views after
     * this call would find null.
     */
    @Override public void reset(T target) {
        target.mRootLl = null;
        target.tvBookDetailsOrderNumber = null;
        target.tvBookDetailsMaterialName = null;
        target.tvBookDetailsPrice = null;
        target.tvBookDetailsModel = null;
        target.tvBookDetailsBookCount = null;
        target.tvBookDetailsBrand = null;
        target.tvBookDetailsReceiveCount = null;
        target.tvBookDetailsUnit = null;
        target.dotline = null;
        target.solidline = null;
    }
}
