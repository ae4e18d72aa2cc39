/*
 * Holds typed references to the views of the activity_epayment_create layout, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each of the nineteen child views by id in a fixed order and builds the instance only when
 * every one is found. Otherwise it throws with the resource name of the first one missing. All
 * fields are final, so the references stay fixed once the object exists.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public final class ActivityEpaymentCreateBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout. getRoot returns this same object, so it is
   * the view a caller adds to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds one looked-up child. None can be null, because bind never reaches the
   * constructor after a failed lookup.
   */
  @NonNull
  public final EditItemView reportContactView;

  @NonNull
  public final EditItemView reportCustomerContactView;

  @NonNull
  public final EditItemView reportCustomerEmailView;

  @NonNull
  public final EditItemView reportCustomerJobView;

  @NonNull
  public final LinearLayout reportCustomerLl;

  @NonNull
  public final EditText reportCustomerNameEt;

  @NonNull
  public final EditItemView reportCustomerPhoneView;

  @NonNull
  public final TextView reportCustomerSelectTv;

  @NonNull
  public final EditItemView reportCustomerTaxCodeView;

  @NonNull
  public final MultiInputView reportDescView;

  @NonNull
  public final ScrollView reportFaultContent;

  @NonNull
  public final NoScrollGridView reportFaultPhotosGv;

  @NonNull
  public final EditItemView reportNameView;

  @NonNull
  public final LinearLayout reportPayItemLl;

  @NonNull
  public final EditItemView reportPayItemView;

  @NonNull
  public final LinearLayout reportPositionLl;

  @NonNull
  public final EditItemView reportPositionView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityEpaymentCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditItemView reportContactView, @NonNull EditItemView reportCustomerContactView,
      @NonNull EditItemView reportCustomerEmailView, @NonNull EditItemView reportCustomerJobView,
      @NonNull LinearLayout reportCustomerLl, @NonNull EditText reportCustomerNameEt,
      @NonNull EditItemView reportCustomerPhoneView, @NonNull TextView reportCustomerSelectTv,
      @NonNull EditItemView reportCustomerTaxCodeView, @NonNull MultiInputView reportDescView,
      @NonNull ScrollView reportFaultContent, @NonNull NoScrollGridView reportFaultPhotosGv,
      @NonNull EditItemView reportNameView, @NonNull LinearLayout reportPayItemLl,
      @NonNull EditItemView reportPayItemView, @NonNull LinearLayout reportPositionLl,
      @NonNull EditItemView reportPositionView, @NonNull TextView textView2,
      @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.reportContactView = reportContactView;
    this.reportCustomerContactView = reportCustomerContactView;
    this.reportCustomerEmailView = reportCustomerEmailView;
    this.reportCustomerJobView = reportCustomerJobView;
    this.reportCustomerLl = reportCustomerLl;
    this.reportCustomerNameEt = reportCustomerNameEt;
    this.reportCustomerPhoneView = reportCustomerPhoneView;
    this.reportCustomerSelectTv = reportCustomerSelectTv;
    this.reportCustomerTaxCodeView = reportCustomerTaxCodeView;
    this.reportDescView = reportDescView;
    this.reportFaultContent = reportFaultContent;
    this.reportFaultPhotosGv = reportFaultPhotosGv;
    this.reportNameView = reportNameView;
    this.reportPayItemLl = reportPayItemLl;
    this.reportPayItemView = reportPayItemView;
    this.reportPositionLl = reportPositionLl;
    this.reportPositionView = reportPositionView;
    this.textView2 = textView2;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, not a copy, so the ViewBinding contract gives
    // callers the layout's real root.
    return rootView;
  }

  @NonNull
  public static ActivityEpaymentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root then gets no layout params from a container,
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpaymentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without attaching. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_epayment_create, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root whether or not it was attached, so both inflate
    // paths give the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityEpaymentCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump to the shared throw below while id still
    // holds the id that failed. The block ends only through the return or a break.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first in this
      // sequence is reported. findViewById searches rootView and its descendants.
      id = R.id.report_contact_view;
      EditItemView reportContactView = rootView.findViewById(id);
      if (reportContactView == null) {
        break missingId;
      }

      id = R.id.report_customer_contact_view;
      EditItemView reportCustomerContactView = rootView.findViewById(id);
      if (reportCustomerContactView == null) {
        break missingId;
      }

      id = R.id.report_customer_email_view;
      EditItemView reportCustomerEmailView = rootView.findViewById(id);
      if (reportCustomerEmailView == null) {
        break missingId;
      }

      id = R.id.report_customer_job_view;
      EditItemView reportCustomerJobView = rootView.findViewById(id);
      if (reportCustomerJobView == null) {
        break missingId;
      }

      id = R.id.report_customer_ll;
      LinearLayout reportCustomerLl = rootView.findViewById(id);
      if (reportCustomerLl == null) {
        break missingId;
      }

      id = R.id.report_customer_name_et;
      EditText reportCustomerNameEt = rootView.findViewById(id);
      if (reportCustomerNameEt == null) {
        break missingId;
      }

      id = R.id.report_customer_phone_view;
      EditItemView reportCustomerPhoneView = rootView.findViewById(id);
      if (reportCustomerPhoneView == null) {
        break missingId;
      }

      id = R.id.report_customer_select_tv;
      TextView reportCustomerSelectTv = rootView.findViewById(id);
      if (reportCustomerSelectTv == null) {
        break missingId;
      }

      id = R.id.report_customer_tax_code_view;
      EditItemView reportCustomerTaxCodeView = rootView.findViewById(id);
      if (reportCustomerTaxCodeView == null) {
        break missingId;
      }

      id = R.id.report_desc_view;
      MultiInputView reportDescView = rootView.findViewById(id);
      if (reportDescView == null) {
        break missingId;
      }

      id = R.id.report_fault_content;
      ScrollView reportFaultContent = rootView.findViewById(id);
      if (reportFaultContent == null) {
        break missingId;
      }

      id = R.id.report_fault_photos_gv;
      NoScrollGridView reportFaultPhotosGv = rootView.findViewById(id);
      if (reportFaultPhotosGv == null) {
        break missingId;
      }

      id = R.id.report_name_view;
      EditItemView reportNameView = rootView.findViewById(id);
      if (reportNameView == null) {
        break missingId;
      }

      id = R.id.report_pay_item_ll;
      LinearLayout reportPayItemLl = rootView.findViewById(id);
      if (reportPayItemLl == null) {
        break missingId;
      }

      id = R.id.report_pay_item_view;
      EditItemView reportPayItemView = rootView.findViewById(id);
      if (reportPayItemView == null) {
        break missingId;
      }

      id = R.id.report_position_ll;
      LinearLayout reportPositionLl = rootView.findViewById(id);
      if (reportPositionLl == null) {
        break missingId;
      }

      id = R.id.report_position_view;
      EditItemView reportPositionView = rootView.findViewById(id);
      if (reportPositionView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every id was found; the id checks say nothing about the root's type.
      return new ActivityEpaymentCreateBinding((RelativeLayout) rootView, reportContactView,
          reportCustomerContactView, reportCustomerEmailView, reportCustomerJobView,
          reportCustomerLl, reportCustomerNameEt, reportCustomerPhoneView, reportCustomerSelectTv,
          reportCustomerTaxCodeView, reportDescView, reportFaultContent, reportFaultPhotosGv,
          reportNameView, reportPayItemLl, reportPayItemView, reportPositionLl, reportPositionView,
          textView2, tvIcon);
    }
    // For example, if report_customer_email_view is the first absent view, the first two lookups
    // pass. The break leaves id at that view's id, and getResourceName turns it into a name in
    // package:id/report_customer_email_view form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
