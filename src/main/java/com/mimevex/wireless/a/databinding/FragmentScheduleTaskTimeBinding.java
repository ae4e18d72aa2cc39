/*
 * Binds the views of the fragment_schedule_task_time layout, which are all TextViews under a
 * LinearLayout root, to typed fields. The inflate methods inflate the layout and then hand the
 * root to bind. bind looks up all eighteen ids in a fixed order and either builds the binding or
 * throws for the first id it cannot find. Most fields come in pairs that share a stem, one ending
 * in TipTv and one in Tv. The NextTime stem also has separate Start and End views.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

/**
 * A view binding class for the layout
 */
public final class FragmentScheduleTaskTimeBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, returned by getRoot; bind obtains it by casting the view it is
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Start of the paired fields. Affect, AutoGenerate, FirstTime, Name, NeedTime, NextTime, Period
   * and PreDay each have a ...TipTv field and a ...Tv field.
   */
  @NonNull
  public final TextView scheduledTaskBasicInfoAffectTipTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoAffectTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoAutoGenerateTipTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoAutoGenerateTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoFirstTimeTipTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoFirstTimeTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoNameTipTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoNameTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoNeedTimeTipTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoNeedTimeTv;

  /**
   * NextTime is the only stem with views beyond its TipTv/Tv pair: this End view and the Start
   * view below, four views in all.
   */
  @NonNull
  public final TextView scheduledTaskBasicInfoNextTimeEndTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoNextTimeStartTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoNextTimeTipTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoNextTimeTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoPeriodTipTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoPeriodTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoPreDayTipTv;

  @NonNull
  public final TextView scheduledTaskBasicInfoPreDayTv;

  /**
   * All eighteen parameters are TextView, so passing two of them in the wrong order would still
   * compile but would bind the wrong views to the fields. The order must stay the same as the
   * argument list in bind.
   */
  private FragmentScheduleTaskTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scheduledTaskBasicInfoAffectTipTv,
      @NonNull TextView scheduledTaskBasicInfoAffectTv,
      @NonNull TextView scheduledTaskBasicInfoAutoGenerateTipTv,
      @NonNull TextView scheduledTaskBasicInfoAutoGenerateTv,
      @NonNull TextView scheduledTaskBasicInfoFirstTimeTipTv,
      @NonNull TextView scheduledTaskBasicInfoFirstTimeTv,
      @NonNull TextView scheduledTaskBasicInfoNameTipTv,
      @NonNull TextView scheduledTaskBasicInfoNameTv,
      @NonNull TextView scheduledTaskBasicInfoNeedTimeTipTv,
      @NonNull TextView scheduledTaskBasicInfoNeedTimeTv,
      @NonNull TextView scheduledTaskBasicInfoNextTimeEndTv,
      @NonNull TextView scheduledTaskBasicInfoNextTimeStartTv,
      @NonNull TextView scheduledTaskBasicInfoNextTimeTipTv,
      @NonNull TextView scheduledTaskBasicInfoNextTimeTv,
      @NonNull TextView scheduledTaskBasicInfoPeriodTipTv,
      @NonNull TextView scheduledTaskBasicInfoPeriodTv,
      @NonNull TextView scheduledTaskBasicInfoPreDayTipTv,
      @NonNull TextView scheduledTaskBasicInfoPreDayTv) {
    this.rootView = rootView;
    this.scheduledTaskBasicInfoAffectTipTv = scheduledTaskBasicInfoAffectTipTv;
    this.scheduledTaskBasicInfoAffectTv = scheduledTaskBasicInfoAffectTv;
    this.scheduledTaskBasicInfoAutoGenerateTipTv = scheduledTaskBasicInfoAutoGenerateTipTv;
    this.scheduledTaskBasicInfoAutoGenerateTv = scheduledTaskBasicInfoAutoGenerateTv;
    this.scheduledTaskBasicInfoFirstTimeTipTv = scheduledTaskBasicInfoFirstTimeTipTv;
    this.scheduledTaskBasicInfoFirstTimeTv = scheduledTaskBasicInfoFirstTimeTv;
    this.scheduledTaskBasicInfoNameTipTv = scheduledTaskBasicInfoNameTipTv;
    this.scheduledTaskBasicInfoNameTv = scheduledTaskBasicInfoNameTv;
    this.scheduledTaskBasicInfoNeedTimeTipTv = scheduledTaskBasicInfoNeedTimeTipTv;
    this.scheduledTaskBasicInfoNeedTimeTv = scheduledTaskBasicInfoNeedTimeTv;
    this.scheduledTaskBasicInfoNextTimeEndTv = scheduledTaskBasicInfoNextTimeEndTv;
    this.scheduledTaskBasicInfoNextTimeStartTv = scheduledTaskBasicInfoNextTimeStartTv;
    this.scheduledTaskBasicInfoNextTimeTipTv = scheduledTaskBasicInfoNextTimeTipTv;
    this.scheduledTaskBasicInfoNextTimeTv = scheduledTaskBasicInfoNextTimeTv;
    this.scheduledTaskBasicInfoPeriodTipTv = scheduledTaskBasicInfoPeriodTipTv;
    this.scheduledTaskBasicInfoPeriodTv = scheduledTaskBasicInfoPeriodTv;
    this.scheduledTaskBasicInfoPreDayTipTv = scheduledTaskBasicInfoPreDayTipTv;
    this.scheduledTaskBasicInfoPreDayTv = scheduledTaskBasicInfoPreDayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller decides where getRoot() goes.
   */
  @NonNull
  public static FragmentScheduleTaskTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleTaskTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent only supplies layout
    // params. When attachToParent is true, parent is dereferenced below and so must be non-null.
    View root = inflater.inflate(R.layout.fragment_schedule_task_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleTaskTimeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup jumps to the throw after it, and id keeps the value of the
    // view that failed.
    missingId: {
      // Lookups go in this fixed order. If several ids are missing, only the first one in this
      // order is reported, because the block stops at the first null.
      id = R.id.scheduled_task_basic_info_affect_tip_tv;
      TextView scheduledTaskBasicInfoAffectTipTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoAffectTipTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_affect_tv;
      TextView scheduledTaskBasicInfoAffectTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoAffectTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_auto_generate_tip_tv;
      TextView scheduledTaskBasicInfoAutoGenerateTipTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoAutoGenerateTipTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_auto_generate_tv;
      TextView scheduledTaskBasicInfoAutoGenerateTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoAutoGenerateTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_first_time_tip_tv;
      TextView scheduledTaskBasicInfoFirstTimeTipTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoFirstTimeTipTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_first_time_tv;
      TextView scheduledTaskBasicInfoFirstTimeTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoFirstTimeTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_name_tip_tv;
      TextView scheduledTaskBasicInfoNameTipTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoNameTipTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_name_tv;
      TextView scheduledTaskBasicInfoNameTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoNameTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_need_time_tip_tv;
      TextView scheduledTaskBasicInfoNeedTimeTipTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoNeedTimeTipTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_need_time_tv;
      TextView scheduledTaskBasicInfoNeedTimeTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoNeedTimeTv == null) {
        break missingId;
      }

      // End is looked up before Start here, matching the field order that the constructor expects.
      id = R.id.scheduled_task_basic_info_next_time_end_tv;
      TextView scheduledTaskBasicInfoNextTimeEndTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoNextTimeEndTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_next_time_start_tv;
      TextView scheduledTaskBasicInfoNextTimeStartTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoNextTimeStartTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_next_time_tip_tv;
      TextView scheduledTaskBasicInfoNextTimeTipTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoNextTimeTipTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_next_time_tv;
      TextView scheduledTaskBasicInfoNextTimeTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoNextTimeTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_period_tip_tv;
      TextView scheduledTaskBasicInfoPeriodTipTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoPeriodTipTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_period_tv;
      TextView scheduledTaskBasicInfoPeriodTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoPeriodTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_basic_info_pre_day_tip_tv;
      TextView scheduledTaskBasicInfoPreDayTipTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoPreDayTipTv == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means all eighteen views were found.
      id = R.id.scheduled_task_basic_info_pre_day_tv;
      TextView scheduledTaskBasicInfoPreDayTv = rootView.findViewById(id);
      if (scheduledTaskBasicInfoPreDayTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. A missing id has
      // already been reported before this point.
      return new FragmentScheduleTaskTimeBinding((LinearLayout) rootView,
          scheduledTaskBasicInfoAffectTipTv, scheduledTaskBasicInfoAffectTv,
          scheduledTaskBasicInfoAutoGenerateTipTv, scheduledTaskBasicInfoAutoGenerateTv,
          scheduledTaskBasicInfoFirstTimeTipTv, scheduledTaskBasicInfoFirstTimeTv,
          scheduledTaskBasicInfoNameTipTv, scheduledTaskBasicInfoNameTv,
          scheduledTaskBasicInfoNeedTimeTipTv, scheduledTaskBasicInfoNeedTimeTv,
          scheduledTaskBasicInfoNextTimeEndTv, scheduledTaskBasicInfoNextTimeStartTv,
          scheduledTaskBasicInfoNextTimeTipTv, scheduledTaskBasicInfoNextTimeTv,
          scheduledTaskBasicInfoPeriodTipTv, scheduledTaskBasicInfoPeriodTv,
          scheduledTaskBasicInfoPreDayTipTv, scheduledTaskBasicInfoPreDayTv);
    }
    // The id is resolved to its full resource name for the message. For example, if pre_day_tv is
    // missing, the message ends with that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
