/*
 * Binds the history_record_pic_grid_item layout, whose RelativeLayout root holds an icon
 * ImageView, a TextView and a second ImageView. Inflation through either inflate overload always
 * ends in bind, which finds each child by ID once and keeps it in a public final field. A missing
 * child stops binding with a NullPointerException that names the first absent ID, in lookup order.
 * historyRecordItemRl aliases the root rather than a child.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class HistoryRecordPicGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView historyRecordItemIconIv;

  @NonNull
  public final RelativeLayout historyRecordItemRl;

  @NonNull
  public final TextView historyRecordItemTv;

  @NonNull
  public final ImageView imageItemIv;

  private HistoryRecordPicGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView historyRecordItemIconIv, @NonNull RelativeLayout historyRecordItemRl,
      @NonNull TextView historyRecordItemTv, @NonNull ImageView imageItemIv) {
    this.rootView = rootView;
    this.historyRecordItemIconIv = historyRecordItemIconIv;
    this.historyRecordItemRl = historyRecordItemRl;
    this.historyRecordItemTv = historyRecordItemTv;
    this.imageItemIv = imageItemIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryRecordPicGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryRecordPicGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the return value is the inflated root and not the
    // parent. The optional parent still provides layout parameters.
    View root = inflater.inflate(R.layout.history_record_pic_grid_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryRecordPicGridItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Each id assignment comes before its lookup, so on any break the variable names the view that
    // was missing. The throw below is reached only that way.
    missingId: {
      id = R.id.history_record_item_icon_iv;
      ImageView historyRecordItemIconIv = rootView.findViewById(id);
      if (historyRecordItemIconIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. The same object is also stored as
      // rootView.
      RelativeLayout historyRecordItemRl = (RelativeLayout) rootView;

      id = R.id.history_record_item_tv;
      TextView historyRecordItemTv = rootView.findViewById(id);
      if (historyRecordItemTv == null) {
        break missingId;
      }

      id = R.id.image_item_iv;
      ImageView imageItemIv = rootView.findViewById(id);
      if (imageItemIv == null) {
        break missingId;
      }

      return new HistoryRecordPicGridItemBinding((RelativeLayout) rootView, historyRecordItemIconIv,
          historyRecordItemRl, historyRecordItemTv, imageItemIv);
    }
    // The numeric ID is converted to its resource name so the message shows which entry of the
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
