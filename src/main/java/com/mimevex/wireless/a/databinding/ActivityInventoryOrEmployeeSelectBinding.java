/*
 * Binds the inventory or employee selection layout, a LinearLayout root with a pull-to-refresh
 * list and a SearchBox. bind looks up the list, takes the root itself as reportFaultContent, then
 * looks up the search box, throwing with the resource name of the first id not found. Both inflate
 * overloads go through bind, so every instance holds all three views.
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
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public final class ActivityInventoryOrEmployeeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView inventorySelectLv;

  @NonNull
  public final LinearLayout reportFaultContent;

  @NonNull
  public final SearchBox searchBox;

  private ActivityInventoryOrEmployeeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView inventorySelectLv,
      @NonNull LinearLayout reportFaultContent, @NonNull SearchBox searchBox) {
    this.rootView = rootView;
    this.inventorySelectLv = inventorySelectLv;
    this.reportFaultContent = reportFaultContent;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryOrEmployeeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryOrEmployeeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the LinearLayout root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_inventory_or_employee_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryOrEmployeeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.inventory_select_lv;
      PullToRefreshListView inventorySelectLv = rootView.findViewById(id);
      if (inventorySelectLv == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so reportFaultContent and getRoot give the
      // same view, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout reportFaultContent = (LinearLayout) rootView;

      id = R.id.search_box;
      SearchBox searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      return new ActivityInventoryOrEmployeeSelectBinding((LinearLayout) rootView, inventorySelectLv,
          reportFaultContent, searchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
