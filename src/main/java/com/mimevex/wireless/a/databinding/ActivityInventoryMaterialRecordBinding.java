/*
 * Binds the inventory material record layout, a LinearLayout root holding one
 * PullToRefreshListView, to a typed field. Both inflate overloads pass their view to bind, which
 * needs only pf_records and throws NullPointerException naming that id when it is absent.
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

public final class ActivityInventoryMaterialRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView pfRecords;

  private ActivityInventoryMaterialRecordBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView pfRecords) {
    this.rootView = rootView;
    this.pfRecords = pfRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryMaterialRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryMaterialRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root is what bind receives; addView then
    // attaches it and throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_inventory_material_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryMaterialRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.pf_records;
      PullToRefreshListView pfRecords = rootView.findViewById(id);
      if (pfRecords == null) {
        break missingId;
      }

      // Reached only after pf_records is found; the cast requires the root to be a LinearLayout.
      return new ActivityInventoryMaterialRecordBinding((LinearLayout) rootView, pfRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
