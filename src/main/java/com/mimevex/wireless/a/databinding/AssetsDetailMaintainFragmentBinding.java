/*
 * Binds the maintenance fragment layout, a RelativeLayout root holding one PullToRefreshListView.
 * inflate builds the tree and passes it to bind, which finds the list by id and only then creates
 * the instance; if the list is absent, bind throws a NullPointerException with the id's resource
 * name.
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

public final class AssetsDetailMaintainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView assetsDetailMaintainLv;

  private AssetsDetailMaintainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView assetsDetailMaintainLv) {
    this.rootView = rootView;
    this.assetsDetailMaintainLv = assetsDetailMaintainLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsDetailMaintainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsDetailMaintainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind; attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.assets_detail_maintain_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailMaintainFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.assets_detail_maintain_lv;
      // The lookup result is cast to PullToRefreshListView at this assignment, so a different
      // widget class under this id throws ClassCastException instead of a missing-view error.
      PullToRefreshListView assetsDetailMaintainLv = rootView.findViewById(id);
      if (assetsDetailMaintainLv == null) {
        break missingId;
      }

      return new AssetsDetailMaintainFragmentBinding((RelativeLayout) rootView,
          assetsDetailMaintainLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
