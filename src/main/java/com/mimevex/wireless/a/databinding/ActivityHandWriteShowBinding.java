/*
 * Inflates the handwriting screen layout under a RelativeLayout root and puts five children into
 * final fields: a HandWritePaintView, three image views and a LinearLayout. Both inflate overloads
 * end in bind. bind checks the ids in the order the fields are declared and builds the holder only
 * when all five are found; otherwise it throws, naming the first absent id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.HandWritePaintView;

/**
 * Holds only view references and adds no behaviour of its own. The private constructor means bind
 * is the only way to build one.
 */
public final class ActivityHandWriteShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView workOrderDetailHandWriteBackIv;

  @NonNull
  public final ImageView workOrderDetailHandWriteClearIv;

  @NonNull
  public final HandWritePaintView workOrderDetailHandWriteHv;

  @NonNull
  public final ImageView workOrderDetailHandWriteIv;

  @NonNull
  public final LinearLayout workOrderDetailHandWriteLl;

  private ActivityHandWriteShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView workOrderDetailHandWriteBackIv,
      @NonNull ImageView workOrderDetailHandWriteClearIv,
      @NonNull HandWritePaintView workOrderDetailHandWriteHv,
      @NonNull ImageView workOrderDetailHandWriteIv,
      @NonNull LinearLayout workOrderDetailHandWriteLl) {
    this.rootView = rootView;
    this.workOrderDetailHandWriteBackIv = workOrderDetailHandWriteBackIv;
    this.workOrderDetailHandWriteClearIv = workOrderDetailHandWriteClearIv;
    this.workOrderDetailHandWriteHv = workOrderDetailHandWriteHv;
    this.workOrderDetailHandWriteIv = workOrderDetailHandWriteIv;
    this.workOrderDetailHandWriteLl = workOrderDetailHandWriteLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root gets no layout params from a parent
   * and is in no hierarchy until the caller adds it.
   */
  @NonNull
  public static ActivityHandWriteShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandWriteShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given, so the parent only supplies layout
    // params and this method decides whether to add the view.
    View root = inflater.inflate(R.layout.activity_hand_write_show, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandWriteShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order only affects error reporting. If both the clear and the paint view ids are
    // missing, the message names work_order_detail_hand_write_clear_iv, because it is checked
    // first.
    missingId: {
      id = R.id.work_order_detail_hand_write_back_iv;
      ImageView workOrderDetailHandWriteBackIv = rootView.findViewById(id);
      if (workOrderDetailHandWriteBackIv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_hand_write_clear_iv;
      ImageView workOrderDetailHandWriteClearIv = rootView.findViewById(id);
      if (workOrderDetailHandWriteClearIv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_hand_write_hv;
      HandWritePaintView workOrderDetailHandWriteHv = rootView.findViewById(id);
      if (workOrderDetailHandWriteHv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_hand_write_iv;
      ImageView workOrderDetailHandWriteIv = rootView.findViewById(id);
      if (workOrderDetailHandWriteIv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_hand_write_ll;
      LinearLayout workOrderDetailHandWriteLl = rootView.findViewById(id);
      if (workOrderDetailHandWriteLl == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all the lookups, so a wrong root type shows up as
      // ClassCastException only when every child was found.
      return new ActivityHandWriteShowBinding((RelativeLayout) rootView,
          workOrderDetailHandWriteBackIv, workOrderDetailHandWriteClearIv,
          workOrderDetailHandWriteHv, workOrderDetailHandWriteIv, workOrderDetailHandWriteLl);
    }
    // The exception is a NullPointerException carrying the full resource name. For example, when
    // only the last lookup fails, the name ends in id/work_order_detail_hand_write_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
