/*
 * Binds the six text views of one work order row to the holder's fields on inject and sets each
 * one back to null on reset. Every lookup uses a fixed id, so the row layout must contain all six
 * ids, each with a view type that fits its field.
 */
package com.mimevex.wireless.a.business.my.myreportfault;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class MyReportFaultAdapter$ListItemHolder$$ViewInjector<T extends MyReportFaultAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if an id is absent, and castView fails if
    // the found view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.work_order_code_tv, "field 'codeTv'");
    target.codeTv = finder.castView(view, R.id.work_order_code_tv, "field 'codeTv'");
    view = finder.findRequiredView(source, R.id.work_order_priority_tv, "field 'priorityTv'");
    target.priorityTv = finder.castView(view, R.id.work_order_priority_tv, "field 'priorityTv'");
    view = finder.findRequiredView(source, R.id.work_order_create_time_tv, "field 'createTimeTv'");
    target.createTimeTv = finder.castView(view, R.id.work_order_create_time_tv, "field 'createTimeTv'");
    view = finder.findRequiredView(source, R.id.work_order_content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.work_order_content_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.work_order_state_tv, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.work_order_state_tv, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.work_order_item_grab_right_tv, "field 'grabRightTv'");
    target.grabRightTv = finder.castView(view, R.id.work_order_item_grab_right_tv, "field 'grabRightTv'");
  }

  /**
   * Nulling the fields lets the holder stop referencing the row's views.
   */
  @Override public void reset(T target) {
    target.codeTv = null;
    target.priorityTv = null;
    target.createTimeTv = null;
    target.contentTv = null;
    target.statusTv = null;
    target.grabRightTv = null;
  }
}
