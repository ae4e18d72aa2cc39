/*
 * Binds the contract query menu layout, whose root is a RelativeLayout, to one object exposing
 * three EditText fields, two FlowLayouts, two Buttons, a ScrollView and a LinearLayout. The
 * inflate overloads inflate the layout detached, optionally add it to the parent and pass the root
 * to bind. bind looks each of the nine IDs up under the root in a fixed order and returns a
 * binding only if all exist. Otherwise it throws a NullPointerException naming the first missing
 * ID. Every field is final and set once in the constructor.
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

public final class FragmentContractQueryMenuBinding implements ViewBinding {
  /**
   * Unlike the ScrollView-rooted bindings beside it, this root is a RelativeLayout and bind casts
   * to that type, so the layout root must stay a RelativeLayout; the ScrollView below is a child
   * found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText contractQueryFilterBeginTimeTv;

  @NonNull
  public final EditText contractQueryFilterCodeTv;

  @NonNull
  public final EditText contractQueryFilterEndTimeTv;

  @NonNull
  public final FlowLayout contractQueryMenuFilterCostType;

  @NonNull
  public final FlowLayout contractQueryMenuFilterStatusFl;

  @NonNull
  public final Button contractTaskQueryMenuFliterResetBtn;

  @NonNull
  public final Button contractTaskQueryMenuFliterSureBtn;

  /**
   * Field names mirror their IDs, so this field and patrolTaskQueryMenuOperateLl are found by
   * patrol_task_query_menu_ IDs, while every other view in this layout uses an ID starting with
   * contract_.
   */
  @NonNull
  public final ScrollView patrolTaskQueryMenuFliterSv;

  @NonNull
  public final LinearLayout patrolTaskQueryMenuOperateLl;

  /**
   * Only stores views that bind has already found non-null, in bind's lookup order; a new view
   * needs a field, a parameter here, a lookup in bind and an argument in bind's return.
   */
  private FragmentContractQueryMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contractQueryFilterBeginTimeTv, @NonNull EditText contractQueryFilterCodeTv,
      @NonNull EditText contractQueryFilterEndTimeTv,
      @NonNull FlowLayout contractQueryMenuFilterCostType,
      @NonNull FlowLayout contractQueryMenuFilterStatusFl,
      @NonNull Button contractTaskQueryMenuFliterResetBtn,
      @NonNull Button contractTaskQueryMenuFliterSureBtn,
      @NonNull ScrollView patrolTaskQueryMenuFliterSv,
      @NonNull LinearLayout patrolTaskQueryMenuOperateLl) {
    this.rootView = rootView;
    this.contractQueryFilterBeginTimeTv = contractQueryFilterBeginTimeTv;
    this.contractQueryFilterCodeTv = contractQueryFilterCodeTv;
    this.contractQueryFilterEndTimeTv = contractQueryFilterEndTimeTv;
    this.contractQueryMenuFilterCostType = contractQueryMenuFilterCostType;
    this.contractQueryMenuFilterStatusFl = contractQueryMenuFilterStatusFl;
    this.contractTaskQueryMenuFliterResetBtn = contractTaskQueryMenuFliterResetBtn;
    this.contractTaskQueryMenuFliterSureBtn = contractTaskQueryMenuFliterSureBtn;
    this.patrolTaskQueryMenuFliterSv = patrolTaskQueryMenuFliterSv;
    this.patrolTaskQueryMenuOperateLl = patrolTaskQueryMenuOperateLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractQueryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractQueryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the RelativeLayout root that bind casts, while
    // parent still supplies layout params; attaching happens next only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_contract_query_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractQueryMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block to the throw below; the return at its end
    // runs only once all nine views are found.
    missingId: {
      // Example: if the begin time and code fields are found but contract_query_filter_end_time_tv
      // is missing, the third check breaks with id set to that ID, so the message names it and the
      // remaining six lookups never run.
      id = R.id.contract_query_filter_begin_time_tv;
      EditText contractQueryFilterBeginTimeTv = rootView.findViewById(id);
      if (contractQueryFilterBeginTimeTv == null) {
        break missingId;
      }

      id = R.id.contract_query_filter_code_tv;
      EditText contractQueryFilterCodeTv = rootView.findViewById(id);
      if (contractQueryFilterCodeTv == null) {
        break missingId;
      }

      id = R.id.contract_query_filter_end_time_tv;
      EditText contractQueryFilterEndTimeTv = rootView.findViewById(id);
      if (contractQueryFilterEndTimeTv == null) {
        break missingId;
      }

      id = R.id.contract_query_menu_filter_cost_type;
      FlowLayout contractQueryMenuFilterCostType = rootView.findViewById(id);
      if (contractQueryMenuFilterCostType == null) {
        break missingId;
      }

      id = R.id.contract_query_menu_filter_status_fl;
      FlowLayout contractQueryMenuFilterStatusFl = rootView.findViewById(id);
      if (contractQueryMenuFilterStatusFl == null) {
        break missingId;
      }

      id = R.id.contract_task_query_menu_fliter_reset_btn;
      Button contractTaskQueryMenuFliterResetBtn = rootView.findViewById(id);
      if (contractTaskQueryMenuFliterResetBtn == null) {
        break missingId;
      }

      id = R.id.contract_task_query_menu_fliter_sure_btn;
      Button contractTaskQueryMenuFliterSureBtn = rootView.findViewById(id);
      if (contractTaskQueryMenuFliterSureBtn == null) {
        break missingId;
      }

      id = R.id.patrol_task_query_menu_fliter_sv;
      ScrollView patrolTaskQueryMenuFliterSv = rootView.findViewById(id);
      if (patrolTaskQueryMenuFliterSv == null) {
        break missingId;
      }

      id = R.id.patrol_task_query_menu_operate_ll;
      LinearLayout patrolTaskQueryMenuOperateLl = rootView.findViewById(id);
      if (patrolTaskQueryMenuOperateLl == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all nine lookups pass, so a wrong root type
      // shows up as ClassCastException rather than a missing-view error.
      return new FragmentContractQueryMenuBinding((RelativeLayout) rootView,
          contractQueryFilterBeginTimeTv, contractQueryFilterCodeTv, contractQueryFilterEndTimeTv,
          contractQueryMenuFilterCostType, contractQueryMenuFilterStatusFl,
          contractTaskQueryMenuFliterResetBtn, contractTaskQueryMenuFliterSureBtn,
          patrolTaskQueryMenuFliterSv, patrolTaskQueryMenuOperateLl);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName maps it back to
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
