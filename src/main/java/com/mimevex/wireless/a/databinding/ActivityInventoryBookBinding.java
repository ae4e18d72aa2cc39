/*
 * Binds the inventory book screen rooted at a RelativeLayout. Its views are four EditText inputs,
 * a MultiInputView, a Button, a SwipeMenuNoScrollListView, a ScrollView, three LinearLayouts and
 * four TextViews. inflate creates the layout and passes it to bind. bind resolves fifteen children
 * in a fixed order and throws a NullPointerException naming the first ID it cannot find. The
 * resulting object only carries references: it adds no listeners and keeps no other state.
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
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

public final class ActivityInventoryBookBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as the public root field.
   */
  private final RelativeLayout rootView;

  public final EditText etAdministratorAddStoreName;

  public final EditText etMaterialsAddStoreName;

  public final EditText etMaterialsSelectPerson;

  public final EditText etSupervisorAddStoreName;

  public final TextView hintTextTv;

  public final MultiInputView inventoryBookDescEt;

  public final Button inventorySaveBtn;

  public final LinearLayout inventorySaveLl;

  public final LinearLayout llMaterialCostTotalShow;

  public final LinearLayout llMaterialShow;

  public final SwipeMenuNoScrollListView myMaterialBookLv;

  public final ScrollView reboundScrollView;

  public final RelativeLayout root;

  public final TextView textView;

  public final TextView textView6;

  public final TextView tvMaterialCostTotal;

  /**
   * bind is the only caller and has already checked every view for null. Several parameters share
   * a type, so swapping two arguments at the call site would compile and quietly bind the wrong
   * views.
   */
  private ActivityInventoryBookBinding(RelativeLayout rootView,
      EditText etAdministratorAddStoreName, EditText etMaterialsAddStoreName,
      EditText etMaterialsSelectPerson, EditText etSupervisorAddStoreName, TextView hintTextTv,
      MultiInputView inventoryBookDescEt, Button inventorySaveBtn, LinearLayout inventorySaveLl,
      LinearLayout llMaterialCostTotalShow, LinearLayout llMaterialShow,
      SwipeMenuNoScrollListView myMaterialBookLv, ScrollView reboundScrollView, RelativeLayout root,
      TextView textView, TextView textView6, TextView tvMaterialCostTotal) {
    this.rootView = rootView;
    this.etAdministratorAddStoreName = etAdministratorAddStoreName;
    this.etMaterialsAddStoreName = etMaterialsAddStoreName;
    this.etMaterialsSelectPerson = etMaterialsSelectPerson;
    this.etSupervisorAddStoreName = etSupervisorAddStoreName;
    this.hintTextTv = hintTextTv;
    this.inventoryBookDescEt = inventoryBookDescEt;
    this.inventorySaveBtn = inventorySaveBtn;
    this.inventorySaveLl = inventorySaveLl;
    this.llMaterialCostTotalShow = llMaterialCostTotalShow;
    this.llMaterialShow = llMaterialShow;
    this.myMaterialBookLv = myMaterialBookLv;
    this.reboundScrollView = reboundScrollView;
    this.root = root;
    this.textView = textView;
    this.textView6 = textView6;
    this.tvMaterialCostTotal = tvMaterialCostTotal;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityInventoryBookBinding inflate(LayoutInflater inflater) {
    // No parent means no container layout params; the returned root stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityInventoryBookBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent serves only for layout params at inflation; the addView below attaches the view, and
    // it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_inventory_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInventoryBookBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, after a break out of this block, it names the
    // view that was not found.
    missingId: {
      // Order matters for the error: if both et_materials_select_person and tv_material_cost_total
      // are missing, only et_materials_select_person is reported.
      id = R.id.et_administrator_add_store_name;
      EditText etAdministratorAddStoreName = rootView.findViewById(R.id.et_administrator_add_store_name);
      if (etAdministratorAddStoreName == null) {
        break missingId;
      }

      id = R.id.et_materials_add_store_name;
      EditText etMaterialsAddStoreName = rootView.findViewById(R.id.et_materials_add_store_name);
      if (etMaterialsAddStoreName == null) {
        break missingId;
      }

      id = R.id.et_materials_select_person;
      EditText etMaterialsSelectPerson = rootView.findViewById(R.id.et_materials_select_person);
      if (etMaterialsSelectPerson == null) {
        break missingId;
      }

      id = R.id.et_supervisor_add_store_name;
      EditText etSupervisorAddStoreName = rootView.findViewById(R.id.et_supervisor_add_store_name);
      if (etSupervisorAddStoreName == null) {
        break missingId;
      }

      id = R.id.hintTextTv;
      TextView hintTextTv = rootView.findViewById(R.id.hintTextTv);
      if (hintTextTv == null) {
        break missingId;
      }

      id = R.id.inventory_book_desc_et;
      // findViewById is generic, so this assignment casts to MultiInputView. A view with this ID
      // of another type raises ClassCastException instead of taking the missing-ID path.
      MultiInputView inventoryBookDescEt = rootView.findViewById(R.id.inventory_book_desc_et);
      if (inventoryBookDescEt == null) {
        break missingId;
      }

      id = R.id.inventory_save_btn;
      Button inventorySaveBtn = rootView.findViewById(R.id.inventory_save_btn);
      if (inventorySaveBtn == null) {
        break missingId;
      }

      id = R.id.inventory_save_ll;
      LinearLayout inventorySaveLl = rootView.findViewById(R.id.inventory_save_ll);
      if (inventorySaveLl == null) {
        break missingId;
      }

      id = R.id.ll_material_cost_total_show;
      LinearLayout llMaterialCostTotalShow = rootView.findViewById(R.id.ll_material_cost_total_show);
      if (llMaterialCostTotalShow == null) {
        break missingId;
      }

      id = R.id.ll_material_show;
      LinearLayout llMaterialShow = rootView.findViewById(R.id.ll_material_show);
      if (llMaterialShow == null) {
        break missingId;
      }

      id = R.id.my_material_book_lv;
      SwipeMenuNoScrollListView myMaterialBookLv = rootView.findViewById(R.id.my_material_book_lv);
      if (myMaterialBookLv == null) {
        break missingId;
      }

      id = R.id.reboundScrollView;
      ScrollView reboundScrollView = rootView.findViewById(R.id.reboundScrollView);
      if (reboundScrollView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after the first twelve children are found, so a missing textView
      // is then never reported.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_material_cost_total;
      TextView tvMaterialCostTotal = rootView.findViewById(R.id.tv_material_cost_total);
      if (tvMaterialCostTotal == null) {
        break missingId;
      }

      // rootView is cast again and passed both as rootView and as root, so getRoot and the root
      // field return the same object.
      return new ActivityInventoryBookBinding((RelativeLayout) rootView, etAdministratorAddStoreName,
          etMaterialsAddStoreName, etMaterialsSelectPerson, etSupervisorAddStoreName, hintTextTv,
          inventoryBookDescEt, inventorySaveBtn, inventorySaveLl, llMaterialCostTotalShow,
          llMaterialShow, myMaterialBookLv, reboundScrollView, root, textView, textView6,
          tvMaterialCostTotal);
    }
    // For a missing tv_material_cost_total, the message is the fixed prefix followed by the
    // package-qualified name ending in id/tv_material_cost_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
