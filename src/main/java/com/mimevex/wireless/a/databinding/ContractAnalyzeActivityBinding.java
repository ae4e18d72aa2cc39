/*
 * Wraps the contract_analyze_activity layout, whose root must be a LinearLayout and which exposes
 * no child views, so the binding carries only the root. inflate creates the view and passes it to
 * bind, which rejects a null root and casts it.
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

public final class ContractAnalyzeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContractAnalyzeActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractAnalyzeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractAnalyzeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_analyze_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractAnalyzeActivityBinding bind(@NonNull View rootView) {
    // A Java cast of null succeeds, so without this check a null argument would yield a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContractAnalyzeActivityBinding((LinearLayout) rootView);
  }
}
