/*
 * Wraps a LinearLayout-rooted layout holding four text views, a NoScrollListView, a
 * CircleImageView, a DotView and a nested LinearLayout, with the root also exposed as a field.
 * Each inflate overload ends in bind, which can also take a tree inflated elsewhere. bind checks
 * eight ids in order and calls the private constructor once all are found, otherwise throwing a
 * NullPointerException naming the first missing id. The fields are final and set only in that
 * constructor.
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
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class CustomViewHistoryRecorderPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView recordBottomDv;

  @NonNull
  public final LinearLayout workOrderDetailHistoryAttachLl;

  @NonNull
  public final TextView workOrderDetailHistoryContentTv;

  @NonNull
  public final TextView workOrderDetailHistoryDateTv;

  /**
   * Holds the root itself rather than a child, because bind sets it by casting rootView.
   */
  @NonNull
  public final LinearLayout workOrderDetailHistoryLl;

  @NonNull
  public final NoScrollListView workOrderDetailHistoryLv;

  @NonNull
  public final CircleImageView workOrderDetailHistoryPersonHeaderIv;

  @NonNull
  public final TextView workOrderDetailHistoryPersonTv;

  @NonNull
  public final TextView workOrderDetailHistoryStatusTv;

  /**
   * Only bind calls this, after null-checking all eight looked-up views, so each field of a built
   * binding is non-null.
   */
  private CustomViewHistoryRecorderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull DotView recordBottomDv, @NonNull LinearLayout workOrderDetailHistoryAttachLl,
      @NonNull TextView workOrderDetailHistoryContentTv,
      @NonNull TextView workOrderDetailHistoryDateTv,
      @NonNull LinearLayout workOrderDetailHistoryLl,
      @NonNull NoScrollListView workOrderDetailHistoryLv,
      @NonNull CircleImageView workOrderDetailHistoryPersonHeaderIv,
      @NonNull TextView workOrderDetailHistoryPersonTv,
      @NonNull TextView workOrderDetailHistoryStatusTv) {
    this.rootView = rootView;
    this.recordBottomDv = recordBottomDv;
    this.workOrderDetailHistoryAttachLl = workOrderDetailHistoryAttachLl;
    this.workOrderDetailHistoryContentTv = workOrderDetailHistoryContentTv;
    this.workOrderDetailHistoryDateTv = workOrderDetailHistoryDateTv;
    this.workOrderDetailHistoryLl = workOrderDetailHistoryLl;
    this.workOrderDetailHistoryLv = workOrderDetailHistoryLv;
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
  public static CustomViewHistoryRecorderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewHistoryRecorderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only informs the root's layout params,
    // and the manual addView below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_history_recorder_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewHistoryRecorderPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; a missing one breaks out with its id.
    int id;
    // Lookups run in the order the fields are declared, and the first null ends the block at once,
    // so later views are not searched.
    missingId: {
      id = R.id.record_bottom_dv;
      DotView recordBottomDv = rootView.findViewById(id);
      if (recordBottomDv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_attach_ll;
      LinearLayout workOrderDetailHistoryAttachLl = rootView.findViewById(id);
      if (workOrderDetailHistoryAttachLl == null) {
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

      // The root doubles as this field; it is cast, not searched for, so there is no null check,
      // and a root that is not a LinearLayout throws ClassCastException here after four lookups
      // have passed.
      LinearLayout workOrderDetailHistoryLl = (LinearLayout) rootView;

      id = R.id.work_order_detail_history_lv;
      NoScrollListView workOrderDetailHistoryLv = rootView.findViewById(id);
      if (workOrderDetailHistoryLv == null) {
        break missingId;
      }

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

      // Reached only after the eight checks pass; the second cast of rootView fills the typed root
      // that getRoot returns.
      return new CustomViewHistoryRecorderPaymentBinding((LinearLayout) rootView, recordBottomDv,
          workOrderDetailHistoryAttachLl, workOrderDetailHistoryContentTv,
          workOrderDetailHistoryDateTv, workOrderDetailHistoryLl, workOrderDetailHistoryLv,
          workOrderDetailHistoryPersonHeaderIv, workOrderDetailHistoryPersonTv,
          workOrderDetailHistoryStatusTv);
    }
    // For example, if work_order_detail_history_person_tv is missing, six lookups succeed, the
    // seventh breaks out, and the message carries that text view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
