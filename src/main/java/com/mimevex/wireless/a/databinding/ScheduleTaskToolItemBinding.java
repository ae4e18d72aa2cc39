/*
 * Gives typed access to the ten views of the schedule_task_tool_item layout: a dot view and four
 * pairs of text views for brand, name, number and type. Both inflate overloads defer to bind,
 * which looks up the nine child ids in a fixed order and stops at the first one it cannot find,
 * reporting that id by its resource name in a NullPointerException. Only when every lookup
 * succeeds does bind cast the root to RelativeLayout and build the holder. The holder's fields are
 * final public references, so callers read views directly rather than calling findViewById again.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public final class ScheduleTaskToolItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotView bottomDv;

  @NonNull
  public final TextView scheduledTaskToolItemBrand;

  @NonNull
  public final TextView scheduledTaskToolItemBrandTv;

  @NonNull
  public final TextView scheduledTaskToolItemName;

  @NonNull
  public final TextView scheduledTaskToolItemNameTv;

  @NonNull
  public final TextView scheduledTaskToolItemNumber;

  @NonNull
  public final TextView scheduledTaskToolItemNumberTv;

  @NonNull
  public final TextView scheduledTaskToolItemType;

  @NonNull
  public final TextView scheduledTaskToolItemTypeTv;

  private ScheduleTaskToolItemBinding(@NonNull RelativeLayout rootView, @NonNull DotView bottomDv,
      @NonNull TextView scheduledTaskToolItemBrand, @NonNull TextView scheduledTaskToolItemBrandTv,
      @NonNull TextView scheduledTaskToolItemName, @NonNull TextView scheduledTaskToolItemNameTv,
      @NonNull TextView scheduledTaskToolItemNumber,
      @NonNull TextView scheduledTaskToolItemNumberTv,
      @NonNull TextView scheduledTaskToolItemType, @NonNull TextView scheduledTaskToolItemTypeTv) {
    this.rootView = rootView;
    this.bottomDv = bottomDv;
    this.scheduledTaskToolItemBrand = scheduledTaskToolItemBrand;
    this.scheduledTaskToolItemBrandTv = scheduledTaskToolItemBrandTv;
    this.scheduledTaskToolItemName = scheduledTaskToolItemName;
    this.scheduledTaskToolItemNameTv = scheduledTaskToolItemNameTv;
    this.scheduledTaskToolItemNumber = scheduledTaskToolItemNumber;
    this.scheduledTaskToolItemNumberTv = scheduledTaskToolItemNumberTv;
    this.scheduledTaskToolItemType = scheduledTaskToolItemType;
    this.scheduledTaskToolItemTypeTv = scheduledTaskToolItemTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTaskToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTaskToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.schedule_task_tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTaskToolItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing: the
      // earliest in this sequence wins.
      id = R.id.bottom_dv;
      DotView bottomDv = rootView.findViewById(id);
      if (bottomDv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_tool_item_brand;
      TextView scheduledTaskToolItemBrand = rootView.findViewById(id);
      if (scheduledTaskToolItemBrand == null) {
        break missingId;
      }

      id = R.id.scheduled_task_tool_item_brand_tv;
      TextView scheduledTaskToolItemBrandTv = rootView.findViewById(id);
      if (scheduledTaskToolItemBrandTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_tool_item_name;
      TextView scheduledTaskToolItemName = rootView.findViewById(id);
      if (scheduledTaskToolItemName == null) {
        break missingId;
      }

      id = R.id.scheduled_task_tool_item_name_tv;
      TextView scheduledTaskToolItemNameTv = rootView.findViewById(id);
      if (scheduledTaskToolItemNameTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_tool_item_number;
      TextView scheduledTaskToolItemNumber = rootView.findViewById(id);
      if (scheduledTaskToolItemNumber == null) {
        break missingId;
      }

      id = R.id.scheduled_task_tool_item_number_tv;
      TextView scheduledTaskToolItemNumberTv = rootView.findViewById(id);
      if (scheduledTaskToolItemNumberTv == null) {
        break missingId;
      }

      id = R.id.scheduled_task_tool_item_type;
      TextView scheduledTaskToolItemType = rootView.findViewById(id);
      if (scheduledTaskToolItemType == null) {
        break missingId;
      }

      id = R.id.scheduled_task_tool_item_type_tv;
      TextView scheduledTaskToolItemTypeTv = rootView.findViewById(id);
      if (scheduledTaskToolItemTypeTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the RelativeLayout cast throws
      // ClassCastException if bind was handed a root of another type.
      return new ScheduleTaskToolItemBinding((RelativeLayout) rootView, bottomDv,
          scheduledTaskToolItemBrand, scheduledTaskToolItemBrandTv, scheduledTaskToolItemName,
          scheduledTaskToolItemNameTv, scheduledTaskToolItemNumber, scheduledTaskToolItemNumberTv,
          scheduledTaskToolItemType, scheduledTaskToolItemTypeTv);
    }
    // Example: with every view present except scheduled_task_tool_item_number_tv, id holds that
    // entry, the two type lookups are skipped, and the message names it as
    // package:id/scheduled_task_tool_item_number_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
