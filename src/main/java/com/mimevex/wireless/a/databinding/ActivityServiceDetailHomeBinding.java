/*
 * Binds a ScrollView screen that embeds two included sections, each wrapped by its own binding
 * class. bind finds each included root by id and passes it to that class's bind, then stores the
 * two nested bindings together with the root. Callers reach the sections' views through the nested
 * binding fields.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityServiceDetailHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same object as rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final WorkOrderDetailHandWriteBinding workOrderDetailHandWriteView;

  @NonNull
  public final WorkOrderDetailWorkAttachBinding workOrderDetailWorkAttachView;

  private ActivityServiceDetailHomeBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView root, @NonNull WorkOrderDetailHandWriteBinding workOrderDetailHandWriteView,
      @NonNull WorkOrderDetailWorkAttachBinding workOrderDetailWorkAttachView) {
    this.rootView = rootView;
    this.root = root;
    this.workOrderDetailHandWriteView = workOrderDetailHandWriteView;
    this.workOrderDetailWorkAttachView = workOrderDetailWorkAttachView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_detail_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This field is the root itself, so it needs no lookup or null check; a root that is not a
      // ScrollView throws ClassCastException here.
      ScrollView root = (ScrollView) rootView;
      View workOrderDetailHandWriteView = rootView.findViewById(R.id.work_order_detail_hand_write_view);
      if (workOrderDetailHandWriteView == null) {
        id = R.id.work_order_detail_hand_write_view;
        break missingId;
      }
      // The nested bind runs before the attach view is looked up, so it has already been called
      // even when that second lookup then fails.
      WorkOrderDetailHandWriteBinding binding_workOrderDetailHandWriteView = WorkOrderDetailHandWriteBinding.bind(workOrderDetailHandWriteView);
      View workOrderDetailWorkAttachView = rootView.findViewById(R.id.work_order_detail_work_attach_view);
      if (workOrderDetailWorkAttachView == null) {
        id = R.id.work_order_detail_work_attach_view;
        break missingId;
      }
      WorkOrderDetailWorkAttachBinding binding_workOrderDetailWorkAttachView = WorkOrderDetailWorkAttachBinding.bind(workOrderDetailWorkAttachView);
      // The same cast root is passed twice, once as rootView and once as root.
      return new ActivityServiceDetailHomeBinding((ScrollView) rootView, root, binding_workOrderDetailHandWriteView, binding_workOrderDetailWorkAttachView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
