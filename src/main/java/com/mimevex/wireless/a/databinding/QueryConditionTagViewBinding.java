/*
 * Holds typed references to the views of one query_condition_tag_view layout so callers look them
 * up only once. Both inflate overloads end in bind, which finds each child by id and either builds
 * the holder or throws, naming the first id it could not find. The final fields then stay tied to
 * that one view tree.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class QueryConditionTagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView filterConditionContentTv;

  @NonNull
  public final LinearLayout filterTagLl;

  private QueryConditionTagViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImg, @NonNull TextView filterConditionContentTv,
      @NonNull LinearLayout filterTagLl) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.filterConditionContentTv = filterConditionContentTv;
    this.filterTagLl = filterTagLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryConditionTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryConditionTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it, and attaching is
    // done as a separate step. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.query_condition_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryConditionTagViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this order. If check_img exists but filter_condition_content_tv does not,
      // id already holds the second id and the message names that one.
      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.filter_condition_content_tv;
      TextView filterConditionContentTv = rootView.findViewById(id);
      if (filterConditionContentTv == null) {
        break missingId;
      }

      id = R.id.filter_tag_ll;
      LinearLayout filterTagLl = rootView.findViewById(id);
      if (filterTagLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new QueryConditionTagViewBinding((LinearLayout) rootView, checkImg,
          filterConditionContentTv, filterTagLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
