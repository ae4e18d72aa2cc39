/*
 * Binds a RelativeLayout-rooted layout holding a content LinearLayout, an ImageView, a DotView, a
 * plain View and a TextView, and also exposes the root a second time as a field. Callers inflate
 * it through the overloads, which end in bind, or call bind directly on an existing tree. bind
 * returns only when all five looked-up ids are found, and throws a NullPointerException naming the
 * first one absent.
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
import com.mimevex.wireless.fm_library.widget.DotView;

public final class CustomViewFilterConditionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView filterConditionCheckedIv;

  @NonNull
  public final DotView filterConditionDvLine;

  @NonNull
  public final View filterConditionLine;

  /**
   * Same object as the root returned by getRoot; bind assigns it by casting rootView, not by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout filterConditionLl;

  @NonNull
  public final TextView filterConditionTv;

  private CustomViewFilterConditionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull ImageView filterConditionCheckedIv,
      @NonNull DotView filterConditionDvLine, @NonNull View filterConditionLine,
      @NonNull RelativeLayout filterConditionLl, @NonNull TextView filterConditionTv) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.filterConditionCheckedIv = filterConditionCheckedIv;
    this.filterConditionDvLine = filterConditionDvLine;
    this.filterConditionLine = filterConditionLine;
    this.filterConditionLl = filterConditionLl;
    this.filterConditionTv = filterConditionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewFilterConditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFilterConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked for, goes through addView
    // below and throws if parent is null.
    View root = inflater.inflate(R.layout.custom_view_filter_condition_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewFilterConditionViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.filter_condition_checked_iv;
      ImageView filterConditionCheckedIv = rootView.findViewById(id);
      if (filterConditionCheckedIv == null) {
        break missingId;
      }

      id = R.id.filter_condition_dv_line;
      DotView filterConditionDvLine = rootView.findViewById(id);
      if (filterConditionDvLine == null) {
        break missingId;
      }

      id = R.id.filter_condition_line;
      View filterConditionLine = rootView.findViewById(id);
      if (filterConditionLine == null) {
        break missingId;
      }

      // Cast rather than looked up, so no null check; a root other than a RelativeLayout raises
      // ClassCastException here, after the four preceding lookups but before filter_condition_tv
      // is checked.
      RelativeLayout filterConditionLl = (RelativeLayout) rootView;

      id = R.id.filter_condition_tv;
      TextView filterConditionTv = rootView.findViewById(id);
      if (filterConditionTv == null) {
        break missingId;
      }

      // All lookups passed; the root is cast again to fill the typed rootView that getRoot
      // returns.
      return new CustomViewFilterConditionViewBinding((RelativeLayout) rootView, contentLl,
          filterConditionCheckedIv, filterConditionDvLine, filterConditionLine, filterConditionLl,
          filterConditionTv);
    }
    // For example, with filter_condition_checked_iv absent, content_ll is found, the second lookup
    // breaks out, and the message names the checked-image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
