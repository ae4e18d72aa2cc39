/*
 * Binds the contract_assets_fragemnt layout, a LinearLayout root with one required
 * PullToRefreshListView child, to typed fields. inflate creates the layout and passes the root to
 * bind. bind finds the list by id, throws a NullPointerException naming the id when the list is
 * absent, and otherwise builds the binding.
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

public final class ContractAssetsFragemntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView assetsContractListPtf;

  /**
   * Refers to the root view itself, the same object getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout workOrderQueryDl;

  private ContractAssetsFragemntBinding(@NonNull LinearLayout rootView,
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
  public static ContractAssetsFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractAssetsFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually only when asked, so bind always receives the
    // layout's top view. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.contract_assets_fragemnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractAssetsFragemntBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.assets_contract_list_ptf;
      PullToRefreshListView assetsContractListPtf = rootView.findViewById(id);
      if (assetsContractListPtf == null) {
        break missingId;
      }

      // Cast instead of looked up; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout workOrderQueryDl = (LinearLayout) rootView;

      return new ContractAssetsFragemntBinding((LinearLayout) rootView, assetsContractListPtf,
          workOrderQueryDl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
