/*
 * Binds the plan_herader layout to typed fields for the same four ids used by
 * PlanHeaderItemBinding, which reads a different layout resource. The two inflate overloads
 * produce the view tree and pass it to bind. bind resolves each id under the given root, throws a
 * NullPointerException naming the first one absent, and otherwise returns a holder whose
 * references are fixed. Because the views are looked up afresh in this layout, each binding points
 * only into its own tree.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.calendar.CalendarView;

public final class PlanHeraderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout and throws ClassCastException if it
   * is not.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionbarBackFullscreenLl;

  @NonNull
  public final TextView actionbarTitleFullscreenTv;

  @NonNull
  public final FrameLayout maintenceHeaderFullscreenLl;

  /**
   * Typed as the library CalendarView; the cast in bind fails if scheduled_calendar in
   * plan_herader names another class.
   */
  @NonNull
  public final CalendarView scheduledCalendar;

  private PlanHeraderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionbarBackFullscreenLl,
      @NonNull TextView actionbarTitleFullscreenTv,
      @NonNull FrameLayout maintenceHeaderFullscreenLl,
      @NonNull CalendarView scheduledCalendar) {
    this.rootView = rootView;
    this.actionbarBackFullscreenLl = actionbarBackFullscreenLl;
    this.actionbarTitleFullscreenTv = actionbarTitleFullscreenTv;
    this.maintenceHeaderFullscreenLl = maintenceHeaderFullscreenLl;
    this.scheduledCalendar = scheduledCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanHeraderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null parent and false, so no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanHeraderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads R.layout.plan_herader, not plan_header_item; parent only supplies layout parameters
    // here, because attaching is done by addView below.
    View root = inflater.inflate(R.layout.plan_herader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanHeraderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup so the throw below can name it; a null result leaves the
    // block at once and skips the remaining ids.
    missingId: {
      id = R.id.actionbar_back_fullscreen_ll;
      LinearLayout actionbarBackFullscreenLl = (LinearLayout) rootView.findViewById(id);
      if (actionbarBackFullscreenLl == null) {
        break missingId;
      }

      id = R.id.actionbar_title_fullscreen_tv;
      TextView actionbarTitleFullscreenTv = (TextView) rootView.findViewById(id);
      if (actionbarTitleFullscreenTv == null) {
        break missingId;
      }

      id = R.id.maintence_header_fullscreen_ll;
      FrameLayout maintenceHeaderFullscreenLl = (FrameLayout) rootView.findViewById(id);
      if (maintenceHeaderFullscreenLl == null) {
        break missingId;
      }

      id = R.id.scheduled_calendar;
      CalendarView scheduledCalendar = (CalendarView) rootView.findViewById(id);
      if (scheduledCalendar == null) {
        break missingId;
      }

      // Reached only when all four ids resolve; the root cast is the last check made.
      return new PlanHeraderBinding((LinearLayout) rootView, actionbarBackFullscreenLl,
          actionbarTitleFullscreenTv, maintenceHeaderFullscreenLl, scheduledCalendar);
    }
    // Builds the message from the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
