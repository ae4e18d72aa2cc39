/*
 * Holds direct references to the views of the inventory-book operation popup: three buttons, the
 * three LinearLayouts with matching names, and an inner LinearLayout. Both inflate overloads load
 * the layout and pass its top-level view to bind. bind looks up each required view by id in a
 * fixed order and builds the instance only when all are found; otherwise it throws with the
 * resource name of the first view it could not find. The top-level view must be a RelativeLayout,
 * and rlRoot and getRoot() both return that same object.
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

public final class PopupwinInventoryBookOperateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelOut;

  @NonNull
  public final Button btnOut;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCancelOut;

  @NonNull
  public final LinearLayout llOut;

  /**
   * Same object as rootView and getRoot(): bind fills it by casting the top-level view, not by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Unlike rlRoot, this is a descendant LinearLayout found by R.id.root, not the top-level view.
   */
  @NonNull
  public final LinearLayout root;

  private PopupwinInventoryBookOperateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCancelOut, @NonNull Button btnOut,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llCancelOut,
      @NonNull LinearLayout llOut, @NonNull RelativeLayout rlRoot, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelOut = btnCancelOut;
    this.btnOut = btnOut;
    this.llCancel = llCancel;
    this.llCancelOut = llCancelOut;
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
  public static PopupwinInventoryBookOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the top-level view comes back detached, and LayoutInflater ignores the
    // layout params declared on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwinInventoryBookOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only lets LayoutInflater build the root's
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.popupwin_inventory_book_operate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwinInventoryBookOperateBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the missing view;
    // if btn_cancel is found but btn_cancel_out is not, the message names btn_cancel_out.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_out;
      Button btnCancelOut = rootView.findViewById(id);
      if (btnCancelOut == null) {
        break missingId;
      }

      id = R.id.btn_out;
      Button btnOut = rootView.findViewById(id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_cancel_out;
      LinearLayout llCancelOut = rootView.findViewById(id);
      if (llCancelOut == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = rootView.findViewById(id);
      if (llOut == null) {
        break missingId;
      }

      // A top-level view that is not a RelativeLayout fails here with ClassCastException, not with
      // the missing-id message.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new PopupwinInventoryBookOperateBinding((RelativeLayout) rootView, btnCancel,
          btnCancelOut, btnOut, llCancel, llCancelOut, llOut, rlRoot, root);
    }
    // Converts the numeric id into its full resource name, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
