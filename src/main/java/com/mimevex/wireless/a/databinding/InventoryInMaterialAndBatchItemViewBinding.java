/*
 * Holds typed references to the views of the inventory_in_material_and_batch_item_view layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which looks up six child views
 * by ID and passes them with the root to the private constructor. If any view is absent, binding
 * stops with an exception that names the first missing ID.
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
import com.mimevex.wireless.fm_library.widget.DotView;

public final class InventoryInMaterialAndBatchItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView dvLine;

  @NonNull
  public final TextView materialCountTv;

  @NonNull
  public final TextView materialExpirationTimeTv;

  @NonNull
  public final TextView materialProviderTv;

  @NonNull
  public final TextView materialUnitTv;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private InventoryInMaterialAndBatchItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull DotView dvLine, @NonNull TextView materialCountTv,
      @NonNull TextView materialExpirationTimeTv, @NonNull TextView materialProviderTv,
      @NonNull TextView materialUnitTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.dvLine = dvLine;
    this.materialCountTv = materialCountTv;
    this.materialExpirationTimeTv = materialExpirationTimeTv;
    this.materialProviderTv = materialProviderTv;
    this.materialUnitTv = materialUnitTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container, and the root comes back unattached.
   */
  @NonNull
  public static InventoryInMaterialAndBatchItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryInMaterialAndBatchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, while parent still lets the inflater
    // build matching layout parameters. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.inventory_in_material_and_batch_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryInMaterialAndBatchItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the ID that
    // was not found. For example, if material_provider_tv is absent, the first three lookups pass
    // and id is R.id.material_provider_tv when the block exits.
    missingId: {
      id = R.id.dv_line;
      DotView dvLine = rootView.findViewById(id);
      if (dvLine == null) {
        break missingId;
      }

      id = R.id.material_count_tv;
      TextView materialCountTv = rootView.findViewById(id);
      if (materialCountTv == null) {
        break missingId;
      }

      id = R.id.material_expiration_time_tv;
      TextView materialExpirationTimeTv = rootView.findViewById(id);
      if (materialExpirationTimeTv == null) {
        break missingId;
      }

      id = R.id.material_provider_tv;
      TextView materialProviderTv = rootView.findViewById(id);
      if (materialProviderTv == null) {
        break missingId;
      }

      id = R.id.material_unit_tv;
      TextView materialUnitTv = rootView.findViewById(id);
      if (materialUnitTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException rather than the missing-ID
      // error.
      return new InventoryInMaterialAndBatchItemViewBinding((LinearLayout) rootView, dvLine,
          materialCountTv, materialExpirationTimeTv, materialProviderTv, materialUnitTv, viewLine);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name, so the message ends in something like id/material_provider_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
