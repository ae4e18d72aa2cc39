/*
 * Binds a view hierarchy whose root is a LinearLayout, taken from the refund_wo_detail_basic
 * layout or passed in by the caller, to one object whose public final fields hold each required
 * child view. Callers use either inflate overload, which inflates the layout and hands the root to
 * bind, or call bind directly on a view they already have. bind looks up every child id in the
 * same order as the field declarations. It builds the instance only when all are found, and
 * otherwise throws with the name of the first missing id. The object keeps no state beyond these
 * view references, and getRoot returns the root it was bound to.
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
 * Implements the ViewBinding contract, so generic code can get the root through getRoot. Instances
 * come only from bind, because the constructor is private. Field names are camel-case forms of the
 * ids: refund_actualAmount_tv becomes refundActualAmountTv, and epayment_detail_costType_ll
 * becomes epaymentDetailCostTypeLl.
 */
public final class RefundWoDetailBasicBinding implements ViewBinding {
  /**
   * Holds the same view that bind received. bind casts it to LinearLayout only after all child
   * lookups pass, so a root of another type fails there with ClassCastException and no instance is
   * created.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First lookup in bind, from id billing_ll. Like every public field here it is never null once
   * an instance exists, because bind stops before construction if any lookup returns null.
   */
  @NonNull
  public final LinearLayout billingLl;

  @NonNull
  public final LinearLayout billingTimeLl;

  /**
   * TextView bound from the id spelled epamemnt_detail_basic_hide_tv, the only id here with that
   * prefix. The field keeps the same spelling, so a search for the epayment prefix will not find
   * it.
   */
  @NonNull
  public final TextView epamemntDetailBasicHideTv;

  /**
   * Declared as NoScrollListView. findViewById returns its result through a generic cast, so the
   * element with id epayment_detail_attach_gv must be that class or a subclass, or the assignment
   * in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final NoScrollListView epaymentDetailAttachGv;

  @NonNull
  public final LinearLayout epaymentDetailBasicHideLl;

  /**
   * Typed only as View, so any view class with this id satisfies bind. Code that uses it gets no
   * widget-specific methods without a cast of its own.
   */
  @NonNull
  public final View epaymentDetailBasicLine;

  /**
   * RelativeLayout for id epayment_detail_basic_rl. As with every field not typed as plain View,
   * the layout element must be of this type.
   */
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

  /**
   * Bound from epayment_detail_blance_date_tip_tv. The Blance spelling matches the id, and bind
   * resolves views by id, so renaming the field does not affect the lookup, but renaming the id in
   * the layout alone breaks it.
   */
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

  @NonNull
  public final TextView epaymentDetailFlowCodeTipTv;

  @NonNull
  public final TextView epaymentDetailFlowCodeTv;

  /**
   * Second field typed as plain View, alongside epaymentDetailBasicLine. It is bound from
   * epayment_detail_hide_line, and its lookup cannot fail on type.
   */
  @NonNull
  public final View epaymentDetailHideLine;

  /**
   * Another NoScrollListView. This field, epaymentDetailAttachGv and
   * epaymentDetailTradingDocumentsGv all share that type although their names end in Gv, so the
   * suffix does not tell the class.
   */
  @NonNull
  public final NoScrollListView epaymentDetailInvoiceDocumentsGv;

  @NonNull
  public final RelativeLayout epaymentDetailLocationRl;

  @NonNull
  public final TextView epaymentDetailOriginTv;

  @NonNull
  public final TextView epaymentDetailPayTimeTipTv;

  @NonNull
  public final TextView epaymentDetailPayTimeTv;

  /**
   * The only NoScrollGridView field, looked up from epayment_detail_photo_gv.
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

  /**
   * Bound from epayment_refund_detail_job_tip_tv, one of two ids here with the epayment_refund
   * prefix. epaymentRefundDetailJobTv comes right after it in bind's lookup order.
   */
  @NonNull
  public final TextView epaymentRefundDetailJobTipTv;

  @NonNull
  public final TextView epaymentRefundDetailJobTv;

  @NonNull
  public final LinearLayout flowCodeLl;

  @NonNull
  public final LinearLayout invoiceLl;

  @NonNull
  public final LinearLayout newRefundTypeLl;

  @NonNull
  public final TextView newRefundTypeTip;

  @NonNull
  public final TextView newRefundTypeTv;

  @NonNull
  public final LinearLayout payTimeLl;

