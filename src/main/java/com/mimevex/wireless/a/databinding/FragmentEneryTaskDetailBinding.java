/*
 * Binds the fragment_enery_task_detail layout, holding its pull-to-refresh list and save button
 * next to the RelativeLayout root. Both inflate overloads end in bind, which checks the list first
 * and the button second and builds the binding only if both exist.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public final class FragmentEneryTaskDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same patrol_task_lv id as the task list binding, but is looked up only within this
   * layout's own tree.
   */
  @NonNull
  public final PullToRefreshListView patrolTaskLv;

  @NonNull
  public final Button saveBtn;

  private FragmentEneryTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView patrolTaskLv, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.patrolTaskLv = patrolTaskLv;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEneryTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEneryTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enery_task_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEneryTaskDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, the message names only patrol_task_lv, because the block is left
    // at the first failed check.
    missingId: {
      id = R.id.patrol_task_lv;
      PullToRefreshListView patrolTaskLv = rootView.findViewById(R.id.patrol_task_lv);
      if (patrolTaskLv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = rootView.findViewById(R.id.save_btn);
      if (saveBtn == null) {
        break missingId;
      }

      return new FragmentEneryTaskDetailBinding((RelativeLayout) rootView, patrolTaskLv, saveBtn);
    }
    // The resource name includes package and type, so the message points to the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
