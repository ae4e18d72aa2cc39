/*
 * Holds typed references into one inflated layout whose root is a DrawerLayout: a FrameLayout, a
 * PullToRefreshListView, an ImageView, a NetRequestView and three TextViews. Both inflate
 * overloads build the tree and pass it to bind. bind finds each required child by id and throws on
 * the first one that is absent, so a returned binding never holds a null view. The drawer is
 * stored twice, as the private rootView behind getRoot and as the public workOrderQueryDl, and
 * both are the same object.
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

public final class ActivityEpaymentQueryBinding implements ViewBinding {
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
   * Filled by bind with the root itself rather than by a child lookup, so this is the same
   * DrawerLayout that getRoot returns.
   */
  @NonNull
  public final DrawerLayout workOrderQueryDl;

  private ActivityEpaymentQueryBinding(@NonNull DrawerLayout rootView,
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

  @NonNull
  public static ActivityEpaymentQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpaymentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for root from
    // that parent, and bind still receives root rather than the parent. When attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_epayment_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpaymentQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before calling findViewById, so a break leaves id holding the first
    // missing view in this order. If content_frame exists but history_lv does not, the exception
    // names history_lv and the later ids are never checked.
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

      // The root is cast rather than looked up. A root that is not a DrawerLayout fails here with
      // ClassCastException, and only after every child lookup has passed.
      DrawerLayout workOrderQueryDl = (DrawerLayout) rootView;

      return new ActivityEpaymentQueryBinding((DrawerLayout) rootView, contentFrame, historyLv,
          historyTimeSep, historyWorkOrderFliterBtn, patrolTaskQueryNetRequestView,
          workHistoryNextIv, workHistoryPreIv, workOrderQueryDl);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in the id's
    // qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
