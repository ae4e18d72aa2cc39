/*
 * Binds the drawer-based query screen layout and exposes its content frame, filter button, paging
 * labels, request status view and pull-to-refresh list as typed fields. inflate builds the tree
 * and defers to bind. bind resolves seven child IDs in order and treats the root DrawerLayout as
 * the eighth view. Any missing ID aborts with an exception that carries its resource name.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;

public final class ActivityServiceQueryHomeBinding implements ViewBinding {
  /**
   * The same object as workOrderQueryDl; bind passes the one cast root to both parameters.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView historyTimeSep;

  @NonNull
  public final ImageView historyWorkOrderFliterBtn;

  /**
   * A type from the app's own fm_library; findViewById's generic return makes this assignment an
   * unchecked cast, so a mismatched widget type in the layout fails with ClassCastException.
   */
  @NonNull
  public final NetRequestView patrolTaskQueryNetRequestView;

  @NonNull
  public final TextView sHistoryNextIv;

  @NonNull
  public final TextView sHistoryPreIv;

  @NonNull
  public final PullToRefreshListView serviceDemandQueryHomeLv;

  @NonNull
  public final DrawerLayout workOrderQueryDl;

  private ActivityServiceQueryHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TextView historyTimeSep,
      @NonNull ImageView historyWorkOrderFliterBtn,
      @NonNull NetRequestView patrolTaskQueryNetRequestView, @NonNull TextView sHistoryNextIv,
      @NonNull TextView sHistoryPreIv,
      @NonNull PullToRefreshListView serviceDemandQueryHomeLv,
      @NonNull DrawerLayout workOrderQueryDl) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.historyTimeSep = historyTimeSep;
    this.historyWorkOrderFliterBtn = historyWorkOrderFliterBtn;
    this.patrolTaskQueryNetRequestView = patrolTaskQueryNetRequestView;
    this.sHistoryNextIv = sHistoryNextIv;
    this.sHistoryPreIv = sHistoryPreIv;
    this.serviceDemandQueryHomeLv = serviceDemandQueryHomeLv;
    this.workOrderQueryDl = workOrderQueryDl;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceQueryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceQueryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attaching is done separately below so the flag
    // alone decides it.
    View root = inflater.inflate(R.layout.activity_service_query_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceQueryHomeBinding bind(@NonNull View rootView) {
    // Keeps the most recent ID tried, which is the one that failed when control leaves the block
    // by break.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.history_time_sep;
      TextView historyTimeSep = rootView.findViewById(id);
      if (historyTimeSep == null) {
        break missingId;
      }

      id = R.id.history_work_order_fliter_btn;
      ImageView historyWorkOrderFliterBtn = rootView.findViewById(id);
      if (historyWorkOrderFliterBtn == null) {
        break missingId;
      }

      id = R.id.patrol_task_query_net_request_view;
      NetRequestView patrolTaskQueryNetRequestView = rootView.findViewById(id);
      if (patrolTaskQueryNetRequestView == null) {
        break missingId;
      }

      id = R.id.s_history_next_iv;
      TextView sHistoryNextIv = rootView.findViewById(id);
      if (sHistoryNextIv == null) {
        break missingId;
      }

      id = R.id.s_history_pre_iv;
      TextView sHistoryPreIv = rootView.findViewById(id);
      if (sHistoryPreIv == null) {
        break missingId;
      }

      id = R.id.service_demand_query_home_lv;
      PullToRefreshListView serviceDemandQueryHomeLv = rootView.findViewById(id);
      if (serviceDemandQueryHomeLv == null) {
        break missingId;
      }

      // The drawer is the root itself, so it needs no null check; a root of another type throws
      // ClassCastException instead.
      DrawerLayout workOrderQueryDl = (DrawerLayout) rootView;

      return new ActivityServiceQueryHomeBinding((DrawerLayout) rootView, contentFrame,
          historyTimeSep, historyWorkOrderFliterBtn, patrolTaskQueryNetRequestView, sHistoryNextIv,
          sHistoryPreIv, serviceDemandQueryHomeLv, workOrderQueryDl);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
