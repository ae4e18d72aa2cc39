/*
 * Binds the inventory material info layout, whose root is a DrawerLayout holding a content frame,
 * a pull-to-refresh list and a filter text view. Both inflate overloads finish in bind, which
 * finds contentFrame, materialInfoLv and tvFilter by id and throws at the first one absent.
 * patrolQueryDl is not looked up; it is the root itself, so it and getRoot always give the same
 * DrawerLayout.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.pulltorefresh.PullToRefreshListView;

public final class ActivityInventoryMaterialInfoBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PullToRefreshListView materialInfoLv;

  @NonNull
  public final DrawerLayout patrolQueryDl;

  @NonNull
  public final TextView tvFilter;

  private ActivityInventoryMaterialInfoBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull PullToRefreshListView materialInfoLv,
      @NonNull DrawerLayout patrolQueryDl, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.materialInfoLv = materialInfoLv;
    this.patrolQueryDl = patrolQueryDl;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the DrawerLayout root, and not the parent, reaches bind; attaching is
    // done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inventory_material_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryMaterialInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.material_info_lv;
      PullToRefreshListView materialInfoLv = rootView.findViewById(id);
      if (materialInfoLv == null) {
        break missingId;
      }

      // Cast from the root with no null check; if the layout's root is not a DrawerLayout this
      // throws ClassCastException, before tvFilter is looked up.
      DrawerLayout patrolQueryDl = (DrawerLayout) rootView;

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ActivityInventoryMaterialInfoBinding((DrawerLayout) rootView, contentFrame,
          materialInfoLv, patrolQueryDl, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
