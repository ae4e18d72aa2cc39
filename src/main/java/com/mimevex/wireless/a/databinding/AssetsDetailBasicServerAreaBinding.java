/*
 * Wraps the inflated server-area layout: a LinearLayout root holding a NoScrollListView, a title
 * LinearLayout, a tip ImageView and a plain View, each exposed as a final field. Callers use
 * inflate, which builds the view tree and passes it to bind, or call bind on a tree they already
 * hold. bind checks every view before the private constructor runs, so a returned instance has no
 * null field. A tree that lacks one of the views fails with a NullPointerException naming the
 * first missing id.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class AssetsDetailBasicServerAreaBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the exact view handed to bind, which casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView assetsDetailServeAreaLv;

  @NonNull
  public final LinearLayout assetsDetailServeAreaTitleLl;

  @NonNull
  public final ImageView assetsDetailServeAreaTitleTipIv;

  @NonNull
  public final View assetsDetailServeAreaTvLine;

  private AssetsDetailBasicServerAreaBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView assetsDetailServeAreaLv,
      @NonNull LinearLayout assetsDetailServeAreaTitleLl,
      @NonNull ImageView assetsDetailServeAreaTitleTipIv,
      @NonNull View assetsDetailServeAreaTvLine) {
    this.rootView = rootView;
    this.assetsDetailServeAreaLv = assetsDetailServeAreaLv;
    this.assetsDetailServeAreaTitleLl = assetsDetailServeAreaTitleLl;
    this.assetsDetailServeAreaTitleTipIv = assetsDetailServeAreaTitleTipIv;
    this.assetsDetailServeAreaTvLine = assetsDetailServeAreaTvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsDetailBasicServerAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsDetailBasicServerAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means bind gets the inflated root
    // rather than the parent, while a given parent still supplies layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.assets_detail_basic_server_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsDetailBasicServerAreaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.assets_detail_serve_area_lv;
      // The generic lookup result is cast to NoScrollListView at this assignment, so a view of
      // another class under this id throws ClassCastException instead of taking the break.
      NoScrollListView assetsDetailServeAreaLv = rootView.findViewById(id);
      if (assetsDetailServeAreaLv == null) {
        break missingId;
      }

      id = R.id.assets_detail_serve_area_title_ll;
      LinearLayout assetsDetailServeAreaTitleLl = rootView.findViewById(id);
      if (assetsDetailServeAreaTitleLl == null) {
        break missingId;
      }

      id = R.id.assets_detail_serve_area_title_tip_iv;
      ImageView assetsDetailServeAreaTitleTipIv = rootView.findViewById(id);
      if (assetsDetailServeAreaTitleTipIv == null) {
        break missingId;
      }

      id = R.id.assets_detail_serve_area_tv_line;
      View assetsDetailServeAreaTvLine = rootView.findViewById(id);
      if (assetsDetailServeAreaTvLine == null) {
        break missingId;
      }

      return new AssetsDetailBasicServerAreaBinding((LinearLayout) rootView,
          assetsDetailServeAreaLv, assetsDetailServeAreaTitleLl, assetsDetailServeAreaTitleTipIv,
          assetsDetailServeAreaTvLine);
    }
    // id still holds the value set just before the failed lookup, so if the list view is found but
    // the title layout is not, the message names the title layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
