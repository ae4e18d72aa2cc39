/*
 * Binds the map world layout: a web map container, a pull-to-refresh list and a search box inside
 * a linear layout root. inflate builds the tree and passes it to bind. bind looks up the three
 * children by id and throws on the first missing one, naming it by its resource name. mapContainer
 * is the root itself.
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

public final class ActivityMapWorldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mWebMap;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final PullToRefreshListView mapLv;

  @NonNull
  public final SearchBox mapSearchBox;

  private ActivityMapWorldBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mWebMap,
      @NonNull LinearLayout mapContainer, @NonNull PullToRefreshListView mapLv,
      @NonNull SearchBox mapSearchBox) {
    this.rootView = rootView;
    this.mWebMap = mWebMap;
    this.mapContainer = mapContainer;
    this.mapLv = mapLv;
    this.mapSearchBox = mapSearchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapWorldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mWebMap;
      LinearLayout mWebMap = rootView.findViewById(id);
      if (mWebMap == null) {
        break missingId;
      }

      // mapContainer is the root view cast to LinearLayout rather than a child, so it is the same
      // object as rootView and cannot be missing. A root of a different type throws
      // ClassCastException.
      LinearLayout mapContainer = (LinearLayout) rootView;

      id = R.id.map_lv;
      PullToRefreshListView mapLv = rootView.findViewById(id);
      if (mapLv == null) {
        break missingId;
      }

      id = R.id.map_search_box;
      SearchBox mapSearchBox = rootView.findViewById(id);
      if (mapSearchBox == null) {
        break missingId;
      }

      return new ActivityMapWorldBinding((LinearLayout) rootView, mWebMap, mapContainer, mapLv,
          mapSearchBox);
    }
    // id still holds the last id tried, so the message names the view whose lookup returned null,
    // for example one ending in id/map_search_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
