/*
 * Holds typed references to the views of the work_order_undo_home layout, whose root is a
 * LinearLayout holding a pull-to-refresh list. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up the list once by id and either returns a binding with every field set
 * or throws naming the absent id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public final class WorkOrderUndoHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView workOrderUndoHomeLv;

  private WorkOrderUndoHomeBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView workOrderUndoHomeLv) {
    this.rootView = rootView;
    this.workOrderUndoHomeLv = workOrderUndoHomeLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderUndoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderUndoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done separately below, so root stays the inflated layout rather than becoming the parent;
    // a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.work_order_undo_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderUndoHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      PullToRefreshListView workOrderUndoHomeLv = rootView.findViewById(R.id.work_order_undo_home_lv);
      if (workOrderUndoHomeLv == null) {
        id = R.id.work_order_undo_home_lv;
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WorkOrderUndoHomeBinding((LinearLayout) rootView, workOrderUndoHomeLv);
    }
    // getResourceName turns the int id into its full package:id/name form, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
