/*
 * Binds the activity's list view and save button: each id is looked up in the source, which fails
 * with the quoted field name if absent, then cast into the target field; reset sets both fields
 * back to null.
 */
package com.mimevex.wireless.a.business.energy;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class EnergyTaskDetailActivity$$ViewInjector<T extends EnergyTaskDetailActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.patrol_task_lv, "field 'mEnergyTaskLv'");
    target.mEnergyTaskLv = finder.castView(view, R.id.patrol_task_lv, "field 'mEnergyTaskLv'");
    view = finder.findRequiredView(source, R.id.save_btn, "field 'mSaveBtn'");
    target.mSaveBtn = finder.castView(view, R.id.save_btn, "field 'mSaveBtn'");
  }

  @Override public void reset(T target) {
    target.mEnergyTaskLv = null;
    target.mSaveBtn = null;
  }
}
