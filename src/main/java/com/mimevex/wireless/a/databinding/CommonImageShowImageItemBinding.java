/*
 * Binds the common_image_show_image_item layout: a RelativeLayout root with a PhotoView, a
 * ProgressBar and an error ImageView. bind looks up those three by ID, stops at the first one
 * missing, and otherwise builds the binding. The root field is not looked up at all; it is the
 * bound root view itself, so it can never be the cause of a missing-view exception.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.tools.image.PhotoView;

public final class CommonImageShowImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView commonImageShowImageIv;

  @NonNull
  public final ProgressBar commonImageShowImagePb;

  @NonNull
  public final ImageView commonImageShowItemError;

  /**
   * Refers to the same object as rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout root;

  private CommonImageShowImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView commonImageShowImageIv, @NonNull ProgressBar commonImageShowImagePb,
      @NonNull ImageView commonImageShowItemError, @NonNull RelativeLayout root) {
    // rootView and root receive the same reference from bind.
    this.rootView = rootView;
    this.commonImageShowImageIv = commonImageShowImageIv;
    this.commonImageShowImagePb = commonImageShowImagePb;
    this.commonImageShowItemError = commonImageShowItemError;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object as the public root field.
    return rootView;
  }

  @NonNull
  public static CommonImageShowImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonImageShowImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root, which is also what becomes the
    // root field.
    View root = inflater.inflate(R.layout.common_image_show_image_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attaching, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonImageShowImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the three child IDs are checked. A break leaves id holding the first one not found; for
    // example, with no common_image_show_image_pb the error icon lookup is skipped.
    missingId: {
      id = R.id.common_image_show_image_iv;
      PhotoView commonImageShowImageIv = rootView.findViewById(id);
      if (commonImageShowImageIv == null) {
        break missingId;
      }

      id = R.id.common_image_show_image_pb;
      ProgressBar commonImageShowImagePb = rootView.findViewById(id);
      if (commonImageShowImagePb == null) {
        break missingId;
      }

      id = R.id.common_image_show_item_error;
      ImageView commonImageShowItemError = rootView.findViewById(id);
      if (commonImageShowItemError == null) {
        break missingId;
      }

      // No lookup is needed here: the root is the view passed in, so this step cannot fail except
      // by ClassCastException if it is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new CommonImageShowImageItemBinding((RelativeLayout) rootView,
          commonImageShowImageIv, commonImageShowImagePb, commonImageShowItemError, root);
    }
    // Turns the stored ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
