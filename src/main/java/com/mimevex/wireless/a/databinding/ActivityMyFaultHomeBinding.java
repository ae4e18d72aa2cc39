/*
 * Binds the activity_my_fault_home layout, a LinearLayout root holding one pull-to-refresh list,
 * history_lv. inflate creates the tree and hands it to bind. bind returns the list and root
 * together, or throws a NullPointerException naming history_lv when that view is absent.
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

public final class ActivityMyFaultHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView historyLv;

  private ActivityMyFaultHomeBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView historyLv) {
    this.rootView = rootView;
    this.historyLv = historyLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFaultHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFaultHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. Attaching
    // happens below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_fault_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFaultHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.history_lv;
      // With a single lookup, history_lv is the only id the error message can report.
      PullToRefreshListView historyLv = rootView.findViewById(id);
      if (historyLv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMyFaultHomeBinding((LinearLayout) rootView, historyLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
