/*
 * Inflates a layout with a map view, a pull-to-refresh list and a search box under a LinearLayout
 * root, and keeps them in final fields. The inflate overloads hand the root to bind. bind resolves
 * the three child ids in order and throws with the name of the first one that is missing.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public final class ActivityGaodeMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, so this field and getRoot return one reference.
   */
  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final PullToRefreshListView mapLv;

  @NonNull
  public final SearchBox mapSearchBox;

  @NonNull
  public final MapView mapView;

  private ActivityGaodeMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mapContainer, @NonNull PullToRefreshListView mapLv,
      @NonNull SearchBox mapSearchBox, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapLv = mapLv;
    this.mapSearchBox = mapSearchBox;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaodeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaodeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gaode_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaodeMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when all the children are present.
      LinearLayout mapContainer = (LinearLayout) rootView;

      id = R.id.map_lv;
      // findViewById searches the root and its descendants. A view found under this id but of
      // another class fails the assignment with ClassCastException instead of taking the
      // missing-view path.
      PullToRefreshListView mapLv = rootView.findViewById(id);
      if (mapLv == null) {
        break missingId;
      }

      id = R.id.map_search_box;
      SearchBox mapSearchBox = rootView.findViewById(id);
      if (mapSearchBox == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityGaodeMapBinding((LinearLayout) rootView, mapContainer, mapLv, mapSearchBox,
          mapView);
    }
    // This is reached only through a break, so id names the first failed lookup. For example, if
    // map_search_box is absent, map_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
