/*
 * Binds each view of a patrol-query list row to the matching field of a
 * PatrolQueryAdapter.ListItemHolder, and clears those fields again. inject looks up each view by
 * resource id inside the source through the ButterKnife Finder, then casts it to the field's
 * declared type. The quoted description names the field so that a missing id or wrong type can be
 * reported. reset nulls every field, so the holder stops referring to the row's views.
 */
package com.mimevex.wireless.a.business.patrol.query;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class PatrolQueryAdapter$ListItemHolder$$ViewInjector<T extends PatrolQueryAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
    /**
     * Each lookup goes through findRequiredView, so a layout lacking any of these ids fails here
     * rather than leaving a null field. The single local view is reused for every lookup, and each
     * result is stored before the next lookup overwrites it.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.patrol_task_history_name_tv, "field 'nameTv'");
      target.nameTv = finder.castView(view, R.id.patrol_task_history_name_tv, "field 'nameTv'");
      view = finder.findRequiredView(source, R.id.patrol_task_history_user_name_tv, "field 'userNameTv'");
      target.userNameTv = finder.castView(view, R.id.patrol_task_history_user_name_tv, "field 'userNameTv'");
      view = finder.findRequiredView(source, R.id.patrol_task_history_leak_status_tv, "field 'leakStatusTv'");
      target.leakStatusTv = finder.castView(view, R.id.patrol_task_history_leak_status_tv, "field 'leakStatusTv'");
      view = finder.findRequiredView(source, R.id.patrol_task_history_exception_status_tv, "field 'exceptionStatusTv'");
      target.exceptionStatusTv = finder.castView(view, R.id.patrol_task_history_exception_status_tv, "field 'exceptionStatusTv'");
      view = finder.findRequiredView(source, R.id.patrol_task_history_start_time_tv, "field 'startTimeTv'");
      target.startTimeTv = finder.castView(view, R.id.patrol_task_history_start_time_tv, "field 'startTimeTv'");
      view = finder.findRequiredView(source, R.id.patrol_task_history_end_time_tv, "field 'endTimeTv'");
      target.endTimeTv = finder.castView(view, R.id.patrol_task_history_end_time_tv, "field 'endTimeTv'");
      view = finder.findRequiredView(source, R.id.patrol_task_history_dianwei_number_tv, "field 'dianweiNumberTv'");
      target.dianweiNumberTv = finder.castView(view, R.id.patrol_task_history_dianwei_number_tv, "field 'dianweiNumberTv'");
      view = finder.findRequiredView(source, R.id.patrol_task_history_repair_status_tv, "field 'repairTv'");
      target.repairTv = finder.castView(view, R.id.patrol_task_history_repair_status_tv, "field 'repairTv'");
      view = finder.findRequiredView(source, R.id.patrol_task__status_tv, "field 'statusTv'");
      target.statusTv = finder.castView(view, R.id.patrol_task__status_tv, "field 'statusTv'");
      view = finder.findRequiredView(source, R.id.plan_title_tv, "field 'planTitleTv'");
      target.planTitleTv = finder.castView(view, R.id.plan_title_tv, "field 'planTitleTv'");
      view = finder.findRequiredView(source, R.id.patrol_task_plan_laborer_tv, "field 'laborerTv'");
      target.laborerTv = finder.castView(view, R.id.patrol_task_plan_laborer_tv, "field 'laborerTv'");
      view = finder.findRequiredView(source, R.id.patrol_task_plan_ll, "field 'planLL'");
      target.planLL = finder.castView(view, R.id.patrol_task_plan_ll, "field 'planLL'");
      // shortLine is a DotView field, so the cast checks the found view against that type.
      view = finder.findRequiredView(source, R.id.work_order_bottom_line, "field 'shortLine'");
      target.shortLine = finder.castView(view, R.id.work_order_bottom_line, "field 'shortLine'");
      view = finder.findRequiredView(source, R.id.work_order_bottom_long_line, "field 'longLine'");
      // longLine is declared as a plain View, so the looked-up view is assigned without a cast.
      target.longLine = view;
    }

    /**
     * Nulls the same fourteen fields that inject sets, so after reset no field still refers to the
     * old row's views.
     */
    @Override public void reset(T target) {
      target.nameTv = null;
      target.userNameTv = null;
      target.leakStatusTv = null;
      target.exceptionStatusTv = null;
      target.startTimeTv = null;
      target.endTimeTv = null;
      target.dianweiNumberTv = null;
      target.repairTv = null;
      target.statusTv = null;
      target.planTitleTv = null;
      target.laborerTv = null;
      target.planLL = null;
      target.shortLine = null;
      target.longLine = null;
    }
  }
