/*
 * Binds the popupwin_inventory_audit layout, holding an EditText, two Buttons, a ScrollView and
 * the RelativeLayout root, to typed fields. The inflate overloads create the tree and pass it to
 * bind. bind finds four ids in sequence, throws a NullPointerException naming the first one
 * absent, and otherwise returns a holder of final references. The ids match those in
 * PopupwinContractOptPopBinding minus line_view and tv_title, but they are looked up in this
 * layout.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class PopupwinInventoryAuditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText adjustInventoryBatchNumEt;

  @NonNull
  public final Button inventoryPassBtn;

  @NonNull
  public final Button inventoryRejectBtn;

  /**
   * Holds the root view itself, the same reference getRoot returns, and is not found by id.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A ScrollView despite its name; bind casts work_order_back_wo_ll to it and fails if the layout
   * uses another class.
   */
  @NonNull
  public final ScrollView workOrderBackWoLl;

  private PopupwinInventoryAuditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText adjustInventoryBatchNumEt, @NonNull Button inventoryPassBtn,
      @NonNull Button inventoryRejectBtn, @NonNull RelativeLayout root,
      @NonNull ScrollView workOrderBackWoLl) {
    this.rootView = rootView;
    this.adjustInventoryBatchNumEt = adjustInventoryBatchNumEt;
    this.inventoryPassBtn = inventoryPassBtn;
    this.inventoryRejectBtn = inventoryRejectBtn;
    this.root = root;
    this.workOrderBackWoLl = workOrderBackWoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwinInventoryAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwinInventoryAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout parameters
    // without adding it; addView below handles that.
    View root = inflater.inflate(R.layout.popupwin_inventory_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwinInventoryAuditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Buttons are checked pass before reject, so if both are absent only inventory_pass_btn is
    // named.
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

      // Cast after the first three lookups, so a missing id among them surfaces before a wrong
      // root type does.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.work_order_back_wo_ll;
      ScrollView workOrderBackWoLl = (ScrollView) rootView.findViewById(id);
      if (workOrderBackWoLl == null) {
        break missingId;
      }

      // Both rootView and root receive the same view, so getRoot and the public field agree.
      return new PopupwinInventoryAuditBinding((RelativeLayout) rootView, adjustInventoryBatchNumEt,
          inventoryPassBtn, inventoryRejectBtn, root, workOrderBackWoLl);
    }
    // id is the last lookup tried, which is the one that returned null, rendered as its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
