/*
 * Binds the maintain_standard_assets_fragemnt layout, whose LinearLayout root holds a
 * PullToRefreshListView found by id. inflate builds the tree and hands it to bind, which checks
 * that one child and builds the instance through the private constructor. Only the list is looked
 * up; the other exposed field is the root itself.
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

public final class MaintainStandardAssetsFragemntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView assetsContractListPtf;

  /**
   * Holds the same object as rootView, since bind assigns it from the root rather than finding a
   * child.
   */
  @NonNull
  public final LinearLayout workOrderQueryDl;

  private MaintainStandardAssetsFragemntBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView assetsContractListPtf,
      @NonNull LinearLayout workOrderQueryDl) {
    this.rootView = rootView;
    this.assetsContractListPtf = assetsContractListPtf;
    this.workOrderQueryDl = workOrderQueryDl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainStandardAssetsFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainStandardAssetsFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maintain_standard_assets_fragemnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainStandardAssetsFragemntBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Only the list lookup can break out; if it is null, id still holds assets_contract_list_ptf
    // and the throw below names it.
    missingId: {
      id = R.id.assets_contract_list_ptf;
      PullToRefreshListView assetsContractListPtf = rootView.findViewById(id);
      if (assetsContractListPtf == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this field's view. The cast requires the
      // root to be a LinearLayout, and a ClassCastException here means it is not.
      LinearLayout workOrderQueryDl = (LinearLayout) rootView;

      return new MaintainStandardAssetsFragemntBinding((LinearLayout) rootView,
          assetsContractListPtf, workOrderQueryDl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
