/*
 * Binds the activity_about layout, a RelativeLayout holding two TextViews and an ImageView, to
 * final typed fields. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks each child up by id in a fixed order and builds the binding only when all three are found.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutApp;

  @NonNull
  public final TextView aboutContentTv;

  @NonNull
  public final ImageView aboutImageTv;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutApp,
      @NonNull TextView aboutContentTv, @NonNull ImageView aboutImageTv) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.aboutContentTv = aboutContentTv;
    this.aboutImageTv = aboutImageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so the parent still shapes the root's
    // layout params. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.about_app;
      // findViewById searches rootView and its descendants. The first null result stops the
      // search, so only that one id is reported even if later views are missing too.
      TextView aboutApp = rootView.findViewById(id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.about_content_tv;
      TextView aboutContentTv = rootView.findViewById(id);
      if (aboutContentTv == null) {
        break missingId;
      }

      id = R.id.about_image_tv;
      ImageView aboutImageTv = rootView.findViewById(id);
      if (aboutImageTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAboutBinding((RelativeLayout) rootView, aboutApp, aboutContentTv,
          aboutImageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