  /**
   * LinearLayout bound from refund_actualAmount_ll. The Tip and Tv fields after it are separate
   * TextView lookups, so each must exist on its own even if this container is present.
   */
  @NonNull
  public final LinearLayout refundActualAmountLl;

  @NonNull
  public final TextView refundActualAmountTip;

  @NonNull
  public final TextView refundActualAmountTv;

  @NonNull
  public final LinearLayout refundServiceChargeLl;

  @NonNull
  public final TextView refundServiceChargeTip;

  @NonNull
  public final TextView refundServiceChargeTv;

  /**
   * Last field and last lookup in bind. A layout that lacks only trading_ll passes every earlier
   * check, still fails, and reports trading_ll.
   */
  @NonNull
  public final LinearLayout tradingLl;

  private RefundWoDetailBasicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billingLl, @NonNull LinearLayout billingTimeLl,
      @NonNull TextView epamemntDetailBasicHideTv,
      @NonNull NoScrollListView epaymentDetailAttachGv,
      @NonNull LinearLayout epaymentDetailBasicHideLl, @NonNull View epaymentDetailBasicLine,
      @NonNull RelativeLayout epaymentDetailBasicRl,
      @NonNull TextView epaymentDetailBillingTimeTipTv, @NonNull TextView epaymentDetailBillingTimeTv,
      @NonNull TextView epaymentDetailBillingTipTv, @NonNull TextView epaymentDetailBillingTv,
      @NonNull TextView epaymentDetailBlanceDateTipTv, @NonNull TextView epaymentDetailBlanceDateTv,
      @NonNull TextView epaymentDetailBlanceTipTv, @NonNull TextView epaymentDetailBlanceTv,
      @NonNull TextView epaymentDetailCodeTag, @NonNull TextView epaymentDetailCodeTv,
      @NonNull TextView epaymentDetailCostTipTv, @NonNull TextView epaymentDetailCostTv,
      @NonNull LinearLayout epaymentDetailCostTypeLl, @NonNull TextView epaymentDetailCostTypeTipTv,
      @NonNull TextView epaymentDetailCostTypeTv, @NonNull TextView epaymentDetailCreateTimeTv,
      @NonNull TextView epaymentDetailCustomerContactPhoneTv,
      @NonNull TextView epaymentDetailCustomerContactTipTv,
      @NonNull TextView epaymentDetailCustomerContactTv,
      @NonNull TextView epaymentDetailCustomerContentTv,
      @NonNull TextView epaymentDetailCustomerPhoneTv, @NonNull TextView epaymentDetailCustomerTv,
      @NonNull TextView epaymentDetailDescTipTv, @NonNull TextView epaymentDetailDescTv,
      @NonNull TextView epaymentDetailEmailTipTv, @NonNull TextView epaymentDetailEmailTv,
      @NonNull TextView epaymentDetailFlowCodeTipTv, @NonNull TextView epaymentDetailFlowCodeTv,
      @NonNull View epaymentDetailHideLine,
      @NonNull NoScrollListView epaymentDetailInvoiceDocumentsGv,
      @NonNull RelativeLayout epaymentDetailLocationRl, @NonNull TextView epaymentDetailOriginTv,
      @NonNull TextView epaymentDetailPayTimeTipTv, @NonNull TextView epaymentDetailPayTimeTv,
      @NonNull NoScrollGridView epaymentDetailPhotoGv,
      @NonNull TextView epaymentDetailPositionTipTv, @NonNull TextView epaymentDetailPositionTv,
      @NonNull TextView epaymentDetailStatusTv, @NonNull TextView epaymentDetailTaxCodeTipTv,
      @NonNull TextView epaymentDetailTaxCodeTv,
      @NonNull NoScrollListView epaymentDetailTradingDocumentsGv,
      @NonNull TextView epaymentRefundDetailJobTipTv, @NonNull TextView epaymentRefundDetailJobTv,
      @NonNull LinearLayout flowCodeLl, @NonNull LinearLayout invoiceLl,
      @NonNull LinearLayout newRefundTypeLl, @NonNull TextView newRefundTypeTip,
      @NonNull TextView newRefundTypeTv, @NonNull LinearLayout payTimeLl,
      @NonNull LinearLayout refundActualAmountLl, @NonNull TextView refundActualAmountTip,
      @NonNull TextView refundActualAmountTv, @NonNull LinearLayout refundServiceChargeLl,
      @NonNull TextView refundServiceChargeTip, @NonNull TextView refundServiceChargeTv,
      @NonNull LinearLayout tradingLl) {
    // Each parameter is stored in the field of the same name. bind passes its arguments by
    // position, and many neighbouring ones share the TextView type, so swapping two in the call or
    // here would still compile but would put each view in the other's field.
    this.rootView = rootView;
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
    this.epaymentRefundDetailJobTipTv = epaymentRefundDetailJobTipTv;
    this.epaymentRefundDetailJobTv = epaymentRefundDetailJobTv;
    this.flowCodeLl = flowCodeLl;
    this.invoiceLl = invoiceLl;
    this.newRefundTypeLl = newRefundTypeLl;
    this.newRefundTypeTip = newRefundTypeTip;
    this.newRefundTypeTv = newRefundTypeTv;
    this.payTimeLl = payTimeLl;
    this.refundActualAmountLl = refundActualAmountLl;
    this.refundActualAmountTip = refundActualAmountTip;
    this.refundActualAmountTv = refundActualAmountTv;
    this.refundServiceChargeLl = refundServiceChargeLl;
    this.refundServiceChargeTip = refundServiceChargeTip;
    this.refundServiceChargeTv = refundServiceChargeTv;
    this.tradingLl = tradingLl;
  }

  /**
   * Returns the LinearLayout that bind received, not a fresh lookup. It is the same object that
   * inflate produced or that the caller passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with no parent and no attachment. With no parent the
   * inflater has nothing to build layout params from, so the root element's layout_ attributes are
   * not applied until a caller adds the root to a container.
   */
  @NonNull
  public static RefundWoDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundWoDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params for the root, but always with
    // attaching off. With false the inflater returns the layout's own root rather than parent, and
    // bind needs that root for its lookups and its cast.
    View root = inflater.inflate(R.layout.refund_wo_detail_basic, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs every lookup only now. If the layout lacks a required id, the root may already
    // have been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, for example a root that is already on screen.
   * findViewById searches rootView and its descendants, and rootView itself must be a LinearLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static RefundWoDetailBasicBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the block and its id is reported.
    int id;
    // A labeled block is used rather than a loop. Each null check breaks out of it, skips the
    // return inside and falls through to the throw below, while id still holds the lookup in
    // progress. Example: if billing_ll is found but billing_time_ll is not, the second check
    // breaks with id set to billing_time_ll, no later lookup runs, and that name appears in the
    // message.
    missingId: {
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

      // Looked up as plain View, so any view class with this id passes. Only typed lookups can
      // fail with ClassCastException when the element has the wrong type.
      id = R.id.epayment_detail_basic_line;
      View epaymentDetailBasicLine = rootView.findViewById(id);
      if (epaymentDetailBasicLine == null) {
        break missingId;
      }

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

      // The id contains a mixed-case segment, costType. Resource names are case-sensitive, so the
      // layout must spell it exactly this way for the lookup to find it.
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

      id = R.id.epayment_detail_invoice_documents_gv;
      NoScrollListView epaymentDetailInvoiceDocumentsGv = rootView.findViewById(id);
      if (epaymentDetailInvoiceDocumentsGv == null) {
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

      // The single NoScrollGridView lookup. An element of another class with this id fails the
      // cast here instead of giving null, so the missing-id message never covers that case.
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

      id = R.id.epayment_detail_trading_documents_gv;
      NoScrollListView epaymentDetailTradingDocumentsGv = rootView.findViewById(id);
      if (epaymentDetailTradingDocumentsGv == null) {
        break missingId;
      }

      id = R.id.epayment_refund_detail_job_tip_tv;
      TextView epaymentRefundDetailJobTipTv = rootView.findViewById(id);
      if (epaymentRefundDetailJobTipTv == null) {
        break missingId;
      }

      id = R.id.epayment_refund_detail_job_tv;
      TextView epaymentRefundDetailJobTv = rootView.findViewById(id);
      if (epaymentRefundDetailJobTv == null) {
        break missingId;
      }

      // The remaining ids have no epayment prefix and mix their casing, for example flowCode_ll
      // and refund_serviceCharge_tip. Each is matched exactly as written.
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

      id = R.id.new_refund_type_ll;
      LinearLayout newRefundTypeLl = rootView.findViewById(id);
      if (newRefundTypeLl == null) {
        break missingId;
      }

      id = R.id.new_refund_type_tip;
      TextView newRefundTypeTip = rootView.findViewById(id);
      if (newRefundTypeTip == null) {
        break missingId;
      }

      id = R.id.new_refund_type_tv;
      TextView newRefundTypeTv = rootView.findViewById(id);
      if (newRefundTypeTv == null) {
        break missingId;
      }

      id = R.id.pay_time_ll;
      LinearLayout payTimeLl = rootView.findViewById(id);
      if (payTimeLl == null) {
        break missingId;
      }

      id = R.id.refund_actualAmount_ll;
      LinearLayout refundActualAmountLl = rootView.findViewById(id);
      if (refundActualAmountLl == null) {
        break missingId;
      }

      id = R.id.refund_actualAmount_tip;
      TextView refundActualAmountTip = rootView.findViewById(id);
      if (refundActualAmountTip == null) {
        break missingId;
      }

      id = R.id.refund_actualAmount_tv;
      TextView refundActualAmountTv = rootView.findViewById(id);
      if (refundActualAmountTv == null) {
        break missingId;
      }

      id = R.id.refund_serviceCharge_ll;
      LinearLayout refundServiceChargeLl = rootView.findViewById(id);
      if (refundServiceChargeLl == null) {
        break missingId;
      }

      id = R.id.refund_serviceCharge_tip;
      TextView refundServiceChargeTip = rootView.findViewById(id);
      if (refundServiceChargeTip == null) {
        break missingId;
      }

      id = R.id.refund_serviceCharge_tv;
      TextView refundServiceChargeTv = rootView.findViewById(id);
      if (refundServiceChargeTv == null) {
        break missingId;
      }

      // Final check; reaching the return below means every earlier lookup gave a non-null view.
      id = R.id.trading_ll;
      LinearLayout tradingLl = rootView.findViewById(id);
      if (tradingLl == null) {
        break missingId;
      }

      // rootView is cast only here, after all children were found. The argument order must stay
      // aligned with the constructor's parameter list, which follows the field declarations.
      return new RefundWoDetailBasicBinding((LinearLayout) rootView, billingLl, billingTimeLl,
          epamemntDetailBasicHideTv, epaymentDetailAttachGv, epaymentDetailBasicHideLl,
          epaymentDetailBasicLine, epaymentDetailBasicRl, epaymentDetailBillingTimeTipTv,
          epaymentDetailBillingTimeTv, epaymentDetailBillingTipTv, epaymentDetailBillingTv,
          epaymentDetailBlanceDateTipTv, epaymentDetailBlanceDateTv, epaymentDetailBlanceTipTv,
          epaymentDetailBlanceTv, epaymentDetailCodeTag, epaymentDetailCodeTv,
          epaymentDetailCostTipTv, epaymentDetailCostTv, epaymentDetailCostTypeLl,
          epaymentDetailCostTypeTipTv, epaymentDetailCostTypeTv, epaymentDetailCreateTimeTv,
          epaymentDetailCustomerContactPhoneTv, epaymentDetailCustomerContactTipTv,
          epaymentDetailCustomerContactTv, epaymentDetailCustomerContentTv,
          epaymentDetailCustomerPhoneTv, epaymentDetailCustomerTv, epaymentDetailDescTipTv,
          epaymentDetailDescTv, epaymentDetailEmailTipTv, epaymentDetailEmailTv,
          epaymentDetailFlowCodeTipTv, epaymentDetailFlowCodeTv, epaymentDetailHideLine,
          epaymentDetailInvoiceDocumentsGv, epaymentDetailLocationRl, epaymentDetailOriginTv,
          epaymentDetailPayTimeTipTv, epaymentDetailPayTimeTv, epaymentDetailPhotoGv,
          epaymentDetailPositionTipTv, epaymentDetailPositionTv, epaymentDetailStatusTv,
          epaymentDetailTaxCodeTipTv, epaymentDetailTaxCodeTv, epaymentDetailTradingDocumentsGv,
          epaymentRefundDetailJobTipTv, epaymentRefundDetailJobTv, flowCodeLl, invoiceLl,
          newRefundTypeLl, newRefundTypeTip, newRefundTypeTv, payTimeLl, refundActualAmountLl,
          refundActualAmountTip, refundActualAmountTv, refundServiceChargeLl,
          refundServiceChargeTip, refundServiceChargeTv, tradingLl);
    }
    // Reached only through a break. getResourceName turns the numeric id into the resource's full
    // name, so the message shows which id is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partly bound object and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
