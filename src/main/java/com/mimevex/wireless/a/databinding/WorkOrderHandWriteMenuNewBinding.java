/*
 * Binds the work_order_hand_write_menu_new layout, whose root is a RelativeLayout, to typed
 * fields. The root appears twice: once as the private rootView behind getRoot, and once as the
 * public field root. inflate creates the layout, optionally adds it to a parent, and calls bind.
 * bind casts the root first and then looks up five child views by id. At the first one missing, it
 * throws a NullPointerException naming that id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class WorkOrderHandWriteMenuNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes one cast reference for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout workOrderDetailHandWriteCustomLl;

  @NonNull
  public final Button workOrderOperateBtn;

  @NonNull
  public final ImageView workOrderOperateContentIv;

  @NonNull
  public final TextView workOrderOperateContentTv;

  @NonNull
  public final TextView workOrderOperateTitleTv;

  private WorkOrderHandWriteMenuNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull LinearLayout workOrderDetailHandWriteCustomLl,
      @NonNull Button workOrderOperateBtn, @NonNull ImageView workOrderOperateContentIv,
      @NonNull TextView workOrderOperateContentTv, @NonNull TextView workOrderOperateTitleTv) {
    this.rootView = rootView;
    this.root = root;
    this.workOrderDetailHandWriteCustomLl = workOrderDetailHandWriteCustomLl;
    this.workOrderOperateBtn = workOrderOperateBtn;
    this.workOrderOperateContentIv = workOrderOperateContentIv;
    this.workOrderOperateContentTv = workOrderOperateContentTv;
    this.workOrderOperateTitleTv = workOrderOperateTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout, the same instance as the public root field.
    return rootView;
  }

  @NonNull
  public static WorkOrderHandWriteMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so only the layout's own declared params apply and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderHandWriteMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.work_order_hand_write_menu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderHandWriteMenuNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout root = (RelativeLayout) rootView;

    // The root cast above runs before any lookup. A non-RelativeLayout root therefore fails with
    // ClassCastException before any id is checked.
    int id;
    // Each lookup records its id first, so a break leaves id naming the first view not found.
    missingId: {
      id = R.id.work_order_detail_hand_write_custom_ll;
      LinearLayout workOrderDetailHandWriteCustomLl = rootView.findViewById(id);
      if (workOrderDetailHandWriteCustomLl == null) {
        break missingId;
      }

      id = R.id.work_order_operate_btn;
      Button workOrderOperateBtn = rootView.findViewById(id);
      if (workOrderOperateBtn == null) {
        break missingId;
      }

      id = R.id.work_order_operate_content_iv;
      ImageView workOrderOperateContentIv = rootView.findViewById(id);
      if (workOrderOperateContentIv == null) {
        break missingId;
      }

      id = R.id.work_order_operate_content_tv;
      TextView workOrderOperateContentTv = rootView.findViewById(id);
      if (workOrderOperateContentTv == null) {
        break missingId;
      }

      // Example: if only the title text view is missing, the four earlier lookups pass. id is set
      // to work_order_operate_title_tv, and the null result sends control to the error path.
      id = R.id.work_order_operate_title_tv;
      TextView workOrderOperateTitleTv = rootView.findViewById(id);
      if (workOrderOperateTitleTv == null) {
        break missingId;
      }

      // root is passed for both rootView and root, so getRoot() and the root field refer to one
      // view.
      return new WorkOrderHandWriteMenuNewBinding(root, root, workOrderDetailHandWriteCustomLl,
          workOrderOperateBtn, workOrderOperateContentIv, workOrderOperateContentTv,
          workOrderOperateTitleTv);
    }
    // Only reached through a break. The stored id is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
