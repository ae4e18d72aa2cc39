/*
 * Binds the contract_dynamic_item layout, a LinearLayout with a name TextView and a value
 * TextView, into final fields. inflate creates the row and calls bind. bind finds both text views
 * by id and builds the binding, or throws a NullPointerException naming the missing id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ContractDynamicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.dynamic_name_tv; its partner dynamicValueTv comes from R.id.dynamic_value_tv.
   */
  @NonNull
  public final TextView dynamicNameTv;

  @NonNull
  public final TextView dynamicValueTv;

  private ContractDynamicItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicNameTv, @NonNull TextView dynamicValueTv) {
    this.rootView = rootView;
    this.dynamicNameTv = dynamicNameTv;
    this.dynamicValueTv = dynamicValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractDynamicItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The name view is looked up first, so a row layout missing both ids reports only
      // dynamic_name_tv.
      id = R.id.dynamic_name_tv;
      TextView dynamicNameTv = rootView.findViewById(id);
      if (dynamicNameTv == null) {
        break missingId;
      }

      id = R.id.dynamic_value_tv;
      TextView dynamicValueTv = rootView.findViewById(id);
      if (dynamicValueTv == null) {
        break missingId;
      }

      // The root is cast last; a row whose top view is not a LinearLayout throws
      // ClassCastException here.
      return new ContractDynamicItemBinding((LinearLayout) rootView, dynamicNameTv,
          dynamicValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
