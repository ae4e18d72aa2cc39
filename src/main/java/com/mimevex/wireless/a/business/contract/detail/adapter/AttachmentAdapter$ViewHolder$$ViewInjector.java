/*
 * Binds AttachmentAdapter's row holder to its row layout. inject finds the name and value text
 * views by id in the given row and casts them into the holder's fields, and reset clears both
 * fields. A missing or mistyped view fails at binding time.
 */
package com.mimevex.wireless.a.business.contract.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class AttachmentAdapter$ViewHolder$$ViewInjector<T extends AttachmentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.attachmentNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.attachment_name_tv, "field 'attachmentNameTv'"), R.id.attachment_name_tv, "field 'attachmentNameTv'");
        target.attachmentValueTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.attachment_value_tv, "field 'attachmentValueTv'"), R.id.attachment_value_tv, "field 'attachmentValueTv'");
    }

    @Override
    public void reset(T target) {
        target.attachmentNameTv = null;
        target.attachmentValueTv = null;
    }
}
