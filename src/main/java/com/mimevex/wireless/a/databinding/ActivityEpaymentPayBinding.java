/*
 * Binds the activity_epayment_pay layout, rooted in a LinearLayout, to eighteen typed child
 * references. Twelve are TextViews, and the rest are an ImageView, a RelativeLayout, two
 * LinearLayouts, a MultiInputView and a NoScrollGridView. The inflate methods inflate the layout
 * and pass its root to bind, which looks up every child by id in a fixed order and builds the
 * instance only after all are found. A missing child stops binding with a NullPointerException
 * naming the first missing id. A layout edit that drops or renames any of these ids therefore
 * fails at bind time, not at first use of the field.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class ActivityEpaymentPayBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout. getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of these fields can be null, because the constructor is reached only after every lookup
   * has returned a view.
   */
  @NonNull
  public final TextView epaymentDetailCustomerContentTv;

  @NonNull
  public final TextView epaymentDetailCustomerPhoneTv;

  @NonNull
  public final TextView epaymentDetailCustomerTv;

  @NonNull
  public final RelativeLayout epaymentDetailLocationRl;

  @NonNull
  public final TextView epaymentDetailPositionTipTv;

  @NonNull
  public final TextView epaymentDetailPositionTv;

  @NonNull
  public final TextView epaymentPayCodeTv;

  @NonNull
  public final TextView epaymentPayCostTipTv;

  @NonNull
  public final TextView epaymentPayCostTv;

  @NonNull
  public final TextView epaymentPayPhoneTipTv;

  @NonNull
  public final TextView epaymentPayPhoneTv;

  @NonNull
  public final TextView epaymentPayStatusTv;

  @NonNull
  public final TextView epaymentPayTimeTv;

  @NonNull
  public final ImageView ivQrcodePic;

  @NonNull
  public final LinearLayout outLinePayLl;

  @NonNull
  public final MultiInputView outlinePayDescView;

  @NonNull
  public final NoScrollGridView outlinePayPhotosGv;

  @NonNull
  public final LinearLayout qrcodePicLl;

  /**
   * Private, so bind is the only way to get an instance, and its checks always run first.
   */
  private ActivityEpaymentPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView epaymentDetailCustomerContentTv,
      @NonNull TextView epaymentDetailCustomerPhoneTv, @NonNull TextView epaymentDetailCustomerTv,
      @NonNull RelativeLayout epaymentDetailLocationRl,
      @NonNull TextView epaymentDetailPositionTipTv, @NonNull TextView epaymentDetailPositionTv,
      @NonNull TextView epaymentPayCodeTv, @NonNull TextView epaymentPayCostTipTv,
      @NonNull TextView epaymentPayCostTv, @NonNull TextView epaymentPayPhoneTipTv,
      @NonNull TextView epaymentPayPhoneTv, @NonNull TextView epaymentPayStatusTv,
      @NonNull TextView epaymentPayTimeTv, @NonNull ImageView ivQrcodePic,
      @NonNull LinearLayout outLinePayLl, @NonNull MultiInputView outlinePayDescView,
      @NonNull NoScrollGridView outlinePayPhotosGv, @NonNull LinearLayout qrcodePicLl) {
    this.rootView = rootView;
    this.epaymentDetailCustomerContentTv = epaymentDetailCustomerContentTv;
    this.epaymentDetailCustomerPhoneTv = epaymentDetailCustomerPhoneTv;
    this.epaymentDetailCustomerTv = epaymentDetailCustomerTv;
    this.epaymentDetailLocationRl = epaymentDetailLocationRl;
    this.epaymentDetailPositionTipTv = epaymentDetailPositionTipTv;
    this.epaymentDetailPositionTv = epaymentDetailPositionTv;
    this.epaymentPayCodeTv = epaymentPayCodeTv;
    this.epaymentPayCostTipTv = epaymentPayCostTipTv;
    this.epaymentPayCostTv = epaymentPayCostTv;
    this.epaymentPayPhoneTipTv = epaymentPayPhoneTipTv;
    this.epaymentPayPhoneTv = epaymentPayPhoneTv;
    this.epaymentPayStatusTv = epaymentPayStatusTv;
    this.epaymentPayTimeTv = epaymentPayTimeTv;
    this.ivQrcodePic = ivQrcodePic;
    this.outLinePayLl = outLinePayLl;
    this.outlinePayDescView = outlinePayDescView;
    this.outlinePayPhotosGv = outlinePayPhotosGv;
    this.qrcodePicLl = qrcodePicLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpaymentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpaymentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, because attachToRoot is forced to false.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_epayment_pay, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpaymentPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block ends either with the return at its end or with a break that carries the failing id
    // to the throw.
    missingId: {
      // The lookup order fixes which id gets reported when several are absent: the earliest in
      // this list wins. findViewById searches rootView and its descendants.
      id = R.id.epayment_detail_customer_content_tv;
      TextView epaymentDetailCustomerContentTv = rootView.findViewById(id);
      if (epaymentDetailCustomerContentTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_customer_phone_tv;
      TextView epaymentDetailCustomerPhoneTv = rootView.findViewById(id);
      if (epaymentDetailCustomerPhoneTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_customer_tv;
      TextView epaymentDetailCustomerTv = rootView.findViewById(id);
      if (epaymentDetailCustomerTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_location_rl;
      RelativeLayout epaymentDetailLocationRl = rootView.findViewById(id);
      if (epaymentDetailLocationRl == null) {
        break missingId;
      }

      id = R.id.epayment_detail_position_tip_tv;
      TextView epaymentDetailPositionTipTv = rootView.findViewById(id);
      if (epaymentDetailPositionTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_position_tv;
      TextView epaymentDetailPositionTv = rootView.findViewById(id);
      if (epaymentDetailPositionTv == null) {
        break missingId;
      }

      id = R.id.epayment_pay_code_tv;
      TextView epaymentPayCodeTv = rootView.findViewById(id);
      if (epaymentPayCodeTv == null) {
        break missingId;
      }

      id = R.id.epayment_pay_cost_tip_tv;
      TextView epaymentPayCostTipTv = rootView.findViewById(id);
      if (epaymentPayCostTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_pay_cost_tv;
      TextView epaymentPayCostTv = rootView.findViewById(id);
      if (epaymentPayCostTv == null) {
        break missingId;
      }

      id = R.id.epayment_pay_phone_tip_tv;
      TextView epaymentPayPhoneTipTv = rootView.findViewById(id);
      if (epaymentPayPhoneTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_pay_phone_tv;
      TextView epaymentPayPhoneTv = rootView.findViewById(id);
      if (epaymentPayPhoneTv == null) {
        break missingId;
      }

      id = R.id.epayment_pay_status_tv;
      TextView epaymentPayStatusTv = rootView.findViewById(id);
      if (epaymentPayStatusTv == null) {
        break missingId;
      }

      id = R.id.epayment_pay_time_tv;
      TextView epaymentPayTimeTv = rootView.findViewById(id);
      if (epaymentPayTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_pic;
      ImageView ivQrcodePic = rootView.findViewById(id);
      if (ivQrcodePic == null) {
        break missingId;
      }

      // The lookup needs the exact id as written in the layout. This one is out_line_pay_ll, while
      // the next two use the outline_pay_ prefix.
      id = R.id.out_line_pay_ll;
      LinearLayout outLinePayLl = rootView.findViewById(id);
      if (outLinePayLl == null) {
        break missingId;
      }

      id = R.id.outline_pay_desc_view;
      MultiInputView outlinePayDescView = rootView.findViewById(id);
      if (outlinePayDescView == null) {
        break missingId;
      }

      id = R.id.outline_pay_photos_gv;
      NoScrollGridView outlinePayPhotosGv = rootView.findViewById(id);
      if (outlinePayPhotosGv == null) {
        break missingId;
      }

      id = R.id.qrcode_pic_ll;
      LinearLayout qrcodePicLl = rootView.findViewById(id);
      if (qrcodePicLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, a case the id checks
      // do not catch.
      return new ActivityEpaymentPayBinding((LinearLayout) rootView, epaymentDetailCustomerContentTv,
          epaymentDetailCustomerPhoneTv, epaymentDetailCustomerTv, epaymentDetailLocationRl,
          epaymentDetailPositionTipTv, epaymentDetailPositionTv, epaymentPayCodeTv,
          epaymentPayCostTipTv, epaymentPayCostTv, epaymentPayPhoneTipTv, epaymentPayPhoneTv,
          epaymentPayStatusTv, epaymentPayTimeTv, ivQrcodePic, outLinePayLl, outlinePayDescView,
          outlinePayPhotosGv, qrcodePicLl);
    }
    // For example, if only qrcode_pic_ll is absent, the seventeen lookups before it pass. The
    // break leaves id at R.id.qrcode_pic_ll, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
