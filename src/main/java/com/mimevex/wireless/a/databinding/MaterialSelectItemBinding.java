/*
 * Binds the material_select_item layout to six typed child fields: three text fields, a status
 * text, a DotView line and a plain View line. inflate inflates the layout and passes its root to
 * bind. bind looks up each child by ID in a fixed order and throws an exception that names the
 * first ID it cannot find, so a binding exists only when all six views are present.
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

public final class MaterialSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialSearchItemBrandTv;

  @NonNull
  public final TextView materialSearchItemNameTv;

  @NonNull
  public final TextView materialSearchItemVerTv;

  @NonNull
  public final TextView tvStatus;

  /**
   * This line is a DotView, while workOrderDetailHistoryBottomLine below is a plain View. A layout
   * that swaps their types fails in bind with ClassCastException.
   */
  @NonNull
  public final DotView workOrderBottomLine;

  @NonNull
  public final View workOrderDetailHistoryBottomLine;

  private MaterialSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView materialSearchItemBrandTv, @NonNull TextView materialSearchItemNameTv,
      @NonNull TextView materialSearchItemVerTv, @NonNull TextView tvStatus,
      @NonNull DotView workOrderBottomLine, @NonNull View workOrderDetailHistoryBottomLine) {
    this.rootView = rootView;
    this.materialSearchItemBrandTv = materialSearchItemBrandTv;
    this.materialSearchItemNameTv = materialSearchItemNameTv;
    this.materialSearchItemVerTv = materialSearchItemVerTv;
    this.tvStatus = tvStatus;
    this.workOrderBottomLine = workOrderBottomLine;
    this.workOrderDetailHistoryBottomLine = workOrderDetailHistoryBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, and attaching is done below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.material_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialSelectItemBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. For example, if the three search-item text views
    // are found but tv_status is not, the exception names tv_status.
    int id;
    missingId: {
      id = R.id.material_search_item_brand_tv;
      TextView materialSearchItemBrandTv = rootView.findViewById(id);
      if (materialSearchItemBrandTv == null) {
        break missingId;
      }

      id = R.id.material_search_item_name_tv;
      TextView materialSearchItemNameTv = rootView.findViewById(id);
      if (materialSearchItemNameTv == null) {
        break missingId;
      }

      id = R.id.material_search_item_ver_tv;
      TextView materialSearchItemVerTv = rootView.findViewById(id);
      if (materialSearchItemVerTv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.work_order_bottom_line;
      DotView workOrderBottomLine = rootView.findViewById(id);
      if (workOrderBottomLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_history_bottom_line;
      View workOrderDetailHistoryBottomLine = rootView.findViewById(id);
      if (workOrderDetailHistoryBottomLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new MaterialSelectItemBinding((LinearLayout) rootView, materialSearchItemBrandTv,
          materialSearchItemNameTv, materialSearchItemVerTv, tvStatus, workOrderBottomLine,
          workOrderDetailHistoryBottomLine);
    }
    // Reached only after a break. getResourceName turns the stored id into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
