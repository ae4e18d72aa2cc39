/*
 * Binds the inventory cancel-out popup layout and keeps typed references to one EditText, two
 * buttons, a title TextView and a ScrollView. The inflate overloads load the layout and hand it to
 * bind. bind resolves each view by id in turn and throws with the missing view's resource name as
 * soon as one is absent. The public root field and getRoot() are the same RelativeLayout, the
 * top-level view itself.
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

public final class PopupwinInventoryCancelOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText adjustInventoryBatchNumEt;

  @NonNull
  public final Button inventoryPassBtn;

  @NonNull
  public final Button inventoryRejectBtn;

  /**
   * Not looked up by id: bind stores the cast top-level view here, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as ScrollView, so if the view with this id has another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ScrollView workOrderBackWoLl;

  private PopupwinInventoryCancelOutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText adjustInventoryBatchNumEt, @NonNull Button inventoryPassBtn,
      @NonNull Button inventoryRejectBtn, @NonNull RelativeLayout root, @NonNull TextView tvTitle,
      @NonNull ScrollView workOrderBackWoLl) {
    this.rootView = rootView;
    this.adjustInventoryBatchNumEt = adjustInventoryBatchNumEt;
    this.inventoryPassBtn = inventoryPassBtn;
    this.inventoryRejectBtn = inventoryRejectBtn;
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
  public static PopupwinInventoryCancelOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is returned unattached, and the layout params on the XML root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwinInventoryCancelOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only supplies layout params, and the optional
    // attach happens below.
    View root = inflater.inflate(R.layout.popupwin_inventory_cancel_out, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwinInventoryCancelOutBinding bind(@NonNull View rootView) {
    // Records which id is being looked up so the error after a break names exactly that view.
    int id;
    missingId: {
      id = R.id.adjust_inventory_batch_num_et;
      EditText adjustInventoryBatchNumEt = rootView.findViewById(id);
      if (adjustInventoryBatchNumEt == null) {
        break missingId;
      }

      id = R.id.inventory_pass_btn;
      Button inventoryPassBtn = rootView.findViewById(id);
      if (inventoryPassBtn == null) {
        break missingId;
      }

      id = R.id.inventory_reject_btn;
      Button inventoryRejectBtn = rootView.findViewById(id);
      if (inventoryRejectBtn == null) {
        break missingId;
      }

      // The cast precedes the tv_title lookup; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-id error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.work_order_back_wo_ll;
      ScrollView workOrderBackWoLl = rootView.findViewById(id);
      if (workOrderBackWoLl == null) {
        break missingId;
      }

      return new PopupwinInventoryCancelOutBinding((RelativeLayout) rootView, adjustInventoryBatchNumEt,
          inventoryPassBtn, inventoryRejectBtn, root, tvTitle, workOrderBackWoLl);
    }
    // getResourceName yields the form package:type/entry; if tv_title is absent, the message ends
    // with the id name tv_title in that form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
