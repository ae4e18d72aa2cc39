/*
 * Binds the inspection query layout, whose root is a DrawerLayout containing a content
 * FrameLayout, a PullToRefreshListView and three TextViews. bind finds those five children by id
 * in order and reuses the root itself as workOrderQueryDl, so the instance holds the drawer under
 * two names. A missing child stops binding with a NullPointerException naming the first id not
 * found.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public final class ActivityInspectionQueryBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView historyTimeSep;

  @NonNull
  public final PullToRefreshListView inspectionQueryLv;

  @NonNull
  public final TextView sHistoryNextIv;

  @NonNull
  public final TextView sHistoryPreIv;

  /**
   * Same object as rootView. It is taken from the cast root rather than looked up, so it has no
   * missing-view case.
   */
  @NonNull
  public final DrawerLayout workOrderQueryDl;

  private ActivityInspectionQueryBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TextView historyTimeSep,
      @NonNull PullToRefreshListView inspectionQueryLv, @NonNull TextView sHistoryNextIv,
      @NonNull TextView sHistoryPreIv, @NonNull DrawerLayout workOrderQueryDl) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.historyTimeSep = historyTimeSep;
    this.inspectionQueryLv = inspectionQueryLv;
    this.sHistoryNextIv = sHistoryNextIv;
    this.sHistoryPreIv = sHistoryPreIv;
    this.workOrderQueryDl = workOrderQueryDl;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true. bind runs
   * on it in both cases.
   */
  @NonNull
  public static ActivityInspectionQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionQueryBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error below can name the missing view.
    int id;
    // Lookup order matters only for the error. If both s_history_next_iv and s_history_pre_iv are
    // absent, the message names s_history_next_iv because it is checked first.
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

      id = R.id.inspection_query_lv;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException here instead of reaching the missing-view error.
      PullToRefreshListView inspectionQueryLv = rootView.findViewById(id);
      if (inspectionQueryLv == null) {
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

      DrawerLayout workOrderQueryDl = (DrawerLayout) rootView;

      // The first and last arguments are the same DrawerLayout, which fills both rootView and
      // workOrderQueryDl.
      return new ActivityInspectionQueryBinding((DrawerLayout) rootView, contentFrame,
          historyTimeSep, inspectionQueryLv, sHistoryNextIv, sHistoryPreIv, workOrderQueryDl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
