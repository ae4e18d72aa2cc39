/*
 * Binds MoreAssetPopupWindow's view fields to the views with matching ids in source, using
 * ButterKnife's Finder, and wires the clickable rows to the popup's handlers. inject runs top to
 * bottom. For each clickable row it first binds the row's standalone View, then finds the row
 * layout once, casts it into the field and gives it a debouncing click listener that calls the
 * matching handler on target. reset undoes only the field side by nulling every field inject
 * assigned, so the popup holds no view references afterward.
 */
package com.mimevex.wireless.a.business.assets.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * Generic over T so one binder fits MoreAssetPopupWindow and any subclass; the fields it writes
 * are package-private, so this class must stay in the same package as the popup.
 */
public class MoreAssetPopupWindow$$ViewInjector<T extends MoreAssetPopupWindow> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: findRequiredView fails with an error quoting the description string
   * when the id is absent from source. Removing a row from the layout without removing its binding
   * here therefore breaks binding of the whole popup, and lookups run in the order written, so the
   * first missing id stops the rest.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each row that needs both a field and a click listener, so the found view is cast
    // once and that same instance gets the listener.
    View view;
    // Bound alone with no listener; refreshData shows and hides it in step with deviceLl.
    target.deviceView = (android.view.View) finder.findRequiredView(source, R.id.asset_device_info_view, "field 'deviceView'");
    // The description names both the field and the handler because a missing id here leaves both
    // unbound.
    view = (android.view.View) finder.findRequiredView(source, R.id.asset_device_info_ll, "field 'deviceLl' and method 'onDevice'");
    // castView casts the already found view to LinearLayout, reporting the field description if
    // the layout declares a different view type.
    target.deviceLl = (android.widget.LinearLayout) finder.castView(view, R.id.asset_device_info_ll, "field 'deviceLl'");
    // DebouncingOnClickListener filters a rapid repeat click, so one quick double tap runs
    // onDevice, and thus notifies and dismisses, only once; p0 is ignored because each listener is
    // tied to one fixed handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onDevice();
      }
    });
    // The factory, contract, repair and maintenance rows below repeat the same pattern of
    // standalone view, row layout and listener, each calling its own handler.
    target.factoryView = (android.view.View) finder.findRequiredView(source, R.id.asset_factory_info_view, "field 'factoryView'");
    view = (android.view.View) finder.findRequiredView(source, R.id.asset_factory_info_ll, "field 'factoryLl' and method 'onFactory'");
    target.factoryLl = (android.widget.LinearLayout) finder.castView(view, R.id.asset_factory_info_ll, "field 'factoryLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onFactory();
      }
    });
    target.contractView = (android.view.View) finder.findRequiredView(source, R.id.asset_contract_info_view, "field 'contractView'");
    view = (android.view.View) finder.findRequiredView(source, R.id.asset_contract_info_ll, "field 'contractLl' and method 'onContract'");
    target.contractLl = (android.widget.LinearLayout) finder.castView(view, R.id.asset_contract_info_ll, "field 'contractLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onContract();
      }
    });
    target.repairView = (android.view.View) finder.findRequiredView(source, R.id.asset_repair_record_view, "field 'repairView'");
    view = (android.view.View) finder.findRequiredView(source, R.id.asset_repair_record_ll, "field 'repairLl' and method 'onRepairRecord'");
    target.repairLl = (android.widget.LinearLayout) finder.castView(view, R.id.asset_repair_record_ll, "field 'repairLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onRepairRecord();
      }
    });
    target.maintenanceView = (android.view.View) finder.findRequiredView(source, R.id.asset_maintenance_record_view, "field 'maintenanceView'");
    view = (android.view.View) finder.findRequiredView(source, R.id.asset_maintenance_record_ll, "field 'maintenanceLl' and method 'onMaintenanceRecord'");
    target.maintenanceLl = (android.widget.LinearLayout) finder.castView(view, R.id.asset_maintenance_record_ll, "field 'maintenanceLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onMaintenanceRecord();
      }
    });
    // Bound without listeners; root is the container the popup returns from initPopupWindow and
    // measures against in customOnTouch.
    target.mLlAnimationShow = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_animation_show, "field 'mLlAnimationShow'"), R.id.ll_animation_show, "field 'mLlAnimationShow'");
    target.root = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
    // The second maintenance record group has its own view, icon and end view, but its row click
    // goes to the same onMaintenanceRecord as maintenanceLl, so both rows report the same option
    // type.
    target.assetMaintenanceRecord1View = (android.view.View) finder.findRequiredView(source, R.id.asset_maintenance_record1_view, "field 'assetMaintenanceRecord1View'");
    target.assetMaintenanceBtn1 = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.asset_maintenance_btn1, "field 'assetMaintenanceBtn1'"), R.id.asset_maintenance_btn1, "field 'assetMaintenanceBtn1'");
    view = (android.view.View) finder.findRequiredView(source, R.id.asset_maintenance_record1_ll, "field 'assetMaintenanceRecord1Ll' and method 'onMaintenanceRecord'");
    target.assetMaintenanceRecord1Ll = (android.widget.LinearLayout) finder.castView(view, R.id.asset_maintenance_record1_ll, "field 'assetMaintenanceRecord1Ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onMaintenanceRecord();
      }
    });
    // Bound for field access only; nothing here attaches behaviour to it, and hideAll does not
    // touch it.
    target.assetMaintenanceRecord1EndView = (android.view.View) finder.findRequiredView(source, R.id.asset_maintenance_record1_end_view, "field 'assetMaintenanceRecord1EndView'");
    target.assetRepairStandardView = (android.view.View) finder.findRequiredView(source, R.id.asset_repair_standard_view, "field 'assetRepairStandardView'");
    target.assetDeviceRepairStandardBtn = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.asset_device_repair_standard_btn, "field 'assetDeviceRepairStandardBtn'"), R.id.asset_device_repair_standard_btn, "field 'assetDeviceRepairStandardBtn'");
    // The two standard groups bind an extra ImageView icon alongside view and row; only the row
    // layout receives the click.
    view = (android.view.View) finder.findRequiredView(source, R.id.asset_device_repair_standard_ll, "field 'assetDeviceRepairStandardLl' and method 'onRepairStandard'");
    target.assetDeviceRepairStandardLl = (android.widget.LinearLayout) finder.castView(view, R.id.asset_device_repair_standard_ll, "field 'assetDeviceRepairStandardLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onRepairStandard();
      }
    });
    target.assetMaintenanceStandardView = (android.view.View) finder.findRequiredView(source, R.id.asset_maintenance_standard_view, "field 'assetMaintenanceStandardView'");
    target.assetMaintenanceStandardBtn = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.asset_maintenance_standard_btn, "field 'assetMaintenanceStandardBtn'"), R.id.asset_maintenance_standard_btn, "field 'assetMaintenanceStandardBtn'");
    view = (android.view.View) finder.findRequiredView(source, R.id.asset_maintenance_standard_ll, "field 'assetMaintenanceStandardLl' and method 'onMaintenanceStandard'");
    target.assetMaintenanceStandardLl = (android.widget.LinearLayout) finder.castView(view, R.id.asset_maintenance_standard_ll, "field 'assetMaintenanceStandardLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onMaintenanceStandard();
      }
    });
    // The three reserve groups are bound as view, icon and row with no click listener, so tapping
    // them triggers nothing from this binder.
    target.assetReserveView = (android.view.View) finder.findRequiredView(source, R.id.asset_Reserve_view, "field 'assetReserveView'");
    target.assetReserveBtn = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.asset_Reserve_btn, "field 'assetReserveBtn'"), R.id.asset_Reserve_btn, "field 'assetReserveBtn'");
    target.assetReserveLl = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.asset_Reserve_ll, "field 'assetReserveLl'"), R.id.asset_Reserve_ll, "field 'assetReserveLl'");
    target.assetReserve1View = (android.view.View) finder.findRequiredView(source, R.id.asset_Reserve1_view, "field 'assetReserve1View'");
    target.assetReserve1Btn = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.asset_Reserve1_btn, "field 'assetReserve1Btn'"), R.id.asset_Reserve1_btn, "field 'assetReserve1Btn'");
    target.assetReserve1Ll = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.asset_Reserve1_ll, "field 'assetReserve1Ll'"), R.id.asset_Reserve1_ll, "field 'assetReserve1Ll'");
    target.assetReserve2View = (android.view.View) finder.findRequiredView(source, R.id.asset_Reserve2_view, "field 'assetReserve2View'");
    target.assetReserve2Btn = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.asset_Reserve2_btn, "field 'assetReserve2Btn'"), R.id.asset_Reserve2_btn, "field 'assetReserve2Btn'");
    target.assetReserve2Ll = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.asset_Reserve2_ll, "field 'assetReserve2Ll'"), R.id.asset_Reserve2_ll, "field 'assetReserve2Ll'");
  }

  /**
   * Nulls each of the 31 fields inject set. Afterwards refreshData, hideAll or customOnTouch on
   * the popup would throw NullPointerException until inject runs again. reset only drops the field
   * references; it does not remove the click listeners set on the views.
   */
  @Override public void reset(T target) {
    target.deviceView = null;
    target.deviceLl = null;
    target.factoryView = null;
    target.factoryLl = null;
    target.contractView = null;
    target.contractLl = null;
    target.repairView = null;
    target.repairLl = null;
    target.maintenanceView = null;
    target.maintenanceLl = null;
    target.mLlAnimationShow = null;
    target.root = null;
    target.assetMaintenanceRecord1View = null;
    target.assetMaintenanceBtn1 = null;
    target.assetMaintenanceRecord1Ll = null;
    target.assetMaintenanceRecord1EndView = null;
    target.assetRepairStandardView = null;
    target.assetDeviceRepairStandardBtn = null;
    target.assetDeviceRepairStandardLl = null;
    target.assetMaintenanceStandardView = null;
    target.assetMaintenanceStandardBtn = null;
    target.assetMaintenanceStandardLl = null;
    target.assetReserveView = null;
    target.assetReserveBtn = null;
    target.assetReserveLl = null;
    target.assetReserve1View = null;
    target.assetReserve1Btn = null;
    target.assetReserve1Ll = null;
    target.assetReserve2View = null;
    target.assetReserve2Btn = null;
    target.assetReserve2Ll = null;
  }
}
