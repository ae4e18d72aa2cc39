/*
 * Binds the video-list layout, a LinearLayout holding a NoScrollGridView inside a nested
 * LinearLayout, and exposes those views as final fields. inflate creates the tree and delegates to
 * bind, which resolves each child by id. bind stops at the first missing child and throws, so a
 * returned binding never has a null field.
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

public final class ActivityDemandCreateVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout demandCreateVideoLl;

  @NonNull
  public final NoScrollGridView demandCreateVideoLv;

  @NonNull
  public final LinearLayout demandCreateVideoRoot;

  /**
   * Private, so bind is the only way to build one; the first and last arguments are the same root
   * view.
   */
  private ActivityDemandCreateVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout demandCreateVideoLl, @NonNull NoScrollGridView demandCreateVideoLv,
      @NonNull LinearLayout demandCreateVideoRoot) {
    this.rootView = rootView;
    this.demandCreateVideoLl = demandCreateVideoLl;
    this.demandCreateVideoLv = demandCreateVideoLv;
    this.demandCreateVideoRoot = demandCreateVideoRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandCreateVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandCreateVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached but sized with the parent's layout params; attaching is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.activity_demand_create_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandCreateVideoListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was not
    // found. The ll view is checked before the lv view, so if both are missing the message names
    // the ll id.
    missingId: {
      id = R.id.demand_create_video_ll;
      LinearLayout demandCreateVideoLl = rootView.findViewById(id);
      if (demandCreateVideoLl == null) {
        break missingId;
      }

      id = R.id.demand_create_video_lv;
      NoScrollGridView demandCreateVideoLv = rootView.findViewById(id);
      if (demandCreateVideoLv == null) {
        break missingId;
      }

      // The root doubles as demandCreateVideoRoot; this cast, like the one in the constructor
      // call, fails if the root is another kind of layout.
      LinearLayout demandCreateVideoRoot = (LinearLayout) rootView;

      return new ActivityDemandCreateVideoListBinding((LinearLayout) rootView, demandCreateVideoLl,
          demandCreateVideoLv, demandCreateVideoRoot);
    }
    // The numeric id is converted to its resource name so the thrown message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
