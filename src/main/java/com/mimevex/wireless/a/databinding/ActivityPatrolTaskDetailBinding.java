/*
 * Gives typed access to the activity_patrol_task_detail layout: a network-request view, a
 * pull-to-refresh list, a sync text and three status tag texts in a row container. inflate builds
 * the tree and passes its top view to bind. bind resolves seven required ids in order and calls
 * the private constructor only when all seven are found. The object keeps these references
 * unchanged, and the RelativeLayout top view is reached only through getRoot.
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

public final class ActivityPatrolTaskDetailBinding implements ViewBinding {
  /**
   * No public field refers to this view, so getRoot is the only way to reach the layout's top
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is set from a lookup that bind has checked for null, so none is null
   * after construction.
   */
  @NonNull
  public final NetRequestView netRequestView;

  @NonNull
  public final TextView patrolSpotSyncTv;

  @NonNull
  public final TextView patrolTaskDetailAllTagTv;

  @NonNull
  public final TextView patrolTaskDetailFinishTagTv;

  @NonNull
  public final PullToRefreshListView patrolTaskDetailLv;

  @NonNull
  public final LinearLayout patrolTaskDetailStatusTagLl;

  @NonNull
  public final TextView patrolTaskDetailUnstartTagTv;

  private ActivityPatrolTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NetRequestView netRequestView, @NonNull TextView patrolSpotSyncTv,
      @NonNull TextView patrolTaskDetailAllTagTv, @NonNull TextView patrolTaskDetailFinishTagTv,
      @NonNull PullToRefreshListView patrolTaskDetailLv,
      @NonNull LinearLayout patrolTaskDetailStatusTagLl,
      @NonNull TextView patrolTaskDetailUnstartTagTv) {
    this.rootView = rootView;
    this.netRequestView = netRequestView;
    this.patrolSpotSyncTv = patrolSpotSyncTv;
    this.patrolTaskDetailAllTagTv = patrolTaskDetailAllTagTv;
    this.patrolTaskDetailFinishTagTv = patrolTaskDetailFinishTagTv;
    this.patrolTaskDetailLv = patrolTaskDetailLv;
    this.patrolTaskDetailStatusTagLl = patrolTaskDetailStatusTagLl;
    this.patrolTaskDetailUnstartTagTv = patrolTaskDetailUnstartTagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout the layout was inflated into, not the parent it may have been
    // attached to.
    return rootView;
  }

  @NonNull
  public static ActivityPatrolTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind receives the RelativeLayout itself; the parent only
    // shapes its layout params. attachToParent set to true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_patrol_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the id of the first view not found. For
    // example, if net_request_view is present but patrol_spot_sync_tv is missing, the second
    // lookup breaks, and the later tag views are never searched for or reported.
    missingId: {
      id = R.id.net_request_view;
      NetRequestView netRequestView = rootView.findViewById(id);
      if (netRequestView == null) {
        break missingId;
      }

      id = R.id.patrol_spot_sync_tv;
      TextView patrolSpotSyncTv = rootView.findViewById(id);
      if (patrolSpotSyncTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_all_tag_tv;
      TextView patrolTaskDetailAllTagTv = rootView.findViewById(id);
      if (patrolTaskDetailAllTagTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_finish_tag_tv;
      TextView patrolTaskDetailFinishTagTv = rootView.findViewById(id);
      if (patrolTaskDetailFinishTagTv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_lv;
      // The assignment casts the found view to PullToRefreshListView; a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      PullToRefreshListView patrolTaskDetailLv = rootView.findViewById(id);
      if (patrolTaskDetailLv == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_status_tag_ll;
      LinearLayout patrolTaskDetailStatusTagLl = rootView.findViewById(id);
      if (patrolTaskDetailStatusTagLl == null) {
        break missingId;
      }

      id = R.id.patrol_task_detail_unstart_tag_tv;
      TextView patrolTaskDetailUnstartTagTv = rootView.findViewById(id);
      if (patrolTaskDetailUnstartTagTv == null) {
        break missingId;
      }

      // The RelativeLayout cast is made here, after all seven lookups, so a wrong top view type
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityPatrolTaskDetailBinding((RelativeLayout) rootView, netRequestView,
          patrolSpotSyncTv, patrolTaskDetailAllTagTv, patrolTaskDetailFinishTagTv,
          patrolTaskDetailLv, patrolTaskDetailStatusTagLl, patrolTaskDetailUnstartTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is NullPointerException, and its message gives the resource name of the first
    // missing view in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
