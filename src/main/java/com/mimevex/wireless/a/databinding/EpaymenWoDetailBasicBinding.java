/*
 * Wraps one inflated detail layout whose root is a LinearLayout and exposes its child views as
 * typed fields, so callers do not have to look them up by id. The static inflate methods build the
 * view tree from R.layout.epaymen_wo_detail_basic and pass its root to bind. bind resolves every
 * child id in a fixed order and builds the object through the private constructor only when all of
 * them are found. If any id is absent, no binding is returned and a NullPointerException names the
 * first missing id. Once built, the object holds plain final references and has no other state.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * Every instance comes from bind, because the constructor is private, so each public field is
 * known to be non-null when a caller first sees it. Holding a binding keeps references to all of
 * its views, so it keeps the whole inflated tree reachable for as long as the binding is kept.
 */
public final class EpaymenWoDetailBasicBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, narrowed to LinearLayout. It is private and is
   * reached only through getRoot, which callers use to attach or show the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.billingCode_copy_tv, whose mixed-case entry name differs from the field name;
   * a rename in the layout must follow that exact spelling in bind.
   */
  @NonNull
  public final TextView billingCodeCopyTv;

  @NonNull
  public final LinearLayout billingLl;

  @NonNull
  public final LinearLayout billingTimeLl;

  @NonNull
  public final TextView epamemntDetailBasicHideTv;

  /**
   * Typed as NoScrollListView even though its id ends in _gv, so the view declared under
   * epayment_detail_attach_gv must be that class or a subclass.
   */
  @NonNull
  public final NoScrollListView epaymentDetailAttachGv;

  @NonNull
  public final LinearLayout epaymentDetailBasicHideLl;

  /**
   * Declared as plain View, so bind accepts whatever view type the layout uses for
   * epayment_detail_basic_line.
   */
  @NonNull
  public final View epaymentDetailBasicLine;

  @NonNull
  public final RelativeLayout epaymentDetailBasicRl;

  @NonNull
  public final TextView epaymentDetailBillingTimeTipTv;

  @NonNull
  public final TextView epaymentDetailBillingTimeTv;

  @NonNull
  public final TextView epaymentDetailBillingTipTv;

  @NonNull
  public final TextView epaymentDetailBillingTv;

  @NonNull
  public final TextView epaymentDetailBlanceDateTipTv;

  @NonNull
  public final TextView epaymentDetailBlanceDateTv;

  @NonNull
  public final TextView epaymentDetailBlanceTipTv;

  @NonNull
  public final TextView epaymentDetailBlanceTv;

  @NonNull
  public final TextView epaymentDetailCodeTag;

  @NonNull
  public final TextView epaymentDetailCodeTv;

  @NonNull
  public final TextView epaymentDetailCostTipTv;

  @NonNull
  public final TextView epaymentDetailCostTv;

  /**
   * Found under R.id.epayment_detail_costType_ll, with a capital T in the entry name.
   */
  @NonNull
  public final LinearLayout epaymentDetailCostTypeLl;

  @NonNull
  public final TextView epaymentDetailCostTypeTipTv;

  @NonNull
  public final TextView epaymentDetailCostTypeTv;

  @NonNull
  public final TextView epaymentDetailCreateTimeTv;

  @NonNull
  public final TextView epaymentDetailCustomerContactPhoneTv;

  @NonNull
  public final TextView epaymentDetailCustomerContactTipTv;

  @NonNull
  public final TextView epaymentDetailCustomerContactTv;

  @NonNull
  public final TextView epaymentDetailCustomerContentTv;

  @NonNull
  public final TextView epaymentDetailCustomerPhoneTv;

  @NonNull
  public final TextView epaymentDetailCustomerTv;

  @NonNull
  public final TextView epaymentDetailDescTipTv;

  @NonNull
  public final TextView epaymentDetailDescTv;

  @NonNull
  public final TextView epaymentDetailEmailTipTv;

  @NonNull
  public final TextView epaymentDetailEmailTv;

  /**
   * Found under R.id.epayment_detail_flowCode_tip_tv, again with a mixed-case entry name.
   */
  @NonNull
  public final TextView epaymentDetailFlowCodeTipTv;

  @NonNull
  public final TextView epaymentDetailFlowCodeTv;

  @NonNull
  public final View epaymentDetailHideLine;

  @NonNull
  public final NoScrollListView epaymentDetailInvoiceDocumentsGv;

  @NonNull
  public final TextView epaymentDetailJobTipTv;

  @NonNull
  public final TextView epaymentDetailJobTv;

  @NonNull
  public final RelativeLayout epaymentDetailLocationRl;

  @NonNull
  public final TextView epaymentDetailOriginTv;

  @NonNull
  public final TextView epaymentDetailPayTimeTipTv;

  @NonNull
  public final TextView epaymentDetailPayTimeTv;

  /**
   * The only NoScrollGridView field; the view under epayment_detail_photo_gv must be that type or
   * a subclass, or bind fails.
   */
  @NonNull
  public final NoScrollGridView epaymentDetailPhotoGv;

  @NonNull
  public final TextView epaymentDetailPositionTipTv;

  @NonNull
  public final TextView epaymentDetailPositionTv;

  @NonNull
  public final TextView epaymentDetailStatusTv;

  @NonNull
  public final TextView epaymentDetailTaxCodeTipTv;

  @NonNull
  public final TextView epaymentDetailTaxCodeTv;

  @NonNull
  public final NoScrollListView epaymentDetailTradingDocumentsGv;

  @NonNull
  public final TextView flowCodeCopyTv;

  @NonNull
  public final LinearLayout flowCodeLl;

  @NonNull
  public final LinearLayout invoiceLl;

  @NonNull
  public final LinearLayout payTimeLl;

  @NonNull
  public final LinearLayout tradingLl;

  private EpaymenWoDetailBasicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billingCodeCopyTv, @NonNull LinearLayout billingLl,
      @NonNull LinearLayout billingTimeLl, @NonNull TextView epamemntDetailBasicHideTv,
      @NonNull NoScrollListView epaymentDetailAttachGv,
      @NonNull LinearLayout epaymentDetailBasicHideLl, @NonNull View epaymentDetailBasicLine,
      @NonNull RelativeLayout epaymentDetailBasicRl, @NonNull TextView epaymentDetailBillingTimeTipTv,
      @NonNull TextView epaymentDetailBillingTimeTv, @NonNull TextView epaymentDetailBillingTipTv,
      @NonNull TextView epaymentDetailBillingTv, @NonNull TextView epaymentDetailBlanceDateTipTv,
      @NonNull TextView epaymentDetailBlanceDateTv, @NonNull TextView epaymentDetailBlanceTipTv,
      @NonNull TextView epaymentDetailBlanceTv, @NonNull TextView epaymentDetailCodeTag,
      @NonNull TextView epaymentDetailCodeTv, @NonNull TextView epaymentDetailCostTipTv,
      @NonNull TextView epaymentDetailCostTv, @NonNull LinearLayout epaymentDetailCostTypeLl,
      @NonNull TextView epaymentDetailCostTypeTipTv, @NonNull TextView epaymentDetailCostTypeTv,
      @NonNull TextView epaymentDetailCreateTimeTv, @NonNull TextView epaymentDetailCustomerContactPhoneTv,
      @NonNull TextView epaymentDetailCustomerContactTipTv,
      @NonNull TextView epaymentDetailCustomerContactTv,
      @NonNull TextView epaymentDetailCustomerContentTv,
      @NonNull TextView epaymentDetailCustomerPhoneTv, @NonNull TextView epaymentDetailCustomerTv,
      @NonNull TextView epaymentDetailDescTipTv, @NonNull TextView epaymentDetailDescTv,
      @NonNull TextView epaymentDetailEmailTipTv, @NonNull TextView epaymentDetailEmailTv,
      @NonNull TextView epaymentDetailFlowCodeTipTv, @NonNull TextView epaymentDetailFlowCodeTv,
      @NonNull View epaymentDetailHideLine, @NonNull NoScrollListView epaymentDetailInvoiceDocumentsGv,
      @NonNull TextView epaymentDetailJobTipTv, @NonNull TextView epaymentDetailJobTv,
      @NonNull RelativeLayout epaymentDetailLocationRl, @NonNull TextView epaymentDetailOriginTv,
      @NonNull TextView epaymentDetailPayTimeTipTv, @NonNull TextView epaymentDetailPayTimeTv,
      @NonNull NoScrollGridView epaymentDetailPhotoGv, @NonNull TextView epaymentDetailPositionTipTv,
      @NonNull TextView epaymentDetailPositionTv, @NonNull TextView epaymentDetailStatusTv,
      @NonNull TextView epaymentDetailTaxCodeTipTv, @NonNull TextView epaymentDetailTaxCodeTv,
      @NonNull NoScrollListView epaymentDetailTradingDocumentsGv,
      @NonNull TextView flowCodeCopyTv, @NonNull LinearLayout flowCodeLl,
      @NonNull LinearLayout invoiceLl, @NonNull LinearLayout payTimeLl,
      @NonNull LinearLayout tradingLl) {
    // Each assignment is independent, so the order here has no effect; what matters is that each
    // parameter goes to the field of the same name.
    this.rootView = rootView;
    this.billingCodeCopyTv = billingCodeCopyTv;
    this.billingLl = billingLl;
    this.billingTimeLl = billingTimeLl;
    this.epamemntDetailBasicHideTv = epamemntDetailBasicHideTv;
    this.epaymentDetailAttachGv = epaymentDetailAttachGv;
    this.epaymentDetailBasicHideLl = epaymentDetailBasicHideLl;
    this.epaymentDetailBasicLine = epaymentDetailBasicLine;
    this.epaymentDetailBasicRl = epaymentDetailBasicRl;
    this.epaymentDetailBillingTimeTipTv = epaymentDetailBillingTimeTipTv;
    this.epaymentDetailBillingTimeTv = epaymentDetailBillingTimeTv;
    this.epaymentDetailBillingTipTv = epaymentDetailBillingTipTv;
    this.epaymentDetailBillingTv = epaymentDetailBillingTv;
    this.epaymentDetailBlanceDateTipTv = epaymentDetailBlanceDateTipTv;
    this.epaymentDetailBlanceDateTv = epaymentDetailBlanceDateTv;
    this.epaymentDetailBlanceTipTv = epaymentDetailBlanceTipTv;
    this.epaymentDetailBlanceTv = epaymentDetailBlanceTv;
    this.epaymentDetailCodeTag = epaymentDetailCodeTag;
    this.epaymentDetailCodeTv = epaymentDetailCodeTv;
    this.epaymentDetailCostTipTv = epaymentDetailCostTipTv;
    this.epaymentDetailCostTv = epaymentDetailCostTv;
    this.epaymentDetailCostTypeLl = epaymentDetailCostTypeLl;
    this.epaymentDetailCostTypeTipTv = epaymentDetailCostTypeTipTv;
    this.epaymentDetailCostTypeTv = epaymentDetailCostTypeTv;
    this.epaymentDetailCreateTimeTv = epaymentDetailCreateTimeTv;
    this.epaymentDetailCustomerContactPhoneTv = epaymentDetailCustomerContactPhoneTv;
    this.epaymentDetailCustomerContactTipTv = epaymentDetailCustomerContactTipTv;
    this.epaymentDetailCustomerContactTv = epaymentDetailCustomerContactTv;
    this.epaymentDetailCustomerContentTv = epaymentDetailCustomerContentTv;
    this.epaymentDetailCustomerPhoneTv = epaymentDetailCustomerPhoneTv;
    this.epaymentDetailCustomerTv = epaymentDetailCustomerTv;
    this.epaymentDetailDescTipTv = epaymentDetailDescTipTv;
    this.epaymentDetailDescTv = epaymentDetailDescTv;
    this.epaymentDetailEmailTipTv = epaymentDetailEmailTipTv;
    this.epaymentDetailEmailTv = epaymentDetailEmailTv;
    this.epaymentDetailFlowCodeTipTv = epaymentDetailFlowCodeTipTv;
    this.epaymentDetailFlowCodeTv = epaymentDetailFlowCodeTv;
    this.epaymentDetailHideLine = epaymentDetailHideLine;
    this.epaymentDetailInvoiceDocumentsGv = epaymentDetailInvoiceDocumentsGv;
    this.epaymentDetailJobTipTv = epaymentDetailJobTipTv;
    this.epaymentDetailJobTv = epaymentDetailJobTv;
    this.epaymentDetailLocationRl = epaymentDetailLocationRl;
    this.epaymentDetailOriginTv = epaymentDetailOriginTv;
    this.epaymentDetailPayTimeTipTv = epaymentDetailPayTimeTipTv;
    this.epaymentDetailPayTimeTv = epaymentDetailPayTimeTv;
    this.epaymentDetailPhotoGv = epaymentDetailPhotoGv;
    this.epaymentDetailPositionTipTv = epaymentDetailPositionTipTv;
    this.epaymentDetailPositionTv = epaymentDetailPositionTv;
    this.epaymentDetailStatusTv = epaymentDetailStatusTv;
    this.epaymentDetailTaxCodeTipTv = epaymentDetailTaxCodeTipTv;
    this.epaymentDetailTaxCodeTv = epaymentDetailTaxCodeTv;
    this.epaymentDetailTradingDocumentsGv = epaymentDetailTradingDocumentsGv;
    this.flowCodeCopyTv = flowCodeCopyTv;
    this.flowCodeLl = flowCodeLl;
    this.invoiceLl = invoiceLl;
    this.payTimeLl = payTimeLl;
    this.tradingLl = tradingLl;
  }

  /**
   * Satisfies ViewBinding with a narrower LinearLayout return type, allowed because Java permits
   * covariant returns.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than a fresh lookup, so repeated calls give the same object.
    return rootView;
  }

  /**
   * Convenience form with no parent, giving a detached tree. Without a parent the inflater has no
   * container to create layout params for the root, so the caller sets them or lets the eventual
   * container supply defaults when the root is added.
   */
  @NonNull
  public static EpaymenWoDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent is dereferenced only when attachToParent
   * is true, so a null parent is usable only with attachToParent false.
   */
  @NonNull
  public static EpaymenWoDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. The parent is
    // still used to create layout params for the root, and inflate returns the layout's own root
    // view rather than the parent, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.epaymen_wo_detail_basic, parent, false);
    // Attaching here, after inflation, gives the same end result as letting the inflater attach,
    // but keeps the value in root pointing at the layout root rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException from bind, after the tree may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, provided that tree is a LinearLayout and contains
   * every id listed below. Each findViewById searches rootView and its descendants, so a matching
   * view anywhere in the subtree counts. If an id appears more than once, whichever match the
   * search meets first is bound. Views are resolved in the order the fields are declared, and the
   * first null stops the search.
   */
  @NonNull
  public static EpaymenWoDetailBasicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The labeled block turns a chain of checks into one exit path: break missingId jumps past the
    // return to the code that reports the failure, carrying whatever id was assigned last. Only a
    // normal run to the end of the block reaches the constructor.
    missingId: {
      // If this first lookup fails, id still equals R.id.billingCode_copy_tv when the block is
      // left, and that is the id reported. None of the later ids are checked in that case.
      id = R.id.billingCode_copy_tv;
      TextView billingCodeCopyTv = rootView.findViewById(id);
      if (billingCodeCopyTv == null) {
        break missingId;
      }

      id = R.id.billing_ll;
      LinearLayout billingLl = rootView.findViewById(id);
      if (billingLl == null) {
        break missingId;
      }

      id = R.id.billing_time_ll;
      LinearLayout billingTimeLl = rootView.findViewById(id);
      if (billingTimeLl == null) {
        break missingId;
      }

      id = R.id.epamemnt_detail_basic_hide_tv;
      TextView epamemntDetailBasicHideTv = rootView.findViewById(id);
      if (epamemntDetailBasicHideTv == null) {
        break missingId;
      }

      // Assigning the result to a NoScrollListView variable inserts a cast, so a view of another
      // type under this id throws ClassCastException here instead of reaching the null check.
      id = R.id.epayment_detail_attach_gv;
      NoScrollListView epaymentDetailAttachGv = rootView.findViewById(id);
      if (epaymentDetailAttachGv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_basic_hide_ll;
      LinearLayout epaymentDetailBasicHideLl = rootView.findViewById(id);
      if (epaymentDetailBasicHideLl == null) {
        break missingId;
      }

      // A plain View variable means only absence fails here; the view type is not checked.
      id = R.id.epayment_detail_basic_line;
      View epaymentDetailBasicLine = rootView.findViewById(id);
      if (epaymentDetailBasicLine == null) {
        break missingId;
      }

      // A view under epayment_detail_basic_rl that is not a RelativeLayout fails with
      // ClassCastException at this assignment.
      id = R.id.epayment_detail_basic_rl;
      RelativeLayout epaymentDetailBasicRl = rootView.findViewById(id);
      if (epaymentDetailBasicRl == null) {
        break missingId;
      }

      id = R.id.epayment_detail_billing_time_tip_tv;
      TextView epaymentDetailBillingTimeTipTv = rootView.findViewById(id);
      if (epaymentDetailBillingTimeTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_billing_time_tv;
      TextView epaymentDetailBillingTimeTv = rootView.findViewById(id);
      if (epaymentDetailBillingTimeTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_billing_tip_tv;
      TextView epaymentDetailBillingTipTv = rootView.findViewById(id);
      if (epaymentDetailBillingTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_billing_tv;
      TextView epaymentDetailBillingTv = rootView.findViewById(id);
      if (epaymentDetailBillingTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_blance_date_tip_tv;
      TextView epaymentDetailBlanceDateTipTv = rootView.findViewById(id);
      if (epaymentDetailBlanceDateTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_blance_date_tv;
      TextView epaymentDetailBlanceDateTv = rootView.findViewById(id);
      if (epaymentDetailBlanceDateTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_blance_tip_tv;
      TextView epaymentDetailBlanceTipTv = rootView.findViewById(id);
      if (epaymentDetailBlanceTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_blance_tv;
      TextView epaymentDetailBlanceTv = rootView.findViewById(id);
      if (epaymentDetailBlanceTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_code_tag;
      TextView epaymentDetailCodeTag = rootView.findViewById(id);
      if (epaymentDetailCodeTag == null) {
        break missingId;
      }

      id = R.id.epayment_detail_code_tv;
      TextView epaymentDetailCodeTv = rootView.findViewById(id);
      if (epaymentDetailCodeTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_cost_tip_tv;
      TextView epaymentDetailCostTipTv = rootView.findViewById(id);
      if (epaymentDetailCostTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_cost_tv;
      TextView epaymentDetailCostTv = rootView.findViewById(id);
      if (epaymentDetailCostTv == null) {
        break missingId;
      }

      // The id spelling here must match the layout exactly, including the capital T in costType.
      id = R.id.epayment_detail_costType_ll;
      LinearLayout epaymentDetailCostTypeLl = rootView.findViewById(id);
      if (epaymentDetailCostTypeLl == null) {
        break missingId;
      }

      id = R.id.epayment_detail_costType_tip_tv;
      TextView epaymentDetailCostTypeTipTv = rootView.findViewById(id);
      if (epaymentDetailCostTypeTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_costType_tv;
      TextView epaymentDetailCostTypeTv = rootView.findViewById(id);
      if (epaymentDetailCostTypeTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_create_time_tv;
      TextView epaymentDetailCreateTimeTv = rootView.findViewById(id);
      if (epaymentDetailCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_customer_contact_phone_tv;
      TextView epaymentDetailCustomerContactPhoneTv = rootView.findViewById(id);
      if (epaymentDetailCustomerContactPhoneTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_customer_contact_tip_tv;
      TextView epaymentDetailCustomerContactTipTv = rootView.findViewById(id);
      if (epaymentDetailCustomerContactTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_customer_contact_tv;
      TextView epaymentDetailCustomerContactTv = rootView.findViewById(id);
      if (epaymentDetailCustomerContactTv == null) {
        break missingId;
      }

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

      id = R.id.epayment_detail_desc_tip_tv;
      TextView epaymentDetailDescTipTv = rootView.findViewById(id);
      if (epaymentDetailDescTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_desc_tv;
      TextView epaymentDetailDescTv = rootView.findViewById(id);
      if (epaymentDetailDescTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_email_tip_tv;
      TextView epaymentDetailEmailTipTv = rootView.findViewById(id);
      if (epaymentDetailEmailTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_email_tv;
      TextView epaymentDetailEmailTv = rootView.findViewById(id);
      if (epaymentDetailEmailTv == null) {
        break missingId;
      }

      // Both flowCode ids use a mixed-case entry name, while the flowCode_copy_tv and flowCode_ll
      // lookups further down follow the same pattern.
      id = R.id.epayment_detail_flowCode_tip_tv;
      TextView epaymentDetailFlowCodeTipTv = rootView.findViewById(id);
      if (epaymentDetailFlowCodeTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_flowCode_tv;
      TextView epaymentDetailFlowCodeTv = rootView.findViewById(id);
      if (epaymentDetailFlowCodeTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_hide_line;
      View epaymentDetailHideLine = rootView.findViewById(id);
      if (epaymentDetailHideLine == null) {
        break missingId;
      }

      // The two document lists and the attach list share the NoScrollListView type and differ only
      // by id, so swapping these ids would still compile and run.
      id = R.id.epayment_detail_invoice_documents_gv;
      NoScrollListView epaymentDetailInvoiceDocumentsGv = rootView.findViewById(id);
      if (epaymentDetailInvoiceDocumentsGv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_job_tip_tv;
      TextView epaymentDetailJobTipTv = rootView.findViewById(id);
      if (epaymentDetailJobTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_job_tv;
      TextView epaymentDetailJobTv = rootView.findViewById(id);
      if (epaymentDetailJobTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_location_rl;
      RelativeLayout epaymentDetailLocationRl = rootView.findViewById(id);
      if (epaymentDetailLocationRl == null) {
        break missingId;
      }

      id = R.id.epayment_detail_origin_tv;
      TextView epaymentDetailOriginTv = rootView.findViewById(id);
      if (epaymentDetailOriginTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_pay_time_tip_tv;
      TextView epaymentDetailPayTimeTipTv = rootView.findViewById(id);
      if (epaymentDetailPayTimeTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_pay_time_tv;
      TextView epaymentDetailPayTimeTv = rootView.findViewById(id);
      if (epaymentDetailPayTimeTv == null) {
        break missingId;
      }

      // This lookup and its assignment are where the photo grid's type is checked, since the
      // variable is a NoScrollGridView.
      id = R.id.epayment_detail_photo_gv;
      NoScrollGridView epaymentDetailPhotoGv = rootView.findViewById(id);
      if (epaymentDetailPhotoGv == null) {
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

      id = R.id.epayment_detail_status_tv;
      TextView epaymentDetailStatusTv = rootView.findViewById(id);
      if (epaymentDetailStatusTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_tax_code_tip_tv;
      TextView epaymentDetailTaxCodeTipTv = rootView.findViewById(id);
      if (epaymentDetailTaxCodeTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_detail_tax_code_tv;
      TextView epaymentDetailTaxCodeTv = rootView.findViewById(id);
      if (epaymentDetailTaxCodeTv == null) {
        break missingId;
      }

      // The last of the NoScrollListView lookups; after it only TextView and LinearLayout ids
      // remain.
      id = R.id.epayment_detail_trading_documents_gv;
      NoScrollListView epaymentDetailTradingDocumentsGv = rootView.findViewById(id);
      if (epaymentDetailTradingDocumentsGv == null) {
        break missingId;
      }

      // Mixed-case entry name, matching the flowCode ids above.
      id = R.id.flowCode_copy_tv;
      TextView flowCodeCopyTv = rootView.findViewById(id);
      if (flowCodeCopyTv == null) {
        break missingId;
      }

      id = R.id.flowCode_ll;
      LinearLayout flowCodeLl = rootView.findViewById(id);
      if (flowCodeLl == null) {
        break missingId;
      }

      id = R.id.invoice_ll;
      LinearLayout invoiceLl = rootView.findViewById(id);
      if (invoiceLl == null) {
        break missingId;
      }

      id = R.id.pay_time_ll;
      LinearLayout payTimeLl = rootView.findViewById(id);
      if (payTimeLl == null) {
        break missingId;
      }

      // The final check. Passing it means every id was found, so control falls to the return and
      // never to the reporting code after the block.
      id = R.id.trading_ll;
      LinearLayout tradingLl = rootView.findViewById(id);
      if (tradingLl == null) {
        break missingId;
      }

      // The cast to LinearLayout is not checked beforehand, so a rootView of another type throws
      // ClassCastException here, after all lookups have succeeded. The arguments follow the
      // constructor's parameter order exactly.
      return new EpaymenWoDetailBasicBinding((LinearLayout) rootView, billingCodeCopyTv, billingLl,
          billingTimeLl, epamemntDetailBasicHideTv, epaymentDetailAttachGv,
          epaymentDetailBasicHideLl, epaymentDetailBasicLine, epaymentDetailBasicRl,
          epaymentDetailBillingTimeTipTv, epaymentDetailBillingTimeTv, epaymentDetailBillingTipTv,
          epaymentDetailBillingTv, epaymentDetailBlanceDateTipTv, epaymentDetailBlanceDateTv,
          epaymentDetailBlanceTipTv, epaymentDetailBlanceTv, epaymentDetailCodeTag,
          epaymentDetailCodeTv, epaymentDetailCostTipTv, epaymentDetailCostTv,
          epaymentDetailCostTypeLl, epaymentDetailCostTypeTipTv, epaymentDetailCostTypeTv,
          epaymentDetailCreateTimeTv, epaymentDetailCustomerContactPhoneTv,
          epaymentDetailCustomerContactTipTv, epaymentDetailCustomerContactTv,
          epaymentDetailCustomerContentTv, epaymentDetailCustomerPhoneTv, epaymentDetailCustomerTv,
          epaymentDetailDescTipTv, epaymentDetailDescTv, epaymentDetailEmailTipTv,
          epaymentDetailEmailTv, epaymentDetailFlowCodeTipTv, epaymentDetailFlowCodeTv,
          epaymentDetailHideLine, epaymentDetailInvoiceDocumentsGv, epaymentDetailJobTipTv,
          epaymentDetailJobTv, epaymentDetailLocationRl, epaymentDetailOriginTv,
          epaymentDetailPayTimeTipTv, epaymentDetailPayTimeTv, epaymentDetailPhotoGv,
          epaymentDetailPositionTipTv, epaymentDetailPositionTv, epaymentDetailStatusTv,
          epaymentDetailTaxCodeTipTv, epaymentDetailTaxCodeTv, epaymentDetailTradingDocumentsGv,
          flowCodeCopyTv, flowCodeLl, invoiceLl, payTimeLl, tradingLl);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns that
    // int into the full package:type/entry name. For example, if only pay_time_ll is absent, every
    // earlier lookup succeeds, id is R.id.pay_time_ll at the break, and the name ends in
    // id/pay_time_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a named id rather than returning null keeps the promise that no half-filled
    // binding ever exists. The message prefix is fixed text followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
