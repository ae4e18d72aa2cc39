/*
 * Holds typed references to seventeen named child views of the fragment_work_order_query_menu
 * layout, whose root is a RelativeLayout. The children include text fields, buttons, two
 * NoScrollGridView instances, a ScrollView and layout containers. The inflate overloads create the
 * view tree and delegate to bind, the only path to the private constructor. bind resolves every
 * child by id in a fixed order and returns a binding only when all seventeen are present.
 * Otherwise it throws a NullPointerException naming the first missing id. Callers must therefore
 * keep every listed id in the layout, and the root must be a RelativeLayout.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

/**
 * A view binding class for the following layouts:<ul>
 * <li><code>fragment_work_order_query_menu.xml</code></li>
 * </ul>
 */
public final class FragmentWorkOrderQueryMenuBinding implements ViewBinding {

  /**
   * This is the same object handed to bind; getRoot exposes it so a fragment can return it as its
   * content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearTypeTv;

  /**
   * Declared as EditText rather than TextView, so a view with this id must be an EditText or one
   * of its subclasses for bind to succeed.
   */
  @NonNull
  public final EditText workOrderCode;

  @NonNull
  public final TextView workOrderCreateTimeEnd;

  @NonNull
  public final TextView workOrderCreateTimeLine;

  @NonNull
  public final TextView workOrderCreateTimeStart;

  @NonNull
  public final EditText workOrderDesc;

  @NonNull
  public final TextView workOrderQueryMenuFilterPositionView;

  /**
   * Typed with the custom fm_library grid class, so the view at this id must be that class or a
   * subclass.
   */
  @NonNull
  public final NoScrollGridView workOrderQueryMenuFilterPriorityFl;

  @NonNull
  public final Button workOrderQueryMenuFilterResetBtn;

  @NonNull
  public final NoScrollGridView workOrderQueryMenuFilterStatusFl;

  @NonNull
  public final Button workOrderQueryMenuFilterSureBtn;

  @NonNull
  public final ScrollView workOrderQueryMenuFilterSv;

  @NonNull
  public final LinearLayout workOrderQueryMenuOperateLl;

  @NonNull
  public final ImageView workOrderQueryPriorityMore;

  @NonNull
  public final ImageView workOrderQueryStatusMore;

  @NonNull
  public final LinearLayout workTypeLl;

  @NonNull
  public final TextView workTypeTv;

