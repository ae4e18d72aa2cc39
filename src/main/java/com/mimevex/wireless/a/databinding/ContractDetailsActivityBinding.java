/*
 * Binds the contract_details_activity layout, a ScrollView root around a LinearLayout with id
 * root, so callers get both as typed fields. inflate hands the new view to bind. bind requires the
 * inner layout and otherwise throws a NullPointerException naming its id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ContractDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The inner LinearLayout found by R.id.root. It is distinct from rootView and from getRoot,
   * which both refer to the ScrollView.
   */
  @NonNull
  public final LinearLayout root;

  private ContractDetailsActivityBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractDetailsActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // The ScrollView cast runs only after the inner lookup succeeds, so a missing id is reported
      // before a wrong root type.
      return new ContractDetailsActivityBinding((ScrollView) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
