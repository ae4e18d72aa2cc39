/*
 * Binds the five row views of WareHouseAdministratorSelectAdapter into its ListItemHolder. inject
 * finds each id under the source row view, casts the view to the field's type and stores it, and
 * reset sets every field back to null. It runs when the holder's constructor calls
 * ButterKnife.inject, once for each newly inflated row.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class WareHouseAdministratorSelectAdapter$ListItemHolder$$ViewInjector<T extends WareHouseAdministratorSelectAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field name, so the row layout must
    // contain all five ids.
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvContentDesc, "field 'tvContentDesc'");
    target.tvContentDesc = finder.castView(view, R.id.tvContentDesc, "field 'tvContentDesc'");
    view = finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.ivMore, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'");
    target.mLineDv = finder.castView(view, R.id.person_search_line_dv, "field 'mLineDv'");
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
