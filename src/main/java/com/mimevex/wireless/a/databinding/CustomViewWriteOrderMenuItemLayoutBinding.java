/*
 * Gives typed access to the one required TextView of the custom_view_write_order_menu_item_layout
 * layout. inflate builds the layout, optionally adds it to a parent, and passes the root to bind.
 * bind finds the TextView by id or throws, then wraps the root and the TextView in the private
 * constructor.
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

public final class CustomViewWriteOrderMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customViewWriteOrderMenuItemNameTv;

  private CustomViewWriteOrderMenuItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customViewWriteOrderMenuItemNameTv) {
    this.rootView = rootView;
    this.customViewWriteOrderMenuItemNameTv = customViewWriteOrderMenuItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewWriteOrderMenuItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewWriteOrderMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_write_order_menu_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewWriteOrderMenuItemLayoutBinding bind(@NonNull View rootView) {
    // With one lookup no labeled block is needed; the failure is thrown directly with the id's
    // resource name.
    int id = R.id.custom_view_write_order_menu_item_name_tv;
    TextView customViewWriteOrderMenuItemNameTv = rootView.findViewById(id);
    if (customViewWriteOrderMenuItemNameTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
    return new CustomViewWriteOrderMenuItemLayoutBinding((LinearLayout) rootView,
        customViewWriteOrderMenuItemNameTv);
  }
}
