/*
 * Gives typed access to the views of the home_work_order_arrange_menu layout, so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and passes its top view to bind.
 * bind finds each required id inside that tree and hands the results to the private constructor.
 * bind can also be called directly on a tree inflated elsewhere, as long as that tree contains
 * every id. All fields are final and set once, so a binding stays tied to the one tree it was
 * built from. A missing id stops binding with an exception that names the resource, so no field is
 * ever left null.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FloatingEditText;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * Instances exist only through bind, because the constructor is private, so holding one means
 * every lookup below succeeded.
 */
public final class HomeWorkOrderArrangeMenuBinding implements ViewBinding {
  /**
   * Top view of the tree and the value of getRoot. bind passes the same cast object here and to
   * the public root field, so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeWorkOrderArrangeAddPersonBtn;

  @NonNull
  public final View homeWorkOrderArrangeAddPersonLine;

  @NonNull
  public final RelativeLayout homeWorkOrderArrangeAddPersonRl;

  @NonNull
  public final TextView homeWorkOrderArrangeAddPersonTip;

  @NonNull
  public final Button homeWorkOrderArrangeArrangeBtn;

  @NonNull
  public final TextView homeWorkOrderArrangeBeginTimeTv;

  @NonNull
  public final TextView homeWorkOrderArrangeEndTimeTv;

  /**
   * Declared as ScrollView. bind throws ClassCastException if the view carrying this id is of
   * another class.
   */
  @NonNull
  public final ScrollView homeWorkOrderArrangeLl;

  @NonNull
  public final TextView homeWorkOrderArrangeNeedTimeTv;

  @NonNull
  public final NoScrollListView homeWorkOrderArrangePersonLv;

  @NonNull
  public final View homeWorkOrderArrangeTimeLine;

  @NonNull
  public final LinearLayout homeWorkOrderArrangeTimeLl;

  @NonNull
  public final TextView homeWorkOrderArrangeTimeTipTv;

  /**
   * Filled from the use_time_tv id. Its behaviour comes from the library widget class, not from
   * this binding.
   */
  @NonNull
  public final FloatingEditText homeWorkOrderArrangeUseTimeTv;

