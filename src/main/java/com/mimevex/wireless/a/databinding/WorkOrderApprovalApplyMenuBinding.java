/*
 * Binds the work_order_approval_apply_menu layout under a RelativeLayout root. It exposes an
 * EditText, two Buttons, a ScrollView, a TextView, an ImageView, a plain View, a nested
 * RelativeLayout and a NoScrollListView. Either inflate overload inflates that layout and calls
 * bind. bind resolves nine children by ID and takes the root itself as the tenth field, root. If
 * any lookup returns null, bind throws before a binding exists, so a caller never receives one
 * with a missing view. root duplicates rootView, so getRoot and root name one object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class WorkOrderApprovalApplyMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeWorkOrderArrangeAddPersonBtn;

  @NonNull
  public final View homeWorkOrderArrangeAddPersonLine;

  @NonNull
  public final RelativeLayout homeWorkOrderArrangeAddPersonRl;

  @NonNull
  public final TextView homeWorkOrderArrangeAddPersonTip;

  @NonNull
  public final ScrollView homeWorkOrderArrangeLl;

  @NonNull
  public final NoScrollListView homeWorkOrderArrangePersonLv;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button workOrderOperate2Btn;

  @NonNull
  public final Button workOrderOperateBtn;

  @NonNull
  public final EditText workOrderOperateContentEt;

  private WorkOrderApprovalApplyMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeWorkOrderArrangeAddPersonBtn,
      @NonNull View homeWorkOrderArrangeAddPersonLine,
      @NonNull RelativeLayout homeWorkOrderArrangeAddPersonRl,
      @NonNull TextView homeWorkOrderArrangeAddPersonTip, @NonNull ScrollView homeWorkOrderArrangeLl,
      @NonNull NoScrollListView homeWorkOrderArrangePersonLv, @NonNull RelativeLayout root,
      @NonNull Button workOrderOperate2Btn, @NonNull Button workOrderOperateBtn,
      @NonNull EditText workOrderOperateContentEt) {
    this.rootView = rootView;
    this.homeWorkOrderArrangeAddPersonBtn = homeWorkOrderArrangeAddPersonBtn;
    this.homeWorkOrderArrangeAddPersonLine = homeWorkOrderArrangeAddPersonLine;
    this.homeWorkOrderArrangeAddPersonRl = homeWorkOrderArrangeAddPersonRl;
    this.homeWorkOrderArrangeAddPersonTip = homeWorkOrderArrangeAddPersonTip;
    this.homeWorkOrderArrangeLl = homeWorkOrderArrangeLl;
    this.homeWorkOrderArrangePersonLv = homeWorkOrderArrangePersonLv;
    this.root = root;
    this.workOrderOperate2Btn = workOrderOperate2Btn;
    this.workOrderOperateBtn = workOrderOperateBtn;
    this.workOrderOperateContentEt = workOrderOperateContentEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderApprovalApplyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderApprovalApplyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.work_order_approval_apply_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderApprovalApplyMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.home_work_order_arrange_add_person_btn;
      ImageView homeWorkOrderArrangeAddPersonBtn = rootView.findViewById(id);
      if (homeWorkOrderArrangeAddPersonBtn == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_add_person_line;
      // This lookup is typed as plain View, so any widget class with this ID is accepted and only
      // its absence fails.
      View homeWorkOrderArrangeAddPersonLine = rootView.findViewById(id);
      if (homeWorkOrderArrangeAddPersonLine == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_add_person_rl;
      RelativeLayout homeWorkOrderArrangeAddPersonRl = rootView.findViewById(id);
      if (homeWorkOrderArrangeAddPersonRl == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_add_person_tip;
      TextView homeWorkOrderArrangeAddPersonTip = rootView.findViewById(id);
      if (homeWorkOrderArrangeAddPersonTip == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_ll;
      ScrollView homeWorkOrderArrangeLl = rootView.findViewById(id);
      if (homeWorkOrderArrangeLl == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_person_lv;
      // The generic findViewById casts to NoScrollListView at this assignment. A different class
      // under this ID therefore throws ClassCastException instead of breaking out to the
      // missing-ID path.
      NoScrollListView homeWorkOrderArrangePersonLv = rootView.findViewById(id);
      if (homeWorkOrderArrangePersonLv == null) {
        break missingId;
      }

      // This value is taken from the root rather than looked up, so it sits between lookups
      // without ever taking the missing-ID path.
      RelativeLayout root = (RelativeLayout) rootView;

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

      // rootView and root are passed as the same object, cast twice, so the constructor stores one
      // view in two fields.
      return new WorkOrderApprovalApplyMenuBinding((RelativeLayout) rootView,
          homeWorkOrderArrangeAddPersonBtn, homeWorkOrderArrangeAddPersonLine,
          homeWorkOrderArrangeAddPersonRl, homeWorkOrderArrangeAddPersonTip, homeWorkOrderArrangeLl,
          homeWorkOrderArrangePersonLv, root, workOrderOperate2Btn, workOrderOperateBtn,
          workOrderOperateContentEt);
    }
    // Example: if work_order_operate_content_et is the only absent child, eight lookups succeed
    // and id still holds that last ID when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
