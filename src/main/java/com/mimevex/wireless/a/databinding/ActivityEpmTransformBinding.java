/*
 * Wraps the layout inflated from R.layout.activity_epm_transform in a holder whose final fields
 * point at its twelve required child views, so callers reach them without their own lookups. Both
 * inflate overloads lead into bind. bind resolves each child by ID under the root, and only then
 * calls the private constructor, so a binding never exists with a null field. A missing child
 * makes bind throw a NullPointerException that names that ID, and a root that is not a
 * LinearLayout fails the cast.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class ActivityEpmTransformBinding implements ViewBinding {
  /**
   * The inflated top-level view itself. It stays private and is exposed only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView epaymentCodeTv;

  @NonNull
  public final EditText epaymentCostEt;

  @NonNull
  public final TextView epaymentCustomerTv;

  @NonNull
  public final TextView epaymentNewRefundTypeTv;

  @NonNull
  public final TextView epaymentPositionTv;

  @NonNull
  public final TextView epaymentRefundCostTv;

  @NonNull
  public final TextView epaymentRefundPayTypeTv;

  @NonNull
  public final EditText epaymentServiceCostEt;

  @NonNull
  public final MultiInputView reportDescView;

  @NonNull
  public final NoScrollGridView reportFaultPhotosGv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityEpmTransformBinding(@NonNull LinearLayout rootView,
      @NonNull TextView epaymentCodeTv, @NonNull EditText epaymentCostEt,
      @NonNull TextView epaymentCustomerTv, @NonNull TextView epaymentNewRefundTypeTv,
      @NonNull TextView epaymentPositionTv, @NonNull TextView epaymentRefundCostTv,
      @NonNull TextView epaymentRefundPayTypeTv, @NonNull EditText epaymentServiceCostEt,
      @NonNull MultiInputView reportDescView, @NonNull NoScrollGridView reportFaultPhotosGv,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.epaymentCodeTv = epaymentCodeTv;
    this.epaymentCostEt = epaymentCostEt;
    this.epaymentCustomerTv = epaymentCustomerTv;
    this.epaymentNewRefundTypeTv = epaymentNewRefundTypeTv;
    this.epaymentPositionTv = epaymentPositionTv;
    this.epaymentRefundCostTv = epaymentRefundCostTv;
    this.epaymentRefundPayTypeTv = epaymentRefundPayTypeTv;
    this.epaymentServiceCostEt = epaymentServiceCostEt;
    this.reportDescView = reportDescView;
    this.reportFaultPhotosGv = reportFaultPhotosGv;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpmTransformBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unparented inflation: no parent supplies layout parameters and nothing is
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpmTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still lets it build layout
    // parameters that match the parent's type. Attaching is done separately below, so bind always
    // receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_epm_transform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing-view failure here leaves root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEpmTransformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a lookup returns null the break
    // leaves id holding exactly that view's ID for the error below. Lookups run in field order, so
    // when several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.epayment_code_tv;
      // findViewById searches rootView and its descendants. Its generic return type means a view
      // with this ID but of another class fails with ClassCastException instead of returning null.
      TextView epaymentCodeTv = rootView.findViewById(id);
      if (epaymentCodeTv == null) {
        break missingId;
      }

      id = R.id.epayment_cost_et;
      EditText epaymentCostEt = rootView.findViewById(id);
      if (epaymentCostEt == null) {
        break missingId;
      }

      id = R.id.epayment_customer_tv;
      TextView epaymentCustomerTv = rootView.findViewById(id);
      if (epaymentCustomerTv == null) {
        break missingId;
      }

      id = R.id.epayment_new_refund_type_tv;
      TextView epaymentNewRefundTypeTv = rootView.findViewById(id);
      if (epaymentNewRefundTypeTv == null) {
        break missingId;
      }

      id = R.id.epayment_position_tv;
      TextView epaymentPositionTv = rootView.findViewById(id);
      if (epaymentPositionTv == null) {
        break missingId;
      }

      id = R.id.epayment_refund_cost_tv;
      TextView epaymentRefundCostTv = rootView.findViewById(id);
      if (epaymentRefundCostTv == null) {
        break missingId;
      }

      id = R.id.epayment_refund_pay_type_tv;
      TextView epaymentRefundPayTypeTv = rootView.findViewById(id);
      if (epaymentRefundPayTypeTv == null) {
        break missingId;
      }

      id = R.id.epayment_service_cost_et;
      EditText epaymentServiceCostEt = rootView.findViewById(id);
      if (epaymentServiceCostEt == null) {
        break missingId;
      }

      id = R.id.report_desc_view;
      MultiInputView reportDescView = rootView.findViewById(id);
      if (reportDescView == null) {
        break missingId;
      }

      id = R.id.report_fault_photos_gv;
      NoScrollGridView reportFaultPhotosGv = rootView.findViewById(id);
      if (reportFaultPhotosGv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityEpmTransformBinding((LinearLayout) rootView, epaymentCodeTv,
          epaymentCostEt, epaymentCustomerTv, epaymentNewRefundTypeTv, epaymentPositionTv,
          epaymentRefundCostTv, epaymentRefundPayTypeTv, epaymentServiceCostEt, reportDescView,
          reportFaultPhotosGv, textView4, textView5);
    }
    // Reachable only through a break. getResourceName turns the integer ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
