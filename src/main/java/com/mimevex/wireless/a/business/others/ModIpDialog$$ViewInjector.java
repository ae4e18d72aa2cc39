/*
 * Binds the address-edit dialog's views. It stores the text field in the target's ipEt and wires
 * the cancel and confirm buttons to onCancel and onSure through debounced click listeners. reset
 * clears only ipEt, because the listeners stay attached to their own views.
 */
package com.mimevex.wireless.a.business.others;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class ModIpDialog$$ViewInjector<T extends ModIpDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mod_ip_content_et, "field 'ipEt'");
    // castView casts the found view to the field's type, EditText here, and reports the id and
    // description if the view is of another type.
    target.ipEt = finder.castView(view, R.id.mod_ip_content_et, "field 'ipEt'");
    view = finder.findRequiredView(source, R.id.mod_ip_cancel_btn, "method 'onCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCancel();
        }
      });
    view = finder.findRequiredView(source, R.id.mod_ip_sure_btn, "method 'onSure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onSure();
        }
      });
  }

  @Override public void reset(T target) {
    target.ipEt = null;
  }
}
