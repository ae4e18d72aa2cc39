/*
 * Binds EpmRefundQueryMenuFragment's view fields and click handlers to an inflated layout through
 * ButterKnife. inject looks up each required view by id and casts it to the field's type. It also
 * attaches debounced listeners to the reset and sure buttons, which forward to the fragment's
 * onClickReset and onClickSure. reset nulls the four view fields. The fragment calls inject in
 * onCreateView and reset in onDestroyView.
 */
package com.mimevex.wireless.a.business.epayment.query;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

public class EpmRefundQueryMenuFragment$$ViewInjector<T extends EpmRefundQueryMenuFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the layout. The quoted field or method
        // name is used in that error message.
        target.mStatFl = finder.<FlowLayout>castView(finder.<View>findRequiredView(source, R.id.epm_query_menu_filter_status_fl, "field 'mStatFl'"), R.id.epm_query_menu_filter_status_fl, "field 'mStatFl'");
        target.mPayTypeFl = finder.<FlowLayout>castView(finder.<View>findRequiredView(source, R.id.epm_query_menu_filter_pay_type_fl, "field 'mPayTypeFl'"), R.id.epm_query_menu_filter_pay_type_fl, "field 'mPayTypeFl'");
        target.mCodeEt = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.epm_home_menu_code_et, "field 'mCodeEt'"), R.id.epm_home_menu_code_et, "field 'mCodeEt'");
        // mPosition is bound as a TextView even though its layout id ends in _et.
        target.mPosition = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.epm_home_menu_location_et, "field 'mPosition'"), R.id.epm_home_menu_location_et, "field 'mPosition'");
        // The debouncing listener drops repeated taps that arrive before the previous click has
        // been handled. This keeps a double tap from running onClickReset or onClickSure twice.
        finder.<View>findRequiredView(source, R.id.epm_home_menu_filter_reset_btn, "method 'onClickReset'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClickReset();
                    }
                });
        finder.<View>findRequiredView(source, R.id.epm_home_menu_filter_sure_btn, "method 'onClickSure'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClickSure();
                    }
                });
    }

    @Override
    public void reset(T target) {
        // Only the view fields are cleared here; the click listeners stay attached to the views
        // themselves.
        target.mStatFl = null;
        target.mPayTypeFl = null;
        target.mCodeEt = null;
        target.mPosition = null;
    }
    
}
