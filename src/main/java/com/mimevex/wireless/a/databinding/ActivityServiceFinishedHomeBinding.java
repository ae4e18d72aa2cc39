/*
 * Binds the activity_service_finished_home layout, whose RelativeLayout root must contain one
 * PullToRefreshListView under service_demand_finished_home_lv. Because only one view is required,
 * bind checks it directly instead of using a labeled block, and throws naming that id when it is
 * absent.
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

/**
 * {@link ViewBinding} implementation for {@code activity_service_finished_home.xml}.
 *
 * <p>This is generated code; do not modify.</p>
 */
public final class ActivityServiceFinishedHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found with the generic findViewById, so a view of another class under that id fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final PullToRefreshListView serviceDemandFinishedHomeLv;

  private ActivityServiceFinishedHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView serviceDemandFinishedHomeLv) {
    this.rootView = rootView;
    this.serviceDemandFinishedHomeLv = serviceDemandFinishedHomeLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceFinishedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceFinishedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; when attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_service_finished_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceFinishedHomeBinding bind(@NonNull View rootView) {
    int id = R.id.service_demand_finished_home_lv;
    PullToRefreshListView serviceDemandFinishedHomeLv = rootView.findViewById(id);
    if (serviceDemandFinishedHomeLv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to RelativeLayout only after the list check, so a missing list is reported
    // before a root of the wrong class is.
    return new ActivityServiceFinishedHomeBinding((RelativeLayout) rootView,
        serviceDemandFinishedHomeLv);
  }
}
