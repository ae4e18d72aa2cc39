/*
 * Binds a customer row's holder fields to the views with matching ids in source: the name and
 * description texts, the arrow icon, a dotted divider and a plain divider view; reset drops all
 * five references.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class CustomerSelectAdapter$ListItemHolder$$ViewInjector<T extends CustomerSelectAdapter.ListItemHolder>  implements ButterKnife.Injector<T> {

  /**
   * Every view is required, so a missing id fails the bind with a message naming the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.<TextView>castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvContentDesc, "field 'tvContentDesc'");
    target.tvContentDesc = finder.<TextView>castView(view, R.id.tvContentDesc, "field 'tvContentDesc'");
    view = finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
    target.ivMore = finder.<ImageView>castView(view, R.id.ivMore, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'");
    target.mLineDv = finder.<DotView>castView(view, R.id.person_search_line_dv, "field 'mLineDv'");
    // The plain divider is stored as a View with no cast, since its field is declared as View.
    view = finder.findRequiredView(source, R.id.person_search_line, "field 'mLine'");
    target.mLine = view;
  }

  @Override public void reset(T target) {
    target.tvContent = null;
    target.tvContentDesc = null;
    target.ivMore = null;
    target.mLineDv = null;
    target.mLine = null;
  }
}
