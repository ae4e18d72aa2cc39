/*
 * Binds the code, name and location text views and the two divider views of an
 * AddFaultDeviceAdapter row holder from an inflated row, and sets all five to null on reset. The
 * dotted divider is cast to DotView, while the bottom line is kept as a plain View.
 */
package com.mimevex.wireless.a.business.reportfault;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class AddFaultDeviceAdapter$FaultDeviceItemHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.reportfault.AddFaultDeviceAdapter.FaultDeviceItemHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must be present in the row layout; a missing one fails with a message that names the
    // field, such as mNumberTv.
    view = finder.findRequiredView(source, R.id.fault_device_id_tv, "field 'mNumberTv'");
    target.mNumberTv = finder.castView(view, R.id.fault_device_id_tv, "field 'mNumberTv'");
    view = finder.findRequiredView(source, R.id.fault_device_name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.fault_device_name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.fault_device_location_tv, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.fault_device_location_tv, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.fault_device_dv, "field 'mDvLine'");
    target.mDvLine = finder.castView(view, R.id.fault_device_dv, "field 'mDvLine'");
    view = finder.findRequiredView(source, R.id.fault_device_line, "field 'mBottomLine'");
    target.mBottomLine = view;
  }

  @Override public void reset(T target) {
    target.mNumberTv = null;
    target.mNameTv = null;
    target.tvLocation = null;
    target.mDvLine = null;
    target.mBottomLine = null;
  }
}
