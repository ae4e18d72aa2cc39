/*
 * Binds the two views that InventorySelectAddActivity reads, looking each up by id in the source
 * view tree and casting it to its field's type; findRequiredView fails on a missing id instead of
 * leaving the field null.
 */
package com.mimevex.wireless.a.business.inventory.book;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class InventorySelectAddActivity$$ViewInjector<T extends InventorySelectAddActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'");
    target.mSearchBox = finder.castView(view, R.id.search_box, "field 'mSearchBox'");
    view = finder.findRequiredView(source, R.id.infoListLv, "field 'infoListLv'");
    target.infoListLv = finder.castView(view, R.id.infoListLv, "field 'infoListLv'");
  }

  /**
   * Clears both references so the activity no longer holds its views.
   */
  @Override public void reset(T target) {
    target.mSearchBox = null;
    target.infoListLv = null;
  }
}
