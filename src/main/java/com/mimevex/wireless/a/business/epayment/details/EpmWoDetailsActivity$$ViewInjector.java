/*
 * Binds every view field of EpmWoDetailsActivity to its layout view and wires the clickable views
 * to the activity's handler methods. inject looks up each id through the given finder in the given
 * source. It casts the view to the field's declared widget type and assigns it directly to the
 * target's field. Views that also have a handler get a debounced click listener that calls a
 * target method. reset later nulls the same fields, and inject must run before the activity
 * touches any of them, since they stay null until then.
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
 * Typed on T so any subclass of the activity can be bound. It assigns the fields directly, which
 * works because they are package-private and this class is in the activity's package.
 */
public class EpmWoDetailsActivity$$ViewInjector<T extends EpmWoDetailsActivity> implements ButterKnife.Injector<T> {
    /**
     * Binds in declaration order, and the first missing or wrongly typed view throws, leaving the
     * later fields unassigned. Every lookup goes through finder and source, so the caller decides
     * where views are searched.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from source, and castView then checks that
        // the view really is a TextView. The quoted description only goes into the error message,
        // naming the field that could not be bound.
        target.epaymentDetailCodeTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_code_tag, "field 'epaymentDetailCodeTag'"), R.id.epayment_detail_code_tag, "field 'epaymentDetailCodeTag'");
        target.epaymentDetailCodeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_code_tv, "field 'epaymentDetailCodeTv'"), R.id.epayment_detail_code_tv, "field 'epaymentDetailCodeTv'");
        target.epaymentDetailBasicRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_basic_rl, "field 'epaymentDetailBasicRl'"), R.id.epayment_detail_basic_rl, "field 'epaymentDetailBasicRl'");
        // Plain View fields need no narrowing, so castView is skipped and only the presence check
        // applies.
        target.epaymentDetailBasicLine = (View) finder.findRequiredView(source, R.id.epayment_detail_basic_line, "field 'epaymentDetailBasicLine'");
        target.epmDetailCreateTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_create_time_tv, "field 'epmDetailCreateTimeTv'"), R.id.epayment_detail_create_time_tv, "field 'epmDetailCreateTimeTv'");
        target.mStatusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_status_tv, "field 'mStatusTv'"), R.id.epayment_detail_status_tv, "field 'mStatusTv'");
        target.mCustomerTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_customer_content_tv, "field 'mCustomerTv'"), R.id.epayment_detail_customer_content_tv, "field 'mCustomerTv'");
        // One lookup feeds both a field and a click handler, and the description names both so a
        // failure points at either use.
        View view = (View) finder.findRequiredView(source, R.id.epayment_detail_customer_phone_tv, "field 'mCustomerPhoneTv' and method 'clickCreatePhone'");
        target.mCustomerPhoneTv = (TextView) finder.castView(view, R.id.epayment_detail_customer_phone_tv, "field 'mCustomerPhoneTv'");
        // DebouncingOnClickListener turns off all debounced listeners after a click until a posted
        // runnable turns them back on. Rapid taps on this or any other bound button therefore run
        // only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The target logs an analytics event, then returns early until its detail data has
                // loaded, so taps before that change nothing on screen.
                target.clickCreatePhone();
            }
        });
        target.mPositionTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_position_tv, "field 'mPositionTv'"), R.id.epayment_detail_position_tv, "field 'mPositionTv'");
        target.mOrigin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_origin_tv, "field 'mOrigin'"), R.id.epayment_detail_origin_tv, "field 'mOrigin'");
        target.mCostTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_cost_tv, "field 'mCostTv'"), R.id.epayment_detail_cost_tv, "field 'mCostTv'");
        target.mCustomerContactTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_customer_contact_tv, "field 'mCustomerContactTv'"), R.id.epayment_detail_customer_contact_tv, "field 'mCustomerContactTv'");
        View view1 = (View) finder.findRequiredView(source, R.id.epayment_detail_customer_contact_phone_tv, "field 'mCustomerContactPhoneTv' and method 'clickPhone'");
        target.mCustomerContactPhoneTv = (TextView) finder.castView(view1, R.id.epayment_detail_customer_contact_phone_tv, "field 'mCustomerContactPhoneTv'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Dials from the customer's phone field, while the listener above uses the payment
                // detail's own phone field.
                target.clickPhone();
            }
        });
        target.mEmailTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_email_tv, "field 'mEmailTv'"), R.id.epayment_detail_email_tv, "field 'mEmailTv'");
        target.mTaxCodeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_tax_code_tv, "field 'mTaxCodeTv'"), R.id.epayment_detail_tax_code_tv, "field 'mTaxCodeTv'");
        target.mDescTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_desc_tv, "field 'mDescTv'"), R.id.epayment_detail_desc_tv, "field 'mDescTv'");
        // The cast fails here if the layout declares another widget class for this id, so the
        // layout and the field type must change together.
        target.mPhotoGv = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_photo_gv, "field 'mPhotoGv'"), R.id.epayment_detail_photo_gv, "field 'mPhotoGv'");
        target.mBasicHideLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_basic_hide_ll, "field 'mBasicHideLl'"), R.id.epayment_detail_basic_hide_ll, "field 'mBasicHideLl'");
        View view2 = (View) finder.findRequiredView(source, R.id.epamemnt_detail_basic_hide_tv, "field 'mhideTv' and method 'onBasicDtail'");
        target.mhideTv = (TextView) finder.castView(view2, R.id.epamemnt_detail_basic_hide_tv, "field 'mhideTv'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Toggles the collapsible basic-information block and flips the label text between
                // show and hide.
                target.onBasicDtail();
            }
        });
        target.mChargesView = (View) finder.findRequiredView(source, R.id.epayment_detail_charges_view, "field 'mChargesView'");
        View view3 = (View) finder.findRequiredView(source, R.id.epayment_detail_charges_LL, "field 'mChargesLL' and method 'OnChargesClick'");
        target.mChargesLL = (LinearLayout) finder.castView(view3, R.id.epayment_detail_charges_LL, "field 'mChargesLL'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Opens the full charges screen with the charges copied by the last detail load.
                target.OnChargesClick();
            }
        });
        target.mChargesLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_charges_lv, "field 'mChargesLv'"), R.id.epayment_detail_charges_lv, "field 'mChargesLv'");
        // The history section's view, top line, container and list are bound separately so the
        // activity can show or hide them together.
        target.mHistoryView = (View) finder.findRequiredView(source, R.id.epayment_wo_details_history_view, "field 'mHistoryView'");
        target.historyLine = (View) finder.findRequiredView(source, R.id.epayment_detail_history_top_line, "field 'historyLine'");
        target.mHistoryLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_history_LL, "field 'mHistoryLL'"), R.id.epayment_detail_history_LL, "field 'mHistoryLL'");
        target.mHistoryLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_history_lv, "field 'mHistoryLv'"), R.id.epayment_detail_history_lv, "field 'mHistoryLv'");
        View view4 = (View) finder.findRequiredView(source, R.id.epayment_detail_history_more_ll, "field 'mHistoryMoreLl' and method 'OnHistoryMore'");
        target.mHistoryMoreLl = (LinearLayout) finder.castView(view4, R.id.epayment_detail_history_more_ll, "field 'mHistoryMoreLl'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Opens the full history list, while the inline list shows only the newest entry.
                target.OnHistoryMore();
            }
        });
        // Each row container below is paired with its text field: the activity fills the text and
        // shows or hides the container by payment status, pay type and which values are present.
        target.mCostTypeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_costType_tv, "field 'mCostTypeTv'"), R.id.epayment_detail_costType_tv, "field 'mCostTypeTv'");
        target.mCostTypeLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_costType_ll, "field 'mCostTypeLl'"), R.id.epayment_detail_costType_ll, "field 'mCostTypeLl'");
        target.mPayTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_pay_time_tv, "field 'mPayTimeTv'"), R.id.epayment_detail_pay_time_tv, "field 'mPayTimeTv'");
        target.payTimeLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_time_ll, "field 'payTimeLl'"), R.id.pay_time_ll, "field 'payTimeLl'");
        target.mFlowCodeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_flowCode_tv, "field 'mFlowCodeTv'"), R.id.epayment_detail_flowCode_tv, "field 'mFlowCodeTv'");
        target.mFlowCodeLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowCode_ll, "field 'mFlowCodeLl'"), R.id.flowCode_ll, "field 'mFlowCodeLl'");
        target.mBillingTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_billing_tv, "field 'mBillingTv'"), R.id.epayment_detail_billing_tv, "field 'mBillingTv'");
        target.mBillingLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.billing_ll, "field 'mBillingLl'"), R.id.billing_ll, "field 'mBillingLl'");
        target.mBillingTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_billing_time_tv, "field 'mBillingTimeTv'"), R.id.epayment_detail_billing_time_tv, "field 'mBillingTimeTv'");
        target.mBillingTimeLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.billing_time_ll, "field 'mBillingTimeLl'"), R.id.billing_time_ll, "field 'mBillingTimeLl'");
        // The related work-order and refund blocks each bind a section view, container, line and
        // list, so a whole block can be hidden when the detail has none.
        target.mRelatedWoView = (View) finder.findRequiredView(source, R.id.epayment_detail_related_wo_view, "field 'mRelatedWoView'");
        target.mRelatedWoLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_related_wo_LL, "field 'mRelatedWoLL'"), R.id.epayment_detail_related_wo_LL, "field 'mRelatedWoLL'");
        target.mRelatedLine = (View) finder.findRequiredView(source, R.id.epm_relate_wo_line, "field 'mRelatedLine'");
        target.mRelatedLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.epm_relate_wo_lv, "field 'mRelatedLv'"), R.id.epm_relate_wo_lv, "field 'mRelatedLv'");
        target.mRefundView = (View) finder.findRequiredView(source, R.id.epayment_detail_related_refund_view, "field 'mRefundView'");
        target.mRefundLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_refund_wo_LL, "field 'mRefundLL'"), R.id.epayment_detail_refund_wo_LL, "field 'mRefundLL'");
        target.mRefundLine = (View) finder.findRequiredView(source, R.id.epm_refund_wo_line, "field 'mRefundLine'");
        target.mRefundLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.epm_refund_wo_lv, "field 'mRefundLv'"), R.id.epm_refund_wo_lv, "field 'mRefundLv'");
        // The attachment, trading and invoice lists get their adapters and tap handling from the
        // activity; binding only assigns the widgets.
        target.mAttachmentLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_attach_gv, "field 'mAttachmentLv'"), R.id.epayment_detail_attach_gv, "field 'mAttachmentLv'");
        target.mTradingLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_trading_documents_gv, "field 'mTradingLv'"), R.id.epayment_detail_trading_documents_gv, "field 'mTradingLv'");
        target.mInvoiceLv = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_invoice_documents_gv, "field 'mInvoiceLv'"), R.id.epayment_detail_invoice_documents_gv, "field 'mInvoiceLv'");
        target.mInvoiceLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.invoice_ll, "field 'mInvoiceLl'"), R.id.invoice_ll, "field 'mInvoiceLl'");
        target.mTradingLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.trading_ll, "field 'mTradingLl'"), R.id.trading_ll, "field 'mTradingLl'");
        target.mBlanceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_blance_tv, "field 'mBlanceTv'"), R.id.epayment_detail_blance_tv, "field 'mBlanceTv'");
        target.mBlanceDateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_blance_date_tv, "field 'mBlanceDateTv'"), R.id.epayment_detail_blance_date_tv, "field 'mBlanceDateTv'");
        target.mJobTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_job_tv, "field 'mJobTv'"), R.id.epayment_detail_job_tv, "field 'mJobTv'");
        ((View) finder.findRequiredView(source, R.id.flowCode_copy_tv, "method 'copy'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both copy buttons share the activity's copy method, which tells them apart by
                // view id, so the ids bound here must match its switch cases.
                target.copy(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.billingCode_copy_tv, "method 'copy'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Same handler as the flow-code button; copy picks the billing text by this view's
                // id.
                target.copy(view);
            }
        });
    }

    /**
     * Clears every field that inject assigned so the target no longer holds the views. The click
     * listeners set in inject stay on the views and still reference the target.
     */
    @Override
    public void reset(T target) {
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
        target.mChargesView = null;
        target.mChargesLL = null;
        target.mChargesLv = null;
        target.mHistoryView = null;
        target.historyLine = null;
        target.mHistoryLL = null;
        target.mHistoryLv = null;
        target.mHistoryMoreLl = null;
        target.mCostTypeTv = null;
        target.mCostTypeLl = null;
        target.mPayTimeTv = null;
        target.payTimeLl = null;
        target.mFlowCodeTv = null;
        target.mFlowCodeLl = null;
        target.mBillingTv = null;
        target.mBillingLl = null;
        target.mBillingTimeTv = null;
        target.mBillingTimeLl = null;
        target.mRelatedWoView = null;
        target.mRelatedWoLL = null;
        target.mRelatedLine = null;
        target.mRelatedLv = null;
        target.mRefundView = null;
        target.mRefundLL = null;
        target.mRefundLine = null;
        target.mRefundLv = null;
        target.mAttachmentLv = null;
        target.mTradingLv = null;
        target.mInvoiceLv = null;
        target.mInvoiceLl = null;
        target.mTradingLl = null;
        target.mBlanceTv = null;
        target.mBlanceDateTv = null;
        target.mJobTv = null;
    }
}
