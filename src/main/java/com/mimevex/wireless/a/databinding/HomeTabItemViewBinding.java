/*
 * Binds the home_tab_item_view layout, whose RelativeLayout root contains an ImageView, two
 * TextViews, a FrameLayout and a plain View. Both inflate overloads inflate the layout and pass
 * its root to bind, which looks up each child by ID once and keeps it in a public final field.
 * Lookups run in a fixed order, and the first one that returns null stops binding with a
 * NullPointerException naming that ID. The root itself is reachable only through getRoot.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class HomeTabItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final FrameLayout tabItemFl;

  @NonNull
  public final View tabItemLine;

  @NonNull
  public final TextView textview;

  private HomeTabItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull TextView numTv, @NonNull FrameLayout tabItemFl, @NonNull View tabItemLine,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.numTv = numTv;
    this.tabItemFl = tabItemFl;
    this.tabItemLine = tabItemLine;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so inflate returns the inflated root rather than the parent.
    // The parent, when non-null, still supplies layout parameters.
    View root = inflater.inflate(R.layout.home_tab_item_view, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Each id assignment precedes its lookup, so after a break, id names the view that could not
    // be found. The code below the block runs only in that case.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.tab_item_fl;
      // findViewById searches the whole tree under the root, so the FrameLayout need not be a
      // direct child.
      FrameLayout tabItemFl = rootView.findViewById(id);
      if (tabItemFl == null) {
        break missingId;
      }

      id = R.id.tab_item_line;
      View tabItemLine = rootView.findViewById(id);
      if (tabItemLine == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new HomeTabItemViewBinding((RelativeLayout) rootView, imageview, numTv, tabItemFl,
          tabItemLine, textview);
    }
    // Example: if num_tv is missing, the imageview lookup succeeds, id is R.id.num_tv, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
