/*
 * Keeps direct references to the views of the work_order_set_verify_menu layout: a title and
 * divider, an EditText, a content row made of a LinearLayout, ImageView and TextView, and confirm
 * and cancel Buttons. The inflate overloads build the layout and pass its root to bind. bind casts
 * the root to RelativeLayout, looks up eight required children in a fixed order, and throws a
 * NullPointerException naming the first child it cannot find. All references are final after
 * construction.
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

public final class WorkOrderSetVerifyMenuBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root for this field and for the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View workOrderOperateLine;

  @NonNull
  public final TextView workOrderOperateTitleTv;

  @NonNull
  public final Button workOrderVerifyCancelBtn;

  @NonNull
  public final EditText workOrderVerifyContentEt;

  /**
   * Part of the content row together with workOrderVerifyContentLl and workOrderVerifyContentTv;
   * bind requires each of the three separately.
   */
  @NonNull
  public final ImageView workOrderVerifyContentIv;

  @NonNull
  public final LinearLayout workOrderVerifyContentLl;

  @NonNull
  public final TextView workOrderVerifyContentTv;

  @NonNull
  public final Button workOrderVerifySureBtn;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private WorkOrderSetVerifyMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull View workOrderOperateLine,
      @NonNull TextView workOrderOperateTitleTv, @NonNull Button workOrderVerifyCancelBtn,
      @NonNull EditText workOrderVerifyContentEt, @NonNull ImageView workOrderVerifyContentIv,
      @NonNull LinearLayout workOrderVerifyContentLl, @NonNull TextView workOrderVerifyContentTv,
      @NonNull Button workOrderVerifySureBtn) {
    this.rootView = rootView;
    this.root = root;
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
   * Inflates with no parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static WorkOrderSetVerifyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderSetVerifyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while false keeps the root detached; it is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.work_order_set_verify_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view of this layout, whether inflate produced it or not.
   */
  @NonNull
  public static WorkOrderSetVerifyMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class throws ClassCastException and
      // none of the lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      // Each lookup sets id first; if the content image is missing, the line, title, cancel button
      // and EditText are found, id becomes the image's id, and the break reports it.
      id = R.id.work_order_operate_line;
      View workOrderOperateLine = rootView.findViewById(id);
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

      // Reached only when all eight lookups returned views, so no constructor argument is null.
      return new WorkOrderSetVerifyMenuBinding((RelativeLayout) rootView, root,
          workOrderOperateLine, workOrderOperateTitleTv, workOrderVerifyCancelBtn,
          workOrderVerifyContentEt, workOrderVerifyContentIv, workOrderVerifyContentLl,
          workOrderVerifyContentTv, workOrderVerifySureBtn);
    }
    // Only a break reaches here; getResourceName turns the integer id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
