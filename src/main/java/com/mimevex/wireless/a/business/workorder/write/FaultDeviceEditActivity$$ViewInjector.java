/*
 * Binds the views of FaultDeviceEditActivity into its fields and wires its click handlers, then
 * clears those fields on reset. Every lookup goes by resource id in the given source, so inject
 * only works once the layout holding those ids is in place. reset nulls the fields but leaves the
 * listeners on the views.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class FaultDeviceEditActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.write.FaultDeviceEditActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The code and name fields share one handler, onSelectFaultDeviceClick, so tapping either one
    // starts the same device selection.
    view = finder.findRequiredView(source, R.id.fault_device_edit_code_et, "field 'mCodeEt' and method 'onSelectFaultDeviceClick'");
    target.mCodeEt = finder.castView(view, R.id.fault_device_edit_code_et, "field 'mCodeEt'");
    // DebouncingOnClickListener drops clicks that follow too closely on a handled one, so one
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onSelectFaultDeviceClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fault_device_edit_name_et, "field 'mNameEt' and method 'onSelectFaultDeviceClick'");
    target.mNameEt = finder.castView(view, R.id.fault_device_edit_name_et, "field 'mNameEt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.onSelectFaultDeviceClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fault_device_edit_describle_et, "field 'mFailureEt'");
    target.mFailureEt = finder.castView(view, R.id.fault_device_edit_describle_et, "field 'mFailureEt'");
    view = finder.findRequiredView(source, R.id.fault_device_edit_repair_et, "field 'mRepairEt'");
    target.mRepairEt = finder.castView(view, R.id.fault_device_edit_repair_et, "field 'mRepairEt'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view = finder.findRequiredView(source, R.id.ll_code, "field 'llCode'");
    target.llCode = finder.castView(view, R.id.ll_code, "field 'llCode'");
    // The save button is looked up only to attach its listener. No field keeps it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.fault_device_edit_save_btn, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0) {
        target.save();
      }
    });
  }

  /**
   * Nulls every field that inject assigned and drops those view references.
   */
  @Override public void reset(T target) {
    target.mCodeEt = null;
    target.mNameEt = null;
    target.mFailureEt = null;
    target.mRepairEt = null;
    target.llName = null;
    target.llCode = null;
  }
}
