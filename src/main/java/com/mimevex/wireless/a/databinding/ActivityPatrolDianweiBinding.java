/*
 * Gives typed access to the activity_patrol_dianwei layout: a swipe-menu list plus a finish button
 * and its container. inflate builds the tree and passes its top view to bind. bind checks the
 * three required ids in order and creates the object only when all of them are found.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuListView;

public final class ActivityPatrolDianweiBinding implements ViewBinding {
  /**
   * No public field refers to this view, so getRoot is the only way to reach the layout's top
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView patrolDianweiContentLv;

  @NonNull
  public final Button patrolDianweiFinishBtn;

  @NonNull
  public final LinearLayout patrolDianweiFinishLl;

  private ActivityPatrolDianweiBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView patrolDianweiContentLv, @NonNull Button patrolDianweiFinishBtn,
      @NonNull LinearLayout patrolDianweiFinishLl) {
    this.rootView = rootView;
    this.patrolDianweiContentLv = patrolDianweiContentLv;
    this.patrolDianweiFinishBtn = patrolDianweiFinishBtn;
    this.patrolDianweiFinishLl = patrolDianweiFinishLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolDianweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolDianweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind gets the layout's own LinearLayout top view; the
    // parent only supplies layout params. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_patrol_dianwei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolDianweiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Because id is updated before each lookup, a break leaves it naming the failed view. For
    // example, a missing patrol_dianwei_finish_ll is reported only after the list and button
    // lookups have passed.
    missingId: {
      id = R.id.patrol_dianwei_content_lv;
      SwipeMenuListView patrolDianweiContentLv = rootView.findViewById(id);
      if (patrolDianweiContentLv == null) {
        break missingId;
      }

      id = R.id.patrol_dianwei_finish_btn;
      Button patrolDianweiFinishBtn = rootView.findViewById(id);
      if (patrolDianweiFinishBtn == null) {
        break missingId;
      }

      id = R.id.patrol_dianwei_finish_ll;
      LinearLayout patrolDianweiFinishLl = rootView.findViewById(id);
      if (patrolDianweiFinishLl == null) {
        break missingId;
      }

      // The LinearLayout cast happens inside this call, so a top view of another type throws
      // ClassCastException and no missing-view exception is produced.
      return new ActivityPatrolDianweiBinding((LinearLayout) rootView, patrolDianweiContentLv,
          patrolDianweiFinishBtn, patrolDianweiFinishLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
