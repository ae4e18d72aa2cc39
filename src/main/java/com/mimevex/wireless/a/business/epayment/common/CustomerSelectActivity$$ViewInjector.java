/*
 * Binds CustomerSelectActivity's search box and pull-to-refresh list to the views with matching
 * ids inside source, and clears both references again in reset.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class CustomerSelectActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.epayment.common.CustomerSelectActivity>  implements ButterKnife.Injector<T> {

  /**
   * Each required view is found by id and cast to the field's type; with ButterKnife a missing
   * view makes the lookup fail with a message naming the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'");
    target.mSearchBox = finder.<SearchBox>castView(view, R.id.search_box, "field 'mSearchBox'");
    view = finder.findRequiredView(source, R.id.customer_select_lv, "field 'infoListLv'");
    target.infoListLv = finder.<PullToRefreshListView>castView(view, R.id.customer_select_lv, "field 'infoListLv'");
  }

  @Override public void reset(T target) {
    target.mSearchBox = null;
    target.infoListLv = null;
  }
}
