/*
 * Binds the activity_material_in layout. bind finds a TextView and a second view by id and wraps
 * that second view in an InventoryDescBinding. The top view must be a ScrollView, stored as both
 * rootView and svRoot. A missing view makes bind throw before any binding is built.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityMaterialInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView blankLine;

  /**
   * Holds a nested binding, not a view. Its fields are reached through this object, which is built
   * from the view with id inventory_desc_view.
   */
  @NonNull
  public final InventoryDescBinding inventoryDescView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final ScrollView svRoot;

  private ActivityMaterialInBinding(@NonNull ScrollView rootView, @NonNull TextView blankLine,
      @NonNull InventoryDescBinding inventoryDescView, @NonNull ScrollView svRoot) {
    this.rootView = rootView;
    this.blankLine = blankLine;
    this.inventoryDescView = inventoryDescView;
    this.svRoot = svRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_material_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.blank_line;
      TextView blankLine = rootView.findViewById(id);
      if (blankLine == null) {
        break missingId;
      }

      id = R.id.inventory_desc_view;
      // Looked up as a plain View, since it is only handed on to InventoryDescBinding.bind.
      View inventoryDescView = rootView.findViewById(id);
      if (inventoryDescView == null) {
        break missingId;
      }
      // Runs only after the null check above, so InventoryDescBinding.bind always receives a view
      // that was found.
      InventoryDescBinding binding_inventoryDescView = InventoryDescBinding.bind(inventoryDescView);

      // Needs the top view to be a ScrollView, or ClassCastException is thrown here.
      ScrollView svRoot = (ScrollView) rootView;

      return new ActivityMaterialInBinding((ScrollView) rootView, blankLine,
          binding_inventoryDescView, svRoot);
    }
    // Reached only through a break, with id naming blank_line or inventory_desc_view, whichever
    // was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
