/*
 * Binds ChargeEditActivity's two text fields and its save button from the inflated layout, so it
 * has to run after setContentView; the activity calls it through ButterKnife.inject right after. A
 * tap on the button goes to save(View), and reset clears the two field references.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class ChargeEditActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.write.ChargeEditActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.charge_edit_describe_et, "field 'mNameEt'");
    target.mNameEt = finder.castView(view, R.id.charge_edit_describe_et, "field 'mNameEt'");
    view = finder.findRequiredView(source, R.id.charge_edit_charge_et, "field 'mPriceEt'");
    target.mPriceEt = finder.castView(view, R.id.charge_edit_charge_et, "field 'mPriceEt'");
    view = finder.findRequiredView(source, R.id.charge_edit_save_btn, "method 'save'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not start two
    // save requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.save(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mNameEt = null;
    target.mPriceEt = null;
  }
}
