/*
 * Binds the fragment_enery_task layout, exposing its single PullToRefreshListView alongside the
 * RelativeLayout root. inflate builds the tree and passes it to bind, which fails with a
 * NullPointerException naming the id if the list view is absent.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public final class FragmentEneryTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView patrolTaskLv;

  private FragmentEneryTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView patrolTaskLv) {
    this.rootView = rootView;
    this.patrolTaskLv = patrolTaskLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEneryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEneryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the binding is built from the layout's own root; when
    // requested, the root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_enery_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEneryTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup so the code after this block can name the missing view.
    missingId: {
      id = R.id.patrol_task_lv;
      PullToRefreshListView patrolTaskLv = rootView.findViewById(R.id.patrol_task_lv);
      if (patrolTaskLv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException here.
      return new FragmentEneryTaskBinding((RelativeLayout) rootView, patrolTaskLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
