/*
 * Binds the eight views of one work-order list row to the matching fields of a ListItemHolder. The
 * holder's constructor calls ButterKnife.inject, which runs inject with the row view as source.
 * inject looks up each view by its id and casts it to the field's type. reset sets the same fields
 * back to null.
 */
package com.mimevex.wireless.a.business.workorder.query;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class WorkOrderQueryAdapter$ListItemHolder$$ViewInjector<T extends WorkOrderQueryAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView is ButterKnife's required lookup, so a layout without this id fails here,
    // and the quoted field name identifies the missing view.
    target.codeTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_code_tv, "field 'codeTv'"), R.id.work_order_code_tv, "field 'codeTv'");
    target.priorityTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_priority_tv, "field 'priorityTv'"), R.id.work_order_priority_tv, "field 'priorityTv'");
    target.createTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_create_time_tv, "field 'createTimeTv'"), R.id.work_order_create_time_tv, "field 'createTimeTv'");
    target.contentTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_content_tv, "field 'contentTv'"), R.id.work_order_content_tv, "field 'contentTv'");
    target.statusTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_state_tv, "field 'statusTv'"), R.id.work_order_state_tv, "field 'statusTv'");
    target.grabRightTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_item_grab_right_tv, "field 'grabRightTv'"), R.id.work_order_item_grab_right_tv, "field 'grabRightTv'");
    target.shortLine = finder.castView((View) finder.findRequiredView(source, R.id.work_order_bottom_line, "field 'shortLine'"), R.id.work_order_bottom_line, "field 'shortLine'");
    // longLine is declared as a plain View, so the found view is assigned without the castView
    // step that the other fields use.
    target.longLine = (View) finder.findRequiredView(source, R.id.work_order_bottom_long_line, "field 'longLine'");
  }

  /**
   * Clears every field that inject set, so the holder stops referencing the row's views.
   */
  @Override public void reset(T target) {
    target.codeTv = null;
    target.priorityTv = null;
    target.createTimeTv = null;
    target.contentTv = null;
    target.statusTv = null;
    target.grabRightTv = null;
    target.shortLine = null;
    target.longLine = null;
  }
}
