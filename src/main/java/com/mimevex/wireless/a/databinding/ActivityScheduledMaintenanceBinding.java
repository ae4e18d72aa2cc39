/*
 * Binds the views of the activity_scheduled_maintenance layout, whose root is a ScrollView,
 * including four child views that are each wrapped by another binding class. inflate builds the
 * layout and passes its root to bind. bind looks views up by ID, and for each of the four
 * month-task views it hands the found view to that class's own bind, so a view missing inside one
 * of them is reported by the nested bind rather than here. The finished instance exposes header
 * views, a CalendarView, the four nested bindings and the root, both as the private rootView and
 * as the public root.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.calendar.CalendarView;

public final class ActivityScheduledMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout actionbarBackFullscreenLl;

  @NonNull
  public final TextView actionbarTitleFullscreenTv;

  @NonNull
  public final FrameLayout maintenceHeaderFullscreenLl;

  /**
   * Nested binding over the view with R.id.month_task_doing_view; its fields come from that view's
   * subtree, not from the wider tree. The other three nested bindings follow the same pattern.
   */
  @NonNull
  public final ActivityMonthTaskDoingListBinding monthTaskDoingView;

  @NonNull
  public final ActivityMonthTaskFinishedListBinding monthTaskFinishedView;

  @NonNull
  public final ActivityMonthTaskLeakListBinding monthTaskLeakView;

  @NonNull
  public final ActivityMonthTaskUnfinishListBinding monthTaskUnfinishView;

  /**
   * The same ScrollView object as rootView, obtained by a cast rather than a lookup. It is public,
   * while rootView stays private behind getRoot.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final CalendarView scheduledCalendar;

  private ActivityScheduledMaintenanceBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout actionbarBackFullscreenLl,
      @NonNull TextView actionbarTitleFullscreenTv,
      @NonNull FrameLayout maintenceHeaderFullscreenLl,
      @NonNull ActivityMonthTaskDoingListBinding monthTaskDoingView,
      @NonNull ActivityMonthTaskFinishedListBinding monthTaskFinishedView,
      @NonNull ActivityMonthTaskLeakListBinding monthTaskLeakView,
      @NonNull ActivityMonthTaskUnfinishListBinding monthTaskUnfinishView,
      @NonNull ScrollView root, @NonNull CalendarView scheduledCalendar) {
    this.rootView = rootView;
    this.actionbarBackFullscreenLl = actionbarBackFullscreenLl;
    this.actionbarTitleFullscreenTv = actionbarTitleFullscreenTv;
    this.maintenceHeaderFullscreenLl = maintenceHeaderFullscreenLl;
    this.monthTaskDoingView = monthTaskDoingView;
    this.monthTaskFinishedView = monthTaskFinishedView;
    this.monthTaskLeakView = monthTaskLeakView;
    this.monthTaskUnfinishView = monthTaskUnfinishView;
    this.root = root;
    this.scheduledCalendar = scheduledCalendar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduledMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduledMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; the root is added to parent
    // only when asked, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_scheduled_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduledMaintenanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the missing view's ID in it. Lookups stop at
    // the first missing view.
    missingId: {
      id = R.id.actionbar_back_fullscreen_ll;
      LinearLayout actionbarBackFullscreenLl = rootView.findViewById(id);
      if (actionbarBackFullscreenLl == null) {
        break missingId;
      }

      id = R.id.actionbar_title_fullscreen_tv;
      TextView actionbarTitleFullscreenTv = rootView.findViewById(id);
      if (actionbarTitleFullscreenTv == null) {
        break missingId;
      }

      id = R.id.maintence_header_fullscreen_ll;
      FrameLayout maintenceHeaderFullscreenLl = rootView.findViewById(id);
      if (maintenceHeaderFullscreenLl == null) {
        break missingId;
      }

      id = R.id.month_task_doing_view;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View monthTaskDoingView = rootView.findViewById(id);
      if (monthTaskDoingView == null) {
        break missingId;
      }
      // The nested bind runs at once and throws its own NullPointerException if a view it requires
      // is missing under monthTaskDoingView. That exception leaves this method unchanged, before
      // the remaining IDs here are checked.
      ActivityMonthTaskDoingListBinding binding_monthTaskDoingView = ActivityMonthTaskDoingListBinding.bind(monthTaskDoingView);

      id = R.id.month_task_finished_view;
      View monthTaskFinishedView = rootView.findViewById(id);
      if (monthTaskFinishedView == null) {
        break missingId;
      }
      ActivityMonthTaskFinishedListBinding binding_monthTaskFinishedView = ActivityMonthTaskFinishedListBinding.bind(monthTaskFinishedView);

      id = R.id.month_task_leak_view;
      View monthTaskLeakView = rootView.findViewById(id);
      if (monthTaskLeakView == null) {
        break missingId;
      }
      ActivityMonthTaskLeakListBinding binding_monthTaskLeakView = ActivityMonthTaskLeakListBinding.bind(monthTaskLeakView);

      id = R.id.month_task_unfinish_view;
      View monthTaskUnfinishView = rootView.findViewById(id);
      if (monthTaskUnfinishView == null) {
        break missingId;
      }
      ActivityMonthTaskUnfinishListBinding binding_monthTaskUnfinishView = ActivityMonthTaskUnfinishListBinding.bind(monthTaskUnfinishView);

      // root needs no lookup or null check because it is the root itself. The cast throws
      // ClassCastException if the layout's top view is not a ScrollView, and that happens before
      // the calendar is looked up.
      ScrollView root = (ScrollView) rootView;

      id = R.id.scheduled_calendar;
      CalendarView scheduledCalendar = rootView.findViewById(id);
      if (scheduledCalendar == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, and the four nested bindings are passed
      // in place of the raw child views.
      return new ActivityScheduledMaintenanceBinding((ScrollView) rootView, actionbarBackFullscreenLl,
          actionbarTitleFullscreenTv, maintenceHeaderFullscreenLl, binding_monthTaskDoingView,
          binding_monthTaskFinishedView, binding_monthTaskLeakView, binding_monthTaskUnfinishView,
          root, scheduledCalendar);
    }
    // Turns the failed ID into its full resource name for the message. An ID missing inside a
    // nested layout never reaches this point, because the nested bind has already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
