/*
 * Gives typed access to the activity_add_batch layout: four EditTexts, an ImageView and a
 * LinearLayout inside a ScrollView root. inflate feeds the freshly inflated tree to bind, and bind
 * checks each required child in field order before the private constructor stores them. A binding
 * therefore never exists with a null field. The ScrollView root is reachable both through
 * getRoot() and through the public field root.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityAddBatchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etProviderNameSelect;

  @NonNull
  public final EditText etSelectDueDate;

  @NonNull
  public final ImageView ivProviderName;

  @NonNull
  public final LinearLayout materialsCostLl;

  /**
   * Holds the same ScrollView that getRoot() returns, since bind casts rootView for both
   * arguments.
   */
  @NonNull
  public final ScrollView root;

  private ActivityAddBatchBinding(@NonNull ScrollView rootView, @NonNull EditText etAmount,
      @NonNull EditText etCost, @NonNull EditText etProviderNameSelect,
      @NonNull EditText etSelectDueDate, @NonNull ImageView ivProviderName,
      @NonNull LinearLayout materialsCostLl, @NonNull ScrollView root) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etCost = etCost;
    this.etProviderNameSelect = etProviderNameSelect;
    this.etSelectDueDate = etSelectDueDate;
    this.ivProviderName = ivProviderName;
    this.materialsCostLl = materialsCostLl;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent and no attach, the inflater drops the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead, so a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_add_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_cost;
      EditText etCost = rootView.findViewById(id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.et_provider_name_select;
      EditText etProviderNameSelect = rootView.findViewById(id);
      if (etProviderNameSelect == null) {
        break missingId;
      }

      id = R.id.et_select_due_date;
      EditText etSelectDueDate = rootView.findViewById(id);
      if (etSelectDueDate == null) {
        break missingId;
      }

      id = R.id.iv_provider_name;
      ImageView ivProviderName = rootView.findViewById(id);
      if (ivProviderName == null) {
        break missingId;
      }

      id = R.id.materials_cost_ll;
      LinearLayout materialsCostLl = rootView.findViewById(id);
      if (materialsCostLl == null) {
        break missingId;
      }

      ScrollView root = (ScrollView) rootView;

      return new ActivityAddBatchBinding((ScrollView) rootView, etAmount, etCost,
          etProviderNameSelect, etSelectDueDate, ivProviderName, materialsCostLl, root);
    }
    // getResourceName turns the integer id into its full package:type/entry name, such as a name
    // ending in id/et_cost when et_cost is the first absent view. The message therefore names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
