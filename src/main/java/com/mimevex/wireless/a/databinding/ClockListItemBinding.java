/*
 * Maps the clock_list_item layout, whose root is a RelativeLayout, to typed fields for an image,
 * three linear layouts, a nested RelativeLayout and four text views. Both inflate overloads end in
 * bind, which finds nine children by id and passes them to the private constructor. Unlike the
 * LinearLayout-rooted bindings here, no field aliases the root; it is reached only through
 * getRoot.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ClockListItemBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so getRoot can return that type instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivModeImage;

  /**
   * Found by the left id like every other child, not taken from the root.
   */
  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSignWay;

  /**
   * A RelativeLayout found under the root by the rl_up id, distinct from the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView tvClockSignMode;

  @NonNull
  public final TextView tvClockSignTime;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvTextStatus;

  private ClockListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivModeImage,
      @NonNull LinearLayout left, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSignWay,
      @NonNull RelativeLayout rlUp, @NonNull TextView tvClockSignMode,
      @NonNull TextView tvClockSignTime, @NonNull TextView tvSignStatus,
      @NonNull TextView tvTextStatus) {
    this.rootView = rootView;
    this.ivModeImage = ivModeImage;
    this.left = left;
    this.llBottom = llBottom;
    this.llSignWay = llSignWay;
    this.rlUp = rlUp;
    this.tvClockSignMode = tvClockSignMode;
    this.tvClockSignTime = tvClockSignTime;
    this.tvSignStatus = tvSignStatus;
    this.tvTextStatus = tvTextStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; whether the root is added to it depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.clock_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that lookup, so the throw below can name
    // it. Because lookups stop at the first failure, a layout missing both ll_bottom and
    // tv_sign_status reports ll_bottom.
    missingId: {
      id = R.id.iv_mode_image;
      ImageView ivModeImage = rootView.findViewById(id);
      if (ivModeImage == null) {
        break missingId;
      }

      id = R.id.left;
      // The typed local means a view with this id but another class throws ClassCastException
      // instead of reaching the null check.
      LinearLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_sign_way;
      LinearLayout llSignWay = rootView.findViewById(id);
      if (llSignWay == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = rootView.findViewById(id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.tv_clock_sign_mode;
      TextView tvClockSignMode = rootView.findViewById(id);
      if (tvClockSignMode == null) {
        break missingId;
      }

      id = R.id.tv_clock_sign_time;
      TextView tvClockSignTime = rootView.findViewById(id);
      if (tvClockSignTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = rootView.findViewById(id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_text_status;
      TextView tvTextStatus = rootView.findViewById(id);
      if (tvTextStatus == null) {
        break missingId;
      }

      // Only the root cast happens here, so a root that is not a RelativeLayout throws
      // ClassCastException after all nine lookups have passed.
      return new ClockListItemBinding((RelativeLayout) rootView, ivModeImage, left, llBottom,
          llSignWay, rlUp, tvClockSignMode, tvClockSignTime, tvSignStatus, tvTextStatus);
    }
    // getResourceName converts the failed id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
