/*
 * Binds the area and class TextViews and the DotView divider of ServeAreaAdapter.ListItemHolder to
 * views in one serve-area row, and nulls them on reset. findRequiredView makes all three ids
 * mandatory in the row layout.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ServeAreaAdapter$ListItemHolder$$ViewInjector<T extends ServeAreaAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.assets_detail_serve_area_item_area, "field 'tvServeArea'");
    target.tvServeArea = finder.castView(view, R.id.assets_detail_serve_area_item_area, "field 'tvServeArea'");
    view = finder.findRequiredView(source, R.id.assets_detail_serve_area_item_class, "field 'tvServeClass'");
    target.tvServeClass = finder.castView(view, R.id.assets_detail_serve_area_item_class, "field 'tvServeClass'");
    view = finder.findRequiredView(source, R.id.bottom_dv, "field 'btmDv'");
    target.btmDv = finder.castView(view, R.id.bottom_dv, "field 'btmDv'");
  }

  /**
   * Clears the three fields that inject set.
   */
  @Override public void reset(T target) {
    target.tvServeArea = null;
    target.tvServeClass = null;
    target.btmDv = null;
  }
}
