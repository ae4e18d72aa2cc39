/*
 * Binds the inventory function layout, a ScrollView holding a LinearLayout and a RecyclerView, to
 * typed fields. Both inflate overloads end in bind, which looks up the two ids in order and throws
 * with the resource name of the first one missing, so neither field is ever null.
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

public final class ActivityInventoryFunctionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout inventoryScanLl;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityInventoryFunctionBinding(@NonNull ScrollView rootView,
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
  public static ActivityInventoryFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the ScrollView, and not the parent, is passed to
    // bind; attaching follows by hand, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_inventory_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.inventory_scan_ll;
      LinearLayout inventoryScanLl = rootView.findViewById(id);
      if (inventoryScanLl == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type makes bind
      // throw ClassCastException even after both lookups have succeeded.
      return new ActivityInventoryFunctionBinding((ScrollView) rootView, inventoryScanLl,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
