/*
 * Wraps one inflated assets_detail_params_item layout, whose root is a LinearLayout, and keeps
 * direct references to its eight TextViews, one inner LinearLayout and one DotView. Callers then
 * read these as fields instead of searching the tree again. Both inflate overloads end in bind,
 * which resolves every child by id once, in a fixed order. It either builds the binding or throws
 * on the first id it cannot find. The fields are final, and every reference points into the same
 * view tree that getRoot returns.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class AssetsDetailParamsItemBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetsDetailParamsItemBasicDescribeTip;

  @NonNull
  public final TextView assetsDetailParamsItemBasicDescribeTv;

  @NonNull
  public final TextView assetsDetailParamsItemBasicUnitTip;

  @NonNull
  public final TextView assetsDetailParamsItemBasicUnitTv;

  @NonNull
  public final TextView assetsDetailParamsItemBasicValueTip;

  @NonNull
  public final TextView assetsDetailParamsItemBasicValueTv;

  @NonNull
  public final TextView assetsDetailParamsItemNameTip;

  @NonNull
  public final TextView assetsDetailParamsItemNameTv;

  @NonNull
  public final LinearLayout assetsDetailParamsValueUnitLl;

  @NonNull
  public final DotView bottomDv;

  /**
   * Private so instances come only from bind, which has already confirmed that none of the
   * arguments is null.
   */
  private AssetsDetailParamsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetsDetailParamsItemBasicDescribeTip,
      @NonNull TextView assetsDetailParamsItemBasicDescribeTv,
      @NonNull TextView assetsDetailParamsItemBasicUnitTip,
      @NonNull TextView assetsDetailParamsItemBasicUnitTv,
      @NonNull TextView assetsDetailParamsItemBasicValueTip,
      @NonNull TextView assetsDetailParamsItemBasicValueTv,
      @NonNull TextView assetsDetailParamsItemNameTip,
      @NonNull TextView assetsDetailParamsItemNameTv,
      @NonNull LinearLayout assetsDetailParamsValueUnitLl, @NonNull DotView bottomDv) {
    this.rootView = rootView;
    this.assetsDetailParamsItemBasicDescribeTip = assetsDetailParamsItemBasicDescribeTip;
    this.assetsDetailParamsItemBasicDescribeTv = assetsDetailParamsItemBasicDescribeTv;
    this.assetsDetailParamsItemBasicUnitTip = assetsDetailParamsItemBasicUnitTip;
    this.assetsDetailParamsItemBasicUnitTv = assetsDetailParamsItemBasicUnitTv;
    this.assetsDetailParamsItemBasicValueTip = assetsDetailParamsItemBasicValueTip;
    this.assetsDetailParamsItemBasicValueTv = assetsDetailParamsItemBasicValueTv;
    this.assetsDetailParamsItemNameTip = assetsDetailParamsItemNameTip;
    this.assetsDetailParamsItemNameTv = assetsDetailParamsItemNameTv;
    this.assetsDetailParamsValueUnitLl = assetsDetailParamsValueUnitLl;
    this.bottomDv = bottomDv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to resolve against and
   * the view is left unattached.
   */
  @NonNull
  public static AssetsDetailParamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsDetailParamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets the parent supply layout params during
    // inflation while attachToParent alone decides the attach. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.assets_detail_params_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailParamsItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the code after the block turns into the error message.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // TextView on assignment. A view of an unrelated class under this id therefore throws
      // ClassCastException rather than yielding null.
      id = R.id.assets_detail_params_item_basic_describe_tip;
      TextView assetsDetailParamsItemBasicDescribeTip = rootView.findViewById(id);
      if (assetsDetailParamsItemBasicDescribeTip == null) {
        break missingId;
      }
      id = R.id.assets_detail_params_item_basic_describe_tv;
      TextView assetsDetailParamsItemBasicDescribeTv = rootView.findViewById(id);
      if (assetsDetailParamsItemBasicDescribeTv == null) {
        break missingId;
      }
      id = R.id.assets_detail_params_item_basic_unit_tip;
      TextView assetsDetailParamsItemBasicUnitTip = rootView.findViewById(id);
      if (assetsDetailParamsItemBasicUnitTip == null) {
        break missingId;
      }
      id = R.id.assets_detail_params_item_basic_unit_tv;
      TextView assetsDetailParamsItemBasicUnitTv = rootView.findViewById(id);
      if (assetsDetailParamsItemBasicUnitTv == null) {
        break missingId;
      }
      id = R.id.assets_detail_params_item_basic_value_tip;
      TextView assetsDetailParamsItemBasicValueTip = rootView.findViewById(id);
      if (assetsDetailParamsItemBasicValueTip == null) {
        break missingId;
      }
      id = R.id.assets_detail_params_item_basic_value_tv;
      TextView assetsDetailParamsItemBasicValueTv = rootView.findViewById(id);
      if (assetsDetailParamsItemBasicValueTv == null) {
        break missingId;
      }
      id = R.id.assets_detail_params_item_name_tip;
      TextView assetsDetailParamsItemNameTip = rootView.findViewById(id);
      if (assetsDetailParamsItemNameTip == null) {
        break missingId;
      }
      id = R.id.assets_detail_params_item_name_tv;
      TextView assetsDetailParamsItemNameTv = rootView.findViewById(id);
      if (assetsDetailParamsItemNameTv == null) {
        break missingId;
      }
      id = R.id.assets_detail_params_value_unit_ll;
      LinearLayout assetsDetailParamsValueUnitLl = rootView.findViewById(id);
      if (assetsDetailParamsValueUnitLl == null) {
        break missingId;
      }
      id = R.id.bottom_dv;
      DotView bottomDv = rootView.findViewById(id);
      if (bottomDv == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeeded. Casting rootView to LinearLayout throws
      // ClassCastException if bind was handed a view of another class.
      return new AssetsDetailParamsItemBinding((LinearLayout) rootView,
          assetsDetailParamsItemBasicDescribeTip, assetsDetailParamsItemBasicDescribeTv,
          assetsDetailParamsItemBasicUnitTip, assetsDetailParamsItemBasicUnitTv,
          assetsDetailParamsItemBasicValueTip, assetsDetailParamsItemBasicValueTv,
          assetsDetailParamsItemNameTip, assetsDetailParamsItemNameTv, assetsDetailParamsValueUnitLl,
          bottomDv);
    }
    // Example: if both the value tip and the name tv are missing, the lookup order hits the value
    // tip first, so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
