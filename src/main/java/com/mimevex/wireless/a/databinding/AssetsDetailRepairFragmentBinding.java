/*
 * Binds the assets_detail_repair_fragment layout: a RelativeLayout root holding one
 * PullToRefreshListView, found by id in bind and exposed as a final field.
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

public final class AssetsDetailRepairFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView assetsDetailRepairLv;

  private AssetsDetailRepairFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView assetsDetailRepairLv) {
    this.rootView = rootView;
    this.assetsDetailRepairLv = assetsDetailRepairLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsDetailRepairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsDetailRepairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, so
    // parent still supplies layout params. With attachToParent true and a null parent, the call
    // ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.assets_detail_repair_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailRepairFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only name assets_detail_repair_lv when the block is left by
      // break, so the exception below reports that resource.
      id = R.id.assets_detail_repair_lv;
      PullToRefreshListView assetsDetailRepairLv = rootView.findViewById(id);
      if (assetsDetailRepairLv == null) {
        break missingId;
      }
      return new AssetsDetailRepairFragmentBinding((RelativeLayout) rootView, assetsDetailRepairLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
