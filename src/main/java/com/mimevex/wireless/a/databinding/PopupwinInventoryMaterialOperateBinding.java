/*
 * Gives typed access to the inventory-material operation popup: five buttons (cancel, in,
 * inventory, move, removal), five LinearLayouts (cancel, in, inventory, move, out), an inner
 * LinearLayout and the top-level RelativeLayout. The inflate overloads load the layout and
 * delegate to bind. bind checks eleven ids in a fixed order and builds the object only when every
 * view is present. A single missing view stops the search, and the exception names it. rlRoot is
 * the top-level view itself, obtained by a cast, while root is a descendant found by id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class PopupwinInventoryMaterialOperateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnIn;

  @NonNull
  public final Button btnInventory;

  @NonNull
  public final Button btnMove;

  @NonNull
  public final Button btnRemoval;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llInventory;

  @NonNull
  public final LinearLayout llMove;

  /**
   * The button fields have no btnOut; their containers' names do not pair with btnRemoval. Each
   * field is only what its own id resolves to.
   */
  @NonNull
  public final LinearLayout llOut;

  /**
   * Same object as rootView and getRoot(), filled by casting rather than by findViewById.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * A LinearLayout somewhere under the top-level view with id root, distinct from rlRoot.
   */
  @NonNull
  public final LinearLayout root;

  private PopupwinInventoryMaterialOperateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnIn, @NonNull Button btnInventory,
      @NonNull Button btnMove, @NonNull Button btnRemoval, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llIn, @NonNull LinearLayout llInventory, @NonNull LinearLayout llMove,
      @NonNull LinearLayout llOut, @NonNull RelativeLayout rlRoot, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnIn = btnIn;
    this.btnInventory = btnInventory;
    this.btnMove = btnMove;
    this.btnRemoval = btnRemoval;
    this.llCancel = llCancel;
    this.llIn = llIn;
    this.llInventory = llInventory;
    this.llMove = llMove;
    this.llOut = llOut;
    this.rlRoot = rlRoot;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwinInventoryMaterialOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose XML root layout params are ignored because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwinInventoryMaterialOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only drives
    // layout-param creation here.
    View root = inflater.inflate(R.layout.popupwin_inventory_material_operate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise a NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwinInventoryMaterialOperateBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. If both btn_move and ll_in are absent, the error names
    // btn_move, because it is checked first.
    int id;
    // Each break leaves this block with id still set to the failed lookup, skipping the
    // constructor call.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_in;
      Button btnIn = rootView.findViewById(id);
      if (btnIn == null) {
        break missingId;
      }

      id = R.id.btn_inventory;
      Button btnInventory = rootView.findViewById(id);
      if (btnInventory == null) {
        break missingId;
      }

      id = R.id.btn_move;
      Button btnMove = rootView.findViewById(id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.btn_removal;
      Button btnRemoval = rootView.findViewById(id);
      if (btnRemoval == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_in;
      LinearLayout llIn = rootView.findViewById(id);
      if (llIn == null) {
        break missingId;
      }

      id = R.id.ll_inventory;
      LinearLayout llInventory = rootView.findViewById(id);
      if (llInventory == null) {
        break missingId;
      }

      id = R.id.ll_move;
      LinearLayout llMove = rootView.findViewById(id);
      if (llMove == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = rootView.findViewById(id);
      if (llOut == null) {
        break missingId;
      }

      // Done between ll_out and root; a top-level view that is not a RelativeLayout throws
      // ClassCastException before root is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new PopupwinInventoryMaterialOperateBinding((RelativeLayout) rootView, btnCancel, btnIn,
          btnInventory, btnMove, btnRemoval, llCancel, llIn, llInventory, llMove, llOut, rlRoot,
          root);
    }
    // Maps the id to its full resource name so the thrown message identifies which layout view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
