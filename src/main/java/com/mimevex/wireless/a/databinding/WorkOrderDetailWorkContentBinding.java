/*
 * Holds typed references to the work content layout (work_order_detail_work_content): an image
 * view, a RelativeLayout container and a text view under a LinearLayout root. inflate builds the
 * tree from the resource and passes it to bind, optionally adding it to a parent first; bind can
 * also be called on an existing tree. bind resolves the three IDs in order and either returns a
 * complete holder or throws, naming the first ID it could not find.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class WorkOrderDetailWorkContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView workOrderDetailWorkContentIv;

  /**
   * The field is a RelativeLayout even though its name ends in Ll, and the layout's view with this
   * ID must be a RelativeLayout to pass the lookup.
   */
  @NonNull
  public final RelativeLayout workOrderDetailWorkContentLl;

  @NonNull
  public final TextView workOrderDetailWorkContentTv;

  private WorkOrderDetailWorkContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView workOrderDetailWorkContentIv,
      @NonNull RelativeLayout workOrderDetailWorkContentLl,
      @NonNull TextView workOrderDetailWorkContentTv) {
    this.rootView = rootView;
    this.workOrderDetailWorkContentIv = workOrderDetailWorkContentIv;
    this.workOrderDetailWorkContentLl = workOrderDetailWorkContentLl;
    this.workOrderDetailWorkContentTv = workOrderDetailWorkContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root is detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root itself. A given parent only
    // shapes its layout parameters until addView is called.
    View root = inflater.inflate(R.layout.work_order_detail_work_content, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailWorkContentBinding bind(@NonNull View rootView) {
    // id outlives the labelled block so that the throw after it can report which lookup failed.
    int id;
    missingId: {
      id = R.id.work_order_detail_work_content_iv;
      ImageView workOrderDetailWorkContentIv = rootView.findViewById(id);
      if (workOrderDetailWorkContentIv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_work_content_ll;
      RelativeLayout workOrderDetailWorkContentLl = rootView.findViewById(id);
      if (workOrderDetailWorkContentLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_work_content_tv;
      TextView workOrderDetailWorkContentTv = rootView.findViewById(id);
      if (workOrderDetailWorkContentTv == null) {
        break missingId;
      }

      // All three lookups succeeded at this point. The root is cast to LinearLayout, which the
      // layout's top element must be.
      return new WorkOrderDetailWorkContentBinding((LinearLayout) rootView,
          workOrderDetailWorkContentIv, workOrderDetailWorkContentLl, workOrderDetailWorkContentTv);
    }
    // If the image view is absent, the first break fires and the message names
    // work_order_detail_work_content_iv even when the other two views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
