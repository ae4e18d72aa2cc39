/*
 * Binds an invoice attachment row's one text view: inject finds it by id as a required view and
 * casts it into the holder's attachmentView field, and reset sets that field back to null.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EpmInvoiceAdapter$ViewHolder$$ViewInjector<T extends EpmInvoiceAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_affiche_atttachment_name, "field 'attachmentView'");
    target.attachmentView = finder.castView(view, R.id.tv_affiche_atttachment_name, "field 'attachmentView'");
  }

  @Override public void reset(T target) {
    target.attachmentView = null;
  }
}
