/*
 * Gives typed access to the inspection_content_lv layout: a LinearLayout top view holding a list
 * view, a divider View, a RelativeLayout and two text views. inflate builds the tree and passes
 * its top view to bind. bind finds each id in order and passes the results to the private
 * constructor. Four of these ids are also used by InspectionContentBasicBinding. Each bind
 * searches only the tree it is given, so the two bindings never pick up each other's views. A
 * missing id ends in an exception that names it.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class InspectionContentLvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from content_lv. Its scrolling and measuring behaviour comes from the library widget
   * class, not from this binding.
   */
  @NonNull
  public final NoScrollListView contentLv;

  @NonNull
  public final View workOrderDetailBasicLine;

  @NonNull
  public final RelativeLayout workOrderDetailBasicRl;

  @NonNull
  public final TextView workOrderDetailCodeTag;

  @NonNull
  public final TextView workOrderDetailCodeTv;

  private InspectionContentLvBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView contentLv, @NonNull View workOrderDetailBasicLine,
      @NonNull RelativeLayout workOrderDetailBasicRl, @NonNull TextView workOrderDetailCodeTag,
      @NonNull TextView workOrderDetailCodeTv) {
    this.rootView = rootView;
    this.contentLv = contentLv;
    this.workOrderDetailBasicLine = workOrderDetailBasicLine;
    this.workOrderDetailBasicRl = workOrderDetailBasicRl;
    this.workOrderDetailCodeTag = workOrderDetailCodeTag;
    this.workOrderDetailCodeTv = workOrderDetailCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionContentLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionContentLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets this layout's own LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.inspection_content_lv, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionContentLvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a tree missing both content_lv and the later ids reports only
      // content_lv.
      id = R.id.content_lv;
      NoScrollListView contentLv = rootView.findViewById(id);
      if (contentLv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_basic_line;
      View workOrderDetailBasicLine = rootView.findViewById(id);
      if (workOrderDetailBasicLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_basic_rl;
      RelativeLayout workOrderDetailBasicRl = rootView.findViewById(id);
      if (workOrderDetailBasicRl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_code_tag;
      TextView workOrderDetailCodeTag = rootView.findViewById(id);
      if (workOrderDetailCodeTag == null) {
        break missingId;
      }

      id = R.id.work_order_detail_code_tv;
      TextView workOrderDetailCodeTv = rootView.findViewById(id);
      if (workOrderDetailCodeTv == null) {
        break missingId;
      }

      // The top view is cast only here, after every lookup has passed. A non-LinearLayout root
      // throws ClassCastException.
      return new InspectionContentLvBinding((LinearLayout) rootView, contentLv,
          workOrderDetailBasicLine, workOrderDetailBasicRl, workOrderDetailCodeTag,
          workOrderDetailCodeTv);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
