/*
 * Binds the four TextView fields and the DotView divider of ParamsAdapter.ListItemHolder to views
 * in one parameter row, and nulls them on reset. The holder's constructor triggers it through
 * ButterKnife.inject, with the row as source.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ParamsAdapter$ListItemHolder$$ViewInjector<T extends ParamsAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.assets_detail_params_item_name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.assets_detail_params_item_name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.assets_detail_params_item_basic_value_tv, "field 'valueTv'");
    target.valueTv = finder.castView(view, R.id.assets_detail_params_item_basic_value_tv, "field 'valueTv'");
    view = finder.findRequiredView(source, R.id.assets_detail_params_item_basic_describe_tv, "field 'describeTv'");
    target.describeTv = finder.castView(view, R.id.assets_detail_params_item_basic_describe_tv, "field 'describeTv'");
    view = finder.findRequiredView(source, R.id.assets_detail_params_item_basic_unit_tv, "field 'unitTv'");
    target.unitTv = finder.castView(view, R.id.assets_detail_params_item_basic_unit_tv, "field 'unitTv'");
    // The divider id bottom_dv is also used by the serve-area row; castView types it as the
    // DotView declared on the holder.
    view = finder.findRequiredView(source, R.id.bottom_dv, "field 'btmDv'");
    target.btmDv = finder.castView(view, R.id.bottom_dv, "field 'btmDv'");
  }

  /**
   * Nulls the same five fields that inject set.
   */
  @Override public void reset(T target) {
    target.nameTv = null;
    target.valueTv = null;
    target.describeTv = null;
    target.unitTv = null;
    target.btmDv = null;
  }
}
