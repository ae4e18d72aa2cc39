/*
 * Wraps the inflated fragment_demand_query_menu layout in an object whose final fields hold ten of
 * its child views, so callers reach them without repeated lookups. Callers use either inflate
 * overload, which inflates the layout and hands the root to bind, or call bind directly on a view
 * tree they already hold. bind looks up each view by id in a fixed order and builds the object
 * only when all of them are found; otherwise it throws. The instance holds only references set
 * once in the constructor.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

/**
 * Implements ViewBinding so getRoot can be used wherever a ViewBinding is expected; instances come
 * only from bind, since the constructor is private.
 */
public final class FragmentDemandQueryMenuBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to RelativeLayout in bind; bind throws ClassCastException if
   * the root is some other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearTypeTv;

  @NonNull
  public final TextView workOrderQueryMenuFilterPositionView;

  @NonNull
  public final FlowLayout workOrderQueryMenuFilterPriorityFl;

  @NonNull
  public final Button workOrderQueryMenuFilterResetBtn;

  @NonNull
  public final FlowLayout workOrderQueryMenuFilterStatusFl;

  @NonNull
  public final Button workOrderQueryMenuFilterSureBtn;

  @NonNull
  public final ScrollView workOrderQueryMenuFilterSv;

  @NonNull
  public final LinearLayout workOrderQueryMenuOperateLl;

  @NonNull
  public final LinearLayout workTypeLl;

  @NonNull
  public final TextView workTypeTv;

  private FragmentDemandQueryMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearTypeTv, @NonNull TextView workOrderQueryMenuFilterPositionView,
      @NonNull FlowLayout workOrderQueryMenuFilterPriorityFl,
      @NonNull Button workOrderQueryMenuFilterResetBtn,
      @NonNull FlowLayout workOrderQueryMenuFilterStatusFl,
      @NonNull Button workOrderQueryMenuFilterSureBtn, @NonNull ScrollView workOrderQueryMenuFilterSv,
      @NonNull LinearLayout workOrderQueryMenuOperateLl, @NonNull LinearLayout workTypeLl,
      @NonNull TextView workTypeTv) {
    this.rootView = rootView;
    this.clearTypeTv = clearTypeTv;
    this.workOrderQueryMenuFilterPositionView = workOrderQueryMenuFilterPositionView;
    this.workOrderQueryMenuFilterPriorityFl = workOrderQueryMenuFilterPriorityFl;
    this.workOrderQueryMenuFilterResetBtn = workOrderQueryMenuFilterResetBtn;
    this.workOrderQueryMenuFilterStatusFl = workOrderQueryMenuFilterStatusFl;
    this.workOrderQueryMenuFilterSureBtn = workOrderQueryMenuFilterSureBtn;
    this.workOrderQueryMenuFilterSv = workOrderQueryMenuFilterSv;
    this.workOrderQueryMenuOperateLl = workOrderQueryMenuOperateLl;
    this.workTypeLl = workTypeLl;
    this.workTypeTv = workTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemandQueryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is not
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemandQueryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach, so parent still supplies
    // layout params but the layout's own root is returned; it is added by hand below.
    View root = inflater.inflate(R.layout.fragment_demand_query_menu, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemandQueryMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id in id before the check, so breaking out of this labeled block
    // leaves id naming the first view that was not found; for example, if both the priority and
    // sure-button views are absent, only the priority id is reported.
    missingId: {
      id = R.id.clear_type_tv;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id.
      TextView clearTypeTv = rootView.findViewById(R.id.clear_type_tv);
      if (clearTypeTv == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_filter_position_view;
      TextView workOrderQueryMenuFilterPositionView = rootView.findViewById(R.id.work_order_query_menu_filter_position_view);
      if (workOrderQueryMenuFilterPositionView == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_filter_priority_fl;
      FlowLayout workOrderQueryMenuFilterPriorityFl = rootView.findViewById(R.id.work_order_query_menu_filter_priority_fl);
      if (workOrderQueryMenuFilterPriorityFl == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_filter_reset_btn;
      Button workOrderQueryMenuFilterResetBtn = rootView.findViewById(R.id.work_order_query_menu_filter_reset_btn);
      if (workOrderQueryMenuFilterResetBtn == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_filter_status_fl;
      FlowLayout workOrderQueryMenuFilterStatusFl = rootView.findViewById(R.id.work_order_query_menu_filter_status_fl);
      if (workOrderQueryMenuFilterStatusFl == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_filter_sure_btn;
      Button workOrderQueryMenuFilterSureBtn = rootView.findViewById(R.id.work_order_query_menu_filter_sure_btn);
      if (workOrderQueryMenuFilterSureBtn == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_filter_sv;
      ScrollView workOrderQueryMenuFilterSv = rootView.findViewById(R.id.work_order_query_menu_filter_sv);
      if (workOrderQueryMenuFilterSv == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_operate_ll;
      LinearLayout workOrderQueryMenuOperateLl = rootView.findViewById(R.id.work_order_query_menu_operate_ll);
      if (workOrderQueryMenuOperateLl == null) {
        break missingId;
      }

      id = R.id.work_type_ll;
      LinearLayout workTypeLl = rootView.findViewById(R.id.work_type_ll);
      if (workTypeLl == null) {
        break missingId;
      }

      id = R.id.work_type_tv;
      TextView workTypeTv = rootView.findViewById(R.id.work_type_tv);
      if (workTypeTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FragmentDemandQueryMenuBinding((RelativeLayout) rootView, clearTypeTv,
          workOrderQueryMenuFilterPositionView, workOrderQueryMenuFilterPriorityFl,
          workOrderQueryMenuFilterResetBtn, workOrderQueryMenuFilterStatusFl,
          workOrderQueryMenuFilterSureBtn, workOrderQueryMenuFilterSv, workOrderQueryMenuOperateLl,
          workTypeLl, workTypeTv);
    }
    // Turns the numeric id into its full resource name so the exception message says which view is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
