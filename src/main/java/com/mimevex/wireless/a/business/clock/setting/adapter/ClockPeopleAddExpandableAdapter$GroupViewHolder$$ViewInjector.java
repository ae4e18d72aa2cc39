/*
 * Binds the views of one organisation header row in the expandable people picker into a
 * GroupViewHolder and clears them again. These are its checkbox, name, head count, arrow, two
 * layouts and both dividers.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ClockPeopleAddExpandableAdapter$GroupViewHolder$$ViewInjector<T extends ClockPeopleAddExpandableAdapter.GroupViewHolder>
  implements ButterKnife.Injector<T>
{
  public ClockPeopleAddExpandableAdapter$GroupViewHolder$$ViewInjector() {}
  
  /**
   * Every view is required. A missing id or a wrong view type fails the lookup with the quoted
   * field name.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mCbClockStatus = ((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_clock_status, "field 'mCbClockStatus'"), R.id.cb_clock_status, "field 'mCbClockStatus'"));
    target.mClockOrgName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.clock_org_name, "field 'mClockOrgName'"), R.id.clock_org_name, "field 'mClockOrgName'"));
    target.mClockOrgPeopleCount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.clock_org_people_count, "field 'mClockOrgPeopleCount'"), R.id.clock_org_people_count, "field 'mClockOrgPeopleCount'"));
    // mIvDown shows the up or down arrow that the adapter chooses from the organisation's open
    // flag.
    target.mIvDown = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_down, "field 'mIvDown'"), R.id.iv_down, "field 'mIvDown'"));
    target.mLlRoot = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'"), R.id.ll_root, "field 'mLlRoot'"));
    // ll_cb is the area where the adapter puts its click listener to toggle the group checkbox.
    target.ll_cb = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_cb, "field 'll_cb'"), R.id.ll_cb, "field 'll_cb'"));
    target.mDotView = ((DotView)finder.castView((View)finder.findRequiredView(source, R.id.dot_view, "field 'mDotView'"), R.id.dot_view, "field 'mDotView'"));
    // mView takes the line_view id, the solid divider, and as a plain View it needs no cast.
    target.mView = ((View)finder.findRequiredView(source, R.id.line_view, "field 'mView'"));
  }
  
  /**
   * Sets all eight bound fields back to null.
   */
  @Override
  public void reset(T target) {
    target.mCbClockStatus = null;
    target.mClockOrgName = null;
    target.mClockOrgPeopleCount = null;
    target.mIvDown = null;
    target.mLlRoot = null;
    target.ll_cb = null;
    target.mDotView = null;
    target.mView = null;
  }
}
