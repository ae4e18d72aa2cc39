/*
 * Binds the attachment row's name TextView, found by its id, into
 * EpmAttachmentAdapter.ViewHolder.attachmentView; the finder fails if the view is absent, and
 * reset sets the field back to null.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EpmAttachmentAdapter$ViewHolder$$ViewInjector<T extends EpmAttachmentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.attachmentView = finder.castView((View) finder.findRequiredView(source, R.id.tv_affiche_atttachment_name, "field 'attachmentView'"), R.id.tv_affiche_atttachment_name, "field 'attachmentView'");
  }

  @Override public void reset(T target) {
    target.attachmentView = null;
  }
}
