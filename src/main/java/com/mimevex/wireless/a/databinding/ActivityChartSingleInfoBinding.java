/*
 * Binds the single-info chart layout, a LinearLayout root holding one ListView, to a typed
 * reference. Both inflate overloads end in bind, which looks the list up by id and throws a
 * NullPointerException naming that id when it is absent, so lvSingleProject is never null on a
 * built binding.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityChartSingleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSingleProject;

  private ActivityChartSingleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSingleProject) {
    this.rootView = rootView;
    this.lvSingleProject = lvSingleProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartSingleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root params from that parent
    // without adding it; only a true attachToParent adds it, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chart_single_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartSingleInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break from this block can only mean lv_single_project was not
      // found anywhere in rootView's tree.
      id = R.id.lv_single_project;
      ListView lvSingleProject = (ListView) rootView.findViewById(id);
      if (lvSingleProject == null) {
        break missingId;
      }

      return new ActivityChartSingleInfoBinding((LinearLayout) rootView, lvSingleProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
