/*
 * Binds the fragment_patrol_task layout to typed fields: a RelativeLayout root reached only
 * through getRoot, plus eight child views found by id. inflate creates the tree and forwards it to
 * bind, and bind can also be called on a tree inflated elsewhere. Lookups run in a fixed order,
 * and the first absent id ends binding with a NullPointerException naming it. Otherwise every
 * reference goes to the private constructor and is kept in a final field.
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
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;

public final class FragmentPatrolTaskBinding implements ViewBinding {
  /**
   * Unlike the layouts that expose a public root field, this root has no public alias here;
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so any widget at center_line_view satisfies the lookup.
   */
  @NonNull
  public final View centerLineView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView patrolTaskDetailAllTagTv;

  @NonNull
  public final TextView patrolTaskDetailFinishTagTv;

  @NonNull
  public final LinearLayout patrolTaskDetailStatusTagLl;

  @NonNull
  public final TextView patrolTaskDetailUnstartTagTv;

  @NonNull
  public final PullToRefreshListView patrolTaskLv;

  /**
   * NetRequestView from the fm_library widget package; the view at R.id.tip must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final NetRequestView tip;

  private FragmentPatrolTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull View centerLineView, @NonNull LinearLayout llTop,
      @NonNull TextView patrolTaskDetailAllTagTv, @NonNull TextView patrolTaskDetailFinishTagTv,
      @NonNull LinearLayout patrolTaskDetailStatusTagLl,
      @NonNull TextView patrolTaskDetailUnstartTagTv, @NonNull PullToRefreshListView patrolTaskLv,
      @NonNull NetRequestView tip) {
    this.rootView = rootView;
    this.centerLineView = centerLineView;
    this.llTop = llTop;
    this.patrolTaskDetailAllTagTv = patrolTaskDetailAllTagTv;
    this.patrolTaskDetailFinishTagTv = patrolTaskDetailFinishTagTv;
    this.patrolTaskDetailStatusTagLl = patrolTaskDetailStatusTagLl;
    this.patrolTaskDetailUnstartTagTv = patrolTaskDetailUnstartTagTv;
    this.patrolTaskLv = patrolTaskLv;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the addView below attaches only on request, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_patrol_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null. If center_line_view and ll_top are found but
    // patrol_task_detail_all_tag_tv is not, id holds the third id and the remaining five views are
    // never looked up.
    missingId: {
      id = R.id.center_line_view;
      View centerLineView = rootView.findViewById(R.id.center_line_view);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_all_tag_tv;
      TextView patrolTaskDetailAllTagTv = rootView.findViewById(R.id.patrol_task_detail_all_tag_tv);
      if (patrolTaskDetailAllTagTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_finish_tag_tv;
      TextView patrolTaskDetailFinishTagTv = rootView.findViewById(R.id.patrol_task_detail_finish_tag_tv);
      if (patrolTaskDetailFinishTagTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_status_tag_ll;
      LinearLayout patrolTaskDetailStatusTagLl = rootView.findViewById(R.id.patrol_task_detail_status_tag_ll);
      if (patrolTaskDetailStatusTagLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_unstart_tag_tv;
      TextView patrolTaskDetailUnstartTagTv = rootView.findViewById(R.id.patrol_task_detail_unstart_tag_tv);
      if (patrolTaskDetailUnstartTagTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_lv;
      PullToRefreshListView patrolTaskLv = rootView.findViewById(R.id.patrol_task_lv);
      if (patrolTaskLv == null) {
        break missingId;
      }

      id = R.id.tip;
      NetRequestView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a root that is not a
      // RelativeLayout passes every check and then throws ClassCastException.
      return new FragmentPatrolTaskBinding((RelativeLayout) rootView, centerLineView, llTop,
          patrolTaskDetailAllTagTv, patrolTaskDetailFinishTagTv, patrolTaskDetailStatusTagLl,
          patrolTaskDetailUnstartTagTv, patrolTaskLv, tip);
    }
    // Reached only through a break, so id names the first view that was not found; its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
