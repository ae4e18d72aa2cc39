/*
 * Wraps the contract_equipment_activity layout, whose root must be a LinearLayout with no bound
 * children, so the binding holds only that root. The inflate overloads create the view and pass it
 * to bind, which rejects null and casts.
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

public final class ContractEquipmentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContractEquipmentActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractEquipmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractEquipmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_equipment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractEquipmentActivityBinding bind(@NonNull View rootView) {
    // Needed because a Java cast of null succeeds; without this check a null argument would
    // produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContractEquipmentActivityBinding((LinearLayout) rootView);
  }
}
