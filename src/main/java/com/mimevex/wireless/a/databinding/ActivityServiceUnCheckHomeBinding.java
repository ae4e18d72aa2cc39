/*
 * Gives typed access to the activity_service_un_check_home layout, whose RelativeLayout root must
 * contain a PullToRefreshListView under service_demand_un_check_home_lv. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks the list up once and throws a
 * NullPointerException naming the id if it is absent.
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
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public final class ActivityServiceUnCheckHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView serviceDemandUnCheckHomeLv;

  private ActivityServiceUnCheckHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView serviceDemandUnCheckHomeLv) {
    this.rootView = rootView;
    this.serviceDemandUnCheckHomeLv = serviceDemandUnCheckHomeLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceUnCheckHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceUnCheckHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; when attachToParent
    // is true the caller must supply a non-null parent, which receives it on the next line.
    View root = inflater.inflate(R.layout.activity_service_un_check_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceUnCheckHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.service_demand_un_check_home_lv;
      PullToRefreshListView serviceDemandUnCheckHomeLv = rootView.findViewById(id);
      if (serviceDemandUnCheckHomeLv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityServiceUnCheckHomeBinding((RelativeLayout) rootView,
          serviceDemandUnCheckHomeLv);
    }
    // Reached only after the break, and turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
