/*
 * Binds the views of the payment work-order creation screen to EpmWoCreateActivity for
 * ButterKnife. inject looks up each view by resource id in source, casts it to the type of the
 * matching field and stores it there. It also attaches debounced click handlers that call the
 * activity's selectPosition, selectPayOption and selectCustomer. reset sets the same fields back
 * to null so the activity stops holding the views.
 */
package com.mimevex.wireless.a.business.epayment.create;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;

/**
 * The generic bound lets this injector fill EpmWoCreateActivity or any subclass of it;
 * ButterKnife.inject(this) in the activity finds this class through the $$ViewInjector suffix on
 * the activity's class name.
 */
public class EpmWoCreateActivity$$ViewInjector<T extends EpmWoCreateActivity> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws when source has no view with the id, and castView throws when the
     * view is not of the field's type. Both use the quoted description in the error message, so
     * every id listed here must exist in the inflated layout with a matching widget type.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.report_fault_photos_gv, "field 'mPhotosGv'");
        target.mPhotosGv = finder.castView(view, R.id.report_fault_photos_gv, "field 'mPhotosGv'");
        view = finder.findRequiredView(source, R.id.report_name_view, "field 'reportNameEt'");
        target.reportNameEt = finder.castView(view, R.id.report_name_view, "field 'reportNameEt'");
        view = finder.findRequiredView(source, R.id.report_contact_view, "field 'reportContactEt'");
        target.reportContactEt = finder.castView(view, R.id.report_contact_view, "field 'reportContactEt'");
        view = finder.findRequiredView(source, R.id.report_customer_contact_view, "field 'reportCustomerEt'");
        target.reportCustomerEt = finder.castView(view, R.id.report_customer_contact_view, "field 'reportCustomerEt'");
        view = finder.findRequiredView(source, R.id.report_customer_phone_view, "field 'reportCustomerPhoneEt'");
        target.reportCustomerPhoneEt = finder.castView(view, R.id.report_customer_phone_view, "field 'reportCustomerPhoneEt'");
        view = finder.findRequiredView(source, R.id.report_position_view, "field 'reportPositionEt'");
        target.reportPositionEt = finder.castView(view, R.id.report_position_view, "field 'reportPositionEt'");
        view = finder.findRequiredView(source, R.id.tv_icon, "field 'tvIcon'");
        target.tvIcon = finder.castView(view, R.id.tv_icon, "field 'tvIcon'");
        // This view gets both a field and a click handler, so its description names both for the
        // error message.
        view = finder.findRequiredView(source, R.id.report_position_ll, "field 'reportPositionLl' and method 'selectPosition'");
        target.reportPositionLl = finder.castView(view, R.id.report_position_ll, "field 'reportPositionLl'");
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // debounced. The activity's own 1500 ms check in selectPosition applies on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPosition();
            }
        });
        view = finder.findRequiredView(source, R.id.report_pay_item_view, "field 'reportPayItemEt'");
        target.reportPayItemEt = finder.castView(view, R.id.report_pay_item_view, "field 'reportPayItemEt'");
        view = finder.findRequiredView(source, R.id.report_pay_item_ll, "field 'reportPayItemLl' and method 'selectPayOption'");
        target.reportPayItemLl = finder.castView(view, R.id.report_pay_item_ll, "field 'reportPayItemLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPayOption();
            }
        });
        view = finder.findRequiredView(source, R.id.report_fault_content, "field 'reportFaultContent'");
        target.reportFaultContent = finder.castView(view, R.id.report_fault_content, "field 'reportFaultContent'");
        view = finder.findRequiredView(source, R.id.report_customer_job_view, "field 'reportCustomerJobView'");
        target.reportCustomerJobView = finder.castView(view, R.id.report_customer_job_view, "field 'reportCustomerJobView'");
        view = finder.findRequiredView(source, R.id.report_customer_email_view, "field 'reportCustomerEmailView'");
        target.reportCustomerEmailView = finder.castView(view, R.id.report_customer_email_view, "field 'reportCustomerEmailView'");
        view = finder.findRequiredView(source, R.id.report_customer_tax_code_view, "field 'reportTaxCodeEt'");
        target.reportTaxCodeEt = finder.castView(view, R.id.report_customer_tax_code_view, "field 'reportTaxCodeEt'");
        view = finder.findRequiredView(source, R.id.report_customer_name_et, "field 'reportCustomerNameEt'");
        target.reportCustomerNameEt = finder.castView(view, R.id.report_customer_name_et, "field 'reportCustomerNameEt'");
        view = finder.findRequiredView(source, R.id.report_desc_view, "field 'reportDescEt'");
        target.reportDescEt = finder.castView(view, R.id.report_desc_view, "field 'reportDescEt'");
        // report_customer_select_tv gets only a click handler and no field keeps the view, so
        // reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.report_customer_select_tv, "method 'selectCustomer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCustomer();
            }
        });

    }

    /**
     * Clears the 16 field references that inject assigned; the click listeners set in inject stay
     * attached to their views.
     */
    @Override
    public void reset(T target) {
        target.mPhotosGv = null;
        target.reportNameEt = null;
        target.reportContactEt = null;
        target.reportCustomerEt = null;
        target.reportCustomerPhoneEt = null;
        target.reportPositionEt = null;
        target.tvIcon = null;
        target.reportPositionLl = null;
        target.reportPayItemEt = null;
        target.reportPayItemLl = null;
        target.reportFaultContent = null;
        target.reportCustomerJobView = null;
        target.reportCustomerEmailView = null;
        target.reportTaxCodeEt = null;
        target.reportCustomerNameEt = null;
        target.reportDescEt = null;

    }
}
