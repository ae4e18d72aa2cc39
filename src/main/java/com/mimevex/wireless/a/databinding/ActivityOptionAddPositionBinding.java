/*
 * Binds the activity_option_add_position layout, whose root is a RelativeLayout, to six looked-up
 * child views plus the root itself. inflate builds the tree and calls bind. bind finds each child
 * id in order and throws a NullPointerException naming the first one it cannot find. The root is
 * exposed twice, through getRoot and the root field, and both refer to the same object.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

/**
 * 位置定位
 */
public final class ActivityOptionAddPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView locationAccuracyIv;

  @NonNull
  public final LinearLayout locationAccuracyLl;

  @NonNull
  public final TextView locationAccuracyTv;

  @NonNull
  public final SwipeMenuNoScrollListView locationOptionLv;

  @NonNull
  public final ScrollView locationOptionSv;

  @NonNull
  public final NetRequestView nrvPositionItem;

  /**
   * Same RelativeLayout object as rootView: bind assigns the cast root to it without any id
   * lookup, so this field and getRoot always match.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Private, so every instance comes from bind with all child views already checked.
   */
  private ActivityOptionAddPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView locationAccuracyIv, @NonNull LinearLayout locationAccuracyLl,
      @NonNull TextView locationAccuracyTv, @NonNull SwipeMenuNoScrollListView locationOptionLv,
      @NonNull ScrollView locationOptionSv, @NonNull NetRequestView nrvPositionItem,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.locationAccuracyIv = locationAccuracyIv;
    this.locationAccuracyLl = locationAccuracyLl;
    this.locationAccuracyTv = locationAccuracyTv;
    this.locationOptionLv = locationOptionLv;
    this.locationOptionSv = locationOptionSv;
    this.nrvPositionItem = nrvPositionItem;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionAddPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityOptionAddPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs. parent, when given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_option_add_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all six ids, or this throws: ClassCastException
   * for the wrong root type, NullPointerException for a missing child.
   */
  @NonNull
  public static ActivityOptionAddPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, and falls through to
    // the throw with id still set to the view that was not found.
    missingId: {
      // Lookups run in this order, so with location_accuracy_iv present and location_accuracy_ll
      // absent, the error names location_accuracy_ll.
      id = R.id.location_accuracy_iv;
      ImageView locationAccuracyIv = rootView.findViewById(id);
      if (locationAccuracyIv == null) {
        break missingId;
      }

      id = R.id.location_accuracy_ll;
      LinearLayout locationAccuracyLl = rootView.findViewById(id);
      if (locationAccuracyLl == null) {
        break missingId;
      }

      id = R.id.location_accuracy_tv;
      TextView locationAccuracyTv = rootView.findViewById(id);
      if (locationAccuracyTv == null) {
        break missingId;
      }

      id = R.id.location_option_lv;
      SwipeMenuNoScrollListView locationOptionLv = rootView.findViewById(id);
      if (locationOptionLv == null) {
        break missingId;
      }

      id = R.id.location_option_sv;
      ScrollView locationOptionSv = rootView.findViewById(id);
      if (locationOptionSv == null) {
        break missingId;
      }

      id = R.id.nrv_position_item;
      NetRequestView nrvPositionItem = rootView.findViewById(id);
      if (nrvPositionItem == null) {
        break missingId;
      }

      // No lookup is needed for the root field; it reuses the root passed in.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityOptionAddPositionBinding((RelativeLayout) rootView, locationAccuracyIv,
          locationAccuracyLl, locationAccuracyTv, locationOptionLv, locationOptionSv,
          nrvPositionItem, root);
    }
    // getResourceName gives the readable name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
