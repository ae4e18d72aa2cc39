/*
 * Wraps the inventory_opt_item_view layout, whose root is a LinearLayout holding one DotView, one
 * plain View and four TextViews, in an object whose final fields point straight at those child
 * views. Both inflate overloads build the view tree and hand it to bind. bind looks each child up
 * by id and is the only place an instance is created, so every returned binding has all of its
 * fields set.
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

public final class InventoryOptItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotView dvLine;

  @NonNull
  public final TextView tvOptContent;

  @NonNull
  public final TextView tvOptDate;

  @NonNull
  public final TextView tvOptName;

  @NonNull
  public final TextView tvOptStatus;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and its null checks cover every argument
   * passed here.
   */
  private InventoryOptItemViewBinding(@NonNull LinearLayout rootView, @NonNull DotView dvLine,
      @NonNull TextView tvOptContent, @NonNull TextView tvOptDate, @NonNull TextView tvOptName,
      @NonNull TextView tvOptStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.dvLine = dvLine;
    this.tvOptContent = tvOptContent;
    this.tvOptDate = tvOptDate;
    this.tvOptName = tvOptName;
    this.tvOptStatus = tvOptStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryOptItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryOptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; false stops
    // the inflater from attaching, and addView below does that instead, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inventory_opt_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryOptItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.dv_line;
      // Assigning the result casts it to DotView, so a view with this id but of another type
      // throws ClassCastException instead of reaching the null check.
      DotView dvLine = rootView.findViewById(id);
      if (dvLine == null) {
        break missingId;
      }

      id = R.id.tv_opt_content;
      TextView tvOptContent = rootView.findViewById(id);
      if (tvOptContent == null) {
        break missingId;
      }

      id = R.id.tv_opt_date;
      TextView tvOptDate = rootView.findViewById(id);
      if (tvOptDate == null) {
        break missingId;
      }

      id = R.id.tv_opt_name;
      TextView tvOptName = rootView.findViewById(id);
      if (tvOptName == null) {
        break missingId;
      }

      id = R.id.tv_opt_status;
      TextView tvOptStatus = rootView.findViewById(id);
      if (tvOptStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast; the children may sit anywhere below
      // it, because findViewById searches the whole subtree.
      return new InventoryOptItemViewBinding((LinearLayout) rootView, dvLine, tvOptContent,
          tvOptDate, tvOptName, tvOptStatus, viewLine);
    }
    // getResourceName turns the int id into its full name, so if only the last lookup fails, the
    // message ends in id/view_line rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
