/*
 * Binds the activity's mContentElv field to the view with id clock_org_list when injected, and
 * sets that field back to null on reset.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollExpandableListView;

public class ClockPeopleAddActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.clock.setting.activity.ClockPeopleAddActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the layout has no such id, and the message names the field being
    // bound.
    target.mContentElv = (NoScrollExpandableListView) finder.castView((View) finder.findRequiredView(source, R.id.clock_org_list, "field 'mContentElv'"), R.id.clock_org_list, "field 'mContentElv'");
  }

  @Override public void reset(T target) {
    target.mContentElv = null;
  }
}
