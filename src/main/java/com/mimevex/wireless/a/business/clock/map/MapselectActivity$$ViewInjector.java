/*
 * Binds the activity's pull-to-refresh list to the view with id R.id.search_map_lv during
 * injection, and drops that reference again on reset.
 */
package com.mimevex.wireless.a.business.clock.map;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public class MapselectActivity$$ViewInjector<T extends MapselectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field if the id is missing, so the layout must
    // be set before inject is called.
    view = finder.findRequiredView(source, R.id.search_map_lv, "field 'searchMapLv'");
    target.searchMapLv = (PullToRefreshListView) finder.castView(view, R.id.search_map_lv, "field 'searchMapLv'");
  }

  @Override public void reset(T target) {
    target.searchMapLv = null;
  }
}
