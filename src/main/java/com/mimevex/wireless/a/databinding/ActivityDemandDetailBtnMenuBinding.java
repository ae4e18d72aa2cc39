/*
 * Binds the demand-detail button menu, a RelativeLayout root holding several LinearLayout groups
 * of Buttons and two divider views. inflate creates the tree and passes it to bind. bind looks up
 * the seventeen child ids one after another and throws on the first one it cannot find. A returned
 * binding therefore has every field non-null. The root appears twice, as the private rootView
 * returned by getRoot and as the public field root, and both refer to the same RelativeLayout.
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

public final class ActivityDemandDetailBtnMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button demandDetailOperateApprovalBtn;

  /**
   * Typed as plain View, so the layout may use any view class for this id; bind checks only that
   * it exists.
   */
  @NonNull
  public final View demandDetailOperateBottomLine;

  @NonNull
  public final Button demandDetailOperateCancelBtn;

  @NonNull
  public final LinearLayout demandDetailOperateCancelLl;

  @NonNull
  public final Button demandDetailOperateEvaluateBtn;

  @NonNull
  public final LinearLayout demandDetailOperateEvaluateLl;

  @NonNull
  public final LinearLayout demandDetailOperateLl;

  @NonNull
  public final Button demandDetailOperateStypeSaveBtn;

  /**
   * Like the bottom line, this is a plain View and needs only to be present.
   */
  @NonNull
  public final View demandDetailOperateTopLine;

  @NonNull
  public final LinearLayout demandDetailOperateUncheckLl;

  @NonNull
  public final Button demandDetailOperateUncheckWoBtn;

  @NonNull
  public final LinearLayout demandDetailOperateUncheckWoLl;

  @NonNull
  public final Button demandDetailOperateUnfinishFinishBtn;

  @NonNull
  public final LinearLayout demandDetailOperateUnfinishLl;

  @NonNull
  public final Button demandDetailOperateUnfinishSaveBtn;

  @NonNull
  public final Button demandDetailOperateUnfinishWoBtn;

  @NonNull
  public final LinearLayout demandDetailOperateUnfinishWoLl;

  @NonNull
  public final LinearLayout demandDetailStypeSaveLl;

  /**
   * Same instance as rootView, exposed publicly under its own name; nothing is looked up for it.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Only bind calls this, with arguments in the same order as the field declarations; the first
   * and last arguments are the same object.
   */
  private ActivityDemandDetailBtnMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button demandDetailOperateApprovalBtn, @NonNull View demandDetailOperateBottomLine,
      @NonNull Button demandDetailOperateCancelBtn,
      @NonNull LinearLayout demandDetailOperateCancelLl,
      @NonNull Button demandDetailOperateEvaluateBtn,
      @NonNull LinearLayout demandDetailOperateEvaluateLl,
      @NonNull LinearLayout demandDetailOperateLl,
      @NonNull Button demandDetailOperateStypeSaveBtn, @NonNull View demandDetailOperateTopLine,
      @NonNull LinearLayout demandDetailOperateUncheckLl,
      @NonNull Button demandDetailOperateUncheckWoBtn,
      @NonNull LinearLayout demandDetailOperateUncheckWoLl,
      @NonNull Button demandDetailOperateUnfinishFinishBtn,
      @NonNull LinearLayout demandDetailOperateUnfinishLl,
      @NonNull Button demandDetailOperateUnfinishSaveBtn,
      @NonNull Button demandDetailOperateUnfinishWoBtn,
      @NonNull LinearLayout demandDetailOperateUnfinishWoLl,
      @NonNull LinearLayout demandDetailStypeSaveLl, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.demandDetailOperateApprovalBtn = demandDetailOperateApprovalBtn;
    this.demandDetailOperateBottomLine = demandDetailOperateBottomLine;
    this.demandDetailOperateCancelBtn = demandDetailOperateCancelBtn;
    this.demandDetailOperateCancelLl = demandDetailOperateCancelLl;
    this.demandDetailOperateEvaluateBtn = demandDetailOperateEvaluateBtn;
    this.demandDetailOperateEvaluateLl = demandDetailOperateEvaluateLl;
    this.demandDetailOperateLl = demandDetailOperateLl;
    this.demandDetailOperateStypeSaveBtn = demandDetailOperateStypeSaveBtn;
    this.demandDetailOperateTopLine = demandDetailOperateTopLine;
    this.demandDetailOperateUncheckLl = demandDetailOperateUncheckLl;
    this.demandDetailOperateUncheckWoBtn = demandDetailOperateUncheckWoBtn;
    this.demandDetailOperateUncheckWoLl = demandDetailOperateUncheckWoLl;
    this.demandDetailOperateUnfinishFinishBtn = demandDetailOperateUnfinishFinishBtn;
    this.demandDetailOperateUnfinishLl = demandDetailOperateUnfinishLl;
    this.demandDetailOperateUnfinishSaveBtn = demandDetailOperateUnfinishSaveBtn;
    this.demandDetailOperateUnfinishWoBtn = demandDetailOperateUnfinishWoBtn;
    this.demandDetailOperateUnfinishWoLl = demandDetailOperateUnfinishWoLl;
    this.demandDetailStypeSaveLl = demandDetailStypeSaveLl;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private copy of the root, which is identical to the public root field.
    return rootView;
  }

  @NonNull
  public static ActivityDemandDetailBtnMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandDetailBtnMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater never adds the view itself; adding it
    // is left to the following check.
    View root = inflater.inflate(R.layout.activity_demand_detail_btn_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandDetailBtnMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seventeen lookups below sets id first and breaks out of this block on null,
    // leaving id pointing at the missing view. The checks run in a fixed order, so only the first
    // missing id is reported. For example, if both cancel_btn and stype_save_btn are absent, the
    // error names cancel_btn because it is checked earlier.
    missingId: {
      id = R.id.demand_detail_operate_approval_btn;
      // findViewById is generic, so the assignment casts the result; a view with this id that is
      // not a Button throws ClassCastException here rather than returning null.
      Button demandDetailOperateApprovalBtn = rootView.findViewById(id);
      if (demandDetailOperateApprovalBtn == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_bottom_line;
      View demandDetailOperateBottomLine = rootView.findViewById(id);
      if (demandDetailOperateBottomLine == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_cancel_btn;
      Button demandDetailOperateCancelBtn = rootView.findViewById(id);
      if (demandDetailOperateCancelBtn == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_cancel_ll;
      LinearLayout demandDetailOperateCancelLl = rootView.findViewById(id);
      if (demandDetailOperateCancelLl == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_evaluate_btn;
      Button demandDetailOperateEvaluateBtn = rootView.findViewById(id);
      if (demandDetailOperateEvaluateBtn == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_evaluate_ll;
      LinearLayout demandDetailOperateEvaluateLl = rootView.findViewById(id);
      if (demandDetailOperateEvaluateLl == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_ll;
      LinearLayout demandDetailOperateLl = rootView.findViewById(id);
      if (demandDetailOperateLl == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_stype_save_btn;
      Button demandDetailOperateStypeSaveBtn = rootView.findViewById(id);
      if (demandDetailOperateStypeSaveBtn == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_top_line;
      View demandDetailOperateTopLine = rootView.findViewById(id);
      if (demandDetailOperateTopLine == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_uncheck_ll;
      LinearLayout demandDetailOperateUncheckLl = rootView.findViewById(id);
      if (demandDetailOperateUncheckLl == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_uncheck_wo_btn;
      Button demandDetailOperateUncheckWoBtn = rootView.findViewById(id);
      if (demandDetailOperateUncheckWoBtn == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_uncheck_wo_ll;
      LinearLayout demandDetailOperateUncheckWoLl = rootView.findViewById(id);
      if (demandDetailOperateUncheckWoLl == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_unfinish_finish_btn;
      Button demandDetailOperateUnfinishFinishBtn = rootView.findViewById(id);
      if (demandDetailOperateUnfinishFinishBtn == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_unfinish_ll;
      LinearLayout demandDetailOperateUnfinishLl = rootView.findViewById(id);
      if (demandDetailOperateUnfinishLl == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_unfinish_save_btn;
      Button demandDetailOperateUnfinishSaveBtn = rootView.findViewById(id);
      if (demandDetailOperateUnfinishSaveBtn == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_unfinish_wo_btn;
      Button demandDetailOperateUnfinishWoBtn = rootView.findViewById(id);
      if (demandDetailOperateUnfinishWoBtn == null) {
        break missingId;
      }

      id = R.id.demand_detail_operate_unfinish_wo_ll;
      LinearLayout demandDetailOperateUnfinishWoLl = rootView.findViewById(id);
      if (demandDetailOperateUnfinishWoLl == null) {
        break missingId;
      }

      id = R.id.demand_detail_stype_save_ll;
      LinearLayout demandDetailStypeSaveLl = rootView.findViewById(id);
      if (demandDetailStypeSaveLl == null) {
        break missingId;
      }

      // Reaching this line means all seventeen children were found; the cast requires the inflated
      // root to be a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      // The same rootView is passed first as the private root and last as the public root field.
      return new ActivityDemandDetailBtnMenuBinding((RelativeLayout) rootView,
          demandDetailOperateApprovalBtn, demandDetailOperateBottomLine,
          demandDetailOperateCancelBtn, demandDetailOperateCancelLl,
          demandDetailOperateEvaluateBtn, demandDetailOperateEvaluateLl, demandDetailOperateLl,
          demandDetailOperateStypeSaveBtn, demandDetailOperateTopLine, demandDetailOperateUncheckLl,
          demandDetailOperateUncheckWoBtn, demandDetailOperateUncheckWoLl,
          demandDetailOperateUnfinishFinishBtn, demandDetailOperateUnfinishLl,
          demandDetailOperateUnfinishSaveBtn, demandDetailOperateUnfinishWoBtn,
          demandDetailOperateUnfinishWoLl, demandDetailStypeSaveLl, root);
    }
    // getResourceName maps the failing id to its "package:id/name" form so the exception names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
