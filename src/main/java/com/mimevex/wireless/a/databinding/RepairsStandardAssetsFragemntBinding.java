/*
 * Holds typed references to the views of one repairs_standard_assets_fragemnt layout. Inflation
 * ends in bind, which needs one child lookup, for assets_contract_list_ptf. The other field is the
 * root itself, so a missing list view is the one lookup that can fail.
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

public final class RepairsStandardAssetsFragemntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView assetsContractListPtf;

  /**
   * Refers to the same object as rootView, as bind shows, so changes made through either field
   * reach the same view.
   */
  @NonNull
  public final LinearLayout workOrderQueryDl;

  private RepairsStandardAssetsFragemntBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView assetsContractListPtf, @NonNull LinearLayout workOrderQueryDl) {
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
  public static RepairsStandardAssetsFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairsStandardAssetsFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is a separate step. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.repairs_standard_assets_fragemnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairsStandardAssetsFragemntBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.assets_contract_list_ptf;
      PullToRefreshListView assetsContractListPtf = rootView.findViewById(id);
      if (assetsContractListPtf == null) {
        break missingId;
      }

      // No lookup is done here: the root is reused, so this field and getRoot return the same
      // LinearLayout. The cast fails with ClassCastException if the root is of another type.
      LinearLayout workOrderQueryDl = (LinearLayout) rootView;

      return new RepairsStandardAssetsFragemntBinding((LinearLayout) rootView,
          assetsContractListPtf, workOrderQueryDl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
