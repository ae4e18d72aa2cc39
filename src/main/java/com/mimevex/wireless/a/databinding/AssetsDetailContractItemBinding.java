/*
 * Binds one contract list row: a LinearLayout root with thirteen TextViews, held as final fields
 * so callers can set their text without repeated lookups. inflate creates the tree from the item
 * layout and passes it to bind. bind looks up the thirteen ids in a fixed order, and only when all
 * are found does it cast the root and call the private constructor. Most fields come in pairs, a
 * plain name and the same name ending in Tv, and each member of a pair is bound to its own id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class AssetsDetailContractItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it from the view it was given, so it is the inflated root
   * itself, not a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetsDetailContractItemAmounts;

  @NonNull
  public final TextView assetsDetailContractItemAmountsTv;

  @NonNull
  public final TextView assetsDetailContractItemCode;

  @NonNull
  public final TextView assetsDetailContractItemCodeTv;

  @NonNull
  public final TextView assetsDetailContractItemDeadDate;

  @NonNull
  public final TextView assetsDetailContractItemDeadDateTv;

  @NonNull
  public final TextView assetsDetailContractItemDescribe;

  @NonNull
  public final TextView assetsDetailContractItemDescribeTv;

  @NonNull
  public final TextView assetsDetailContractItemNameTv;

  @NonNull
  public final TextView assetsDetailContractItemRepairDepartment;

  @NonNull
  public final TextView assetsDetailContractItemRepairDepartmentTv;

  @NonNull
  public final TextView assetsDetailContractItemStartDate;

  @NonNull
  public final TextView assetsDetailContractItemStartDateTv;

  /**
   * All thirteen view parameters share the TextView type, so bind must pass them in exactly this
   * order; a swap would still compile and would quietly bind one field to another field's view.
   */
  private AssetsDetailContractItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetsDetailContractItemAmounts,
      @NonNull TextView assetsDetailContractItemAmountsTv,
      @NonNull TextView assetsDetailContractItemCode,
      @NonNull TextView assetsDetailContractItemCodeTv,
      @NonNull TextView assetsDetailContractItemDeadDate,
      @NonNull TextView assetsDetailContractItemDeadDateTv,
      @NonNull TextView assetsDetailContractItemDescribe,
      @NonNull TextView assetsDetailContractItemDescribeTv,
      @NonNull TextView assetsDetailContractItemNameTv,
      @NonNull TextView assetsDetailContractItemRepairDepartment,
      @NonNull TextView assetsDetailContractItemRepairDepartmentTv,
      @NonNull TextView assetsDetailContractItemStartDate,
      @NonNull TextView assetsDetailContractItemStartDateTv) {
    this.rootView = rootView;
    this.assetsDetailContractItemAmounts = assetsDetailContractItemAmounts;
    this.assetsDetailContractItemAmountsTv = assetsDetailContractItemAmountsTv;
    this.assetsDetailContractItemCode = assetsDetailContractItemCode;
    this.assetsDetailContractItemCodeTv = assetsDetailContractItemCodeTv;
    this.assetsDetailContractItemDeadDate = assetsDetailContractItemDeadDate;
    this.assetsDetailContractItemDeadDateTv = assetsDetailContractItemDeadDateTv;
    this.assetsDetailContractItemDescribe = assetsDetailContractItemDescribe;
    this.assetsDetailContractItemDescribeTv = assetsDetailContractItemDescribeTv;
    this.assetsDetailContractItemNameTv = assetsDetailContractItemNameTv;
    this.assetsDetailContractItemRepairDepartment = assetsDetailContractItemRepairDepartment;
    this.assetsDetailContractItemRepairDepartmentTv = assetsDetailContractItemRepairDepartmentTv;
    this.assetsDetailContractItemStartDate = assetsDetailContractItemStartDate;
    this.assetsDetailContractItemStartDateTv = assetsDetailContractItemStartDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsDetailContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params; use
    // the three-argument form when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsDetailContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true would return the parent and
    // bind needs the row root; when attachToParent is set, the row is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.assets_detail_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailContractItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.assets_detail_contract_item_amounts;
      // Each typed local casts the generic lookup result, so an id that names a view which is not
      // a TextView throws ClassCastException instead of reaching the missing-view path.
      TextView assetsDetailContractItemAmounts = rootView.findViewById(id);
      if (assetsDetailContractItemAmounts == null) {
        break missingId;
      }

      id = R.id.assets_detail_contract_item_amounts_tv;
      TextView assetsDetailContractItemAmountsTv = rootView.findViewById(id);
      if (assetsDetailContractItemAmountsTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_contract_item_code;
      TextView assetsDetailContractItemCode = rootView.findViewById(id);
      if (assetsDetailContractItemCode == null) {
        break missingId;
      }

      id = R.id.assets_detail_contract_item_code_tv;
      TextView assetsDetailContractItemCodeTv = rootView.findViewById(id);
      if (assetsDetailContractItemCodeTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_contract_item_dead_date;
      TextView assetsDetailContractItemDeadDate = rootView.findViewById(id);
      if (assetsDetailContractItemDeadDate == null) {
        break missingId;
      }

      id = R.id.assets_detail_contract_item_dead_date_tv;
      TextView assetsDetailContractItemDeadDateTv = rootView.findViewById(id);
      if (assetsDetailContractItemDeadDateTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_contract_item_describe;
      TextView assetsDetailContractItemDescribe = rootView.findViewById(id);
      if (assetsDetailContractItemDescribe == null) {
        break missingId;
      }

      id = R.id.assets_detail_contract_item_describe_tv;
      TextView assetsDetailContractItemDescribeTv = rootView.findViewById(id);
      if (assetsDetailContractItemDescribeTv == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if both name_tv and start_date are absent, the message
      // names name_tv and start_date is never looked up.
      id = R.id.assets_detail_contract_item_name_tv;
      TextView assetsDetailContractItemNameTv = rootView.findViewById(id);
      if (assetsDetailContractItemNameTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_contract_item_repair_department;
      TextView assetsDetailContractItemRepairDepartment = rootView.findViewById(id);
      if (assetsDetailContractItemRepairDepartment == null) {
        break missingId;
      }

      id = R.id.assets_detail_contract_item_repair_department_tv;
      TextView assetsDetailContractItemRepairDepartmentTv = rootView.findViewById(id);
      if (assetsDetailContractItemRepairDepartmentTv == null) {
        break missingId;
      }

      id = R.id.assets_detail_contract_item_start_date;
      TextView assetsDetailContractItemStartDate = rootView.findViewById(id);
      if (assetsDetailContractItemStartDate == null) {
        break missingId;
      }

      id = R.id.assets_detail_contract_item_start_date_tv;
      TextView assetsDetailContractItemStartDateTv = rootView.findViewById(id);
      if (assetsDetailContractItemStartDateTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null, which is what lets every field
      // carry @NonNull; the cast to LinearLayout is the last check.
      return new AssetsDetailContractItemBinding((LinearLayout) rootView,
          assetsDetailContractItemAmounts, assetsDetailContractItemAmountsTv,
          assetsDetailContractItemCode, assetsDetailContractItemCodeTv,
          assetsDetailContractItemDeadDate, assetsDetailContractItemDeadDateTv,
          assetsDetailContractItemDescribe, assetsDetailContractItemDescribeTv,
          assetsDetailContractItemNameTv, assetsDetailContractItemRepairDepartment,
          assetsDetailContractItemRepairDepartmentTv, assetsDetailContractItemStartDate,
          assetsDetailContractItemStartDateTv);
    }
    // getResourceName turns the int id left by the failed step into its full package:type/entry
    // name, so the error points at the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
