/*
 * Binds the single ImageView of the activity_quick_download layout, qrcodePicIv, and exposes its
 * LinearLayout root. inflate passes the inflated root to bind. bind fails with a
 * NullPointerException naming the resource if the image view is absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityQuickDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrcodePicIv;

  private ActivityQuickDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qrcodePicIv) {
    this.rootView = rootView;
    this.qrcodePicIv = qrcodePicIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the view is attached only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_quick_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a break always carries R.id.qrcode_pic_iv into the message below.
    missingId: {
      id = R.id.qrcode_pic_iv;
      ImageView qrcodePicIv = rootView.findViewById(id);
      if (qrcodePicIv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException once the image
      // view has been found.
      return new ActivityQuickDownloadBinding((LinearLayout) rootView, qrcodePicIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
