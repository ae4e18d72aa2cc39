/*
 * Binds ToolEditActivity's seven input fields to their views by id and wires the save button to
 * save. reset clears the seven fields but leaves the button's click listener in place.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class ToolEditActivity$$ViewInjector<T extends ToolEditActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is missing from the layout; the quoted text names the binding in
    // that failure message.
    view = finder.findRequiredView(source, R.id.tool_edit_describe_et, "field 'mDescEt'");
    target.mDescEt = finder.castView(view, R.id.tool_edit_describe_et, "field 'mDescEt'");
    view = finder.findRequiredView(source, R.id.tool_edit_brand_et, "field 'mBrandEt'");
    target.mBrandEt = finder.castView(view, R.id.tool_edit_brand_et, "field 'mBrandEt'");
    view = finder.findRequiredView(source, R.id.tool_edit_model_et, "field 'mModelEt'");
    target.mModelEt = finder.castView(view, R.id.tool_edit_model_et, "field 'mModelEt'");
    view = finder.findRequiredView(source, R.id.tool_edit_unit_et, "field 'mUnitEt'");
    target.mUnitEt = finder.castView(view, R.id.tool_edit_unit_et, "field 'mUnitEt'");
    view = finder.findRequiredView(source, R.id.tool_edit_number_et, "field 'mNumberEt'");
    target.mNumberEt = finder.castView(view, R.id.tool_edit_number_et, "field 'mNumberEt'");
    view = finder.findRequiredView(source, R.id.tool_edit_charge_et, "field 'mPriceEt'");
    target.mPriceEt = finder.castView(view, R.id.tool_edit_charge_et, "field 'mPriceEt'");
    view = finder.findRequiredView(source, R.id.tool_edit_remark_et, "field 'mNoteEt'");
    target.mNoteEt = finder.castView(view, R.id.tool_edit_remark_et, "field 'mNoteEt'");
    // The save button is not kept in any field; it is looked up only to attach the click listener.
    view = finder.findRequiredView(source, R.id.tool_edit_save_btn, "method 'save'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.save(p0);
        }
      });
  }

  /**
   * Only the seven fields are nulled; the button's listener remains set.
   */
  @Override public void reset(T target) {
    target.mDescEt = null;
    target.mBrandEt = null;
    target.mModelEt = null;
    target.mUnitEt = null;
    target.mNumberEt = null;
    target.mPriceEt = null;
    target.mNoteEt = null;
  }
}
