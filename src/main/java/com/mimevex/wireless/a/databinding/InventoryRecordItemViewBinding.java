/*
 * Binds the inventory_record_item_view layout: a LinearLayout root with a DotView, a plain View
 * and seven TextViews that show one material record. Callers inflate through either inflate
 * overload, or pass an existing tree to bind. The single-argument inflate delegates to the
 * three-argument one, which in turn delegates to bind. bind checks that every child exists before
 * the private constructor stores them, so all public fields of a returned binding are non-null and
 * never change afterwards.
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

public final class InventoryRecordItemViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which satisfies the ViewBinding contract with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView dvLine;

  /**
   * Each public TextView field is final and set once by bind; callers change what is shown through
   * these references, not by replacing them.
   */
  @NonNull
  public final TextView materialCountTv;

  @NonNull
  public final TextView materialEffectiveNumberTv;

  @NonNull
  public final TextView materialExpirationTimeTv;

  @NonNull
  public final TextView materialInCodeTv;

  @NonNull
  public final TextView materialProviderTv;

  @NonNull
  public final TextView materialStorageTimeTv;

  @NonNull
  public final TextView materialUnitTv;

  @NonNull
  public final View viewLine;

  private InventoryRecordItemViewBinding(@NonNull LinearLayout rootView, @NonNull DotView dvLine,
      @NonNull TextView materialCountTv, @NonNull TextView materialEffectiveNumberTv,
      @NonNull TextView materialExpirationTimeTv, @NonNull TextView materialInCodeTv,
      @NonNull TextView materialProviderTv, @NonNull TextView materialStorageTimeTv,
      @NonNull TextView materialUnitTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.dvLine = dvLine;
    this.materialCountTv = materialCountTv;
    this.materialEffectiveNumberTv = materialEffectiveNumberTv;
    this.materialExpirationTimeTv = materialExpirationTimeTv;
    this.materialInCodeTv = materialInCodeTv;
    this.materialProviderTv = materialProviderTv;
    this.materialStorageTimeTv = materialStorageTimeTv;
    this.materialUnitTv = materialUnitTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the returned root
    // is detached and its XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; attaching, if requested, is done explicitly afterwards
    // through addView, so a true attachToParent with a null parent fails with NullPointerException
    // there.
    View root = inflater.inflate(R.layout.inventory_record_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryRecordItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.dv_line;
      // If two views share this id, findViewById returns the first one found, so only that one is
      // bound.
      DotView dvLine = rootView.findViewById(id);
      if (dvLine == null) {
        break missingId;
      }

      // Each TextView lookup is cast on assignment, so a view with the right id but a non-TextView
      // type throws ClassCastException instead of the missing-view error.
      id = R.id.material_count_tv;
      TextView materialCountTv = rootView.findViewById(id);
      if (materialCountTv == null) {
        break missingId;
      }

      id = R.id.material_effective_number_tv;
      TextView materialEffectiveNumberTv = rootView.findViewById(id);
      if (materialEffectiveNumberTv == null) {
        break missingId;
      }

      id = R.id.material_expiration_time_tv;
      TextView materialExpirationTimeTv = rootView.findViewById(id);
      if (materialExpirationTimeTv == null) {
        break missingId;
      }

      id = R.id.material_in_code_tv;
      TextView materialInCodeTv = rootView.findViewById(id);
      if (materialInCodeTv == null) {
        break missingId;
      }

      id = R.id.material_provider_tv;
      TextView materialProviderTv = rootView.findViewById(id);
      if (materialProviderTv == null) {
        break missingId;
      }

      id = R.id.material_storage_time_tv;
      TextView materialStorageTimeTv = rootView.findViewById(id);
      if (materialStorageTimeTv == null) {
        break missingId;
      }

      id = R.id.material_unit_tv;
      TextView materialUnitTv = rootView.findViewById(id);
      if (materialUnitTv == null) {
        break missingId;
      }

      // The last check; a layout missing only view_line still passes the eight lookups above
      // before failing here.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several of these
      // parameters share the TextView type and a swap would still compile.
      return new InventoryRecordItemViewBinding((LinearLayout) rootView, dvLine, materialCountTv,
          materialEffectiveNumberTv, materialExpirationTimeTv, materialInCodeTv, materialProviderTv,
          materialStorageTimeTv, materialUnitTv, viewLine);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
