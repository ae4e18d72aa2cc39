/*
 * Wraps the contract manager home layout, whose LinearLayout root holds one PullToRefreshListView.
 * Both inflate overloads end in bind, which makes a single lookup and either builds the binding or
 * throws NullPointerException naming contract_home_lv.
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

public final class ContractManagerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView contractHomeLv;

  private ContractManagerHomeBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView contractHomeLv) {
    this.rootView = rootView;
    this.contractHomeLv = contractHomeLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractManagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout parameters; the root is attached by addView below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.contract_manager_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractManagerHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With only one lookup, any break leaves id at R.id.contract_home_lv.
      id = R.id.contract_home_lv;
      PullToRefreshListView contractHomeLv = rootView.findViewById(id);
      if (contractHomeLv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ContractManagerHomeBinding((LinearLayout) rootView, contractHomeLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
