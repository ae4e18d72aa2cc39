/*
 * Binds R.layout.activity_fault_position_show, a RelativeLayout root with a NetRequestView and a
 * SwipeMenuListView, to two final fields. Both inflate overloads end in bind, which finds each
 * child by ID. It builds the holder only when both are present; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public final class ActivityFaultPositionShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NetRequestView faultPositionShowEmptyView;

  @NonNull
  public final SwipeMenuListView faultPositionShowHomeLv;

  private ActivityFaultPositionShowBinding(@NonNull RelativeLayout rootView,
      @NonNull NetRequestView faultPositionShowEmptyView,
      @NonNull SwipeMenuListView faultPositionShowHomeLv) {
    this.rootView = rootView;
    this.faultPositionShowEmptyView = faultPositionShowEmptyView;
    this.faultPositionShowHomeLv = faultPositionShowHomeLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultPositionShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultPositionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters. addView below attaches
    // on request, so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.activity_fault_position_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultPositionShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order matters for the error: if fault_position_show_empty_view is absent, it is the
    // one reported, even when the list view is absent too.
    missingId: {
      id = R.id.fault_position_show_empty_view;
      NetRequestView faultPositionShowEmptyView = rootView.findViewById(id);
      if (faultPositionShowEmptyView == null) {
        break missingId;
      }

      id = R.id.fault_position_show_home_lv;
      SwipeMenuListView faultPositionShowHomeLv = rootView.findViewById(id);
      if (faultPositionShowHomeLv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or a ClassCastException is thrown.
      return new ActivityFaultPositionShowBinding((RelativeLayout) rootView,
          faultPositionShowEmptyView, faultPositionShowHomeLv);
    }
    // Reached only via break; id still holds the failed lookup's ID, which getResourceName turns
    // into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
