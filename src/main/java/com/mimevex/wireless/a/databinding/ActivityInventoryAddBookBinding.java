/*
 * Holds typed references to the add-book form: a ScrollView root, seven EditText fields and one
 * LinearLayout. Both inflate overloads end in bind. bind looks up each child by ID, casts the root
 * and builds the instance through the private constructor. Callers then read the public final
 * fields, and getRoot returns the ScrollView for placing on screen. A missing child stops
 * construction with a NullPointerException naming that ID, so an instance never holds a null view.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityInventoryAddBookBinding implements ViewBinding {
  /**
   * Same object as the public root field; both come from the single rootView passed to bind.
   */
  private final ScrollView rootView;

  public final EditText etMaterialsBookNumber;

  public final EditText etMaterialsBrand;

  public final EditText etMaterialsCode;

  public final EditText etMaterialsCost;

  public final EditText etMaterialsModel;

  public final EditText etMaterialsName;

  public final EditText etMaterialsStoreAmount;

  public final LinearLayout materialsCostLl;

  public final ScrollView root;

  private ActivityInventoryAddBookBinding(ScrollView rootView, EditText etMaterialsBookNumber,
      EditText etMaterialsBrand, EditText etMaterialsCode, EditText etMaterialsCost,
      EditText etMaterialsModel, EditText etMaterialsName, EditText etMaterialsStoreAmount,
      LinearLayout materialsCostLl, ScrollView root) {
    this.rootView = rootView;
    this.etMaterialsBookNumber = etMaterialsBookNumber;
    this.etMaterialsBrand = etMaterialsBrand;
    this.etMaterialsCode = etMaterialsCode;
    this.etMaterialsCost = etMaterialsCost;
    this.etMaterialsModel = etMaterialsModel;
    this.etMaterialsName = etMaterialsName;
    this.etMaterialsStoreAmount = etMaterialsStoreAmount;
    this.materialsCostLl = materialsCostLl;
    this.root = root;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityInventoryAddBookBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityInventoryAddBookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is left to the next step. A true attachToParent therefore needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_inventory_add_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInventoryAddBookBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this labeled
    // block, id still holds the ID that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both the brand and cost
      // fields are absent, the message names et_materials_brand only.
      id = R.id.et_materials_book_number;
      EditText etMaterialsBookNumber = rootView.findViewById(R.id.et_materials_book_number);
      if (etMaterialsBookNumber == null) {
        break missingId;
      }

      id = R.id.et_materials_brand;
      EditText etMaterialsBrand = rootView.findViewById(R.id.et_materials_brand);
      if (etMaterialsBrand == null) {
        break missingId;
      }

      id = R.id.et_materials_code;
      EditText etMaterialsCode = rootView.findViewById(R.id.et_materials_code);
      if (etMaterialsCode == null) {
        break missingId;
      }

      id = R.id.et_materials_cost;
      EditText etMaterialsCost = rootView.findViewById(R.id.et_materials_cost);
      if (etMaterialsCost == null) {
        break missingId;
      }

      id = R.id.et_materials_model;
      EditText etMaterialsModel = rootView.findViewById(R.id.et_materials_model);
      if (etMaterialsModel == null) {
        break missingId;
      }

      id = R.id.et_materials_name;
      EditText etMaterialsName = rootView.findViewById(R.id.et_materials_name);
      if (etMaterialsName == null) {
        break missingId;
      }

      id = R.id.et_materials_store_amount;
      EditText etMaterialsStoreAmount = rootView.findViewById(R.id.et_materials_store_amount);
      if (etMaterialsStoreAmount == null) {
        break missingId;
      }

      id = R.id.materials_cost_ll;
      LinearLayout materialsCostLl = rootView.findViewById(R.id.materials_cost_ll);
      if (materialsCostLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView; this is checked only
      // after all eight children were found.
      ScrollView root = (ScrollView) rootView;

      return new ActivityInventoryAddBookBinding((ScrollView) rootView, etMaterialsBookNumber,
          etMaterialsBrand, etMaterialsCode, etMaterialsCost, etMaterialsModel, etMaterialsName,
          etMaterialsStoreAmount, materialsCostLl, root);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
