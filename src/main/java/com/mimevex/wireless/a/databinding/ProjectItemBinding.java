/*
 * Binds a layout holding a nested RelativeLayout, an ImageView, seven TextViews and a plain View,
 * all found by id. The inflate overloads inflate the layout and hand its top-level view to bind.
 * bind checks all ten ids in a fixed order and constructs the binding only when every one
 * resolves. It throws with the resource name of the first missing view. The top-level view must be
 * a RelativeLayout and is kept only as the private root returned by getRoot().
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

public final class ProjectItemBinding implements ViewBinding {
  /**
   * Kept privately and exposed only through getRoot(); unlike in several other bindings, no public
   * field aliases it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the top-level view, so it is a separate field from the private root.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView projectImgIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as plain View, so any widget type with this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewMargin;

  private ProjectItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentRl,
      @NonNull TextView countTv, @NonNull TextView numberTv, @NonNull ImageView projectImgIv,
      @NonNull TextView titleTv, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull TextView tvProvince, @NonNull TextView tvStatus, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.countTv = countTv;
    this.numberTv = numberTv;
    this.projectImgIv = projectImgIv;
    this.titleTv = titleTv;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvProvince = tvProvince;
    this.tvStatus = tvStatus;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned view is detached and its XML root layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, when given, only lets LayoutInflater build the root's
    // layout params.
    View root = inflater.inflate(R.layout.project_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectItemBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup in turn. If count_tv and tv_status are both absent, the message
    // names count_tv, since it is checked earlier.
    int id;
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = rootView.findViewById(id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.project_img_iv;
      ImageView projectImgIv = rootView.findViewById(id);
      if (projectImgIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_margin;
      // findViewById returns View here, so a null result is the only failure this lookup can
      // produce.
      View viewMargin = rootView.findViewById(id);
      if (viewMargin == null) {
        break missingId;
      }

      // The top-level view is cast only after all ten lookups succeed; a non-RelativeLayout root
      // throws ClassCastException at this point.
      return new ProjectItemBinding((RelativeLayout) rootView, contentRl, countTv, numberTv,
          projectImgIv, titleTv, tvCity, tvName, tvProvince, tvStatus, viewMargin);
    }
    // Converts the failed id into its full resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
