/*
 * Binds the name, group and divider views of one person row into a ClockPeopleAdapter.ViewHolder
 * and clears them again.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ClockPeopleAdapter$ViewHolder$$ViewInjector<T extends ClockPeopleAdapter.ViewHolder>
  implements ButterKnife.Injector<T>
{
  public ClockPeopleAdapter$ViewHolder$$ViewInjector() {}
  
  /**
   * A missing id, or a view of the wrong type, makes the lookup fail with the quoted field name in
   * the message.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvPeopleName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_people_name, "field 'mTvPeopleName'"), R.id.tv_people_name, "field 'mTvPeopleName'"));
    target.mTvPeopleGroup = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_people_group, "field 'mTvPeopleGroup'"), R.id.tv_people_group, "field 'mTvPeopleGroup'"));
    target.mDotView = ((DotView)finder.castView((View)finder.findRequiredView(source, R.id.settings_people_item_dotline, "field 'mDotView'"), R.id.settings_people_item_dotline, "field 'mDotView'"));
    // mSolide stays a plain View, so it skips the cast.
    target.mSolide = ((View)finder.findRequiredView(source, R.id.settings_people_item_solidline, "field 'mSolide'"));
  }
  
  /**
   * Sets each bound view reference back to null.
   */
  @Override
  public void reset(T target) {
    target.mTvPeopleName = null;
    target.mTvPeopleGroup = null;
    target.mDotView = null;
    target.mSolide = null;
  }
}
