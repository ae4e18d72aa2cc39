/*
 * Binds the activity_material_adjust layout to typed fields. inflate reads the layout and hands
 * its top view to bind. bind looks up fourteen views by id and passes them, with the root, to the
 * private constructor. The top view must be a ScrollView, and the same object is stored as
 * rootView and as svRoot. If any lookup fails, bind throws before an instance exists, so every
 * public field of a built binding refers to a view that was found.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ActivityMaterialAdjustBinding implements ViewBinding {
  /**
   * Same object as svRoot. It is private so that the root is reached through getRoot, typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout detailOutMLl;

  @NonNull
  public final EditText etAdministratorAddStoreName;

  @NonNull
  public final EditText etMaterialsSelectPerson;

  @NonNull
  public final EditText etSupervisorAddStoreName;

  @NonNull
  public final DotView inventoryDescDot;

  @NonNull
  public final TextView inventoryDescStateTv;

  @NonNull
  public final LinearLayout llAddInfo;

  @NonNull
  public final FrameLayout outAdminFl;

  @NonNull
  public final TextView outAdminTv;

  @NonNull
  public final FrameLayout outDescFl;

  @NonNull
  public final FrameLayout outNeedPeopleFl;

  @NonNull
  public final TextView outNeedPeopleTv;

  @NonNull
  public final FrameLayout outSupMFl;

  @NonNull
  public final TextView outSupMTv;

  /**
   * Refers to the same ScrollView as rootView, because bind passes the one cast root view for both
   * arguments.
   */
  @NonNull
  public final ScrollView svRoot;

  /**
   * Private, so instances come only from bind, and every argument has already passed its null
   * check there.
   */
  private ActivityMaterialAdjustBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout detailOutMLl, @NonNull EditText etAdministratorAddStoreName,
      @NonNull EditText etMaterialsSelectPerson, @NonNull EditText etSupervisorAddStoreName,
      @NonNull DotView inventoryDescDot, @NonNull TextView inventoryDescStateTv,
      @NonNull LinearLayout llAddInfo, @NonNull FrameLayout outAdminFl,
      @NonNull TextView outAdminTv, @NonNull FrameLayout outDescFl,
      @NonNull FrameLayout outNeedPeopleFl, @NonNull TextView outNeedPeopleTv,
      @NonNull FrameLayout outSupMFl, @NonNull TextView outSupMTv, @NonNull ScrollView svRoot) {
    this.rootView = rootView;
    this.detailOutMLl = detailOutMLl;
    this.etAdministratorAddStoreName = etAdministratorAddStoreName;
    this.etMaterialsSelectPerson = etMaterialsSelectPerson;
    this.etSupervisorAddStoreName = etSupervisorAddStoreName;
    this.inventoryDescDot = inventoryDescDot;
    this.inventoryDescStateTv = inventoryDescStateTv;
    this.llAddInfo = llAddInfo;
    this.outAdminFl = outAdminFl;
    this.outAdminTv = outAdminTv;
    this.outDescFl = outDescFl;
    this.outNeedPeopleFl = outNeedPeopleFl;
    this.outNeedPeopleTv = outNeedPeopleTv;
    this.outSupMFl = outSupMFl;
    this.outSupMTv = outSupMTv;
    this.svRoot = svRoot;
  }

  /**
   * Returns the exact view that bind received, which after inflate is the layout's own top view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent layout params and is not attached; the caller must
   * add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityMaterialAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's top view and not parent. A
    // given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_material_adjust, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Each step stores its id before calling findViewById, so a null result breaks with id naming
   * that view, and later ids are never looked up. For example, if et_materials_select_person is
   * absent, detail_out_m_ll and et_administrator_add_store_name are found first, id holds
   * R.id.et_materials_select_person at the break, and the exception names that resource.
   */
  @NonNull
  public static ActivityMaterialAdjustBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.detail_out_m_ll;
      LinearLayout detailOutMLl = rootView.findViewById(id);
      if (detailOutMLl == null) {
        break missingId;
      }

      id = R.id.et_administrator_add_store_name;
      EditText etAdministratorAddStoreName = rootView.findViewById(id);
      if (etAdministratorAddStoreName == null) {
        break missingId;
      }

      id = R.id.et_materials_select_person;
      EditText etMaterialsSelectPerson = rootView.findViewById(id);
      if (etMaterialsSelectPerson == null) {
        break missingId;
      }

      id = R.id.et_supervisor_add_store_name;
      EditText etSupervisorAddStoreName = rootView.findViewById(id);
      if (etSupervisorAddStoreName == null) {
        break missingId;
      }

      id = R.id.inventory_desc_dot;
      DotView inventoryDescDot = rootView.findViewById(id);
      if (inventoryDescDot == null) {
        break missingId;
      }

      id = R.id.inventory_desc_state_tv;
      TextView inventoryDescStateTv = rootView.findViewById(id);
      if (inventoryDescStateTv == null) {
        break missingId;
      }

      id = R.id.ll_add_info;
      LinearLayout llAddInfo = rootView.findViewById(id);
      if (llAddInfo == null) {
        break missingId;
      }

      id = R.id.out_admin_fl;
      FrameLayout outAdminFl = rootView.findViewById(id);
      if (outAdminFl == null) {
        break missingId;
      }

      id = R.id.out_admin_tv;
      TextView outAdminTv = rootView.findViewById(id);
      if (outAdminTv == null) {
        break missingId;
      }

      id = R.id.out_desc_fl;
      FrameLayout outDescFl = rootView.findViewById(id);
      if (outDescFl == null) {
        break missingId;
      }

      id = R.id.out_need_people_fl;
      FrameLayout outNeedPeopleFl = rootView.findViewById(id);
      if (outNeedPeopleFl == null) {
        break missingId;
      }

      id = R.id.out_need_people_tv;
      TextView outNeedPeopleTv = rootView.findViewById(id);
      if (outNeedPeopleTv == null) {
        break missingId;
      }

      id = R.id.out_sup_m_fl;
      FrameLayout outSupMFl = rootView.findViewById(id);
      if (outSupMFl == null) {
        break missingId;
      }

      id = R.id.out_sup_m_tv;
      TextView outSupMTv = rootView.findViewById(id);
      if (outSupMTv == null) {
        break missingId;
      }

      // Needs the top view to be a ScrollView. Any other root type throws ClassCastException here,
      // after all fourteen lookups have passed.
      ScrollView svRoot = (ScrollView) rootView;

      // The cast root fills both rootView and svRoot, and the remaining arguments follow the
      // constructor's parameter order.
      return new ActivityMaterialAdjustBinding((ScrollView) rootView, detailOutMLl,
          etAdministratorAddStoreName, etMaterialsSelectPerson, etSupervisorAddStoreName,
          inventoryDescDot, inventoryDescStateTv, llAddInfo, outAdminFl, outAdminTv, outDescFl,
          outNeedPeopleFl, outNeedPeopleTv, outSupMFl, outSupMTv, svRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException whose message carries the resource name,
    // not the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
