/*
 * Binds the custom_view_charge_item layout to typed fields. inflate builds the view tree, and bind
 * walks it, finding five children by id in a fixed order. If one is missing, bind throws a
 * NullPointerException naming the first one not found. The RelativeLayout root is kept twice: as
 * the private rootView behind getRoot and as the public chargeMainRl. The view under
 * charge_bottom_dv must be a DotView from fm_library, or the assignment in bind fails with
 * ClassCastException.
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
import com.mimevex.wireless.fm_library.widget.DotView;

public final class CustomViewChargeItemBinding implements ViewBinding {
  /**
   * Same instance as chargeMainRl, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotView chargeBottomDv;

  @NonNull
  public final TextView chargeCostTv;

  @NonNull
  public final TextView chargeDeleteTv;

  @NonNull
  public final ImageView chargeEidtIv;

  @NonNull
  public final LinearLayout chargeItemRl;

  @NonNull
  public final RelativeLayout chargeMainRl;

  @NonNull
  public final TextView chargeNameTv;

  private CustomViewChargeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DotView chargeBottomDv, @NonNull TextView chargeCostTv,
      @NonNull TextView chargeDeleteTv, @NonNull ImageView chargeEidtIv,
      @NonNull LinearLayout chargeItemRl, @NonNull RelativeLayout chargeMainRl,
      @NonNull TextView chargeNameTv) {
    this.rootView = rootView;
    this.chargeBottomDv = chargeBottomDv;
    this.chargeCostTv = chargeCostTv;
    this.chargeDeleteTv = chargeDeleteTv;
    this.chargeEidtIv = chargeEidtIv;
    this.chargeItemRl = chargeItemRl;
    this.chargeMainRl = chargeMainRl;
    this.chargeNameTv = chargeNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as inflate(inflater, null, false): a detached item with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here to work out layout params. The view is attached afterwards, and
    // only if asked.
    View root = inflater.inflate(R.layout.custom_view_charge_item, parent, false);
    // The caller must supply a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewChargeItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this block report exactly which view broke
    // the chain.
    missingId: {
      id = R.id.charge_bottom_dv;
      DotView chargeBottomDv = rootView.findViewById(R.id.charge_bottom_dv);
      if (chargeBottomDv == null) {
        break missingId;
      }

      id = R.id.charge_cost_tv;
      TextView chargeCostTv = rootView.findViewById(R.id.charge_cost_tv);
      if (chargeCostTv == null) {
        break missingId;
      }

      id = R.id.charge_delete_tv;
      TextView chargeDeleteTv = rootView.findViewById(R.id.charge_delete_tv);
      if (chargeDeleteTv == null) {
        break missingId;
      }

      id = R.id.charge_eidt_iv;
      ImageView chargeEidtIv = rootView.findViewById(R.id.charge_eidt_iv);
      if (chargeEidtIv == null) {
        break missingId;
      }

      id = R.id.charge_item_rl;
      LinearLayout chargeItemRl = rootView.findViewById(R.id.charge_item_rl);
      if (chargeItemRl == null) {
        break missingId;
      }

      // chargeMainRl is the root itself, so there is no lookup and id is not updated. id still
      // holds charge_item_rl, but no break can happen until charge_name_tv has been set.
      RelativeLayout chargeMainRl = (RelativeLayout) rootView;

      id = R.id.charge_name_tv;
      TextView chargeNameTv = rootView.findViewById(R.id.charge_name_tv);
      if (chargeNameTv == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once for chargeMainRl, so both fields
      // refer to one object.
      return new CustomViewChargeItemBinding((RelativeLayout) rootView, chargeBottomDv, chargeCostTv,
          chargeDeleteTv, chargeEidtIv, chargeItemRl, chargeMainRl, chargeNameTv);
    }
    // For example, if charge_eidt_iv is missing, the loop stops there and the message ends with
    // that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
