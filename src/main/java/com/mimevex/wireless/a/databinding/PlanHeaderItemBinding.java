/*
 * Binds the plan_header_item layout, whose LinearLayout root holds two LinearLayout and
 * FrameLayout containers, a title TextView and a CalendarView. Either inflate overload creates the
 * tree and passes it to bind. bind looks up the four ids in sequence and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it returns a holder of final
 * references, so callers touch the calendar and header views directly without repeated
 * findViewById calls.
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

public final class PlanHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction: bind returns an instance only after this id and the three after it
   * were all found.
   */
  @NonNull
  public final LinearLayout actionbarBackFullscreenLl;

  @NonNull
  public final TextView actionbarTitleFullscreenTv;

  @NonNull
  public final FrameLayout maintenceHeaderFullscreenLl;

  /**
   * Typed as the library CalendarView, so a different view class under scheduled_calendar in the
   * layout fails at the cast in bind, not later at use.
   */
  @NonNull
  public final CalendarView scheduledCalendar;

  private PlanHeaderItemBinding(@NonNull LinearLayout rootView,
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
  public static PlanHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching happens only through addView below, and only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.plan_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order fixes which id the exception names when several are missing; with both
    // actionbar_title_fullscreen_tv and scheduled_calendar absent, the loop stops at the title and
    // reports only that.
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

      // The root is cast to LinearLayout only at this point, so a missing child is reported before
      // any root type mismatch.
      return new PlanHeaderItemBinding((LinearLayout) rootView, actionbarBackFullscreenLl,
          actionbarTitleFullscreenTv, maintenceHeaderFullscreenLl, scheduledCalendar);
    }
    // id still holds the lookup that returned null, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
