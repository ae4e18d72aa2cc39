/*
 * Binds the checkbox, name, dividers and root layout of one person row in the expandable people
 * picker into a ChildViewHolder, and clears them again.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ClockPeopleAddExpandableAdapter$ChildViewHolder$$ViewInjector<T extends ClockPeopleAddExpandableAdapter.ChildViewHolder>
  implements ButterKnife.Injector<T>
{
  public ClockPeopleAddExpandableAdapter$ChildViewHolder$$ViewInjector() {}
  
  /**
   * Each lookup by id fails, naming the field, when the row layout lacks that id or holds a view
   * of another type.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The cb_clock_status and clock_org_name ids are also used by the group row layout. Here
    // clock_org_name holds the person's name.
    target.mCbClockStatus = ((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_clock_status, "field 'mCbClockStatus'"), R.id.cb_clock_status, "field 'mCbClockStatus'"));
    target.mClockPeopleName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.clock_org_name, "field 'mClockPeopleName'"), R.id.clock_org_name, "field 'mClockPeopleName'"));
    target.mDotView = ((DotView)finder.castView((View)finder.findRequiredView(source, R.id.dot_view, "field 'mDotView'"), R.id.dot_view, "field 'mDotView'"));
    // The solid divider is kept as a plain View, so no cast is done.
    target.mLineView = ((View)finder.findRequiredView(source, R.id.line_view, "field 'mLineView'"));
    target.mLlRoot = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'"), R.id.ll_root, "field 'mLlRoot'"));
  }
  
  /**
   * Clears every reference bound by inject.
   */
  @Override
  public void reset(T target) {
    target.mCbClockStatus = null;
    target.mClockPeopleName = null;
    target.mDotView = null;
    target.mLineView = null;
    target.mLlRoot = null;
  }
}
