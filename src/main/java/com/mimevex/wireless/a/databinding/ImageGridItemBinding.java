/*
 * Gives typed access to the image_grid_item layout: a FrameLayout top view holding two ImageViews.
 * inflate builds the tree and passes its top view to bind. bind finds both image views by id and
 * reuses the top view itself as imageItemRl. A missing id ends in an exception that names it.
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

public final class ImageGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageItemIv;

  /**
   * The top FrameLayout itself, the same object as rootView. It is taken by a cast, not looked up
   * by id.
   */
  @NonNull
  public final FrameLayout imageItemRl;

  @NonNull
  public final ImageView imageOptItemDeleteIv;

  private ImageGridItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageItemIv,
      @NonNull FrameLayout imageItemRl, @NonNull ImageView imageOptItemDeleteIv) {
    this.rootView = rootView;
    this.imageItemIv = imageItemIv;
    this.imageItemRl = imageItemRl;
    this.imageOptItemDeleteIv = imageOptItemDeleteIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the item's own top view. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_item_iv;
      ImageView imageItemIv = rootView.findViewById(id);
      if (imageItemIv == null) {
        break missingId;
      }

      // This cast cannot trigger the missing-id path; it can only throw ClassCastException for a
      // non-FrameLayout root. id still holds image_item_iv here, but the next line replaces it
      // before any later break.
      FrameLayout imageItemRl = (FrameLayout) rootView;

      id = R.id.image_opt_item_delete_iv;
      ImageView imageOptItemDeleteIv = rootView.findViewById(id);
      if (imageOptItemDeleteIv == null) {
        break missingId;
      }

      return new ImageGridItemBinding((FrameLayout) rootView, imageItemIv, imageItemRl,
          imageOptItemDeleteIv);
    }
    // id holds the lookup that just failed, for example image_opt_item_delete_iv when only the
    // first image view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
