/*
 * Wraps one inflated material_warehouse_for_move layout and holds a typed reference to each of its
 * required child views, so callers use fields instead of searching the tree themselves. Either
 * inflate overload produces the view tree and passes it to bind, which looks up every id in a
 * fixed order and builds the instance in one constructor call. bind can also be called directly on
 * a tree inflated elsewhere. The root LinearLayout is exposed twice, through getRoot and through
 * moveWareHouseLl. The included inventory-description section is exposed as a nested
 * InventoryDescBinding rather than as a bare view.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

/**
 * Instances come only from bind, so every one has passed the full set of null checks and no public
 * field is null.
 */
public final class MaterialWarehouseForMoveLayoutBinding implements ViewBinding {
  /**
   * Private because getRoot is its accessor; bind stores the same object in moveWareHouseLl as
   * well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailMoveLl;

  @NonNull
  public final EditText etAdministratorAddStoreNameOrigin;

  @NonNull
  public final EditText etAdministratorAddStoreNameTarget;

  @NonNull
  public final DotView inventoryDescDot;

  /**
   * A binding for the included section rather than the view itself; its own fields reach the
   * children inside that include.
   */
  @NonNull
  public final InventoryDescBinding inventoryDescView;

  @NonNull
  public final LinearLayout llAddOriginalAdministrator;

  @NonNull
  public final LinearLayout llAddTargetAdministrator;

  @NonNull
  public final LinearLayout moveLl;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull

  public final LinearLayout moveWareHouseLl;

  @NonNull
  public final FrameLayout originAdminFl;

  @NonNull
  public final TextView originAdminTv;

  @NonNull
  public final LinearLayout originWareHouseLl;

  @NonNull
  public final FrameLayout targetAdminFl;

  @NonNull
  public final TextView targetAdminTv;

  @NonNull
  public final LinearLayout targetWareHouseLl;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTarget;

