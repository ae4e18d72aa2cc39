/*
 * Binds the list view with id lv_possible_needed_bluetooth to the activity's mListview field when
 * injected, and clears that field again on reset.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

/**
 * Generated class from Butter Knife.  Do not modify!
 */
public class ClockAddBluetoothActivity$$ViewInjector<T extends ClockAddBluetoothActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the view is missing, so the layout set before ButterKnife.inject
    // must contain this id.
    target.mListview = finder.castView((View) finder.findRequiredView(source, R.id.lv_possible_needed_bluetooth, "field 'mListview'"), R.id.lv_possible_needed_bluetooth, "field 'mListview'");
  }

  @Override public void reset(T target) {
    target.mListview = null;
  }
}
