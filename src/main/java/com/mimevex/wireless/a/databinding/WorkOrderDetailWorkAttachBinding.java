/*
 * Binds the attachment section layout (work_order_detail_work_attach) to typed fields for its root
 * LinearLayout and four child views. inflate creates the tree from the resource, optionally
 * attaches it to a parent, and passes it to bind; bind can also be called on a tree inflated
 * elsewhere. bind resolves each view by ID in a fixed order. It either returns a fully populated
 * holder or throws for the first ID it cannot find, so a caller never receives a partly filled
 * holder.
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
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class WorkOrderDetailWorkAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the suffix in its name, this field is typed NoScrollListView, a widget from the
   * fm_library package, and the layout's view with this ID must match that type.
   */
  @NonNull
  public final NoScrollListView workOrderDetailAttachGv;

  @NonNull
  public final LinearLayout workOrderDetailAttachLL;

  @NonNull
  public final TextView workOrderDetailAttachTag;

  /**
   * This field is held as a plain View, so any widget class in the layout under this ID satisfies
   * the lookup.
   */
  @NonNull
  public final View workOrderDetailAttachTopLine;

  private WorkOrderDetailWorkAttachBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView workOrderDetailAttachGv,
      @NonNull LinearLayout workOrderDetailAttachLL, @NonNull TextView workOrderDetailAttachTag,
      @NonNull View workOrderDetailAttachTopLine) {
    this.rootView = rootView;
    this.workOrderDetailAttachGv = workOrderDetailAttachGv;
    this.workOrderDetailAttachLL = workOrderDetailAttachLL;
    this.workOrderDetailAttachTag = workOrderDetailAttachTag;
    this.workOrderDetailAttachTopLine = workOrderDetailAttachTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailWorkAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailWorkAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root to parent and returning parent instead
    // of the root.
    View root = inflater.inflate(R.layout.work_order_detail_work_attach, parent, false);
    if (attachToParent) {
      // This runs only when requested, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailWorkAttachBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID, which
    // skips the constructor call.
    missingId: {
      id = R.id.work_order_detail_attach_gv;
      NoScrollListView workOrderDetailAttachGv = rootView.findViewById(id);
      if (workOrderDetailAttachGv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_attach_LL;
      LinearLayout workOrderDetailAttachLL = rootView.findViewById(id);
      if (workOrderDetailAttachLL == null) {
        break missingId;
      }

      id = R.id.work_order_detail_attach_tag;
      TextView workOrderDetailAttachTag = rootView.findViewById(id);
      if (workOrderDetailAttachTag == null) {
        break missingId;
      }

      id = R.id.work_order_detail_attach_top_line;
      View workOrderDetailAttachTopLine = rootView.findViewById(id);
      if (workOrderDetailAttachTopLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is of another type fails
      // here with ClassCastException.
      return new WorkOrderDetailWorkAttachBinding((LinearLayout) rootView, workOrderDetailAttachGv,
          workOrderDetailAttachLL, workOrderDetailAttachTag, workOrderDetailAttachTopLine);
    }
    // The failed ID is converted into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
