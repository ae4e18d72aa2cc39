/*
 * Wraps the inventory_info_menu layout, rooted in a RelativeLayout, as fixed references to six of
 * its views. These are a scroll view, a FlowLayout, a LinearLayout, an EditText and two buttons.
 * inflate always ends in bind, which checks each view in turn and builds the binding only when all
 * six are present. The returned object keeps these references and does no further lookups.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

public final class InventoryInfoMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView filterSv;

  @NonNull
  public final FlowLayout flTotal;

  @NonNull
  public final LinearLayout patrolTaskQueryMenuOperateLl;

  @NonNull
  public final EditText patrolTaskQueryNameEt;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final Button sureBtn;

  /**
   * All seven references are stored as given. Callers reach them only through the public fields
   * and getRoot, never by searching the tree again.
   */
  private InventoryInfoMenuBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView filterSv,
      @NonNull FlowLayout flTotal, @NonNull LinearLayout patrolTaskQueryMenuOperateLl,
      @NonNull EditText patrolTaskQueryNameEt, @NonNull Button resetBtn, @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.filterSv = filterSv;
    this.flTotal = flTotal;
    this.patrolTaskQueryMenuOperateLl = patrolTaskQueryMenuOperateLl;
    this.patrolTaskQueryNameEt = patrolTaskQueryNameEt;
    this.resetBtn = resetBtn;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryInfoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryInfoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attachment, when asked for, is done by the explicit addView so that
    // bind receives the layout root itself. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.inventory_info_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryInfoMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single exit for any failed lookup. Lookups run from filter_sv
    // to sure_btn and stop at the first null, so only one missing ID is ever reported.
    missingId: {
      id = R.id.filter_sv;
      ScrollView filterSv = rootView.findViewById(id);
      if (filterSv == null) {
        break missingId;
      }

      id = R.id.fl_total;
      FlowLayout flTotal = rootView.findViewById(id);
      if (flTotal == null) {
        break missingId;
      }

      id = R.id.patrol_task_query_menu_operate_ll;
      LinearLayout patrolTaskQueryMenuOperateLl = rootView.findViewById(id);
      if (patrolTaskQueryMenuOperateLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_query_name_et;
      EditText patrolTaskQueryNameEt = rootView.findViewById(id);
      if (patrolTaskQueryNameEt == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a layout whose root has changed type fails here with
      // ClassCastException.
      return new InventoryInfoMenuBinding((RelativeLayout) rootView, filterSv, flTotal,
          patrolTaskQueryMenuOperateLl, patrolTaskQueryNameEt, resetBtn, sureBtn);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null. The
    // NullPointerException carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
