/*
 * Binds the enery_task_detail_item layout, a LinearLayout root, to fourteen typed views: seven
 * TextViews, five LinearLayouts, one plain View and one DotView. bind resolves them one by one in
 * field order and passes all fourteen to the private constructor. A single missing ID aborts the
 * whole bind with a NullPointerException naming that ID. Both inflate overloads finish in bind, so
 * a layout edit that drops or renames any of these IDs breaks every caller at bind time, not when
 * a field is later used.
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
import com.mimevex.wireless.fm_library.widget.DotView;

public final class EneryTaskDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks only that each ID exists under the root, not whether each Ll and Tv of the same
   * name nest.
   */
  @NonNull
  public final LinearLayout eneryTaskDetailItemCheckMeterLl;

  @NonNull
  public final TextView eneryTaskDetailItemCheckMeterTv;

  @NonNull
  public final LinearLayout eneryTaskDetailItemLastCheckMeterLl;

  @NonNull
  public final TextView eneryTaskDetailItemLastCheckMeterTv;

  @NonNull
  public final TextView eneryTaskDetailItemLastCheckTimeTv;

  @NonNull
  public final TextView eneryTaskDetailItemLocationTv;

  @NonNull
  public final TextView eneryTaskDetailItemNameTv;

  @NonNull
  public final TextView eneryTaskDetailItemStatusTv;

  @NonNull
  public final TextView eneryTaskDetailItemTimeTv;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llLastCheckTime;

  @NonNull
  public final LinearLayout newRecordLl;

  /**
   * Typed as plain View, so any widget class under person_search_line is accepted.
   * EneryTaskItemBinding binds the same ID without clashing, since each lookup is limited to its
   * own root.
   */
  @NonNull
  public final View personSearchLine;

  /**
   * Typed as DotView here, while EneryTaskItemBinding binds the same ID as a plain View. If this
   * layout put another class under that ID, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final DotView personSearchLineDv;

  /**
   * Private, so instances come only from bind, which has checked all fourteen references for null.
   */
  private EneryTaskDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eneryTaskDetailItemCheckMeterLl,
      @NonNull TextView eneryTaskDetailItemCheckMeterTv,
      @NonNull LinearLayout eneryTaskDetailItemLastCheckMeterLl,
      @NonNull TextView eneryTaskDetailItemLastCheckMeterTv,
      @NonNull TextView eneryTaskDetailItemLastCheckTimeTv,
      @NonNull TextView eneryTaskDetailItemLocationTv, @NonNull TextView eneryTaskDetailItemNameTv,
      @NonNull TextView eneryTaskDetailItemStatusTv, @NonNull TextView eneryTaskDetailItemTimeTv,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llLastCheckTime,
      @NonNull LinearLayout newRecordLl, @NonNull View personSearchLine,
      @NonNull DotView personSearchLineDv) {
    this.rootView = rootView;
    this.eneryTaskDetailItemCheckMeterLl = eneryTaskDetailItemCheckMeterLl;
    this.eneryTaskDetailItemCheckMeterTv = eneryTaskDetailItemCheckMeterTv;
    this.eneryTaskDetailItemLastCheckMeterLl = eneryTaskDetailItemLastCheckMeterLl;
    this.eneryTaskDetailItemLastCheckMeterTv = eneryTaskDetailItemLastCheckMeterTv;
    this.eneryTaskDetailItemLastCheckTimeTv = eneryTaskDetailItemLastCheckTimeTv;
    this.eneryTaskDetailItemLocationTv = eneryTaskDetailItemLocationTv;
    this.eneryTaskDetailItemNameTv = eneryTaskDetailItemNameTv;
    this.eneryTaskDetailItemStatusTv = eneryTaskDetailItemStatusTv;
    this.eneryTaskDetailItemTimeTv = eneryTaskDetailItemTimeTv;
    this.llEndTime = llEndTime;
    this.llLastCheckTime = llLastCheckTime;
    this.newRecordLl = newRecordLl;
    this.personSearchLine = personSearchLine;
    this.personSearchLineDv = personSearchLineDv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is built without parent layout params and is not attached.
   */
  @NonNull
  public static EneryTaskDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EneryTaskDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachToRoot false, the inflater still returns the layout root, not
    // the parent, which keeps the LinearLayout cast in bind valid.
    View root = inflater.inflate(R.layout.enery_task_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EneryTaskDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each of the fourteen lookups is a separate search of the tree under rootView, run in field
    // order; the first one that returns null decides the reported ID.
    missingId: {
      id = R.id.enery_task_detail_item_check_meter_ll;
      LinearLayout eneryTaskDetailItemCheckMeterLl = rootView.findViewById(id);
      if (eneryTaskDetailItemCheckMeterLl == null) {
        break missingId;
      }

      id = R.id.enery_task_detail_item_check_meter_tv;
      TextView eneryTaskDetailItemCheckMeterTv = rootView.findViewById(id);
      if (eneryTaskDetailItemCheckMeterTv == null) {
        break missingId;
      }

      id = R.id.enery_task_detail_item_last_check_meter_ll;
      LinearLayout eneryTaskDetailItemLastCheckMeterLl = rootView.findViewById(id);
      if (eneryTaskDetailItemLastCheckMeterLl == null) {
        break missingId;
      }

      id = R.id.enery_task_detail_item_last_check_meter_tv;
      TextView eneryTaskDetailItemLastCheckMeterTv = rootView.findViewById(id);
      if (eneryTaskDetailItemLastCheckMeterTv == null) {
        break missingId;
      }

      id = R.id.enery_task_detail_item_last_check_time_tv;
      TextView eneryTaskDetailItemLastCheckTimeTv = rootView.findViewById(id);
      if (eneryTaskDetailItemLastCheckTimeTv == null) {
        break missingId;
      }

      id = R.id.enery_task_detail_item_location_tv;
      TextView eneryTaskDetailItemLocationTv = rootView.findViewById(id);
      if (eneryTaskDetailItemLocationTv == null) {
        break missingId;
      }

      id = R.id.enery_task_detail_item_name_tv;
      TextView eneryTaskDetailItemNameTv = rootView.findViewById(id);
      if (eneryTaskDetailItemNameTv == null) {
        break missingId;
      }

      id = R.id.enery_task_detail_item_status_tv;
      TextView eneryTaskDetailItemStatusTv = rootView.findViewById(id);
      if (eneryTaskDetailItemStatusTv == null) {
        break missingId;
      }

      id = R.id.enery_task_detail_item_time_tv;
      TextView eneryTaskDetailItemTimeTv = rootView.findViewById(id);
      if (eneryTaskDetailItemTimeTv == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_last_check_time;
      LinearLayout llLastCheckTime = rootView.findViewById(id);
      if (llLastCheckTime == null) {
        break missingId;
      }

      id = R.id.new_record_ll;
      LinearLayout newRecordLl = rootView.findViewById(id);
      if (newRecordLl == null) {
        break missingId;
      }

      id = R.id.person_search_line;
      View personSearchLine = rootView.findViewById(id);
      if (personSearchLine == null) {
        break missingId;
      }

      // Example: if every other ID resolves but person_search_line_dv is absent, thirteen lookups
      // succeed. id then ends as R.id.person_search_line_dv, and the message names that entry.
      id = R.id.person_search_line_dv;
      DotView personSearchLineDv = rootView.findViewById(id);
      if (personSearchLineDv == null) {
        break missingId;
      }

      // The cast on rootView is the only check on the root's class; a root that is not a
      // LinearLayout throws ClassCastException even when all fourteen views were found.
      return new EneryTaskDetailItemBinding((LinearLayout) rootView, eneryTaskDetailItemCheckMeterLl,
          eneryTaskDetailItemCheckMeterTv, eneryTaskDetailItemLastCheckMeterLl,
          eneryTaskDetailItemLastCheckMeterTv, eneryTaskDetailItemLastCheckTimeTv,
          eneryTaskDetailItemLocationTv, eneryTaskDetailItemNameTv, eneryTaskDetailItemStatusTv,
          eneryTaskDetailItemTimeTv, llEndTime, llLastCheckTime, newRecordLl, personSearchLine,
          personSearchLineDv);
    }
    // Runs only after a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
