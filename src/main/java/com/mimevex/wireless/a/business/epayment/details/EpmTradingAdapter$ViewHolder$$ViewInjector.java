/*
 * Sets a ViewHolder's attachmentView to the row view with id tv_affiche_atttachment_name on
 * inject, and resets it to null.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EpmTradingAdapter$ViewHolder$$ViewInjector<T extends EpmTradingAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, naming the quoted field, when the view is absent; castView gives it
    // the field's TextView type.
    target.attachmentView = finder.castView((View) finder.findRequiredView(source, R.id.tv_affiche_atttachment_name, "field 'attachmentView'"), R.id.tv_affiche_atttachment_name, "field 'attachmentView'");
  }

  @Override public void reset(T target) {
    target.attachmentView = null;
  }
}
