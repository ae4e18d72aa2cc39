/*
 * Binds the activity_multi_project_select_chart layout: a LinearLayout root with a pull-to-refresh
 * project list above or beside a search box. The inflate overloads create the tree and pass it to
 * bind. bind resolves project_lv and then search_box, and returns an instance holding both, or
 * throws a NullPointerException naming the first one missing.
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

public final class ActivityMultiProjectSelectChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView projectLv;

  @NonNull
  public final SearchBox searchBox;

  private ActivityMultiProjectSelectChartBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView projectLv, @NonNull SearchBox searchBox) {
    this.rootView = rootView;
    this.projectLv = projectLv;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiProjectSelectChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiProjectSelectChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root parent-based layout params.
    // addView then attaches it only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_multi_project_select_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiProjectSelectChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookup order decides the error: with both views absent, the message names project_lv;
    // with only search_box absent, it names search_box.
    missingId: {
      id = R.id.project_lv;
      PullToRefreshListView projectLv = rootView.findViewById(id);
      if (projectLv == null) {
        break missingId;
      }

      id = R.id.search_box;
      SearchBox searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException once both
      // lookups have passed.
      return new ActivityMultiProjectSelectChartBinding((LinearLayout) rootView, projectLv,
          searchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
