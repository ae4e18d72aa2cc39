/*
 * Binds the two image views of an ImageItemHolder from a cell view by id, and sets both fields
 * back to null on reset. If either id is missing or the view has the wrong type, the finder fails
 * and names the field in its message.
 */
package com.mimevex.wireless.a.business.servicecontrol.create;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class CrDemandImageWithEditAdapter$ImageItemHolder$$ViewInjector<T extends CrDemandImageWithEditAdapter.ImageItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_item_iv, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.image_item_iv, "field 'mIv'");
    view = finder.findRequiredView(source, R.id.image_item_delete_iv, "field 'mDelIv'");
    target.mDelIv = finder.castView(view, R.id.image_item_delete_iv, "field 'mDelIv'");
  }

  @Override public void reset(T target) {
    target.mIv = null;
    target.mDelIv = null;
  }
}
