/*
 * Binds the views of the activity_service_detail_home_demand_info layout to typed final fields, so
 * callers can reach them without doing their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up twenty-seven required ids under that root in a
 * fixed order and passes the results, with the root, to the private constructor. If any lookup
 * returns null, bind throws, naming the first missing id, instead of building a binding, so a
 * returned instance never holds a null field. The root itself must be a LinearLayout, because bind
 * casts it just before construction.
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
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

/**
 * {@link ViewBinding} implementation for {@code activity_service_detail_home_demand_info.xml}.
 *
 * <p>This is generated code; do not modify.</p>
 */
public final class ActivityServiceDetailHomeDemandInfoBinding implements ViewBinding {
  /**
   * The view that bind was called with, kept as a LinearLayout and returned unchanged by getRoot;
   * every other field was found at or below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic findViewById in bind takes its return type from this declaration, so a view of
   * another class under service_demand_item_audio_gv fails there with a ClassCastException.
   */
  @NonNull
  public final NoScrollGridView serviceDemandItemAudioGv;

  @NonNull
  public final LinearLayout serviceDemandItemAudioLl;

  @NonNull
  public final LinearLayout serviceDemandItemDemanderNameLl;

  @NonNull
  public final TextView serviceDemandItemDemanderNameTv;

  @NonNull
  public final LinearLayout serviceDemandItemDemanderOriginLl;

  @NonNull
  public final TextView serviceDemandItemDemanderOriginTv;

  @NonNull
  public final LinearLayout serviceDemandItemDemanderTypeLl;

  @NonNull
  public final TextView serviceDemandItemDemanderTypeTipTv;

  /**
   * 服务需求人类型TV
   */
  @NonNull
  public final TextView serviceDemandItemDemanderTypeTv;

  /**
   * bind needs the view under service_demand_item_describe_rl to be a LinearLayout or a subclass
   * of it; another class fails at the assignment in bind.
   */
  @NonNull
  public final LinearLayout serviceDemandItemDescribeRl;

  @NonNull
  public final TextView serviceDemandItemDescribeTv;

  @NonNull
  public final LinearLayout serviceDemandItemIdDescribeLl;

  @NonNull
  public final TextView serviceDemandItemIdDescribeTv;

  @NonNull
  public final LinearLayout serviceDemandItemLocationLl;

  @NonNull
  public final TextView serviceDemandItemLocationTv;

  @NonNull
  public final TextView serviceDemandItemPhoneTv;

  @NonNull
  public final NoScrollGridView serviceDemandItemPhotoGv;

  @NonNull
  public final LinearLayout serviceDemandItemPhotoLl;

  @NonNull
  public final TextView serviceDemandItemPriorityTv;

  @NonNull
  public final LinearLayout serviceDemandItemReserveDateLl;

  @NonNull
  public final TextView serviceDemandItemReserveDateTv;

  @NonNull
  public final TextView serviceDemandItemStatusTv;

  @NonNull
  public final NoScrollGridView serviceDemandItemVideoGv;

  @NonNull
  public final LinearLayout serviceDemandItemVideoLl;

  /**
   * 服务类型EDITTV
   */
  @NonNull
  public final TextView serviceTypeEditTv;

  /**
   * The same id, work_order_detail_approval_LL, is also bound as a LinearLayout by
   * ActivityServiceDetailHomeDemandRelateWorkOrderInfoBinding in its own layout.
   */
  @NonNull
  public final LinearLayout workOrderDetailApprovalLL;

