/*
 * Binds the five views of one SupervisorSelectAdapter row into a ListItemHolder. inject looks up
 * each id under the given source view and stores the view in the matching holder field, and reset
 * clears those fields again. ListItemHolder's constructor starts it through ButterKnife.inject, so
 * it runs once for each newly inflated row.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class SupervisorSelectAdapter$ListItemHolder$$ViewInjector<T extends SupervisorSelectAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the row layout; the quoted field name only
    // labels that error.
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvContentDesc, "field 'tvContentDesc'");
    target.tvContentDesc = finder.castView(view, R.id.tvContentDesc, "field 'tvContentDesc'");
    view = finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.ivMore, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'");
    target.mLineDv = finder.castView(view, R.id.person_search_line_dv, "field 'mLineDv'");
    // mLine is declared as a plain View, so the found view is stored without a cast.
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
