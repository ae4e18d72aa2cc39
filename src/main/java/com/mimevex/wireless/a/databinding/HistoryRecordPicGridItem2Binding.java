/*
 * Holds typed references to the views of the history_record_pic_grid_item2 layout: a FrameLayout
 * root, an icon ImageView, a TextView and two more ImageViews. Both inflate overloads inflate the
 * layout and hand the root to bind, and bind also works on a view inflated elsewhere. bind
 * resolves each child by ID once and throws a NullPointerException that names the first ID it
 * cannot find. historyRecordItemRl is the root itself, so it and getRoot refer to one view.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class HistoryRecordPicGridItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView historyRecordItemIconIv;

  @NonNull
  public final FrameLayout historyRecordItemRl;

  @NonNull
  public final TextView historyRecordItemTv;

  @NonNull
  public final ImageView imageItemDefaultIv;

  @NonNull
  public final ImageView imageItemIv;

  private HistoryRecordPicGridItem2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView historyRecordItemIconIv, @NonNull FrameLayout historyRecordItemRl,
      @NonNull TextView historyRecordItemTv, @NonNull ImageView imageItemDefaultIv,
      @NonNull ImageView imageItemIv) {
    this.rootView = rootView;
    this.historyRecordItemIconIv = historyRecordItemIconIv;
    this.historyRecordItemRl = historyRecordItemRl;
    this.historyRecordItemTv = historyRecordItemTv;
    this.imageItemDefaultIv = imageItemDefaultIv;
    this.imageItemIv = imageItemIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryRecordPicGridItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRecordPicGridItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind expects.
    // When a parent is given, it still supplies layout parameters.
    View root = inflater.inflate(R.layout.history_record_pic_grid_item2, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRecordPicGridItem2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // The block only completes by returning. A null lookup breaks out with id still set to the
    // missing ID, and the code below reports that ID.
    missingId: {
      id = R.id.history_record_item_icon_iv;
      ImageView historyRecordItemIconIv = rootView.findViewById(id);
      if (historyRecordItemIconIv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a FrameLayout fails
      // here with a ClassCastException instead of the missing-view message.
      FrameLayout historyRecordItemRl = (FrameLayout) rootView;

      id = R.id.history_record_item_tv;
      TextView historyRecordItemTv = rootView.findViewById(id);
      if (historyRecordItemTv == null) {
        break missingId;
      }

      id = R.id.image_item_default_iv;
      ImageView imageItemDefaultIv = rootView.findViewById(id);
      if (imageItemDefaultIv == null) {
        break missingId;
      }

      id = R.id.image_item_iv;
      ImageView imageItemIv = rootView.findViewById(id);
      if (imageItemIv == null) {
        break missingId;
      }

      return new HistoryRecordPicGridItem2Binding((FrameLayout) rootView, historyRecordItemIconIv,
          historyRecordItemRl, historyRecordItemTv, imageItemDefaultIv, imageItemIv);
    }
    // Example: if image_item_iv is absent from the inflated tree, the first three lookups succeed,
    // id ends as R.id.image_item_iv, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
