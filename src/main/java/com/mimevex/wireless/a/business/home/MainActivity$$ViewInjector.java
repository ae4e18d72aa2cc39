/*
 * Binds MainActivity's view fields: inject finds the three tab views and the pager by id in
 * source, casts each one to its widget type and assigns it to the target. reset sets the same four
 * fields back to null.
 */
package com.mimevex.wireless.a.business.home;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.CustomTabItemView;
import com.mimevex.wireless.fm_library.widget.CustomViewPager;

public class MainActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.home.MainActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the given field description when an id is absent, so the layout
   * set before injection must hold all four ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.menu_message, "field 'mMenuMessage'");
    target.mMenuMessage = (CustomTabItemView) finder.castView(view, R.id.menu_message, "field 'mMenuMessage'");
    view = finder.findRequiredView(source, R.id.menu_work, "field 'mMenuWork'");
    target.mMenuWork = (CustomTabItemView) finder.castView(view, R.id.menu_work, "field 'mMenuWork'");
    view = finder.findRequiredView(source, R.id.menu_mine, "field 'mMenuMine'");
    target.mMenuMine = (CustomTabItemView) finder.castView(view, R.id.menu_mine, "field 'mMenuMine'");
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'mViewPager'");
    target.mViewPager = (CustomViewPager) finder.castView(view, R.id.fragment_container, "field 'mViewPager'");
  }

  @Override public void reset(T target) {
    target.mMenuMessage = null;
    target.mMenuWork = null;
    target.mMenuMine = null;
    target.mViewPager = null;
  }
}
