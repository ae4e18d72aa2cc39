/*
 * Wraps an inflated equipment row so callers reach its seven child views through typed final
 * fields instead of repeated lookups. Both inflate overloads inflate contract_equipment_item and
 * end in bind, which checks that every expected id exists under the root before building the
 * object, so a constructed binding never holds a null view. The root must be a LinearLayout, and
 * getRoot hands back that same view.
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

public final class ContractEquipmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView bottomDotLine;

  @NonNull
  public final View bottomSolidLine;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView tvEquipmentCode;

  @NonNull
  public final TextView tvEquipmentLocation;

  @NonNull
  public final TextView tvEquipmentName;

  private ContractEquipmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull DotView bottomDotLine, @NonNull View bottomSolidLine, @NonNull TextView leftTv,
      @NonNull TextView rightTv, @NonNull TextView tvEquipmentCode,
      @NonNull TextView tvEquipmentLocation, @NonNull TextView tvEquipmentName) {
    this.rootView = rootView;
    this.bottomDotLine = bottomDotLine;
    this.bottomSolidLine = bottomSolidLine;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.tvEquipmentCode = tvEquipmentCode;
    this.tvEquipmentLocation = tvEquipmentLocation;
    this.tvEquipmentName = tvEquipmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractEquipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container until a later
    // addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractEquipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches by itself and parent only
    // supplies layout parameters; the addView below does the attaching, so passing true also
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.contract_equipment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractEquipmentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and id holds the one last tried; e.g. if left_tv and right_tv
    // exist but tv_equipment_code does not, the break leaves id at R.id.tv_equipment_code.
    missingId: {
      id = R.id.bottom_dot_line;
      DotView bottomDotLine = rootView.findViewById(id);
      if (bottomDotLine == null) {
        break missingId;
      }

      id = R.id.bottom_solid_line;
      View bottomSolidLine = rootView.findViewById(id);
      if (bottomSolidLine == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.tv_equipment_code;
      TextView tvEquipmentCode = rootView.findViewById(id);
      if (tvEquipmentCode == null) {
        break missingId;
      }

      id = R.id.tv_equipment_location;
      TextView tvEquipmentLocation = rootView.findViewById(id);
      if (tvEquipmentLocation == null) {
        break missingId;
      }

      id = R.id.tv_equipment_name;
      TextView tvEquipmentName = rootView.findViewById(id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ContractEquipmentItemBinding((LinearLayout) rootView, bottomDotLine,
          bottomSolidLine, leftTv, rightTv, tvEquipmentCode, tvEquipmentLocation, tvEquipmentName);
    }
    // getResourceName gives the package:type/entry form, so the message names the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
