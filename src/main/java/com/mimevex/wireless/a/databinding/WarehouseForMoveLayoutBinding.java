/*
 * Binds the warehouse_for_move_layout layout, which holds origin-side and target-side views in
 * matching sets: an EditText, a FrameLayout, a TextView and LinearLayout containers for each side,
 * plus the containers around them. Control runs from either inflate overload to bind. bind
 * resolves fourteen children by ID and takes the root itself as the fifteenth field, and only a
 * complete set reaches the private constructor. The root must be a LinearLayout. moveWareHouseLl
 * is not looked up but is the root, so it and getRoot return the same view. Every field is final,
 * so a binding describes one view tree for its whole life.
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

public final class WarehouseForMoveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailMoveLl;

  @NonNull
  public final EditText etAdministratorAddStoreNameOrigin;

  @NonNull
  public final EditText etAdministratorAddStoreNameTarget;

  @NonNull
  public final LinearLayout llAddOriginalAdministrator;

  @NonNull
  public final LinearLayout llAddTargetAdministrator;

  @NonNull
  public final LinearLayout moveLl;

  /**
   * This is the same object as rootView. bind takes it from the root rather than searching for it,
   * so any change made through this field changes the root layout.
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
   * The constructor is private, so instances come only from bind after every argument has been
   * checked non-null. Arguments map to fields in declaration order.
   */
  private WarehouseForMoveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailMoveLl, @NonNull EditText etAdministratorAddStoreNameOrigin,
      @NonNull EditText etAdministratorAddStoreNameTarget,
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

  @NonNull
  public static WarehouseForMoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarehouseForMoveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the root pick up layout
    // parameters from that parent without being added twice. The manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.warehouse_for_move_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarehouseForMoveLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.detail_move_ll;
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // under the root and still be found.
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

      // Unlike its neighbours, this step needs no null check, because casting a non-null root
      // cannot yield null. It throws ClassCastException if the root is another type.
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

      return new WarehouseForMoveLayoutBinding((LinearLayout) rootView, detailMoveLl,
          etAdministratorAddStoreNameOrigin, etAdministratorAddStoreNameTarget,
          llAddOriginalAdministrator, llAddTargetAdministrator, moveLl, moveWareHouseLl,
          originAdminFl, originAdminTv, originWareHouseLl, targetAdminFl, targetAdminTv,
          targetWareHouseLl, tvOrigin, tvTarget);
    }
    // Example: if every other view is present but tv_target is absent, thirteen lookups succeed
    // and id ends as R.id.tv_target. getResourceName turns that ID into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
