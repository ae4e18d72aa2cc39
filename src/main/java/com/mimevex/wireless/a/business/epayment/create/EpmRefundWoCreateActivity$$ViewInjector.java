/*
 * Binds the refund creation screen's views to the fields of its activity, and clears them again.
 * inject looks up each view by its resource id in the given source through the ButterKnife finder,
 * then casts it to the field's type. reset sets each of the same fields back to null. The activity
 * calls ButterKnife.inject after setting its layout, so every id bound here has to exist in that
 * layout.
 */
package com.mimevex.wireless.a.business.epayment.create;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public class EpmRefundWoCreateActivity$$ViewInjector<T extends EpmRefundWoCreateActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. If an id is absent from the source, ButterKnife raises an error that
   * names the field text given here. castView raises one if the view found is of another type than
   * the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.refundNameView = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.refund_name_view, "field 'refundNameView'"), R.id.refund_name_view, "field 'refundNameView'");
    target.refundContactView = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.refund_contact_view, "field 'refundContactView'"), R.id.refund_contact_view, "field 'refundContactView'");
    target.refundCustomerNameEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.refund_customer_name_et, "field 'refundCustomerNameEt'"), R.id.refund_customer_name_et, "field 'refundCustomerNameEt'");
    target.refundCustomerContactView = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.refund_customer_contact_view, "field 'refundCustomerContactView'"), R.id.refund_customer_contact_view, "field 'refundCustomerContactView'");
    target.refundCustomerJobView = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.refund_customer_job_view, "field 'refundCustomerJobView'"), R.id.refund_customer_job_view, "field 'refundCustomerJobView'");
    target.refundCustomerEmailView = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.refund_customer_email_view, "field 'refundCustomerEmailView'"), R.id.refund_customer_email_view, "field 'refundCustomerEmailView'");
    target.refundCustomerTaxCodeView = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.refund_customer_tax_code_view, "field 'refundCustomerTaxCodeView'"), R.id.refund_customer_tax_code_view, "field 'refundCustomerTaxCodeView'");
    target.refundCustomerPhoneView = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.refund_customer_phone_view, "field 'refundCustomerPhoneView'"), R.id.refund_customer_phone_view, "field 'refundCustomerPhoneView'");
    target.refundPositionView = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.refund_position_view, "field 'refundPositionView'"), R.id.refund_position_view, "field 'refundPositionView'");
    target.refundCostView = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.refund_cost_view, "field 'refundCostView'"), R.id.refund_cost_view, "field 'refundCostView'");
    target.refundTypeView = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.refund_type_view, "field 'refundTypeView'"), R.id.refund_type_view, "field 'refundTypeView'");
    target.refundDescView = (MultiInputView) finder.castView((View) finder.findRequiredView(source, R.id.refund_desc_view, "field 'refundDescView'"), R.id.refund_desc_view, "field 'refundDescView'");
    target.mPhotosGv = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.refund_photos_gv, "field 'mPhotosGv'"), R.id.refund_photos_gv, "field 'mPhotosGv'");
    // The work order code row and view use payment_ ids rather than refund_ ones, so the refund
    // layout has to carry those ids as well.
    target.mEpmWoCodeLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.payment_wo_code_ll, "field 'mEpmWoCodeLl'"), R.id.payment_wo_code_ll, "field 'mEpmWoCodeLl'");
    target.mEpmWoCodeView = (EditItemView) finder.castView((View) finder.findRequiredView(source, R.id.payment_wo_code_view, "field 'mEpmWoCodeView'"), R.id.payment_wo_code_view, "field 'mEpmWoCodeView'");
  }

  /**
   * reset is the inverse of inject and drops each view reference it set. A field bound in inject
   * but left out here would go on holding its view after reset.
   */
  @Override public void reset(T target) {
    target.refundNameView = null;
    target.refundContactView = null;
    target.refundCustomerNameEt = null;
    target.refundCustomerContactView = null;
    target.refundCustomerJobView = null;
    target.refundCustomerEmailView = null;
    target.refundCustomerTaxCodeView = null;
    target.refundCustomerPhoneView = null;
    target.refundPositionView = null;
    target.refundCostView = null;
    target.refundTypeView = null;
    target.refundDescView = null;
    target.mPhotosGv = null;
    target.mEpmWoCodeLl = null;
    target.mEpmWoCodeView = null;
  }
}
