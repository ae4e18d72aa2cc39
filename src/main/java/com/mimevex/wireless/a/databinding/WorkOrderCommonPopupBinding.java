/*
 * Holds typed references to the views of the work_order_common_popup layout so callers can use
 * them without doing their own lookups. Both inflate overloads end in bind, which finds each
 * required child by id in a fixed order and either builds an instance or throws naming the first
 * id it could not find. The constructor is private and bind calls it only after every lookup
 * succeeded, so each public field of a built instance refers to a real view.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class WorkOrderCommonPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind fills it by casting the view it was given, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView workOrderOperateLine;

  @NonNull
  public final TextView workOrderOperateTitleTv;

  @NonNull
  public final Button workOrderVerifyCancelBtn;

  @NonNull
  public final EditText workOrderVerifyContentEt;

  @NonNull
  public final ImageView workOrderVerifyContentIv;

  @NonNull
  public final LinearLayout workOrderVerifyContentLl;

  @NonNull
  public final TextView workOrderVerifyContentTv;

  @NonNull
  public final Button workOrderVerifySureBtn;

  private WorkOrderCommonPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull TextView subTitleTv,
      @NonNull TextView workOrderOperateLine, @NonNull TextView workOrderOperateTitleTv,
      @NonNull Button workOrderVerifyCancelBtn, @NonNull EditText workOrderVerifyContentEt,
      @NonNull ImageView workOrderVerifyContentIv, @NonNull LinearLayout workOrderVerifyContentLl,
      @NonNull TextView workOrderVerifyContentTv, @NonNull Button workOrderVerifySureBtn) {
    this.rootView = rootView;
    this.root = root;
    this.subTitleTv = subTitleTv;
    this.workOrderOperateLine = workOrderOperateLine;
    this.workOrderOperateTitleTv = workOrderOperateTitleTv;
    this.workOrderVerifyCancelBtn = workOrderVerifyCancelBtn;
    this.workOrderVerifyContentEt = workOrderVerifyContentEt;
    this.workOrderVerifyContentIv = workOrderVerifyContentIv;
    this.workOrderVerifyContentLl = workOrderVerifyContentLl;
    this.workOrderVerifyContentTv = workOrderVerifyContentTv;
    this.workOrderVerifySureBtn = workOrderVerifySureBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params come from no container and
   * the caller must add the view itself.
   */
  @NonNull
  public static WorkOrderCommonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout params match parent's type. Attach is
   * always false there, so the inflated root, not parent, reaches bind, and addView does the
   * attaching. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static WorkOrderCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_order_common_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderCommonPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when all children exist.
      RelativeLayout root = (RelativeLayout) rootView;

      // The id is stored before each lookup so a break leaves the failing id behind; findViewById
      // searches rootView and its descendants.
      id = R.id.sub_title_tv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.work_order_operate_line;
      TextView workOrderOperateLine = rootView.findViewById(id);
      if (workOrderOperateLine == null) {
        break missingId;
      }

      id = R.id.work_order_operate_title_tv;
      TextView workOrderOperateTitleTv = rootView.findViewById(id);
      if (workOrderOperateTitleTv == null) {
        break missingId;
      }

      id = R.id.work_order_verify_cancel_btn;
      Button workOrderVerifyCancelBtn = rootView.findViewById(id);
      if (workOrderVerifyCancelBtn == null) {
        break missingId;
      }

      id = R.id.work_order_verify_content_et;
      EditText workOrderVerifyContentEt = rootView.findViewById(id);
      if (workOrderVerifyContentEt == null) {
        break missingId;
      }

      id = R.id.work_order_verify_content_iv;
      ImageView workOrderVerifyContentIv = rootView.findViewById(id);
      if (workOrderVerifyContentIv == null) {
        break missingId;
      }

      id = R.id.work_order_verify_content_ll;
      LinearLayout workOrderVerifyContentLl = rootView.findViewById(id);
      if (workOrderVerifyContentLl == null) {
        break missingId;
      }

      id = R.id.work_order_verify_content_tv;
      TextView workOrderVerifyContentTv = rootView.findViewById(id);
      if (workOrderVerifyContentTv == null) {
        break missingId;
      }

      id = R.id.work_order_verify_sure_btn;
      Button workOrderVerifySureBtn = rootView.findViewById(id);
      if (workOrderVerifySureBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; this second cast yields the same object
      // as root.
      return new WorkOrderCommonPopupBinding((RelativeLayout) rootView, root, subTitleTv,
          workOrderOperateLine, workOrderOperateTitleTv, workOrderVerifyCancelBtn,
          workOrderVerifyContentEt, workOrderVerifyContentIv, workOrderVerifyContentLl,
          workOrderVerifyContentTv, workOrderVerifySureBtn);
    }
    // Only the first missing id is reported because later lookups never run. If sub_title_tv is
    // absent, getResourceName gives its package:id/sub_title_tv name and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
