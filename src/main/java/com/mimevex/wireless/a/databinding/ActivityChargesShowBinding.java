/*
 * Collects typed references to the list, the total and material-cost text views, the checkbox and
 * the containers of the charges display layout, whose root is a ScrollView. inflate reads the
 * layout resource and passes the tree to bind. bind resolves ten ids in alphabetical order and
 * constructs the instance only when all are found, otherwise it throws, naming the first absent
 * id. The binding holds only these view references and keeps no state of its own, so any checkbox
 * state or text must be read through the fields.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ActivityChargesShowBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and getRoot returns it as that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The field is typed as the library's NoScrollListView, so a view of another class under this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final NoScrollListView chargeShowHomeLv;

  @NonNull
  public final LinearLayout costShowHomeLl;

  @NonNull
  public final TextView costTotalCostTv;

  @NonNull
  public final DotView materialCostLine;

  @NonNull
  public final RelativeLayout materialCostRl;

  /**
   * This holds the CheckBox itself; its checked state lives in the view and is not mirrored by the
   * binding.
   */
  @NonNull
  public final CheckBox materialCostSelectCb;

  @NonNull
  public final RelativeLayout materialCostSelectRl;

  @NonNull
  public final TextView materialCostSelectTv;

  @NonNull
  public final TextView materialCostTipTv;

  @NonNull
  public final TextView materialCostTv;

  /**
   * The constructor is private, so construction always goes through the null checks in bind.
   */
  private ActivityChargesShowBinding(@NonNull ScrollView rootView,
      @NonNull NoScrollListView chargeShowHomeLv, @NonNull LinearLayout costShowHomeLl,
      @NonNull TextView costTotalCostTv, @NonNull DotView materialCostLine,
      @NonNull RelativeLayout materialCostRl, @NonNull CheckBox materialCostSelectCb,
      @NonNull RelativeLayout materialCostSelectRl, @NonNull TextView materialCostSelectTv,
      @NonNull TextView materialCostTipTv, @NonNull TextView materialCostTv) {
    this.rootView = rootView;
    this.chargeShowHomeLv = chargeShowHomeLv;
    this.costShowHomeLl = costShowHomeLl;
    this.costTotalCostTv = costTotalCostTv;
    this.materialCostLine = materialCostLine;
    this.materialCostRl = materialCostRl;
    this.materialCostSelectCb = materialCostSelectCb;
    this.materialCostSelectRl = materialCostSelectRl;
    this.materialCostSelectTv = materialCostSelectTv;
    this.materialCostTipTv = materialCostTipTv;
    this.materialCostTv = materialCostTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargesShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the ScrollView root detached and without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargesShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charges_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargesShowBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return, keeping in id the lookup that just failed.
    missingId: {
      // findViewById searches the ScrollView root and everything under it, and takes the first
      // match for this id.
      id = R.id.charge_show_home_lv;
      NoScrollListView chargeShowHomeLv = rootView.findViewById(id);
      if (chargeShowHomeLv == null) {
        break missingId;
      }

      id = R.id.cost_show_home_ll;
      LinearLayout costShowHomeLl = rootView.findViewById(id);
      if (costShowHomeLl == null) {
        break missingId;
      }

      id = R.id.cost_total_cost_tv;
      TextView costTotalCostTv = rootView.findViewById(id);
      if (costTotalCostTv == null) {
        break missingId;
      }

      id = R.id.material_cost_line;
      DotView materialCostLine = rootView.findViewById(id);
      if (materialCostLine == null) {
        break missingId;
      }

      id = R.id.material_cost_rl;
      RelativeLayout materialCostRl = rootView.findViewById(id);
      if (materialCostRl == null) {
        break missingId;
      }

      id = R.id.material_cost_select_cb;
      CheckBox materialCostSelectCb = rootView.findViewById(id);
      if (materialCostSelectCb == null) {
        break missingId;
      }

      id = R.id.material_cost_select_rl;
      RelativeLayout materialCostSelectRl = rootView.findViewById(id);
      if (materialCostSelectRl == null) {
        break missingId;
      }

      id = R.id.material_cost_select_tv;
      TextView materialCostSelectTv = rootView.findViewById(id);
      if (materialCostSelectTv == null) {
        break missingId;
      }

      id = R.id.material_cost_tip_tv;
      TextView materialCostTipTv = rootView.findViewById(id);
      if (materialCostTipTv == null) {
        break missingId;
      }

      id = R.id.material_cost_tv;
      TextView materialCostTv = rootView.findViewById(id);
      if (materialCostTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other type throws
      // ClassCastException after all ten lookups pass.
      return new ActivityChargesShowBinding((ScrollView) rootView, chargeShowHomeLv, costShowHomeLl,
          costTotalCostTv, materialCostLine, materialCostRl, materialCostSelectCb,
          materialCostSelectRl, materialCostSelectTv, materialCostTipTv, materialCostTv);
    }
    // For example, if material_cost_select_cb is absent, the five earlier lookups succeed, id
    // holds that checkbox's id, and the message ends with its package:id/entry name. The four
    // views after it are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
