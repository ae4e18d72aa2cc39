/*
 * Binds the activity_unpaywo_list layout, a LinearLayout root with one PullToRefreshListView,
 * through the same inflate-then-bind path as the other bindings here. bind is the only route to
 * the private constructor and throws a NullPointerException naming the id if the list is absent.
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

public final class ActivityUnpaywoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView workOrderUndoHomeLv;

  private ActivityUnpaywoListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityUnpaywoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by addView only when asked, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityUnpaywoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unpaywo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view, the labeled block has a single exit. The cast of rootView to
   * LinearLayout means the layout's root must be of that type.
   */
  @NonNull
  public static ActivityUnpaywoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.work_order_undo_home_lv;
      PullToRefreshListView workOrderUndoHomeLv = rootView.findViewById(id);
      if (workOrderUndoHomeLv == null) {
        break missingId;
      }

      return new ActivityUnpaywoListBinding((LinearLayout) rootView, workOrderUndoHomeLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
