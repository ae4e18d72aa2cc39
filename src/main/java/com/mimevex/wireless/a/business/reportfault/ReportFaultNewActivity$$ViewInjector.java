/*
 * Binds the fault-report screen's views to the activity's fields and attaches click handlers to
 * five of its rows, following ButterKnife's generated injector contract. inject looks each view up
 * by resource id in the source, casts it to the field's type and stores it on the target; reset
 * sets those sixteen fields back to null. ButterKnife.inject(this) in the activity's
 * setUpViewAndData drives inject, so the fields stay null until that call returns.
 */
package com.mimevex.wireless.a.business.reportfault;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

/**
 * Typed on any subclass of the activity so one injector serves them all; it writes package-private
 * fields, so it has to stay in the activity's package.
 */
public class ReportFaultNewActivity$$ViewInjector<T extends ReportFaultNewActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from the layout, and
   * castView fails when the view has another type, so every id below must exist in the inflated
   * layout with the field's widget type before inject runs.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.report_name_view, "field 'mNameEt'");
    target.mNameEt = (EditItemView) finder.castView(view, R.id.report_name_view, "field 'mNameEt'");
    view = finder.findRequiredView(source, R.id.report_contact_view, "field 'mCellPhoneEt'");
    target.mCellPhoneEt = (EditItemView) finder.castView(view, R.id.report_contact_view, "field 'mCellPhoneEt'");
    view = finder.findRequiredView(source, R.id.report_department_view, "field 'mDepartmentEt'");
    target.mDepartmentEt = (EditItemView) finder.castView(view, R.id.report_department_view, "field 'mDepartmentEt'");
    view = finder.findRequiredView(source, R.id.report_position_view, "field 'mPositionEt'");
    target.mPositionEt = (EditItemView) finder.castView(view, R.id.report_position_view, "field 'mPositionEt'");
    view = finder.findRequiredView(source, R.id.report_service_type_view, "field 'mServiceTypeEt'");
    target.mServiceTypeEt = (EditItemView) finder.castView(view, R.id.report_service_type_view, "field 'mServiceTypeEt'");
    view = finder.findRequiredView(source, R.id.report_order_type_view, "field 'mOrderTypeEt'");
    target.mOrderTypeEt = (EditItemView) finder.castView(view, R.id.report_order_type_view, "field 'mOrderTypeEt'");
    view = finder.findRequiredView(source, R.id.report_priority_view, "field 'mPriorityEt'");
    target.mPriorityEt = (EditItemView) finder.castView(view, R.id.report_priority_view, "field 'mPriorityEt'");
    view = finder.findRequiredView(source, R.id.report_work_content_view, "field 'mContentEt'");
    target.mContentEt = (MultiInputView) finder.castView(view, R.id.report_work_content_view, "field 'mContentEt'");
    view = finder.findRequiredView(source, R.id.report_fault_photos_gv, "field 'mImagesGv'");
    target.mImagesGv = (NoScrollGridView) finder.castView(view, R.id.report_fault_photos_gv, "field 'mImagesGv'");
    view = finder.findRequiredView(source, R.id.my_report_new_lv, "field 'mFaultDeviceLv'");
    target.mFaultDeviceLv = (SwipeMenuNoScrollListView) finder.castView(view, R.id.my_report_new_lv, "field 'mFaultDeviceLv'");
    view = finder.findRequiredView(source, R.id.tv_devices, "field 'tvDevices'");
    target.tvDevices = (TextView) finder.castView(view, R.id.tv_devices, "field 'tvDevices'");
    view = finder.findRequiredView(source, R.id.tv_icon, "field 'tvIcon'");
    target.tvIcon = (TextView) finder.castView(view, R.id.tv_icon, "field 'tvIcon'");
    // This row is stored as a field and also gets a click handler, so the description names both;
    // view keeps pointing at it for the listener below.
    view = finder.findRequiredView(source, R.id.report_order_type_ll, "field 'mLinearLayout' and method 'orderTypeSelect'");
    target.mLinearLayout = (LinearLayout) finder.castView(view, R.id.report_order_type_ll, "field 'mLinearLayout'");
    // The debouncing listener drops a repeat click delivered before the main thread's next pass,
    // so a double tap opens the order-type picker once; setIconVisible in the activity later
    // replaces this listener with null to lock the row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.orderTypeSelect();
      }
    });
    view = finder.findRequiredView(source, R.id.fault_device_add_ll, "field 'mFaultDeviceAddLl'");
    target.mFaultDeviceAddLl = (LinearLayout) finder.castView(view, R.id.fault_device_add_ll, "field 'mFaultDeviceAddLl'");
    view = finder.findRequiredView(source, R.id.report_position_ll, "field 'mReportPositionLl'");
    target.mReportPositionLl = (LinearLayout) finder.castView(view, R.id.report_position_ll, "field 'mReportPositionLl'");
    view = finder.findRequiredView(source, R.id.report_department_ll, "field 'mReportDepartmentLl'");
    target.mReportDepartmentLl = (LinearLayout) finder.castView(view, R.id.report_department_ll, "field 'mReportDepartmentLl'");
    // The next four views are looked up only to take click handlers and are not stored, so the
    // activity holds no field for them.
    view = finder.findRequiredView(source, R.id.report_service_type_ll, "method 'serviceTypeSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.serviceTypeSelect();
      }
    });
    view = finder.findRequiredView(source, R.id.report_priority_ll, "method 'prioritySelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.prioritySelect();
      }
    });
    // addFaultDevice also runs CommomUtil.isFastClick, a second guard on top of this debouncing.
    view = finder.findRequiredView(source, R.id.iv_material_add_btn, "method 'addFaultDevice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addFaultDevice();
      }
    });
    // Camera icon; the activity opens the same photo popup from here as from the image grid's add
    // cell.
    view = finder.findRequiredView(source, R.id.report_take_photo_iv, "method 'getPicFromCapture'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getPicFromCapture();
      }
    });
  }

  /**
   * Clears only the fields set by inject; the click listeners stay on their views, and each still
   * captures target.
   */
  @Override public void reset(T target) {
    target.mNameEt = null;
    target.mCellPhoneEt = null;
    target.mDepartmentEt = null;
    target.mPositionEt = null;
    target.mServiceTypeEt = null;
    target.mOrderTypeEt = null;
    target.mPriorityEt = null;
    target.mContentEt = null;
    target.mImagesGv = null;
    target.mFaultDeviceLv = null;
    target.tvDevices = null;
    target.tvIcon = null;
    target.mLinearLayout = null;
    target.mFaultDeviceAddLl = null;
    target.mReportPositionLl = null;
    target.mReportDepartmentLl = null;
  }
}
