/*
 * Binds the home_simple_tab_item_view layout, a LinearLayout root with two plain View elements and
 * a TextView. Either inflate overload inflates the layout and hands its root to bind, which finds
 * each of the three children by ID once. If any of them is missing, bind throws a
 * NullPointerException naming the first absent ID.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class HomeSimpleTabItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tabItemLine;

  @NonNull
  public final View tabItemLine1;

  @NonNull
  public final TextView textview;

  private HomeSimpleTabItemViewBinding(@NonNull LinearLayout rootView, @NonNull View tabItemLine,
      @NonNull View tabItemLine1, @NonNull TextView textview) {
    this.rootView = rootView;
    this.tabItemLine = tabItemLine;
    this.tabItemLine1 = tabItemLine1;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSimpleTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSimpleTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects. A
    // given parent still provides layout parameters.
    View root = inflater.inflate(R.layout.home_simple_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSimpleTabItemViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // A failed lookup breaks out with id set to the absent view's ID. The block's only normal exit
    // is the return.
    missingId: {
      id = R.id.tab_item_line;
      // Typed as plain View, so any widget class carrying this ID satisfies the lookup.
      View tabItemLine = rootView.findViewById(id);
      if (tabItemLine == null) {
        break missingId;
      }

      id = R.id.tab_item_line1;
      View tabItemLine1 = rootView.findViewById(id);
      if (tabItemLine1 == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new HomeSimpleTabItemViewBinding((LinearLayout) rootView, tabItemLine, tabItemLine1,
          textview);
    }
    // The message carries the resource name of the ID left in id, which is the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
