/*
 * Binds the five view fields of a work-order row holder to the row layout's children, and nulls
 * them again on reset. Each id must exist under the source view with the expected class, or
 * ButterKnife's required lookup fails with the quoted field description.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class PatrolQueryTaskDianweiWorkOrderAdapter$ListItemHolder$$ViewInjector<T extends PatrolQueryTaskDianweiWorkOrderAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.codeTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.patrol_task_history_dianwei_workorder_code_tv, "field 'codeTv'"), R.id.patrol_task_history_dianwei_workorder_code_tv, "field 'codeTv'");
    target.dateTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.patrol_task_history_dianwei_workorder_date_tv, "field 'dateTv'"), R.id.patrol_task_history_dianwei_workorder_date_tv, "field 'dateTv'");
    target.statusTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.patrol_task_history_dianwei_workorder_status_tv, "field 'statusTv'"), R.id.patrol_task_history_dianwei_workorder_status_tv, "field 'statusTv'");
    target.nameTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.patrol_task_history_dianwei_workorder_name_tv, "field 'nameTv'"), R.id.patrol_task_history_dianwei_workorder_name_tv, "field 'nameTv'");
    // btmDv must be the custom DotView class in the layout, because castView checks the found view
    // against it.
    target.btmDv = (DotView) finder.castView(finder.findRequiredView(source, R.id.btm_line_view, "field 'btmDv'"), R.id.btm_line_view, "field 'btmDv'");
  }

  /**
   * Clears the same five fields that inject sets, in the same order.
   */
  @Override public void reset(T target) {
    target.codeTv = null;
    target.dateTv = null;
    target.statusTv = null;
    target.nameTv = null;
    target.btmDv = null;
  }
}
