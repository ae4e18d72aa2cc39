/*
 * Gives typed access to the views of the activity_message_more_menu layout, whose root must be a
 * RelativeLayout: three buttons, four LinearLayouts and two plain views. inflate builds the tree
 * and hands it to bind. bind finds these nine views by ID in a fixed order and throws with the
 * name of the first one that is missing. The root is kept twice, as rootView for getRoot and as
 * the public root field, and both hold the same object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityMessageMoreMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllDel;

  @NonNull
  public final Button btnAllMark;

  @NonNull
  public final LinearLayout llStockRemoval;

  /**
   * Same object as rootView; bind takes it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout workOrderDetailOperateApplyApprovalLl;

  /**
   * Typed as plain View, so the lookup accepts any view type under that ID; the same holds for the
   * top line.
   */
  @NonNull
  public final View workOrderDetailOperateBottomLine;

  @NonNull
  public final Button workOrderDetailOperateCancelBtn;

  @NonNull
  public final LinearLayout workOrderDetailOperateCancelLl;

  @NonNull
  public final LinearLayout workOrderDetailOperateLl;

  @NonNull
  public final View workOrderDetailOperateTopLine;

  private ActivityMessageMoreMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAllDel, @NonNull Button btnAllMark, @NonNull LinearLayout llStockRemoval,
      @NonNull RelativeLayout root, @NonNull LinearLayout workOrderDetailOperateApplyApprovalLl,
      @NonNull View workOrderDetailOperateBottomLine, @NonNull Button workOrderDetailOperateCancelBtn,
      @NonNull LinearLayout workOrderDetailOperateCancelLl,
      @NonNull LinearLayout workOrderDetailOperateLl, @NonNull View workOrderDetailOperateTopLine) {
    this.rootView = rootView;
    this.btnAllDel = btnAllDel;
    this.btnAllMark = btnAllMark;
    this.llStockRemoval = llStockRemoval;
    this.root = root;
    this.workOrderDetailOperateApplyApprovalLl = workOrderDetailOperateApplyApprovalLl;
    this.workOrderDetailOperateBottomLine = workOrderDetailOperateBottomLine;
    this.workOrderDetailOperateCancelBtn = workOrderDetailOperateCancelBtn;
    this.workOrderDetailOperateCancelLl = workOrderDetailOperateCancelLl;
    this.workOrderDetailOperateLl = workOrderDetailOperateLl;
    this.workOrderDetailOperateTopLine = workOrderDetailOperateTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off at inflation, so the parent only supplies layout params. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_message_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageMoreMenuBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Lookups run btn_all_del, btn_all_mark, ll_stock_removal, then the six
    // work_order_detail_operate IDs. If btn_all_mark and ll_stock_removal are both absent, only
    // btn_all_mark is named.
    missingId: {
      id = R.id.btn_all_del;
      Button btnAllDel = rootView.findViewById(id);
      if (btnAllDel == null) {
        break missingId;
      }

      id = R.id.btn_all_mark;
      Button btnAllMark = rootView.findViewById(id);
      if (btnAllMark == null) {
        break missingId;
      }

      id = R.id.ll_stock_removal;
      LinearLayout llStockRemoval = rootView.findViewById(id);
      if (llStockRemoval == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a RelativeLayout therefore throws
      // ClassCastException before the six later IDs are checked, even if one of them is also
      // missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.work_order_detail_operate_apply_approval_ll;
      LinearLayout workOrderDetailOperateApplyApprovalLl = rootView.findViewById(id);
      if (workOrderDetailOperateApplyApprovalLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_bottom_line;
      View workOrderDetailOperateBottomLine = rootView.findViewById(id);
      if (workOrderDetailOperateBottomLine == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_cancel_btn;
      Button workOrderDetailOperateCancelBtn = rootView.findViewById(id);
      if (workOrderDetailOperateCancelBtn == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_cancel_ll;
      LinearLayout workOrderDetailOperateCancelLl = rootView.findViewById(id);
      if (workOrderDetailOperateCancelLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_ll;
      LinearLayout workOrderDetailOperateLl = rootView.findViewById(id);
      if (workOrderDetailOperateLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_operate_top_line;
      View workOrderDetailOperateTopLine = rootView.findViewById(id);
      if (workOrderDetailOperateTopLine == null) {
        break missingId;
      }

      return new ActivityMessageMoreMenuBinding((RelativeLayout) rootView, btnAllDel, btnAllMark,
          llStockRemoval, root, workOrderDetailOperateApplyApprovalLl,
          workOrderDetailOperateBottomLine, workOrderDetailOperateCancelBtn,
          workOrderDetailOperateCancelLl, workOrderDetailOperateLl, workOrderDetailOperateTopLine);
    }
    // getResourceName gives the full package:type/entry name; for example, the name ends in
    // id/work_order_detail_operate_top_line when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
