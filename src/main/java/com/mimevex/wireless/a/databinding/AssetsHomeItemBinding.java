/*
 * Gives typed access to the views of the assets_home_item layout, so code can use them without
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each required child by id in a fixed order and only then calls the private constructor.
 * bind can also be used directly on a view inflated elsewhere. All fields are final and set once,
 * and getRoot returns the same LinearLayout that bind received.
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

public final class AssetsHomeItemBinding implements ViewBinding {
  /**
   * The layout's top view. assetsHomeItemRl holds this same object, because bind casts the root
   * instead of searching for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView assetsHomeItemArrowIv;

  @NonNull
  public final TextView assetsHomeItemCodeTv;

  /**
   * Looked up as a TextView rather than an ImageView, so whatever sits under this id in the layout
   * must be a TextView, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView assetsHomeItemMaintainIv;

  @NonNull
  public final TextView assetsHomeItemMaintainsIv;

  @NonNull
  public final TextView assetsHomeItemPosition;

  @NonNull
  public final LinearLayout assetsHomeItemPositionLl;

  @NonNull
  public final TextView assetsHomeItemPositionTv;

  @NonNull
  public final TextView assetsHomeItemRepairIv;

  @NonNull
  public final LinearLayout assetsHomeItemRl;

  @NonNull
  public final TextView assetsHomeItemType;

  @NonNull
  public final TextView assetsHomeItemTypeTv;

  @NonNull
  public final DotView bottomDv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout ll;

  /**
   * Private so instances come only from bind, after every argument has been checked against null.
   */
  private AssetsHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView assetsHomeItemArrowIv, @NonNull TextView assetsHomeItemCodeTv,
      @NonNull TextView assetsHomeItemMaintainIv, @NonNull TextView assetsHomeItemMaintainsIv,
      @NonNull TextView assetsHomeItemPosition, @NonNull LinearLayout assetsHomeItemPositionLl,
      @NonNull TextView assetsHomeItemPositionTv, @NonNull TextView assetsHomeItemRepairIv,
      @NonNull LinearLayout assetsHomeItemRl, @NonNull TextView assetsHomeItemType,
      @NonNull TextView assetsHomeItemTypeTv, @NonNull DotView bottomDv, @NonNull View bottomLine,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.assetsHomeItemArrowIv = assetsHomeItemArrowIv;
    this.assetsHomeItemCodeTv = assetsHomeItemCodeTv;
    this.assetsHomeItemMaintainIv = assetsHomeItemMaintainIv;
    this.assetsHomeItemMaintainsIv = assetsHomeItemMaintainsIv;
    this.assetsHomeItemPosition = assetsHomeItemPosition;
    this.assetsHomeItemPositionLl = assetsHomeItemPositionLl;
    this.assetsHomeItemPositionTv = assetsHomeItemPositionTv;
    this.assetsHomeItemRepairIv = assetsHomeItemRepairIv;
    this.assetsHomeItemRl = assetsHomeItemRl;
    this.assetsHomeItemType = assetsHomeItemType;
    this.assetsHomeItemTypeTv = assetsHomeItemTypeTv;
    this.bottomDv = bottomDv;
    this.bottomLine = bottomLine;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the layout_
    // attributes on the root in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent is passed only so the layout params fit that
    // container, and the addView below does any attaching, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.assets_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required child throws only after its root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AssetsHomeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the resource id of the lookup in progress, and break missingId leaves the block
    // with it still set; this is how the exception below names the first absent view. For example,
    // a layout without bottom_dv passes every earlier check, then breaks with id equal to
    // R.id.bottom_dv.
    missingId: {
      id = R.id.assets_home_item_arrow_iv;
      ImageView assetsHomeItemArrowIv = rootView.findViewById(id);
      if (assetsHomeItemArrowIv == null) {
        break missingId;
      }

      id = R.id.assets_home_item_code_tv;
      TextView assetsHomeItemCodeTv = rootView.findViewById(id);
      if (assetsHomeItemCodeTv == null) {
        break missingId;
      }

      id = R.id.assets_home_item_maintain_iv;
      TextView assetsHomeItemMaintainIv = rootView.findViewById(id);
      if (assetsHomeItemMaintainIv == null) {
        break missingId;
      }

      id = R.id.assets_home_item_maintains_iv;
      TextView assetsHomeItemMaintainsIv = rootView.findViewById(id);
      if (assetsHomeItemMaintainsIv == null) {
        break missingId;
      }

      id = R.id.assets_home_item_position;
      TextView assetsHomeItemPosition = rootView.findViewById(id);
      if (assetsHomeItemPosition == null) {
        break missingId;
      }

      id = R.id.assets_home_item_position_ll;
      LinearLayout assetsHomeItemPositionLl = rootView.findViewById(id);
      if (assetsHomeItemPositionLl == null) {
        break missingId;
      }

      id = R.id.assets_home_item_position_tv;
      TextView assetsHomeItemPositionTv = rootView.findViewById(id);
      if (assetsHomeItemPositionTv == null) {
        break missingId;
      }

      id = R.id.assets_home_item_repair_iv;
      TextView assetsHomeItemRepairIv = rootView.findViewById(id);
      if (assetsHomeItemRepairIv == null) {
        break missingId;
      }

      // The container field is the root itself, so no lookup is needed. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout assetsHomeItemRl = (LinearLayout) rootView;

      id = R.id.assets_home_item_type;
      TextView assetsHomeItemType = rootView.findViewById(id);
      if (assetsHomeItemType == null) {
        break missingId;
      }

      id = R.id.assets_home_item_type_tv;
      TextView assetsHomeItemTypeTv = rootView.findViewById(id);
      if (assetsHomeItemTypeTv == null) {
        break missingId;
      }

      id = R.id.bottom_dv;
      DotView bottomDv = rootView.findViewById(id);
      if (bottomDv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new AssetsHomeItemBinding((LinearLayout) rootView, assetsHomeItemArrowIv,
          assetsHomeItemCodeTv, assetsHomeItemMaintainIv, assetsHomeItemMaintainsIv,
          assetsHomeItemPosition, assetsHomeItemPositionLl, assetsHomeItemPositionTv,
          assetsHomeItemRepairIv, assetsHomeItemRl, assetsHomeItemType, assetsHomeItemTypeTv,
          bottomDv, bottomLine, ll);
    }
    // getResourceName converts the numeric id back into its full package:type/entry name for the
    // message. The NullPointerException reports a layout that lacks a required view, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
