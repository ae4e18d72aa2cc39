/*
 * Binds the five TextView fields of ManufacturerAdapter.ListItemHolder to views in one
 * manufacturer row by id, and nulls them on reset. It runs when the holder's constructor calls
 * ButterKnife.inject, with the row view as source.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ManufacturerAdapter$ListItemHolder$$ViewInjector<T extends ManufacturerAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView makes each of the five ids mandatory. A row layout without one of them
    // fails at bind time with a message naming the field.
    view = finder.findRequiredView(source, R.id.assets_detail_manufacturer_item_name_tip_tv, "field 'nameTipTv'");
    // castView returns the found view typed as the target field's type.
    target.nameTipTv = finder.castView(view, R.id.assets_detail_manufacturer_item_name_tip_tv, "field 'nameTipTv'");
    view = finder.findRequiredView(source, R.id.assets_detail_manufacturer_item_name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.assets_detail_manufacturer_item_name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.assets_detail_manufacturer_item_user_name_tv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.assets_detail_manufacturer_item_user_name_tv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.assets_detail_manufacturer_item_mobile_tv, "field 'mobileTv'");
    target.mobileTv = finder.castView(view, R.id.assets_detail_manufacturer_item_mobile_tv, "field 'mobileTv'");
    view = finder.findRequiredView(source, R.id.assets_detail_manufacturer_item_address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.assets_detail_manufacturer_item_address_tv, "field 'addressTv'");
  }

  /**
   * Clears exactly the fields that inject set, dropping the holder's references to the row's
   * views.
   */
  @Override public void reset(T target) {
    target.nameTipTv = null;
    target.nameTv = null;
    target.userNameTv = null;
    target.mobileTv = null;
    target.addressTv = null;
  }
}
