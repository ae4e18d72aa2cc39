/*
 * Binds each view field of InventoryQueryAdapter.ViewHolder to a child of a reservation row by
 * resource id, and can clear those fields again. inject finds each id inside source through the
 * Finder and casts it to the field's type. The text passed with each lookup names the field
 * reported when the layout lacks that id. reset nulls every field the same way.
 */
package com.mimevex.wireless.a.business.inventory.out.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

/**
 * T lets the injector fill any InventoryQueryAdapter.ViewHolder while the field assignments stay
 * checked against its declared field types.
 */
public class InventoryQueryAdapter$ViewHolder$$ViewInjector<T extends InventoryQueryAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvReservationCode = finder.castView((View) finder.findRequiredView(source, R.id.tv_reservation_code, "field 'tvReservationCode'"), R.id.tv_reservation_code, "field 'tvReservationCode'");
    target.llReason = finder.castView((View) finder.findRequiredView(source, R.id.ll_reason, "field 'llReason'"), R.id.ll_reason, "field 'llReason'");
    target.tvReason = finder.castView((View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
    // The status tag field is filled from the view with id tv_tag_query, not from an id matching
    // the field's name.
    target.tvTagWaitCheck = finder.castView((View) finder.findRequiredView(source, R.id.tv_tag_query, "field 'tvTagWaitCheck'"), R.id.tv_tag_query, "field 'tvTagWaitCheck'");
    target.tvReservationPeople = finder.castView((View) finder.findRequiredView(source, R.id.tv_reservation_people, "field 'tvReservationPeople'"), R.id.tv_reservation_people, "field 'tvReservationPeople'");
    target.tvReservationTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_reservation_time, "field 'tvReservationTime'"), R.id.tv_reservation_time, "field 'tvReservationTime'");
    target.tvMaterialStorageName = finder.castView((View) finder.findRequiredView(source, R.id.tv_material_storage_name, "field 'tvMaterialStorageName'"), R.id.tv_material_storage_name, "field 'tvMaterialStorageName'");
    target.tvReservationWoCode = finder.castView((View) finder.findRequiredView(source, R.id.tv_reservation_woCode, "field 'tvReservationWoCode'"), R.id.tv_reservation_woCode, "field 'tvReservationWoCode'");
    target.materialItemDotline = finder.castView((View) finder.findRequiredView(source, R.id.material_item_dotline, "field 'materialItemDotline'"), R.id.material_item_dotline, "field 'materialItemDotline'");
    // Declared as plain View in the holder, so no cast is applied.
    target.materialItemSolidline = finder.findRequiredView(source, R.id.material_item_solidline, "field 'materialItemSolidline'");
  }

  /**
   * Clears exactly the ten fields that inject sets.
   */
  @Override public void reset(T target) {
    target.tvReservationCode = null;
    target.llReason = null;
    target.tvReason = null;
    target.tvTagWaitCheck = null;
    target.tvReservationPeople = null;
    target.tvReservationTime = null;
    target.tvMaterialStorageName = null;
    target.tvReservationWoCode = null;
    target.materialItemDotline = null;
    target.materialItemSolidline = null;
  }
}
