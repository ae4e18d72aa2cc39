/*
 * Binds the single title text view of a PlanAdapter section-title row to MyTitleViewHolder.nameTv
 * by its required id, and clears it on reset.
 */
package com.mimevex.wireless.a.business.scheduledmaintenance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class PlanAdapter$MyTitleViewHolder$$ViewInjector<T extends PlanAdapter.MyTitleViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.nameTv = finder.castView((View) finder.findRequiredView(source, R.id.my_plan_title_tv, "field 'nameTv'"), R.id.my_plan_title_tv, "field 'nameTv'");
  }

  @Override public void reset(T target) {
    target.nameTv = null;
  }
}
