/*
 * Holds the inventory query layout's root and its pull-to-refresh list, so callers use a typed
 * field instead of repeated lookups. Both inflate methods end in bind, which can also take an
 * already inflated view. bind resolves the list once and throws if the layout lacks it.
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

public final class ActivityInventoryQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView inventoryQueryLv;

  private ActivityInventoryQueryBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView inventoryQueryLv) {
    this.rootView = rootView;
    this.inventoryQueryLv = inventoryQueryLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // attaching the view. Attaching happens below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_inventory_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so a break leaves it naming the missing view for the message
      // below.
      id = R.id.inventory_query_lv;
      PullToRefreshListView inventoryQueryLv = rootView.findViewById(id);
      if (inventoryQueryLv == null) {
        break missingId;
      }

      return new ActivityInventoryQueryBinding((LinearLayout) rootView, inventoryQueryLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
