/*
 * Binds the content work order layout, a ScrollView root with a RecyclerView and a LinearLayout,
 * into one object with final fields for them. Either inflate overload inflates the layout without
 * attaching, adds it to the parent only on request, and passes the root to bind. bind resolves
 * both IDs and throws on the first one that is missing.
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

public final class FragmentContentWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout workOrderScanLl;

  private FragmentContentWorkOrderBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout workOrderScanLl) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.workOrderScanLl = workOrderScanLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params but keeps the returned view
    // the layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_content_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentWorkOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only once recyclerview was found; if both views are missing, recyclerview is the
      // one named in the exception because it is checked first.
      id = R.id.work_order_scan_ll;
      LinearLayout workOrderScanLl = rootView.findViewById(id);
      if (workOrderScanLl == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout whose root has another type fails with
      // ClassCastException after both lookups pass.
      return new FragmentContentWorkOrderBinding((ScrollView) rootView, recyclerview,
          workOrderScanLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
