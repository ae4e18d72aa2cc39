/*
 * Binds the common_image_show layout: a RelativeLayout root holding two ImageViews, a
 * LinearLayout, a TextView and a HackyViewPager. The inflate overloads create the tree, and bind
 * resolves the five IDs in a fixed order. bind builds the binding only when all five exist;
 * otherwise it reports the first missing one, so no field is ever null on a returned instance.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.tools.image.HackyViewPager;

public final class CommonImageShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonImageShowBackIv;

  @NonNull
  public final LinearLayout commonImageShowBackLl;

  @NonNull
  public final ImageView commonImageShowDownloadIv;

  @NonNull
  public final TextView commonImageShowIndexTv;

  @NonNull
  public final HackyViewPager commonImageShowVp;

  /**
   * Only bind calls this, after confirming each of the five views.
   */
  private CommonImageShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonImageShowBackIv, @NonNull LinearLayout commonImageShowBackLl,
      @NonNull ImageView commonImageShowDownloadIv, @NonNull TextView commonImageShowIndexTv,
      @NonNull HackyViewPager commonImageShowVp) {
    this.rootView = rootView;
    this.commonImageShowBackIv = commonImageShowBackIv;
    this.commonImageShowBackLl = commonImageShowBackLl;
    this.commonImageShowDownloadIv = commonImageShowDownloadIv;
    this.commonImageShowIndexTv = commonImageShowIndexTv;
    this.commonImageShowVp = commonImageShowVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, the RelativeLayout the five fields were found under.
    return rootView;
  }

  @NonNull
  public static CommonImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so inflate returns the layout root rather than the parent; a given
    // parent only lends its layout params.
    View root = inflater.inflate(R.layout.common_image_show, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonImageShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so the thrown message names the first ID not found under
    // rootView or its descendants. For example, if common_image_show_download_iv is missing, the
    // back icon and back container pass, the third lookup breaks, and the index text and pager are
    // not searched.
    missingId: {
      id = R.id.common_image_show_back_iv;
      ImageView commonImageShowBackIv = rootView.findViewById(id);
      if (commonImageShowBackIv == null) {
        break missingId;
      }

      id = R.id.common_image_show_back_ll;
      LinearLayout commonImageShowBackLl = rootView.findViewById(id);
      if (commonImageShowBackLl == null) {
        break missingId;
      }

      id = R.id.common_image_show_download_iv;
      ImageView commonImageShowDownloadIv = rootView.findViewById(id);
      if (commonImageShowDownloadIv == null) {
        break missingId;
      }

      id = R.id.common_image_show_index_tv;
      TextView commonImageShowIndexTv = rootView.findViewById(id);
      if (commonImageShowIndexTv == null) {
        break missingId;
      }

      id = R.id.common_image_show_vp;
      // The view found under this ID must be a HackyViewPager.
      HackyViewPager commonImageShowVp = rootView.findViewById(id);
      if (commonImageShowVp == null) {
        break missingId;
      }

      // All five views were found; the root itself must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new CommonImageShowBinding((RelativeLayout) rootView, commonImageShowBackIv,
          commonImageShowBackLl, commonImageShowDownloadIv, commonImageShowIndexTv,
          commonImageShowVp);
    }
    // Only reached through a break; it names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
