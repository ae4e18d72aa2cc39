/*
 * Gives typed, non-null access to the views of the inventory_book_out_details_basic layout, so
 * calling code can fill them and show or hide them without looking up ids itself. Either inflate
 * method creates the view tree and hands it to bind, which can also wrap a tree inflated
 * elsewhere. bind checks the thirteen child ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent. Otherwise it builds the binding from those children plus
 * the root. All fields are final, so an instance always refers to a single view tree.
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

public final class InventoryBookOutDetailsBasicBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container fields like this one are typed as LinearLayout. If the layout gave this id to
   * another ViewGroup type, bind would fail with a ClassCastException rather than a
   * NullPointerException.
   */
  @NonNull
  public final LinearLayout inventoryDetailDescLl;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llReservationPeople;

  @NonNull
  public final DotView materialItemDotline;

  @NonNull
  public final View materialItemSolidline;

  @NonNull
  public final TextView tvMaterialStorageName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReservationCode;

  @NonNull
  public final TextView tvReservationPeople;

  @NonNull
  public final TextView tvReservationTime;

  @NonNull
  public final TextView tvReservationWoCode;

  @NonNull
  public final TextView tvTagQuery;

  /**
   * Private. bind is the only caller and passes references it has already checked for null.
   */
  private InventoryBookOutDetailsBasicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inventoryDetailDescLl, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llReservationPeople, @NonNull DotView materialItemDotline,
      @NonNull View materialItemSolidline, @NonNull TextView tvMaterialStorageName,
      @NonNull TextView tvReason, @NonNull TextView tvRemark, @NonNull TextView tvReservationCode,
      @NonNull TextView tvReservationPeople, @NonNull TextView tvReservationTime,
      @NonNull TextView tvReservationWoCode, @NonNull TextView tvTagQuery) {
    this.rootView = rootView;
    this.inventoryDetailDescLl = inventoryDetailDescLl;
    this.llReason = llReason;
    this.llReservationPeople = llReservationPeople;
    this.materialItemDotline = materialItemDotline;
    this.materialItemSolidline = materialItemSolidline;
    this.tvMaterialStorageName = tvMaterialStorageName;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.tvReservationCode = tvReservationCode;
    this.tvReservationPeople = tvReservationPeople;
    this.tvReservationTime = tvReservationTime;
    this.tvReservationWoCode = tvReservationWoCode;
    this.tvTagQuery = tvTagQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), for a view that is not yet placed in a
   * container.
   */
  @NonNull
  public static InventoryBookOutDetailsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryBookOutDetailsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root. Attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.inventory_book_out_details_basic, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent when bind runs, so a failed lookup leaves it attached
    // while the call throws.
    return bind(root);
  }

  @NonNull
  public static InventoryBookOutDetailsBasicBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so at a break it holds the id that returned null.
    int id;
    missingId: {
      id = R.id.inventory_detail_desc_ll;
      // findViewById takes its return type from the variable, so a view with this id that is not a
      // LinearLayout throws a ClassCastException here instead of breaking out.
      LinearLayout inventoryDetailDescLl = rootView.findViewById(id);
      if (inventoryDetailDescLl == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_reservation_people;
      LinearLayout llReservationPeople = rootView.findViewById(id);
      if (llReservationPeople == null) {
        break missingId;
      }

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

      id = R.id.tv_material_storage_name;
      TextView tvMaterialStorageName = rootView.findViewById(id);
      if (tvMaterialStorageName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_reservation_code;
      TextView tvReservationCode = rootView.findViewById(id);
      if (tvReservationCode == null) {
        break missingId;
      }

      id = R.id.tv_reservation_people;
      TextView tvReservationPeople = rootView.findViewById(id);
      if (tvReservationPeople == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = rootView.findViewById(id);
      if (tvReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_reservation_woCode;
      TextView tvReservationWoCode = rootView.findViewById(id);
      if (tvReservationWoCode == null) {
        break missingId;
      }

      id = R.id.tv_tag_query;
      TextView tvTagQuery = rootView.findViewById(id);
      if (tvTagQuery == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout. Any other root
      // type fails here, after all children have been found.
      return new InventoryBookOutDetailsBasicBinding((LinearLayout) rootView,
          inventoryDetailDescLl, llReason, llReservationPeople, materialItemDotline,
          materialItemSolidline, tvMaterialStorageName, tvReason, tvRemark, tvReservationCode,
          tvReservationPeople, tvReservationTime, tvReservationWoCode, tvTagQuery);
    }
    // getResourceName returns a package:id/entry name, such as one ending in id/tv_reason when
    // that lookup failed, and the name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
