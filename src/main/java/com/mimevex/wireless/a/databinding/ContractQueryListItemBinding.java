/*
 * Wraps a contract query list row, exposing six TextViews, a DotView and a plain View as typed
 * final fields. Both inflate overloads inflate contract_query_list_item and end in bind, which
 * checks the eight child ids in order and throws NullPointerException at the first one absent,
 * naming it by resource name. A binding is built only when all eight are found, and its
 * LinearLayout root stays private behind getRoot.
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
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ContractQueryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contractCodeTv;

  @NonNull
  public final TextView contractCreateTimeTv;

  @NonNull
  public final TextView contractNameTv;

  @NonNull
  public final TextView contractPayTypeTv;

  @NonNull
  public final TextView contractStatusTv;

  @NonNull
  public final TextView contractTypeTv;

  @NonNull
  public final DotView workOrderBottomLine;

  @NonNull
  public final View workOrderBottomLongLine;

  private ContractQueryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contractCodeTv, @NonNull TextView contractCreateTimeTv,
      @NonNull TextView contractNameTv, @NonNull TextView contractPayTypeTv,
      @NonNull TextView contractStatusTv, @NonNull TextView contractTypeTv,
      @NonNull DotView workOrderBottomLine, @NonNull View workOrderBottomLongLine) {
    this.rootView = rootView;
    this.contractCodeTv = contractCodeTv;
    this.contractCreateTimeTv = contractCreateTimeTv;
    this.contractNameTv = contractNameTv;
    this.contractPayTypeTv = contractPayTypeTv;
    this.contractStatusTv = contractStatusTv;
    this.contractTypeTv = contractTypeTv;
    this.workOrderBottomLine = workOrderBottomLine;
    this.workOrderBottomLongLine = workOrderBottomLongLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractQueryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractQueryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only supplies layout parameters; the addView below
    // attaches, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.contract_query_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractQueryListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id holds the last id tried; e.g. if contract_status_tv is missing after the first four
    // TextViews are found, the break leaves id at R.id.contract_status_tv.
    missingId: {
      id = R.id.contract_code_tv;
      TextView contractCodeTv = rootView.findViewById(id);
      if (contractCodeTv == null) {
        break missingId;
      }

      id = R.id.contract_create_time_tv;
      TextView contractCreateTimeTv = rootView.findViewById(id);
      if (contractCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.contract_name_tv;
      TextView contractNameTv = rootView.findViewById(id);
      if (contractNameTv == null) {
        break missingId;
      }

      id = R.id.contract_pay_type_tv;
      TextView contractPayTypeTv = rootView.findViewById(id);
      if (contractPayTypeTv == null) {
        break missingId;
      }

      id = R.id.contract_status_tv;
      TextView contractStatusTv = rootView.findViewById(id);
      if (contractStatusTv == null) {
        break missingId;
      }

      id = R.id.contract_type_tv;
      TextView contractTypeTv = rootView.findViewById(id);
      if (contractTypeTv == null) {
        break missingId;
      }

      id = R.id.work_order_bottom_line;
      DotView workOrderBottomLine = rootView.findViewById(id);
      if (workOrderBottomLine == null) {
        break missingId;
      }

      id = R.id.work_order_bottom_long_line;
      View workOrderBottomLongLine = rootView.findViewById(id);
      if (workOrderBottomLongLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ContractQueryListItemBinding((LinearLayout) rootView, contractCodeTv,
          contractCreateTimeTv, contractNameTv, contractPayTypeTv, contractStatusTv,
          contractTypeTv, workOrderBottomLine, workOrderBottomLongLine);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
