/*
 * Binds the transform activity's view fields to views in the inflated layout and clears them
 * again. inject looks up ten views by resource id and casts each into the matching field of the
 * target. reset nulls the same ten fields. Every lookup is required, so the layout must hold each
 * id before inject runs.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

public class EpmTransformActivity$$ViewInjector<T extends EpmTransformActivity>
    implements ButterKnife.Injector<T> {
  /**
   * Runs the same two steps for each field: findRequiredView fetches the view by id from source
   * and fails, naming the field, if it is absent; castView then converts it to the field's
   * declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted "field 'mPhotosGv'" text only labels errors; it must name the same field that the
    // next line assigns.
    view = finder.findRequiredView(source, R.id.report_fault_photos_gv, "field 'mPhotosGv'");
    target.mPhotosGv = finder.castView(view, R.id.report_fault_photos_gv, "field 'mPhotosGv'");
    view = finder.findRequiredView(source, R.id.epayment_code_tv, "field 'mCodeTv'");
    target.mCodeTv = finder.castView(view, R.id.epayment_code_tv, "field 'mCodeTv'");
    view = finder.findRequiredView(source, R.id.epayment_customer_tv, "field 'mCustomerTv'");
    target.mCustomerTv = finder.castView(view, R.id.epayment_customer_tv, "field 'mCustomerTv'");
    view = finder.findRequiredView(source, R.id.epayment_position_tv, "field 'mPositionTv'");
    target.mPositionTv = finder.castView(view, R.id.epayment_position_tv, "field 'mPositionTv'");
    view = finder.findRequiredView(source, R.id.epayment_refund_pay_type_tv, "field 'mRefundPayTypeTv'");
    target.mRefundPayTypeTv = finder.castView(view, R.id.epayment_refund_pay_type_tv, "field 'mRefundPayTypeTv'");
    view = finder.findRequiredView(source, R.id.epayment_refund_cost_tv, "field 'mRefundCostTv'");
    target.mRefundCostTv = finder.castView(view, R.id.epayment_refund_cost_tv, "field 'mRefundCostTv'");
    view = finder.findRequiredView(source, R.id.epayment_new_refund_type_tv, "field 'mNewRefundTypeTv'");
    target.mNewRefundTypeTv = finder.castView(view, R.id.epayment_new_refund_type_tv, "field 'mNewRefundTypeTv'");
    view = finder.findRequiredView(source, R.id.epayment_cost_et, "field 'mCostEt'");
    target.mCostEt = finder.castView(view, R.id.epayment_cost_et, "field 'mCostEt'");
    view = finder.findRequiredView(source, R.id.epayment_service_cost_et, "field 'mServiceCostEt'");
    target.mServiceCostEt = finder.castView(view, R.id.epayment_service_cost_et, "field 'mServiceCostEt'");
    view = finder.findRequiredView(source, R.id.report_desc_view, "field 'mDescView'");
    target.mDescView = finder.castView(view, R.id.report_desc_view, "field 'mDescView'");
  }

  /**
   * Nulls exactly the ten fields that inject set, so the activity drops its view references once
   * it is done with the layout.
   */
  @Override public void reset(T target) {
    target.mPhotosGv = null;
    target.mCodeTv = null;
    target.mCustomerTv = null;
    target.mPositionTv = null;
    target.mRefundPayTypeTv = null;
    target.mRefundCostTv = null;
    target.mNewRefundTypeTv = null;
    target.mCostEt = null;
    target.mServiceCostEt = null;
    target.mDescView = null;
  }
}
