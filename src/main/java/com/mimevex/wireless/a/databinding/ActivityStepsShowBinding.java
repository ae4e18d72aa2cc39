/*
 * Binds a layout with a ScrollView root and exposes two LinearLayouts, a NoScrollListView and a
 * SwitchButton as typed final fields. inflate creates the views and passes the root to bind. bind
 * searches the ids in order and throws a NullPointerException naming the first missing one, or
 * else builds the binding through the private constructor.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.switchbutton.SwitchButton;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ActivityStepsShowBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout workOrderDetailStepsLl;

  /**
   * bind casts the view under work_order_detail_steps_lv to NoScrollListView, so a view of any
   * other class under that id fails with ClassCastException.
   */
  @NonNull
  public final NoScrollListView workOrderDetailStepsLv;

  @NonNull
  public final LinearLayout writeOrderStepsAllLl;

  @NonNull
  public final SwitchButton writeOrderStepsSb;

  private ActivityStepsShowBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout workOrderDetailStepsLl,
      @NonNull NoScrollListView workOrderDetailStepsLv, @NonNull LinearLayout writeOrderStepsAllLl,
      @NonNull SwitchButton writeOrderStepsSb) {
    this.rootView = rootView;
    this.workOrderDetailStepsLl = workOrderDetailStepsLl;
    this.workOrderDetailStepsLv = workOrderDetailStepsLv;
    this.writeOrderStepsAllLl = writeOrderStepsAllLl;
    this.writeOrderStepsSb = writeOrderStepsSb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the ScrollView root that bind expects, while
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_steps_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind checks only ids and view classes, not which layout the root came from, so any view tree
   * carrying these four ids with matching classes and a ScrollView root binds.
   */
  @NonNull
  public static ActivityStepsShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, a tree missing work_order_detail_steps_lv breaks here with id equal to that
    // resource, and the message names it.
    missingId: {
      id = R.id.work_order_detail_steps_ll;
      LinearLayout workOrderDetailStepsLl = (LinearLayout) rootView.findViewById(id);
      if (workOrderDetailStepsLl == null) {
        break missingId;
      }

      id = R.id.work_order_detail_steps_lv;
      NoScrollListView workOrderDetailStepsLv = (NoScrollListView) rootView.findViewById(id);
      if (workOrderDetailStepsLv == null) {
        break missingId;
      }

      id = R.id.write_order_steps_all_ll;
      LinearLayout writeOrderStepsAllLl = (LinearLayout) rootView.findViewById(id);
      if (writeOrderStepsAllLl == null) {
        break missingId;
      }

      id = R.id.write_order_steps_sb;
      SwitchButton writeOrderStepsSb = (SwitchButton) rootView.findViewById(id);
      if (writeOrderStepsSb == null) {
        break missingId;
      }

      // The root cast to ScrollView runs only after all four lookups succeed.
      return new ActivityStepsShowBinding((ScrollView) rootView, workOrderDetailStepsLl,
          workOrderDetailStepsLv, writeOrderStepsAllLl, writeOrderStepsSb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
