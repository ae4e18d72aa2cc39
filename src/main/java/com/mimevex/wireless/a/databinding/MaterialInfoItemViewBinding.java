/*
 * Binds the material_info_item_view layout to nine typed child fields plus the root LinearLayout.
 * inflate inflates the layout and passes its root to bind. bind looks up each child by ID in a
 * fixed order and stops at the first one that is missing, throwing an exception that names that
 * ID. A successful call returns a binding that only stores the found references.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class MaterialInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final DotView dotLine;

  @NonNull
  public final TextView fMaterialNameTv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View solidLine;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvMinNumber;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvRealNumber;

  private MaterialInfoItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView brandTv,
      @NonNull DotView dotLine, @NonNull TextView fMaterialNameTv, @NonNull ImageView ivImg,
      @NonNull View solidLine, @NonNull TextView statusTv, @NonNull TextView tvMinNumber,
      @NonNull TextView tvModel, @NonNull TextView tvRealNumber) {
    this.rootView = rootView;
    this.brandTv = brandTv;
    this.dotLine = dotLine;
    this.fMaterialNameTv = fMaterialNameTv;
    this.ivImg = ivImg;
    this.solidLine = solidLine;
    this.statusTv = statusTv;
    this.tvMinNumber = tvMinNumber;
    this.tvModel = tvModel;
    this.tvRealNumber = tvRealNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, and attaching is done below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.material_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialInfoItemViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if brand_tv and dot_line are found but
    // f_material_name_tv is not, id holds R.id.f_material_name_tv when the block is left.
    int id;
    missingId: {
      id = R.id.brand_tv;
      TextView brandTv = rootView.findViewById(id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.dot_line;
      DotView dotLine = rootView.findViewById(id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.f_material_name_tv;
      TextView fMaterialNameTv = rootView.findViewById(id);
      if (fMaterialNameTv == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // ivImg is the only ImageView here. A view with the ID iv_img that has another type fails
      // with ClassCastException, not with the missing-ID exception.
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.solid_line;
      View solidLine = rootView.findViewById(id);
      if (solidLine == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv_min_number;
      TextView tvMinNumber = rootView.findViewById(id);
      if (tvMinNumber == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_real_number;
      TextView tvRealNumber = rootView.findViewById(id);
      if (tvRealNumber == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-ID message.
      return new MaterialInfoItemViewBinding((LinearLayout) rootView, brandTv, dotLine,
          fMaterialNameTv, ivImg, solidLine, statusTv, tvMinNumber, tvModel, tvRealNumber);
    }
    // Reached only after a break. The message carries the full resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
