/*
 * Binds the clock_group_item_view layout: a checkbox, two text views, a DotView, a down arrow
 * image, a line view and two linear layouts. The inflate overloads inflate this layout and pass
 * the root to bind. bind looks up seven children by id in order, and if any is missing it throws
 * before an instance exists. The root LinearLayout also serves as llRoot.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ClockGroupItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbClockStatus;

  @NonNull
  public final TextView clockOrgName;

  @NonNull
  public final TextView clockOrgPeopleCount;

  @NonNull
  public final DotView dotView;

  @NonNull
  public final ImageView ivDown;

  /**
   * Plain View, so any view class with the line_view id is accepted without a cast failure.
   */
  @NonNull
  public final View lineView;

  /**
   * A child LinearLayout found by the ll_cb id, separate from the cbClockStatus checkbox found by
   * its own id.
   */
  @NonNull
  public final LinearLayout llCb;

  /**
   * Holds the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ClockGroupItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbClockStatus, @NonNull TextView clockOrgName,
      @NonNull TextView clockOrgPeopleCount, @NonNull DotView dotView, @NonNull ImageView ivDown,
      @NonNull View lineView, @NonNull LinearLayout llCb, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.cbClockStatus = cbClockStatus;
    this.clockOrgName = clockOrgName;
    this.clockOrgPeopleCount = clockOrgPeopleCount;
    this.dotView = dotView;
    this.ivDown = ivDown;
    this.lineView = lineView;
    this.llCb = llCb;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockGroupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params for that parent, while
    // the returned view is still the layout's root.
    View root = inflater.inflate(R.layout.clock_group_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockGroupItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, leaving the unmatched id in id for the error
    // below. Later lookups are skipped, so only the first missing view is named.
    missingId: {
      id = R.id.cb_clock_status;
      CheckBox cbClockStatus = rootView.findViewById(id);
      if (cbClockStatus == null) {
        break missingId;
      }

      id = R.id.clock_org_name;
      TextView clockOrgName = rootView.findViewById(id);
      if (clockOrgName == null) {
        break missingId;
      }

      id = R.id.clock_org_people_count;
      TextView clockOrgPeopleCount = rootView.findViewById(id);
      if (clockOrgPeopleCount == null) {
        break missingId;
      }

      id = R.id.dot_view;
      DotView dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.iv_down;
      // Assigning to an ImageView local means a view of another class with this id throws
      // ClassCastException here.
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_cb;
      LinearLayout llCb = rootView.findViewById(id);
      if (llCb == null) {
        break missingId;
      }

      // No lookup: llRoot is the root, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view message.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Reached only after all seven id lookups succeeded; rootView is passed both as the root and
      // as llRoot.
      return new ClockGroupItemViewBinding((LinearLayout) rootView, cbClockStatus, clockOrgName,
          clockOrgPeopleCount, dotView, ivDown, lineView, llCb, llRoot);
    }
    // getResourceName turns the failed int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