  /**
   * Private, so only bind can create instances. Several parameters share a type, with four
   * LinearLayouts and several TextViews in a row, so a swapped argument in bind would still
   * compile and would wire the wrong view to a field.
   */
  private MaterialWarehouseForMoveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailMoveLl, @NonNull EditText etAdministratorAddStoreNameOrigin,
      @NonNull EditText etAdministratorAddStoreNameTarget, @NonNull DotView inventoryDescDot,
      @NonNull InventoryDescBinding inventoryDescView,
      @NonNull LinearLayout llAddOriginalAdministrator,
      @NonNull LinearLayout llAddTargetAdministrator, @NonNull LinearLayout moveLl,
      @NonNull LinearLayout moveWareHouseLl, @NonNull FrameLayout originAdminFl,
      @NonNull TextView originAdminTv, @NonNull LinearLayout originWareHouseLl,
      @NonNull FrameLayout targetAdminFl, @NonNull TextView targetAdminTv,
      @NonNull LinearLayout targetWareHouseLl, @NonNull TextView tvOrigin,
      @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.detailMoveLl = detailMoveLl;
    this.etAdministratorAddStoreNameOrigin = etAdministratorAddStoreNameOrigin;
    this.etAdministratorAddStoreNameTarget = etAdministratorAddStoreNameTarget;
    this.inventoryDescDot = inventoryDescDot;
    this.inventoryDescView = inventoryDescView;
    this.llAddOriginalAdministrator = llAddOriginalAdministrator;
    this.llAddTargetAdministrator = llAddTargetAdministrator;
    this.moveLl = moveLl;
    this.moveWareHouseLl = moveWareHouseLl;
    this.originAdminFl = originAdminFl;
    this.originAdminTv = originAdminTv;
    this.originWareHouseLl = originWareHouseLl;
    this.targetAdminFl = targetAdminFl;
    this.targetAdminTv = targetAdminTv;
    this.targetWareHouseLl = targetWareHouseLl;
    this.tvOrigin = tvOrigin;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the layout_ attributes on the root, so the caller must
   * supply layout params when it attaches the view later.
   */
  @NonNull
  public static MaterialWarehouseForMoveLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialWarehouseForMoveLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout_
    // attributes. attachToRoot stays false so that the inflater returns the new root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.material_warehouse_for_move_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // the root keeps the layout params it was given during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialWarehouseForMoveLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a check fails and control leaves the
    // block, the exception below names exactly that view.
    int id;
    // Each null check breaks out of this labeled block, which skips the return and falls through
    // to the throw. Checks run in this order, so only the first missing id is reported even when
    // several are absent.
    missingId: {
      id = R.id.detail_move_ll;
      // findViewById searches rootView and its descendants depth first and returns the first
      // match, so an id that appears twice in the layout binds whichever copy comes first.
      LinearLayout detailMoveLl = rootView.findViewById(id);
      if (detailMoveLl == null) {
        break missingId;
      }

      id = R.id.et_administrator_add_store_name_origin;
      EditText etAdministratorAddStoreNameOrigin = rootView.findViewById(id);
      if (etAdministratorAddStoreNameOrigin == null) {
        break missingId;
      }

      id = R.id.et_administrator_add_store_name_target;
      EditText etAdministratorAddStoreNameTarget = rootView.findViewById(id);
      if (etAdministratorAddStoreNameTarget == null) {
        break missingId;
      }

      id = R.id.inventory_desc_dot;
      DotView inventoryDescDot = rootView.findViewById(id);
      if (inventoryDescDot == null) {
        break missingId;
      }

      id = R.id.inventory_desc_view;
      View inventoryDescView = rootView.findViewById(id);
      if (inventoryDescView == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so the nested bind always gets a non-null
      // view; it runs before the remaining lookups below.
      InventoryDescBinding binding_inventoryDescView = InventoryDescBinding.bind(inventoryDescView);

      id = R.id.ll_add_original_administrator;
      LinearLayout llAddOriginalAdministrator = rootView.findViewById(id);
      if (llAddOriginalAdministrator == null) {
        break missingId;
      }

      id = R.id.ll_add_target_administrator;
      LinearLayout llAddTargetAdministrator = rootView.findViewById(id);
      if (llAddTargetAdministrator == null) {
        break missingId;
      }

      id = R.id.move_ll;
      LinearLayout moveLl = rootView.findViewById(id);
      if (moveLl == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by an id search; the cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout moveWareHouseLl = (LinearLayout) rootView;

      id = R.id.origin_admin_fl;
      FrameLayout originAdminFl = rootView.findViewById(id);
      if (originAdminFl == null) {
        break missingId;
      }

      id = R.id.origin_admin_tv;
      TextView originAdminTv = rootView.findViewById(id);
      if (originAdminTv == null) {
        break missingId;
      }

      id = R.id.origin_ware_house_ll;
      LinearLayout originWareHouseLl = rootView.findViewById(id);
      if (originWareHouseLl == null) {
        break missingId;
      }

      id = R.id.target_admin_fl;
      FrameLayout targetAdminFl = rootView.findViewById(id);
      if (targetAdminFl == null) {
        break missingId;
      }

      id = R.id.target_admin_tv;
      TextView targetAdminTv = rootView.findViewById(id);
      if (targetAdminTv == null) {
        break missingId;
      }

      id = R.id.target_ware_house_ll;
      LinearLayout targetWareHouseLl = rootView.findViewById(id);
      if (targetWareHouseLl == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and moveWareHouseLl end up
      // referring to one object.
      return new MaterialWarehouseForMoveLayoutBinding((LinearLayout) rootView, detailMoveLl,
          etAdministratorAddStoreNameOrigin, etAdministratorAddStoreNameTarget, inventoryDescDot,
          binding_inventoryDescView, llAddOriginalAdministrator, llAddTargetAdministrator, moveLl,
          moveWareHouseLl, originAdminFl, originAdminTv, originWareHouseLl, targetAdminFl,
          targetAdminTv, targetWareHouseLl, tvOrigin, tvTarget);
    }
    // Example: if every lookup through tv_origin succeeds and tv_target is absent, id still holds
    // R.id.tv_target here, so the message ends in that resource's full name, in
    // package:id/tv_target form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, and the caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
