/*
 * Binds the knowledge list layout, whose root is a drawer layout holding a content frame, a filter
 * button, a pull-to-refresh list and a network request view. Callers either inflate the layout or
 * pass an existing root to bind. bind resolves the four children by id in declaration order and
 * stops at the first one missing, throwing with that view's resource name. The drawer is exposed
 * twice: through getRoot() and as workOrderQueryDl.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.NetRequestView;

public final class ActivityKnowledgeListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView historyWorkOrderFliterBtn;

  @NonNull
  public final PullToRefreshListView knowledgeList;

  @NonNull
  public final NetRequestView patrolTaskQueryNetRequestView;

  @NonNull
  public final DrawerLayout workOrderQueryDl;

  private ActivityKnowledgeListBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView historyWorkOrderFliterBtn,
      @NonNull PullToRefreshListView knowledgeList,
      @NonNull NetRequestView patrolTaskQueryNetRequestView, @NonNull DrawerLayout workOrderQueryDl) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.historyWorkOrderFliterBtn = historyWorkOrderFliterBtn;
    this.knowledgeList = knowledgeList;
    this.patrolTaskQueryNetRequestView = patrolTaskQueryNetRequestView;
    this.workOrderQueryDl = workOrderQueryDl;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout parameters. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_knowledge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id still holds the id that failed. If
    // both the list and the request view were absent, only the list is reported, because it is
    // checked first.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.history_work_order_fliter_btn;
      ImageView historyWorkOrderFliterBtn = rootView.findViewById(id);
      if (historyWorkOrderFliterBtn == null) {
        break missingId;
      }

      id = R.id.knowledge_list;
      PullToRefreshListView knowledgeList = rootView.findViewById(id);
      if (knowledgeList == null) {
        break missingId;
      }

      id = R.id.patrol_task_query_net_request_view;
      NetRequestView patrolTaskQueryNetRequestView = rootView.findViewById(id);
      if (patrolTaskQueryNetRequestView == null) {
        break missingId;
      }

      // workOrderQueryDl is the root itself, so no lookup is needed. The cast throws
      // ClassCastException if the layout's top element is not a DrawerLayout.
      DrawerLayout workOrderQueryDl = (DrawerLayout) rootView;

      return new ActivityKnowledgeListBinding((DrawerLayout) rootView, contentFrame,
          historyWorkOrderFliterBtn, knowledgeList, patrolTaskQueryNetRequestView,
          workOrderQueryDl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
