/*
 * Binds fourteen views of one device row to an OrderDeviceAdapter.FaultDeviceItemHolder, and reset
 * clears them. ButterKnife.inject, called from the holder's constructor, runs inject with the row
 * view as source. Every id must be present in that row's layout, or the lookup fails with the
 * quoted field name. reset is the inverse of inject and has to cover the same fields, or a stale
 * view reference stays behind.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class OrderDeviceAdapter$FaultDeviceItemHolder$$ViewInjector<T extends OrderDeviceAdapter.FaultDeviceItemHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is independent, so the order of the bindings does not affect the result. The
   * quoted field text only labels the error raised for a missing id.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fault_device_tv, "field 'mDeviceTv'");
    target.mDeviceTv = finder.castView(view, R.id.fault_device_tv, "field 'mDeviceTv'");
    view = finder.findRequiredView(source, R.id.fault_device_stat_tv, "field 'mStatusTv'");
    target.mStatusTv = finder.castView(view, R.id.fault_device_stat_tv, "field 'mStatusTv'");
    view = finder.findRequiredView(source, R.id.fault_device_id_tv, "field 'mNumberTv'");
    target.mNumberTv = finder.castView(view, R.id.fault_device_id_tv, "field 'mNumberTv'");
    view = finder.findRequiredView(source, R.id.fault_device_name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.fault_device_name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.fault_device_error_tv, "field 'mErrorTv'");
    target.mErrorTv = finder.castView(view, R.id.fault_device_error_tv, "field 'mErrorTv'");
    view = finder.findRequiredView(source, R.id.fault_device_repair_tv, "field 'mRepairTv'");
    target.mRepairTv = finder.castView(view, R.id.fault_device_repair_tv, "field 'mRepairTv'");
    view = finder.findRequiredView(source, R.id.fault_device_delete_tv, "field 'mDeleteTv'");
    target.mDeleteTv = finder.castView(view, R.id.fault_device_delete_tv, "field 'mDeleteTv'");
    view = finder.findRequiredView(source, R.id.fault_device_ll, "field 'mRootLl'");
    target.mRootLl = finder.castView(view, R.id.fault_device_ll, "field 'mRootLl'");
    view = finder.findRequiredView(source, R.id.fault_device_error_ll, "field 'mErrorLl'");
    target.mErrorLl = finder.castView(view, R.id.fault_device_error_ll, "field 'mErrorLl'");
    view = finder.findRequiredView(source, R.id.fault_device_repair_ll, "field 'mRepairLl'");
    target.mRepairLl = finder.castView(view, R.id.fault_device_repair_ll, "field 'mRepairLl'");
    view = finder.findRequiredView(source, R.id.fault_device_dv, "field 'mDvLine'");
    target.mDvLine = finder.castView(view, R.id.fault_device_dv, "field 'mDvLine'");
    // mBottomLine is declared as a plain View, so the found view is assigned directly without
    // castView.
    view = finder.findRequiredView(source, R.id.fault_device_line, "field 'mBottomLine'");
    target.mBottomLine = view;
    view = finder.findRequiredView(source, R.id.fault_device_location_tv, "field 'faultDeviceLocationTv'");
    target.faultDeviceLocationTv = finder.castView(view, R.id.fault_device_location_tv, "field 'faultDeviceLocationTv'");
    view = finder.findRequiredView(source, R.id.fault_device_position_ll, "field 'faultDevicePositionLl'");
    target.faultDevicePositionLl = finder.castView(view, R.id.fault_device_position_ll, "field 'faultDevicePositionLl'");
  }

  /**
   * Drops all fourteen references set by inject, so the holder no longer keeps the row's views.
   * The holder must be injected again before reuse.
   */
  @Override public void reset(T target) {
    target.mDeviceTv = null;
    target.mStatusTv = null;
    target.mNumberTv = null;
    target.mNameTv = null;
    target.mErrorTv = null;
    target.mRepairTv = null;
    target.mDeleteTv = null;
    target.mRootLl = null;
    target.mErrorLl = null;
    target.mRepairLl = null;
    target.mDvLine = null;
    target.mBottomLine = null;
    target.faultDeviceLocationTv = null;
    target.faultDevicePositionLl = null;
  }
}
