/*
 * Binds the outline_data_item layout: a LinearLayout root, two line views, two TextViews and a
 * ProgressBar, all required. Either inflate overload creates the tree and passes it to bind. bind
 * looks up the five ids in a fixed order and either constructs the binding or throws on the first
 * id it cannot find. No field is assigned from the root directly; getRoot is how callers reach it.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class OutlineDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both line fields are typed as plain View, so only View methods such as visibility and
   * background changes are available on them without a cast.
   */
  @NonNull
  public final View outlineDataItemBottomLine;

  @NonNull
  public final View outlineDataItemLine;

  @NonNull
  public final TextView outlineDataItemNewTv;

  /**
   * Typed as ProgressBar, so the lookup's implicit cast fails with ClassCastException if the
   * layout uses an unrelated view class under this id.
   */
  @NonNull
  public final ProgressBar outlineDataItemPb;

  @NonNull
  public final TextView outlineDataItemTipTv;

  /**
   * The two View parameters and the two TextView parameters are each adjacent, so swapping either
   * pair in bind would compile but exchange the fields.
   */
  private OutlineDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull View outlineDataItemBottomLine, @NonNull View outlineDataItemLine,
      @NonNull TextView outlineDataItemNewTv, @NonNull ProgressBar outlineDataItemPb,
      @NonNull TextView outlineDataItemTipTv) {
    this.rootView = rootView;
    this.outlineDataItemBottomLine = outlineDataItemBottomLine;
    this.outlineDataItemLine = outlineDataItemLine;
    this.outlineDataItemNewTv = outlineDataItemNewTv;
    this.outlineDataItemPb = outlineDataItemPb;
    this.outlineDataItemTipTv = outlineDataItemTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutlineDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutlineDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below, so bind always
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.outline_data_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutlineDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null check below breaks out of this block with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.outline_data_item_bottom_line;
      View outlineDataItemBottomLine = rootView.findViewById(id);
      if (outlineDataItemBottomLine == null) {
        break missingId;
      }

      id = R.id.outline_data_item_line;
      View outlineDataItemLine = rootView.findViewById(id);
      if (outlineDataItemLine == null) {
        break missingId;
      }

      id = R.id.outline_data_item_new_tv;
      TextView outlineDataItemNewTv = rootView.findViewById(id);
      if (outlineDataItemNewTv == null) {
        break missingId;
      }

      id = R.id.outline_data_item_pb;
      ProgressBar outlineDataItemPb = rootView.findViewById(id);
      if (outlineDataItemPb == null) {
        break missingId;
      }

      id = R.id.outline_data_item_tip_tv;
      TextView outlineDataItemTipTv = rootView.findViewById(id);
      if (outlineDataItemTipTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast here throws
      // ClassCastException if the root is not a LinearLayout.
      return new OutlineDataItemBinding((LinearLayout) rootView, outlineDataItemBottomLine,
          outlineDataItemLine, outlineDataItemNewTv, outlineDataItemPb, outlineDataItemTipTv);
    }
    // Example: if outline_data_item_pb is absent, the first three checks pass and the message ends
    // in that id's full resource name; outline_data_item_tip_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
