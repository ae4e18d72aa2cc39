/*
 * Binds the work_order_back_menu layout under a RelativeLayout root. It exposes a TextView, an
 * EditText, two Buttons, a plain View and a ScrollView. inflate creates the tree and hands it to
 * bind. bind checks six children by ID in the order they are passed to the private constructor and
 * throws on the first that is absent. The root field is the root layout itself, so it duplicates
 * what getRoot returns.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class WorkOrderBackMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView workOrderBackWoLl;

  @NonNull
  public final Button workOrderOperate2Btn;

  @NonNull
  public final Button workOrderOperateBtn;

  @NonNull
  public final EditText workOrderOperateContentEt;

  @NonNull
  public final View workOrderOperateLine;

  @NonNull
  public final TextView workOrderOperateTitleTv;

  private WorkOrderBackMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull ScrollView workOrderBackWoLl,
      @NonNull Button workOrderOperate2Btn, @NonNull Button workOrderOperateBtn,
      @NonNull EditText workOrderOperateContentEt, @NonNull View workOrderOperateLine,
      @NonNull TextView workOrderOperateTitleTv) {
    this.rootView = rootView;
    this.root = root;
    this.workOrderBackWoLl = workOrderBackWoLl;
    this.workOrderOperate2Btn = workOrderOperate2Btn;
    this.workOrderOperateBtn = workOrderOperateBtn;
    this.workOrderOperateContentEt = workOrderOperateContentEt;
    this.workOrderOperateLine = workOrderOperateLine;
    this.workOrderOperateTitleTv = workOrderOperateTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderBackMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderBackMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater. The addView below does it, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.work_order_back_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderBackMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This cast runs before id is first set and never breaks out of the block. A read of id
      // after the block can therefore only follow an assignment, as Java's definite-assignment
      // rule requires. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.work_order_back_wo_ll;
      ScrollView workOrderBackWoLl = rootView.findViewById(id);
      if (workOrderBackWoLl == null) {
        break missingId;
      }

      id = R.id.work_order_operate2_btn;
      Button workOrderOperate2Btn = rootView.findViewById(id);
      if (workOrderOperate2Btn == null) {
        break missingId;
      }

      id = R.id.work_order_operate_btn;
      Button workOrderOperateBtn = rootView.findViewById(id);
      if (workOrderOperateBtn == null) {
        break missingId;
      }

      id = R.id.work_order_operate_content_et;
      EditText workOrderOperateContentEt = rootView.findViewById(id);
      if (workOrderOperateContentEt == null) {
        break missingId;
      }

      id = R.id.work_order_operate_line;
      // This lookup is typed as plain View, so only absence can fail it, not the class of the view
      // found.
      View workOrderOperateLine = rootView.findViewById(id);
      if (workOrderOperateLine == null) {
        break missingId;
      }

      id = R.id.work_order_operate_title_tv;
      TextView workOrderOperateTitleTv = rootView.findViewById(id);
      if (workOrderOperateTitleTv == null) {
        break missingId;
      }

      return new WorkOrderBackMenuBinding((RelativeLayout) rootView, root, workOrderBackWoLl,
          workOrderOperate2Btn, workOrderOperateBtn, workOrderOperateContentEt,
          workOrderOperateLine, workOrderOperateTitleTv);
    }
    // Example: if work_order_operate_title_tv alone is absent, the five earlier lookups pass and
    // id still holds that last ID when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
