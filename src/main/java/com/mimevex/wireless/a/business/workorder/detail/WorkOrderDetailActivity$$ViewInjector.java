/*
 * Binds every view field of WorkOrderDetailActivity to its layout view, wires taps to the
 * activity's handler methods, and clears those fields again on reset. inject runs top to bottom.
 * Each field is found by resource id through the ButterKnife finder in source and, where the field
 * is narrower than View, cast to its declared type. Clickable views also get a debounced listener
 * that forwards to a no-argument method of the target. The activity's fields must not be private,
 * because this class writes them directly.
 */
package com.mimevex.wireless.a.business.workorder.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * The type bound lets one injector serve WorkOrderDetailActivity and any subclass, since every
 * field access below compiles against the bound's declarations.
 */
public class WorkOrderDetailActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.detail.WorkOrderDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final because the anonymous listeners capture it; each tap goes to this same
   * instance for as long as the views keep their listeners. Every lookup searches the same source.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if no view with this id exists under source, quoting the description
    // in its message. Fields typed as plain View take its result directly, with no cast. Because
    // lookups run in order, a throw leaves earlier fields set and all later ones unassigned.
    target.basicView = finder.findRequiredView(source, R.id.work_order_detail_basic_view, "field 'basicView'");
    // castView casts the found view to the field's declared type, which is inferred from the
    // assignment. The id and description are repeated only so that the exception can name them if
    // the view is of another class. For example, if this id held an ImageView while mPriorityTv is
    // a TextView, inject would throw here.
    target.mPriorityTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_priority_tv, "field 'mPriorityTv'"), R.id.work_order_detail_priority_tv, "field 'mPriorityTv'");
    target.mStatusTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_status_tv, "field 'mStatusTv'"), R.id.work_order_detail_status_tv, "field 'mStatusTv'");
    target.mPfmCodeTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_pfm_tv, "field 'mPfmCodeTv'"), R.id.work_order_detail_pfm_tv, "field 'mPfmCodeTv'");
    target.mCreateTimeTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_create_time_tv, "field 'mCreateTimeTv'"), R.id.work_order_detail_create_time_tv, "field 'mCreateTimeTv'");
    target.mPersonTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_person_tv, "field 'mPersonTv'"), R.id.work_order_detail_person_tv, "field 'mPersonTv'");
    // One local is reused for each view that needs both a field and a listener, so the view is
    // looked up once and the same instance is cast and listened to.
    View view;
    // The description names both the field and the method, so an error for an absent view points
    // at both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.work_order_detail_phone_tv, "field 'mPhoneTv' and method 'clickPhone'");
    target.mPhoneTv = finder.castView(view, R.id.work_order_detail_phone_tv, "field 'mPhoneTv'");
    // DebouncingOnClickListener calls doClick only while its enable flag is set. It clears the
    // flag and posts a re-enable to the view. Because that flag is shared by all such listeners,
    // two fast taps on different bound views deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The clicked view p0 is not passed on, so clickPhone takes no arguments and works from
        // the activity's own state.
        target.clickPhone();
      }
    });
    target.mDepartmentTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_department_tv, "field 'mDepartmentTv'"), R.id.work_order_detail_department_tv, "field 'mDepartmentTv'");
    target.mServiceTypeTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_service_type_tv, "field 'mServiceTypeTv'"), R.id.work_order_detail_service_type_tv, "field 'mServiceTypeTv'");
    // The location container and its text are separate ids, and each is a required lookup, so the
    // layout must hold both.
    target.mPositionRl = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_location_rl, "field 'mPositionRl'"), R.id.work_order_detail_location_rl, "field 'mPositionRl'");
    target.mPositionTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_position_tv, "field 'mPositionTv'"), R.id.work_order_detail_position_tv, "field 'mPositionTv'");
    target.mEstimateDateTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_estimate_date_tv, "field 'mEstimateDateTv'"), R.id.work_order_detail_estimate_date_tv, "field 'mEstimateDateTv'");
    target.mReserveDateRl = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_reserve_date_rl, "field 'mReserveDateRl'"), R.id.work_order_detail_reserve_date_rl, "field 'mReserveDateRl'");
    target.mReserveDateTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_reserve_date_tv, "field 'mReserveDateTv'"), R.id.work_order_detail_reserve_date_tv, "field 'mReserveDateTv'");
    target.mBasicHideLl = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_basic_hide_ll, "field 'mBasicHideLl'"), R.id.work_order_detail_basic_hide_ll, "field 'mBasicHideLl'");
    view = finder.findRequiredView(source, R.id.work_order_detail_basic_hide_tv, "field 'mhideTv' and method 'onBasicDtail'");
    target.mhideTv = finder.castView(view, R.id.work_order_detail_basic_hide_tv, "field 'mhideTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBasicDtail();
      }
    });
    target.mArriveTimeTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_arrive_time_tv, "field 'mArriveTimeTv'"), R.id.work_order_detail_arrive_time_tv, "field 'mArriveTimeTv'");
    target.mFinishTimeTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_finish_time_tv, "field 'mFinishTimeTv'"), R.id.work_order_detail_finish_time_tv, "field 'mFinishTimeTv'");
    target.mProblemDescribeTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_problem_describe_tv, "field 'mProblemDescribeTv'"), R.id.work_order_detail_problem_describe_tv, "field 'mProblemDescribeTv'");
    // The detail photo grid and the problem photo, audio and video grids are cast the same way;
    // each cast's target type follows the field declaration in the activity, not this line.
    target.mDetailPhotoGv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_photo_gv, "field 'mDetailPhotoGv'"), R.id.work_order_detail_photo_gv, "field 'mDetailPhotoGv'");
    target.mProblemPhotoGv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_problem_photo_gv, "field 'mProblemPhotoGv'"), R.id.work_order_detail_problem_photo_gv, "field 'mProblemPhotoGv'");
    target.mProblemAudioGv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_problem_audio_gv, "field 'mProblemAudioGv'"), R.id.work_order_detail_problem_audio_gv, "field 'mProblemAudioGv'");
    target.mProblemVideoGv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_problem_video_gv, "field 'mProblemVideoGv'"), R.id.work_order_detail_problem_video_gv, "field 'mProblemVideoGv'");
    // approvalView, approvalLine and bottomLine are plain View fields taken straight from
    // findRequiredView; approvalTv is the only one cast in this group.
    target.approvalView = finder.findRequiredView(source, R.id.work_order_detail_approval_view, "field 'approvalView'");
    target.approvalLine = finder.findRequiredView(source, R.id.work_order_detail_approval_line, "field 'approvalLine'");
    target.approvalTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_approval_describe_tv, "field 'approvalTv'"), R.id.work_order_detail_approval_describe_tv, "field 'approvalTv'");
    target.bottomLine = finder.findRequiredView(source, R.id.work_order_detail_bottom_line, "field 'bottomLine'");
    // The work content section's container and history views are bound here without listeners; the
    // row that calls editWorkContent is bound last in inject and kept in no field.
    target.workContentView = finder.findRequiredView(source, R.id.work_order_detail_work_content_view, "field 'workContentView'");
    target.wcHistoryView = finder.findRequiredView(source, R.id.work_order_detail_work_content_history_view, "field 'wcHistoryView'");
    target.wcHistoryLine = finder.findRequiredView(source, R.id.work_order_write_work_hisitory_line, "field 'wcHistoryLine'");
    target.wcHistoryTv = finder.castView(finder.findRequiredView(source, R.id.work_order_write_work_history_tv, "field 'wcHistoryTv'"), R.id.work_order_write_work_history_tv, "field 'wcHistoryTv'");
    target.laborerView = finder.findRequiredView(source, R.id.work_order_detail_work_laborer_view, "field 'laborerView'");
    target.laborerLine = finder.findRequiredView(source, R.id.work_order_detail_person_line, "field 'laborerLine'");
    target.laborerLv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_person_lv, "field 'laborerLv'"), R.id.work_order_detail_person_lv, "field 'laborerLv'");
    target.mSendWoContentLl = finder.castView(finder.findRequiredView(source, R.id.work_order_send_work_content_ll, "field 'mSendWoContentLl'"), R.id.work_order_send_work_content_ll, "field 'mSendWoContentLl'");
    target.mSendWoContenTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_send_work_content_tv, "field 'mSendWoContenTv'"), R.id.work_order_detail_send_work_content_tv, "field 'mSendWoContenTv'");
    // mStepsLl is stored on the target and also forwards taps to stepsShow; mStepsView, bound
    // right after it, is a separate view with no listener.
    view = finder.findRequiredView(source, R.id.work_order_detail_steps_LL, "field 'mStepsLl' and method 'stepsShow'");
    target.mStepsLl = finder.castView(view, R.id.work_order_detail_steps_LL, "field 'mStepsLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.stepsShow();
      }
    });
    target.mStepsView = finder.findRequiredView(source, R.id.work_order_detail_work_step_view, "field 'mStepsView'");
    // The fault device, fault position, tool, material and charge sections all work the same way:
    // the title frame is clickable and calls its add method, and the views bound between it and
    // the next title get no listener.
    view = finder.findRequiredView(source, R.id.write_order_fault_device_title_fl, "field 'mDeviceFl' and method 'addFaultDevice'");
    target.mDeviceFl = finder.castView(view, R.id.write_order_fault_device_title_fl, "field 'mDeviceFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addFaultDevice();
      }
    });
    target.mDeviceView = finder.findRequiredView(source, R.id.work_order_detail_work_device_view, "field 'mDeviceView'");
    view = finder.findRequiredView(source, R.id.write_order_fault_position_title_fl, "field 'mPositionFl' and method 'addFaultPosition'");
    target.mPositionFl = finder.castView(view, R.id.write_order_fault_position_title_fl, "field 'mPositionFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addFaultPosition();
      }
    });
    target.mPositionView = finder.findRequiredView(source, R.id.work_order_detail_work_position_view, "field 'mPositionView'");
    // After toolFl, the tool section also binds toolTv, a text view for the title, then the total
    // cost text and two divider lines, one of them cast.
    view = finder.findRequiredView(source, R.id.write_order_tool_title_fl, "field 'toolFl' and method 'addTool'");
    target.toolFl = finder.castView(view, R.id.write_order_tool_title_fl, "field 'toolFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addTool();
      }
    });
    target.toolTv = finder.castView(finder.findRequiredView(source, R.id.write_order_tool_title_tv, "field 'toolTv'"), R.id.write_order_tool_title_tv, "field 'toolTv'");
    target.toolView = finder.findRequiredView(source, R.id.work_order_detail_work_tool_view, "field 'toolView'");
    target.totalToolsCostTv = finder.castView(finder.findRequiredView(source, R.id.write_order_tool_total_cost_tv, "field 'totalToolsCostTv'"), R.id.write_order_tool_total_cost_tv, "field 'totalToolsCostTv'");
    target.toolDvLine = finder.castView(finder.findRequiredView(source, R.id.write_order_tool_dash_line, "field 'toolDvLine'"), R.id.write_order_tool_dash_line, "field 'toolDvLine'");
    target.toolLine = finder.findRequiredView(source, R.id.write_order_tool_line, "field 'toolLine'");
    view = finder.findRequiredView(source, R.id.write_order_materials_fl, "field 'materialFl' and method 'addMaterial'");
    target.materialFl = finder.castView(view, R.id.write_order_materials_fl, "field 'materialFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addMaterial();
      }
    });
    target.materialView = finder.findRequiredView(source, R.id.work_order_detail_work_material_view, "field 'materialView'");
    target.materialStoreTv = finder.castView(finder.findRequiredView(source, R.id.write_order_materials_store_tv, "field 'materialStoreTv'"), R.id.write_order_materials_store_tv, "field 'materialStoreTv'");
    target.materialToolView = finder.findRequiredView(source, R.id.work_order_material_tool_view, "field 'materialToolView'");
    // chargeFl calls addCharge; totalChargeCostTv, bound two lines later, is the charge section's
    // counterpart of totalToolsCostTv.
    view = finder.findRequiredView(source, R.id.write_order_charge_title_fl, "field 'chargeFl' and method 'addCharge'");
    target.chargeFl = finder.castView(view, R.id.write_order_charge_title_fl, "field 'chargeFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addCharge();
      }
    });
    target.chargeView = finder.findRequiredView(source, R.id.work_order_detail_work_charge_view, "field 'chargeView'");
    target.totalChargeCostTv = finder.castView(finder.findRequiredView(source, R.id.write_order_charge_total_cost_tv, "field 'totalChargeCostTv'"), R.id.write_order_charge_total_cost_tv, "field 'totalChargeCostTv'");
    target.mAttachView = finder.findRequiredView(source, R.id.work_order_detail_work_attach_view, "field 'mAttachView'");
    target.AttachLine = finder.findRequiredView(source, R.id.work_order_detail_attach_top_line, "field 'AttachLine'");
    target.AttachGv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_attach_gv, "field 'AttachGv'"), R.id.work_order_detail_attach_gv, "field 'AttachGv'");
    target.mHistoryView = finder.findRequiredView(source, R.id.work_order_detail_work_history_view, "field 'mHistoryView'");
    target.historyLine = finder.findRequiredView(source, R.id.work_order_detail_history_top_line, "field 'historyLine'");
    target.historyLv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_history_lv, "field 'historyLv'"), R.id.work_order_detail_history_lv, "field 'historyLv'");
    // Only this footer row of the history section is clickable; historyLine and historyLv above it
    // are bound with no listener.
    view = finder.findRequiredView(source, R.id.work_order_detail_history_more_ll, "field 'mMoreHistoryLl' and method 'scanMoreHistoryRecord'");
    target.mMoreHistoryLl = finder.castView(view, R.id.work_order_detail_history_more_ll, "field 'mMoreHistoryLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.scanMoreHistoryRecord();
      }
    });
    target.handWriteView = finder.findRequiredView(source, R.id.work_order_detail_hand_write_view, "field 'handWriteView'");
    // The customer and manager signature rows each get their own listener, while midLine between
    // them and the status text views customerTv and managerTv are only bound.
    view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_custom_ll, "field 'customerLl' and method 'customerHandWrite'");
    target.customerLl = finder.castView(view, R.id.work_order_detail_hand_write_custom_ll, "field 'customerLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.customerHandWrite();
      }
    });
    target.midLine = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_hand_write_mid_line, "field 'midLine'"), R.id.work_order_detail_hand_write_mid_line, "field 'midLine'");
    view = finder.findRequiredView(source, R.id.work_order_detail_hand_write_manager_ll, "field 'managerLl' and method 'managerHandWrite'");
    target.managerLl = finder.castView(view, R.id.work_order_detail_hand_write_manager_ll, "field 'managerLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.managerHandWrite();
      }
    });
    target.customerTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_hand_write_custom_stat_tv, "field 'customerTv'"), R.id.work_order_detail_hand_write_custom_stat_tv, "field 'customerTv'");
    target.managerTv = finder.castView(finder.findRequiredView(source, R.id.work_order_detail_hand_write_manager_stat_tv, "field 'managerTv'"), R.id.work_order_detail_hand_write_manager_stat_tv, "field 'managerTv'");
    // The e-payment title frame calls showEpaymentWo, and mEpaymentView, bound next, is the last
    // field inject assigns.
    view = finder.findRequiredView(source, R.id.write_order_relate_epayment_title_fl, "field 'mEpaymentFl' and method 'showEpaymentWo'");
    target.mEpaymentFl = finder.castView(view, R.id.write_order_relate_epayment_title_fl, "field 'mEpaymentFl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showEpaymentWo();
      }
    });
    target.mEpaymentView = finder.findRequiredView(source, R.id.work_order_relate_epayment_view, "field 'mEpaymentView'");
    // This view is looked up only to attach editWorkContent. No field keeps it, so its description
    // names just the method and reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.work_order_detail_work_content_ll, "method 'editWorkContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // This is the final lookup, so if its view is absent, inject throws after every field is
        // already assigned but before this listener exists.
        target.editWorkContent();
      }
    });
  }

  /**
   * Sets to null, in the same order, every field that inject assigned, so the activity drops its
   * view references. It does not remove the click listeners, which stay on the views and still
   * point at target.
   */
  @Override public void reset(T target) {
    target.basicView = null;
    target.mPriorityTv = null;
    target.mStatusTv = null;
    target.mPfmCodeTv = null;
    target.mCreateTimeTv = null;
    target.mPersonTv = null;
    target.mPhoneTv = null;
    target.mDepartmentTv = null;
    target.mServiceTypeTv = null;
    target.mPositionRl = null;
    target.mPositionTv = null;
    target.mEstimateDateTv = null;
    target.mReserveDateRl = null;
    target.mReserveDateTv = null;
    target.mBasicHideLl = null;
    target.mhideTv = null;
    target.mArriveTimeTv = null;
    target.mFinishTimeTv = null;
    target.mProblemDescribeTv = null;
    target.mDetailPhotoGv = null;
    target.mProblemPhotoGv = null;
    target.mProblemAudioGv = null;
    target.mProblemVideoGv = null;
    target.approvalView = null;
    target.approvalLine = null;
    target.approvalTv = null;
    target.bottomLine = null;
    target.workContentView = null;
    target.wcHistoryView = null;
    target.wcHistoryLine = null;
    target.wcHistoryTv = null;
    target.laborerView = null;
    target.laborerLine = null;
    target.laborerLv = null;
    target.mSendWoContentLl = null;
    target.mSendWoContenTv = null;
    target.mStepsLl = null;
    target.mStepsView = null;
    target.mDeviceFl = null;
    target.mDeviceView = null;
    target.mPositionFl = null;
    target.mPositionView = null;
    target.toolFl = null;
    target.toolTv = null;
    target.toolView = null;
    target.totalToolsCostTv = null;
    target.toolDvLine = null;
    target.toolLine = null;
    target.materialFl = null;
    target.materialView = null;
    target.materialStoreTv = null;
    target.materialToolView = null;
    target.chargeFl = null;
    target.chargeView = null;
    target.totalChargeCostTv = null;
    target.mAttachView = null;
    target.AttachLine = null;
    target.AttachGv = null;
    target.mHistoryView = null;
    target.historyLine = null;
    target.historyLv = null;
    target.mMoreHistoryLl = null;
    target.handWriteView = null;
    target.customerLl = null;
    target.midLine = null;
    target.managerLl = null;
    target.customerTv = null;
    target.managerTv = null;
    target.mEpaymentFl = null;
    target.mEpaymentView = null;
  }
}
