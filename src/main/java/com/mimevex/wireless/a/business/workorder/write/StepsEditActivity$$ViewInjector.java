/*
 * Binds the step-edit views to the activity's fields by resource id and forwards the completion
 * switch's checked changes to onClickSwitchPush. reset clears the same fields. inject must run
 * after the layout is set, because every lookup is a required one.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;

public class StepsEditActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.write.StepsEditActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.write_order_steps_sb, "field 'mCompleteAllSb' and method 'onClickSwitchPush'");
    target.mCompleteAllSb = finder.castView(view, R.id.write_order_steps_sb, "field 'mCompleteAllSb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // Each state change is passed on with the button cast to SwitchButton and the new value.
        // Changes made in code through setChecked also reach onClickSwitchPush when they alter the
        // state.
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onClickSwitchPush(
            finder.<SwitchButton>castParam(p0, "onCheckedChanged", 0, "onClickSwitchPush", 0),
            p1
          );
        }
      });
    view = finder.findRequiredView(source, R.id.steps_detail_team_tv, "field 'mTeamTv'");
    target.mTeamTv = finder.castView(view, R.id.steps_detail_team_tv, "field 'mTeamTv'");
    view = finder.findRequiredView(source, R.id.steps_detail_step_tv, "field 'mStepTv'");
    target.mStepTv = finder.castView(view, R.id.steps_detail_step_tv, "field 'mStepTv'");
    view = finder.findRequiredView(source, R.id.steps_detail_desc_et, "field 'mStepEt'");
    target.mStepEt = finder.castView(view, R.id.steps_detail_desc_et, "field 'mStepEt'");
    view = finder.findRequiredView(source, R.id.work_order_detail_step_gv, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.work_order_detail_step_gv, "field 'mGridView'");
  }

  /**
   * Drops the five view references taken in inject. The switch listener stays attached to the
   * view.
   */
  @Override public void reset(T target) {
    target.mCompleteAllSb = null;
    target.mTeamTv = null;
    target.mStepTv = null;
    target.mStepEt = null;
    target.mGridView = null;
  }
}
