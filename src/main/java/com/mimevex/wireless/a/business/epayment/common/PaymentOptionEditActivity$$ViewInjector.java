/*
 * Binds the five EditText fields of a PaymentOptionEditActivity. The name field is also the only
 * clickable one: a tap calls selectCharges through a debouncing listener. Cost, rate, taxes and
 * description are bound as fields only, and reset sets all five to null.
 */
package com.mimevex.wireless.a.business.epayment.common;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class PaymentOptionEditActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.epayment.common.PaymentOptionEditActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any of these ids is missing from the layout, findRequiredView throws, and the description
    // string appears in the error text.
    view = finder.findRequiredView(source, R.id.charges_edit_name, "field 'chargesEditName' and method 'selectCharges'");
    target.chargesEditName = finder.castView(view, R.id.charges_edit_name, "field 'chargesEditName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.selectCharges();
      }
    });
    view = finder.findRequiredView(source, R.id.charges_edit_cost, "field 'chargesEditCost'");
    target.chargesEditCost = finder.castView(view, R.id.charges_edit_cost, "field 'chargesEditCost'");
    view = finder.findRequiredView(source, R.id.charges_edit_rate, "field 'chargesEditRate'");
    target.chargesEditRate = finder.castView(view, R.id.charges_edit_rate, "field 'chargesEditRate'");
    view = finder.findRequiredView(source, R.id.charges_edit_taxes, "field 'chargesEditTaxes'");
    target.chargesEditTaxes = finder.castView(view, R.id.charges_edit_taxes, "field 'chargesEditTaxes'");
    view = finder.findRequiredView(source, R.id.charges_edit_desc, "field 'chargesEditDesc'");
    target.chargesEditDesc = finder.castView(view, R.id.charges_edit_desc, "field 'chargesEditDesc'");
  }

  /**
   * After reset, the activity's TextWatcher and save handler would dereference null fields, so
   * these must not run until inject is called again.
   */
  @Override public void reset(T target) {
    target.chargesEditName = null;
    target.chargesEditCost = null;
    target.chargesEditRate = null;
    target.chargesEditTaxes = null;
    target.chargesEditDesc = null;
  }
}
