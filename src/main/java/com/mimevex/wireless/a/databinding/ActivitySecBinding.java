/*
 * Binds the activity_sec layout: an ImageView and a VideoView found by ID under a RelativeLayout
 * root. inflate builds the layout and forwards its root to bind. bind checks demand_detail_play_iv
 * before videoView and throws NullPointerException naming the first ID that findViewById does not
 * return.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivitySecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView demandDetailPlayIv;

  @NonNull
  public final VideoView videoView;

  private ActivitySecBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView demandDetailPlayIv, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.demandDetailPlayIv = demandDetailPlayIv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; the root is added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.demand_detail_play_iv;
      ImageView demandDetailPlayIv = rootView.findViewById(id);
      if (demandDetailPlayIv == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ActivitySecBinding((RelativeLayout) rootView, demandDetailPlayIv, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
