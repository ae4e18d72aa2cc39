/*
 * Binds the image-list layout, a LinearLayout that wraps a NoScrollGridView inside a nested
 * LinearLayout. inflate builds the view tree and hands it to bind, or a caller can pass an
 * existing tree straight to bind. bind looks up each required child and throws if any is missing,
 * so every binding that is returned has all of its fields set.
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
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class ActivityDemandCreateImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout demandCreateImageLl;

  @NonNull
  public final NoScrollGridView demandCreateImageLv;

  @NonNull
  public final LinearLayout demandCreateImageRoot;

  /**
   * Only bind calls this, after every lookup has succeeded; rootView and demandCreateImageRoot
   * both receive the same LinearLayout.
   */
  private ActivityDemandCreateImageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout demandCreateImageLl, @NonNull NoScrollGridView demandCreateImageLv,
      @NonNull LinearLayout demandCreateImageRoot) {
    this.rootView = rootView;
    this.demandCreateImageLl = demandCreateImageLl;
    this.demandCreateImageLv = demandCreateImageLv;
    this.demandCreateImageRoot = demandCreateImageRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandCreateImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandCreateImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached; the next line adds it only when the caller asks.
    View root = inflater.inflate(R.layout.activity_demand_create_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandCreateImageListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id. For example,
    // if the ll view is found but the lv view is not, id is R.id.demand_create_image_lv when the
    // block ends.
    missingId: {
      id = R.id.demand_create_image_ll;
      LinearLayout demandCreateImageLl = rootView.findViewById(id);
      if (demandCreateImageLl == null) {
        break missingId;
      }

      id = R.id.demand_create_image_lv;
      NoScrollGridView demandCreateImageLv = rootView.findViewById(id);
      if (demandCreateImageLv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout demandCreateImageRoot = (LinearLayout) rootView;

      return new ActivityDemandCreateImageListBinding((LinearLayout) rootView, demandCreateImageLl,
          demandCreateImageLv, demandCreateImageRoot);
    }
    // getResourceName turns the failing int id into a readable "package:id/name" string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
