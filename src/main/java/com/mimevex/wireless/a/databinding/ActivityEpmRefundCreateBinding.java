/*
 * Finds the views of the refund creation form by ID and keeps them in public final fields: plain
 * layouts and text widgets, plus EditItemView, MultiInputView and NoScrollGridView fields from
 * this app and its library. Both inflate overloads reach bind, which looks up twenty-two IDs in a
 * fixed order inside one labeled block. It leaves the block at the first null and turns the ID
 * last tried into a resource name for a NullPointerException. Only a complete set reaches the
 * private constructor, so every field of a returned binding is non-null. Unlike the button-menu
 * and details bindings, it has no separate root field; the RelativeLayout is reachable only
 * through getRoot.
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

/**
 * A view Binding object container generated for
 * layout file {@code activity_epm_refund_create.xml}.<p>
 * A public field is generated for each defined ID in the layout file.
 *
 * <p>This class does not make a sanity check to check that all IDs are used.
 * @see R.layout#activity_epm_refund_create
 */
public final class ActivityEpmRefundCreateBinding implements ViewBinding {
  /** The view root that this binding holds. */
  private final RelativeLayout rootView;

  public final LinearLayout paymentWoCodeLl;

  public final EditItemView paymentWoCodeView;

  public final EditItemView refundContactView;

  public final LinearLayout refundCostLl;

  public final EditItemView refundCostView;

  public final EditItemView refundCustomerContactView;

  public final EditItemView refundCustomerEmailView;

  public final EditItemView refundCustomerJobView;

  public final LinearLayout refundCustomerLl;

  public final EditText refundCustomerNameEt;

  public final EditItemView refundCustomerPhoneView;

  public final TextView refundCustomerSelectTv;

  public final EditItemView refundCustomerTaxCodeView;

  public final MultiInputView refundDescView;

  public final EditItemView refundNameView;

  public final NoScrollGridView refundPhotosGv;

  public final LinearLayout refundPositionLl;

  public final EditItemView refundPositionView;

  public final LinearLayout refundTypeLl;

  public final EditItemView refundTypeView;

  public final ScrollView reportFaultContent;

  public final TextView tvIcon;

  /**
   * Private, so the only way to get an instance is bind, which calls it after all twenty-two
   * lookups succeed; arguments are positional, so their order must match the assignments below.
   */
  private ActivityEpmRefundCreateBinding(RelativeLayout rootView, LinearLayout paymentWoCodeLl,
      EditItemView paymentWoCodeView, EditItemView refundContactView, LinearLayout refundCostLl,
      EditItemView refundCostView, EditItemView refundCustomerContactView,
      EditItemView refundCustomerEmailView, EditItemView refundCustomerJobView,
      LinearLayout refundCustomerLl, EditText refundCustomerNameEt,
      EditItemView refundCustomerPhoneView, TextView refundCustomerSelectTv,
      EditItemView refundCustomerTaxCodeView, MultiInputView refundDescView,
      EditItemView refundNameView, NoScrollGridView refundPhotosGv, LinearLayout refundPositionLl,
      EditItemView refundPositionView, LinearLayout refundTypeLl, EditItemView refundTypeView,
      ScrollView reportFaultContent, TextView tvIcon) {
    this.rootView = rootView;
    this.paymentWoCodeLl = paymentWoCodeLl;
    this.paymentWoCodeView = paymentWoCodeView;
    this.refundContactView = refundContactView;
    this.refundCostLl = refundCostLl;
    this.refundCostView = refundCostView;
    this.refundCustomerContactView = refundCustomerContactView;
    this.refundCustomerEmailView = refundCustomerEmailView;
    this.refundCustomerJobView = refundCustomerJobView;
    this.refundCustomerLl = refundCustomerLl;
    this.refundCustomerNameEt = refundCustomerNameEt;
    this.refundCustomerPhoneView = refundCustomerPhoneView;
    this.refundCustomerSelectTv = refundCustomerSelectTv;
    this.refundCustomerTaxCodeView = refundCustomerTaxCodeView;
    this.refundDescView = refundDescView;
    this.refundNameView = refundNameView;
    this.refundPhotosGv = refundPhotosGv;
    this.refundPositionLl = refundPositionLl;
    this.refundPositionView = refundPositionView;
    this.refundTypeLl = refundTypeLl;
    this.refundTypeView = refundTypeView;
    this.reportFaultContent = reportFaultContent;
    this.tvIcon = tvIcon;
  }

