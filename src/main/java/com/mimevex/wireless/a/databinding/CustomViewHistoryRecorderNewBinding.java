/*
 * Collects nine views of a LinearLayout-rooted layout into final fields: four text views, a
 * NoScrollGridView, a CircleImageView, a DotView, a nested LinearLayout, and the root repeated as
 * a field. Control flows from inflate to bind to the private constructor, or straight into bind
 * for an already inflated tree. bind checks eight ids in a fixed order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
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
import com.mimevex.wireless.fm_library.widget.CircleImageView;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class CustomViewHistoryRecorderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView recordBottomDv;

  @NonNull
  public final TextView workOrderDetailHistoryContentTv;

  @NonNull
  public final TextView workOrderDetailHistoryDateTv;

  @NonNull
  public final NoScrollGridView workOrderDetailHistoryGv;

  @NonNull
  public final LinearLayout workOrderDetailHistoryIvLl;

  /**
   * Refers to the root view, not to a descendant, because bind assigns it from rootView by cast.
   */
  @NonNull
  public final LinearLayout workOrderDetailHistoryLl;

  @NonNull
  public final CircleImageView workOrderDetailHistoryPersonHeaderIv;

  @NonNull
  public final TextView workOrderDetailHistoryPersonTv;

  @NonNull
  public final TextView workOrderDetailHistoryStatusTv;

  /**
   * Private, so only bind creates instances, and only after every looked-up argument has been
   * checked against null.
   */
  private CustomViewHistoryRecorderNewBinding(@NonNull LinearLayout rootView,
      @NonNull DotView recordBottomDv, @NonNull TextView workOrderDetailHistoryContentTv,
      @NonNull TextView workOrderDetailHistoryDateTv,
      @NonNull NoScrollGridView workOrderDetailHistoryGv,
      @NonNull LinearLayout workOrderDetailHistoryIvLl, @NonNull LinearLayout workOrderDetailHistoryLl,
      @NonNull CircleImageView workOrderDetailHistoryPersonHeaderIv,
      @NonNull TextView workOrderDetailHistoryPersonTv,
      @NonNull TextView workOrderDetailHistoryStatusTv) {
    this.rootView = rootView;
    this.recordBottomDv = recordBottomDv;
    this.workOrderDetailHistoryContentTv = workOrderDetailHistoryContentTv;
    this.workOrderDetailHistoryDateTv = workOrderDetailHistoryDateTv;
    this.workOrderDetailHistoryGv = workOrderDetailHistoryGv;
    this.workOrderDetailHistoryIvLl = workOrderDetailHistoryIvLl;
    this.workOrderDetailHistoryLl = workOrderDetailHistoryLl;
    this.workOrderDetailHistoryPersonHeaderIv = workOrderDetailHistoryPersonHeaderIv;
    this.workOrderDetailHistoryPersonTv = workOrderDetailHistoryPersonTv;
    this.workOrderDetailHistoryStatusTv = workOrderDetailHistoryStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewHistoryRecorderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent means no container layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewHistoryRecorderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater and applied by addView below, so a true flag with a
    // null parent throws there; the parent argument still lets the inflater fit the root's layout
    // params to that container.
    View root = inflater.inflate(R.layout.custom_view_history_recorder_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewHistoryRecorderNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; a missing one breaks out with its id.
    int id;
    // Every break out of this block leaves id at the lookup that failed, and the code after the
    // block uses it to build the error message.
    missingId: {
      id = R.id.record_bottom_dv;
      DotView recordBottomDv = rootView.findViewById(id);
      if (recordBottomDv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_content_tv;
      TextView workOrderDetailHistoryContentTv = rootView.findViewById(id);
      if (workOrderDetailHistoryContentTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_date_tv;
      TextView workOrderDetailHistoryDateTv = rootView.findViewById(id);
      if (workOrderDetailHistoryDateTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_gv;
      NoScrollGridView workOrderDetailHistoryGv = rootView.findViewById(id);
      if (workOrderDetailHistoryGv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_iv_ll;
      LinearLayout workOrderDetailHistoryIvLl = rootView.findViewById(id);
      if (workOrderDetailHistoryIvLl == null) {
        break missingId;
      }

      // No lookup or null check: this is the root cast to LinearLayout, so a root of another type
      // throws ClassCastException after the five earlier lookups have passed.
      LinearLayout workOrderDetailHistoryLl = (LinearLayout) rootView;

      id = R.id.work_order_detail_history_person_header_iv;
      CircleImageView workOrderDetailHistoryPersonHeaderIv = rootView.findViewById(id);
      if (workOrderDetailHistoryPersonHeaderIv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_person_tv;
      TextView workOrderDetailHistoryPersonTv = rootView.findViewById(id);
      if (workOrderDetailHistoryPersonTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_status_tv;
      TextView workOrderDetailHistoryStatusTv = rootView.findViewById(id);
      if (workOrderDetailHistoryStatusTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; rootView is cast once more for the
      // typed root field.
      return new CustomViewHistoryRecorderNewBinding((LinearLayout) rootView, recordBottomDv,
          workOrderDetailHistoryContentTv, workOrderDetailHistoryDateTv, workOrderDetailHistoryGv,
          workOrderDetailHistoryIvLl, workOrderDetailHistoryLl,
          workOrderDetailHistoryPersonHeaderIv, workOrderDetailHistoryPersonTv,
          workOrderDetailHistoryStatusTv);
    }
    // For example, a layout lacking work_order_detail_history_gv passes the first three lookups,
    // breaks at the fourth, and the message names that grid id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
