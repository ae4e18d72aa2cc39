/*
 * Binds the six view fields of the patrol check-list screen to their layout views by id, and
 * routes the stop switch's checked-state changes to the activity's onClickSwitchPush handler.
 * inject must run before the activity touches these fields, which it does by calling
 * ButterKnife.inject in setUpViewAndData. reset nulls the same six fields again.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;

public class PatrolCheckListActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.patrol.activity.PatrolCheckListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is absent from the layout, so
    // after inject returns every bound field is non-null.
    view = finder.findRequiredView(source, R.id.content_lv, "field 'contentLv'");
    target.contentLv = finder.castView(view, R.id.content_lv, "field 'contentLv'");
    view = finder.findRequiredView(source, R.id.patrol_check_pre_btn, "field 'mPreBtn'");
    target.mPreBtn = finder.castView(view, R.id.patrol_check_pre_btn, "field 'mPreBtn'");
    view = finder.findRequiredView(source, R.id.patrol_check_next_btn, "field 'mNextBtn'");
    target.mNextBtn = finder.castView(view, R.id.patrol_check_next_btn, "field 'mNextBtn'");
    view = finder.findRequiredView(source, R.id.patrol_check_questions_empty_tv, "field 'mEmptyTip'");
    target.mEmptyTip = finder.castView(view, R.id.patrol_check_questions_empty_tv, "field 'mEmptyTip'");
    view = finder.findRequiredView(source, R.id.patrol_dianwei_device_stop_ll, "field 'mDisableLl'");
    target.mDisableLl = finder.castView(view, R.id.patrol_dianwei_device_stop_ll, "field 'mDisableLl'");
    // The description names both the field and the handler method because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.patrol_dianwei_device_stop_sb, "field 'mDisableSb' and method 'onClickSwitchPush'");
    target.mDisableSb = finder.castView(view, R.id.patrol_dianwei_device_stop_sb, "field 'mDisableSb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // castParam narrows the listener's CompoundButton argument to SwitchButton, and the
          // checked flag is passed on unchanged. Changes that refreshStopTip makes in code are
          // filtered out on the activity side by its isCreated flag.
          target.onClickSwitchPush(
            finder.<com.mimevex.wireless.fm_library.switchbutton.SwitchButton>castParam(p0, "onCheckedChanged", 0, "onClickSwitchPush", 0), p1);
        }
      });
  }

  /**
   * Nulls exactly the fields inject assigned; the checked-change listener stays attached to the
   * switch view.
   */
  @Override public void reset(T target) {
    target.contentLv = null;
    target.mPreBtn = null;
    target.mNextBtn = null;
    target.mEmptyTip = null;
    target.mDisableLl = null;
    target.mDisableSb = null;
  }
}
