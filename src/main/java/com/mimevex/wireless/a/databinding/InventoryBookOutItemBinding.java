/*
 * Binds the inventory_book_out_item layout to final, typed view fields so calling code can set
 * texts and toggle rows directly. inflate creates the view tree, adds it to a parent only on
 * request, then calls bind, and bind also accepts a tree made elsewhere. bind fetches eleven child
 * ids in order. It either returns a binding holding all of them plus the root, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class InventoryBookOutItemBinding implements ViewBinding {
  /**
   * The view bind received. getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Reached only from bind, which passes each view after its null check.
   */
  private InventoryBookOutItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llReservationPeople,
      @NonNull DotView materialItemDotline, @NonNull View materialItemSolidline,
      @NonNull TextView tvMaterialStorageName, @NonNull TextView tvReason,
      @NonNull TextView tvReservationCode, @NonNull TextView tvReservationPeople,
      @NonNull TextView tvReservationTime, @NonNull TextView tvReservationWoCode,
      @NonNull TextView tvTagQuery) {
    this.rootView = rootView;
    this.llReason = llReason;
    this.llReservationPeople = llReservationPeople;
    this.materialItemDotline = materialItemDotline;
    this.materialItemSolidline = materialItemSolidline;
    this.tvMaterialStorageName = tvMaterialStorageName;
    this.tvReason = tvReason;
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
   * Same as inflate(inflater, null, false). The root is left unattached and without parent-derived
   * layout params.
   */
  @NonNull
  public static InventoryBookOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryBookOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done separately below, so the parent still
    // shapes the root's layout params whether or not the root is added.
    View root = inflater.inflate(R.layout.inventory_book_out_item, parent, false);
    // When true, parent must be non-null, because a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root remains in the parent.
    return bind(root);
  }

  @NonNull
  public static InventoryBookOutItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value at a break names the missing view.
    int id;
    // Falling out of this block is the failure path, and the success path returns from inside it.
    // Lookups run in order, so with both ll_reason and tv_tag_query missing, only ll_reason is
    // reported.
    missingId: {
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

      // The root cast requires a LinearLayout at the top of the layout. A different type fails
      // here with a ClassCastException.
      return new InventoryBookOutItemBinding((LinearLayout) rootView, llReason, llReservationPeople,
          materialItemDotline, materialItemSolidline, tvMaterialStorageName, tvReason,
          tvReservationCode, tvReservationPeople, tvReservationTime, tvReservationWoCode,
          tvTagQuery);
    }
    // Converts the numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