  /**
   * Same instance as rootView, exposed publicly. It is not found by id; bind casts the passed view
   * itself.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Stores each argument unchanged and copies nothing. bind has already null-checked every
   * argument.
   */
  private HomeWorkOrderArrangeMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeWorkOrderArrangeAddPersonBtn,
      @NonNull View homeWorkOrderArrangeAddPersonLine,
      @NonNull RelativeLayout homeWorkOrderArrangeAddPersonRl,
      @NonNull TextView homeWorkOrderArrangeAddPersonTip, @NonNull Button homeWorkOrderArrangeArrangeBtn,
      @NonNull TextView homeWorkOrderArrangeBeginTimeTv,
      @NonNull TextView homeWorkOrderArrangeEndTimeTv, @NonNull ScrollView homeWorkOrderArrangeLl,
      @NonNull TextView homeWorkOrderArrangeNeedTimeTv,
      @NonNull NoScrollListView homeWorkOrderArrangePersonLv, @NonNull View homeWorkOrderArrangeTimeLine,
      @NonNull LinearLayout homeWorkOrderArrangeTimeLl, @NonNull TextView homeWorkOrderArrangeTimeTipTv,
      @NonNull FloatingEditText homeWorkOrderArrangeUseTimeTv, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.homeWorkOrderArrangeAddPersonBtn = homeWorkOrderArrangeAddPersonBtn;
    this.homeWorkOrderArrangeAddPersonLine = homeWorkOrderArrangeAddPersonLine;
    this.homeWorkOrderArrangeAddPersonRl = homeWorkOrderArrangeAddPersonRl;
    this.homeWorkOrderArrangeAddPersonTip = homeWorkOrderArrangeAddPersonTip;
    this.homeWorkOrderArrangeArrangeBtn = homeWorkOrderArrangeArrangeBtn;
    this.homeWorkOrderArrangeBeginTimeTv = homeWorkOrderArrangeBeginTimeTv;
    this.homeWorkOrderArrangeEndTimeTv = homeWorkOrderArrangeEndTimeTv;
    this.homeWorkOrderArrangeLl = homeWorkOrderArrangeLl;
    this.homeWorkOrderArrangeNeedTimeTv = homeWorkOrderArrangeNeedTimeTv;
    this.homeWorkOrderArrangePersonLv = homeWorkOrderArrangePersonLv;
    this.homeWorkOrderArrangeTimeLine = homeWorkOrderArrangeTimeLine;
    this.homeWorkOrderArrangeTimeLl = homeWorkOrderArrangeTimeLl;
    this.homeWorkOrderArrangeTimeTipTv = homeWorkOrderArrangeTimeTipTv;
    this.homeWorkOrderArrangeUseTimeTv = homeWorkOrderArrangeUseTimeTv;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Add this view to a window or parent to show the layout. The binding itself never attaches it
    // anywhere.
    return rootView;
  }

  @NonNull
  public static HomeWorkOrderArrangeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the layout's top element are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorkOrderArrangeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own top view rather than
    // the parent. bind needs that top view because it casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.home_work_order_arrange_menu, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException. The view is added before bind runs, so a bind failure still leaves
      // it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorkOrderArrangeMenuBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. Example: if add_person_rl is absent, the first two lookups succeed, id is set
    // to add_person_rl, and the null check breaks with that value.
    int id;
    missingId: {
      id = R.id.home_work_order_arrange_add_person_btn;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type at assignment, so a view of the wrong class under this id throws
      // ClassCastException rather than reaching the null check.
      ImageView homeWorkOrderArrangeAddPersonBtn = rootView.findViewById(id);
      if (homeWorkOrderArrangeAddPersonBtn == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_add_person_line;
      View homeWorkOrderArrangeAddPersonLine = rootView.findViewById(id);
      if (homeWorkOrderArrangeAddPersonLine == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_add_person_rl;
      RelativeLayout homeWorkOrderArrangeAddPersonRl = rootView.findViewById(id);
      if (homeWorkOrderArrangeAddPersonRl == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_add_person_tip;
      TextView homeWorkOrderArrangeAddPersonTip = rootView.findViewById(id);
      if (homeWorkOrderArrangeAddPersonTip == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_arrange_btn;
      Button homeWorkOrderArrangeArrangeBtn = rootView.findViewById(id);
      if (homeWorkOrderArrangeArrangeBtn == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_begin_time_tv;
      TextView homeWorkOrderArrangeBeginTimeTv = rootView.findViewById(id);
      if (homeWorkOrderArrangeBeginTimeTv == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_end_time_tv;
      TextView homeWorkOrderArrangeEndTimeTv = rootView.findViewById(id);
      if (homeWorkOrderArrangeEndTimeTv == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_ll;
      ScrollView homeWorkOrderArrangeLl = rootView.findViewById(id);
      if (homeWorkOrderArrangeLl == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_need_time_tv;
      TextView homeWorkOrderArrangeNeedTimeTv = rootView.findViewById(id);
      if (homeWorkOrderArrangeNeedTimeTv == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_person_lv;
      NoScrollListView homeWorkOrderArrangePersonLv = rootView.findViewById(id);
      if (homeWorkOrderArrangePersonLv == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_time_line;
      View homeWorkOrderArrangeTimeLine = rootView.findViewById(id);
      if (homeWorkOrderArrangeTimeLine == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_time_ll;
      LinearLayout homeWorkOrderArrangeTimeLl = rootView.findViewById(id);
      if (homeWorkOrderArrangeTimeLl == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_time_tip_tv;
      TextView homeWorkOrderArrangeTimeTipTv = rootView.findViewById(id);
      if (homeWorkOrderArrangeTimeTipTv == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_use_time_tv;
      FloatingEditText homeWorkOrderArrangeUseTimeTv = rootView.findViewById(id);
      if (homeWorkOrderArrangeUseTimeTv == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out. A root that is not a RelativeLayout
      // throws ClassCastException instead.
      RelativeLayout root = (RelativeLayout) rootView;

      return new HomeWorkOrderArrangeMenuBinding((RelativeLayout) rootView,
          homeWorkOrderArrangeAddPersonBtn, homeWorkOrderArrangeAddPersonLine,
          homeWorkOrderArrangeAddPersonRl, homeWorkOrderArrangeAddPersonTip,
          homeWorkOrderArrangeArrangeBtn, homeWorkOrderArrangeBeginTimeTv,
          homeWorkOrderArrangeEndTimeTv, homeWorkOrderArrangeLl, homeWorkOrderArrangeNeedTimeTv,
          homeWorkOrderArrangePersonLv, homeWorkOrderArrangeTimeLine, homeWorkOrderArrangeTimeLl,
          homeWorkOrderArrangeTimeTipTv, homeWorkOrderArrangeUseTimeTv, root);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never get a partly bound object. Lookups run in the order above,
    // so only the first missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
