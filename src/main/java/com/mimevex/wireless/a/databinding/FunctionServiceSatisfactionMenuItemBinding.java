/*
 * Binds one row of the satisfaction list to typed fields. Callers inflate or bind it, and bind
 * throws with the name of the first id it cannot find. The row's outer LinearLayout is exposed
 * both through getRoot and through the public serviceDemandSatisfyLl field.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.MyRadioButton;

public final class FunctionServiceSatisfactionMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View serviceDemandSatisfyBtmLine;

  /**
   * This is the same object as rootView. bind takes it from the passed view rather than looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout serviceDemandSatisfyLl;

  @NonNull
  public final MyRadioButton serviceDemandSatisfyRb;

  private FunctionServiceSatisfactionMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull View serviceDemandSatisfyBtmLine, @NonNull LinearLayout serviceDemandSatisfyLl,
      @NonNull MyRadioButton serviceDemandSatisfyRb) {
    this.rootView = rootView;
    this.serviceDemandSatisfyBtmLine = serviceDemandSatisfyBtmLine;
    this.serviceDemandSatisfyLl = serviceDemandSatisfyLl;
    this.serviceDemandSatisfyRb = serviceDemandSatisfyRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionServiceSatisfactionMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionServiceSatisfactionMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.function_service_satisfaction_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionServiceSatisfactionMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.service_demand_satisfy_btm_line;
      View serviceDemandSatisfyBtmLine = rootView.findViewById(id);
      if (serviceDemandSatisfyBtmLine == null) {
        break missingId;
      }

      // This needs no lookup or null check, so this field can never be the one named in the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout serviceDemandSatisfyLl = (LinearLayout) rootView;

      id = R.id.service_demand_satisfy_rb;
      // Checked after the bottom line. If both are missing, only the bottom line id is reported.
      MyRadioButton serviceDemandSatisfyRb = rootView.findViewById(id);
      if (serviceDemandSatisfyRb == null) {
        break missingId;
      }

      return new FunctionServiceSatisfactionMenuItemBinding((LinearLayout) rootView,
          serviceDemandSatisfyBtmLine, serviceDemandSatisfyLl, serviceDemandSatisfyRb);
    }
    // id holds whichever of the two looked-up ids failed: the bottom line id if the first lookup
    // failed, otherwise the radio button id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
