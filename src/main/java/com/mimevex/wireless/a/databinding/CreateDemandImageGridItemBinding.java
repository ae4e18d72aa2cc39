/*
 * Wraps one image grid cell, a FrameLayout root holding two ImageViews. Both inflate overloads
 * pass the create_demand_image_grid_item layout to bind, which finds both ids,
 * image_item_delete_iv first, and throws NullPointerException naming the first one missing.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class CreateDemandImageGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageItemDeleteIv;

  @NonNull
  public final ImageView imageItemIv;

  private CreateDemandImageGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageItemDeleteIv, @NonNull ImageView imageItemIv) {
    this.rootView = rootView;
    this.imageItemDeleteIv = imageItemDeleteIv;
    this.imageItemIv = imageItemIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateDemandImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDemandImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only supplies layout parameters; the addView below
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.create_demand_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateDemandImageGridItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id holds the last id tried, so if image_item_delete_iv exists but image_item_iv does not,
    // the break leaves id at R.id.image_item_iv.
    missingId: {
      id = R.id.image_item_delete_iv;
      ImageView imageItemDeleteIv = rootView.findViewById(id);
      if (imageItemDeleteIv == null) {
        break missingId;
      }

      id = R.id.image_item_iv;
      ImageView imageItemIv = rootView.findViewById(id);
      if (imageItemIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new CreateDemandImageGridItemBinding((FrameLayout) rootView, imageItemDeleteIv,
          imageItemIv);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
