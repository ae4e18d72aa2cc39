/*
 * Binds the list view with id lv_possible_needed_wifi to the activity's listview field when
 * injected, and nulls that field on reset.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

/**
 * Generated class from Butter Knife.  Do not modify!
 */
public class ClockAddWifiActivity$$ViewInjector<T extends ClockAddWifiActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent, so activity_clock_addwifi must define this
    // view before inject runs.
    target.listview = finder.castView((View) finder.findRequiredView(source, R.id.lv_possible_needed_wifi, "field 'listview'"), R.id.lv_possible_needed_wifi, "field 'listview'");
  }

  @Override public void reset(T target) {
    target.listview = null;
  }
}
