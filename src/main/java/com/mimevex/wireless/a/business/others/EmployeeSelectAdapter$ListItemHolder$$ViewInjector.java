/*
 * Binds a list row holder's fields from the row view by id: two text views, a more-icon, a dotted
 * divider and a plain divider. findRequiredView fails with the quoted field name if any view is
 * absent.
 */
package com.mimevex.wireless.a.business.others;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EmployeeSelectAdapter$ListItemHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.others.EmployeeSelectAdapter.ListItemHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvContentDesc, "field 'tvContentDesc'");
    target.tvContentDesc = finder.castView(view, R.id.tvContentDesc, "field 'tvContentDesc'");
    view = finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.ivMore, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'");
    target.mLineDv = finder.castView(view, R.id.person_search_line_dv, "field 'mLineDv'");
    // mLine is stored as found, with no cast, because its field is a plain View.
    view = finder.findRequiredView(source, R.id.person_search_line, "field 'mLine'");
    target.mLine = view;
  }

  /**
   * Nulls every bound field so the holder releases the row's views.
   */
  @Override public void reset(T target) {
    target.tvContent = null;
    target.tvContentDesc = null;
    target.ivMore = null;
    target.mLineDv = null;
    target.mLine = null;
  }
}
