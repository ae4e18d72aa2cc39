/*
 * Binds the popupwin_inventory_adjust layout, holding two EditTexts, a Button, a ScrollView and
 * the RelativeLayout root, to typed fields. Either inflate overload creates the tree and passes it
 * to bind. bind resolves four ids in order and throws a NullPointerException naming the first
 * missing one. Otherwise it returns a holder of final references, with the root exposed both
 * through getRoot and the public root field.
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

public final class PopupwinInventoryAdjustBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText adjustInventoryBatchNumEt;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final Button inventoryOperateBtn;

  /**
   * Set to the root view itself rather than found by id, so it matches getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A ScrollView whatever its name says; bind casts work_order_back_wo_ll to this type.
   */
  @NonNull
  public final ScrollView workOrderBackWoLl;

  private PopupwinInventoryAdjustBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText adjustInventoryBatchNumEt, @NonNull EditText etMark,
      @NonNull Button inventoryOperateBtn, @NonNull RelativeLayout root,
      @NonNull ScrollView workOrderBackWoLl) {
    this.rootView = rootView;
    this.adjustInventoryBatchNumEt = adjustInventoryBatchNumEt;
    this.etMark = etMark;
    this.inventoryOperateBtn = inventoryOperateBtn;
    this.root = root;
    this.workOrderBackWoLl = workOrderBackWoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwinInventoryAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwinInventoryAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent contributes layout parameters only; addView below does the
    // attaching on request.
    View root = inflater.inflate(R.layout.popupwin_inventory_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwinInventoryAdjustBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If et_mark is absent, id already holds et_mark when the block is left, and
    // inventory_operate_btn and work_order_back_wo_ll are never looked up.
    missingId: {
      id = R.id.adjust_inventory_batch_num_et;
      EditText adjustInventoryBatchNumEt = (EditText) rootView.findViewById(id);
      if (adjustInventoryBatchNumEt == null) {
        break missingId;
      }

      id = R.id.et_mark;
      EditText etMark = (EditText) rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.inventory_operate_btn;
      Button inventoryOperateBtn = (Button) rootView.findViewById(id);
      if (inventoryOperateBtn == null) {
        break missingId;
      }

      // The root cast runs after three lookups, so a missing id among them is reported before a
      // wrong root type would show as ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.work_order_back_wo_ll;
      ScrollView workOrderBackWoLl = (ScrollView) rootView.findViewById(id);
      if (workOrderBackWoLl == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside root, so both fields refer to one view.
      return new PopupwinInventoryAdjustBinding((RelativeLayout) rootView, adjustInventoryBatchNumEt,
          etMark, inventoryOperateBtn, root, workOrderBackWoLl);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
