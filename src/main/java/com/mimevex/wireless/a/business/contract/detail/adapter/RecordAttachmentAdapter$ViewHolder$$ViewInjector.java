/*
 * Binds RecordAttachmentAdapter.ViewHolder's single attachmentView field to the attachment-name
 * TextView of an item row; reset clears it.
 */
package com.mimevex.wireless.a.business.contract.detail.adapter;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class RecordAttachmentAdapter$ViewHolder$$ViewInjector<T extends RecordAttachmentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Fails if the item layout lacks this id.
    target.attachmentView = finder.castView(finder.findRequiredView(source, R.id.tv_affiche_atttachment_name, "field 'attachmentView'"), R.id.tv_affiche_atttachment_name, "field 'attachmentView'");
  }

  @Override public void reset(T target) {
    target.attachmentView = null;
  }
}
