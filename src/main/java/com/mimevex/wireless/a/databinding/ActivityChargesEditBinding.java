/*
 * Exposes the five text inputs and four LinearLayout containers of the charges-edit layout as
 * typed fields. inflate reads the layout resource and passes the tree to bind. bind looks each id
 * up once, beneath or at the root, and builds the instance only if all nine are found. Because
 * every field is final and null-checked before construction, callers can use any of them without
 * their own null checks.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityChargesEditBinding implements ViewBinding {
  /**
   * The root is a LinearLayout and is returned as that type by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chargesEditCost;

  @NonNull
  public final EditText chargesEditDesc;

  @NonNull
  public final EditText chargesEditName;

  @NonNull
  public final EditText chargesEditRate;

  @NonNull
  public final EditText chargesEditTaxes;

  /**
   * The four containers are looked up separately from the EditTexts. Which input each one holds is
   * decided by the layout and is not checked here.
   */
  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llTaxes;

  /**
   * The constructor is private so that construction always passes through the null checks in bind.
   */
  private ActivityChargesEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText chargesEditCost, @NonNull EditText chargesEditDesc,
      @NonNull EditText chargesEditName, @NonNull EditText chargesEditRate,
      @NonNull EditText chargesEditTaxes, @NonNull LinearLayout llCost,
      @NonNull LinearLayout llName, @NonNull LinearLayout llRate, @NonNull LinearLayout llTaxes) {
    this.rootView = rootView;
    this.chargesEditCost = chargesEditCost;
    this.chargesEditDesc = chargesEditDesc;
    this.chargesEditName = chargesEditName;
    this.chargesEditRate = chargesEditRate;
    this.chargesEditTaxes = chargesEditTaxes;
    this.llCost = llCost;
    this.llName = llName;
    this.llRate = llRate;
    this.llTaxes = llTaxes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargesEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens afterwards through addView. That
    // call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charges_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargesEditBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Lookups run alphabetically by id name, so all five charges_edit_ inputs are checked before
    // any ll_ container.
    missingId: {
      // findViewById matches the root itself as well as its descendants, returning the first view
      // found with this id.
      id = R.id.charges_edit_cost;
      EditText chargesEditCost = rootView.findViewById(id);
      if (chargesEditCost == null) {
        break missingId;
      }

      id = R.id.charges_edit_desc;
      EditText chargesEditDesc = rootView.findViewById(id);
      if (chargesEditDesc == null) {
        break missingId;
      }

      id = R.id.charges_edit_name;
      EditText chargesEditName = rootView.findViewById(id);
      if (chargesEditName == null) {
        break missingId;
      }

      id = R.id.charges_edit_rate;
      EditText chargesEditRate = rootView.findViewById(id);
      if (chargesEditRate == null) {
        break missingId;
      }

      id = R.id.charges_edit_taxes;
      EditText chargesEditTaxes = rootView.findViewById(id);
      if (chargesEditTaxes == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = rootView.findViewById(id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = rootView.findViewById(id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_taxes;
      LinearLayout llTaxes = rootView.findViewById(id);
      if (llTaxes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after the nine
      // lookups succeed.
      return new ActivityChargesEditBinding((LinearLayout) rootView, chargesEditCost,
          chargesEditDesc, chargesEditName, chargesEditRate, chargesEditTaxes, llCost, llName,
          llRate, llTaxes);
    }
    // For example, with charges_edit_rate and ll_cost both absent, the loop stops at
    // charges_edit_rate. The message names only that one, and ll_cost is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
