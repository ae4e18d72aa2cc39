/*
 * Binds the arrange work order layout, whose root is a RelativeLayout, to twelve required child
 * views. These are two ImageViews, three LinearLayouts, three EditItemViews, a ScrollView, a list
 * and two EditTexts. Both inflate overloads end in bind, and bind also accepts a root that was
 * inflated elsewhere. bind checks the children one at a time in field order and throws a
 * NullPointerException that names the first absent id. Otherwise it hands all twelve to the
 * private constructor. The fields are final, so a binding keeps pointing at the views it found
 * even if the hierarchy later changes.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

public final class ActivityArrangeWoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView applyApprovalPersonAddBtn;

  @NonNull
  public final ImageView applyApprovalPersonSaveBtn;

  @NonNull
  public final LinearLayout homeWorkOrderArrangeBeginTimeLl;

  @NonNull
  public final EditItemView homeWorkOrderArrangeBeginTimeTv;

  @NonNull
  public final LinearLayout homeWorkOrderArrangeEndTimeLl;

  @NonNull
  public final EditItemView homeWorkOrderArrangeEndTimeTv;

  @NonNull
  public final ScrollView homeWorkOrderArrangeLl;

  @NonNull
  public final EditItemView homeWorkOrderArrangeNeedTimeTv;

  @NonNull
  public final LinearLayout homeWorkOrderArrangePersonLl;

  @NonNull
  public final NoScrollListView homeWorkOrderArrangePersonLv;

  /**
   * Typed as a plain EditText even though it shares the Tv suffix with the EditItemView fields
   * above, and bind casts it to EditText accordingly.
   */
  @NonNull
  public final EditText homeWorkOrderArrangeUseTimeTv;

  @NonNull
  public final EditText sendWoContentEt;

  /**
   * Takes the root and then every child in the same order that bind finds them. It is private, so
   * only bind creates instances, and only after all of its null checks have passed.
   */
  private ActivityArrangeWoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView applyApprovalPersonAddBtn, @NonNull ImageView applyApprovalPersonSaveBtn,
      @NonNull LinearLayout homeWorkOrderArrangeBeginTimeLl,
      @NonNull EditItemView homeWorkOrderArrangeBeginTimeTv,
      @NonNull LinearLayout homeWorkOrderArrangeEndTimeLl,
      @NonNull EditItemView homeWorkOrderArrangeEndTimeTv, @NonNull ScrollView homeWorkOrderArrangeLl,
      @NonNull EditItemView homeWorkOrderArrangeNeedTimeTv,
      @NonNull LinearLayout homeWorkOrderArrangePersonLl,
      @NonNull NoScrollListView homeWorkOrderArrangePersonLv,
      @NonNull EditText homeWorkOrderArrangeUseTimeTv, @NonNull EditText sendWoContentEt) {
    this.rootView = rootView;
    this.applyApprovalPersonAddBtn = applyApprovalPersonAddBtn;
    this.applyApprovalPersonSaveBtn = applyApprovalPersonSaveBtn;
    this.homeWorkOrderArrangeBeginTimeLl = homeWorkOrderArrangeBeginTimeLl;
    this.homeWorkOrderArrangeBeginTimeTv = homeWorkOrderArrangeBeginTimeTv;
    this.homeWorkOrderArrangeEndTimeLl = homeWorkOrderArrangeEndTimeLl;
    this.homeWorkOrderArrangeEndTimeTv = homeWorkOrderArrangeEndTimeTv;
    this.homeWorkOrderArrangeLl = homeWorkOrderArrangeLl;
    this.homeWorkOrderArrangeNeedTimeTv = homeWorkOrderArrangeNeedTimeTv;
    this.homeWorkOrderArrangePersonLl = homeWorkOrderArrangePersonLl;
    this.homeWorkOrderArrangePersonLv = homeWorkOrderArrangePersonLv;
    this.homeWorkOrderArrangeUseTimeTv = homeWorkOrderArrangeUseTimeTv;
    this.sendWoContentEt = sendWoContentEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeWoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so a non-null parent only shapes the
    // root's layout params here.
    View root = inflater.inflate(R.layout.activity_arrange_wo, parent, false);
    // Attaching calls addView on parent directly, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeWoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the return. id then still holds the
    // failing view's id, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.apply_approval_person_add_btn;
      // findViewById searches rootView and everything below it. If the view with this id has
      // another class, the cast throws ClassCastException before the null check runs.
      ImageView applyApprovalPersonAddBtn = (ImageView) rootView.findViewById(id);
      if (applyApprovalPersonAddBtn == null) {
        break missingId;
      }

      id = R.id.apply_approval_person_save_btn;
      ImageView applyApprovalPersonSaveBtn = (ImageView) rootView.findViewById(id);
      if (applyApprovalPersonSaveBtn == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_begin_time_ll;
      LinearLayout homeWorkOrderArrangeBeginTimeLl = (LinearLayout) rootView.findViewById(id);
      if (homeWorkOrderArrangeBeginTimeLl == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_begin_time_tv;
      // The cast to EditItemView throws ClassCastException if the view with this id is some other
      // class.
      EditItemView homeWorkOrderArrangeBeginTimeTv = (EditItemView) rootView.findViewById(id);
      if (homeWorkOrderArrangeBeginTimeTv == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_end_time_ll;
      LinearLayout homeWorkOrderArrangeEndTimeLl = (LinearLayout) rootView.findViewById(id);
      if (homeWorkOrderArrangeEndTimeLl == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_end_time_tv;
      EditItemView homeWorkOrderArrangeEndTimeTv = (EditItemView) rootView.findViewById(id);
      if (homeWorkOrderArrangeEndTimeTv == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_ll;
      // This ScrollView is a child found by id, not the root. The root is the RelativeLayout that
      // is cast in the return below.
      ScrollView homeWorkOrderArrangeLl = (ScrollView) rootView.findViewById(id);
      if (homeWorkOrderArrangeLl == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_need_time_tv;
      EditItemView homeWorkOrderArrangeNeedTimeTv = (EditItemView) rootView.findViewById(id);
      if (homeWorkOrderArrangeNeedTimeTv == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_person_ll;
      LinearLayout homeWorkOrderArrangePersonLl = (LinearLayout) rootView.findViewById(id);
      if (homeWorkOrderArrangePersonLl == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_person_lv;
      NoScrollListView homeWorkOrderArrangePersonLv = (NoScrollListView) rootView.findViewById(id);
      if (homeWorkOrderArrangePersonLv == null) {
        break missingId;
      }

      id = R.id.home_work_order_arrange_use_time_tv;
      EditText homeWorkOrderArrangeUseTimeTv = (EditText) rootView.findViewById(id);
      if (homeWorkOrderArrangeUseTimeTv == null) {
        break missingId;
      }

      id = R.id.send_wo_content_et;
      EditText sendWoContentEt = (EditText) rootView.findViewById(id);
      if (sendWoContentEt == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityArrangeWoBinding((RelativeLayout) rootView, applyApprovalPersonAddBtn,
          applyApprovalPersonSaveBtn, homeWorkOrderArrangeBeginTimeLl,
          homeWorkOrderArrangeBeginTimeTv, homeWorkOrderArrangeEndTimeLl,
          homeWorkOrderArrangeEndTimeTv, homeWorkOrderArrangeLl, homeWorkOrderArrangeNeedTimeTv,
          homeWorkOrderArrangePersonLl, homeWorkOrderArrangePersonLv,
          homeWorkOrderArrangeUseTimeTv, sendWoContentEt);
    }
    // For example, if send_wo_content_et is the only view absent, the eleven earlier lookups pass
    // and id ends as R.id.send_wo_content_et. getResourceName then turns that into the
    // package:type/entry name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
