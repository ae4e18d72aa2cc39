/*
 * Binds R.layout.activity_work_team_select, whose root must be a LinearLayout, to typed fields. It
 * works like the other bindings: inflate inflates the layout and calls bind, and bind requires
 * both child ids or throws with the name of the first one it cannot find.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public final class ActivityWorkTeamSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reportFaultContent;

  @NonNull
  public final SearchBox searchBox;

  @NonNull
  public final PullToRefreshListView workTeamSelectLv;

  private ActivityWorkTeamSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reportFaultContent, @NonNull SearchBox searchBox,
      @NonNull PullToRefreshListView workTeamSelectLv) {
    this.rootView = rootView;
    this.reportFaultContent = reportFaultContent;
    this.searchBox = searchBox;
    this.workTeamSelectLv = workTeamSelectLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkTeamSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_team_select, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkTeamSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // reportFaultContent is the root itself, cast and not looked up, so it and rootView refer to
      // one object. A root that is not a LinearLayout throws ClassCastException before either
      // lookup runs.
      LinearLayout reportFaultContent = (LinearLayout) rootView;

      // search_box is checked before work_team_select_lv, so if both are missing only search_box
      // is named in the exception.
      id = R.id.search_box;
      SearchBox searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.work_team_select_lv;
      PullToRefreshListView workTeamSelectLv = rootView.findViewById(id);
      if (workTeamSelectLv == null) {
        break missingId;
      }

      return new ActivityWorkTeamSelectBinding((LinearLayout) rootView, reportFaultContent,
          searchBox, workTeamSelectLv);
    }
    // Reached only after a break, with id set to the lookup that failed. The message carries that
    // id's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