  /**
   * Parameters arrive in the order bind resolves them. None can be null, because bind reaches this
   * call only after every lookup has returned a view.
   */
  private FragmentWorkOrderQueryMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearTypeTv, @NonNull EditText workOrderCode,
      @NonNull TextView workOrderCreateTimeEnd, @NonNull TextView workOrderCreateTimeLine,
      @NonNull TextView workOrderCreateTimeStart, @NonNull EditText workOrderDesc,
      @NonNull TextView workOrderQueryMenuFilterPositionView,
      @NonNull NoScrollGridView workOrderQueryMenuFilterPriorityFl,
      @NonNull Button workOrderQueryMenuFilterResetBtn,
      @NonNull NoScrollGridView workOrderQueryMenuFilterStatusFl,
      @NonNull Button workOrderQueryMenuFilterSureBtn, @NonNull ScrollView workOrderQueryMenuFilterSv,
      @NonNull LinearLayout workOrderQueryMenuOperateLl,
      @NonNull ImageView workOrderQueryPriorityMore, @NonNull ImageView workOrderQueryStatusMore,
      @NonNull LinearLayout workTypeLl, @NonNull TextView workTypeTv) {
    this.rootView = rootView;
    this.clearTypeTv = clearTypeTv;
    this.workOrderCode = workOrderCode;
    this.workOrderCreateTimeEnd = workOrderCreateTimeEnd;
    this.workOrderCreateTimeLine = workOrderCreateTimeLine;
    this.workOrderCreateTimeStart = workOrderCreateTimeStart;
    this.workOrderDesc = workOrderDesc;
    this.workOrderQueryMenuFilterPositionView = workOrderQueryMenuFilterPositionView;
    this.workOrderQueryMenuFilterPriorityFl = workOrderQueryMenuFilterPriorityFl;
    this.workOrderQueryMenuFilterResetBtn = workOrderQueryMenuFilterResetBtn;
    this.workOrderQueryMenuFilterStatusFl = workOrderQueryMenuFilterStatusFl;
    this.workOrderQueryMenuFilterSureBtn = workOrderQueryMenuFilterSureBtn;
    this.workOrderQueryMenuFilterSv = workOrderQueryMenuFilterSv;
    this.workOrderQueryMenuOperateLl = workOrderQueryMenuOperateLl;
    this.workOrderQueryPriorityMore = workOrderQueryPriorityMore;
    this.workOrderQueryStatusMore = workOrderQueryStatusMore;
    this.workTypeLl = workTypeLl;
    this.workTypeTv = workTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderQueryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderQueryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params while
    // returning the RelativeLayout root itself. Inflating with attach true would instead return
    // the parent.
    View root = inflater.inflate(R.layout.fragment_work_order_query_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderQueryMenuBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup; its id is reported below.
    int id;
    // The label and the String declared after the block share the name missingId. Java keeps
    // labels in a separate namespace, so they do not clash.
    missingId: {
      // Each step assigns id before the lookup, so a break always leaves id pointing at the view
      // that was not found.
      id = R.id.clear_type_tv;
      TextView clearTypeTv = rootView.findViewById(id);
      if (clearTypeTv == null) {
        break missingId;
      }

      id = R.id.work_order_code;
      EditText workOrderCode = rootView.findViewById(id);
      if (workOrderCode == null) {
        break missingId;
      }

      id = R.id.work_order_create_time_end;
      TextView workOrderCreateTimeEnd = rootView.findViewById(id);
      if (workOrderCreateTimeEnd == null) {
        break missingId;
      }

      id = R.id.work_order_create_time_line;
      TextView workOrderCreateTimeLine = rootView.findViewById(id);
      if (workOrderCreateTimeLine == null) {
        break missingId;
      }

      id = R.id.work_order_create_time_start;
      TextView workOrderCreateTimeStart = rootView.findViewById(id);
      if (workOrderCreateTimeStart == null) {
        break missingId;
      }

      id = R.id.work_order_desc;
      EditText workOrderDesc = rootView.findViewById(id);
      if (workOrderDesc == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_filter_position_view;
      TextView workOrderQueryMenuFilterPositionView = rootView.findViewById(id);
      if (workOrderQueryMenuFilterPositionView == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_filter_priority_fl;
      // findViewById is generic, and the cast happens at this assignment. A view with this id but
      // a different class throws ClassCastException here rather than reporting a missing view.
      NoScrollGridView workOrderQueryMenuFilterPriorityFl = rootView.findViewById(id);
      if (workOrderQueryMenuFilterPriorityFl == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_filter_reset_btn;
      Button workOrderQueryMenuFilterResetBtn = rootView.findViewById(id);
      if (workOrderQueryMenuFilterResetBtn == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_filter_status_fl;
      NoScrollGridView workOrderQueryMenuFilterStatusFl = rootView.findViewById(id);
      if (workOrderQueryMenuFilterStatusFl == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_filter_sure_btn;
      Button workOrderQueryMenuFilterSureBtn = rootView.findViewById(id);
      if (workOrderQueryMenuFilterSureBtn == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_filter_sv;
      ScrollView workOrderQueryMenuFilterSv = rootView.findViewById(id);
      if (workOrderQueryMenuFilterSv == null) {
        break missingId;
      }

      id = R.id.work_order_query_menu_operate_ll;
      LinearLayout workOrderQueryMenuOperateLl = rootView.findViewById(id);
      if (workOrderQueryMenuOperateLl == null) {
        break missingId;
      }

      id = R.id.work_order_query_priority_more;
      ImageView workOrderQueryPriorityMore = rootView.findViewById(id);
      if (workOrderQueryPriorityMore == null) {
        break missingId;
      }

      id = R.id.work_order_query_status_more;
      ImageView workOrderQueryStatusMore = rootView.findViewById(id);
      if (workOrderQueryStatusMore == null) {
        break missingId;
      }

      id = R.id.work_type_ll;
      LinearLayout workTypeLl = rootView.findViewById(id);
      if (workTypeLl == null) {
        break missingId;
      }

      id = R.id.work_type_tv;
      TextView workTypeTv = rootView.findViewById(id);
      if (workTypeTv == null) {
        break missingId;
      }

      // Reaching this line means all seventeen lookups succeeded. The cast still requires the root
      // itself to be a RelativeLayout.
      return new FragmentWorkOrderQueryMenuBinding((RelativeLayout) rootView, clearTypeTv,
          workOrderCode, workOrderCreateTimeEnd, workOrderCreateTimeLine, workOrderCreateTimeStart,
          workOrderDesc, workOrderQueryMenuFilterPositionView, workOrderQueryMenuFilterPriorityFl,
          workOrderQueryMenuFilterResetBtn, workOrderQueryMenuFilterStatusFl,
          workOrderQueryMenuFilterSureBtn, workOrderQueryMenuFilterSv, workOrderQueryMenuOperateLl,
          workOrderQueryPriorityMore, workOrderQueryStatusMore, workTypeLl, workTypeTv);
    }
    // If, say, every view up to work_order_desc is present but the position view is absent, id
    // equals work_order_query_menu_filter_position_view, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so every public field of a returned instance
    // is always non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
