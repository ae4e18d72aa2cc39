/*
 * Connects StepsShowActivity to its layout. inject looks up the switch, the steps list and the
 * steps container by id and stores them in the activity's fields. It also forwards the switch's
 * checked changes to onClickSwitchPush, while reset nulls the same three fields.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public class StepsShowActivity$$ViewInjector<T extends StepsShowActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted text names the
    // binding in that failure message.
    view = finder.findRequiredView(source, R.id.write_order_steps_sb, "field 'mCompleteAllSb' and method 'onClickSwitchPush'");
    target.mCompleteAllSb = finder.castView(view, R.id.write_order_steps_sb, "field 'mCompleteAllSb'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onClickSwitchPush(finder.<SwitchButton>castParam(p0, "onCheckedChanged", 0, "onClickSwitchPush", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.work_order_detail_steps_lv, "field 'mStepsLv'");
    target.mStepsLv = finder.castView(view, R.id.work_order_detail_steps_lv, "field 'mStepsLv'");
    view = finder.findRequiredView(source, R.id.work_order_detail_steps_ll, "field 'mStepsLl'");
    target.mStepsLl = finder.castView(view, R.id.work_order_detail_steps_ll, "field 'mStepsLl'");
  }

  /**
   * Only the fields are cleared; the checked listener set in inject stays on the view.
   */
  @Override public void reset(T target) {
    target.mCompleteAllSb = null;
    target.mStepsLv = null;
    target.mStepsLl = null;
  }
}
