/*
 * Binds every view field of the adapter's row holder to the view with the matching id in an
 * inflated row, and nulls those fields again on reset. The ViewHolder constructor triggers inject
 * through ButterKnife.inject(this, view), so the lookups run once per newly inflated row. Every
 * lookup is required, so a row layout that lacks any of these ids fails inside inject rather than
 * later in getView.
 */
package com.mimevex.wireless.a.business.inventory.wobook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

/**
 * The generic bound lets ButterKnife apply this injector to ViewHolder or any subclass of it.
 */
public class InventoryMultiShowAdapter$ViewHolder$$ViewInjector<T extends InventoryMultiShowAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each TextView binding finds the required view by id and then passes it through castView,
        // which checks that the view has the declared field type before it is assigned.
        target.tvReservationCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reservation_code, "field 'tvReservationCode'"), R.id.tv_reservation_code, "field 'tvReservationCode'");
        // tvTagWaitCheck is bound to the view with id tv_tag_query, not an id that matches its own
        // name.
        target.tvTagWaitCheck = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tag_query, "field 'tvTagWaitCheck'"), R.id.tv_tag_query, "field 'tvTagWaitCheck'");
        target.tvReservationPeople = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reservation_people, "field 'tvReservationPeople'"), R.id.tv_reservation_people, "field 'tvReservationPeople'");
        target.tvReservationTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reservation_time, "field 'tvReservationTime'"), R.id.tv_reservation_time, "field 'tvReservationTime'");
        target.tvMaterialStorageName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_material_storage_name, "field 'tvMaterialStorageName'"), R.id.tv_material_storage_name, "field 'tvMaterialStorageName'");
        target.tvReservationWoCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reservation_woCode, "field 'tvReservationWoCode'"), R.id.tv_reservation_woCode, "field 'tvReservationWoCode'");
        target.materialItemDotline = (DotView) finder.castView((View) finder.findRequiredView(source, R.id.material_item_dotline, "field 'materialItemDotline'"), R.id.material_item_dotline, "field 'materialItemDotline'");
        // materialItemSolidline is declared as a plain View, so it needs no castView step and any
        // view type with this id is accepted.
        target.materialItemSolidline = (View) finder.findRequiredView(source, R.id.material_item_solidline, "field 'materialItemSolidline'");
        target.llReason = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_reason, "field 'llReason'"), R.id.ll_reason, "field 'llReason'");
        target.tvReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
    }

    /**
     * reset clears all ten fields set by inject, so the holder drops its references to the row's
     * views.
     */
    @Override
    public void reset(T target) {
        target.tvReservationCode = null;
        target.tvTagWaitCheck = null;
        target.tvReservationPeople = null;
        target.tvReservationTime = null;
        target.tvMaterialStorageName = null;
        target.tvReservationWoCode = null;
        target.materialItemDotline = null;
        target.materialItemSolidline = null;
        target.llReason = null;
        target.tvReason = null;
    }
}
