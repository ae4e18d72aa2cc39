/*
 * Binds tv_attachment_name from the row view to the holder's mTvAttachmentName as a TextView on
 * inject, and sets that field back to null on reset.
 */
package com.mimevex.wireless.a.business.inventory.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class AttachmentAdapter$ViewHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.details.AttachmentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_attachment_name, "field 'mTvAttachmentName'");
    // castView checks the found view against the field's type, and the field text names
    // mTvAttachmentName if the check fails.
    target.mTvAttachmentName = (TextView) finder.castView(view, R.id.tv_attachment_name, "field 'mTvAttachmentName'");
  }

  @Override public void reset(T target) {
    target.mTvAttachmentName = null;
  }
}
