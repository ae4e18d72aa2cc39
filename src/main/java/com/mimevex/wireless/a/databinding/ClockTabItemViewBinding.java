/*
 * Binds the clock_tab_item_view layout, whose root is a RelativeLayout holding an ImageView, a
 * FrameLayout, a plain View and a TextView. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up the four IDs one at a time and builds the binding only when none
 * is null; otherwise it throws, naming the missing ID.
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

public final class ClockTabItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final FrameLayout tabItemFl;

  @NonNull
  public final View tabItemLine;

  @NonNull
  public final TextView textview;

  /**
   * Reached only from bind, once all four views exist.
   */
  private ClockTabItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull FrameLayout tabItemFl, @NonNull View tabItemLine, @NonNull TextView textview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.tabItemFl = tabItemFl;
    this.tabItemLine = tabItemLine;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the RelativeLayout root bind received, not a newly inflated view.
    return rootView;
  }

  @NonNull
  public static ClockTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent from becoming the returned view, so bind searches the tab item's own
    // root.
    View root = inflater.inflate(R.layout.clock_tab_item_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; addView on null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockTabItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order. A null at any step breaks out with id naming that step's ID;
    // for example, a missing tab_item_line stops the search before textview is tried.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tab_item_fl;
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ClockTabItemViewBinding((RelativeLayout) rootView, imageview, tabItemFl,
          tabItemLine, textview);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
