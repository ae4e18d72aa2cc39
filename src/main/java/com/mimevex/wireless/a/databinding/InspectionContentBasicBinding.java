/*
 * Gives typed access to the inspection_content_basic layout, whose top view is a LinearLayout
 * holding text fields, a RelativeLayout, a divider View and a nested LinearLayout. inflate builds
 * the tree and passes its top view to bind. bind finds each id in declaration order and passes the
 * results to the private constructor. bind works on any tree that contains all the ids, such as
 * one already inflated by a list adapter. The first missing id stops binding with an exception
 * that names it, so callers never see a null field. Unlike the popup binding, this one does not
 * expose its top view under a public field; it is reachable only through getRoot.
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

/**
 * Instances are built only by bind. Every field therefore holds a view that was found under its id
 * in one tree.
 */
public final class InspectionContentBasicBinding implements ViewBinding {
  /**
   * The top LinearLayout that bind was given, cast once. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView like the others. What it displays is set by callers, not by this binding.
   */
  @NonNull
  public final TextView contentExceptionCount;

  @NonNull
  public final TextView contentSubmitorTv;

  @NonNull
  public final TextView contentTimeTv;

  @NonNull
  public final TextView contentTypeTv;

  @NonNull
  public final TextView inspectionRelateOrderTipTv;

  @NonNull
  public final TextView inspectionRelateOrderTv;

  @NonNull
  public final LinearLayout orderLl;

  /**
   * Bound from the id textView8 exactly as named. A layout change to that id must be matched here.
   */
  @NonNull
  public final TextView textView8;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View workOrderDetailBasicLine;

  /**
   * Requires a RelativeLayout under this id. Another class fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final RelativeLayout workOrderDetailBasicRl;

  @NonNull
  public final TextView workOrderDetailCodeTag;

  @NonNull
  public final TextView workOrderDetailCodeTv;

  private InspectionContentBasicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentExceptionCount, @NonNull TextView contentSubmitorTv,
      @NonNull TextView contentTimeTv, @NonNull TextView contentTypeTv,
      @NonNull TextView inspectionRelateOrderTipTv, @NonNull TextView inspectionRelateOrderTv,
      @NonNull LinearLayout orderLl, @NonNull TextView textView8,
      @NonNull View workOrderDetailBasicLine, @NonNull RelativeLayout workOrderDetailBasicRl,
      @NonNull TextView workOrderDetailCodeTag, @NonNull TextView workOrderDetailCodeTv) {
    this.rootView = rootView;
    this.contentExceptionCount = contentExceptionCount;
    this.contentSubmitorTv = contentSubmitorTv;
    this.contentTimeTv = contentTimeTv;
    this.contentTypeTv = contentTypeTv;
    this.inspectionRelateOrderTipTv = inspectionRelateOrderTipTv;
    this.inspectionRelateOrderTv = inspectionRelateOrderTv;
    this.orderLl = orderLl;
    this.textView8 = textView8;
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
  public static InspectionContentBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the top view gets no layout params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionContentBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives this layout's own LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.inspection_content_basic, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent when attachToParent is true. The view is added before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionContentBasicBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so that after a break it names the failed one.
    // Example: with order_ll missing, six lookups succeed, id becomes order_ll, and that name is
    // thrown.
    int id;
    missingId: {
      id = R.id.content_exception_count;
      // findViewById searches the top view and its descendants, and the result is cast at
      // assignment to the declared type.
      TextView contentExceptionCount = rootView.findViewById(id);
      if (contentExceptionCount == null) {
        break missingId;
      }

      id = R.id.content_submitor_tv;
      TextView contentSubmitorTv = rootView.findViewById(id);
      if (contentSubmitorTv == null) {
        break missingId;
      }

      id = R.id.content_time_tv;
      TextView contentTimeTv = rootView.findViewById(id);
      if (contentTimeTv == null) {
        break missingId;
      }

      id = R.id.content_type_tv;
      TextView contentTypeTv = rootView.findViewById(id);
      if (contentTypeTv == null) {
        break missingId;
      }

      id = R.id.inspection_relate_order_tip_tv;
      TextView inspectionRelateOrderTipTv = rootView.findViewById(id);
      if (inspectionRelateOrderTipTv == null) {
        break missingId;
      }

      id = R.id.inspection_relate_order_tv;
      TextView inspectionRelateOrderTv = rootView.findViewById(id);
      if (inspectionRelateOrderTv == null) {
        break missingId;
      }

      id = R.id.order_ll;
      LinearLayout orderLl = rootView.findViewById(id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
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

      // The top view is cast only at this point. A non-LinearLayout root passes every lookup and
      // then throws ClassCastException here.
      return new InspectionContentBasicBinding((LinearLayout) rootView, contentExceptionCount,
          contentSubmitorTv, contentTimeTv, contentTypeTv, inspectionRelateOrderTipTv,
          inspectionRelateOrderTv, orderLl, textView8, workOrderDetailBasicLine,
          workOrderDetailBasicRl, workOrderDetailCodeTag, workOrderDetailCodeTv);
    }
    // Reached only through a break, with id holding the first missing id in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
