/*
 * Holds typed references into the activity_visit_manage layout, whose root is a ScrollView. Both
 * inflate paths end in bind, which checks the two required ids in order and throws if either is
 * absent, so a returned instance always has both fields set.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityVisitManageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout inventoryScanLl;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityVisitManageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout inventoryScanLl, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.inventoryScanLl = inventoryScanLl;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by addView below, so a parent must be given when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_visit_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitManageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // inventory_scan_ll is checked before recyclerview, so when both are missing the error names
    // inventory_scan_ll.
    missingId: {
      id = R.id.inventory_scan_ll;
      LinearLayout inventoryScanLl = rootView.findViewById(R.id.inventory_scan_ll);
      if (inventoryScanLl == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. Any other root type throws ClassCastException, and
      // only after both lookups have succeeded.
      return new ActivityVisitManageBinding((ScrollView) rootView, inventoryScanLl, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
