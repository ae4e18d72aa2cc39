/*
 * Binds the search box and the pull-to-refresh list of WareHouseAdministratorSelectActivity to its
 * mSearchBox and infoListLv fields when the activity calls ButterKnife.inject, and reset nulls
 * them again. If either id is missing from the layout, findRequiredView throws and names the field
 * in its message.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class WareHouseAdministratorSelectActivity$$ViewInjector<T extends WareHouseAdministratorSelectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'");
    target.mSearchBox = finder.castView(view, R.id.search_box, "field 'mSearchBox'");
    view = finder.findRequiredView(source, R.id.inventory_select_lv, "field 'infoListLv'");
    target.infoListLv = finder.castView(view, R.id.inventory_select_lv, "field 'infoListLv'");
  }

  @Override public void reset(T target) {
    target.mSearchBox = null;
    target.infoListLv = null;
  }
}
