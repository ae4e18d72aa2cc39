/*
 * Binds the inventory_material_detail_basic_new layout, a LinearLayout root holding 25 required
 * child views. These include text fields, a RelativeLayout, an ImageView, several LinearLayout
 * groups, a NoScrollListView and a NoScrollGridView. Construction runs through bind, which fetches
 * each view by ID in alphabetical order of the ID names and passes them positionally to the
 * private constructor. The first missing ID aborts binding with a NullPointerException naming it.
 * getRoot and the public fields then give callers direct, lookup-free access to the tree.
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
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class InventoryMaterialDetailBasicNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookNumLl;

  @NonNull
  public final TextView bookNumTv;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llAnnex;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView materialAmountTv;

  @NonNull
  public final NoScrollListView materialAnnex;

  @NonNull
  public final TextView materialBasicCountName;

  @NonNull
  public final TextView materialBrandTv;

  @NonNull
  public final TextView materialCodeTv;

  @NonNull
  public final RelativeLayout materialDetailBasicRl;

  @NonNull
  public final TextView materialDisplayRackTv;

  @NonNull
  public final TextView materialMinimumStockTv;

  @NonNull
  public final TextView materialModelTv;

  @NonNull
  public final TextView materialNameTv;

  @NonNull
  public final NoScrollGridView materialPhotoGv;

  @NonNull
  public final TextView materialRatifiedPriceTv;

  @NonNull
  public final TextView materialRemarkTv;

  @NonNull
  public final TextView materialReservationNumberTv;

  @NonNull
  public final TextView materialTag;

  @NonNull
  public final TextView materialUnitTv;

  @NonNull
  public final TextView materialWarehouseNameTv;

  @NonNull
  public final View viewBottomLine;

  /**
   * Parameters are positional and most share the type TextView. Swapping two of them in the bind
   * call below would still compile but would put each view in the wrong field. The order here must
   * match that call exactly.
   */
  private InventoryMaterialDetailBasicNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookNumLl, @NonNull TextView bookNumTv, @NonNull ImageView ivShow,
      @NonNull LinearLayout llAnnex, @NonNull LinearLayout llBase, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llShow, @NonNull TextView materialAmountTv,
      @NonNull NoScrollListView materialAnnex, @NonNull TextView materialBasicCountName,
      @NonNull TextView materialBrandTv, @NonNull TextView materialCodeTv,
      @NonNull RelativeLayout materialDetailBasicRl, @NonNull TextView materialDisplayRackTv,
      @NonNull TextView materialMinimumStockTv, @NonNull TextView materialModelTv,
      @NonNull TextView materialNameTv, @NonNull NoScrollGridView materialPhotoGv,
      @NonNull TextView materialRatifiedPriceTv, @NonNull TextView materialRemarkTv,
      @NonNull TextView materialReservationNumberTv, @NonNull TextView materialTag,
      @NonNull TextView materialUnitTv, @NonNull TextView materialWarehouseNameTv,
      @NonNull View viewBottomLine) {
    // Each field is final and assigned exactly once, so a binding never switches to another view
    // tree after construction.
    this.rootView = rootView;
    this.bookNumLl = bookNumLl;
    this.bookNumTv = bookNumTv;
    this.ivShow = ivShow;
    this.llAnnex = llAnnex;
    this.llBase = llBase;
    this.llPhoto = llPhoto;
    this.llShow = llShow;
    this.materialAmountTv = materialAmountTv;
    this.materialAnnex = materialAnnex;
    this.materialBasicCountName = materialBasicCountName;
    this.materialBrandTv = materialBrandTv;
    this.materialCodeTv = materialCodeTv;
    this.materialDetailBasicRl = materialDetailBasicRl;
    this.materialDisplayRackTv = materialDisplayRackTv;
    this.materialMinimumStockTv = materialMinimumStockTv;
    this.materialModelTv = materialModelTv;
    this.materialNameTv = materialNameTv;
    this.materialPhotoGv = materialPhotoGv;
    this.materialRatifiedPriceTv = materialRatifiedPriceTv;
    this.materialRemarkTv = materialRemarkTv;
    this.materialReservationNumberTv = materialReservationNumberTv;
    this.materialTag = materialTag;
    this.materialUnitTv = materialUnitTv;
    this.materialWarehouseNameTv = materialWarehouseNameTv;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached root. Its layout_* attributes have no parent to be resolved against
   * until the caller adds it somewhere.
   */
  @NonNull
  public static InventoryMaterialDetailBasicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryMaterialDetailBasicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Passing parent only gives the inflater a container to
    // build layout parameters for; attachment happens below.
    View root = inflater.inflate(R.layout.inventory_material_detail_basic_new, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryMaterialDetailBasicNewBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. Its generic result is cast to each
    // local's declared type, so a view found under the right ID but of a different class throws
    // ClassCastException at that assignment.
    missingId: {
      // Lookups run alphabetically by ID name, which decides what gets reported. If both ll_photo
      // and material_tag are missing, only ll_photo is named because the block exits at the first
      // null.
      id = R.id.book_num_ll;
      LinearLayout bookNumLl = rootView.findViewById(id);
      if (bookNumLl == null) {
        break missingId;
      }

      id = R.id.book_num_tv;
      TextView bookNumTv = rootView.findViewById(id);
      if (bookNumTv == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_annex;
      LinearLayout llAnnex = rootView.findViewById(id);
      if (llAnnex == null) {
        break missingId;
      }

      id = R.id.ll_base;
      LinearLayout llBase = rootView.findViewById(id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.material_amount_tv;
      TextView materialAmountTv = rootView.findViewById(id);
      if (materialAmountTv == null) {
        break missingId;
      }

      // The annex list is a NoScrollListView, so a plain ListView left under this ID in the layout
      // would fail the cast rather than the null check.
      id = R.id.material_annex;
      NoScrollListView materialAnnex = rootView.findViewById(id);
      if (materialAnnex == null) {
        break missingId;
      }

      id = R.id.material_basic_count_name;
      TextView materialBasicCountName = rootView.findViewById(id);
      if (materialBasicCountName == null) {
        break missingId;
      }

      id = R.id.material_brand_tv;
      TextView materialBrandTv = rootView.findViewById(id);
      if (materialBrandTv == null) {
        break missingId;
      }

      id = R.id.material_code_tv;
      TextView materialCodeTv = rootView.findViewById(id);
      if (materialCodeTv == null) {
        break missingId;
      }

      // This RelativeLayout is looked up like any child; only the root is cast directly.
      id = R.id.material_detail_basic_rl;
      RelativeLayout materialDetailBasicRl = rootView.findViewById(id);
      if (materialDetailBasicRl == null) {
        break missingId;
      }

      id = R.id.material_display_rack_tv;
      TextView materialDisplayRackTv = rootView.findViewById(id);
      if (materialDisplayRackTv == null) {
        break missingId;
      }

      id = R.id.material_minimum_stock_tv;
      TextView materialMinimumStockTv = rootView.findViewById(id);
      if (materialMinimumStockTv == null) {
        break missingId;
      }

      id = R.id.material_model_tv;
      TextView materialModelTv = rootView.findViewById(id);
      if (materialModelTv == null) {
        break missingId;
      }

      id = R.id.material_name_tv;
      TextView materialNameTv = rootView.findViewById(id);
      if (materialNameTv == null) {
        break missingId;
      }

      // The photo grid is a NoScrollGridView; the same cast rule applies as for the annex list.
      id = R.id.material_photo_gv;
      NoScrollGridView materialPhotoGv = rootView.findViewById(id);
      if (materialPhotoGv == null) {
        break missingId;
      }

      id = R.id.material_ratified_price_tv;
      TextView materialRatifiedPriceTv = rootView.findViewById(id);
      if (materialRatifiedPriceTv == null) {
        break missingId;
      }

      id = R.id.material_remark_tv;
      TextView materialRemarkTv = rootView.findViewById(id);
      if (materialRemarkTv == null) {
        break missingId;
      }

      id = R.id.material_reservation_number_tv;
      TextView materialReservationNumberTv = rootView.findViewById(id);
      if (materialReservationNumberTv == null) {
        break missingId;
      }

      id = R.id.material_tag;
      TextView materialTag = rootView.findViewById(id);
      if (materialTag == null) {
        break missingId;
      }

      id = R.id.material_unit_tv;
      TextView materialUnitTv = rootView.findViewById(id);
      if (materialUnitTv == null) {
        break missingId;
      }

      id = R.id.material_warehouse_name_tv;
      TextView materialWarehouseNameTv = rootView.findViewById(id);
      if (materialWarehouseNameTv == null) {
        break missingId;
      }

      // Last lookup, so a binding is created only after all 25 IDs have resolved.
      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The cast to LinearLayout fixes the root type. If the layout's root element changes, this
      // line throws ClassCastException.
      return new InventoryMaterialDetailBasicNewBinding((LinearLayout) rootView, bookNumLl,
          bookNumTv, ivShow, llAnnex, llBase, llPhoto, llShow, materialAmountTv, materialAnnex,
          materialBasicCountName, materialBrandTv, materialCodeTv, materialDetailBasicRl,
          materialDisplayRackTv, materialMinimumStockTv, materialModelTv, materialNameTv,
          materialPhotoGv, materialRatifiedPriceTv, materialRemarkTv, materialReservationNumberTv,
          materialTag, materialUnitTv, materialWarehouseNameTv, viewBottomLine);
    }
    // Only a break reaches here, with id left at the failed lookup. getResourceName yields the
    // package:type/entry form, for example a name ending in id/view_bottom_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