  /**
   * Returns the RelativeLayout handed to bind; this class exposes no other reference to it.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the layout params on the layout's root tag are
   * not resolved against any parent.
   */
  @NonNull
  public static ActivityEpmRefundCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpmRefundCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the form's own root even when attaching;
    // the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_epm_refund_create, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; with it false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpmRefundCreateBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first view not found. If
    // refund_customer_name_et were absent, nine lookups pass and the message names that ID.
    int id;
    missingId: {
      id = R.id.payment_wo_code_ll;
      // findViewById searches rootView and its descendants and returns the first match. Its
      // generic result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException.
      LinearLayout paymentWoCodeLl = rootView.findViewById(id);
      if (paymentWoCodeLl == null) {
        break missingId;
      }

      id = R.id.payment_wo_code_view;
      EditItemView paymentWoCodeView = rootView.findViewById(id);
      if (paymentWoCodeView == null) {
        break missingId;
      }

      id = R.id.refund_contact_view;
      EditItemView refundContactView = rootView.findViewById(id);
      if (refundContactView == null) {
        break missingId;
      }

      id = R.id.refund_cost_ll;
      LinearLayout refundCostLl = rootView.findViewById(id);
      if (refundCostLl == null) {
        break missingId;
      }

      id = R.id.refund_cost_view;
      EditItemView refundCostView = rootView.findViewById(id);
      if (refundCostView == null) {
        break missingId;
      }

      id = R.id.refund_customer_contact_view;
      EditItemView refundCustomerContactView = rootView.findViewById(id);
      if (refundCustomerContactView == null) {
        break missingId;
      }

      id = R.id.refund_customer_email_view;
      EditItemView refundCustomerEmailView = rootView.findViewById(id);
      if (refundCustomerEmailView == null) {
        break missingId;
      }

      id = R.id.refund_customer_job_view;
      EditItemView refundCustomerJobView = rootView.findViewById(id);
      if (refundCustomerJobView == null) {
        break missingId;
      }

      id = R.id.refund_customer_ll;
      LinearLayout refundCustomerLl = rootView.findViewById(id);
      if (refundCustomerLl == null) {
        break missingId;
      }

      id = R.id.refund_customer_name_et;
      // Unlike the customer contact, email, job, phone and tax-code fields, which are
      // EditItemView, the name is a plain EditText. Changing a type in the layout means changing
      // this variable, its field and the constructor parameter together.
      EditText refundCustomerNameEt = rootView.findViewById(id);
      if (refundCustomerNameEt == null) {
        break missingId;
      }

      id = R.id.refund_customer_phone_view;
      EditItemView refundCustomerPhoneView = rootView.findViewById(id);
      if (refundCustomerPhoneView == null) {
        break missingId;
      }

      id = R.id.refund_customer_select_tv;
      TextView refundCustomerSelectTv = rootView.findViewById(id);
      if (refundCustomerSelectTv == null) {
        break missingId;
      }

      id = R.id.refund_customer_tax_code_view;
      EditItemView refundCustomerTaxCodeView = rootView.findViewById(id);
      if (refundCustomerTaxCodeView == null) {
        break missingId;
      }

      id = R.id.refund_desc_view;
      // refundDescView is the form's only MultiInputView and refundPhotosGv the only
      // NoScrollGridView; each lookup matches on ID alone, so the view's class is checked only by
      // the cast on assignment.
      MultiInputView refundDescView = rootView.findViewById(id);
      if (refundDescView == null) {
        break missingId;
      }

      id = R.id.refund_name_view;
      EditItemView refundNameView = rootView.findViewById(id);
      if (refundNameView == null) {
        break missingId;
      }

      id = R.id.refund_photos_gv;
      NoScrollGridView refundPhotosGv = rootView.findViewById(id);
      if (refundPhotosGv == null) {
        break missingId;
      }

      id = R.id.refund_position_ll;
      LinearLayout refundPositionLl = rootView.findViewById(id);
      if (refundPositionLl == null) {
        break missingId;
      }

      id = R.id.refund_position_view;
      EditItemView refundPositionView = rootView.findViewById(id);
      if (refundPositionView == null) {
        break missingId;
      }

      id = R.id.refund_type_ll;
      LinearLayout refundTypeLl = rootView.findViewById(id);
      if (refundTypeLl == null) {
        break missingId;
      }

      id = R.id.refund_type_view;
      EditItemView refundTypeView = rootView.findViewById(id);
      if (refundTypeView == null) {
        break missingId;
      }

      id = R.id.report_fault_content;
      ScrollView reportFaultContent = rootView.findViewById(id);
      if (reportFaultContent == null) {
        break missingId;
      }

      // tv_icon is the last ID tried, so reaching the constructor below means all twenty-two views
      // exist.
      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a RelativeLayout. It
      // runs only after all lookups succeed, so a missing view is reported first.
      return new ActivityEpmRefundCreateBinding((RelativeLayout) rootView, paymentWoCodeLl,
          paymentWoCodeView, refundContactView, refundCostLl, refundCostView,
          refundCustomerContactView, refundCustomerEmailView, refundCustomerJobView,
          refundCustomerLl, refundCustomerNameEt, refundCustomerPhoneView, refundCustomerSelectTv,
          refundCustomerTaxCodeView, refundDescView, refundNameView, refundPhotosGv,
          refundPositionLl, refundPositionView, refundTypeLl, refundTypeView, reportFaultContent,
          tvIcon);
    }
    // Reached only through a break; getResourceName maps the numeric ID kept in id to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
