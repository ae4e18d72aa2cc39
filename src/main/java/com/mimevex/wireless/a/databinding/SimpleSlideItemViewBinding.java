/*
 * Binds the simple_slide_item_view layout to an image view and a text view under a FrameLayout
 * root. inflate creates the view tree and hands it to bind, which looks up the two ids in order
 * and either returns a holder or throws, naming the first id that was not found.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class SimpleSlideItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final TextView tvSlide;

  private SimpleSlideItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSlide,
      @NonNull TextView tvSlide) {
    this.rootView = rootView;
    this.ivSlide = ivSlide;
    this.tvSlide = tvSlide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSlideItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSlideItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the return value is always the inflated view;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.simple_slide_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSlideItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_slide;
      ImageView ivSlide = rootView.findViewById(id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.tv_slide;
      TextView tvSlide = rootView.findViewById(id);
      if (tvSlide == null) {
        break missingId;
      }

      // Both views were found before this point; a root that is not a FrameLayout fails the cast
      // with ClassCastException.
      return new SimpleSlideItemViewBinding((FrameLayout) rootView, ivSlide, tvSlide);
    }
    // Example: if iv_slide is missing, the block exits before tv_slide is checked, so only
    // iv_slide is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
