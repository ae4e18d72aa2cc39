/*
 * Holds typed references to the child views of the inventory_batch_adjust_item layout so callers
 * can use them without doing their own lookups. Both inflate methods create the view tree and end
 * in bind, and bind can also wrap a tree that was inflated elsewhere. bind looks up the thirteen
 * child ids in a fixed order and builds an instance only when all of them are found, so every
 * public field is non-null from construction. The fields are final and set once, and the binding
 * keeps no other state.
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

public final class InventoryBatchAdjustItemBinding implements ViewBinding {
  /**
   * Returned only through getRoot. It is the same view object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView dvLine;

  @NonNull
  public final LinearLayout llChangeLine;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final TextView materialAdjustNumTv;

  @NonNull
  public final TextView materialEffectiveNumberTv;

  @NonNull
  public final TextView materialExpirationTimeTv;

  @NonNull
  public final TextView materialInTimeTv;

  @NonNull
  public final TextView materialInventoryCountTipTv;

  @NonNull
  public final TextView materialInventoryCountTv;

  @NonNull
  public final TextView materialProviderTv;

  @NonNull
  public final TextView materialUnitTv;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument for
   * null.
   */
  private InventoryBatchAdjustItemBinding(@NonNull LinearLayout rootView, @NonNull DotView dvLine,
      @NonNull LinearLayout llChangeLine, @NonNull LinearLayout llMark,
      @NonNull TextView materialAdjustNumTv, @NonNull TextView materialEffectiveNumberTv,
      @NonNull TextView materialExpirationTimeTv, @NonNull TextView materialInTimeTv,
      @NonNull TextView materialInventoryCountTipTv, @NonNull TextView materialInventoryCountTv,
      @NonNull TextView materialProviderTv, @NonNull TextView materialUnitTv,
      @NonNull TextView tvMark, @NonNull View viewLine) {
    this.rootView = rootView;
    this.dvLine = dvLine;
    this.llChangeLine = llChangeLine;
    this.llMark = llMark;
    this.materialAdjustNumTv = materialAdjustNumTv;
    this.materialEffectiveNumberTv = materialEffectiveNumberTv;
    this.materialExpirationTimeTv = materialExpirationTimeTv;
    this.materialInTimeTv = materialInTimeTv;
    this.materialInventoryCountTipTv = materialInventoryCountTipTv;
    this.materialInventoryCountTv = materialInventoryCountTv;
    this.materialProviderTv = materialProviderTv;
    this.materialUnitTv = materialUnitTv;
    this.tvMark = tvMark;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to produce LayoutParams from, so
   * the root has none until it is added to a container.
   */
  @NonNull
  public static InventoryBatchAdjustItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryBatchAdjustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root that fit the parent's type without adding the view yet. Adding happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.inventory_batch_adjust_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the call throws while the root stays
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static InventoryBatchAdjustItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early id holds the id whose lookup
    // returned null.
    int id;
    // Each lookup breaks out of this labelled block on the first null, and success returns from
    // inside it. Falling past the block therefore always means a missing view. For example, if
    // dv_line is found but ll_change_line is not, the block exits with id equal to
    // R.id.ll_change_line and the later lookups are skipped.
    missingId: {
      id = R.id.dv_line;
      // findViewById searches rootView and all of its descendants, so the child may sit at any
      // depth in the layout.
      DotView dvLine = rootView.findViewById(id);
      if (dvLine == null) {
        break missingId;
      }

      id = R.id.ll_change_line;
      LinearLayout llChangeLine = rootView.findViewById(id);
      if (llChangeLine == null) {
        break missingId;
      }

      id = R.id.ll_mark;
      LinearLayout llMark = rootView.findViewById(id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.material_adjust_num_tv;
      TextView materialAdjustNumTv = rootView.findViewById(id);
      if (materialAdjustNumTv == null) {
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

      id = R.id.material_in_time_tv;
      TextView materialInTimeTv = rootView.findViewById(id);
      if (materialInTimeTv == null) {
        break missingId;
      }

      id = R.id.material_inventory_count_tip_tv;
      TextView materialInventoryCountTipTv = rootView.findViewById(id);
      if (materialInventoryCountTipTv == null) {
        break missingId;
      }

      id = R.id.material_inventory_count_tv;
      TextView materialInventoryCountTv = rootView.findViewById(id);
      if (materialInventoryCountTv == null) {
        break missingId;
      }

      id = R.id.material_provider_tv;
      TextView materialProviderTv = rootView.findViewById(id);
      if (materialProviderTv == null) {
        break missingId;
      }

      id = R.id.material_unit_tv;
      TextView materialUnitTv = rootView.findViewById(id);
      if (materialUnitTv == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, after all children have been found.
      return new InventoryBatchAdjustItemBinding((LinearLayout) rootView, dvLine, llChangeLine,
          llMark, materialAdjustNumTv, materialEffectiveNumberTv, materialExpirationTimeTv,
          materialInTimeTv, materialInventoryCountTipTv, materialInventoryCountTv,
          materialProviderTv, materialUnitTv, tvMark, viewLine);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/ll_change_line, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
