/*
 * Binds the five child views of one image grid cell into an ImageAddGridViewAdapter.ListItemHolder
 * and clears them again: inject looks up each view by id on the source and casts it into the
 * matching holder field, and reset nulls those same fields.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ImageAddGridViewAdapter$ListItemHolder$$ViewInjector<T extends ImageAddGridViewAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids makes injection fail with the
   * quoted field name in the message; each cast takes the declared type of the field it fills.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.history_record_item_rl, "field 'itemRl'");
    target.itemRl = finder.castView(view, R.id.history_record_item_rl, "field 'itemRl'");
    view = finder.findRequiredView(source, R.id.image_item_iv, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.image_item_iv, "field 'mIv'");
    view = finder.findRequiredView(source, R.id.history_record_item_tv, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.history_record_item_tv, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.image_item_default_iv, "field 'defaultIv'");
    target.defaultIv = finder.castView(view, R.id.image_item_default_iv, "field 'defaultIv'");
    view = finder.findRequiredView(source, R.id.history_record_item_icon_iv, "field 'mDelIv'");
    target.mDelIv = finder.castView(view, R.id.history_record_item_icon_iv, "field 'mDelIv'");
  }

  @Override public void reset(T target) {
    target.itemRl = null;
    target.mIv = null;
    target.tipTv = null;
    target.defaultIv = null;
    target.mDelIv = null;
  }
}
