/*
 * Binds and unbinds the attachment-name TextView of AttachmentAdapter.ViewHolder for ButterKnife.
 * inject finds the view by id in the row and fails if it is absent; reset sets the field back to
 * null so the holder no longer keeps the view.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

/**
 * Binds the file name view of an attachment row.
 */
public class AttachmentAdapter$ViewHolder$$ViewInjector<T extends AttachmentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.attachmentView = finder.castView((View) finder.findRequiredView(source, R.id.tv_affiche_atttachment_name, "field 'attachmentView'"), R.id.tv_affiche_atttachment_name, "field 'attachmentView'");
  }

  @Override public void reset(T target) {
    target.attachmentView = null;
  }
}
