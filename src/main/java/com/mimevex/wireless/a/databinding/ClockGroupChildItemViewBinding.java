/*
 * Gives typed access to the checkbox, text view, DotView and plain line view of the
 * clock_group_child_item_view layout. inflate creates the view tree and hands its root to bind,
 * which finds each child by id before it calls the private constructor. The root LinearLayout is
 * exposed twice, through getRoot and as llRoot.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ClockGroupChildItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbClockStatus;

  @NonNull
  public final TextView clockOrgName;

  @NonNull
  public final DotView dotView;

  /**
   * Typed as plain View, so any view class carrying the line_view id is accepted.
   */
  @NonNull
  public final View lineView;

  /**
   * Holds the root itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ClockGroupChildItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbClockStatus, @NonNull TextView clockOrgName, @NonNull DotView dotView,
      @NonNull View lineView, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.cbClockStatus = cbClockStatus;
    this.clockOrgName = clockOrgName;
    this.dotView = dotView;
    this.lineView = lineView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockGroupChildItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockGroupChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the next step, and only
    // when asked.
    View root = inflater.inflate(R.layout.clock_group_child_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockGroupChildItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break keeps the failed id in id and jumps straight to the throw. Only the first of the
    // four lookups to fail is reported.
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

      id = R.id.dot_view;
      DotView dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The cast needs no id check, but it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new ClockGroupChildItemViewBinding((LinearLayout) rootView, cbClockStatus,
          clockOrgName, dotView, lineView, llRoot);
    }
    // getResourceName gives the full resource name of the id that failed, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
