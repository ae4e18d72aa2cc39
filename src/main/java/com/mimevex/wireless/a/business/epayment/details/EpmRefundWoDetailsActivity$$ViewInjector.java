/*
 * Binds the refund detail screen's views and click handlers into the fields and methods of an
 * EpmRefundWoDetailsActivity, and clears those fields again. inject looks up each view by resource
 * id in the given source through the ButterKnife finder, casts it to the field's declared type and
 * stores it. It can therefore only run after the target's layout is in place, and the activity
 * calls it right after setContentView. Four views also get debounced click listeners that call
 * back into the activity. reset later sets each field back to null, and the listeners stay on the
 * views.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * Generic over T so the same injector serves subclasses of the activity. It writes the activity's
 * package-private fields directly, which is why it sits in the activity's package.
 */
public class EpmRefundWoDetailsActivity$$ViewInjector<T extends EpmRefundWoDetailsActivity> implements ButterKnife.Injector<T> {
  /**
   * source is where views are searched (here the activity itself) and finder decides how.
   * findRequiredView throws an exception naming the field, and the handler where one is bound,
   * when the id is missing from the layout. A layout edit that drops any of these ids therefore
   * stops the screen during setup instead of leaving a null field. castView likewise throws if the
   * view it finds is not of the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a view between its lookup and the attaching of its click listener, only for entries
    // that have a handler; the same local is reused each time.
    View view;
    // Every plain binding follows this pattern: find the required view, cast it to the field's
    // type, assign it.
    target.epaymentDetailCodeTag = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_code_tag, "field 'epaymentDetailCodeTag'"), R.id.epayment_detail_code_tag, "field 'epaymentDetailCodeTag'");
    target.epaymentDetailCodeTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_code_tv, "field 'epaymentDetailCodeTv'"), R.id.epayment_detail_code_tv, "field 'epaymentDetailCodeTv'");
    target.epaymentDetailBasicRl = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_basic_rl, "field 'epaymentDetailBasicRl'"), R.id.epayment_detail_basic_rl, "field 'epaymentDetailBasicRl'");
    // Fields typed as plain View are assigned without castView, since any view fits.
    target.epaymentDetailBasicLine = (View)finder.findRequiredView(source, R.id.epayment_detail_basic_line, "field 'epaymentDetailBasicLine'");
    target.epmDetailCreateTimeTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_create_time_tv, "field 'epmDetailCreateTimeTv'"), R.id.epayment_detail_create_time_tv, "field 'epmDetailCreateTimeTv'");
    target.mStatusTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_status_tv, "field 'mStatusTv'"), R.id.epayment_detail_status_tv, "field 'mStatusTv'");
    target.mCustomerTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_customer_content_tv, "field 'mCustomerTv'"), R.id.epayment_detail_customer_content_tv, "field 'mCustomerTv'");
    // The lookup message names both the field and the handler, so a missing id reports both
    // bindings that depend on it.
    view = (View)finder.findRequiredView(source, R.id.epayment_detail_customer_phone_tv, "field 'mCustomerPhoneTv' and method 'callCreater'");
    target.mCustomerPhoneTv = (TextView) finder.castView(view, R.id.epayment_detail_customer_phone_tv, "field 'mCustomerPhoneTv'");
    // DebouncingOnClickListener ignores further clicks, across all such listeners, until the main
    // thread runs the re-enable it posts after the first one. Quick double taps therefore reach
    // the handler once. target is final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // callCreater dials the phone stored on the refund record itself.
        target.callCreater();
      }
    });
    target.mPositionTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_position_tv, "field 'mPositionTv'"), R.id.epayment_detail_position_tv, "field 'mPositionTv'");
    target.mOrigin = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_origin_tv, "field 'mOrigin'"), R.id.epayment_detail_origin_tv, "field 'mOrigin'");
    target.mCostTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_cost_tv, "field 'mCostTv'"), R.id.epayment_detail_cost_tv, "field 'mCostTv'");
    target.mCustomerContactTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_customer_contact_tv, "field 'mCustomerContactTv'"), R.id.epayment_detail_customer_contact_tv, "field 'mCustomerContactTv'");
    view = (View)finder.findRequiredView(source, R.id.epayment_detail_customer_contact_phone_tv, "field 'mCustomerContactPhoneTv' and method 'clickPhone'");
    target.mCustomerContactPhoneTv = (TextView) finder.castView(view, R.id.epayment_detail_customer_contact_phone_tv, "field 'mCustomerContactPhoneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The customer contact phone goes to clickPhone, which dials the customer's phone rather
        // than the record's.
        target.clickPhone();
      }
    });
    target.mEmailTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_email_tv, "field 'mEmailTv'"), R.id.epayment_detail_email_tv, "field 'mEmailTv'");
    target.mTaxCodeTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_tax_code_tv, "field 'mTaxCodeTv'"), R.id.epayment_detail_tax_code_tv, "field 'mTaxCodeTv'");
    target.mDescTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_desc_tv, "field 'mDescTv'"), R.id.epayment_detail_desc_tv, "field 'mDescTv'");
    target.mPhotoGv = (NoScrollGridView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_photo_gv, "field 'mPhotoGv'"), R.id.epayment_detail_photo_gv, "field 'mPhotoGv'");
    target.mBasicHideLl = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_basic_hide_ll, "field 'mBasicHideLl'"), R.id.epayment_detail_basic_hide_ll, "field 'mBasicHideLl'");
    // This id name must match the layout's id exactly, since the R.id fields are generated from
    // the layout.
    view = (View)finder.findRequiredView(source, R.id.epamemnt_detail_basic_hide_tv, "field 'mhideTv' and method 'onBasicDtail'");
    target.mhideTv = (TextView) finder.castView(view, R.id.epamemnt_detail_basic_hide_tv, "field 'mhideTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // onBasicDtail toggles the mBasicHideLl section bound just above between shown and hidden.
        target.onBasicDtail();
      }
    });
    // mHistoryView, historyLine and the history container are shown or hidden together by the
    // activity, depending on whether the record has any history.
    target.mHistoryView = (View)finder.findRequiredView(source, R.id.epayment_wo_details_history_view, "field 'mHistoryView'");
    target.historyLine = (View)finder.findRequiredView(source, R.id.epayment_detail_history_top_line, "field 'historyLine'");
    target.mHistoryLL = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_history_LL, "field 'mHistoryLL'"), R.id.epayment_detail_history_LL, "field 'mHistoryLL'");
    target.mHistoryLv = (NoScrollListView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_history_lv, "field 'mHistoryLv'"), R.id.epayment_detail_history_lv, "field 'mHistoryLv'");
    view = (View)finder.findRequiredView(source, R.id.epayment_detail_history_more_ll, "field 'mHistoryMoreLl' and method 'OnHistroyMore'");
    target.mHistoryMoreLl = (LinearLayout) finder.castView(view, R.id.epayment_detail_history_more_ll, "field 'mHistoryMoreLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The more row opens the full history list through OnHistroyMore.
        target.OnHistroyMore();
      }
    });
    target.mCostTypeTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_costType_tv, "field 'mCostTypeTv'"), R.id.epayment_detail_costType_tv, "field 'mCostTypeTv'");
    target.mCostTypeLl = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_costType_ll, "field 'mCostTypeLl'"), R.id.epayment_detail_costType_ll, "field 'mCostTypeLl'");
    // The pay time id is bound to mRefundTimeTv, which the activity fills with the refund time;
    // payTimeLl below is its row and is hidden for some statuses.
    target.mRefundTimeTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_pay_time_tv, "field 'mRefundTimeTv'"), R.id.epayment_detail_pay_time_tv, "field 'mRefundTimeTv'");
    target.payTimeLl = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.pay_time_ll, "field 'payTimeLl'"), R.id.pay_time_ll, "field 'payTimeLl'");
    target.mFlowCodeTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_flowCode_tv, "field 'mFlowCodeTv'"), R.id.epayment_detail_flowCode_tv, "field 'mFlowCodeTv'");
    target.mFlowCodeLl = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.flowCode_ll, "field 'mFlowCodeLl'"), R.id.flowCode_ll, "field 'mFlowCodeLl'");
    target.mBillingTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_billing_tv, "field 'mBillingTv'"), R.id.epayment_detail_billing_tv, "field 'mBillingTv'");
    target.mBillingLl = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.billing_ll, "field 'mBillingLl'"), R.id.billing_ll, "field 'mBillingLl'");
    target.mBillingTimeTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_billing_time_tv, "field 'mBillingTimeTv'"), R.id.epayment_detail_billing_time_tv, "field 'mBillingTimeTv'");
    target.mBillingTimeLl = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.billing_time_ll, "field 'mBillingTimeLl'"), R.id.billing_time_ll, "field 'mBillingTimeLl'");
    target.mRelatedWoLL = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_related_wo_LL, "field 'mRelatedWoLL'"), R.id.epayment_detail_related_wo_LL, "field 'mRelatedWoLL'");
    // The related-payment block is four views (container, view, list and line) that the activity
    // shows or hides as a group.
    target.mRelatedWoView = (View)finder.findRequiredView(source, R.id.epayment_detail_related_wo_view, "field 'mRelatedWoView'");
    target.mRelateWoLv = (NoScrollListView) finder.castView((View)finder.findRequiredView(source, R.id.epm_relate_wo_lv, "field 'mRelateWoLv'"), R.id.epm_relate_wo_lv, "field 'mRelateWoLv'");
    target.mRelateLine = (View)finder.findRequiredView(source, R.id.epm_relate_wo_line, "field 'mRelateLine'");
    // These three document ids are cast to NoScrollListView, so the layout must declare that type
    // for each of them or castView throws.
    target.mAttachmentLv = (NoScrollListView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_attach_gv, "field 'mAttachmentLv'"), R.id.epayment_detail_attach_gv, "field 'mAttachmentLv'");
    target.mTradingLv = (NoScrollListView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_trading_documents_gv, "field 'mTradingLv'"), R.id.epayment_detail_trading_documents_gv, "field 'mTradingLv'");
    target.mInvoiceLv = (NoScrollListView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_invoice_documents_gv, "field 'mInvoiceLv'"), R.id.epayment_detail_invoice_documents_gv, "field 'mInvoiceLv'");
    target.mInvoiceLl = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.invoice_ll, "field 'mInvoiceLl'"), R.id.invoice_ll, "field 'mInvoiceLl'");
    target.mTradingLl = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.trading_ll, "field 'mTradingLl'"), R.id.trading_ll, "field 'mTradingLl'");
    target.mBlanceTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_blance_tv, "field 'mBlanceTv'"), R.id.epayment_detail_blance_tv, "field 'mBlanceTv'");
    target.mBlanceDateTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_detail_blance_date_tv, "field 'mBlanceDateTv'"), R.id.epayment_detail_blance_date_tv, "field 'mBlanceDateTv'");
    target.mJobTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.epayment_refund_detail_job_tv, "field 'mJobTv'"), R.id.epayment_refund_detail_job_tv, "field 'mJobTv'");
    target.newRefundTypeTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.new_refund_type_tv, "field 'newRefundTypeTv'"), R.id.new_refund_type_tv, "field 'newRefundTypeTv'");
    target.newRefundTypeLl = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.new_refund_type_ll, "field 'newRefundTypeLl'"), R.id.new_refund_type_ll, "field 'newRefundTypeLl'");
    target.mActualAmountTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.refund_actualAmount_tv, "field 'mActualAmountTv'"), R.id.refund_actualAmount_tv, "field 'mActualAmountTv'");
    target.mActualAmountLl = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.refund_actualAmount_ll, "field 'mActualAmountLl'"), R.id.refund_actualAmount_ll, "field 'mActualAmountLl'");
    target.mServiceChargeTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.refund_serviceCharge_tv, "field 'mServiceChargeTv'"), R.id.refund_serviceCharge_tv, "field 'mServiceChargeTv'");
    target.mServiceChargeLl = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.refund_serviceCharge_ll, "field 'mServiceChargeLl'"), R.id.refund_serviceCharge_ll, "field 'mServiceChargeLl'");
  }

  /**
   * Undoes inject by nulling each bound field so the target stops holding its views. The click
   * listeners set in inject stay on the views. Using a field after this throws a
   * NullPointerException until inject runs again.
   */
  @Override public void reset(T target) {
    target.epaymentDetailCodeTag = null;
    target.epaymentDetailCodeTv = null;
    target.epaymentDetailBasicRl = null;
    target.epaymentDetailBasicLine = null;
    target.epmDetailCreateTimeTv = null;
    target.mStatusTv = null;
    target.mCustomerTv = null;
    target.mCustomerPhoneTv = null;
    target.mPositionTv = null;
    target.mOrigin = null;
    target.mCostTv = null;
    target.mCustomerContactTv = null;
    target.mCustomerContactPhoneTv = null;
    target.mEmailTv = null;
    target.mTaxCodeTv = null;
    target.mDescTv = null;
    target.mPhotoGv = null;
    target.mBasicHideLl = null;
    target.mhideTv = null;
    target.mHistoryView = null;
    target.historyLine = null;
    target.mHistoryLL = null;
    target.mHistoryLv = null;
    target.mHistoryMoreLl = null;
    target.mCostTypeTv = null;
    target.mCostTypeLl = null;
    target.mRefundTimeTv = null;
    target.payTimeLl = null;
    target.mFlowCodeTv = null;
    target.mFlowCodeLl = null;
    target.mBillingTv = null;
    target.mBillingLl = null;
    target.mBillingTimeTv = null;
    target.mBillingTimeLl = null;
    target.mRelatedWoLL = null;
    target.mRelatedWoView = null;
    target.mRelateWoLv = null;
    target.mRelateLine = null;
    target.mAttachmentLv = null;
    target.mTradingLv = null;
    target.mInvoiceLv = null;
    target.mInvoiceLl = null;
    target.mTradingLl = null;
    target.mBlanceTv = null;
    target.mBlanceDateTv = null;
    target.mJobTv = null;
    target.newRefundTypeTv = null;
    target.newRefundTypeLl = null;
    target.mActualAmountTv = null;
    target.mActualAmountLl = null;
    target.mServiceChargeTv = null;
    target.mServiceChargeLl = null;
  }
}
