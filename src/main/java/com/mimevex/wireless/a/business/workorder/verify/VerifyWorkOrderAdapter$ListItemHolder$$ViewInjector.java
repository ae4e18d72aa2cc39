/*
 * Fills the ten view fields of a list row holder from a row view, each looked up by its layout id
 * and cast to the field's type, and sets all ten back to null on reset. inject must run against a
 * view built from the row layout, since every lookup is required.
 */
package com.mimevex.wireless.a.business.workorder.verify;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class VerifyWorkOrderAdapter$ListItemHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.verify.VerifyWorkOrderAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name in its message when the id is missing from
    // source; castView then converts the found view to the field's declared type, a RelativeLayout
    // here and a TextView for the other nine.
    target.mainRl = finder.castView(finder.findRequiredView(source, R.id.un_do_work_order_main_rl, "field 'mainRl'"), R.id.un_do_work_order_main_rl, "field 'mainRl'");
    target.codeTv = finder.castView(finder.findRequiredView(source, R.id.un_do_work_order_item_id_tv, "field 'codeTv'"), R.id.un_do_work_order_item_id_tv, "field 'codeTv'");
    target.describeTv = finder.castView(finder.findRequiredView(source, R.id.un_do_work_order_item_describe_tv, "field 'describeTv'"), R.id.un_do_work_order_item_describe_tv, "field 'describeTv'");
    target.priorityTv = finder.castView(finder.findRequiredView(source, R.id.un_do_work_order_item_priority_tv, "field 'priorityTv'"), R.id.un_do_work_order_item_priority_tv, "field 'priorityTv'");
    target.createTimeTv = finder.castView(finder.findRequiredView(source, R.id.un_do_work_order_item_date_tv, "field 'createTimeTv'"), R.id.un_do_work_order_item_date_tv, "field 'createTimeTv'");
    target.positionTv = finder.castView(finder.findRequiredView(source, R.id.un_do_work_order_item_position_tv, "field 'positionTv'"), R.id.un_do_work_order_item_position_tv, "field 'positionTv'");
    target.operateBtn = finder.castView(finder.findRequiredView(source, R.id.un_do_work_order_item_operate_btn, "field 'operateBtn'"), R.id.un_do_work_order_item_operate_btn, "field 'operateBtn'");
    target.statusTv = finder.castView(finder.findRequiredView(source, R.id.un_do_work_order_item_status_tv, "field 'statusTv'"), R.id.un_do_work_order_item_status_tv, "field 'statusTv'");
    target.grabRightTv = finder.castView(finder.findRequiredView(source, R.id.work_order_item_grab_right_tv, "field 'grabRightTv'"), R.id.work_order_item_grab_right_tv, "field 'grabRightTv'");
    target.grabStatusTv = finder.castView(finder.findRequiredView(source, R.id.work_order_item_grab_status_tv, "field 'grabStatusTv'"), R.id.work_order_item_grab_status_tv, "field 'grabStatusTv'");
  }

  @Override public void reset(T target) {
    // Reset drops every view reference, so the holder no longer keeps the row's views.
    target.mainRl = null;
    target.codeTv = null;
    target.describeTv = null;
    target.priorityTv = null;
    target.createTimeTv = null;
    target.positionTv = null;
    target.operateBtn = null;
    target.statusTv = null;
    target.grabRightTv = null;
    target.grabStatusTv = null;
  }
}
