/*
 * Binds the selection screen's search box and pull-to-refresh list by id. Both lookups are
 * required, so a layout without either id fails during inject. reset nulls the two fields.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class InventorySelectActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.common.InventorySelectActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSearchBox = (SearchBox) finder.castView((View) finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'"), R.id.search_box, "field 'mSearchBox'");
    // The cast means the view under this id must be a PullToRefreshListView or a subclass of it.
    target.infoListLv = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.inventory_select_lv, "field 'infoListLv'"), R.id.inventory_select_lv, "field 'infoListLv'");
  }

  @Override
  public void reset(T target) {
    target.mSearchBox = null;
    target.infoListLv = null;
  }
}
