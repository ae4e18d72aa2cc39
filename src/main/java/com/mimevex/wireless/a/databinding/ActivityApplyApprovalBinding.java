/*
 * Binds the apply-approval screen's layout, whose root is a RelativeLayout, to typed fields for
 * six required child views. Callers can inflate the layout through either inflate overload, and
 * both end in bind. Callers can also pass a root that was inflated elsewhere straight to bind.
 * bind looks up each child by id in a fixed order and throws at the first one that is absent. If
 * every child is found, it builds an instance whose fields never change afterwards.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ActivityApplyApprovalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView applyApprovalPersonAddBtn;

  @NonNull
  public final ImageView applyApprovalPersonSaveBtn;

  @NonNull
  public final ScrollView homeWorkOrderArrangeLl;

  @NonNull
  public final LinearLayout homeWorkOrderArrangePersonLl;

  @NonNull
  public final NoScrollListView homeWorkOrderArrangePersonLv;

  @NonNull
  public final MultiInputView workOrderOperateContentEt;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each argument.
   */
  private ActivityApplyApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView applyApprovalPersonAddBtn, @NonNull ImageView applyApprovalPersonSaveBtn,
      @NonNull ScrollView homeWorkOrderArrangeLl,
      @NonNull LinearLayout homeWorkOrderArrangePersonLl,
      @NonNull NoScrollListView homeWorkOrderArrangePersonLv,
      @NonNull MultiInputView workOrderOperateContentEt) {
    this.rootView = rootView;
    this.applyApprovalPersonAddBtn = applyApprovalPersonAddBtn;
    this.applyApprovalPersonSaveBtn = applyApprovalPersonSaveBtn;
    this.homeWorkOrderArrangeLl = homeWorkOrderArrangeLl;
    this.homeWorkOrderArrangePersonLl = homeWorkOrderArrangePersonLl;
    this.homeWorkOrderArrangePersonLv = homeWorkOrderArrangePersonLv;
    this.workOrderOperateContentEt = workOrderOperateContentEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build layout
    // params. The addView call below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyApprovalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception with id still holding the missing view's id. Lookups run in field
    // order, so if both buttons are absent only apply_approval_person_add_btn is reported.
    missingId: {
      id = R.id.apply_approval_person_add_btn;
      // findViewById searches rootView and its descendants. A view with this id but a different
      // class makes the cast throw ClassCastException before the null check is reached.
      ImageView applyApprovalPersonAddBtn = (ImageView) rootView.findViewById(id);
      if (applyApprovalPersonAddBtn == null) {
        break missingId;
      }

      id = R.id.apply_approval_person_save_btn;
      ImageView applyApprovalPersonSaveBtn = (ImageView) rootView.findViewById(id);
      if (applyApprovalPersonSaveBtn == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_ll;
      ScrollView homeWorkOrderArrangeLl = (ScrollView) rootView.findViewById(id);
      if (homeWorkOrderArrangeLl == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_person_ll;
      LinearLayout homeWorkOrderArrangePersonLl = (LinearLayout) rootView.findViewById(id);
      if (homeWorkOrderArrangePersonLl == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_person_lv;
      NoScrollListView homeWorkOrderArrangePersonLv = (NoScrollListView) rootView.findViewById(id);
      if (homeWorkOrderArrangePersonLv == null) {
        break missingId;
      }

      id = R.id.work_order_operate_content_et;
      MultiInputView workOrderOperateContentEt = (MultiInputView) rootView.findViewById(id);
      if (workOrderOperateContentEt == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityApplyApprovalBinding((RelativeLayout) rootView, applyApprovalPersonAddBtn,
          applyApprovalPersonSaveBtn, homeWorkOrderArrangeLl, homeWorkOrderArrangePersonLl,
          homeWorkOrderArrangePersonLv, workOrderOperateContentEt);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies exactly
    // which id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
