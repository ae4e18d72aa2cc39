/*
 * Binds one manufacturer list row: a LinearLayout root with nine TextViews kept as final fields.
 * inflate builds the tree from the item layout and hands it to bind. bind looks up all nine ids in
 * a set order and only then casts the root and calls the private constructor, so every field of a
 * returned instance is non-null. A missing view ends the lookup at once with a
 * NullPointerException naming that id.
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

public final class AssetsDetailManufacturerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetsDetailManufacturerItemAddress;

  @NonNull
  public final TextView assetsDetailManufacturerItemAddressTv;

  @NonNull
  public final TextView assetsDetailManufacturerItemColor;

  @NonNull
  public final TextView assetsDetailManufacturerItemMobile;

  @NonNull
  public final TextView assetsDetailManufacturerItemMobileTv;

  @NonNull
  public final TextView assetsDetailManufacturerItemNameTipTv;

  @NonNull
  public final TextView assetsDetailManufacturerItemNameTv;

  @NonNull
  public final TextView assetsDetailManufacturerItemUserName;

  @NonNull
  public final TextView assetsDetailManufacturerItemUserNameTv;

  /**
   * All nine view parameters share the TextView type, so the call in bind must keep this order; a
   * swap compiles and quietly binds a field to the wrong view.
   */
  private AssetsDetailManufacturerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetsDetailManufacturerItemAddress,
      @NonNull TextView assetsDetailManufacturerItemAddressTv,
      @NonNull TextView assetsDetailManufacturerItemColor,
      @NonNull TextView assetsDetailManufacturerItemMobile,
      @NonNull TextView assetsDetailManufacturerItemMobileTv,
      @NonNull TextView assetsDetailManufacturerItemNameTipTv,
      @NonNull TextView assetsDetailManufacturerItemNameTv,
      @NonNull TextView assetsDetailManufacturerItemUserName,
      @NonNull TextView assetsDetailManufacturerItemUserNameTv) {
    this.rootView = rootView;
    this.assetsDetailManufacturerItemAddress = assetsDetailManufacturerItemAddress;
    this.assetsDetailManufacturerItemAddressTv = assetsDetailManufacturerItemAddressTv;
    this.assetsDetailManufacturerItemColor = assetsDetailManufacturerItemColor;
    this.assetsDetailManufacturerItemMobile = assetsDetailManufacturerItemMobile;
    this.assetsDetailManufacturerItemMobileTv = assetsDetailManufacturerItemMobileTv;
    this.assetsDetailManufacturerItemNameTipTv = assetsDetailManufacturerItemNameTipTv;
    this.assetsDetailManufacturerItemNameTv = assetsDetailManufacturerItemNameTv;
    this.assetsDetailManufacturerItemUserName = assetsDetailManufacturerItemUserName;
    this.assetsDetailManufacturerItemUserNameTv = assetsDetailManufacturerItemUserNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsDetailManufacturerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static AssetsDetailManufacturerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the row root that bind needs; with attach
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.assets_detail_manufacturer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailManufacturerItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.assets_detail_manufacturer_item_address;
      // The assignment casts the generic lookup result to TextView, so an id bound to another
      // widget class throws ClassCastException before the null check is reached.
      TextView assetsDetailManufacturerItemAddress = rootView.findViewById(id);
      if (assetsDetailManufacturerItemAddress == null) {
        break missingId;
      }

      id = R.id.assets_detail_manufacturer_item_address_tv;
      TextView assetsDetailManufacturerItemAddressTv = rootView.findViewById(id);
      if (assetsDetailManufacturerItemAddressTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_manufacturer_item_color;
      TextView assetsDetailManufacturerItemColor = rootView.findViewById(id);
      if (assetsDetailManufacturerItemColor == null) {
        break missingId;
      }

      id = R.id.assets_detail_manufacturer_item_mobile;
      TextView assetsDetailManufacturerItemMobile = rootView.findViewById(id);
      if (assetsDetailManufacturerItemMobile == null) {
        break missingId;
      }

      id = R.id.assets_detail_manufacturer_item_mobile_tv;
      TextView assetsDetailManufacturerItemMobileTv = rootView.findViewById(id);
      if (assetsDetailManufacturerItemMobileTv == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if name_tip_tv and user_name are both absent, only
      // name_tip_tv is reported and user_name is never looked up.
      id = R.id.assets_detail_manufacturer_item_name_tip_tv;
      TextView assetsDetailManufacturerItemNameTipTv = rootView.findViewById(id);
      if (assetsDetailManufacturerItemNameTipTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_manufacturer_item_name_tv;
      TextView assetsDetailManufacturerItemNameTv = rootView.findViewById(id);
      if (assetsDetailManufacturerItemNameTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_manufacturer_item_user_name;
      TextView assetsDetailManufacturerItemUserName = rootView.findViewById(id);
      if (assetsDetailManufacturerItemUserName == null) {
        break missingId;
      }

      id = R.id.assets_detail_manufacturer_item_user_name_tv;
      TextView assetsDetailManufacturerItemUserNameTv = rootView.findViewById(id);
      if (assetsDetailManufacturerItemUserNameTv == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; the LinearLayout cast is the final check and
      // throws ClassCastException for any other root class.
      return new AssetsDetailManufacturerItemBinding((LinearLayout) rootView,
          assetsDetailManufacturerItemAddress, assetsDetailManufacturerItemAddressTv,
          assetsDetailManufacturerItemColor, assetsDetailManufacturerItemMobile,
          assetsDetailManufacturerItemMobileTv, assetsDetailManufacturerItemNameTipTv,
          assetsDetailManufacturerItemNameTv, assetsDetailManufacturerItemUserName,
          assetsDetailManufacturerItemUserNameTv);
    }
    // id still holds the value set before the failed lookup, and getResourceName expands it to
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
