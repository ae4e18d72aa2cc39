/*
 * Binds the activity_my_demand layout, a LinearLayout root around one pull-to-refresh list. The
 * inflate overloads build the tree and pass it to bind. bind fetches the list by id and returns it
 * with the root, or throws a NullPointerException naming service_demand_query_home_lv if it is
 * absent.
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

public final class ActivityMyDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView serviceDemandQueryHomeLv;

  private ActivityMyDemandBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView serviceDemandQueryHomeLv) {
    this.rootView = rootView;
    this.serviceDemandQueryHomeLv = serviceDemandQueryHomeLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params while inflating. A true attachToParent then adds the
    // root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDemandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.service_demand_query_home_lv;
      // This is the only lookup, so any failure message from this class names
      // service_demand_query_home_lv.
      PullToRefreshListView serviceDemandQueryHomeLv = rootView.findViewById(id);
      if (serviceDemandQueryHomeLv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityMyDemandBinding((LinearLayout) rootView, serviceDemandQueryHomeLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
