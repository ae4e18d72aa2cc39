/*
 * Binds the payment screen's layout views to the activity's annotated fields: inject looks up each
 * required view by resource id in the given source, casts it to the field's type and assigns it,
 * and reset sets the same fields back to null. The ids and field names here must stay in step with
 * the @InjectView annotations on EpmPayActivity.
 */
package com.mimevex.wireless.a.business.epayment.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public class EpmPayActivity$$ViewInjector<T extends EpmPayActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs when the activity calls ButterKnife.inject(this) after setting its layout.
   * findRequiredView fails when an id is absent from the source, and the quoted field text names
   * that field in the failure message, so each id and description pair matches exactly one
   * annotated field.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // castView checks the found view against the field's declared type, so a layout that puts
    // another widget class under this id fails here at inject time rather than later when the
    // field is used.
    target.mPayCodeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_pay_code_tv, "field 'mPayCodeTv'"), R.id.epayment_pay_code_tv, "field 'mPayCodeTv'");
    target.mPayStatusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_pay_status_tv, "field 'mPayStatusTv'"), R.id.epayment_pay_status_tv, "field 'mPayStatusTv'");
    target.mPayTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_pay_time_tv, "field 'mPayTimeTv'"), R.id.epayment_pay_time_tv, "field 'mPayTimeTv'");
    target.mCustomerTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_customer_content_tv, "field 'mCustomerTv'"), R.id.epayment_detail_customer_content_tv, "field 'mCustomerTv'");
    target.mCostTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_pay_cost_tv, "field 'mCostTv'"), R.id.epayment_pay_cost_tv, "field 'mCostTv'");
    target.mPhoneTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_pay_phone_tv, "field 'mPhoneTv'"), R.id.epayment_pay_phone_tv, "field 'mPhoneTv'");
    target.mPositionTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.epayment_detail_position_tv, "field 'mPositionTv'"), R.id.epayment_detail_position_tv, "field 'mPositionTv'");
    target.mQrcodePicIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_qrcode_pic, "field 'mQrcodePicIv'"), R.id.iv_qrcode_pic, "field 'mQrcodePicIv'");
    target.qrCodell = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.qrcode_pic_ll, "field 'qrCodell'"), R.id.qrcode_pic_ll, "field 'qrCodell'");
    // MultiInputView and NoScrollGridView are custom widgets; the layout must declare these ids
    // with those classes or the cast fails.
    target.outlinePayDescView = (MultiInputView) finder.castView((View) finder.findRequiredView(source, R.id.outline_pay_desc_view, "field 'outlinePayDescView'"), R.id.outline_pay_desc_view, "field 'outlinePayDescView'");
    target.mPhotosGv = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.outline_pay_photos_gv, "field 'mPhotosGv'"), R.id.outline_pay_photos_gv, "field 'mPhotosGv'");
    target.outLinePayLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.out_line_pay_ll, "field 'outLinePayLl'"), R.id.out_line_pay_ll, "field 'outLinePayLl'");
  }

  /**
   * Nulls all twelve fields that inject assigned, one for one, so the activity stops holding
   * references to its views once it is unbound.
   */
  @Override
  public void reset(T target) {
    target.mPayCodeTv = null;
    target.mPayStatusTv = null;
    target.mPayTimeTv = null;
    target.mCustomerTv = null;
    target.mCostTv = null;
    target.mPhoneTv = null;
    target.mPositionTv = null;
    target.mQrcodePicIv = null;
    target.qrCodell = null;
    target.outlinePayDescView = null;
    target.mPhotosGv = null;
    target.outLinePayLl = null;
  }
}
