/*
 * Gives typed access to the views of the assets_query layout, whose root is a DrawerLayout. The
 * inflate overloads create the layout and hand its root to bind, which looks up three children by
 * id and throws, naming the first one missing. The drawer needs no lookup because it is the root.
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

public final class AssetsQueryBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; both come from the single cast of the root in bind.
   */
  @NonNull
  public final DrawerLayout assetsHomeDl;

  @NonNull
  public final TextView assetsHomeFilterBtn;

  @NonNull
  public final PullToRefreshListView assetsHomeLv;

  @NonNull
  public final FrameLayout idRightMenu;

  private AssetsQueryBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout assetsHomeDl,
      @NonNull TextView assetsHomeFilterBtn, @NonNull PullToRefreshListView assetsHomeLv,
      @NonNull FrameLayout idRightMenu) {
    this.rootView = rootView;
    this.assetsHomeDl = assetsHomeDl;
    this.assetsHomeFilterBtn = assetsHomeFilterBtn;
    this.assetsHomeLv = assetsHomeLv;
    this.idRightMenu = idRightMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only for layout params. A true attachToParent
    // adds the root below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.assets_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before a missing child could be reported.
      DrawerLayout assetsHomeDl = (DrawerLayout) rootView;

      id = R.id.assets_home_filter_btn;
      TextView assetsHomeFilterBtn = rootView.findViewById(id);
      if (assetsHomeFilterBtn == null) {
        break missingId;
      }

      id = R.id.assets_home_lv;
      PullToRefreshListView assetsHomeLv = rootView.findViewById(id);
      if (assetsHomeLv == null) {
        break missingId;
      }

      id = R.id.id_right_menu;
      FrameLayout idRightMenu = rootView.findViewById(id);
      if (idRightMenu == null) {
        break missingId;
      }

      return new AssetsQueryBinding((DrawerLayout) rootView, assetsHomeDl, assetsHomeFilterBtn,
          assetsHomeLv, idRightMenu);
    }
    // id holds the last id tried. If the filter button is found but the list is not, id equals
    // R.id.assets_home_lv and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
