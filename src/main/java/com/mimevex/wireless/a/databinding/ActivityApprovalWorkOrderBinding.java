/*
 * Binds the approval work order layout, whose root is a LinearLayout, to its one required child, a
 * pull-to-refresh list. Both inflate overloads end in bind, which throws and names the id if that
 * child is absent.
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

public final class ActivityApprovalWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView approvalLv;

  private ActivityApprovalWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView approvalLv) {
    this.rootView = rootView;
    this.approvalLv = approvalLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent, when given, only
    // supplies layout params. The explicit addView below attaches it, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_approval_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalWorkOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, this labeled block either returns the binding or breaks with id set to
    // approval_lv, which is the only id that can be reported.
    missingId: {
      id = R.id.approval_lv;
      PullToRefreshListView approvalLv = (PullToRefreshListView) rootView.findViewById(id);
      if (approvalLv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityApprovalWorkOrderBinding((LinearLayout) rootView, approvalLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
