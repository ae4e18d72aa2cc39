/*
 * Binds the activity_tools_show layout to typed final fields: a TextView, a NetRequestView, a
 * LinearLayout and a SwipeMenuNoScrollListView under a RelativeLayout root. inflate builds the
 * tree and passes it to bind. bind checks all four ids before calling the private constructor, so
 * a returned binding never has a null field, and the first missing id is reported by name in a
 * NullPointerException.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

public final class ActivityToolsShowBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. bind casts the given view to RelativeLayout, so passing a view
   * of another type throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView toolTotalCostTv;

  @NonNull
  public final NetRequestView toolsShowEmptyView;

  @NonNull
  public final LinearLayout toolsShowHomeLl;

  @NonNull
  public final SwipeMenuNoScrollListView toolsShowHomeLv;

  private ActivityToolsShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView toolTotalCostTv, @NonNull NetRequestView toolsShowEmptyView,
      @NonNull LinearLayout toolsShowHomeLl, @NonNull SwipeMenuNoScrollListView toolsShowHomeLv) {
    this.rootView = rootView;
    this.toolTotalCostTv = toolTotalCostTv;
    this.toolsShowEmptyView = toolsShowEmptyView;
    this.toolsShowHomeLl = toolsShowHomeLl;
    this.toolsShowHomeLv = toolsShowHomeLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise. It is still passed to the inflater so the root gets its layout parameters from it.
   */
  @NonNull
  public static ActivityToolsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tools_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups go in the order total cost, empty view, home LinearLayout, home list. With
   * the first two present and tools_show_home_ll absent, the block exits holding that id and the
   * list is never looked up.
   */
  @NonNull
  public static ActivityToolsShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tool_total_cost_tv;
      TextView toolTotalCostTv = rootView.findViewById(id);
      if (toolTotalCostTv == null) {
        break missingId;
      }

      id = R.id.tools_show_empty_view;
      NetRequestView toolsShowEmptyView = rootView.findViewById(id);
      if (toolsShowEmptyView == null) {
        break missingId;
      }

      id = R.id.tools_show_home_ll;
      LinearLayout toolsShowHomeLl = rootView.findViewById(id);
      if (toolsShowHomeLl == null) {
        break missingId;
      }

      id = R.id.tools_show_home_lv;
      SwipeMenuNoScrollListView toolsShowHomeLv = rootView.findViewById(id);
      if (toolsShowHomeLv == null) {
        break missingId;
      }

      return new ActivityToolsShowBinding((RelativeLayout) rootView, toolTotalCostTv,
          toolsShowEmptyView, toolsShowHomeLl, toolsShowHomeLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
