/*
 * Inflates the history work order layout, whose root is a DrawerLayout, and binds seven children.
 * These include a pull-to-refresh list, two TextViews used for paging, an ImageView filter control
 * and a NetRequestView. The inflate overloads all lead to bind. bind resolves the children in a
 * fixed order, reuses the root itself as workOrderQueryDl, and throws with the name of the first
 * missing id if any lookup fails.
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

/**
 * The private constructor means instances come only from bind, with all nine references non-null
 * and belonging to one inflated tree.
 */
public final class ActivityHistoryWorkOrderBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PullToRefreshListView historyLv;

  @NonNull
  public final TextView historyTimeSep;

  @NonNull
  public final ImageView historyWorkOrderFliterBtn;

  @NonNull
  public final NetRequestView patrolTaskQueryNetRequestView;

  @NonNull
  public final TextView workHistoryNextIv;

  @NonNull
  public final TextView workHistoryPreIv;

  /**
   * This is the same object as rootView and the value getRoot returns. bind takes it from the root
   * instead of looking it up by id.
   */
  @NonNull
  public final DrawerLayout workOrderQueryDl;

  private ActivityHistoryWorkOrderBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull PullToRefreshListView historyLv,
      @NonNull TextView historyTimeSep, @NonNull ImageView historyWorkOrderFliterBtn,
      @NonNull NetRequestView patrolTaskQueryNetRequestView, @NonNull TextView workHistoryNextIv,
      @NonNull TextView workHistoryPreIv, @NonNull DrawerLayout workOrderQueryDl) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.historyLv = historyLv;
    this.historyTimeSep = historyTimeSep;
    this.historyWorkOrderFliterBtn = historyWorkOrderFliterBtn;
    this.patrolTaskQueryNetRequestView = patrolTaskQueryNetRequestView;
    this.workHistoryNextIv = workHistoryNextIv;
    this.workHistoryPreIv = workHistoryPreIv;
    this.workOrderQueryDl = workOrderQueryDl;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attach off, so the returned root is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityHistoryWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Adding happens here only when attachToParent is
   * true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityHistoryWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryWorkOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If history_time_sep is absent, content_frame and history_lv
    // have already passed, id holds history_time_sep, and the remaining four are never looked up.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.history_lv;
      PullToRefreshListView historyLv = rootView.findViewById(id);
      if (historyLv == null) {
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

      id = R.id.work_history_next_iv;
      TextView workHistoryNextIv = rootView.findViewById(id);
      if (workHistoryNextIv == null) {
        break missingId;
      }

      id = R.id.work_history_pre_iv;
      TextView workHistoryPreIv = rootView.findViewById(id);
      if (workHistoryPreIv == null) {
        break missingId;
      }

      // This point is reached only after all seven lookups succeed. The cast throws
      // ClassCastException if the root is not a DrawerLayout.
      DrawerLayout workOrderQueryDl = (DrawerLayout) rootView;

      // rootView and workOrderQueryDl are passed the same reference, so both fields point at one
      // drawer.
      return new ActivityHistoryWorkOrderBinding((DrawerLayout) rootView, contentFrame, historyLv,
          historyTimeSep, historyWorkOrderFliterBtn, patrolTaskQueryNetRequestView, workHistoryNextIv,
          workHistoryPreIv, workOrderQueryDl);
    }
    // getResourceName turns the stored id into its full resource name, so the NullPointerException
    // message names the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
