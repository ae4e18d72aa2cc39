/*
 * Binds the six TextView fields of an ArrangeWorkOrderAdapter.ListItemHolder to views found by id
 * in a row view, and clears them again in reset. The holder's constructor calls ButterKnife.inject
 * with the row as source, which runs inject here. Each field is looked up as a required view and
 * then cast to the field's declared type.
 */
package com.mimevex.wireless.a.business.workorder.arrange;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ArrangeWorkOrderAdapter$ListItemHolder$$ViewInjector<T extends ArrangeWorkOrderAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent instead of returning null, so every id used
    // here must exist in the inflated row layout.
    target.codeTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_code_tv, "field 'codeTv'"), R.id.work_order_code_tv, "field 'codeTv'");
    target.priorityTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_priority_tv, "field 'priorityTv'"), R.id.work_order_priority_tv, "field 'priorityTv'");
    target.statusTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_state_tv, "field 'statusTv'"), R.id.work_order_state_tv, "field 'statusTv'");
    target.createTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_create_time_tv, "field 'createTimeTv'"), R.id.work_order_create_time_tv, "field 'createTimeTv'");
    target.workContentTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_content_tv, "field 'workContentTv'"), R.id.work_order_content_tv, "field 'workContentTv'");
    target.grabRightTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_item_grab_right_tv, "field 'grabRightTv'"), R.id.work_order_item_grab_right_tv, "field 'grabRightTv'");
  }

  /**
   * Only the view references are dropped; no listeners need removing because inject sets none.
   */
  @Override public void reset(T target) {
    target.codeTv = null;
    target.priorityTv = null;
    target.statusTv = null;
    target.createTimeTv = null;
    target.workContentTv = null;
    target.grabRightTv = null;
  }
}
