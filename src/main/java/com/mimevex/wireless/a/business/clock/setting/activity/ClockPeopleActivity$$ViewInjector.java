/*
 * Binds the people list and the empty-state view of ClockPeopleActivity. inject finds each
 * required view by id in the source and casts it into the matching target field, naming the field
 * for lookup errors.
 */
package com.mimevex.wireless.a.business.clock.setting.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public class ClockPeopleActivity$$ViewInjector<T extends ClockPeopleActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_people_sign, "field 'mLvPeopleSign'");
		target.mLvPeopleSign = finder.castView(view, R.id.lv_people_sign, "field 'mLvPeopleSign'");
    view = finder.findRequiredView(source, R.id.nrv_people_item, "field 'nrvPeopleItem'");
		target.nrvPeopleItem = finder.castView(view, R.id.nrv_people_item, "field 'nrvPeopleItem'");
  }

  /**
   * Drops both view references set by inject, so the activity no longer holds them.
   */
  @Override public void reset(T target) {
    target.mLvPeopleSign = null;
    target.nrvPeopleItem = null;
  }
}
