/*
 * Binds the clock fragment's views by resource id into its package-visible fields, wires two click
 * handlers, and clears those fields again on reset. inject must run on an inflated root that holds
 * every listed id, because each lookup goes through findRequiredView, which in ButterKnife throws
 * when a view is missing. reset is the counterpart for when the view is torn down, so the fragment
 * keeps no references to a discarded hierarchy.
 */
package com.mimevex.wireless.a.business.clock.sign.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class ClockFragment$$ViewInjector<T extends ClockFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the root view inflated in onCreateView. Each view is found and then cast to its
   * field's type. The quoted text only names the field in a failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_photo_iv, "field 'mUserPhotoIv'");
    target.mUserPhotoIv = finder.castView(view, R.id.user_photo_iv, "field 'mUserPhotoIv'");
    view = finder.findRequiredView(source, R.id.user_name_tv, "field 'mUserNameTv'");
    target.mUserNameTv = finder.castView(view, R.id.user_name_tv, "field 'mUserNameTv'");
    view = finder.findRequiredView(source, R.id.lv_sign_history, "field 'mLvSignHistory'");
    target.mLvSignHistory = finder.castView(view, R.id.lv_sign_history, "field 'mLvSignHistory'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_sign_status, "field 'mTvSignStatus'");
    target.mTvSignStatus = finder.castView(view, R.id.tv_sign_status, "field 'mTvSignStatus'");
    view = finder.findRequiredView(source, R.id.tv_sign_tip, "field 'tv_sign_tip'");
    target.tv_sign_tip = finder.castView(view, R.id.tv_sign_tip, "field 'tv_sign_tip'");
    view = finder.findRequiredView(source, R.id.tv_sign_in_or_out, "field 'mTvSignInOrOut'");
    target.mTvSignInOrOut = finder.castView(view, R.id.tv_sign_in_or_out, "field 'mTvSignInOrOut'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_clock_work_tip, "field 'tv_clock_work_tip'");
    target.tv_clock_work_tip = finder.castView(view, R.id.tv_clock_work_tip, "field 'tv_clock_work_tip'");
    view = finder.findRequiredView(source, R.id.iv_clock_staus, "field 'mIvClockStaus'");
    target.mIvClockStaus = finder.castView(view, R.id.iv_clock_staus, "field 'mIvClockStaus'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'mScroll'");
    target.mScroll = finder.castView(view, R.id.scroll, "field 'mScroll'");
    view = finder.findRequiredView(source, R.id.rl_sign, "field 'rl_sign' and method 'onClick'");
    target.rl_sign = finder.castView(view, R.id.rl_sign, "field 'rl_sign'");
    // rl_sign goes to the no-argument onClick, which starts a sign attempt.
    // DebouncingOnClickListener drops rapid repeat taps, and the fragment also makes rl_sign
    // unclickable itself once a tap is handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_sign_pot, "field 'll_sign_pot'");
    target.ll_sign_pot = finder.castView(view, R.id.ll_sign_pot, "field 'll_sign_pot'");
    view = finder.findRequiredView(source, R.id.ll_sign_way, "field 'll_sign_way'");
    target.ll_sign_way = finder.castView(view, R.id.ll_sign_way, "field 'll_sign_way'");
    view = finder.findRequiredView(source, R.id.ll_date_select, "field 'll_date_select' and method 'onClick'");
    target.ll_date_select = finder.castView(view, R.id.ll_date_select, "field 'll_date_select'");
    // ll_date_select goes to the one-argument onClick instead, which checks the view id before
    // opening the date picker.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sign_hint, "field 'mTvSignHint'");
    target.mTvSignHint = finder.castView(view, R.id.tv_sign_hint, "field 'mTvSignHint'");
  }

  /**
   * Nulls the same fields inject set, in the same order. The click listeners stay attached to the
   * views themselves, since only the field references are dropped.
   */
  @Override public void reset(T target) {
    target.mUserPhotoIv = null;
    target.mUserNameTv = null;
    target.mLvSignHistory = null;
    target.mTvDate = null;
    target.mTvSignStatus = null;
    target.tv_sign_tip = null;
    target.mTvSignInOrOut = null;
    target.mTvTime = null;
    target.tv_clock_work_tip = null;
    target.mIvClockStaus = null;
    target.mScroll = null;
    target.rl_sign = null;
    target.ll_sign_pot = null;
    target.ll_sign_way = null;
    target.ll_date_select = null;
    target.mTvSignHint = null;
  }
}
