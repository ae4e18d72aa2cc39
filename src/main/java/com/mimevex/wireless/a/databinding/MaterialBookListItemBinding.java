/*
 * Binds the material_book_list_item layout to typed fields: the root LinearLayout plus ten
 * TextView, DotView and View children. inflate inflates the layout and passes its root to bind,
 * and bind can also be called directly on a row view that is already inflated. The root is exposed
 * twice, as rootView and llRoot, and the other ten views are found by ID in a fixed order. A
 * missing view stops binding with an exception that names the first absent ID.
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

public final class MaterialBookListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llRoot is the same object as rootView, not a child view, so changes made through either field
   * affect the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DotView materialItemDotline;

  @NonNull
  public final View materialItemSolidline;

  @NonNull
  public final TextView textView3;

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

  private MaterialBookListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull DotView materialItemDotline,
      @NonNull View materialItemSolidline, @NonNull TextView textView3,
      @NonNull TextView tvMaterialBrand, @NonNull TextView tvMaterialCode,
      @NonNull TextView tvMaterialInOutCount, @NonNull TextView tvMaterialModel,
      @NonNull TextView tvMaterialName, @NonNull TextView tvMaterialRealCount,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.materialItemDotline = materialItemDotline;
    this.materialItemSolidline = materialItemSolidline;
    this.textView3 = textView3;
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
  public static MaterialBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, and attaching is done below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.material_book_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialBookListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly rather than looked up. This cast runs before any lookup, so a
      // root that is not a LinearLayout fails with ClassCastException before any ID is checked.
      LinearLayout llRoot = (LinearLayout) rootView;
      // From here on, id holds the current lookup's ID. For example, if material_item_dotline and
      // material_item_solidline are found but textView3 is not, the throw reports textView3.
      id = R.id.material_item_dotline;
      // The result type comes from the variable, so a view with this ID that is not a DotView
      // throws ClassCastException before the null check is reached.
      DotView materialItemDotline = rootView.findViewById(id);
      if (materialItemDotline == null) {
        break missingId;
      }

      id = R.id.material_item_solidline;
      View materialItemSolidline = rootView.findViewById(id);
      if (materialItemSolidline == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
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

      return new MaterialBookListItemBinding((LinearLayout) rootView, llRoot, materialItemDotline,
          materialItemSolidline, textView3, tvMaterialBrand, tvMaterialCode, tvMaterialInOutCount,
          tvMaterialModel, tvMaterialName, tvMaterialRealCount, tvType);
    }
    // Reached only after a break. getResourceName turns the stored id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
