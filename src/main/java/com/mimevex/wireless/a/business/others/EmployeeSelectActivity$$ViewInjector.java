/*
 * Binds the employee-selection activity's search box and list fields from the views with ids
 * search_box and inventory_select_lv in the given source. findRequiredView fails with the quoted
 * field name if either view is missing.
 */
package com.mimevex.wireless.a.business.others;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EmployeeSelectActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.others.EmployeeSelectActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'");
    target.mSearchBox = finder.castView(view, R.id.search_box, "field 'mSearchBox'");
    view = finder.findRequiredView(source, R.id.inventory_select_lv, "field 'infoListLv'");
    target.infoListLv = finder.castView(view, R.id.inventory_select_lv, "field 'infoListLv'");
  }

  /**
   * Nulls both bound fields so the activity stops holding the views.
   */
  @Override public void reset(T target) {
    target.mSearchBox = null;
    target.infoListLv = null;
  }
}
