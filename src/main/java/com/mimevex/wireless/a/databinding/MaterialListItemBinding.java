/*
 * Binds the material_list_item layout to typed fields: the root LinearLayout, exposed as both
 * rootView and llRoot, plus twelve children found by ID. Compared with
 * MaterialBookListItemBinding, it adds tv_count_name_view, tv_display_rack and
 * tv_display_rack_view and has no textView3. inflate inflates the layout and passes its root to
 * bind. bind checks each child in a fixed order and throws an exception that names the first
 * absent ID, so a binding is built only when all twelve exist.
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

public final class MaterialListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llRoot refers to the same LinearLayout as rootView, not to a nested view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DotView materialItemDotline;

  @NonNull
  public final View materialItemSolidline;

  @NonNull
  public final TextView tvCountNameView;

  @NonNull
  public final TextView tvDisplayRack;

  @NonNull
  public final TextView tvDisplayRackView;

  @NonNull
  public final TextView tvMaterialBrand;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvMaterialInOutCount;

  @NonNull
  public final TextView tvMaterialModel;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialRealCount;

  @NonNull
  public final TextView tvType;

  private MaterialListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull DotView materialItemDotline, @NonNull View materialItemSolidline,
      @NonNull TextView tvCountNameView, @NonNull TextView tvDisplayRack,
      @NonNull TextView tvDisplayRackView, @NonNull TextView tvMaterialBrand,
      @NonNull TextView tvMaterialCode, @NonNull TextView tvMaterialInOutCount,
      @NonNull TextView tvMaterialModel, @NonNull TextView tvMaterialName,
      @NonNull TextView tvMaterialRealCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.materialItemDotline = materialItemDotline;
    this.materialItemSolidline = materialItemSolidline;
    this.tvCountNameView = tvCountNameView;
    this.tvDisplayRack = tvDisplayRack;
    this.tvDisplayRackView = tvDisplayRackView;
    this.tvMaterialBrand = tvMaterialBrand;
    this.tvMaterialCode = tvMaterialCode;
    this.tvMaterialInOutCount = tvMaterialInOutCount;
    this.tvMaterialModel = tvMaterialModel;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialRealCount = tvMaterialRealCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, and attaching is done below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.material_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing ID can be reported.
      LinearLayout llRoot = (LinearLayout) rootView;
      // id is updated before every lookup. For example, if the dot line, solid line and
      // tv_count_name_view are found but tv_display_rack is missing, the exception names
      // tv_display_rack.
      id = R.id.material_item_dotline;
      DotView materialItemDotline = rootView.findViewById(id);
      if (materialItemDotline == null) {
        break missingId;
      }

      id = R.id.material_item_solidline;
      View materialItemSolidline = rootView.findViewById(id);
      if (materialItemSolidline == null) {
        break missingId;
      }

      id = R.id.tv_count_name_view;
      TextView tvCountNameView = rootView.findViewById(id);
      if (tvCountNameView == null) {
        break missingId;
      }

      // tv_display_rack and tv_display_rack_view are separate IDs, so both must be present in the
      // layout.
      id = R.id.tv_display_rack;
      TextView tvDisplayRack = rootView.findViewById(id);
      if (tvDisplayRack == null) {
        break missingId;
      }

      id = R.id.tv_display_rack_view;
      TextView tvDisplayRackView = rootView.findViewById(id);
      if (tvDisplayRackView == null) {
        break missingId;
      }

      id = R.id.tv_material_brand;
      TextView tvMaterialBrand = rootView.findViewById(id);
      if (tvMaterialBrand == null) {
        break missingId;
      }

      id = R.id.tv_material_code;
      TextView tvMaterialCode = rootView.findViewById(id);
      if (tvMaterialCode == null) {
        break missingId;
      }

      id = R.id.tv_material_in_out_count;
      TextView tvMaterialInOutCount = rootView.findViewById(id);
      if (tvMaterialInOutCount == null) {
        break missingId;
      }

      id = R.id.tv_material_model;
      TextView tvMaterialModel = rootView.findViewById(id);
      if (tvMaterialModel == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_real_count;
      TextView tvMaterialRealCount = rootView.findViewById(id);
      if (tvMaterialRealCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is why every constructor
      // argument can be treated as non-null.
      return new MaterialListItemBinding((LinearLayout) rootView, llRoot, materialItemDotline,
          materialItemSolidline, tvCountNameView, tvDisplayRack, tvDisplayRackView, tvMaterialBrand,
          tvMaterialCode, tvMaterialInOutCount, tvMaterialModel, tvMaterialName,
          tvMaterialRealCount, tvType);
    }
    // Converts the stored id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
