/*
 * Fills an ImageWithEditAdapter.ImageItemHolder with the image view, its frame and the delete icon
 * of one grid cell, each found by id on the source and cast to the field's type, and nulls those
 * three fields on reset.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ImageWithEditAdapter$ImageItemHolder$$ViewInjector<T extends ImageWithEditAdapter.ImageItemHolder> implements ButterKnife.Injector<T> {
  /**
   * Each view is required; a missing id stops injection with the quoted field name in the message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_item_iv, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.image_item_iv, "field 'mIv'");
    view = finder.findRequiredView(source, R.id.image_item_rl, "field 'mOperateFl'");
    target.mOperateFl = finder.castView(view, R.id.image_item_rl, "field 'mOperateFl'");
    view = finder.findRequiredView(source, R.id.image_opt_item_delete_iv, "field 'mDelIv'");
    target.mDelIv = finder.castView(view, R.id.image_opt_item_delete_iv, "field 'mDelIv'");
  }

  @Override public void reset(T target) {
    target.mIv = null;
    target.mOperateFl = null;
    target.mDelIv = null;
  }
}
