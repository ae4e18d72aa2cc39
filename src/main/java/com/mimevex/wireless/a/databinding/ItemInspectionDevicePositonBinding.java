/*
 * Holds direct references to the fifteen child views of the item_inspection_device_positon layout
 * plus its LinearLayout root, so callers read them as fields instead of searching the tree each
 * time. Both inflate overloads turn the layout resource into a view tree and end in bind. bind
 * looks up every required child by id and passes them all to the private constructor. The class
 * keeps no state beyond these final view references. If any child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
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
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ItemInspectionDevicePositonBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind fills it by casting the given view, so the
   * layout's top element has to be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView dotLine;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final View soldLine;

  @NonNull
  public final TextView taskContentCount;

  @NonNull
  public final TextView taskContentHandler;

  @NonNull
  public final LinearLayout taskContentHandlerLl;

  @NonNull
  public final TextView taskContentHandlerTip;

  @NonNull
  public final TextView taskContentLocation;

  @NonNull
  public final TextView taskContentLocationTip;

  @NonNull
  public final TextView taskContentName;

  @NonNull
  public final LinearLayout taskContentOrderLl;

  @NonNull
  public final TextView taskContentOrderTv;

  @NonNull
  public final TextView taskContentStatus;

  @NonNull
  public final TextView taskExceptionStatus;

  @NonNull
  public final TextView taskLeakStatus;

  private ItemInspectionDevicePositonBinding(@NonNull LinearLayout rootView,
      @NonNull DotView dotLine, @NonNull LinearLayout locationLl, @NonNull View soldLine,
      @NonNull TextView taskContentCount, @NonNull TextView taskContentHandler,
      @NonNull LinearLayout taskContentHandlerLl, @NonNull TextView taskContentHandlerTip,
      @NonNull TextView taskContentLocation, @NonNull TextView taskContentLocationTip,
      @NonNull TextView taskContentName, @NonNull LinearLayout taskContentOrderLl,
      @NonNull TextView taskContentOrderTv, @NonNull TextView taskContentStatus,
      @NonNull TextView taskExceptionStatus, @NonNull TextView taskLeakStatus) {
    this.rootView = rootView;
    this.dotLine = dotLine;
    this.locationLl = locationLl;
    this.soldLine = soldLine;
    this.taskContentCount = taskContentCount;
    this.taskContentHandler = taskContentHandler;
    this.taskContentHandlerLl = taskContentHandlerLl;
    this.taskContentHandlerTip = taskContentHandlerTip;
    this.taskContentLocation = taskContentLocation;
    this.taskContentLocationTip = taskContentLocationTip;
    this.taskContentName = taskContentName;
    this.taskContentOrderLl = taskContentOrderLl;
    this.taskContentOrderTv = taskContentOrderTv;
    this.taskContentStatus = taskContentStatus;
    this.taskExceptionStatus = taskExceptionStatus;
    this.taskLeakStatus = taskLeakStatus;
  }

  /**
   * Returns the top of the inflated tree, the view a caller attaches to a container; every child
   * field lives under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ItemInspectionDevicePositonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation unless attachToParent is true. A
   * caller passing true must also pass a non-null parent, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemInspectionDevicePositonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root itself rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_inspection_device_positon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere from this layout; the lookups search
   * rootView and its descendants.
   */
  @NonNull
  public static ItemInspectionDevicePositonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block without reaching the return, so the statements after it run only
    // when a lookup came back null, with id still holding the id that failed.
    missingId: {
      id = R.id.dot_line;
      DotView dotLine = rootView.findViewById(id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.location_ll;
      LinearLayout locationLl = rootView.findViewById(id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.sold_line;
      View soldLine = rootView.findViewById(id);
      if (soldLine == null) {
        break missingId;
      }

      id = R.id.task_content_count;
      TextView taskContentCount = rootView.findViewById(id);
      if (taskContentCount == null) {
        break missingId;
      }

      id = R.id.task_content_handler;
      TextView taskContentHandler = rootView.findViewById(id);
      if (taskContentHandler == null) {
        break missingId;
      }

      id = R.id.task_content_handler_ll;
      LinearLayout taskContentHandlerLl = rootView.findViewById(id);
      if (taskContentHandlerLl == null) {
        break missingId;
      }

      id = R.id.task_content_handler_tip;
      TextView taskContentHandlerTip = rootView.findViewById(id);
      if (taskContentHandlerTip == null) {
        break missingId;
      }

      id = R.id.task_content_location;
      TextView taskContentLocation = rootView.findViewById(id);
      if (taskContentLocation == null) {
        break missingId;
      }

      id = R.id.task_content_location_tip;
      TextView taskContentLocationTip = rootView.findViewById(id);
      if (taskContentLocationTip == null) {
        break missingId;
      }

      id = R.id.task_content_name;
      TextView taskContentName = rootView.findViewById(id);
      if (taskContentName == null) {
        break missingId;
      }

      id = R.id.task_content_order_ll;
      LinearLayout taskContentOrderLl = rootView.findViewById(id);
      if (taskContentOrderLl == null) {
        break missingId;
      }

      id = R.id.task_content_order_tv;
      TextView taskContentOrderTv = rootView.findViewById(id);
      if (taskContentOrderTv == null) {
        break missingId;
      }

      id = R.id.task_content_status;
      TextView taskContentStatus = rootView.findViewById(id);
      if (taskContentStatus == null) {
        break missingId;
      }

      id = R.id.task_exception_status;
      TextView taskExceptionStatus = rootView.findViewById(id);
      if (taskExceptionStatus == null) {
        break missingId;
      }

      // Lookups run in this fixed order and the first null wins. If both task_content_name and
      // task_leak_status were absent, the break at task_content_name fires and the message names
      // only that id.
      id = R.id.task_leak_status;
      TextView taskLeakStatus = rootView.findViewById(id);
      if (taskLeakStatus == null) {
        break missingId;
      }

      return new ItemInspectionDevicePositonBinding((LinearLayout) rootView, dotLine, locationLl,
          soldLine, taskContentCount, taskContentHandler, taskContentHandlerLl,
          taskContentHandlerTip, taskContentLocation, taskContentLocationTip, taskContentName,
          taskContentOrderLl, taskContentOrderTv, taskContentStatus, taskExceptionStatus,
          taskLeakStatus);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in something like id/task_leak_status rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