  /**
   * Declared as a plain View, so bind accepts whatever view class sits under
   * work_order_detail_approval_line.
   */
  @NonNull
  public final View workOrderDetailApprovalLine;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * the parameter order matches the lookup order in bind.
   */
  private ActivityServiceDetailHomeDemandInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView serviceDemandItemAudioGv,
      @NonNull LinearLayout serviceDemandItemAudioLl,
      @NonNull LinearLayout serviceDemandItemDemanderNameLl,
      @NonNull TextView serviceDemandItemDemanderNameTv,
      @NonNull LinearLayout serviceDemandItemDemanderOriginLl,
      @NonNull TextView serviceDemandItemDemanderOriginTv,
      @NonNull LinearLayout serviceDemandItemDemanderTypeLl,
      @NonNull TextView serviceDemandItemDemanderTypeTipTv,
      @NonNull TextView serviceDemandItemDemanderTypeTv,
      @NonNull LinearLayout serviceDemandItemDescribeRl,
      @NonNull TextView serviceDemandItemDescribeTv,
      @NonNull LinearLayout serviceDemandItemIdDescribeLl,
      @NonNull TextView serviceDemandItemIdDescribeTv,
      @NonNull LinearLayout serviceDemandItemLocationLl,
      @NonNull TextView serviceDemandItemLocationTv, @NonNull TextView serviceDemandItemPhoneTv,
      @NonNull NoScrollGridView serviceDemandItemPhotoGv,
      @NonNull LinearLayout serviceDemandItemPhotoLl,
      @NonNull TextView serviceDemandItemPriorityTv,
      @NonNull LinearLayout serviceDemandItemReserveDateLl,
      @NonNull TextView serviceDemandItemReserveDateTv,
      @NonNull TextView serviceDemandItemStatusTv,
      @NonNull NoScrollGridView serviceDemandItemVideoGv,
      @NonNull LinearLayout serviceDemandItemVideoLl, @NonNull TextView serviceTypeEditTv,
      @NonNull LinearLayout workOrderDetailApprovalLL, @NonNull View workOrderDetailApprovalLine) {
    // Only assignments happen here, with no checks, so the guarantee that no field is null rests
    // entirely on bind.
    this.rootView = rootView;
    this.serviceDemandItemAudioGv = serviceDemandItemAudioGv;
    this.serviceDemandItemAudioLl = serviceDemandItemAudioLl;
    this.serviceDemandItemDemanderNameLl = serviceDemandItemDemanderNameLl;
    this.serviceDemandItemDemanderNameTv = serviceDemandItemDemanderNameTv;
    this.serviceDemandItemDemanderOriginLl = serviceDemandItemDemanderOriginLl;
    this.serviceDemandItemDemanderOriginTv = serviceDemandItemDemanderOriginTv;
    this.serviceDemandItemDemanderTypeLl = serviceDemandItemDemanderTypeLl;
    this.serviceDemandItemDemanderTypeTipTv = serviceDemandItemDemanderTypeTipTv;
    this.serviceDemandItemDemanderTypeTv = serviceDemandItemDemanderTypeTv;
    this.serviceDemandItemDescribeRl = serviceDemandItemDescribeRl;
    this.serviceDemandItemDescribeTv = serviceDemandItemDescribeTv;
    this.serviceDemandItemIdDescribeLl = serviceDemandItemIdDescribeLl;
    this.serviceDemandItemIdDescribeTv = serviceDemandItemIdDescribeTv;
    this.serviceDemandItemLocationLl = serviceDemandItemLocationLl;
    this.serviceDemandItemLocationTv = serviceDemandItemLocationTv;
    this.serviceDemandItemPhoneTv = serviceDemandItemPhoneTv;
    this.serviceDemandItemPhotoGv = serviceDemandItemPhotoGv;
    this.serviceDemandItemPhotoLl = serviceDemandItemPhotoLl;
    this.serviceDemandItemPriorityTv = serviceDemandItemPriorityTv;
    this.serviceDemandItemReserveDateLl = serviceDemandItemReserveDateLl;
    this.serviceDemandItemReserveDateTv = serviceDemandItemReserveDateTv;
    this.serviceDemandItemStatusTv = serviceDemandItemStatusTv;
    this.serviceDemandItemVideoGv = serviceDemandItemVideoGv;
    this.serviceDemandItemVideoLl = serviceDemandItemVideoLl;
    this.serviceTypeEditTv = serviceTypeEditTv;
    this.workOrderDetailApprovalLL = workOrderDetailApprovalLL;
    this.workOrderDetailApprovalLine = workOrderDetailApprovalLine;
  }

  /**
   * For inflate this is the freshly inflated root, which is inside a parent only if attachToParent
   * was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root's layout attributes get no parent LayoutParams until a
   * caller adds it to a container.
   */
  @NonNull
  public static ActivityServiceDetailHomeDemandInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only supplies LayoutParams for the
   * root; the root is then added here only when attachToParent is true. A true flag therefore
   * needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityServiceDetailHomeDemandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_detail_home_demand_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if an id is missing the exception is thrown
    // while the root may already be inside parent.
    return bind(root);
  }

  /**
   * Never inflates anything; it searches rootView and its descendants, and findViewById also
   * matches rootView itself if it carries the id.
   */
  @NonNull
  public static ActivityServiceDetailHomeDemandInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labeled block gives an early exit: each null result breaks past the return, leaving id set
    // to the failed lookup so the code after the block can name it.
    missingId: {
      // The lookups run in constructor-parameter order and stop at the first null. For example, if
      // both phone_tv and video_gv are absent, the message names service_demand_item_phone_tv and
      // video_gv is never searched.
      id = R.id.service_demand_item_audio_gv;
      NoScrollGridView serviceDemandItemAudioGv = rootView.findViewById(id);
      if (serviceDemandItemAudioGv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_audio_ll;
      LinearLayout serviceDemandItemAudioLl = rootView.findViewById(id);
      if (serviceDemandItemAudioLl == null) {
        break missingId;
      }

      id = R.id.service_demand_item_demander_name_ll;
      LinearLayout serviceDemandItemDemanderNameLl = rootView.findViewById(id);
      if (serviceDemandItemDemanderNameLl == null) {
        break missingId;
      }

      id = R.id.service_demand_item_demander_name_tv;
      TextView serviceDemandItemDemanderNameTv = rootView.findViewById(id);
      if (serviceDemandItemDemanderNameTv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_demander_origin_ll;
      LinearLayout serviceDemandItemDemanderOriginLl = rootView.findViewById(id);
      if (serviceDemandItemDemanderOriginLl == null) {
        break missingId;
      }

      id = R.id.service_demand_item_demander_origin_tv;
      TextView serviceDemandItemDemanderOriginTv = rootView.findViewById(id);
      if (serviceDemandItemDemanderOriginTv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_demander_type_ll;
      LinearLayout serviceDemandItemDemanderTypeLl = rootView.findViewById(id);
      if (serviceDemandItemDemanderTypeLl == null) {
        break missingId;
      }

      id = R.id.service_demand_item_demander_type_tip_tv;
      TextView serviceDemandItemDemanderTypeTipTv = rootView.findViewById(id);
      if (serviceDemandItemDemanderTypeTipTv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_demander_type_tv;
      TextView serviceDemandItemDemanderTypeTv = rootView.findViewById(id);
      if (serviceDemandItemDemanderTypeTv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_describe_rl;
      LinearLayout serviceDemandItemDescribeRl = rootView.findViewById(id);
      if (serviceDemandItemDescribeRl == null) {
        break missingId;
      }

      id = R.id.service_demand_item_describe_tv;
      TextView serviceDemandItemDescribeTv = rootView.findViewById(id);
      if (serviceDemandItemDescribeTv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_id_describe_ll;
      LinearLayout serviceDemandItemIdDescribeLl = rootView.findViewById(id);
      if (serviceDemandItemIdDescribeLl == null) {
        break missingId;
      }

      id = R.id.service_demand_item_id_describe_tv;
      TextView serviceDemandItemIdDescribeTv = rootView.findViewById(id);
      if (serviceDemandItemIdDescribeTv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_location_ll;
      LinearLayout serviceDemandItemLocationLl = rootView.findViewById(id);
      if (serviceDemandItemLocationLl == null) {
        break missingId;
      }

      id = R.id.service_demand_item_location_tv;
      TextView serviceDemandItemLocationTv = rootView.findViewById(id);
      if (serviceDemandItemLocationTv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_phone_tv;
      TextView serviceDemandItemPhoneTv = rootView.findViewById(id);
      if (serviceDemandItemPhoneTv == null) {
        break missingId;
      }

      // The photo, audio and video grids are each looked up together with their own LinearLayout;
      // a layout holding the grid without its container still fails.
      id = R.id.service_demand_item_photo_gv;
      NoScrollGridView serviceDemandItemPhotoGv = rootView.findViewById(id);
      if (serviceDemandItemPhotoGv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_photo_ll;
      LinearLayout serviceDemandItemPhotoLl = rootView.findViewById(id);
      if (serviceDemandItemPhotoLl == null) {
        break missingId;
      }

      id = R.id.service_demand_item_priority_tv;
      TextView serviceDemandItemPriorityTv = rootView.findViewById(id);
      if (serviceDemandItemPriorityTv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_reserve_date_ll;
      LinearLayout serviceDemandItemReserveDateLl = rootView.findViewById(id);
      if (serviceDemandItemReserveDateLl == null) {
        break missingId;
      }

      id = R.id.service_demand_item_reserve_date_tv;
      TextView serviceDemandItemReserveDateTv = rootView.findViewById(id);
      if (serviceDemandItemReserveDateTv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_status_tv;
      TextView serviceDemandItemStatusTv = rootView.findViewById(id);
      if (serviceDemandItemStatusTv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_video_gv;
      NoScrollGridView serviceDemandItemVideoGv = rootView.findViewById(id);
      if (serviceDemandItemVideoGv == null) {
        break missingId;
      }

      id = R.id.service_demand_item_video_ll;
      LinearLayout serviceDemandItemVideoLl = rootView.findViewById(id);
      if (serviceDemandItemVideoLl == null) {
        break missingId;
      }

      id = R.id.service_type_edit_tv;
      TextView serviceTypeEditTv = rootView.findViewById(id);
      if (serviceTypeEditTv == null) {
        break missingId;
      }

      id = R.id.work_order_detail_approval_LL;
      LinearLayout workOrderDetailApprovalLL = rootView.findViewById(id);
      if (workOrderDetailApprovalLL == null) {
        break missingId;
      }

      // Typed as a plain View, so this lookup can fail only when the id is absent, never because
      // of the view's class.
      id = R.id.work_order_detail_approval_line;
      View workOrderDetailApprovalLine = rootView.findViewById(id);
      if (workOrderDetailApprovalLine == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found a view; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityServiceDetailHomeDemandInfoBinding((LinearLayout) rootView,
          serviceDemandItemAudioGv, serviceDemandItemAudioLl, serviceDemandItemDemanderNameLl,
          serviceDemandItemDemanderNameTv, serviceDemandItemDemanderOriginLl,
          serviceDemandItemDemanderOriginTv, serviceDemandItemDemanderTypeLl,
          serviceDemandItemDemanderTypeTipTv, serviceDemandItemDemanderTypeTv,
          serviceDemandItemDescribeRl, serviceDemandItemDescribeTv, serviceDemandItemIdDescribeLl,
          serviceDemandItemIdDescribeTv, serviceDemandItemLocationLl, serviceDemandItemLocationTv,
          serviceDemandItemPhoneTv, serviceDemandItemPhotoGv, serviceDemandItemPhotoLl,
          serviceDemandItemPriorityTv, serviceDemandItemReserveDateLl,
          serviceDemandItemReserveDateTv, serviceDemandItemStatusTv, serviceDemandItemVideoGv,
          serviceDemandItemVideoLl, serviceTypeEditTv, workOrderDetailApprovalLL,
          workOrderDetailApprovalLine);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message ends in
    // something like id/service_demand_item_phone_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so also from both inflate overloads, whenever a required view is
    // absent; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
