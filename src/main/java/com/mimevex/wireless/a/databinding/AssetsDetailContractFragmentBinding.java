/*
 * Binds the contract fragment layout: a RelativeLayout root with one ListView, which inflate
 * builds and bind checks before the private constructor stores both. If the list is absent, bind
 * throws a NullPointerException carrying the resource name of its id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class AssetsDetailContractFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView assetsDetailContractLv;

  private AssetsDetailContractFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView assetsDetailContractLv) {
    this.rootView = rootView;
    this.assetsDetailContractLv = assetsDetailContractLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsDetailContractFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsDetailContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the result is the inflated root, not the parent;
    // a given parent only supplies layout params, and the manual attach below needs it non-null.
    View root = inflater.inflate(R.layout.assets_detail_contract_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailContractFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.assets_detail_contract_lv;
      ListView assetsDetailContractLv = rootView.findViewById(id);
      if (assetsDetailContractLv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root class throws
      // ClassCastException here, after the lookup has succeeded.
      return new AssetsDetailContractFragmentBinding((RelativeLayout) rootView,
          assetsDetailContractLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
