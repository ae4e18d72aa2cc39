/*
 * Binds the three views of a tag row (check image, text and background layout) onto a
 * TagAdapter.MyViewHolder by resource id, and clears those fields again in reset.
 */
package com.mimevex.wireless.a.business.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class TagAdapter$MyViewHolder$$ViewInjector<T extends TagAdapter.MyViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is first found in source by id and then cast to the field's type; the quoted field
    // name is handed to the finder for its error reporting.
    view = finder.findRequiredView(source, R.id.check_img, "field 'checkImg'");
    target.checkImg = finder.castView(view, R.id.check_img, "field 'checkImg'");
    view = finder.findRequiredView(source, R.id.filter_condition_content_tv, "field 'textView'");
    target.textView = finder.castView(view, R.id.filter_condition_content_tv, "field 'textView'");
    view = finder.findRequiredView(source, R.id.filter_tag_ll, "field 'tagLl'");
    target.tagLl = finder.castView(view, R.id.filter_tag_ll, "field 'tagLl'");
  }

  @Override public void reset(T target) {
    target.checkImg = null;
    target.textView = null;
    target.tagLl = null;
  }
}
