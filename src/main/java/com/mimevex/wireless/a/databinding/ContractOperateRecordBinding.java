/*
 * Wraps the operate record section, exposing a tag TextView, two LinearLayouts and a
 * NoScrollListView as typed final fields. Both inflate overloads pass the contract_operate_record
 * layout to bind, which looks up three child ids in order and throws NullPointerException naming
 * the first absent one. llOperateRecordRoot is not looked up: it is the root itself, so it always
 * equals getRoot().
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
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ContractOperateRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contractOperateTag;

  @NonNull
  public final LinearLayout llOperateRecordAll;

  /**
   * Same view as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final LinearLayout llOperateRecordRoot;

  @NonNull
  public final NoScrollListView operateRecordLv;

  private ContractOperateRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contractOperateTag, @NonNull LinearLayout llOperateRecordAll,
      @NonNull LinearLayout llOperateRecordRoot, @NonNull NoScrollListView operateRecordLv) {
    this.rootView = rootView;
    this.contractOperateTag = contractOperateTag;
    this.llOperateRecordAll = llOperateRecordAll;
    this.llOperateRecordRoot = llOperateRecordRoot;
    this.operateRecordLv = operateRecordLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractOperateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractOperateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only sets layout parameters; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.contract_operate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractOperateRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contract_operate_tag;
      TextView contractOperateTag = rootView.findViewById(id);
      if (contractOperateTag == null) {
        break missingId;
      }

      id = R.id.ll_operate_record_all;
      LinearLayout llOperateRecordAll = rootView.findViewById(id);
      if (llOperateRecordAll == null) {
        break missingId;
      }

      // The root cannot be missing, so id is left unchanged; a root that is not a LinearLayout
      // throws ClassCastException here, before operate_record_lv is checked.
      LinearLayout llOperateRecordRoot = (LinearLayout) rootView;

      id = R.id.operate_record_lv;
      NoScrollListView operateRecordLv = rootView.findViewById(id);
      if (operateRecordLv == null) {
        break missingId;
      }

      return new ContractOperateRecordBinding((LinearLayout) rootView, contractOperateTag,
          llOperateRecordAll, llOperateRecordRoot, operateRecordLv);
    }
    // For example, a layout lacking ll_operate_record_all stops right after contract_operate_tag
    // is found, and the message ends with id/ll_operate_record_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
