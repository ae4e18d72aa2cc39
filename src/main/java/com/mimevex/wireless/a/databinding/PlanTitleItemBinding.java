/*
 * Binds the plan_title_item layout, a RelativeLayout root holding a LinearLayout and a title
 * TextView, to two typed fields. Inflating creates the tree and passes it to bind. bind finds the
 * two children, throws naming the first missing id, and otherwise returns a holder of final
 * references.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class PlanTitleItemBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout rooted in another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout monthTaskLl;

  @NonNull
  public final TextView myPlanTitleTv;

  private PlanTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout monthTaskLl, @NonNull TextView myPlanTitleTv) {
    this.rootView = rootView;
    this.monthTaskLl = monthTaskLl;
    this.myPlanTitleTv = myPlanTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given; attaching is left to the following
    // lines.
    View root = inflater.inflate(R.layout.plan_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanTitleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // month_task_ll is checked first, so if both ids are absent only month_task_ll is named.
    missingId: {
      id = R.id.month_task_ll;
      LinearLayout monthTaskLl = (LinearLayout) rootView.findViewById(id);
      if (monthTaskLl == null) {
        break missingId;
      }

      id = R.id.my_plan_title_tv;
      TextView myPlanTitleTv = (TextView) rootView.findViewById(id);
      if (myPlanTitleTv == null) {
        break missingId;
      }

      return new PlanTitleItemBinding((RelativeLayout) rootView, monthTaskLl, myPlanTitleTv);
    }
    // id holds whichever lookup returned null, turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
