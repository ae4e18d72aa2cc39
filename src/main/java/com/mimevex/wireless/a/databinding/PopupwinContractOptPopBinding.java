/*
 * Binds the popupwin_contract_opt_pop layout to typed fields for an EditText, two Buttons, a plain
 * View, a TextView, a ScrollView and the RelativeLayout root. The inflate overloads create the
 * tree and pass it to bind. bind resolves six ids in sequence and casts the root partway through.
 * It throws a NullPointerException naming the first missing id, and otherwise returns a holder of
 * final references.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class PopupwinContractOptPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText adjustInventoryBatchNumEt;

  @NonNull
  public final Button inventoryPassBtn;

  @NonNull
  public final Button inventoryRejectBtn;

  /**
   * Kept as a plain View, so bind applies no cast to line_view and any view class is accepted
   * under that id.
   */
  @NonNull
  public final View lineView;

  /**
   * Filled with the root view itself, not found by id, so it is the same reference getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * Whatever class the name suggests, this field is a ScrollView, and bind's cast enforces that
   * type for work_order_back_wo_ll.
   */
  @NonNull
  public final ScrollView workOrderBackWoLl;

  private PopupwinContractOptPopBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText adjustInventoryBatchNumEt, @NonNull Button inventoryPassBtn,
      @NonNull Button inventoryRejectBtn, @NonNull View lineView, @NonNull RelativeLayout root,
      @NonNull TextView tvTitle, @NonNull ScrollView workOrderBackWoLl) {
    this.rootView = rootView;
    this.adjustInventoryBatchNumEt = adjustInventoryBatchNumEt;
    this.inventoryPassBtn = inventoryPassBtn;
    this.inventoryRejectBtn = inventoryRejectBtn;
    this.lineView = lineView;
    this.root = root;
    this.tvTitle = tvTitle;
    this.workOrderBackWoLl = workOrderBackWoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwinContractOptPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwinContractOptPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here, and the attach happens below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.popupwin_contract_opt_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwinContractOptPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order matters for reporting: the first null among the six lookups ends the block, so later
    // absent ids go unreported.
    missingId: {
      id = R.id.adjust_inventory_batch_num_et;
      EditText adjustInventoryBatchNumEt = (EditText) rootView.findViewById(id);
      if (adjustInventoryBatchNumEt == null) {
        break missingId;
      }

      id = R.id.inventory_pass_btn;
      Button inventoryPassBtn = (Button) rootView.findViewById(id);
      if (inventoryPassBtn == null) {
        break missingId;
      }

      id = R.id.inventory_reject_btn;
      Button inventoryRejectBtn = (Button) rootView.findViewById(id);
      if (inventoryRejectBtn == null) {
        break missingId;
      }

      id = R.id.line_view;
      // No cast is needed because the field type is View, so this lookup can fail only by
      // returning null.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast only after the first four lookups succeed, so with a non-RelativeLayout
      // root and a missing adjust_inventory_batch_num_et, the NullPointerException for the id is
      // what surfaces.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.work_order_back_wo_ll;
      ScrollView workOrderBackWoLl = (ScrollView) rootView.findViewById(id);
      if (workOrderBackWoLl == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so the private rootView and the public root hold
      // the same view.
      return new PopupwinContractOptPopBinding((RelativeLayout) rootView, adjustInventoryBatchNumEt,
          inventoryPassBtn, inventoryRejectBtn, lineView, root, tvTitle, workOrderBackWoLl);
    }
    // id holds the lookup that returned null; getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
