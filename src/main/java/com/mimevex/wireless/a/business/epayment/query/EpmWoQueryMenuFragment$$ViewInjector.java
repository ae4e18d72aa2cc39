/*
 * Binds the views of EpmWoQueryMenuFragment's inflated layout to its fields and wires its reset
 * and sure buttons, then clears those fields again in reset. inject must run after the layout
 * exists and before the fields are read. reset undoes only the five field bindings, not the click
 * listeners set on the buttons.
 */
package com.mimevex.wireless.a.business.epayment.query;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.FlowLayout;

public class EpmWoQueryMenuFragment$$ViewInjector<T extends EpmWoQueryMenuFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails with the quoted field name if the id is absent from source, and castView
    // checks that the view has the field's declared type.
    target.mStatFl = finder.<FlowLayout>castView(finder.<View>findRequiredView(source, R.id.epm_query_menu_filter_status_fl, "field 'mStatFl'"), R.id.epm_query_menu_filter_status_fl, "field 'mStatFl'");
    target.mPayTypeFl = finder.<FlowLayout>castView(finder.<View>findRequiredView(source, R.id.epm_query_menu_filter_pay_type_fl, "field 'mPayTypeFl'"), R.id.epm_query_menu_filter_pay_type_fl, "field 'mPayTypeFl'");
    target.mCodeEt = finder.<EditText>castView(finder.<View>findRequiredView(source, R.id.epm_home_menu_code_et, "field 'mCodeEt'"), R.id.epm_home_menu_code_et, "field 'mCodeEt'");
    target.mPosition = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.epm_home_menu_location_et, "field 'mPosition'"), R.id.epm_home_menu_location_et, "field 'mPosition'");
    target.mCostTypeTv = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.cost_type_tip, "field 'mCostTypeTv'"), R.id.cost_type_tip, "field 'mCostTypeTv'");
    ((View) finder.findRequiredView(source, R.id.epm_home_menu_filter_reset_btn, "method 'onClickReset'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickReset();
      }
    });
    ((View) finder.findRequiredView(source, R.id.epm_home_menu_filter_sure_btn, "method 'onClickSure'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickSure();
      }
    });
  }

  @Override public void reset(T target) {
    target.mStatFl = null;
    target.mPayTypeFl = null;
    target.mCodeEt = null;
    target.mPosition = null;
    target.mCostTypeTv = null;
  }
}
