/*
 * Binds the item_inspection_detail layout, which is a LinearLayout root holding three nested
 * LinearLayouts, one ImageView and ten TextViews for a single inspection entry. Either inflate
 * overload builds the tree and passes it to bind, or a caller passes an existing tree to bind
 * directly. bind resolves the fourteen children in a fixed order and stops at the first missing
 * one, reporting it by name. The private constructor is reached only when every lookup has
 * succeeded, so each public field of a returned binding refers to a real view in the bound tree.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ItemInspectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * handlerLl, locationLl and taskContentOrderLl are typed as LinearLayout, so the views with
   * these ids must be LinearLayouts or subclasses, or bind throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final LinearLayout handlerLl;

  @NonNull
  public final LinearLayout locationLl;

  /**
   * ImageView type; the view with id right_arrow must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView taskContentCount;

  @NonNull
  public final TextView taskContentHandler;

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

  /**
   * Receives exactly the views bind found, in bind's lookup order; the order matters, because ten
   * of the parameters are TextViews and a swap would still compile.
   */
  private ItemInspectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout handlerLl, @NonNull LinearLayout locationLl,
      @NonNull ImageView rightArrow, @NonNull TextView taskContentCount,
      @NonNull TextView taskContentHandler, @NonNull TextView taskContentHandlerTip,
      @NonNull TextView taskContentLocation, @NonNull TextView taskContentLocationTip,
      @NonNull TextView taskContentName, @NonNull LinearLayout taskContentOrderLl,
      @NonNull TextView taskContentOrderTv, @NonNull TextView taskContentStatus,
      @NonNull TextView taskExceptionStatus, @NonNull TextView taskLeakStatus) {
    this.rootView = rootView;
    this.handlerLl = handlerLl;
    this.locationLl = locationLl;
    this.rightArrow = rightArrow;
    this.taskContentCount = taskContentCount;
    this.taskContentHandler = taskContentHandler;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so a caller can attach it or compare it
    // with a recycled view.
    return rootView;
  }

  @NonNull
  public static ItemInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root whose XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the parent is used only for layout
    // params here; addView then attaches, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_inspection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing child still throws, but the root has already been
    // added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ItemInspectionDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The order of these fourteen lookups decides which id is reported: if both handler_ll and
      // task_leak_status are absent, only handler_ll is named.
      id = R.id.handler_ll;
      LinearLayout handlerLl = rootView.findViewById(id);
      if (handlerLl == null) {
        break missingId;
      }

      id = R.id.location_ll;
      LinearLayout locationLl = rootView.findViewById(id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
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

      // When this lookup finds nothing, the nine above it have already succeeded; the break leaves
      // id equal to task_content_order_ll for the message below.
      id = R.id.task_content_order_ll;
      LinearLayout taskContentOrderLl = rootView.findViewById(id);
      if (taskContentOrderLl == null) {
        break missingId;
      }

      id = R.id.task_content_order_tv;
      // If task_content_order_tv alone is missing, the first ten lookups pass, this one returns
      // null, and the thrown message ends in id/task_content_order_tv.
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

      id = R.id.task_leak_status;
      // The final lookup; reaching the return below means all fourteen children were found.
      TextView taskLeakStatus = rootView.findViewById(id);
      if (taskLeakStatus == null) {
        break missingId;
      }

      // Casting needs the root to be a LinearLayout itself; any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ItemInspectionDetailBinding((LinearLayout) rootView, handlerLl, locationLl,
          rightArrow, taskContentCount, taskContentHandler, taskContentHandlerTip, taskContentLocation,
          taskContentLocationTip, taskContentName, taskContentOrderLl, taskContentOrderTv,
          taskContentStatus, taskExceptionStatus, taskLeakStatus);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the view
    // instead of showing only the int.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name; bind never returns null, so callers
    // handle a missing view only through this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
