/*
 * Binds WorkTeamSelectActivity's search box and pull-to-refresh list from a view source into the
 * activity's fields, and sets both back to null on reset.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class WorkTeamSelectActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.patrol.query.WorkTeamSelectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from source, and the string names the field in
    // that failure message; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'");
    target.mSearchBox = finder.castView(view, R.id.search_box, "field 'mSearchBox'");
    view = finder.findRequiredView(source, R.id.work_team_select_lv, "field 'infoListLv'");
    target.infoListLv = finder.castView(view, R.id.work_team_select_lv, "field 'infoListLv'");
  }

  @Override public void reset(T target) {
    target.mSearchBox = null;
    target.infoListLv = null;
  }
}
