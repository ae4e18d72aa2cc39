/*
 * Wraps an inflated list-item layout whose root is a LinearLayout and holds typed references to
 * its five child views, so callers avoid repeated findViewById calls. Both inflate overloads build
 * the view tree from R.layout.fragment_work_list_home_item and pass it to bind. bind looks up each
 * child by id and either builds the binding or throws, naming the first id it could not find. The
 * constructor is private, so bind is the only way to get an instance.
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

public final class FragmentWorkListHomeItemBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView workListItemIconIv;

  @NonNull
  public final TextView workListItemNameIv;

  @NonNull
  public final TextView workListItemNumIvX;

  @NonNull
  public final View workListItemRightLine;

  @NonNull
  public final RelativeLayout workListItemRl;

  private FragmentWorkListHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView workListItemIconIv, @NonNull TextView workListItemNameIv,
      @NonNull TextView workListItemNumIvX, @NonNull View workListItemRightLine,
      @NonNull RelativeLayout workListItemRl) {
    this.rootView = rootView;
    this.workListItemIconIv = workListItemIconIv;
    this.workListItemNameIv = workListItemNameIv;
    this.workListItemNumIvX = workListItemNumIvX;
    this.workListItemRightLine = workListItemRightLine;
    this.workListItemRl = workListItemRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkListHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkListHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params while
    // still returning the layout's own root rather than the parent. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_work_list_home_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkListHomeItemBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup; its id is reported below.
    int id;
    missingId: {
      id = R.id.work_list_item_icon_iv;
      ImageView workListItemIconIv = rootView.findViewById(id);
      if (workListItemIconIv == null) {
        break missingId;
      }

      id = R.id.work_list_item_name_iv;
      TextView workListItemNameIv = rootView.findViewById(id);
      if (workListItemNameIv == null) {
        break missingId;
      }

      id = R.id.work_list_item_num_iv_x;
      TextView workListItemNumIvX = rootView.findViewById(id);
      if (workListItemNumIvX == null) {
        break missingId;
      }

      id = R.id.work_list_item_right_line;
      View workListItemRightLine = rootView.findViewById(id);
      if (workListItemRightLine == null) {
        break missingId;
      }

      id = R.id.work_list_item_rl;
      RelativeLayout workListItemRl = rootView.findViewById(id);
      if (workListItemRl == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWorkListHomeItemBinding((LinearLayout) rootView, workListItemIconIv,
          workListItemNameIv, workListItemNumIvX, workListItemRightLine, workListItemRl);
    }
    // id still holds the last id tried. For example, if only the name TextView is absent, it is
    // work_list_item_name_iv, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
