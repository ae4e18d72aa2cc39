/*
 * Binds the inventory_book_details_materail_item layout to typed fields, giving callers direct
 * handles on its text views, its two divider views and its root row. inflate builds the view tree
 * and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * the children one id at a time and throws on the first id it cannot find, so a returned binding
 * never holds a null field. The root LinearLayout is stored twice: once privately as the root and
 * once as the public order number row field.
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

public final class InventoryBookDetailsMaterailItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llBookDetailsOrderNumber.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView dotline;

  /**
   * Not looked up by id. It always points to the root LinearLayout, so changing its visibility or
   * children affects the whole item.
   */
  @NonNull
  public final LinearLayout llBookDetailsOrderNumber;

  @NonNull
  public final View solidlineItem;

  @NonNull
  public final TextView tvBookDetailsBookCount;

  @NonNull
  public final TextView tvBookDetailsBrand;

  @NonNull
  public final TextView tvBookDetailsMaterialName;

  @NonNull
  public final TextView tvBookDetailsModel;

  @NonNull
  public final TextView tvBookDetailsOrderNumber;

  @NonNull
  public final TextView tvBookDetailsPrice;

  @NonNull
  public final TextView tvBookDetailsReceiveCount;

  @NonNull
  public final TextView tvBookDetailsUnit;

  /**
   * Only bind calls this, after each child looked up by id has been checked for null.
   */
  private InventoryBookDetailsMaterailItemBinding(@NonNull LinearLayout rootView,
      @NonNull DotView dotline, @NonNull LinearLayout llBookDetailsOrderNumber,
      @NonNull View solidlineItem, @NonNull TextView tvBookDetailsBookCount,
      @NonNull TextView tvBookDetailsBrand, @NonNull TextView tvBookDetailsMaterialName,
      @NonNull TextView tvBookDetailsModel, @NonNull TextView tvBookDetailsOrderNumber,
      @NonNull TextView tvBookDetailsPrice, @NonNull TextView tvBookDetailsReceiveCount,
      @NonNull TextView tvBookDetailsUnit) {
    this.rootView = rootView;
    this.dotline = dotline;
    this.llBookDetailsOrderNumber = llBookDetailsOrderNumber;
    this.solidlineItem = solidlineItem;
    this.tvBookDetailsBookCount = tvBookDetailsBookCount;
    this.tvBookDetailsBrand = tvBookDetailsBrand;
    this.tvBookDetailsMaterialName = tvBookDetailsMaterialName;
    this.tvBookDetailsModel = tvBookDetailsModel;
    this.tvBookDetailsOrderNumber = tvBookDetailsOrderNumber;
    this.tvBookDetailsPrice = tvBookDetailsPrice;
    this.tvBookDetailsReceiveCount = tvBookDetailsReceiveCount;
    this.tvBookDetailsUnit = tvBookDetailsUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot become LayoutParams, so the root gets a
   * container's default params once it is added somewhere.
   */
  @NonNull
  public static InventoryBookDetailsMaterailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryBookDetailsMaterailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params that fit
    // the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.inventory_book_details_materail_item, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, and it
    // does so before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryBookDetailsMaterailItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception below can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.dotline;
      DotView dotline = rootView.findViewById(id);
      if (dotline == null) {
        break missingId;
      }

      // The order number row is the root layout itself
      LinearLayout llBookDetailsOrderNumber = (LinearLayout) rootView;

      // The cast just above already requires the root to be a LinearLayout, so a root of another
      // type fails with a ClassCastException after only dotline has been looked up. The lookups
      // run in a fixed order, so when several ids are missing only the first is reported. For
      // example, with both solidline_item and tv_book_details_price absent, the message names
      // solidline_item.
      id = R.id.solidline_item;
      View solidlineItem = rootView.findViewById(id);
      if (solidlineItem == null) {
        break missingId;
      }

      id = R.id.tv_book_details_book_count;
      TextView tvBookDetailsBookCount = rootView.findViewById(id);
      if (tvBookDetailsBookCount == null) {
        break missingId;
      }

      id = R.id.tv_book_details_brand;
      TextView tvBookDetailsBrand = rootView.findViewById(id);
      if (tvBookDetailsBrand == null) {
        break missingId;
      }

      id = R.id.tv_book_details_material_name;
      TextView tvBookDetailsMaterialName = rootView.findViewById(id);
      if (tvBookDetailsMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_book_details_model;
      TextView tvBookDetailsModel = rootView.findViewById(id);
      if (tvBookDetailsModel == null) {
        break missingId;
      }

      id = R.id.tv_book_details_order_number;
      TextView tvBookDetailsOrderNumber = rootView.findViewById(id);
      if (tvBookDetailsOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_book_details_price;
      TextView tvBookDetailsPrice = rootView.findViewById(id);
      if (tvBookDetailsPrice == null) {
        break missingId;
      }

      id = R.id.tv_book_details_receive_count;
      TextView tvBookDetailsReceiveCount = rootView.findViewById(id);
      if (tvBookDetailsReceiveCount == null) {
        break missingId;
      }

      id = R.id.tv_book_details_unit;
      TextView tvBookDetailsUnit = rootView.findViewById(id);
      if (tvBookDetailsUnit == null) {
        break missingId;
      }

      // rootView is passed as both the first and the third argument, so getRoot() and
      // llBookDetailsOrderNumber return the same view.
      return new InventoryBookDetailsMaterailItemBinding((LinearLayout) rootView, dotline,
          llBookDetailsOrderNumber, solidlineItem, tvBookDetailsBookCount, tvBookDetailsBrand,
          tvBookDetailsMaterialName, tvBookDetailsModel, tvBookDetailsOrderNumber,
          tvBookDetailsPrice, tvBookDetailsReceiveCount, tvBookDetailsUnit);
    }
    // Reached only through a break. getResourceName yields a package:id/entry string, which the
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
