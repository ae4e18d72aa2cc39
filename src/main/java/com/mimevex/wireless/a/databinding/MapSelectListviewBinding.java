/*
 * Binds the map_select_listview layout, whose single required child is a PullToRefreshListView, to
 * a typed field. inflate passes the inflated root to bind, which either returns the binding or
 * throws with the missing ID.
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

public final class MapSelectListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView searchMapLv;

  private MapSelectListviewBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView searchMapLv) {
    this.rootView = rootView;
    this.searchMapLv = searchMapLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelectListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.map_select_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because there is only one lookup, any failure reports search_map_lv. The cast of the root
      // to LinearLayout runs only after this lookup succeeds.
      id = R.id.search_map_lv;
      PullToRefreshListView searchMapLv = rootView.findViewById(id);
      if (searchMapLv == null) {
        break missingId;
      }

      return new MapSelectListviewBinding((LinearLayout) rootView, searchMapLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
