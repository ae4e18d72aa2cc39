/*
 * Binds the inventory_desc_et view from the source to the target's mDescEt as a MultiInputView on
 * inject, and sets that field back to null on reset.
 */
package com.mimevex.wireless.a.business.inventory.common.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;

public class DescEditActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.common.tools.DescEditActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when this id is missing, and the field text names mDescEt in that
    // error.
    view = finder.findRequiredView(source, R.id.inventory_desc_et, "field 'mDescEt'");
    target.mDescEt = (MultiInputView) finder.castView(view, R.id.inventory_desc_et, "field 'mDescEt'");
  }

  @Override public void reset(T target) {
    target.mDescEt = null;
  }
}
